package com.renvovel.common.net.http.callback;

/**
 * Result callback of one request: the parsed body, or an error code (the HTTP status, or -1 when
 * there was no HTTP answer) and message.
 */
public abstract class ACallback<T> {

    public abstract Object onSuccess(T data);

    public abstract void onFail(int errCode, String errMsg);
}
