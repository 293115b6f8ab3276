/*
 * ViewModel that forwards load calls to a repository it owns and exposes that repository's two
 * LiveData fields read-only, so results outlive configuration changes.
 */
package com.renvovel.cn.page.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;

public class HomeViewModel extends ViewModel {
    /**
     * There is one repository per ViewModel, so its LiveData values last exactly as long as this
     * ViewModel.
     */
    private HomeRepository homeRepository = new HomeRepository();

    public void getCategoryData(){
        homeRepository.getCategory();
    }

    public LiveData<JSONObject> getCategories(){
        return  homeRepository.mCategories;
    }

    public LiveData<JSONObject> getContents(){
        return  homeRepository.mCharacter;
    }


    public void getContentData(int page, int category){
        homeRepository.getContent(page, category);
    }
}
