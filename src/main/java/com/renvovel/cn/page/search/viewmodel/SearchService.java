/*
 * Retrofit interface for the search endpoint: it posts a prebuilt JSON body and emits the response
 * as one fastjson object.
 */
package com.renvovel.cn.page.search.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchService {
    // 通过body入参
    @POST("/apps/inputMethod/public/character/search")
    Observable<JSONObject> search(@Body RequestBody body);
}
