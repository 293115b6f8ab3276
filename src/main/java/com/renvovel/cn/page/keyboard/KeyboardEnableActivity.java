/*
 * Walks the user through two setup steps, each with a looping guide video: adding the keyboard in
 * the system input-method settings, then granting the draw-over-other-apps permission. onResume
 * re-checks everything each time the user comes back from Settings. If the overlay permission is
 * granted, it starts FloatService. If the keyboard is in use and the permission is granted, it
 * goes home. If the keyboard is only added and the permission is granted, it goes to the teach
 * screen. Otherwise it shows step 1 or step 2. currentStep, which only onResume sets, decides
 * which settings page the single step button opens.
 */
package com.renvovel.cn.page.keyboard;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renvovel.cn.MyApplication;
import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityKeyboardEnableBinding;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.service.FloatService;
import com.renvovel.cn.utils.CheckPermissionUtil;
import com.renvovel.cn.utils.KeyboardUtil;
import com.renvovel.cn.viewmodel.PublicApiViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class KeyboardEnableActivity extends BaseActivity<ActivityKeyboardEnableBinding> {
    /**
     * Stays 0 until the first onResume sets it to 1 or 2; while it is 0 the step button does
     * nothing.
     */
    private int currentStep;
    private PublicApiViewModel publicApiViewModel;
    private static final int REQUEST_OVERLAY_PERMISSION = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_keyboard_enable;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        publicApiViewModel = new ViewModelProvider(this).
                get(PublicApiViewModel.class);

        // One button serves both steps, so its action depends on which step onResume last chose.
        getBinding().btnStep1.setOnClickListener(view->{
            if (currentStep == 1) {
                goSetting();

            } else if (currentStep == 2){
                goFloatWindow();
            }
        });

        getBinding().btnClose.setOnClickListener(view->{
            startHome();
        });
    }

    private void playVideo1(){
        // Plays a raw resource of this package through an android.resource URI.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.guide_keyboard_enable); //设置视频路径

        binding.vvGuide.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Scales the video to fill the view, cropping the edges rather than letting the
                // picture stretch.
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            }
        });

        binding.vvGuide.setVideoURI(uri);
        // Restarting on completion makes the guide loop until the screen stops.
        binding.vvGuide.setOnCompletionListener(mp->{
            binding.vvGuide.start();
        });
        binding.vvGuide.start();
    }

    private void playVideo2(){
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.guide_keyboard_float); //设置视频路径
        binding.vvGuide.setVideoURI(uri);
        binding.vvGuide.setOnCompletionListener(mp->{
            binding.vvGuide.start();
        });
        binding.vvGuide.start();
    }

    private void startTeach(){
        Intent intent = new Intent(KeyboardEnableActivity.this, KeyboardTeachActivity.class);
        startActivity(intent);
        // Finishing means that Back from the teach screen does not return to this setup screen.
        finish();
    }

    private void startHome(){
        Intent intent = new Intent(KeyboardEnableActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * First tries to open the virtual-keyboard list directly through the settings SubSettings
     * fragment extras. If that launch throws, it falls back to the standard public input-method
     * settings screen.
     */
    private void goSetting() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.SubSettings"));
            intent.putExtra(":settings:show_fragment", "com.android.settings.inputmethod.AvailableVirtualKeyboardFragment");
            intent.putExtra(":settings:show_fragment_as_subsetting", true);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
            startActivity(intent);
        }

    }

    private void goFloatWindow(){

        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.SubSettings"));
            intent.putExtra(":settings:show_fragment", "com.android.settings.applications.appinfo.DrawOverlayDetails");
            intent.putExtra(":settings:show_fragment_as_subsetting", true);

            Bundle args = new Bundle();
            // The fragment args carry this package name so that the overlay page opens for this
            // app.
            args.putString("package", getPackageName());
            intent.putExtra(":settings:show_fragment_args", args);

            intent.putExtra(":settings:show_fragment_title", getString(R.string.open_love_key_float));
            startActivity(intent);
        } catch (Exception exception){
            // The fallback uses the public overlay-permission action with a package: URI; the
            // fragment extras are repeated but are not needed for that action.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            intent.setData(Uri.parse("package:" + this.getPackageName()));

            intent.putExtra(":settings:show_fragment", "com.android.settings.applications.appinfo.DrawOverlayDetails");
            intent.putExtra(":settings:show_fragment_as_subsetting", true);

            Bundle args = new Bundle();
            args.putString("package", getPackageName());
            intent.putExtra(":settings:show_fragment_args", args);

            intent.putExtra(":settings:show_fragment_title", getString(R.string.open_love_key_float));
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean floatPermission = false;
        // Checked on every resume because the user may have just granted the permission in
        // Settings; the service is started again each time the check passes.
        if (Settings.canDrawOverlays(getApplicationContext())) {
            MyApplication.Companion.setKeyboardFloatIsShow(true);
            startService(new Intent(this, FloatService.class));
            floatPermission = true;
        }

        // Both conditions must hold to skip setup entirely; if the keyboard is in use but the
        // permission is missing, the step UI is still shown.
        if (KeyboardUtil.isUseLoveKeyboard(this) && floatPermission){
            startHome();
            return;
        }

        boolean isAddKeyboard = KeyboardUtil.isAddLoveKeyboard(this);
        // Reports the current keyboard and overlay state to publicApiViewModel before the UI is
        // chosen.
        CheckPermissionUtil.checkPermissions(publicApiViewModel, isAddKeyboard, floatPermission);

        // Example: the keyboard has been added but the overlay permission is missing, so step 2 is
        // shown, currentStep becomes 2, video 2 plays and the button opens the overlay settings.
        if (isAddKeyboard){
            getBinding().llStep1.setVisibility(View.GONE);
            getBinding().llStep2.setVisibility(View.VISIBLE);
            getBinding().rlSwitch.setVisibility(View.INVISIBLE);
            currentStep = 2;
            getBinding().btnStep1.setText(getResources().getString(R.string.open_keyboard_step_btn_2));
            if (floatPermission){
                // Both steps are done, so the user moves on; startTeach finishes this activity.
                startTeach();
            } else {
                playVideo2();
            }
        } else {
            // If the keyboard has not been added, step 1 is shown whatever the overlay state is.
            currentStep = 1;
            playVideo1();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses the looping video while the screen is hidden; onResume starts a video again.
        binding.vvGuide.pause();
    }

    /**
     * The loading, lifecycle and permission overrides below are stubs for BaseActivity and have no
     * effect on this screen.
     */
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
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestFailed(int requestCode, String info) {

    }
}
