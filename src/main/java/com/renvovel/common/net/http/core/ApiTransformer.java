package com.renvovel.common.net.http.core;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ApiTransformer {

    /**
     * The request runs on an io thread and its result is delivered on the main thread.
     */
    public static <T> ObservableTransformer<T, T> norTransformer() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
