/*
 * Retrofit declaration of the two POST endpoints that MyKeyboardRepository calls; each reply
 * arrives as a fastjson JSONObject in an RxJava Observable.
 */
package com.renvovel.cn.page.mykeyboard.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MyKeyboardService {

    /**
     * 个人角色列表
     */
    @POST("/apps/inputMethod/user/characters")
    Observable<JSONObject> userCharacterList();


    /**
     * 更新角色
     */
    @POST("/apps/inputMethod/user/characters/update")
    Observable<JSONObject> userCharacterUpdate(@Body RequestBody requestBody);
}
