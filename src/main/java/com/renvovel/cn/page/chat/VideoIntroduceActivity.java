/*
 * Plays the bundled introduction video in a loop, with a back button. setVideo runs from onResume,
 * so the URI is set again and playback starts over each time the screen returns to the foreground.
 */
package com.renvovel.cn.page.chat;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityVideoIntroduceBinding;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class VideoIntroduceActivity extends BaseActivity<ActivityVideoIntroduceBinding> {
    private void setVideo(){
        //本地资源路径
        String uri = "android.resource://" + getPackageName() + "/" + R.raw.video;
        binding.video.setVideoURI(Uri.parse(uri));
        binding.video.start();
        // Looping can be set only on the prepared player, so it is switched on here and playback
        // is started again.
        binding.video.setOnPreparedListener(mp -> {
            mp.setLooping(true); //设置视频循环播放
            mp.start();
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onClick();
    }
    private void onClick(){
        // This class does not override onBackPressed, so unlike the other screens in this package,
        // the button and the system back key both close the screen.
        binding.imgBack.setOnClickListener(v -> onBackPressed());
    }
    @Override
    protected void onResume() {
        super.onResume();
        setVideo();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_introduce;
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
