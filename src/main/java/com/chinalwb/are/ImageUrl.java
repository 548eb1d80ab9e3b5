package com.chinalwb.are;

import android.text.TextUtils;

public class ImageUrl {

    static String APP_DOMAIN_STATIC = "http://static.app.example/";

    public static String getImageUrl(String url) {
        if (url == null) {
            return null;
        }

        // Everything up to and including the match is dropped, so "imgApi/a.png"
        // becomes the static domain plus "a.png".
        if (url.contains("imgApi/")) {
            return APP_DOMAIN_STATIC + url.substring(url.indexOf("imgApi/") + 7);
        }
        if (!TextUtils.isEmpty(url) && !url.contains("http://") && !url.contains("https://")) {
            return APP_DOMAIN_STATIC + url;
        } else {
            return url;
        }
    }
}
