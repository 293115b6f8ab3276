/*
 * Retrofit interface for two POST endpoints whose JSON replies come back as RxJava Observables;
 * only characterList sends a body.
 */
package com.renvovel.cn.page.home.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeService {
    @POST("/apps/inputMethod/public/character/category")
    Observable<JSONObject> categoryList();

    @POST("/public/getGenericMaterialsList")
    Observable<JSONObject> characterList(@Body RequestBody requestBody);
}
