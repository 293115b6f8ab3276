package com.renvovel.cn.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Initialises the Pangle ad SDK once and hands out its ad manager.
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .build());
        sInit = true;
    }

    /**
     * null until init has run.
     */
    public static TTAdManager get() {
        return sInit ? TTAdSdk.getAdManager() : null;
    }
}
