package com.renvovel.common.net.http;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.renvovel.common.net.http.request.RetrofitRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Entry point of the request wrapper: one shared OkHttpClient and Retrofit (fastjson converter,
 * RxJava3 call adapter) set up once by init, and the requests in flight kept per tag so that
 * cancelTag can drop them.
 */
public class ViseHttp {

    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    private static final Map<Object, Ticket> TAGS = new ConcurrentHashMap<>();

    /**
     * Called once at start-up with the backend address, e.g. "http://127.0.0.1:18080/". The
     * services use absolute paths, so only the scheme, host and port matter.
     */
    public static void init(String baseUrl) {
        okHttpClient = new OkHttpClient();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(new Retrofit2ConverterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static RetrofitRequest RETROFIT() {
        return new RetrofitRequest();
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Drops the request still running under this tag; its callback is never called.
     */
    public static void cancelTag(Object tag) {
        Ticket ticket = TAGS.remove(tag);
        if (ticket != null) {
            ticket.cancel();
        }
    }

    /**
     * Registers a new request under the tag when the service method is called (on the caller's
     * thread), cancelling the one registered before it.
     */
    public static <T> Observable<T> tagged(Object tag, Observable<T> source) {
        Ticket ticket = new Ticket();
        Ticket old = TAGS.put(tag, ticket);
        if (old != null) {
            old.cancel();
        }
        return source.doOnSubscribe(ticket::attach).doFinally(() -> TAGS.remove(tag, ticket));
    }

    /**
     * One request under a tag. Subscription happens later on an io thread, so a cancel that comes
     * first is remembered and applied when the subscription arrives.
     */
    private static final class Ticket {
        private Disposable disposable;
        private boolean cancelled;

        synchronized void attach(Disposable d) {
            if (cancelled) {
                d.dispose();
            } else {
                disposable = d;
            }
        }

        synchronized void cancel() {
            cancelled = true;
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
