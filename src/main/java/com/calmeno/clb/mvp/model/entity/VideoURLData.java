package com.calmeno.clb.mvp.model.entity;

/**
 * Wraps a single url string, readable only through its getter.
 */
public class VideoURLData {
    private String url;

    public String getUrl() {
        return url;
    }
}
