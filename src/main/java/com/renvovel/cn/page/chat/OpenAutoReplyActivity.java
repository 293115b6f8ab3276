/*
 * Helps the user grant the draw-over-other-apps permission and starts the floating service once it
 * is held. onCreate records the current state in isOpen, and the open row sends the user to the
 * system overlay settings. onResume checks the permission again on every return. When it is held,
 * it starts FloatService, posts false on CLOSE_SUCCESS and updates the label; when it is missing,
 * it posts true. Comparing with isOpen means TryActivity opens only when the state changes from
 * off to on.
 */
package com.renvovel.cn.page.chat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityOepnAutoReplyBinding;
import com.renvovel.cn.service.FloatService;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class OpenAutoReplyActivity extends BaseActivity<ActivityOepnAutoReplyBinding> {
    /**
     * Permission state at the last check. Setting it in onCreate keeps a user who already granted
     * it from being sent to TryActivity on the first resume.
     */
    boolean isOpen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onClick();
        if(Settings.canDrawOverlays(getApplicationContext())){
            isOpen = true;
        }else {
            isOpen = false;
        }
    }
    private void onClick(){
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.rlOpen.setOnClickListener(v -> goFloatWindow());
    }

    /**
     * First tries the overlay detail page inside the Settings app through its SubSettings
     * component and fragment extras. If that launch throws, it falls back to the public
     * ACTION_MANAGE_OVERLAY_PERMISSION screen for this package, with the same extras.
     */
    private void goFloatWindow(){
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.SubSettings"));
            intent.putExtra(":settings:show_fragment", "com.android.settings.applications.appinfo.DrawOverlayDetails");
            intent.putExtra(":settings:show_fragment_as_subsetting", true);
            Bundle bundle = new Bundle();
            bundle.putString("package", getPackageName());
            intent.putExtra(":settings:show_fragment_args", bundle);
            intent.putExtra(":settings:show_fragment_title", getString(R.string.open_love_key_float));
            startActivity(intent);
        }catch (Exception e){
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.putExtra(":settings:show_fragment", "com.android.settings.applications.appinfo.DrawOverlayDetails");
            intent.putExtra(":settings:show_fragment_as_subsetting", true);
            Bundle bundle = new Bundle();
            bundle.putString("package", getPackageName());
            intent.putExtra(":settings:show_fragment_args", bundle);
            intent.putExtra(":settings:show_fragment_title", getString(R.string.open_love_key_float));
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the guide video on every resume, including the return from settings.
        setVideo();
            if(Settings.canDrawOverlays(getApplicationContext())){
                // Runs on every resume while the permission is held; startService on a service
                // that is already running only delivers another start command.
                startService(new Intent(this, FloatService.class));
                LiveEventBus.get("CLOSE_SUCCESS").post(false);
                binding.tvOpen.setText("已开启悬浮窗");
                // Just switched on (back from the settings page): a sample chat to try the bubble on.
                if (!isOpen) {
                    isOpen = true;
                    startActivity(new Intent(this, TryActivity.class));
                }
            }else {
                isOpen = false;
                LiveEventBus.get("CLOSE_SUCCESS").post(true);
                binding.tvOpen.setText("开启悬浮窗");
            }

    }

    private void setVideo(){
        //本地资源路径
        String uri = "android.resource://" + getPackageName() + "/" + R.raw.guide1;
        binding.video.setVideoURI(Uri.parse(uri));
        binding.video.start();
        // The player is only ready after preparation, so looping is switched on here and playback
        // is started again.
        binding.video.setOnPreparedListener(mp -> {
            mp.setLooping(true); //设置视频循环播放
            mp.start();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oepn_auto_reply;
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
