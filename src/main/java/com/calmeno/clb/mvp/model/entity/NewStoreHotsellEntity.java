/*
 * Read-only holder of four strings, id, thumb, name and real_price; the price stays text, so
 * numeric use needs parsing first.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewStoreHotsellEntity {
    private String id;
    private String thumb;
    private String name;
    private String real_price;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getReal_price() {
        return real_price;
    }
}
