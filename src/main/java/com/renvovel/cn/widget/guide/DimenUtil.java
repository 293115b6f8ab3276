/*
 * Converts dp to whole pixels for the screen's density.
 */
package com.renvovel.cn.widget.guide;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DimenUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds positive values: 3 dp at density 1.5 is 4.5, which becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
