// Stand-in for the WeChat OpenSDK (not served): creates the IWXAPI stand-in.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXAPIFactory {

    /**
     * The errCode every WeChat Pay answer carries: ERR_USER_CANCEL (not paid). Test code alone may
     * set it, e.g. to ERR_OK (paid).
     */
    public static volatile int payResultCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApiStandIn(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApiStandIn(context);
    }
}
