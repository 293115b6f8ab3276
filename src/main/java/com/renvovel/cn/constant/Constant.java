/*
 * Holds string keys shared across the app, each equal to its own name. LOGIN_SUCCESS, for one,
 * names the LiveEventBus channel that BaseFragment posts true to after a successful login.
 */
package com.renvovel.cn.constant;

import com.alibaba.fastjson.JSONObject;

@SuppressWarnings("AlibabaConstantFieldShouldBeUpperCase")
public class Constant {
    public static final String HAS_NEW_VERSION = "HAS_NEW_VERSION";
    public static final String AUDIT_SWITCH = "AUDIT_SWITCH";
    public static final String PAY_SWITCH = "PAY_SWITCH";
    public static final String FINISH_GUIDE = "FINISH_GUIDE";
    public static final String LOGIN_BY_DEVICE = "LOGIN_BY_DEVICE";
    public static final String SHOT_SUCCESS = "SHOT_SUCCESS";
    public static final String CLOSE_SUCCESS = "CLOSE_SUCCESS";

    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";
    public static final String ALL_SETTLED = "ALL_SETTLED";
    public static final String NOT_FIRST_START = "NOT_FIRST_START";
    public static final String TRY_COUNT_USED = "TRY_COUNT_USED";
    public static final String VIP_DIALOG_CLOSE = "VIP_DIALOG_CLOSE";
    public static final String SHOW_PRICE_CHEAP = "SHOW_PRICE_CHEAP";
    public static final String GENDER = "GENDER";
    public static final String CHANGE_GENDER = "CHANGE_GENDER";
    public static final String AGREEMENT = "AGREEMENT";
    public static final String ANDROID_ID = "ANDROID_ID";
    public static final String DEVICE_UUID = "DEVICE_UUID";
    public static final String ADD_KEYBOARD = "ADD_KEYBOARD";
    /**
     * The only mutable member: a static JSONObject shared by the whole process, null until
     * assigned, with every reader seeing the same instance.
     */
    public static JSONObject vipJson;
    public static final String VIP_BUY_SUCCESS = "VIP_BUY_SUCCESS";
    public static final String CLIP = "CLIP";
    public static final String KEYBOARD_LIST = "KEYBOARD_LIST";
    public final static String UNIQUE_ID = "UNIQUE_ID";
    public final static String OAID = "OAID";
    public final static String ENABLE_FLOAT = "ENABLE_FLOAT";
}
