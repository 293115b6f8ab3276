/*
 * Runs runnables after a delay, either on the main looper or on one background HandlerThread that
 * the first work post starts and every later work post reuses.
 */
package com.renvovel.cn.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Delayed runnables on the main thread or on one shared worker thread.
 */
public class HandlerUtils {
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    private static Handler workHandler;

    public static void postUiMessageDelayed(long delayMillis, Runnable runnable) {
        UI_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static synchronized void postWorkMessageDelayed(long delayMillis, Runnable runnable) {
        // The method lock stops two first calls from starting two threads.
        if (workHandler == null) {
            HandlerThread thread = new HandlerThread("HandlerUtils-work");
            thread.start();
            workHandler = new Handler(thread.getLooper());
        }
        workHandler.postDelayed(runnable, delayMillis);
    }
}
