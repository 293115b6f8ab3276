package com.renvovel.cn.utils;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

/**
 * Account state read from the stored "token" and "LoginInfo" (the user info JSON), parsed the
 * same way as checkLogin, checkRealLogin and checkVip in BaseActivity and BaseFragment, but
 * without showing the login dialog.
 */
public class AccountUtil {

    /**
     * A token is stored; device-id (anonymous) accounts count as logged in.
     */
    public static boolean isLogin() {
        return !SharedPreferencesUtils.getParam("token", "").equals("");
    }

    /**
     * Logged in with an account that is not an anonymous device-id one (accountSourceType 99).
     * Missing or unreadable user info counts as not logged in.
     */
    public static boolean isRealLogin() {
        if (!isLogin()) {
            return false;
        }
        try {
            JSONObject jsonObject = JSONObject.parseObject(SharedPreferencesUtils.getParam("LoginInfo", "").toString());
            return jsonObject.getBigDecimal("accountSourceType").compareTo(BigDecimal.valueOf(99)) != 0;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Logged in and the member status is neither "未开通" nor "已过期". As in checkVip, the audit
     * switch makes everyone VIP and unreadable user info counts as VIP.
     */
    public static boolean isVip() {
        if (!isLogin()) {
            return false;
        }
        if ((Boolean) SharedPreferencesUtils.getParam("auditSwitch", false)) {
            return true;
        }
        try {
            JSONObject jsonObject = JSONObject.parseObject(SharedPreferencesUtils.getParam("LoginInfo", "").toString());
            return !jsonObject.getString("memberStatusStr").equals("未开通") && !jsonObject.getString("memberStatusStr").equals("已过期");
        } catch (Exception ignored) {
            return true;
        }
    }
}
