/*
 * Keeps a single view, inflated once in onCreate, and adds it to or removes it from the window
 * manager as an overlay. isShown records whether the view is attached, so show and hide can be
 * called any number of times without adding it twice or removing a detached view. The position
 * lives in the shared params, which the drag listener edits in place and applies only while the
 * view is attached, so a hidden bubble comes back where it was left. CLOSE_SUCCESS is observed
 * from onCreate until onDestroy, and every start command shows the bubble again.
 */
package com.renvovel.cn.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.MyApplication;
import com.renvovel.cn.databinding.WindowFloatBinding;
import com.renvovel.cn.page.floatwindow.AlphaPickerActivity;

/**
 * The floating bubble. A tap asks for screen-capture consent the first time, then asks
 * ScreenshotService for a shot; a drag moves the bubble. CLOSE_SUCCESS true hides it, false shows it.
 */
public class FloatService extends Service {
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private WindowFloatBinding binding;
    private boolean isShown;

    /**
     * observeForever has no lifecycle owner, so this observer stays registered until onDestroy
     * removes it; any value other than TRUE, including null, shows the bubble.
     */
    private final Observer<Object> closeObserver = o -> {
        if (Boolean.TRUE.equals(o)) {
            hide();
            // Records in MyApplication that the keyboard float is no longer shown.
            MyApplication.Companion.setKeyboardFloatIsShow(false);
        } else {
            show();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; returning null refuses binding.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // From Android O, overlays must use TYPE_APPLICATION_OVERLAY; FLAG_NOT_FOCUSABLE leaves
        // key input and focus with the app underneath.
        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // TOP|START makes params.x and params.y offsets from the top-left corner, which the drag
        // listener adds to.
        params.gravity = Gravity.TOP | Gravity.START;
        // Starts one third of the way down; on a screen 2400 pixels tall that is y 800.
        params.y = getResources().getDisplayMetrics().heightPixels / 3;
        binding = WindowFloatBinding.inflate(LayoutInflater.from(this));
        // Touches are handled on tvDrag only; it serves for both dragging and tapping.
        binding.tvDrag.setOnTouchListener(new DragListener());
        LiveEventBus.get("CLOSE_SUCCESS").observeForever(closeObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        show();
        // START_STICKY asks the system to recreate the service after it is killed, and the next
        // onStartCommand shows the bubble again.
        return START_STICKY;
    }

    private void show() {
        if (!isShown) {
            windowManager.addView(binding.getRoot(), params);
            isShown = true;
        }
    }

    private void hide() {
        if (isShown) {
            windowManager.removeView(binding.getRoot());
            isShown = false;
        }
    }

    private void onTap() {
        if (!MyApplication.Companion.getReadyScreen()) {
            // No capture grant yet: the transparent activity asks for it and ScreenshotService
            // takes the first shot once it arrives.
            Intent intent = new Intent(this, AlphaPickerActivity.class);
            // NEW_TASK is needed to start an activity from a service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ScreenshotService.class);
            // ScreenshotService checks for this action; the intent carries no grant extras.
            intent.setAction(ScreenshotService.ACTION_SHOT);
            startService(intent);
        }
    }

    /**
     * Moves the window with the finger; a touch that stays within the touch slop is a tap.
     */
    private class DragListener implements View.OnTouchListener {
        /**
         * The distance in pixels a finger may travel before the touch counts as a drag.
         */
        private final int touchSlop = ViewConfiguration.get(FloatService.this).getScaledTouchSlop();
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are relative to the screen, so they stay steady while the
                    // window moves under the finger.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    // Saves the window position at touch-down; each move is applied as an offset
                    // from it, not as a step from the previous move.
                    startX = params.x;
                    startY = params.y;
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // Inside the slop on both axes the touch may still be a tap. With a slop of
                    // 16, dx 10 and dy 5 is ignored, while dx 20 starts the drag. After that,
                    // every move is applied, even one back inside the slop.
                    if (!moved && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                        return true;
                    }
                    moved = true;
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    // If the bubble is hidden during a drag, params still change but
                    // updateViewLayout is skipped, since it rejects a detached view.
                    if (isShown) {
                        windowManager.updateViewLayout(binding.getRoot(), params);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // An up event with no drag counts as a tap; ACTION_CANCEL goes to default, so
                    // a cancelled touch is never a tap.
                    if (!moved) {
                        onTap();
                    }
                    return true;
                default:
                    return true;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The observer is removed first, so a late CLOSE_SUCCESS cannot add the view back after
        // hide.
        LiveEventBus.get("CLOSE_SUCCESS").removeObserver(closeObserver);
        hide();
        super.onDestroy();
    }
}
