/*
 * Final setup screen that plays a looping teaching video and opens the soft keyboard on a text
 * field so the user can switch input methods. It listens for input-method changes while it exists
 * and also checks on each resume. Once KeyboardUtil.isUseLoveKeyboard reports true, it moves to
 * KeyboardTryActivity with isFirstTime set. The back button sends non-VIP users to VipActivity and
 * others to home. Opening the screen stores ALL_SETTLED as true.
 */
package com.renvovel.cn.page.keyboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityKeyboardTeachBinding;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.vip.VipActivity;
import com.renvovel.cn.utils.AccountUtil;
import com.renvovel.cn.utils.KeyboardUtil;
import com.renvovel.cn.utils.SharedPreferencesUtils;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class KeyboardTeachActivity extends BaseActivity<ActivityKeyboardTeachBinding> {

    /**
     * Registered in initView and unregistered in onDestroy; the two calls must stay paired for the
     * activity's whole lifetime.
     */
    private KeyBoardChangeReceiver keyBoardChangeReceiver;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_keyboard_teach;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
        keyBoardChangeReceiver = new KeyBoardChangeReceiver();
        this.registerReceiver(keyBoardChangeReceiver,intentFilter);

        getBinding().btnBack.setOnClickListener(view->{
            if (!AccountUtil.isVip()){
                Intent intent = new Intent(KeyboardTeachActivity.this, VipActivity.class);
                startActivity(intent);
                finish();
            }
            else {
                startActivity(new Intent(KeyboardTeachActivity.this, HomeActivity.class));
                finish();
            }
        });
        playVideo();

        // Recorded as soon as the screen is created, before the user has actually switched to the
        // keyboard.
        SharedPreferencesUtils.setParam("ALL_SETTLED",true);
    }

    private void playVideo(){

        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.guide_keyboard_teach); //设置视频路径
        binding.vvGuide.setVideoURI(uri);
        binding.vvGuide.setOnCompletionListener(mp->{
            binding.vvGuide.start();
        });
        binding.vvGuide.start();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Catches the case where the keyboard was already selected before this screen resumed,
        // which no broadcast would report; the focus request below is still posted afterwards.
        if (KeyboardUtil.isUseLoveKeyboard(this)){
            startKeyboardTry();
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        EditText editText = binding.etText;
        // Clearing focus and then requesting it 500 ms later gives the resumed window time to gain
        // focus, so showSoftInput is not ignored.
        editText.clearFocus();
        editText.postDelayed(() -> {
            binding.etText.requestFocus();
            imm.showSoftInput(binding.etText,0);
        }, 500);
    }

    private void startKeyboardTry(){
        Intent intent = new Intent(KeyboardTeachActivity.this, KeyboardTryActivity.class);
        // The isFirstTime extra tells KeyboardTryActivity that it was reached from this setup
        // flow.
        intent.putExtra("isFirstTime", true);
        startActivity(intent);
        finish();
    }

    /**
     * Unregistering here matches the registration in initView; skipping it would leak the
     * receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(keyBoardChangeReceiver);
    }

    /**
     * These overrides only satisfy BaseActivity and do nothing here.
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

    /**
     * Inner class that reaches the activity through KeyboardTeachActivity.this.
     */
    class KeyBoardChangeReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast is sent for any input-method change, so it re-checks whether the
            // selected method is this app's keyboard and ignores the intent's extras.
            if (KeyboardUtil.isUseLoveKeyboard(KeyboardTeachActivity.this)){
                startKeyboardTry();
            }
        }
    }
}
