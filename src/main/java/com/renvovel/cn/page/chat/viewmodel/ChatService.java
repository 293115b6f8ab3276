/*
 * Declares the four Retrofit POST endpoints that ChatNetRepository calls, each one taking a
 * ready-built JSON RequestBody and returning an RxJava Observable of the server's HttpResult
 * wrapper. The path strings here are repeated in the repository's header computation and must stay
 * equal to them.
 */
package com.renvovel.cn.page.chat.viewmodel;

import com.renvovel.cn.entity.AnswerEntity;
import com.renvovel.cn.entity.CharacterEntity;
import com.renvovel.cn.entity.HttpResult;
import com.renvovel.cn.entity.UploadInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatService {

    @POST("/public/getUploadTempKey")
    Observable<HttpResult<UploadInfo>> getUploadTempKey(@Body RequestBody data);

    @POST("/public/getGenericMaterialsList")
    Observable<HttpResult<List<CharacterEntity>>> characterList(@Body RequestBody data);

    @POST("/apps/inputMethod/character/answer/single")
    Observable<HttpResult<AnswerEntity>> answerSingle(@Body RequestBody data);

    @POST("/apps/inputMethod/character/answer/multi")
    Observable<HttpResult<List<AnswerEntity>>> answerMulti(@Body RequestBody data);


}
