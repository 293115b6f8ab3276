/*
 * Exposes LoginNetRepository to the UI: each request method forwards its arguments unchanged, and
 * each getter returns one of the repository's MutableLiveData fields typed as LiveData, so views
 * observe results without posting through this type. The repository is created per ViewModel
 * instance, so results reach only observers of the same ViewModel.
 */
package com.renvovel.cn.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;

public class LoginViewModel extends ViewModel {
    LoginNetRepository loginNetRepository = new LoginNetRepository();

    public LiveData<JSONObject> loginSuccessData() {
        return loginNetRepository.loginSuccessData;
    }

    public LiveData<JSONObject> smsSuccessData() {
        return loginNetRepository.smsSuccessData;
    }

    public void loginByWechat(Context context, String code) {
        loginNetRepository.loginByWechat(context, code);
    }

    public void loginByQQ(Context context, String access_token, String openid) {
        loginNetRepository.loginByQQ(context, access_token, openid);
    }

    public LiveData<JSONObject> userInfoData() {
        return loginNetRepository.userInfoData;
    }

    public void getUserInfo() {
        loginNetRepository.getUserInfo();
    }

    public LiveData<JSONObject> logoutData() {
        return loginNetRepository.logoutData;
    }

    public void logout() {
        loginNetRepository.logout();
    }

    public LiveData<JSONObject> cancelAccountData() {
        return loginNetRepository.cancelAccountData;
    }

    public void cancelAccount() {
        loginNetRepository.cancelAccount();
    }

    /**
     * The result arrives on smsSuccessData(), not on a getter named after this method.
     */
    public void getPhoneCode(String phone) {
        loginNetRepository.getPhoneCode(phone);
    }

    public void loginByPhone(Context context, String phone, String smsCode) {
        loginNetRepository.loginByPhone(context, phone, smsCode);
    }
}
