/*
 * Sends four JSON POST requests through ViseHttp's Retrofit builder and ChatService, and publishes
 * each outcome on its own MutableLiveData, which ChatViewModel exposes. Each request method
 * follows the same path: build a fastjson body, compute headers from the endpoint path and that
 * exact body text, cancel the previous call under a tag, then create the call and subscribe with a
 * callback. Results go out through postValue, which may be called from any thread. When several
 * values are posted before the main thread runs, observers get only the last one.
 */
package com.renvovel.cn.page.chat.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.entity.AnswerEntity;
import com.renvovel.cn.entity.CharacterEntity;
import com.renvovel.cn.entity.HttpResult;
import com.renvovel.cn.entity.UploadInfo;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.utils.HeadersUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.common.net.http.ViseHttp;
import com.renvovel.common.net.http.callback.ACallback;
import com.renvovel.common.net.http.core.ApiTransformer;
import com.renvovel.common.net.http.subscriber.ApiCallbackSubscriber;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatNetRepository {

    private String TAG = "ChatNetRepository";

    /**
     * Holds the character list from the last successful call; failures leave it unchanged, so
     * observers keep the previous list.
     */
    public final MutableLiveData<List<CharacterEntity>> characterListData = new MutableLiveData<>();
    /**
     * Receives the payload of a single answer, or null after a failure.
     */
    public final MutableLiveData<AnswerEntity> answerSingleData = new MutableLiveData<>();
    /**
     * Unlike the other fields, this one carries the whole HttpResult, so observers can read the
     * code and message on both success and failure.
     */
    public final MutableLiveData<HttpResult<List<AnswerEntity>>> answerMultiData = new MutableLiveData<>();
    public final MutableLiveData<UploadInfo> uploadData = new MutableLiveData<>();

    public void getUploadTempKey(String fileName) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fileName", fileName);
        // The body is serialized again below for the headers; both produce the same text because
        // the object is not changed in between, and the headers are computed from that text.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        // Builds the headers a second time only to log them; the request below builds its own copy
        // from the same path and body.
        Log.d(TAG, HeadersUtils.addHeaders("/public/getUploadTempKey", jsonObject.toJSONString()).toString());
        // The tag given to cancelTag is the same one set on the new request, so a repeated call
        // targets the earlier request of the same kind before a new one starts.
        ViseHttp.cancelTag("getUploadTempKey");
        ViseHttp.RETROFIT()
                .tag("getUploadTempKey")
                .addHeaders(HeadersUtils.addHeaders("/public/getUploadTempKey", jsonObject.toJSONString()))
                .create(ChatService.class)
                .getUploadTempKey(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<HttpResult<UploadInfo>>() {
                    @Override
                    public Object onSuccess(HttpResult<UploadInfo> data) {
                        // Only the payload is posted. On failure a toast is shown and null is
                        // posted, so the screen waiting for the upload can end.
                        uploadData.postValue(data.getData());
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                        uploadData.postValue(null);
                    }
                }));

    }


    /**
     * Requests several answers for an image URL, sending the gender held in Appconfig instead of a
     * character id.
     */
    public void answerMulti(String url) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gender", Appconfig.INSTANCE.getGender());
        jsonObject.put("imgUrl", url);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        Log.d(TAG, HeadersUtils.addHeaders("/apps/inputMethod/character/answer/multi", jsonObject.toJSONString()).toString());
        ViseHttp.cancelTag("answerMulti");
        ViseHttp.RETROFIT()
                .tag("answerMulti")
                .addHeaders(HeadersUtils.addHeaders("/apps/inputMethod/character/answer/multi", jsonObject.toJSONString()))
                .create(ChatService.class)
                .answerMulti(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<HttpResult<List<AnswerEntity>>>() {
                    @Override
                    public Object onSuccess(HttpResult<List<AnswerEntity>> data) {
                        // The full wrapper is posted, so the observer must check its code before
                        // it reads the data.
                        answerMultiData.postValue(data);
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Failures are turned into an HttpResult with no data, and no toast is
                        // shown here. For example, errCode 500 with errMsg "timeout" posts a
                        // result with code 500, msg "timeout" and data unset.
                        HttpResult<List<AnswerEntity>> result = new HttpResult<>();
                        result.setCode(errCode);
                        result.setMsg(errMsg);
                        answerMultiData.postValue(result);
                    }
                }));
    }




    /**
     * Requests one answer for the given character id and image URL; the result reaches
     * answerSingleData.
     */
    public void answerSingle(int characterId, String url) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("characterId", characterId);
        jsonObject.put("imgUrl", url);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        Log.d(TAG, HeadersUtils.addHeaders("/apps/inputMethod/character/answer/single", jsonObject.toJSONString()).toString());
        ViseHttp.cancelTag("answerSingle");
        ViseHttp.RETROFIT()
                .tag("answerSingle")
                .addHeaders(HeadersUtils.addHeaders("/apps/inputMethod/character/answer/single", jsonObject.toJSONString()))
                .create(ChatService.class)
                .answerSingle(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<HttpResult<AnswerEntity>>() {
                    @Override
                    public Object onSuccess(HttpResult<AnswerEntity> data) {
                        answerSingleData.postValue(data.getData());
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // The toast reports the failure, and the null that follows tells observers
                        // that no answer is coming.
                        ToastUtils.showToast(errMsg);
                        answerSingleData.postValue(null);
                    }
                }));
    }

    /**
     * Loads the character list with typeId 1 and pageSize 50 as fixed values, and uses the gender
     * from Appconfig as subTypeId.
     */
    public void characterList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("typeId",1);
        jsonObject.put("pageSize",50);
        jsonObject.put("subTypeId",Appconfig.INSTANCE.getGender());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());

        Log.d(TAG, HeadersUtils.addHeaders("/public/getGenericMaterialsList", jsonObject.toJSONString()).toString());
        ViseHttp.cancelTag("characterList");
        ViseHttp.RETROFIT()
                .tag("characterList")
                .addHeaders(HeadersUtils.addHeaders("/public/getGenericMaterialsList", jsonObject.toJSONString()))
                .create(ChatService.class)
                .characterList(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<HttpResult<List<CharacterEntity>>>() {
                    @Override
                    public Object onSuccess(HttpResult<List<CharacterEntity>> data) {
                        characterListData.postValue(data.getData());
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Nothing is posted on failure, so observers of characterListData get no
                        // callback and the last list stays in place.
                        ToastUtils.showToast(errMsg);

                    }
                }));
    }

}
