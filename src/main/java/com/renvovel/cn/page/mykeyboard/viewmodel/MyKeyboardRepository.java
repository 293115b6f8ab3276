/*
 * Sends the two character requests for the keyboard screens and publishes their replies through
 * two public LiveData fields, which callers observe instead of receiving a return value. Each
 * request builds its headers with HeadersUtils, cancels any earlier request under its own tag, and
 * posts the reply only when HttpResponseUtil.checkResponse accepts it. A failed call shows its
 * error message as a toast and posts nothing.
 */
package com.renvovel.cn.page.mykeyboard.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.LoveInputService;
import com.renvovel.cn.utils.HeadersUtils;
import com.renvovel.cn.utils.HttpResponseUtil;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.common.net.http.ViseHttp;
import com.renvovel.common.net.http.callback.ACallback;
import com.renvovel.common.net.http.core.ApiTransformer;
import com.renvovel.common.net.http.subscriber.ApiCallbackSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyKeyboardRepository {
    private static final String TAG = MyKeyboardRepository.class.getSimpleName();
    /**
     * Holds the last accepted list reply. postValue is used because the callbacks may run off the
     * main thread, and observers receive the value on the main thread.
     */
    public MutableLiveData<JSONObject> mMyKeyboard = new MutableLiveData<>();
    /**
     * Holds the last accepted add or remove reply.
     */
    public MutableLiveData<JSONObject> updateInfo = new MutableLiveData<>();

    /**
     * 个人角色列表
     */
    public void getMyKeyboard() {
        // 打印请求头
        Log.d(TAG, HeadersUtils.addHeaders("/apps/inputMethod/user/characters").toString());
        // Any list request still pending under this tag is cancelled before a new one is tagged
        // with it.
        ViseHttp.cancelTag("userCharacter");
        ViseHttp.RETROFIT()
                .tag("userCharacter")
                .addHeaders(HeadersUtils.addHeaders("/apps/inputMethod/user/characters"))
                .create(MyKeyboardService.class)
                .userCharacterList()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        // Cleared on every successful reply, before and regardless of the response
                        // check.
                        LoveInputService.isFirstCreate = false;
                        if (HttpResponseUtil.checkResponse(data)) {
                            // A reply that fails checkResponse is dropped, so observers are not
                            // called for it.
                            mMyKeyboard.postValue(data);
                        }
                        return null;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Failures only show a toast; neither LiveData field changes.
                        ToastUtils.showToast(errMsg);
                    }
                }));
    }

    /**
     * 更新角色
     *
     * @param characterId 角色 ID
     * @param add         添加或删除
     */
    public void updateCharacter(int characterId, boolean add) {
        // The body carries exactly one key. For example, characterId 12 with add false sends
        // {"removeCharacterId":12}.
        JSONObject requestJson = new JSONObject();
        if (add) {
            requestJson.put("addCharacterId", characterId);
        } else {
            requestJson.put("removeCharacterId", characterId);
        }

        // The same JSON text is sent as the body and used below when the headers are built.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson.toJSONString());
        // 打印请求头
        Log.d(TAG, HeadersUtils.addHeaders("/apps/inputMethod/user/characters", requestJson.toJSONString()).toString());
        ViseHttp.cancelTag("userCharacterUpdate");
        ViseHttp.RETROFIT()
                .tag("userCharacterUpdate")
                .addHeaders(HeadersUtils.addHeaders("/apps/inputMethod/user/characters/update", requestJson.toJSONString()))
                .create(MyKeyboardService.class)
                .userCharacterUpdate(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber(new ACallback<JSONObject>() {
                    @Override
                    public Object onSuccess(JSONObject data) {
                        if (HttpResponseUtil.checkResponse(data)) {
                            // Only accepted replies reach updateInfo, whose observers check the
                            // code again.
                            updateInfo.postValue(data);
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
