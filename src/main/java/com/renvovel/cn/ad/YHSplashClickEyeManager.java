package com.renvovel.cn.ad;

/**
 * Splash "click eye" (the splash ad shrinking into a small window after it closes). Not
 * supported in this app, so there is no splash data to keep.
 */
public class YHSplashClickEyeManager {
    private static final YHSplashClickEyeManager INSTANCE = new YHSplashClickEyeManager();

    public static YHSplashClickEyeManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupportSplashClickEye() {
        return false;
    }

    /**
     * Nothing is kept, so there is nothing to clear.
     */
    public void clearSplashStaticData() {
    }
}
