package com.renvovel.cn.entity;

/**
 * WeChat pay result passed on the "payResult" channel: 0 paid, anything else not paid.
 */
public class WXPayEvent {
    private final int code;

    public WXPayEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
