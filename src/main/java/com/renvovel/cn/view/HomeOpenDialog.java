/*
 * Shows a bottom-anchored, full-width promotional popup at construction and records in Appconfig
 * that the home popup has appeared. init sets up the window, wires three buttons and the dismiss
 * listener, then calls show. The dialog stays cancelable, so back press and outside touch also
 * close it. Every close path goes through the dismiss listener, so the flag is set however the
 * user leaves.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvovel.cn.R;
import com.renvovel.cn.kotlin.Appconfig;

public class HomeOpenDialog extends Dialog {


    private Context activity;
    private OkListener listener;

    public HomeOpenDialog(Context activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    public void setListener(OkListener listener) {
        this.listener = listener;
    }

    private void init() {

        initWindow();
        View contentView = View.inflate(activity, R.layout.dialog_home_open, null);

        //iv_cancel
        contentView.findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        //tv_ok
        View tvOk = contentView.findViewById(R.id.tv_ok);
        // onOK runs before dismiss, so the caller's work starts while the dialog is still on
        // screen; the dismiss listener then sets the flag.
        tvOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOK();
            }
            dismiss();
        });

        contentView.findViewById(R.id.tv_no).setOnClickListener(v -> {
            dismiss();
        });

        setContentView(contentView);
        //首页弹窗出现过后标记
        setOnDismissListener(dialogInterface -> Appconfig.INSTANCE.setHomeOpen(true));
        show();
    }

    public interface OkListener {
        void onOK();
    }


}
