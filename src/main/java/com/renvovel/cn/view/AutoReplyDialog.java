/*
 * Two-button prompt that shows itself on construction. The OK button sends onOK and the other
 * button sends home to an optional OkListener, and both then dismiss. The window is set up before
 * the layout is inflated and set as content, because the no-title request must come before
 * setContentView.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvovel.cn.R;

public class AutoReplyDialog extends Dialog {
    private Context activity = null;
    private OkListener listener;

    public void setListener(OkListener listener) {
        this.listener = listener;
    }

    public interface OkListener {
        void onOK();

        void home();
    }

    public AutoReplyDialog(Context context) {
        super(context);
        activity = context;
        init();
    }

    private void initWindow() {
        //去除标题,与setContentView()的顺序不能颠倒
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //触摸弹窗以外区域弹窗消失
        this.setCanceledOnTouchOutside(true);
        //获取window窗口
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        //设置位置
        dialogWindow.setGravity(Gravity.CENTER);
        //设置尺寸宽高
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The window takes the full screen width and has the transparent background set above, so
        // the visible panel is drawn only by the layout.
        p.width = getContext().getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(p);
    }

    private void init() {
        initWindow();
        //填充
        View v = View.inflate(activity, R.layout.dialog_auto_reply, null);
        // Each button calls the listener before dismissing. With no listener set, both buttons
        // simply close the dialog.
        v.findViewById(R.id.tv_ok).setOnClickListener(view -> {
            if (listener != null) {
                listener.onOK();
            }
            dismiss();
        });
        v.findViewById(R.id.tv_no).setOnClickListener(view -> {
            if (listener != null) {
                listener.home();
            }
            dismiss();
        });

        setContentView(v);
        show();
    }
}
