/*
 * Gives the feedback screen a ViewModel that forwards submit calls to a FeedbackNetRepository and
 * exposes that repository's result LiveData.
 */
package com.renvovel.cn.page.feedback.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;

public class FeedbackViewModel extends ViewModel {
    /**
     * Each ViewModel owns one repository, so the LiveData it exposes lives as long as the
     * ViewModel does.
     */
    FeedbackNetRepository feedbackNetRepository = new FeedbackNetRepository();

    public LiveData<JSONObject> addUserFeedbackData() {
        // Returns the repository's MutableLiveData typed as LiveData, so callers can observe
        // results but not post them.
        return feedbackNetRepository.addUserFeedbackData;
    }

    public void addUserFeedback(String contact, String feedbackContent, int feedbackType) {
        feedbackNetRepository.addUserFeedback(contact, feedbackContent, feedbackType);
    }
}
