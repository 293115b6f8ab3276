/*
 * Builds a keyword search request, sends it as a JSON POST through the shared HTTP client and
 * publishes the parsed response on the searchResult LiveData, which SearchViewModel hands to the
 * UI. Each new search first cancels any earlier request still tagged "search", so only the newest
 * keyword can deliver a result.
 */
package com.renvovel.cn.page.search.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.utils.HeadersUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.common.net.http.ViseHttp;
import com.renvovel.common.net.http.callback.ACallback;
import com.renvovel.common.net.http.core.ApiTransformer;
import com.renvovel.common.net.http.subscriber.ApiCallbackSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 搜索数据仓储类
 */
public class SearchRepository {
    private final static String TAG = "SearchRepository";
    // LiveData
    public MutableLiveData<JSONObject> searchResult = new MutableLiveData<>();

    public void getSearchData(String key) {
        JSONObject jsonObject = new JSONObject();
        // Paging is fixed at page 1 with up to 99 items, both sent as strings, so results past the
        // 99th are never requested.
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "99");
        jsonObject.put("keyword", key);
        //JSON请求
        RequestBody rb = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        // Logs the headers HeadersUtils builds from the path and body; the request below builds
        // them again from the same arguments.
        Log.d(TAG, HeadersUtils.addHeaders("/apps/inputMethod/public/character/search", jsonObject.toJSONString()).toString());

        // tag 标志，可以单独取消这个请求
        ViseHttp.cancelTag("search");
        // This tag must match the one cancelled just above, or the next search could not cancel
        // this request.
        ViseHttp.RETROFIT().tag("search")
                .addHeaders(HeadersUtils.addHeaders("/apps/inputMethod/public/character/search",jsonObject.toJSONString()))
                .create(SearchService.class)
                .search(rb)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    // 成功
                    @Override
                    public Object onSuccess(JSONObject data) {
                        // postValue may be called from any thread and delivers on the main thread;
                        // a failure never touches searchResult, so observers keep the previous
                        // result.
                        searchResult.postValue(data);
                        return null;
                    }
                    // 失败
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }

                }));
    }
}
