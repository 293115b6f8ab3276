package com.renvovel.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting of millisecond timestamps.
 */
public class DateUtils {

    /**
     * The timestamp (milliseconds) as yyyy-MM-dd.
     */
    public static String stampToDateYMD(Long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(stamp));
    }
}
