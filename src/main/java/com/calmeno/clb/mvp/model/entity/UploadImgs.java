/*
 * Holds a url and a type; the two-argument constructor sets both, while the no-argument one leaves
 * them null.
 */
package com.calmeno.clb.mvp.model.entity;

public class UploadImgs {
    private String url;
    private String type;

    public UploadImgs() {
    }

    public UploadImgs(String url, String type) {
        this.url = url;
        this.type = type;
    }
}
