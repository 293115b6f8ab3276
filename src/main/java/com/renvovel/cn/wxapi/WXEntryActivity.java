/*
 * Receives callbacks from the WeChat SDK for login and share requests and turns them into calls on
 * WechatUtils. onCreate and onNewIntent both pass the launching intent to IWXAPI.handleIntent,
 * which calls back onResp on this activity. onResp routes by error code and then by response type,
 * and finishes the activity afterwards. A successful login hands the SendAuth code to
 * WechatUtils.loginCallBack, while cancel and denial go to WechatUtils.shareCancel. MyHandler is a
 * separate message path: a what=1 message holding a token response starts a user-info request, and
 * a what=4 message holding the user-info JSON is parsed and passed to loginCallBack.
 */
package com.renvovel.cn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.renvovel.cn.utils.social.WechatUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private MyHandler handler;
    private IWXAPI api;
    private static final String TAG = "WXEntryActivity";

    /**
     * Compared with baseResp.getType() in onResp; any other type reaches the default branch and
     * does nothing.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享


    //获得字符的编码
    private static String detectCharset(String str) {
        // Order matters: the first charset in which encoding and then decoding gives back the same
        // string wins. For example "abc" round-trips in GB2312, so "GB2312" is returned. A
        // character the charset cannot encode becomes a replacement byte, which fails the equals
        // check and moves on to the next name.
        String[] charsets = {"GB2312", "ISO-8859-1", "UTF-8", "GBK", "Big5", "UTF-16LE", "Shift_JIS", "EUC-JP"};
        for (String charset : charsets) {
            try {
                // Unsupported charset names make getBytes throw, and a null str makes equals
                // throw; both are swallowed, so a null input runs through every name and ends with
                // "".
                if (str.equals(new String(str.getBytes(charset), charset))) {
                    return charset;
                }
            } catch (Exception ignored) {
            }
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handler = new MyHandler();
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, WechatUtils.WX_APP_ID, false);
        // Only this first handleIntent is guarded; the call in onNewIntent lets exceptions
        // propagate.
        try {
            //微信辅助类 将微信启动本app时传的参数解析出来
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that created
        // the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        int returnMsgType = baseResp.getType();
        // Error codes other than the three listed take no action but still reach finish below.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (returnMsgType) {
                    case RETURN_MSG_TYPE_SHARE:
                        //分享
                        break;
                    case RETURN_MSG_TYPE_LOGIN:
                        //登陆
                        SendAuth.Resp sendAuthResp = (SendAuth.Resp) baseResp;
                        // The auth code goes into the first argument, the slot MyHandler fills
                        // with openid; the other four are passed as empty strings.
                        WechatUtils.loginCallBack(sendAuthResp.code,"","","","");
                        break;
                    default:
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //取消
                WechatUtils.shareCancel();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //拒绝授权
                WechatUtils.shareCancel();
                break;
        }

        // Runs after every response, so each delivered callback closes the activity.
        finish();
    }

    /**
     * Static, so it holds no reference to the activity; created with the no-argument constructor
     * in onCreate, it handles messages on that thread's Looper.
     */
    private static class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            int flag = msg.what;
            if (flag == 1) {
                Bundle data = msg.getData();
                JSONObject jb;
                try {
                    jb = new JSONObject(data.getString("result"));
                    String open_id = jb.getString("openid");
                    // Builds the user-info URL from access_token and openid, and passes this
                    // handler with 4, the value the branch below handles.
                    WechatUtils.sendWxAPI(this,String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", jb.getString("access_token"), open_id),4);

                } catch (JSONException e) {
                    // A missing "openid" or "access_token" key throws JSONException, so no
                    // user-info request is sent.
                    Log.e(TAG, e.getMessage());
                }

            } else if (flag == 4) {
                //获取用户的信息
                Bundle data = msg.getData();
                JSONObject jb;
                try {
                    jb = new JSONObject(data.getString("result"));
                    String headimgurl = jb.getString("headimgurl");//用户头像
                    String openid = jb.getString("openid");//用户在此平台的唯一识别码
                    // getString throws when a key is absent, so a response without unionid skips
                    // loginCallBack entirely.
                    String unionid = jb.getString("unionid");//用户统一唯一识别码
                    String nickname = jb.getString("nickname");//用户昵称
                    // If detectCharset returns "", getBytes throws UnsupportedEncodingException, the
                    // catch logs it, and loginCallBack is skipped. The bytes are then re-read in
                    // the same charset, which detectCharset found to give back the same text.
                    String fromCharset = WXEntryActivity.detectCharset(jb.getString("nickname"));
                    nickname = new String(nickname.getBytes(fromCharset), fromCharset);
                    String sex = jb.getString("sex");//用户性别
                    // The value is inverted: "1" becomes "0", and any other value, such as "2" or
                    // "0", becomes "1".
                    if (sex.equals("1")) {
                        sex = "0";
                    } else {
                        sex = "1";
                    }


                    // Argument order is openid, unionid, nickname, sex, headimgurl.
                    WechatUtils.loginCallBack(openid,unionid,nickname,sex,headimgurl);

                } catch (JSONException | UnsupportedEncodingException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }
    }

}
