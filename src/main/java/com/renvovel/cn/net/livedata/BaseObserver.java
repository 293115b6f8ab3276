/*
 * Observer that checks the code of each emitted ApiResponse: 0 goes to onSuccess, any other code
 * goes to onFail with code and msg, and onFinish runs after either one. Locally built failures,
 * such as an HTTP status or -1, always take the onFail path.
 */
package com.renvovel.cn.net.livedata;

import androidx.lifecycle.Observer;

/**
 * Routes an ApiResponse to its callback by code.
 */
public class BaseObserver<T extends ApiResponse<?>> implements Observer<T> {

    private final BaseObserverCallBack<T> callBack;

    public BaseObserver(BaseObserverCallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onChanged(T response) {
        if (response.getCode() == 0) {
            callBack.onSuccess(response);
        } else {
            callBack.onFail(response.getCode(), response.getMsg());
        }
        callBack.onFinish();
    }
}
