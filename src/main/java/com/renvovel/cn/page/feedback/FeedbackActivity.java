/*
 * Collects a feedback type, text and phone number, checks them in order, and submits them through
 * FeedbackViewModel. A response with code 0 clears both fields. Code 106 opens a login dialog, and
 * a successful login stores the returned jwt under "token" and resubmits with the current field
 * values. onCreate connects the click handlers and then the observers, and both rely on the
 * binding that BaseActivity provides.
 */
package com.renvovel.cn.page.feedback;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityFeedBackBinding;
import com.renvovel.cn.page.feedback.viewmodel.FeedbackViewModel;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.cn.viewmodel.LoginViewModel;
import com.renvovel.common.util.ValidatorUtil;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class FeedbackActivity extends BaseActivity<ActivityFeedBackBinding> {

    private FeedbackViewModel viewModel;
    private LoginViewModel loginViewModel;
    /**
     * 0 means no type is chosen and blocks submission; the picker sets it to 1 to 4.
     */
    int type=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        onClick();
        vm();
    }

    private void vm() {
        viewModel.addUserFeedbackData().observe(this, jsonObject -> {
            // Any exception in the handler is caught and dropped, for example when the response
            // has no code, so nothing is shown. Codes other than 0 and 106 are also ignored.
            try {
                if ( jsonObject.getLong("code")==0) {
                    ToastUtils.showToast("提交成功");
                    binding.editContact.setText("");
                    binding.editTextContent.setText("");
                }else  if ( jsonObject.getLong("code")==106) {
                    showLoginDialog();
                }
            }catch (Exception e){

            }

        });
        loginViewModel.loginSuccessData().observe(this, json -> {
            if(loginDialog!=null){
                loginDialog.dismiss();
            }
            // Login failure closes the whole screen. Login success resubmits straight away,
            // without the validation that the submit button runs.
            if (json.getLong("code")==0) {
                SharedPreferencesUtils.setParam("token",json.getJSONObject("data").getString("jwt"));
                viewModel.addUserFeedback(binding.editContact.getText().toString(),binding.editTextContent.getText().toString(),type);
            } else {
                ToastUtils.showToast("登录失败");
                finish();
            }
        } );
        // This observer and the next one are registered identically, so each SMS result calls
        // updateSmsCode twice while the dialog exists.
        loginViewModel.smsSuccessData().observe(this, o -> {
            try {
                if(loginDialog!=null){
                    loginDialog.updateSmsCode();
                }
            } catch (Exception e) {

            }
        } );

        loginViewModel.smsSuccessData().observe(this, o -> {
            try {
                if(loginDialog!=null){
                    loginDialog.updateSmsCode();
                }
            } catch (Exception e) {

            }
        } );
    }


    private void onClick() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure: type, content, empty
                // contact, then phone format. An empty contact therefore shows its own message
                // before the format check runs.
                if(type==0){
                    ToastUtils.showToast("请先选择反馈类型");
                    return;
                }
                if(binding.editTextContent.getText().toString().isEmpty()){
                    ToastUtils.showToast("请输入反馈内容");
                    return;
                }
                if(binding.editContact.getText().toString().isEmpty()){
                    ToastUtils.showToast("请输入联系方式");
                    return;
                }
                if(!ValidatorUtil.isValidPhoneNumber(binding.editContact.getText().toString())){
                    ToastUtils.showToast("请输入正确的手机号码");
                    return;
                }
                viewModel.addUserFeedback(binding.editContact.getText().toString(),binding.editTextContent.getText().toString(),type);
            }
        });
        binding.rlType.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add("BUG");
            list.add("建议");
            list.add("投诉");
            list.add("举报");

            // Only options1 is used. The index is shifted by one, so index 0 ("BUG") gives type 1
            // and index 2 ("投诉") gives type 3; the label is copied from the same list entry.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v1) -> {
                //返回的分别是三个级别的选中位置
                type = options1+1;
                binding.tvType.setText(list.get(options1));
            })
                    .setTitleText("反馈类型")
                    .build();
            pvOptions.setPicker(list);
            pvOptions.show();

        });
    }

    /**
     * These overrides satisfy the BaseActivity contract with constant returns or empty bodies, so
     * loading, permission and request-failure callbacks have no effect on this screen.
     */
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public CoroutineScope getLife() {
        return null;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onRequestFailed(int code, String msg) {
    }

    @Override
    public void showLoading() {
    }

}
