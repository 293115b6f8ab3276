package com.renvovel.cn.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovel.cn.R;

/**
 * Voucher card. animateIn grows it from nothing and spins the light. Once the card is full size,
 * a tap shrinks it and then calls onEnd.
 */
public class VoucherView extends LinearLayout {
    private View rootView;
    private ImageView iv_light;
    private ImageView iv_gz;
    private TextView tv_price;
    private RelativeLayout rl_root;
    private Context context;
    private boolean isShrinking;
    private ObjectAnimator lightAnimator;

    public VoucherView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public VoucherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public VoucherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

    }

    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_voucher, this);
        iv_light = rootView.findViewById(R.id.iv_light);
        tv_price = rootView.findViewById(R.id.tv_price);
        rl_root = rootView.findViewById(R.id.rl_root);
        // Empty on purpose: taps on the card do nothing until the grow animation ends and
        // animateIn swaps in the shrink handler.
        rl_root.setOnClickListener(v -> {

        });


    }

    public void animateIn() {
        // Start at zero scale so no full-size frame shows before the animation runs.
        rl_root.setScaleX(0f);
        rl_root.setScaleY(0f);
        isShrinking = false;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rl_root, "scaleX", 0f, 1);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rl_root, "scaleY", 0f, 1);
        scaleXAnimator.setDuration(1000);
        scaleYAnimator.setDuration(1000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.start();
        // Added after start() but still fires, because the end comes on a later frame.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rl_root.setOnClickListener(v -> {
                    animationSmall();
                });
            }
        });
        //  光旋转
        lightAnimator = ObjectAnimator.ofFloat(iv_light, "rotation", 0, 360);
        lightAnimator.setDuration(1000);
        // INFINITE repeats forever. The linear interpolator keeps the spin speed even across each 360°
        // turn.
        lightAnimator.setRepeatCount(ValueAnimator.INFINITE);
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.start();
    }

    private void animationSmall() {
        if (isShrinking) return;
        isShrinking = true;
        // Reset to full scale so the shrink always starts from 1.
        rl_root.setScaleX(1f);
        rl_root.setScaleY(1f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rl_root, "scaleX", 1, 0);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rl_root, "scaleY", 1, 0);
        scaleXAnimator.setDuration(500);
        scaleYAnimator.setDuration(500);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Fires once the card is fully shrunk. The view stays attached at scale 0, so
                // hiding or removing it is the listener's job; the light stops spinning here.
                lightAnimator.cancel();
                if (onEndListener != null) {
                    onEndListener.onEnd();
                }
            }
        });
    }

    private OnEndListener onEndListener;

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    public interface OnEndListener {
        void onEnd();
    }
}
