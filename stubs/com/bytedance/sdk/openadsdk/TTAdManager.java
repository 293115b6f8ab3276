// Stand-in for the Pangle (CSJ) ad SDK (not served): the entry to the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {

    TTAdNative createAdNative(Context context);
}
