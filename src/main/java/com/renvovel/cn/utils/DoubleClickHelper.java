package com.renvovel.cn.utils;

import android.os.SystemClock;

/**
 * Guards buttons against a second tap: a call within 500 ms of the previous one is a double
 * click.
 */
public class DoubleClickHelper {
    private static final long INTERVAL = 500;
    // Starts one interval back so that the very first call is never a double click.
    private static long lastClickTime = -INTERVAL;

    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean doubleClick = now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return doubleClick;
    }
}
