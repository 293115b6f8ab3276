/*
 * Declares the Retrofit POST endpoints that LoginNetRepository calls, each returning the parsed
 * JSONObject response inside an RxJava Observable; four take a prebuilt JSON RequestBody and three
 * send no body.
 */
package com.renvovel.cn.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {
    @POST("/user/public/loginByWechat")
    Observable<JSONObject> loginByWechat(@Body RequestBody requestBody);

    @POST("/user/public/loginByQQ")
    Observable<JSONObject> loginByQQ(@Body RequestBody requestBody);

    @POST("/user/getUserInfo")
    Observable<JSONObject> getUserInfo();

    @POST("/user/logout")
    Observable<JSONObject> logout();

    @POST("/user/cancelAccount")
    Observable<JSONObject> cancelAccount();

    @POST("/public/getSmsCode")
    Observable<JSONObject> getSmsCode(@Body RequestBody requestBody);

    /**
     * The method name differs from its path; LoginNetRepository passes the loginBySMS path when it
     * builds headers.
     */
    @POST("/user/public/loginBySMS")
    Observable<JSONObject> loginByPhone(@Body RequestBody requestBody);
}
