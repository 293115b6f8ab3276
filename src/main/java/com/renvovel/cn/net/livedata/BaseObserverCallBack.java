package com.renvovel.cn.net.livedata;

/**
 * onSuccess gets answers with code 0; onFail gets the rest; onFinish follows either.
 */
public abstract class BaseObserverCallBack<T> {

    public abstract void onSuccess(T t);

    public void onFail(int code, String msg) {
    }

    public void onFinish() {
    }
}
