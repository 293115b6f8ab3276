/*
 * Thin ViewModel that creates its own SearchRepository, forwards each search keyword to it and
 * exposes the repository's result as read-only LiveData for the screen to observe.
 */
package com.renvovel.cn.page.search.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;

public class SearchViewModel extends ViewModel {
    private SearchRepository searchRepository;

    public SearchViewModel(){
        searchRepository = new SearchRepository();
    }

    // 调用请求
    public void getSearchData(final String key) {
        searchRepository.getSearchData(key);
    }

    //获取LiveData
    public LiveData<JSONObject> getSearchResult() {
        return searchRepository.searchResult;
    }
}
