package com.renvovel.cn.utils;

/**
 * Stores the language chosen in DeviceUtil.
 */
public class SpUtil {

    public static void setLanguage(String language) {
        SharedPreferencesUtils.setParam("language", language);
    }
}
