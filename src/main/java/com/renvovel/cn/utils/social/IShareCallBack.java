/*
 * Callback contract through which login and share flows report tokens, share success, cancellation
 * or an error string.
 */
package com.renvovel.cn.utils.social;

public interface IShareCallBack {
    //登录回调接口
     void loginSuccess(String openid, String access_token, String refresh_token, String unionid, String CodeType);
    //分享成功回调接口
     void shareSuccess(String shareType);
    //分享取消回调接口
     void Cancel();
    //分享失败回调接口
     void Fail(String errorStr);
}
