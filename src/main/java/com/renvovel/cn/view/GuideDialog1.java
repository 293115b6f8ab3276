/*
 * Shows the first guide step, centered and as wide as the screen, which the user can leave only
 * through its OK button. The constructor builds and shows the dialog. The OK tap only forwards to
 * the listener and does not dismiss, so the dialog stays open until the listener closes it.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvovel.cn.R;

public class GuideDialog1 extends Dialog {
    private Context activity;
    private OkListener listener;

    public GuideDialog1(Context context) {
        super(context);
        this.activity = context;
        init();

    }
    /**
     * 初始化窗口参数
     */
    private void initWindow() {
        // 隐藏标题，去掉自带边框
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the display width in pixels, so the dialog spans the screen edge to edge.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    public void setListener(OkListener listener){
        this.listener = listener;
    }

    private void init(){
        initWindow();
        // These calls undo the outside-touch cancel turned on in initWindow, so neither an outside
        // tap nor the back key closes this step.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View contentView = View.inflate(activity, R.layout.dialog_guide1,null);
        contentView.findViewById(R.id.tv_ok).setOnClickListener(v->{
            if(listener != null)listener.onOK();
        });
        setContentView(contentView);
        show();
    }

    public interface OkListener{
        void onOK();
    }
}
