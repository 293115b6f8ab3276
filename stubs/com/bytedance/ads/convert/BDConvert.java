// Stand-in for the BDConvert SDK (ad conversion tracking; not served): initialisation does nothing, no event is sent.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

public final class BDConvert {

    public static final BDConvert INSTANCE = new BDConvert();

    private BDConvert() {
    }

    public void init(Context context, BDConvertConfig config, Activity activity) {
        // No conversion tracking here.
    }
}
