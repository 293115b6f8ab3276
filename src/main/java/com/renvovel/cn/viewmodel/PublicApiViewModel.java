/*
 * Thin ViewModel that forwards each call to the PublicApiRepository made in its constructor.
 * Callers start a request with a void method and read results through a LiveData getter that
 * returns the repository's field, such as reportActivate with reportActivateData, or
 * getQuestionExampleData with getQuestions.
 */
package com.renvovel.cn.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;

public class PublicApiViewModel extends ViewModel {
    PublicApiRepository publicApiRepository;

    public PublicApiViewModel(){
        publicApiRepository = new PublicApiRepository();
    }

    public LiveData<JSONObject> reportActivateData(){
        return publicApiRepository.reportActivateData;
    }

    public void reportActivate(){
        publicApiRepository.reportActivate();
    }

    public void getStart(){
        publicApiRepository.getStart();
    }

    public void loginByDeviceId(){
        publicApiRepository.loginByDeviceId();
    }

    /**
     * No range check happens here; gender goes to the repository exactly as given.
     */
    public void changeGender(int gender){
        publicApiRepository.changeGender(gender);
    }

    public void permissionReport(int type,boolean open){
        publicApiRepository.permissionReport(type,open);
    }

    public void getQuestionExampleData(){
        publicApiRepository.getQuestionExample();
    }

    public LiveData<JSONObject> getQuestions(){
        return publicApiRepository.questions;
    }
}
