/*
 * An RxJava observer that passes each emitted value to the ACallback's onSuccess and turns any
 * error into onFail with a code and a text. Subscription and completion are ignored, so a stream
 * that completes without a value never reaches the callback.
 */
package com.renvovel.common.net.http.subscriber;

import com.renvovel.common.net.http.callback.ACallback;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Hands the result of a request to its ACallback.
 */
public class ApiCallbackSubscriber<T> implements Observer<T> {

    private final ACallback<T> callBack;

    public ApiCallbackSubscriber(ACallback<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull T t) {
        callBack.onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Retrofit HTTP errors keep the server's status code and its reason text.
            callBack.onFail(httpException.code(), httpException.message());
        } else {
            // -1 marks an error that has no HTTP status, such as a network failure. toString is
            // used when the throwable carries no message, so the text is never null.
            callBack.onFail(-1, e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    @Override
    public void onComplete() {
    }
}
