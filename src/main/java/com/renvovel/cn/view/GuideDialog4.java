/*
 * Shows another guide step, centered and as wide as the screen, that closes only through its OK
 * button. The constructor builds and shows the dialog at once. An OK tap dismisses first and then
 * notifies the listener. The listener can be set after construction because it is read only at tap
 * time.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvovel.cn.R;

public class GuideDialog4 extends Dialog {
    private Context activity;
    private OkListener listener;

    public GuideDialog4(Context context) {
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
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    public void setListener(OkListener listener){
        this.listener = listener;
    }

    private void init(){
        initWindow();
        // Overrides the outside-touch cancel enabled in initWindow, so back and outside taps are
        // ignored.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View contentView = View.inflate(activity, R.layout.dialog_guide4,null);
        // Dismiss runs even when no listener is set, so the step always closes on OK.
        contentView.findViewById(R.id.tv_ok).setOnClickListener(v->{
            dismiss();
            if(listener != null)listener.onOK();
        });
        setContentView(contentView);
        show();
    }

    public interface OkListener{
        void onOK();
    }
}
