/*
 * Sends the login and account requests through ViseHttp and the LoginService endpoints, and hands
 * results to observers by posting to five MutableLiveData fields. Each method builds a JSON body
 * when the endpoint takes one, derives headers from the endpoint path and that body, cancels an
 * earlier request under its tag, and subscribes with a callback that runs once the response
 * arrives. The three login methods share stored state: the token key is blanked as each one starts
 * and refilled from data.jwt only when the response code is 0. getUserInfo caches the profile and
 * a trial flag in SharedPreferences before posting.
 */
package com.renvovel.cn.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.MyApplication;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.utils.DeviceUtil;
import com.renvovel.cn.utils.HeadersUtils;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.common.net.http.ViseHttp;
import com.renvovel.common.net.http.callback.ACallback;
import com.renvovel.common.net.http.core.ApiTransformer;
import com.renvovel.common.net.http.subscriber.ApiCallbackSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginNetRepository {
    private String TAG = "LoginNetRepository";
    /**
     * Receives the full response of any of the three logins, and only when its code is 0; a
     * non-zero code or a failed request gives a toast and no post.
     */
    public final MutableLiveData<JSONObject> loginSuccessData = new MutableLiveData<>();
    /**
     * Set by getPhoneCode only for a zero code.
     */
    public final MutableLiveData<JSONObject> smsSuccessData = new MutableLiveData<>();
    /**
     * Gets the response on every successful callback whatever its code, and null from onFail, so
     * observers must null-check.
     */
    public final MutableLiveData<JSONObject> userInfoData = new MutableLiveData<>();
    /**
     * Gets the raw response on any successful callback, whatever its code, and nothing on failure.
     */
    public final MutableLiveData<JSONObject> logoutData = new MutableLiveData<>();
    /**
     * Same contract as logoutData, fed by cancelAccount.
     */
    public final MutableLiveData<JSONObject> cancelAccountData = new MutableLiveData<>();

    /**
     * Clears the stored token before the request. If the login fails, no earlier token stays in
     * place. Device fields here come from Appconfig.
     */
    public void loginByWechat(Context context, String code) {
        SharedPreferencesUtils.setParam("token", "");

        JSONObject postData = new JSONObject();
        // Device identifiers are nested under uniqueDeviceInfo here, while reportActivate in
        // PublicApiRepository sends the same four fields at the top level of its body.
        JSONObject uniqueDeviceInfo = new JSONObject();

        uniqueDeviceInfo.put("oaid", Appconfig.INSTANCE.getOaid());
        uniqueDeviceInfo.put("androidId", Appconfig.INSTANCE.getAndroidId());
        // imei is always sent empty.
        uniqueDeviceInfo.put("imei", "");
        uniqueDeviceInfo.put("ua", Appconfig.INSTANCE.getUa());

        postData.put("anonymousDeviceId", DeviceUtil.getAnonymousDeviceId());
        postData.put("code", code);
        postData.put("uniqueDeviceInfo", uniqueDeviceInfo);

        // The body is serialised here, and the request below serialises postData again for its
        // headers, so postData must not change in between or the sent body and the header input
        // would differ.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postData.toJSONString());
        // Builds the headers once only for this log line; the request below builds them again.
        Log.d(TAG, HeadersUtils.addHeaders("/user/public/loginByWechat", postData.toJSONString()).toString());

        // cancelTag gets the same name that tag() gets below, so an earlier loginByWechat request
        // still pending under that tag is cancelled before the new one starts.
        ViseHttp.cancelTag("loginByWechat");

        ViseHttp.RETROFIT().tag("loginByWechat")
                .addHeaders(HeadersUtils.addHeaders("/user/public/loginByWechat", postData.toJSONString()))
                .create(LoginService.class)
                .loginByWechat(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        // A non-zero code counts as a failed login. For example, code 1001 shows a
                        // fixed toast and returns, loginSuccessData is not posted, and the token
                        // stays blank from the start of the method.
                        if (data.getLong("code") != 0) {
                            ToastUtils.showToast("登录异常");
                            return null;
                        }
                        if (data.getLong("code") == 0) {
                            // data.jwt is stored before postValue, so an observer reacting to
                            // loginSuccessData can already read the new token.
                            SharedPreferencesUtils.setParam("token", data.getJSONObject("data").getString("jwt"));
                        }

                        loginSuccessData.postValue(data);
                        // A new login drops the cached KEYBOARD_LIST and sets the refresh flag on
                        // MyApplication; loginByPhone does neither.
                        SharedPreferencesUtils.setParam("KEYBOARD_LIST", "");
                        MyApplication.setShouldRefreshData(true);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // On a request error only errMsg is shown; loginSuccessData is not posted
                        // and the token remains blank.
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Same flow as loginByWechat, with the same device fields from Appconfig.
     */
    public void loginByQQ(Context context, String access_token, String openid) {
        SharedPreferencesUtils.setParam("token", "");

        JSONObject postData = new JSONObject();
        JSONObject uniqueDeviceInfo = new JSONObject();

        uniqueDeviceInfo.put("oaid", Appconfig.INSTANCE.getOaid());
        uniqueDeviceInfo.put("androidId", Appconfig.INSTANCE.getAndroidId());
        uniqueDeviceInfo.put("imei", "");
        uniqueDeviceInfo.put("ua", Appconfig.INSTANCE.getUa());

        postData.put("anonymousDeviceId", DeviceUtil.getAnonymousDeviceId());
        // openId and accessToken take the place of the single code field sent by loginByWechat;
        // the device fields and anonymousDeviceId are the same.
        postData.put("openId", openid);
        postData.put("accessToken", access_token);
        postData.put("uniqueDeviceInfo", uniqueDeviceInfo);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postData.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/user/public/loginByQQ", postData.toJSONString()).toString());

        ViseHttp.cancelTag("loginByQQ");

        ViseHttp.RETROFIT().tag("loginByQQ")
                .addHeaders(HeadersUtils.addHeaders("/user/public/loginByQQ", postData.toJSONString()))
                .create(LoginService.class)
                .loginByQQ(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        // As in loginByWechat, a non-zero code leaves the token blank and posts
                        // nothing.
                        if (data.getLong("code") != 0) {
                            ToastUtils.showToast("登录异常");
                            return null;
                        }
                        if (data.getLong("code") == 0) {
                            SharedPreferencesUtils.setParam("token", data.getJSONObject("data").getString("jwt"));
                        }

                        loginSuccessData.postValue(data);
                        SharedPreferencesUtils.setParam("KEYBOARD_LIST", "");
                        MyApplication.setShouldRefreshData(true);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Fetches the profile with no request body, caches part of it in SharedPreferences, and posts
     * the response on success or null on failure.
     */
    public void getUserInfo() {
        Log.d(TAG, HeadersUtils.addHeaders("/user/getUserInfo").toString());
        ViseHttp.cancelTag("getUserInfo");

        ViseHttp.RETROFIT().tag("getUserInfo")
                .addHeaders(HeadersUtils.addHeaders("/user/getUserInfo"))
                .create(LoginService.class)
                .getUserInfo()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        // Only a zero code updates the cache; a non-zero response is still posted
                        // below without touching LoginInfo or TRY_COUNT_USED.
                        if (data.getLong("code") == 0) {
                            try {
                                SharedPreferencesUtils.setParam("LoginInfo", data.getJSONObject("data").toJSONString());
                                // Example: remainNum 0 or 0.0 sets TRY_COUNT_USED to true, and
                                // remainNum 3 sets it to false. LoginInfo is written first, so if
                                // reading remainNum throws, the catch leaves LoginInfo updated but
                                // TRY_COUNT_USED at its previous value.
                                if (data.getJSONObject("data").getDouble("remainNum") == 0) {
                                    SharedPreferencesUtils.setParam("TRY_COUNT_USED", true);
                                } else {
                                    SharedPreferencesUtils.setParam("TRY_COUNT_USED", false);
                                }
                            } catch (Exception e) {
                            }
                        }
                        userInfoData.postValue(data);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Posting null lets observers tell a failed request from a received
                        // response.
                        userInfoData.postValue(null);
                    }
                }));
    }

    /**
     * Posts the response whatever its code; this method clears no stored token or LoginInfo.
     */
    public void logout() {
        Log.d(TAG, HeadersUtils.addHeaders("/user/logout").toString());
        ViseHttp.cancelTag("logout");

        ViseHttp.RETROFIT().tag("logout")
                .addHeaders(HeadersUtils.addHeaders("/user/logout"))
                .create(LoginService.class)
                .logout()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        logoutData.postValue(data);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Same shape as logout: the response goes to cancelAccountData on success, and a failure only
     * shows a toast.
     */
    public void cancelAccount() {
        Log.d(TAG, HeadersUtils.addHeaders("/user/cancelAccount").toString());
        ViseHttp.cancelTag("cancelAccount");

        ViseHttp.RETROFIT().tag("cancelAccount")
                .addHeaders(HeadersUtils.addHeaders("/user/cancelAccount"))
                .create(LoginService.class)
                .cancelAccount()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        cancelAccountData.postValue(data);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Requests an SMS code; unlike the logins it leaves the stored token alone and sends no device
     * fields.
     */
    public void getPhoneCode(String phone) {
        JSONObject postData = new JSONObject();

        postData.put("phoneNumber", phone);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postData.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/public/getSmsCode", postData.toJSONString()).toString());

        ViseHttp.cancelTag("getPhoneCode");

        ViseHttp.RETROFIT().tag("getPhoneCode")
                .addHeaders(HeadersUtils.addHeaders("/public/getSmsCode", postData.toJSONString()))
                .create(LoginService.class)
                .getSmsCode(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        // A non-zero code shows a fixed toast and skips smsSuccessData, so
                        // observers hear only of zero-code responses.
                        if (data.getLong("code") != 0) {
                            ToastUtils.showToast("获取异常");
                            return null;
                        }
                        smsSuccessData.postValue(data);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Clears the token first, like the other logins. The device fields come from Appconfig.
     */
    public void loginByPhone(Context context, String phone, String smsCode) {
        SharedPreferencesUtils.setParam("token", "");

        JSONObject postData = new JSONObject();
        JSONObject uniqueDeviceInfo = new JSONObject();

        uniqueDeviceInfo.put("oaid", Appconfig.INSTANCE.getOaid());
        uniqueDeviceInfo.put("androidId", Appconfig.INSTANCE.getAndroidId());
        uniqueDeviceInfo.put("imei", "");
        uniqueDeviceInfo.put("ua", Appconfig.INSTANCE.getUa());

        postData.put("anonymousDeviceId", DeviceUtil.getAnonymousDeviceId());
        // The body uses phone and smsCode; the path below is loginBySMS even though the tag and
        // the service method are named loginByPhone.
        postData.put("phone", phone);
        postData.put("smsCode", smsCode);
        postData.put("uniqueDeviceInfo", uniqueDeviceInfo);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postData.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/user/public/loginBySMS", postData.toJSONString()).toString());

        ViseHttp.cancelTag("loginByPhone");

        ViseHttp.RETROFIT().tag("loginByPhone")
                .addHeaders(HeadersUtils.addHeaders("/user/public/loginBySMS", postData.toJSONString()))
                .create(LoginService.class)
                .loginByPhone(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        if (data.getLong("code") != 0) {
                            ToastUtils.showToast("登录异常");
                            return null;
                        }
                        if (data.getLong("code") == 0) {
                            SharedPreferencesUtils.setParam("token", data.getJSONObject("data").getString("jwt"));
                        }

                        // Unlike the other two logins, success here neither clears KEYBOARD_LIST
                        // nor sets the refresh flag on MyApplication.
                        loginSuccessData.postValue(data);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }
}
