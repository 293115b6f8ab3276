/*
 * Owns one repository, forwards request calls to it, and exposes its reply stream as read-only
 * LiveData.
 */
package com.renvovel.cn.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;

public class KeyboardViewModel extends ViewModel {

    private KeyboardRepository keyboardRepository;

    public KeyboardViewModel() {
        keyboardRepository = new KeyboardRepository();
    }

    /**
     * Returns the same instance on every call, typed as LiveData so callers cannot post to it.
     */
    public LiveData<JSONObject> getAnswerData() {
        return keyboardRepository.answerData;
    }

    public void getAnswer(int characterId,String text) {
        keyboardRepository.getAnswer(characterId,text);
    }

    public void talkActive(int characterId,String text) {
        keyboardRepository.talkActive(characterId,text);
    }


}
