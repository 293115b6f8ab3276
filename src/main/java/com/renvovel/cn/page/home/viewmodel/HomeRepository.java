/*
 * Fetches the home screen's category list and a paged material list from the server, and publishes
 * each accepted response through its own LiveData. Each request carries a tag, and any earlier
 * request with the same tag is cancelled first, so only the latest category call or content call
 * can deliver. Replies that pass HttpResponseUtil.checkResponse are posted to mCategories or
 * mCharacter. Failures only show a toast and leave the LiveData value as it was.
 */
package com.renvovel.cn.page.home.viewmodel;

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

public class HomeRepository {
    private static final String TAG = HomeRepository.class.getSimpleName();

    /**
     * Holds the last category reply that passed the check; postValue is used because the callback
     * may not run on the main thread.
     */
    public MutableLiveData<JSONObject> mCategories = new MutableLiveData<>();
    public MutableLiveData<JSONObject> mCharacter = new MutableLiveData<>();

    public void getCategory(){
        // Logs the same header map that is built again for the real request below.
        Log.d(TAG, HeadersUtils.addHeaders("/apps/inputMethod/public/character/category").toString());

        // Cancelling the pending category call first means a slow earlier reply cannot overwrite a
        // newer one.
        ViseHttp
                .cancelTag("categoryList");
        ViseHttp.RETROFIT()
                .tag("categoryList")
                .addHeaders(HeadersUtils.addHeaders("/apps/inputMethod/public/character/category"))
                .create(HomeService.class)
                .categoryList()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        // Replies that fail the check are dropped without a post or a toast, so
                        // observers keep the previous value.
                        if (HttpResponseUtil.checkResponse(data)){
                            mCategories.postValue(data);
                        }
                        return null;
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Only the message is shown; errCode is not used.
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * Builds a JSON body in which pageNum is sent as a string, pageSize is always "20" and
     * categoryId is a number. For example, page 3 and category 7 give
     * {"pageNum":"3","pageSize":"20","categoryId":7}.
     */
    public void getContent(int page, int category){
        JSONObject json = new JSONObject();
        json.put("pageNum",""+page);
        json.put("pageSize","20");
        json.put("categoryId",category);
        RequestBody paramsBody = RequestBody.create(
                MediaType.parse("application/json"), json.toJSONString());

        // The headers are derived from the path and the serialized body, so they must be built
        // from the same JSON string that goes into paramsBody.
        Log.d(TAG, HeadersUtils.addHeaders("/public/getGenericMaterialsList",json.toJSONString()).toString());

        // When the user switches category or page quickly, this drops the earlier request, so a
        // stale page cannot arrive after the newer one.
        ViseHttp
                .cancelTag("characterList");
        ViseHttp.RETROFIT()
                .tag("characterList")
                .addHeaders(HeadersUtils.addHeaders("/public/getGenericMaterialsList",json.toJSONString()))
                .create(HomeService.class)
                .characterList(paramsBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        if (HttpResponseUtil.checkResponse(data)){
                            // Each post replaces the previous value, so the LiveData holds one
                            // page at a time rather than an accumulated list.
                            mCharacter.postValue(data);
                        }
                        return null;
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }
}
