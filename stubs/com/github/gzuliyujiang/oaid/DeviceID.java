// Stand-in for the Android_CN_OAID library (not served): device identifiers. There is no vendor OAID service here, so the OAID stays empty.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public final class DeviceID {

    private DeviceID() {
    }

    /**
     * The OAID comes from a vendor service (MSA or the maker's); none exists here, so it is always
     * empty.
     */
    public static String getOAID() {
        return "";
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The Android ID, or when there is none an ID derived from the build fields.
     */
    public static String getUniqueID(Context context) {
        String id = getAndroidID(context);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        String pseudo = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.ID
                + Build.MODEL + Build.PRODUCT + Build.MANUFACTURER;
        return UUID.nameUUIDFromBytes(pseudo.getBytes()).toString();
    }
}
