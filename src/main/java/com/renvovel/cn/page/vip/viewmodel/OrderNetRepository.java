/*
 * Sends the VIP order requests to the server and publishes each successful response into its own
 * LiveData field. The requests are the product list, pre-order creation, and WeChat or Alipay
 * payment. Each public method builds a JSON body, cancels the earlier request under its own tag,
 * attaches headers built from the path and body, and subscribes through OrderService. Failures
 * only show a toast and leave the LiveData unchanged. OrderViewModel owns one instance and hands
 * these fields out as read-only LiveData.
 */
package com.renvovel.cn.page.vip.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.utils.HeadersUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.common.net.http.ViseHttp;
import com.renvovel.common.net.http.callback.ACallback;
import com.renvovel.common.net.http.core.ApiTransformer;
import com.renvovel.common.net.http.subscriber.ApiCallbackSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderNetRepository {

    private String TAG = "OrderNetRepository";

    /**
     * Filled by getAppProductListV5 despite the V2 in its name.
     */
    public final MutableLiveData<JSONObject> appProductListV2Data = new MutableLiveData<>();

    /**
     * LiveData keeps the last value, so an observer added later first receives the previous
     * successful response.
     */
    public final MutableLiveData<JSONObject> createPreOrderData = new MutableLiveData<>();

    public final MutableLiveData<JSONObject> wechatPayOrderData = new MutableLiveData<>();

    public final MutableLiveData<JSONObject> alipayPayOrderData = new MutableLiveData<>();

    /**
     * The body nests a deviceInfo object whose oaid, androidId and ua come from Appconfig. The
     * path used is the V4 one.
     */
    public void getAppProductListV5(int productType, int showPlaceType) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productType", productType);
        jsonObject.put("showPlaceType", showPlaceType);

        JSONObject deviceInfo = new JSONObject();
        deviceInfo.put("oaid", Appconfig.INSTANCE.getOaid());
        deviceInfo.put("androidId", Appconfig.INSTANCE.getAndroidId());
        deviceInfo.put("imei", "");
        deviceInfo.put("ua", Appconfig.INSTANCE.getUa());

        jsonObject.put("deviceInfo", deviceInfo);

        // The header helper gets the same path and body string as the request. Both must stay in
        // step with the @POST path in OrderService.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        // Headers are computed here only for the log; the request below builds them again from the
        // same inputs.
        Log.d(TAG, HeadersUtils.addHeaders("/public/getAppProductListV4", jsonObject.toJSONString()).toString());
        // Any earlier request still under this tag is cancelled before the new one takes the tag,
        // so only the latest call can post a result.
        ViseHttp.cancelTag("getAppProductListV5");
        ViseHttp.RETROFIT().tag("getAppProductListV5").addHeaders(HeadersUtils.addHeaders("/public/getAppProductListV4", jsonObject.toJSONString())).create(OrderService.class)
                .getAppProductListV5(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        // The callback may not run on the main thread, so postValue is used;
                        // several quick posts may reach observers as only the latest.
                        appProductListV2Data.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // errCode is ignored and nothing is posted, so observers get no signal of
                        // the failure.
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Same cancel, header and subscribe sequence as getAppProductListV5, under the createPreOrder
     * tag.
     */
    public void createPreOrder(String productId) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productId", productId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/order/createPreOrder", jsonObject.toJSONString()).toString());
        ViseHttp.cancelTag("createPreOrder");
        ViseHttp.RETROFIT().tag("createPreOrder").addHeaders(HeadersUtils.addHeaders("/order/createPreOrder", jsonObject.toJSONString())).create(OrderService.class)
                .createPreOrder(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        createPreOrderData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Uses its own tag, so a pending alipayPayOrder call is not cancelled by this one.
     */
    public void wechatPayOrder(String orderNo) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/order/wechat/payOrder", jsonObject.toJSONString()).toString());
        ViseHttp.cancelTag("wechatPayOrder");
        ViseHttp.RETROFIT().tag("wechatPayOrder").addHeaders(HeadersUtils.addHeaders("/order/wechat/payOrder", jsonObject.toJSONString())).create(OrderService.class)
                .wechatPayOrder(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        wechatPayOrderData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Alipay counterpart of wechatPayOrder, with a separate tag and LiveData.
     */
    public void alipayPayOrder(String orderNo) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        Log.d(TAG, HeadersUtils.addHeaders("/order/alipay/payOrder", jsonObject.toJSONString()).toString());
        ViseHttp.cancelTag("alipayPayOrder");
        ViseHttp.RETROFIT().tag("alipayPayOrder").addHeaders(HeadersUtils.addHeaders("/order/alipay/payOrder", jsonObject.toJSONString())).create(OrderService.class)
                .alipayPayOrder(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {

                        alipayPayOrderData.postValue(data);

                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

}
