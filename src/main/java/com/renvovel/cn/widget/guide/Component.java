/*
 * A single guide tip: it supplies its view plus the anchor, fit position and x/y offsets that
 * Common copies into MaskView layout params to place the view against its target.
 */
package com.renvovel.cn.widget.guide;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 代表一个引导过程中的页面，相当于常说的一个tip。
 */
public interface Component {

    /**
     * 灰色部分形状
     * 先直设两种，圆形，圆角方型。
     */
    public static final int ROUNDRECT = 0;
    public static final int CIRCLE = 1;

    /**
     * 目标控件的锚点。
     * 锚点指的的目标控件的什么方位。
     * 用于对齐tipView位置。
     */
    public static final int ANCHOR_LEFT = 1;
    public static final int ANCHOR_TOP = 2;
    public static final int ANCHOR_RIGHT = 3;
    public static final int ANCHOR_BOTTOM = 4;
    public static final int ANCHOR_OVER = 5;

    /**
     * Fit values use a separate range, 16, 32 and 48, from the anchor values 1 to 5, so the two
     * sets cannot be mistaken for each other.
     */
    public static final int FIT_START = 16;
    public static final int FIT_CENTER = 32;
    public static final int FIT_END = 48;

    /**
     * Should return one of the ANCHOR_ constants; Common stores it as the layout param
     * targetAnchor.
     */
    int getAnchor();

    View getView(LayoutInflater inflater);

    /**
     * Should return one of the FIT_ constants; it becomes targetParentPosition.
     */
    int getFitPosition();

    int getXOffset();

    int getYOffset();

}
