package com.renvovel.cn.widget.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dim layer with a transparent rounded hole over the target rect; its children (the tips) are
 * placed next to the hole by their LayoutParams: the anchor side, the fit along that side and an
 * offset in dp.
 */
class MaskView extends ViewGroup {
    private final RectF targetRect = new RectF();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private float corner;

    MaskView(Context context) {
        super(context);
        setWillNotDraw(false);
        maskPath.setFillType(Path.FillType.EVEN_ODD);
    }

    void setFullingAlpha(int alpha) {
        maskPaint.setColor(Color.argb(alpha, 0, 0, 0));
    }

    void setHighTargetCorner(float corner) {
        this.corner = corner;
    }

    /**
     * Ignores an unchanged rect, so that the layout it requests settles.
     */
    void setTargetRect(Rect rect) {
        if (targetRect.equals(new RectF(rect))) {
            return;
        }
        targetRect.set(rect);
        requestLayout();
        invalidate();
    }

    boolean isInTarget(float x, float y) {
        return targetRect.contains(x, y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            float left;
            float top;
            switch (lp.targetAnchor) {
                case Component.ANCHOR_LEFT:
                    left = targetRect.left - width;
                    top = fit(lp.targetParentPosition, targetRect.top, targetRect.bottom, height);
                    break;
                case Component.ANCHOR_RIGHT:
                    left = targetRect.right;
                    top = fit(lp.targetParentPosition, targetRect.top, targetRect.bottom, height);
                    break;
                case Component.ANCHOR_TOP:
                    top = targetRect.top - height;
                    left = fit(lp.targetParentPosition, targetRect.left, targetRect.right, width);
                    break;
                case Component.ANCHOR_BOTTOM:
                    top = targetRect.bottom;
                    left = fit(lp.targetParentPosition, targetRect.left, targetRect.right, width);
                    break;
                default: // ANCHOR_OVER: centred on the target
                    left = targetRect.centerX() - width / 2f;
                    top = targetRect.centerY() - height / 2f;
                    break;
            }
            left += lp.offsetX * density;
            top += lp.offsetY * density;
            child.layout((int) left, (int) top, (int) left + width, (int) top + height);
        }
    }

    /**
     * Start of a child of the given size along one side of the target: FIT_START aligns it with
     * the side's start, FIT_END with its end, FIT_CENTER centres it.
     */
    private static float fit(int fitPosition, float start, float end, int size) {
        if (fitPosition == Component.FIT_START) {
            return start;
        } else if (fitPosition == Component.FIT_END) {
            return end - size;
        }
        return (start + end - size) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        maskPath.reset();
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        maskPath.addRoundRect(targetRect, corner, corner, Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
    }

    /**
     * A tip's placement; set by Common.componentToView.
     */
    static class LayoutParams extends ViewGroup.LayoutParams {
        int offsetX;
        int offsetY;
        int targetAnchor;
        int targetParentPosition;

        LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
