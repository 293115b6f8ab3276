/*
 * Wraps a single ChatNetRepository for the screen, so the repository and its LiveData fields live
 * as long as the ViewModel. The screen observes a getter to receive results and calls the matching
 * method to start a request. Each getter returns the repository's MutableLiveData typed as
 * read-only LiveData.
 */
package com.renvovel.cn.page.chat.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.renvovel.cn.entity.AnswerEntity;
import com.renvovel.cn.entity.CharacterEntity;
import com.renvovel.cn.entity.HttpResult;
import com.renvovel.cn.entity.UploadInfo;

import java.util.List;

public class ChatViewModel extends ViewModel {

    /**
     * Created with the ViewModel and never replaced, so every getter hands out the same LiveData
     * instance on each call.
     */
    ChatNetRepository chatNetRepository = new ChatNetRepository();

    public LiveData<UploadInfo> uploadData() {
        return chatNetRepository.uploadData;
    }

    public void getUploadTempKey(String fileName) {
        chatNetRepository.getUploadTempKey(fileName);
    }


    public LiveData<List<CharacterEntity>> characterListData() {
        return chatNetRepository.characterListData;
    }

    public void characterList() {
        chatNetRepository.characterList();
    }


    public LiveData<AnswerEntity> answerSingleData() {
        return chatNetRepository.answerSingleData;
    }

    public void answerSingle(int characterId,String url) {
        chatNetRepository.answerSingle(characterId,url);
    }

    public LiveData<HttpResult<List<AnswerEntity> >> answerMultiData() {
        return chatNetRepository.answerMultiData;
    }

    public void answerMulti( String url) {
        chatNetRepository.answerMulti(url);
    }


}
