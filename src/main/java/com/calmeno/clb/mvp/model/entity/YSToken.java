package com.calmeno.clb.mvp.model.entity;

/**
 * Wraps a single token string, readable only through its getter.
 */
public class YSToken {
    private String token;

    public String getToken() {
        return token;
    }
}
