/*
 * Plays the bundled opening video and moves on to GenderSelectActivity when it ends. initView
 * marks the first video as seen in Appconfig. onResume sets the URI again, so playback starts over
 * each time the screen returns to the foreground. Back presses are ignored, so the completion
 * listener is the only way out.
 */
package com.renvovel.cn.page.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityFirstVideoBinding;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.gender.GenderSelectActivity;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class FirstVideoActivity extends BaseActivity<ActivityFirstVideoBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {
        // Set when the view is set up, before playback starts, so the flag is true even if the
        // video is never watched to the end.
        Appconfig.INSTANCE.setFirstVideo(true);
    }
    private void setVideo(){
        //本地资源路径
        String uri = "android.resource://" + getPackageName() + "/" + R.raw.open;
        binding.video.setVideoURI(Uri.parse(uri));
        binding.video.start();
        // finish() removes this screen, so going back from gender selection does not replay the
        // video.
        binding.video.setOnCompletionListener(mp -> {
            startActivity(new Intent(this, GenderSelectActivity.class));
            finish();
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onClick();
    }
    @Override
    protected void onResume() {
        super.onResume();
        setVideo();
    }
    private void onClick(){
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_video;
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
        //禁止返回！！！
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
}
