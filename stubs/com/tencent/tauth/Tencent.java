// Stand-in for the QQ open SDK (sign-in; not served): QQ is not installed here, so no sign-in ever completes.
package com.tencent.tauth;

import android.content.Context;
import android.content.Intent;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** No QQ app answers here, so there is no result to hand on: the user stays signed out. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
