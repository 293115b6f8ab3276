/*
 * Declares the four Retrofit POST endpoints behind OrderNetRepository. Each takes a prebuilt JSON
 * RequestBody and emits the response as a fastjson JSONObject.
 */
package com.renvovel.cn.page.vip.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderService {

    /**
     * This path must match the string passed to HeadersUtils.addHeaders in getAppProductListV5.
     */
    @POST("/public/getAppProductListV4")
    Observable<com.alibaba.fastjson.JSONObject> getAppProductListV5(@Body RequestBody requestBody);

    @POST("/order/createPreOrder")
    Observable<com.alibaba.fastjson.JSONObject> createPreOrder(@Body RequestBody requestBody);

    @POST("/order/wechat/payOrder")
    Observable<com.alibaba.fastjson.JSONObject> wechatPayOrder(@Body RequestBody requestBody);

    @POST("/order/alipay/payOrder")
    Observable<com.alibaba.fastjson.JSONObject> alipayPayOrder(@Body RequestBody requestBody);

}
