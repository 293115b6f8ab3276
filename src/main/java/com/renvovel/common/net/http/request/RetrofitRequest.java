package com.renvovel.common.net.http.request;

import com.renvovel.common.net.http.ViseHttp;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Builds a Retrofit service whose calls carry this request's headers and, when a tag is set, are
 * registered under that tag (a newer call with the same tag cancels the older one).
 */
public class RetrofitRequest extends BaseRequest<RetrofitRequest> {

    public <T> T create(Class<T> service) {
        Map<String, String> requestHeaders = new LinkedHashMap<>(headers);
        // newBuilder shares the connection pool and dispatcher of the one client.
        OkHttpClient client = ViseHttp.getOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                        builder.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        Retrofit.Builder builder = ViseHttp.getRetrofit().newBuilder().client(client);
        if (tag != null) {
            builder.callAdapterFactories().add(0, new TagCallAdapterFactory(tag));
        }
        return builder.build().create(service);
    }

    /**
     * Wraps the Observable that the next adapter (RxJava3) makes, so the call is known by its tag.
     */
    private static final class TagCallAdapterFactory extends CallAdapter.Factory {
        private final Object tag;

        TagCallAdapterFactory(Object tag) {
            this.tag = tag;
        }

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Observable.class) {
                return null;
            }
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Object> next =
                    (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, returnType, annotations);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return next.responseType();
                }

                @Override
                public Object adapt(Call<Object> call) {
                    return ViseHttp.tagged(tag, (Observable<?>) next.adapt(call));
                }
            };
        }
    }
}
