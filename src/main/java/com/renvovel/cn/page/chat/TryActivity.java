/*
 * Shows the activity_try layout and stays open until any value is posted on the SHOT_SUCCESS
 * event. onCreate first sets the global MyApplication.isExperience flag, then observes that event
 * with this activity as lifecycle owner. Back presses are ignored, so the event is the only exit.
 */
package com.renvovel.cn.page.chat;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.MyApplication;
import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityTryBinding;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class TryActivity extends BaseActivity<ActivityTryBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_try;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public CoroutineScope getLife() {

        return null;
    }

    @Override
    public Context getContext() {

        return null;
    }

    @Override
    public void onBackPressed() {
        //禁止返回
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestFailed(int failCode, String msg) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing here clears the flag, so it stays true after this screen closes.
        MyApplication.isExperience = true;
        // The observer is tied to this activity's lifecycle and ignores the posted value; any post
        // closes the screen.
        LiveEventBus.get("SHOT_SUCCESS").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
    }
}
