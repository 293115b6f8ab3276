/*
 * Sends a character id and text as JSON to one of two server endpoints, answer or rewrite, and
 * publishes the reply on one shared LiveData. Each call builds the body and the request headers
 * from the same JSON string. Before sending, each call cancels any pending request under its own
 * tag, so only the latest request of each kind stays live. Checked replies are posted to the
 * LiveData. On failure null is posted and the error message is shown as a toast. postValue lets
 * the callbacks deliver from a background thread.
 */
package com.renvovel.cn.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.utils.HeadersUtils;
import com.renvovel.cn.utils.HttpResponseUtil;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.common.net.http.ViseHttp;
import com.renvovel.common.net.http.callback.ACallback;
import com.renvovel.common.net.http.core.ApiTransformer;
import com.renvovel.common.net.http.subscriber.ApiCallbackSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class KeyboardRepository {
    private static final String TAG = KeyboardRepository.class.getSimpleName();
    /**
     * Shared output of both methods. A reply that fails checkResponse posts nothing, so observers
     * keep the previous value; a failed request posts null.
     */
    final public MutableLiveData<JSONObject> answerData = new MutableLiveData<>();

    public void getAnswer(int characterId,String text) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("characterId", characterId);
        jsonObject.put("text",text);
        // The path given to addHeaders matches the @POST path in KeyboardService, and the headers
        // are computed over the same body text that is sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        Log.d(TAG,HeadersUtils.addHeaders("/apps/inputMethod/character/answer",jsonObject.toJSONString()).toString());
        //请求接口 调用KeyboardService
        ViseHttp.cancelTag("answer");
        ViseHttp.RETROFIT().tag("answer").addHeaders(HeadersUtils.addHeaders("/apps/inputMethod/character/answer",jsonObject.toJSONString()))
                .create(KeyboardService.class).answer(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<JSONObject>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        //得到数据
                        if(HttpResponseUtil.checkResponse(data))
                            answerData.postValue(data);
                        return null;
                    }

                    // Posts null, so observers must handle it.
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        answerData.postValue(null);
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Same flow as getAnswer but against the rewrite endpoint; its reply lands in the same
     * answerData, so observers cannot tell which call produced a value.
     */
    public void talkActive(int characterId, String text) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("characterId", characterId);
        jsonObject.put("text",text);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        Log.d(TAG,HeadersUtils.addHeaders("/apps/inputMethod/character/rewrite",jsonObject.toJSONString()).toString());
        //请求接口 调用KeyboardService
        ViseHttp.cancelTag("rewrite");
        ViseHttp.RETROFIT().tag("rewrite").addHeaders(HeadersUtils.addHeaders("/apps/inputMethod/character/rewrite",jsonObject.toJSONString()))
                .create(KeyboardService.class).rewrite(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<JSONObject>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        //得到数据
                        if(HttpResponseUtil.checkResponse(data))
                            answerData.postValue(data);
                        return null;
                    }

                    // Posts null like getAnswer, so the waiting key is released.
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        answerData.postValue(null);
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }
}
