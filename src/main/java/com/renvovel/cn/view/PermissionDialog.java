/*
 * Explains why photo-album storage access is needed. It reuses the dialog_login_tip layout with
 * its own title, message and button labels. The authorise button calls OkListener.onOK and then
 * dismisses; the cancel icon and the cancel button only dismiss. Any actual permission request
 * therefore has to happen in the listener. The dialog is shown from the constructor, and
 * setListener still takes effect afterwards because the listener is read at tap time.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvovel.cn.R;

public class PermissionDialog extends Dialog {
    private Context activity;
    private OkListener listener;
    TextView titleV;

    public PermissionDialog(Context activity) {
        super(activity);
        this.activity = activity;

        init();
    }

    /**
     * Must run before setContentView, since requestWindowFeature is rejected once content is set.
     */
    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wl);
    }

    public void setListener(OkListener listener) {
        this.listener = listener;
    }


    public interface OkListener {
        void onOK();
    }

    private void init() {
        initWindow();
        View view = View.inflate(activity, R.layout.dialog_login_tip, null);
        titleV = view.findViewById(R.id.tv_sub_title);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        TextView tv_no = view.findViewById(R.id.tv_no);
        tv_no.setText("取消");
        tv_ok.setText("去授权");
        tv_title.setText("相册存取权限申请");
        titleV.setText("为了选取截图，我们需要您的相册存储权限");
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (listener != null) {
                listener.onOK();
            }
            dismiss();
        });
        view.findViewById(R.id.tv_no).setOnClickListener(v -> {
            dismiss();
        });

        setContentView(view);
        show();
    }

}
