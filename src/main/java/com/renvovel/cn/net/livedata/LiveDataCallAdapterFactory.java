/*
 * Plugged into Retrofit, get accepts only methods that return LiveData of ApiResponse and hands
 * back an adapter that asks Retrofit for the raw ResponseBody. Each adapted call becomes a
 * LiveData that enqueues the call the first time it turns active and then posts one value. That
 * value is the parsed body, or a code-and-message response built here for HTTP errors, missing
 * bodies, read or parse errors and network failures.
 */
package com.renvovel.cn.net.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets service methods return LiveData<ApiResponse<T>>. The call starts when the LiveData gets its
 * first active observer; the body is read with Gson (field names as in the entities, which also
 * covers classes without a no-arg constructor).
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    private final Gson gson = new Gson();

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            // Returning null tells Retrofit this factory does not handle the type, so the next
            // registered factory is asked.
            return null;
        }
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(responseType) != ApiResponse.class) {
            // Thrown when Retrofit first loads that service method, so a wrong declaration shows
            // up on the first call, not when a response arrives.
            throw new IllegalArgumentException("LiveData must hold an ApiResponse<T>");
        }
        // Keeps the full ApiResponse<T> type so Gson can fill data as T.
        return new LiveDataCallAdapter(responseType);
    }

    private final class LiveDataCallAdapter implements CallAdapter<ResponseBody, LiveData<ApiResponse<Object>>> {
        private final Type apiResponseType;

        LiveDataCallAdapter(Type apiResponseType) {
            this.apiResponseType = apiResponseType;
        }

        @Override
        public Type responseType() {
            // Asking for ResponseBody skips the converter factories: responses are parsed here
            // with Gson, not with the fastjson converter set in ApiUtil.
            return ResponseBody.class;
        }

        @Override
        public LiveData<ApiResponse<Object>> adapt(@NonNull Call<ResponseBody> call) {
            return new LiveData<ApiResponse<Object>>() {
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    // onActive runs again after every inactive spell. The flag lets only the first
                    // one enqueue, because a Retrofit Call can be executed only once.
                    if (!started.compareAndSet(false, true)) {
                        return;
                    }
                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                            // A non-2xx status or a missing body turns the status and reason
                            // phrase into code and msg; for example, HTTP 404 gives code 404.
                            if (!response.isSuccessful() || response.body() == null) {
                                postValue(new ApiResponse<>(response.code(), response.message()));
                                return;
                            }
                            try {
                                // string() reads the whole body once and closes it; postValue can
                                // be called from any thread.
                                postValue(gson.fromJson(response.body().string(), apiResponseType));
                            } catch (IOException | RuntimeException e) {
                                // RuntimeException covers Gson's syntax errors; -1 marks a failure
                                // that produced no server answer.
                                postValue(new ApiResponse<>(-1, String.valueOf(e.getMessage())));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                            // A timeout or lost connection gives code -1 with the exception's
                            // message, or the text "null" when the exception has no message.
                            postValue(new ApiResponse<>(-1, String.valueOf(t.getMessage())));
                        }
                    });
                }
            };
        }
    }
}
