package com.renvovel.cn.widget.guide;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of one guide step and builds the Guide. Corner and padding are in dp,
 * alpha (0-255) is the darkness of the mask.
 */
public class GuideBuilder {
    View targetView;
    int alpha = 150;
    int corner;
    int padding;
    boolean autoDismiss = true;
    OnHighlightClickListener onHighlightClick;
    final List<Component> components = new ArrayList<>();

    /**
     * Tap on the highlighted target.
     */
    public interface OnHighlightClickListener {
        void onHighlightClick();
    }

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    /**
     * How far the hole extends beyond the target on every side.
     */
    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public GuideBuilder setOnHighlightClick(OnHighlightClickListener onHighlightClick) {
        this.onHighlightClick = onHighlightClick;
        return this;
    }

    /**
     * Adds a tip, laid out around the target as the component says.
     */
    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    /**
     * true (the default): a tap outside the target dismisses the guide; false: it is ignored.
     */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
