/*
 * Two helpers for the guide overlay. The first wraps a Component's view in MaskView layout params
 * that carry its offsets, anchor and fit position. The second turns a view's on-screen bounds into
 * a rectangle relative to a shifted origin.
 */
package com.renvovel.cn.widget.guide;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 把Component转成View。
 */
class Common {

    static View componentToView(LayoutInflater inflater, Component component) {
        View view = component.getView(inflater);
        MaskView.LayoutParams lp = new MaskView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.offsetX = component.getXOffset();
        lp.offsetY = component.getYOffset();
        lp.targetAnchor = component.getAnchor();
        lp.targetParentPosition = component.getFitPosition();
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * Uses measured sizes, so the view must already be measured. Example: a 50×40 view at window
     * position (100,200) with offsets 0 and 24 gives (100,176,150,216).
     */
    static Rect getViewAbsRect(View v, int widthOffset, int heightOffset) {
        int[] point = new int[2];
        v.getLocationInWindow(point);
        Rect rect = new Rect();
        rect.set(point[0], point[1], point[0] + v.getMeasuredWidth(), point[1] + v.getMeasuredHeight());
        rect.offset(-widthOffset, -heightOffset);
        return rect;
    }
}
