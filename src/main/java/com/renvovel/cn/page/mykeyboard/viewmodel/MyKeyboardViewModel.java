/*
 * Thin view model over one MyKeyboardRepository: the two request methods forward to it, and the
 * two getters return its LiveData fields. Observers therefore see only the replies to requests
 * made through the same instance.
 */
package com.renvovel.cn.page.mykeyboard.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;

public class MyKeyboardViewModel extends ViewModel {
    private MyKeyboardRepository myKeyboardRepository;


    /**
     * Each owner gets its own view model and therefore its own repository, so the keyboard
     * fragment and SearchActivity never receive each other's replies.
     */
    public MyKeyboardViewModel() {
        myKeyboardRepository = new MyKeyboardRepository();
    }

    /**
     * 获取我的键盘数据
     */
    public void getMyKeyboardData() {
        myKeyboardRepository.getMyKeyboard();
    }

    public MutableLiveData<JSONObject> getMyKeyboard() {
        return myKeyboardRepository.mMyKeyboard;
    }

    /**
     * 更新键盘角色信息
     *
     * @param characterId 角色 ID
     * @param add         添加或删除
     */
    public void updateCharacter(int characterId, boolean add) {
        myKeyboardRepository.updateCharacter(characterId, add);
    }

    public LiveData<JSONObject> getUpdateInfo() {
        return myKeyboardRepository.updateInfo;
    }
}
