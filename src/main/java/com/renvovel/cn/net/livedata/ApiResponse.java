package com.renvovel.cn.net.livedata;

/**
 * The {code,msg,data} answer of the backend. A call that got no answer carries the HTTP status (or
 * -1) as its code.
 */
public class ApiResponse<T> {

    private int code;
    private String msg;
    private T data;

    public ApiResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
