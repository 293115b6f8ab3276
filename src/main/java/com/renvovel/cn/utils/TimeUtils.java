package com.renvovel.cn.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current time helpers. Times are milliseconds since the epoch.
 */
public class TimeUtils {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static long getNowTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * The current time in the given SimpleDateFormat pattern.
     */
    public static String getNowTimeStr(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Whole days from start to end, rounded down.
     */
    public static long getBetweenDays(long start, long end) {
        return (end - start) / DAY_MILLIS;
    }
}
