/*
 * Builds the LoginApi service lazily and once, then hands the same instance to every caller. The
 * method is synchronized, so two first calls made at the same time cannot build two services. The
 * client is a copy of ViseHttp's client with one extra interceptor, so it keeps that client's
 * settings and adds the signing headers. Retrofit uses the shared base URL, fastjson converters
 * for request bodies and LiveDataCallAdapterFactory for the LiveData return types.
 */
package com.renvovel.cn.net.api;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.renvovel.cn.net.livedata.LiveDataCallAdapterFactory;
import com.renvovel.cn.utils.HeadersUtils;
import com.renvovel.common.net.http.ViseHttp;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;
import retrofit2.Retrofit;

/**
 * The LiveData service, on the same OkHttpClient and backend address as ViseHttp. Request bodies
 * are written by fastjson; every call is signed by HeadersUtils from its path and body.
 */
public class ApiUtil {

    private static LoginApi loginApi;

    public static synchronized LoginApi getLoginApi() {
        if (loginApi == null) {
            OkHttpClient client = ViseHttp.getOkHttpClient().newBuilder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Copies the body into a buffer so its text can be signed; a request
                        // without a body is signed with no body text.
                        Buffer buffer = new Buffer();
                        if (request.body() != null) {
                            request.body().writeTo(buffer);
                        }
                        Request.Builder builder = request.newBuilder();
                        // Only the encoded path is signed, not the full URL, so query parameters
                        // such as autoQueryOrder's orderNo are not covered.
                        Map<String, String> headers = HeadersUtils.addHeaders(request.url().encodedPath(), buffer.readUtf8());
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            // header() replaces any header of the same name already on the request
                            // instead of adding a second copy.
                            builder.header(header.getKey(), header.getValue());
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            loginApi = new Retrofit.Builder()
                    .baseUrl(ViseHttp.getRetrofit().baseUrl())
                    .client(client)
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
                    .build()
                    .create(LoginApi.class);
        }
        return loginApi;
    }
}
