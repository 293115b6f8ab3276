package com.renvovel.cn.utils.social;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat login and web-page sharing over the WeChat OpenSDK. The callback of the latest login or
 * share is kept until WXEntryActivity reports the result through loginCallBack or shareCancel.
 */
public class WechatUtils {
    /**
     * The registered app id; init replaces it with the id it is given.
     */
    public static String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static IWXAPI api;
    private static IShareCallBack callBack;

    /**
     * Registers the app with WeChat. Called once after the user accepts the agreement.
     */
    public static void init(Context context, String appId) {
        WX_APP_ID = appId;
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
    }

    /**
     * init only runs on the launch where the agreement is accepted, so later launches register
     * here on first use.
     */
    private static IWXAPI getApi(Context context) {
        if (api == null) {
            init(context, WX_APP_ID);
        }
        return api;
    }

    /**
     * Asks WeChat for an auth code; it arrives through WXEntryActivity and loginCallBack.
     */
    public static void login(Context context, IShareCallBack shareCallBack) {
        callBack = shareCallBack;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        if (!getApi(context).sendReq(req)) {
            shareCallBack.Fail("请先安装微信");
        }
    }

    /**
     * Shares a web page to WeChat; scene 0 is a chat, 1 the moments timeline.
     */
    public static void shareWeb(Context context, int scene, String url, String title, String description, IShareCallBack shareCallBack) {
        callBack = shareCallBack;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        msg.title = title;
        msg.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        if (!getApi(context).sendReq(req)) {
            shareCallBack.Fail("请先安装微信");
        }
    }

    /**
     * Passes the login result from WXEntryActivity to the waiting login callback.
     */
    public static void loginCallBack(String openid, String accessToken, String refreshToken, String unionid, String codeType) {
        if (callBack != null) {
            callBack.loginSuccess(openid, accessToken, refreshToken, unionid, codeType);
        }
    }

    /**
     * The user cancelled or denied the login or share.
     */
    public static void shareCancel() {
        if (callBack != null) {
            callBack.Cancel();
        }
    }

    /**
     * GETs url in the background and sends the body to handler as message what, with the body
     * under "result" in the message data. Nothing is sent when the request fails.
     */
    public static void sendWxAPI(Handler handler, String url, int what) {
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Bundle data = new Bundle();
                data.putString("result", response.body().string());
                Message message = handler.obtainMessage(what);
                message.setData(data);
                handler.sendMessage(message);
            }
        });
    }
}
