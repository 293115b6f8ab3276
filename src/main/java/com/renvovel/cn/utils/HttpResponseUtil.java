package com.renvovel.cn.utils;

import com.alibaba.fastjson.JSONObject;

public class HttpResponseUtil {

    /**
     * True for any parsed backend answer, i.e. one that has a "code" (non-zero codes included:
     * callers branch on them). False for null or a body without a code.
     */
    public static boolean checkResponse(JSONObject response) {
        return response != null && response.containsKey("code");
    }
}
