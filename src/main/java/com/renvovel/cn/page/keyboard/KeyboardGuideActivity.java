/*
 * Intro screen that fades in its lines of text one after another, then lets the user start the
 * keyboard trial or skip it. The main button goes straight to KeyboardTryActivity. The skip text
 * opens a GuideDialog: confirm leads to the trial and refuse leads to home. Every exit finishes
 * this activity, so Back does not return to it.
 */
package com.renvovel.cn.page.keyboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityKeyboardGuideBinding;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.view.GuideDialog;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class KeyboardGuideActivity extends BaseActivity<ActivityKeyboardGuideBinding>{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_keyboard_guide;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        fadeInViews();

        binding.tvJump.setOnClickListener(view->{
            // A new dialog is created on each tap; both choices dismiss it before navigating away.
            GuideDialog guideDialog = new GuideDialog(this);
            guideDialog.setOnClick(new GuideDialog.OnClick() {
                @Override
                public void onConfirm() {
                    guideDialog.dismiss();
                    Intent intent = new Intent(KeyboardGuideActivity.this, KeyboardTryActivity.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onRefuse() {
                    guideDialog.dismiss();
                    Intent intent = new Intent(KeyboardGuideActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        });

        binding.btnGuide.setOnClickListener(view->{
            Intent intent = new Intent(KeyboardGuideActivity.this, KeyboardTryActivity.class);
            startActivity(intent);
            finish();
        });
    }

    /**
     * Each child of llTexts fades from alpha 0 to 1 over 1000 ms. Its start delay is i*1000 ms, so
     * each line begins as the previous one ends: child 0 runs from 0 to 1000 ms and child 2 from
     * 2000 to 3000 ms.
     */
    private void fadeInViews() {
        for (int i = 0; i < binding.llTexts.getChildCount(); i++) {
            View view = binding.llTexts.getChildAt(i);
            // Alpha is set to 0 before the animator starts, so delayed lines stay hidden during
            // their delay instead of showing and then jumping to 0.
            view.setAlpha(0f);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
            valueAnimator.setDuration(1000);

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // ofFloat produces Float values, so the cast matches the animator type.
                    Float value = (Float) animation.getAnimatedValue();
                    view.setAlpha(value);
                }
            });
            valueAnimator.setStartDelay(i * 1000);
            valueAnimator.start();
        }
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
}
