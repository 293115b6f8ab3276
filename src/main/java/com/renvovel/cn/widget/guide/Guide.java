package com.renvovel.cn.widget.guide;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * One guide step on screen: a MaskView over the whole activity window that dims everything but
 * the target and shows the tips. Every touch lands on the mask; a tap on the target calls the
 * highlight click.
 */
public class Guide {
    private final GuideBuilder config;
    private ViewGroup parent;
    private MaskView maskView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        parent = (ViewGroup) activity.getWindow().getDecorView();
        maskView = new MaskView(activity);
        maskView.setFullingAlpha(config.alpha);
        maskView.setHighTargetCorner(DimenUtil.dp2px(activity, config.corner));
        LayoutInflater inflater = activity.getLayoutInflater();
        for (Component component : config.components) {
            maskView.addView(Common.componentToView(inflater, component));
        }
        maskView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (maskView.isInTarget(event.getX(), event.getY())) {
                    if (config.onHighlightClick != null) {
                        config.onHighlightClick.onHighlightClick();
                    }
                } else if (config.autoDismiss) {
                    dismiss();
                }
            }
            return true;
        });
        // The target may move or get its size later (first layout, panels opening), so the hole
        // follows it on every layout pass.
        int padding = DimenUtil.dp2px(activity, config.padding);
        layoutListener = () -> {
            // The decor view sits at the window origin, so window coordinates are mask
            // coordinates.
            Rect rect = Common.getViewAbsRect(config.targetView, 0, 0);
            rect.inset(-padding, -padding);
            maskView.setTargetRect(rect);
        };
        layoutListener.onGlobalLayout();
        parent.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        parent.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        parent.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        parent.removeView(maskView);
        maskView = null;
    }
}
