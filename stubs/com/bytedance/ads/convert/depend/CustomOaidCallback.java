// Stand-in for the BDConvert SDK (ad conversion tracking; not served): supplies the OAID.
package com.bytedance.ads.convert.depend;

public interface CustomOaidCallback {
    String get();
}
