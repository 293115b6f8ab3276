/*
 * Sends app-wide requests outside the login screen: startup config, an activation report,
 * anonymous device login, a gender change, a permission switch report and example questions. Each
 * method follows the same pattern as LoginNetRepository: build an optional JSON body, derive
 * headers from path and body, cancel and reuse a tag, then subscribe with a callback. Results
 * leave by three routes: SharedPreferencesUtils and Appconfig for startup config and the device
 * token, LiveEventBus events for device login and gender change, and MutableLiveData fields for
 * activation and questions. Most callbacks first pass the response through
 * HttpResponseUtil.checkResponse and ignore it when that returns false.
 */
package com.renvovel.cn.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.MyApplication;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.utils.DeviceUtil;
import com.renvovel.cn.utils.HeadersUtils;
import com.renvovel.cn.utils.HttpResponseUtil;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.SystemUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.common.net.http.ViseHttp;
import com.renvovel.common.net.http.callback.ACallback;
import com.renvovel.common.net.http.core.ApiTransformer;
import com.renvovel.common.net.http.subscriber.ApiCallbackSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublicApiRepository {
    private String TAG = "PublicApiRepository";
    /**
     * Posted with the response on success and with null on failure, so observers must null-check.
     */
    public final MutableLiveData<JSONObject> reportActivateData = new MutableLiveData<>();
    public MutableLiveData<JSONObject> updateInfo = new MutableLiveData<>();

    /**
     * Filled by getQuestionExample only when checkResponse passes; a failed call leaves the last
     * value in place.
     */
    public MutableLiveData<JSONObject> questions = new MutableLiveData<>();

    /**
     * Loads startup config and stores it; nothing is posted to a LiveData, so results are visible
     * only through SharedPreferences keys and Appconfig.
     */
    public void getStart() {
        ViseHttp.cancelTag("getAppInitialData");
        Log.d(TAG, HeadersUtils.addHeaders("/public/getAppInitialData").toString());
        ViseHttp.RETROFIT().tag("getAppInitialData")
                .addHeaders(HeadersUtils.addHeaders("/public/getAppInitialData")).create(PublicApiService.class)
                .getStartInfo()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject response) {
                        if (HttpResponseUtil.checkResponse(response)) {
                            // Even after checkResponse passes, a zero code is still required
                            // before any setting is stored.
                            if (response.getLong("code") == 0) {
                                try {
                                    // The three switches are read before anything is written, so a
                                    // missing appConfig, or a missing one of these three flags,
                                    // throws into the catch below and leaves every stored value
                                    // unchanged.
                                    boolean PAY_SWITCH = response.getJSONObject("data").getJSONObject("appConfig").getBoolean("paySwitch");
                                    boolean AUDIT_SWITCH = response.getJSONObject("data").getJSONObject("appConfig").getBoolean("auditSwitch");
                                    boolean HAS_NEW_VERSION = response.getJSONObject("data").getJSONObject("appConfig").getBoolean("hasNewVersion");

                                    SharedPreferencesUtils.setParam("PAY_SWITCH", PAY_SWITCH);
                                    SharedPreferencesUtils.setParam("auditSwitch", AUDIT_SWITCH);
                                    // wechatPaySwitch and aliPaySwitch are read after PAY_SWITCH
                                    // and auditSwitch are saved; if one is missing, the writes
                                    // already done stay and the later ones, including
                                    // HAS_NEW_VERSION, are skipped.
                                    Appconfig.INSTANCE.setWxPay(response.getJSONObject("data").getJSONObject("appConfig").getBoolean("wechatPaySwitch"));
                                    Appconfig.INSTANCE.setAlipay(response.getJSONObject("data").getJSONObject("appConfig").getBoolean("aliPaySwitch"));
                                    SharedPreferencesUtils.setParam("HAS_NEW_VERSION", HAS_NEW_VERSION);
                                } catch (Exception e) {
                                }
                            }
                        }

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Failure is only logged; no setting is reset, so values from an earlier
                        // successful start remain.
                        Log.d(TAG, errMsg);
                    }
                }));
    }

    /**
     * Reports activation with the device fields at the top level of the body, not under
     * uniqueDeviceInfo as in the login calls; imei is sent empty.
     */
    public void reportActivate() {
        JSONObject postData = new JSONObject();
        postData.put("oaid", Appconfig.INSTANCE.getOaid());
        postData.put("androidId", Appconfig.INSTANCE.getAndroidId());
        postData.put("imei", "");
        postData.put("ua", Appconfig.INSTANCE.getUa());

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postData.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/promote/douyin/public/reportActivate", postData.toJSONString()).toString());

        ViseHttp.cancelTag("reportActivate");
        ViseHttp.RETROFIT().tag("reportActivate")
                .addHeaders(HeadersUtils.addHeaders("/promote/douyin/public/reportActivate", postData.toJSONString())).create(PublicApiService.class)
                .reportActivate(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        reportActivateData.postValue(data);
                        return data;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        reportActivateData.postValue(null);
                    }
                }));
    }

    /**
     * Signs in anonymously with device identifiers and stores the returned jwt as the token.
     * Unlike the logins in LoginNetRepository it does not blank the token first, so a failure
     * leaves the previous token in place.
     */
    public void loginByDeviceId() {
        JSONObject postData = new JSONObject();
        JSONObject uniqueDeviceInfo = new JSONObject();

        // These identifiers come from DeviceUtil and SystemUtils rather than Appconfig, except
        // androidId, and imei is filled from DeviceUtil.getUniqueID instead of being sent empty.
        uniqueDeviceInfo.put("oaid", DeviceUtil.getOAID());
        uniqueDeviceInfo.put("androidId", Appconfig.INSTANCE.getAndroidId());
        uniqueDeviceInfo.put("imei", DeviceUtil.getUniqueID());
        uniqueDeviceInfo.put("ua", SystemUtils.getWebViewUA(MyApplication.application));

        postData.put("uniqueDeviceInfo", uniqueDeviceInfo);
        postData.put("anonymousDeviceId", DeviceUtil.getAnonymousDeviceId());

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postData.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/user/public/loginByAnonymousDeviceId", postData.toJSONString()).toString());

        ViseHttp.cancelTag("loginByDeviceId");
        ViseHttp.RETROFIT().tag("loginByDeviceId")
                .addHeaders(HeadersUtils.addHeaders("/user/public/loginByAnonymousDeviceId", postData.toJSONString())).create(PublicApiService.class)
                .loginByDeviceId(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject response) {
                        // Only checkResponse gates the token write; the code field is not read
                        // here, unlike getStart.
                        if (HttpResponseUtil.checkResponse(response)) {
                            SharedPreferencesUtils.setParam("token", response.getJSONObject("data").getString("jwt"));
                            // The event fires after the token is saved, so a LOGIN_BY_DEVICE
                            // listener can read the new token; on failure neither happens and no
                            // event is posted.
                            LiveEventBus.get("LOGIN_BY_DEVICE").post(true);
                        }
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                }));
    }

    /**
     * Sends the new gender and reports the outcome on the CHANGE_GENDER event rather than through
     * a LiveData.
     */
    public void changeGender(int gender) {
        JSONObject postData = new JSONObject();
        postData.put("gender", gender);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postData.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/user/changeGender", postData.toJSONString()).toString());

        ViseHttp.cancelTag("changeGender");

        ViseHttp.RETROFIT().tag("changeGender")
                .addHeaders(HeadersUtils.addHeaders("/user/changeGender", postData.toJSONString()))
                .create(PublicApiService.class)
                .changeGender(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject response) {
                        if (HttpResponseUtil.checkResponse(response)) {
                            // Example: code 0 posts true and code 1 posts false; if checkResponse
                            // fails or the request errors, no CHANGE_GENDER event is posted, and a
                            // request error shows a toast instead.
                            if (response.getInteger("code") == 0) {
                                LiveEventBus.get("CHANGE_GENDER").post(true);
                            } else {
                                LiveEventBus.get("CHANGE_GENDER").post(false);
                            }
                        }

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Reports one app switch by index and value; a successful response is ignored and only a
     * failure is surfaced, as a toast. The index range is not checked here.
     */
    public void permissionReport(int index, boolean switchValue) {
        JSONObject postData = new JSONObject();

        postData.put("index", index);
        postData.put("switchValue", switchValue);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postData.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/user/modifyUserAppSwitch", postData.toJSONString()).toString());

        ViseHttp.cancelTag("permissionReport");

        ViseHttp.RETROFIT().tag("permissionReport")
                .addHeaders(HeadersUtils.addHeaders("/user/modifyUserAppSwitch", postData.toJSONString()))
                .create(PublicApiService.class)
                .permissionReport(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    public void getQuestionExample() {
        Log.d(TAG, HeadersUtils.addHeaders("/apps/inputMethod/public/question/examples").toString());
        // The tag questionExample differs from the path, so cancelTag must get the same tag string
        // as tag() below, not the path.
        ViseHttp.cancelTag("questionExample");
        ViseHttp.RETROFIT().tag("questionExample")
                .addHeaders(HeadersUtils.addHeaders("/apps/inputMethod/public/question/examples")).create(PublicApiService.class)
                .questionExample()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject response) {
                        // A response rejected by checkResponse is dropped without a toast, while a
                        // request error shows errMsg; in both cases questions keeps its previous
                        // value.
                        if (HttpResponseUtil.checkResponse(response)) {
                            questions.postValue(response);
                        }

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }
}
