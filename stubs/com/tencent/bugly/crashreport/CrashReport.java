// Stand-in for the Bugly crash-report SDK: the served AAR runs under Robolectric only with errors and tries to upload to its
// own servers, which can't be had here; crash reports are not collected.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
