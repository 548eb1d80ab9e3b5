/*
 * Exposes an id, a name and a thumb as read-only strings.
 */
package com.calmeno.clb.mvp.model.entity;

public class PosterHomeRight {
    private String id;
    private String name;
    private String thumb;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }
}
