// Stand-in for the WeChat OpenSDK (not served): the app's handle on WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    void unregisterApp();

    /**
     * Sends a request; WeChat's answer comes back as an Intent to the app's wxapi activity.
     */
    boolean sendReq(BaseReq req);

    /**
     * Decodes WeChat's answer from the Intent and hands it to handler.onResp.
     *
     * @return false when the Intent carries no answer
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
