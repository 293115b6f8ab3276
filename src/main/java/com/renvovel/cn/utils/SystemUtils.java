/*
 * Reads device values: the default WebView user agent, and display metrics for screen pixel sizes
 * and dp conversion.
 */
package com.renvovel.cn.utils;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * Device helpers: the WebView user agent, dp conversion and the screen size in pixels.
 */
public class SystemUtils {

    public static String getWebViewUA(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
