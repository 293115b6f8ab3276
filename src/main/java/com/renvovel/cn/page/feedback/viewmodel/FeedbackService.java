/*
 * Declares the Retrofit endpoint that posts a feedback body and emits the server's JSON reply as
 * an Observable.
 */
package com.renvovel.cn.page.feedback.viewmodel;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackService {
    @POST("/public/addUserFeedback")
    Observable<JSONObject> addUserFeedback(@Body RequestBody data);
}
