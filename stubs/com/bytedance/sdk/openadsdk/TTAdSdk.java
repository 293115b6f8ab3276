// Stand-in for the Pangle (CSJ) ad SDK (not served): no ad is ever served; every splash load fails with "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    /** Pangle's error code for "no ad to fill". */
    private static final int ERROR_NO_AD = 20001;

    private static TTAdManager adManager;

    private TTAdSdk() {
    }

    public static synchronized void init(Context context, TTAdConfig config) {
        if (adManager == null) {
            adManager = ctx -> (adSlot, listener, timeout) ->
                    // Answers later on the main thread, as the SDK does.
                    new Handler(Looper.getMainLooper()).post(() ->
                            listener.onSplashLoadFail(new CSJAdError(ERROR_NO_AD, "no ad")));
        }
    }

    /**
     * @return the manager, or null before init
     */
    public static synchronized TTAdManager getAdManager() {
        return adManager;
    }
}
