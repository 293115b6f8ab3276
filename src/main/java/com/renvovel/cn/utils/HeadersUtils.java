package com.renvovel.cn.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Headers every backend call carries: the stored login token, a timestamp, and a sign that is the
 * md5 of path + body + timestamp (so path and body must be exactly what is sent).
 */
public class HeadersUtils {

    public static Map<String, String> addHeaders(String path) {
        return addHeaders(path, "");
    }

    public static Map<String, String> addHeaders(String path, String json) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("token", String.valueOf(SharedPreferencesUtils.getParam("token", "")));
        headers.put("timestamp", timestamp);
        headers.put("sign", md5(path + json + timestamp));
        return headers;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
