/*
 * Plain holder with a no-arg constructor and setters so a JSON library can fill it. Keys missing
 * from the JSON leave the defaults: code 0, msg and data null.
 */
package com.renvovel.cn.entity;

import java.io.Serializable;

/**
 * The backend's {code,msg,data} answer with a typed data part.
 */
public class HttpResult<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public HttpResult() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
