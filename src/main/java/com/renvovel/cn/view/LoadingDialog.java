/*
 * Bottom-anchored loading overlay whose progress image spins from construction on, with a text
 * line the caller can change. initView sizes the content to the full screen and starts the first
 * rotation. Each showLoading variant starts a fresh rotation and then shows the dialog; the two
 * differ only in whether the user can cancel it. dismiss stops the rotation, so the next
 * showLoading has to start it again, which both variants do.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvovel.cn.R;
import com.renvovel.cn.utils.SystemUtils;

public class LoadingDialog extends Dialog {

    private Context mContext;
    private View mContentView;
    private ImageView progress;
    RotateAnimation animation;
    private TextView txtToast;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null, false);
        progress = mContentView.findViewById(R.id.progress);
        txtToast = mContentView.findViewById(R.id.txtToast);

        getWindow().setBackgroundDrawableResource(R.color.transparent);

        // The content is given the full screen width and height from SystemUtils rather than
        // wrapping the layout.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(SystemUtils.getScreenWidth(mContext), SystemUtils.getScreenHeight(mContext));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Rotates 200000 degrees about the image centre over 1000000 ms at constant speed. That is
        // 0.2 degrees per ms, or 200 degrees per second, for about 16.7 minutes before it stops;
        // fill-after keeps the final angle.
        animation = new RotateAnimation(0, 20 * 10000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100 * 10000);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        progress.startAnimation(animation);
    }

    public void setTxtToast(String toastStr) {
        txtToast.setText(toastStr);
    }

    /**
     * Back press and outside touch close the dialog when it is shown through this variant.
     */
    public void showLoading() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        animation = new RotateAnimation(0, 20 * 10000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100 * 10000);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        progress.startAnimation(animation);
        show();
    }

    /**
     * Back press and outside touch do not close the dialog when it is shown through this variant,
     * so the caller has to call dismiss.
     */
    public void showLoading(boolean flag) {
        animation = new RotateAnimation(0, 20 * 10000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100 * 10000);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        progress.startAnimation(animation);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Any exception from stopping the animation is caught and dropped, so it does not escape
        // dismiss. The window has already been dismissed by that point.
        if (animation != null) {
            try {
                animation.cancel();
                progress.clearAnimation();
            } catch (Exception e) {
            }
        }
    }
}
