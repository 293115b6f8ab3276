/*
 * Shows the about screen. onCreate fills the version label and then wires two taps: the back arrow
 * goes through onBackPressed, and the record-number text opens a web page in whichever app handles
 * ACTION_VIEW.
 */
package com.renvovel.cn.page.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityAboutUsBinding;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    /**
     * Nothing is set up here. The view work happens in onCreate once the base class has run.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is read only after super.onCreate returns, so the base class has to have
        // built it by then.
        super.onCreate(savedInstanceState);
        binding.txtVersion.setText("当前版本 v1.9.1");
        onClick();
    }

    private void onClick() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.txtBeiAn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An implicit ACTION_VIEW intent hands the link to another app, normally a
                // browser, and this screen stays open underneath it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn")));
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public CoroutineScope getLife() {
        return null;
    }

    @Override
    public void onRequestFailed(int code, String msg) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
