/*
 * Shows a full-width, centered membership offer popup with the given price and a light image that
 * spins without end. The constructor builds and shows the dialog at once, so the listener is set
 * afterwards. The listener is read only when a button is tapped, so a later setListener call still
 * takes effect. The close image reports onDismiss and the VIP image reports onOK, and both then
 * dismiss the dialog.
 */
package com.renvovel.cn.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.renvovel.cn.R;

public class GetVipDialog extends Dialog {

    private Context activity;
    private OkListener listener;
    private String price;

    public GetVipDialog(Context context, String price) {
        super(context);
        this.activity = context;
        this.price = price;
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
        // Hides the status bar while the dialog shows. The width set below is the display width in
        // pixels, so the dialog spans edge to edge, and the transparent background lets the
        // layout's own shapes show.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    public void setListener(OkListener listener) {
        this.listener = listener;
    }

    private void init() {
        initWindow();
        View contentView = View.inflate(activity, R.layout.dialog_get_vip, null);

        // The listener runs before dismiss, so it still sees the dialog as showing. With no
        // listener, the tap only closes the dialog.
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (listener != null)
                listener.onDismiss();
            dismiss();
        });
        contentView.findViewById(R.id.iv_vip).setOnClickListener(v -> {
            if (listener != null)
                listener.onOK();
            dismiss();
        });
        setContentView(contentView);

        TextView tv_price = contentView.findViewById(R.id.tv_price);
        // The price is appended as given, with no formatting, so "9.9" shows as ￥9.9 and a null
        // price shows as ￥null.
        tv_price.setText("￥" + price);

        // Turns 360 degrees every 1000 ms and repeats forever. The linear interpolator keeps the
        // speed even, so one loop runs into the next without a visible seam.
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView.findViewById(R.id.iv_light), "rotation", 0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

        show();
    }

    public interface OkListener {
        void onOK();
        void onDismiss();
    }
}
