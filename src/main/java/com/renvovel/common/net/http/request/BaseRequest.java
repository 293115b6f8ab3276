package com.renvovel.common.net.http.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings shared by every request kind. The setters return the concrete request type, so calls
 * chain without casts.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addHeaders(Map<String, String> headers) {
        this.headers.putAll(headers);
        return (R) this;
    }
}
