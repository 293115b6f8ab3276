// Stand-in for the ShapeBlurView library (not served): no blur is rendered; the view shows its overlay colour in its rounded shape.
package net.center.blurview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Builder build(Context context) {
        return new Builder();
    }

    /**
     * Applies the builder's overlay colour and corner radii as the view's background.
     */
    public void refreshView(Builder builder) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(builder.overlayColor);
        drawable.setCornerRadii(new float[]{
                builder.topLeft, builder.topLeft,
                builder.topRight, builder.topRight,
                builder.bottomRight, builder.bottomRight,
                builder.bottomLeft, builder.bottomLeft});
        setBackground(drawable);
    }

    public static class Builder {
        private int overlayColor;
        private float topLeft;
        private float topRight;
        private float bottomRight;
        private float bottomLeft;

        /** Nothing is blurred here, so the value is not used. */
        public Builder setBlurMode(int blurMode) {
            return this;
        }

        public Builder setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            this.topLeft = topLeft;
            this.topRight = topRight;
            this.bottomRight = bottomRight;
            this.bottomLeft = bottomLeft;
            return this;
        }

        /** Nothing is blurred here, so the value is not used. */
        public Builder setBlurRadius(float blurRadius) {
            return this;
        }

        /** An ARGB colour value. */
        public Builder setOverlayColor(int overlayColor) {
            this.overlayColor = overlayColor;
            return this;
        }
    }
}
