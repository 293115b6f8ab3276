package com.renvovel.cn.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.renvovel.cn.MyApplication;

/**
 * Short toasts on the application context. Callable from any thread: off the main thread the
 * toast is posted to the main looper.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.application, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(MyApplication.application, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
