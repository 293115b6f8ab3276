/*
 * Declares Retrofit endpoints. Each is a POST to a fixed path, and its response arrives as one
 * fastjson JSONObject through an RxJava Observable. Callers build the okhttp RequestBody
 * themselves; getStartInfo and questionExample send no body.
 */
package com.renvovel.cn.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PublicApiService {
    @POST("/promote/douyin/public/reportActivate")
    Observable<JSONObject> reportActivate(@Body RequestBody body);

    @POST("/public/getAppInitialData")
    Observable<JSONObject> getStartInfo();

    @POST("/user/public/loginByAnonymousDeviceId")
    Observable<JSONObject> loginByDeviceId(@Body RequestBody body);

    @POST("/user/changeGender")
    Observable<JSONObject> changeGender(@Body RequestBody body);

    @POST("/user/modifyUserAppSwitch")
    Observable<JSONObject> permissionReport(@Body RequestBody body);

    @POST("/apps/inputMethod/public/question/examples")
    Observable<JSONObject> questionExample();
}
