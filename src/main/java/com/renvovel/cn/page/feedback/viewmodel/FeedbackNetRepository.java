/*
 * Sends a user feedback entry to the server and publishes the accepted response through a LiveData
 * field. addUserFeedback builds a JSON body from the contact, content and type and attaches
 * headers from HeadersUtils for the same path and payload. It cancels any earlier request under
 * the same tag, then subscribes through ApiTransformer. Responses that pass
 * HttpResponseUtil.checkResponse are posted to addUserFeedbackData, and failures are shown as a
 * toast.
 */
package com.renvovel.cn.page.feedback.viewmodel;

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

public class FeedbackNetRepository {
    private String TAG = "FeedbackNetRepository";
    /**
     * Receives a value only when a response passes checkResponse, so observers never see rejected
     * responses; it holds nothing until the first accepted reply.
     */
    public final MutableLiveData<JSONObject> addUserFeedbackData = new MutableLiveData<>();

    public void addUserFeedback(String contact, String feedbackContent, int feedbackType) {
        JSONObject data = new JSONObject();
        data.put("contact", contact);
        data.put("feedbackContent", feedbackContent);
        data.put("feedbackType", feedbackType);
        // The same JSON text is sent as the body and passed to HeadersUtils.addHeaders, so the
        // headers are built from exactly the payload that is posted.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toJSONString());
        // Logs the header set; this builds it by a second addHeaders call with the same path and
        // payload as the real request below.
        Log.d(TAG, HeadersUtils.addHeaders("/public/addUserFeedback", data.toJSONString()).toString());
        // Cancels any request still running under the "addUserFeedback" tag, so repeated submits
        // leave only the newest request in flight.
        ViseHttp.cancelTag("addUserFeedback");
        ViseHttp.RETROFIT().tag("addUserFeedback")
                .addHeaders(HeadersUtils.addHeaders("/public/addUserFeedback", data.toJSONString()))
                .create(FeedbackService.class)
                .addUserFeedback(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        if (HttpResponseUtil.checkResponse(data)) {
                            // postValue may be called off the main thread, and observers receive
                            // the value on the main thread.
                            addUserFeedbackData.postValue(data);
                        }
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // The error message from the callback is shown to the user directly;
                        // addUserFeedbackData is not changed on failure.
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }
}
