package com.calmeno.clb.mvp.model.entity;

/**
 * Holds one url string, which a caller can both read and replace through the setter.
 */
public class Videourl {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
