/*
 * Holds a single thumb string that can be read and replaced; Serializable so it can be carried
 * inside serialized objects.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ElemeThumb implements Serializable {
    private String thumb;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
