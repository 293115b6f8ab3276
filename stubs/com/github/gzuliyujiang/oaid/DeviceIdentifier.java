// Stand-in for the Android_CN_OAID library (not served): the entry the app registers and reads identifiers through.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    public static void register(Application application) {
        // Would bind the vendor OAID service; there is none here, so the OAID stays empty.
    }

    public static String getOAID(Context context) {
        return DeviceID.getOAID();
    }

    public static String getAndroidID(Context context) {
        return DeviceID.getAndroidID(context);
    }
}
