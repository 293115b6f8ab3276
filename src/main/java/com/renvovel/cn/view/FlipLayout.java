/*
 * Shows one child at a time and steps forward or back through the children with wrap-around.
 * showChild stores the new index, then fades the old view out and hides it while the new one fades
 * in, so both are visible during a switch.
 */
package com.renvovel.cn.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.renvovel.cn.R;

/**
 * Shows one child at a time and switches between its children with a cross-fade. XML attributes:
 * startingChild (index shown first, default 0) and transitionDuration (ms, default 300). Every
 * transition value is drawn as the fade.
 */
public class FlipLayout extends FrameLayout {
    private final int duration;
    private int currentChild;

    public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlipLayout);
        currentChild = a.getInt(R.styleable.FlipLayout_startingChild, 0);
        duration = a.getInt(R.styleable.FlipLayout_transitionDuration, 300);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // Visibility is set once the children exist; an out-of-range startingChild leaves
            // every child hidden.
            getChildAt(i).setVisibility(i == currentChild ? VISIBLE : GONE);
        }
    }

    public void showNextChild() {
        showChild((currentChild + 1) % getChildCount());
    }

    public void showPreviousChild() {
        // Adding the count before the modulo keeps the index non-negative: with 3 children, 0 goes
        // to (0 - 1 + 3) % 3 = 2.
        showChild((currentChild - 1 + getChildCount()) % getChildCount());
    }

    private void showChild(int index) {
        View out = getChildAt(currentChild);
        View in = getChildAt(index);
        currentChild = index;
        if (out == in) {
            return;
        }
        // Cancelling running fades on both views first stops an earlier switch's animation from
        // competing with this one.
        out.animate().cancel();
        in.animate().cancel();
        out.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
            out.setVisibility(GONE);
            out.setAlpha(1f);
        });
        in.setAlpha(0f);
        in.setVisibility(VISIBLE);
        in.animate().alpha(1f).setDuration(duration);
    }
}
