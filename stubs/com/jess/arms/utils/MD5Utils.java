// Stand-in for MVPArms 2.x (com.jess.arms), not served: the signature the app adds to its requests. getSign:
// the form's fields sorted by name (the field "sign" left out), written "name=value" and joined with
// "&", then MD5 in lower-case hex. getSignIMG: the same over sys_type=app and timestamp=<now in
// seconds>, the text fields an upload sends beside its files.
package com.jess.arms.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public final class MD5Utils {

    private MD5Utils() {
    }

    public static String getSign(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if ("sign".equals(entry.getKey())) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return md5(builder.toString());
    }

    public static String getSignIMG() {
        Map<String, String> params = new TreeMap<>();
        params.put("sys_type", "app");
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return getSign(params);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
