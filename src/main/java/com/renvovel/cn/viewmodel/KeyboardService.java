/*
 * Retrofit declarations of two POST endpoints that take a raw JSON body and emit the server's
 * reply as a fastjson object.
 */
package com.renvovel.cn.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface KeyboardService {
    @POST("/apps/inputMethod/character/answer")
    Observable<JSONObject> answer(@Body RequestBody requestBody);

    @POST("/apps/inputMethod/character/rewrite")
    Observable<JSONObject> rewrite(@Body RequestBody requestBody);
}
