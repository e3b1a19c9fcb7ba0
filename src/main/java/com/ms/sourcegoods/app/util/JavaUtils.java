/*
 * Decodes the third colon-separated part of a token as URL-safe Base64 JSON and compares its
 * deadline with the clock.
 */
package com.ms.sourcegoods.app.util;

import android.util.Base64;

import org.json.JSONObject;

public class JavaUtils {

    /**
     * 七牛上传 token（AK:签名:base64(上传策略)）是否仍可用：策略中的 deadline（秒）距现在超过一分钟
     */
    public static boolean isAgreeGetToken(String token) {
        if (token == null || token.isEmpty()) {
            return false;
        }
        String[] parts = token.split(":");
        if (parts.length < 3) {
            return false;
        }
        try {
            String policy = new String(Base64.decode(parts[2], Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8");
            long deadline = new JSONObject(policy).optLong("deadline");
            // Example: with deadline 1000 and the time now 930, 940 > 930 gives true; at 945 it
            // gives false. A missing deadline reads as 0, and any decode or JSON failure returns
            // false.
            return deadline - 60 > System.currentTimeMillis() / 1000;
        } catch (Exception e) {
            return false;
        }
    }
}
