// Stand-in for the BDConvert SDK (ad conversion tracking; not served): supplies the Android ID.
package com.bytedance.ads.convert.depend;

public interface CustomAndroidIDCallback {
    String get();
}
