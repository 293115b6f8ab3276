/*
 * Base for data-binding fragments that gate features behind login. onCreateView inflates the
 * layout from getLayoutId, creates the LoginViewModel and registers its result observers on the
 * view lifecycle; it then calls initView, so binding is already set inside initView.
 * showLoginDialog forwards dialog actions to the view model. The observers store the returned
 * token and user info in SharedPreferences, which checkLogin, checkRealLogin and checkVip read
 * later. loadData runs on the first onResume of the fragment instance.
 */
package com.renvovel.cn.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.MyApplication;
import com.renvovel.cn.constant.Constant;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.view.LoadingDialog;
import com.renvovel.cn.view.LoginDialog;
import com.renvovel.cn.viewmodel.LoginViewModel;

import java.math.BigDecimal;

public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {
    private String TAG = "BaseFragment";
    public VB binding;
    private LoginViewModel loginViewModel;
    protected LoginDialog loginDialog;
    protected LoadingDialog loadingDialog;
    protected boolean isLogining = false;
    /**
     * Cleared on the first onResume, so loadData does not run again on later resumes of the same
     * instance.
     */
    protected boolean isLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The view model is scoped to the fragment, so a recreated view gets the same instance and
        // observes it again on the new view lifecycle.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        observeLoginResults();
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLoad) {
            isLoad = false;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();


    private void observeLoginResults() {
        // A code of 0 is treated as success: the dialog closes, the jwt is saved as the token,
        // user info is requested and true is posted on the LOGIN_SUCCESS channel. Any exception,
        // such as one from a missing data object, ends the handler silently and skips the
        // remaining steps.
        loginViewModel.loginSuccessData().observe(getViewLifecycleOwner(), s -> {
            try {
                // the response carries the jwt, so only the result code is logged
                Log.d(TAG, String.valueOf(s.getLong("code")));
                if (s.getLong("code") == 0) {
                    if (loginDialog != null) loginDialog.dismiss();
                    SharedPreferencesUtils.setParam("token", s.getJSONObject("data").getString("jwt"));
                    loginViewModel.getUserInfo();
                    LiveEventBus.get(Constant.LOGIN_SUCCESS).post(true);
                }
            } catch (Exception ignored){}

        });
        loginViewModel.smsSuccessData().observe(getViewLifecycleOwner(), s -> {
            try {
                Log.d(TAG, s.toString());
                if (loginDialog != null){
                    loginDialog.updateSmsCode();
                }
            } catch (Exception ignored){}
        });

        // Stores the data object as the LoginInfo JSON string that checkRealLogin and checkVip
        // parse; a nonzero code leaves the previous value in place.
        loginViewModel.userInfoData().observe(getViewLifecycleOwner(), s -> {
            try {
                Log.d(TAG, s.toString());
                if (s.getLong("code") == 0) {
                    SharedPreferencesUtils.setParam("LoginInfo", s.getJSONObject("data").toJSONString());
                }
            } catch (Exception ignored){}
        });
    }

    public boolean checkLogin() {
        boolean flag;
        // An empty stored token counts as logged out, so the dialog is shown and false is
        // returned.
        if (SharedPreferencesUtils.getParam("token", "").equals("")) {
            showLoginDialog();
            flag = false;
        } else {
            flag = true;
        }

        return flag;
    }

    public boolean checkRealLogin() {
        boolean flag;
        if (SharedPreferencesUtils.getParam("token", "").equals("")) {
            showLoginDialog();
            flag = false;
        } else {

            ((Boolean) SharedPreferencesUtils.getParam("auditSwitch", false)).booleanValue();
            try {
                JSONObject jsonObject = JSONObject.parseObject(SharedPreferencesUtils.getParam("LoginInfo", "").toString());
                // Passes only when accountSourceType differs from 99. A value of 99, an empty
                // LoginInfo or any parse error yields false and shows the login dialog.
                flag = jsonObject.getBigDecimal("accountSourceType").compareTo(BigDecimal.valueOf(99)) != 0;
            } catch (Exception ignored) {
                flag = false;
            }

            if (!flag) showLoginDialog();
        }

        return flag;
    }



    public boolean checkVip() {
        boolean flag;
        if (SharedPreferencesUtils.getParam("token", "").equals("")) {
            showLoginDialog();
            flag = false;
        } else {
            // A true auditSwitch grants access without consulting membership.
            if ((Boolean) SharedPreferencesUtils.getParam("auditSwitch", false)) {
                flag = true;
            } else {
                try {
                    JSONObject jsonObject = JSONObject.parseObject(SharedPreferencesUtils.getParam("LoginInfo", "").toString());
                    // Fails only when memberStatusStr equals one of the two listed statuses; a
                    // parse failure falls back to true.
                    flag = !jsonObject.getString("memberStatusStr").equals("未开通") && !jsonObject.getString("memberStatusStr").equals("已过期");
                } catch (Exception ignored) {
                    flag = true;
                }
            }
        }

        return flag;
    }

    protected void showLoginDialog(){
        // Each call builds a new dialog on the top activity and replaces the stored reference,
        // which the success observer dismisses.
        loginDialog = new LoginDialog(MyApplication.getTopActivity());
        loginDialog.setOnClick(new LoginDialog.OnClick() {
            @Override
            public void loginByWechat(String code, String accessToken, String nickName, String headUrl,
                                      String unionid) {
                Log.d(TAG, code + "--------" + nickName + "--------" + headUrl + "--------" + unionid);
                // isLogining is set for WeChat and QQ logins but not for phone login.
                isLogining = true;
                loginViewModel.loginByWechat(requireContext(), code);
            }

            @Override
            public void loginByPhone(String phone, String code) {
                loginViewModel.loginByPhone(requireActivity(), phone, code);
            }

            @Override
            public void loginByQQ(String appid, String token, String openid) {
                isLogining = true;
                loginViewModel.loginByQQ(requireActivity(), appid, token);
            }

            @Override
            public void shareSuccess(String shareposter) {}

            @Override
            public void Cancel() {}

            @Override
            public void Fail(String errorMsg) {}

            @Override
            public void getPhoneCode(String phone) {
                loginViewModel.getPhoneCode(phone);
            }
        });
        loginDialog.show();
    }

    protected void showLoading(){
        // The loading dialog is created on the first call and reused by later calls.
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.showLoading(false);
    }

    protected void dismissLoading(){
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    protected void loadData(){};

}
