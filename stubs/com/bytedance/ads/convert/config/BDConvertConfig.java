// Stand-in for the BDConvert SDK (ad conversion tracking; not served): its settings.
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;

public class BDConvertConfig {

    private boolean autoSendLaunchEvent;
    private boolean enableLog;
    private boolean playSessionEnable;
    private boolean enableOAID;
    private CustomOaidCallback customOaidCallback;
    private CustomAndroidIDCallback customAndroidIDCallback;

    public void setAutoSendLaunchEvent(boolean autoSendLaunchEvent) {
        this.autoSendLaunchEvent = autoSendLaunchEvent;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    public void setPlaySessionEnable(boolean playSessionEnable) {
        this.playSessionEnable = playSessionEnable;
    }

    public void setEnableOAID(boolean enableOAID) {
        this.enableOAID = enableOAID;
    }

    public void setCustomOaidCallback(CustomOaidCallback customOaidCallback) {
        this.customOaidCallback = customOaidCallback;
    }

    public void setCustomAndroidIDCallback(CustomAndroidIDCallback customAndroidIDCallback) {
        this.customAndroidIDCallback = customAndroidIDCallback;
    }
}
