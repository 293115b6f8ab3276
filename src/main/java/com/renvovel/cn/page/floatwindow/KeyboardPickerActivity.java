/*
 * Shows the system input method picker shortly after resuming and then closes itself. The delayed
 * task opens the picker and sets mState to 1. When the window gets focus back while mState is 1,
 * the activity finishes and removes its task. A touch closes it at once.
 */
package com.renvovel.cn.page.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.renvovel.cn.utils.HandlerUtils;

public class KeyboardPickerActivity extends Activity {
    /**
     * Stays 0 until the delayed picker task runs, so focus gained before the picker opens does not
     * close the activity.
     */
    public int mState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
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
        // After 200 ms the picker opens and mState becomes 1, marking that the next focus gain
        // comes from the picker closing.
        HandlerUtils.postWorkMessageDelayed(200L, () -> {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
            mState = 1;
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus returns once the picker is dismissed, so that is when the task is removed.
        if (this.mState == 1 && hasFocus) {
            finishAndRemoveTask();
        }
    }
}
