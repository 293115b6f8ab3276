package com.renvovel.common.base;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * What a screen offers to the view models and requests that work for it.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    Context getContext();

    /**
     * The screen is gone, so results must no longer be delivered to it.
     */
    boolean isDestroy();

    /**
     * Scope for coroutines tied to the screen's life; may be null.
     */
    CoroutineScope getLife();

    void onRequestFailed(int code, String msg);
}
