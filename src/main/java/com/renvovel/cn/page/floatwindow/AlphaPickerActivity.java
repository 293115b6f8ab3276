/*
 * Asks the system for screen-capture consent each time it resumes and reacts to the answer. On
 * approval with a non-null result intent, it starts ScreenshotService with the result code and
 * intent and sets the ready-screen flag in MyApplication to true. On refusal or missing data, it
 * sets that flag to false. In both cases it closes its task, and a touch also closes it.
 */
package com.renvovel.cn.page.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import com.renvovel.cn.MyApplication;
import com.renvovel.cn.service.ScreenshotService;

public final class AlphaPickerActivity extends Activity {
    private int mState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity closes it and removes its task.
        finishAndRemoveTask();
        return super.onTouchEvent(event);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // Request code 1001 ties this consent dialog to the check in onActivityResult.
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // A projection needs both the approval and the returned intent, so a null intent is
            // treated the same as a refusal.
            if (resultCode == RESULT_OK && data != null) {
                Intent service = new Intent(this, ScreenshotService.class);
                service.putExtra("resultCode", resultCode);
                // The result code and the consent intent go to the service under the keys
                // "resultCode" and "data".
                service.putExtra("data", data);
                // From Android O (API 26) a service started this way has to be started with
                // startForegroundService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(service);
                } else startService(service);
                finishAndRemoveTask();
                MyApplication.Companion.setReadyScreen(true);
            } else {
                // Refusal or missing data closes the task and records that screen capture is not
                // ready.
                finishAndRemoveTask();
                MyApplication.Companion.setReadyScreen(false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Closes the activity when it regains focus while mState is 1.
        if (mState == 1 && hasFocus) {
            finishAndRemoveTask();
        }
    }
}
