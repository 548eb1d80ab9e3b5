/*
 * Holds a read-only thumb and id pair of strings, null by default.
 */
package com.calmeno.clb.mvp.model.entity;

public class FuPinAdv {
    private String thumb;
    private String id;

    public String getThumb() {
        return thumb;
    }

    public String getId() {
        return id;
    }
}
