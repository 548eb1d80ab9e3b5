/*
 * Read-only item with thumb, name, type, spec, real_price and id strings; real_price is text, so a
 * caller must parse it before arithmetic, and unset fields are null.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreDogUse {
    private String thumb;
    private String name;
    private String type;
    private String spec;
    private String real_price;
    private String id;

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSpec() {
        return spec;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getId() {
        return id;
    }
}
