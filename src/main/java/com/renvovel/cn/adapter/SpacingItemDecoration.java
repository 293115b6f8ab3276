/*
 * Adds fixed spacing on the left and right of every RecyclerView item and, when a vertical value
 * is given, below each item as well. Sizes are given in dp and converted to pixels once in the
 * constructor using the application context.
 */
package com.renvovel.cn.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.MyApplication;
import com.renvovel.cn.utils.SystemUtils;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacingPx;
    /**
     * Stays 0 with the one-argument constructor, so the bottom offset is left as it was.
     */
    private int spacingVertical;


    public SpacingItemDecoration(int spacingDp) {
        this.spacingPx = SystemUtils.dp2px(MyApplication.Companion.getApplication(), spacingDp);
    }

    public SpacingItemDecoration(int spacingDp, int spacingDpVertical) {
        this.spacingPx = SystemUtils.dp2px(MyApplication.Companion.getApplication(), spacingDp);
        this.spacingVertical = SystemUtils.dp2px(MyApplication.Companion.getApplication(), spacingDpVertical);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Set the left and right spacing for each item
        outRect.left = spacingPx;
        // Each item gets the full value on both sides, so two items side by side end up 2 ×
        // spacingPx apart.
        outRect.right = spacingPx;
        if (spacingVertical > 0) {
            outRect.bottom = spacingVertical;
        }
    }
}
