/*
 * Read-only product entry with id, propertyid, type, thumb, name and two prices, replace_price and
 * property_price, each kept as a separate string.
 */
package com.calmeno.clb.mvp.model.entity;

public class OneKeyProduct {
    private String id;
    private String propertyid;
    private String type;
    private String thumb;
    private String name;
    /**
     * Both prices are stored as given; neither is derived from the other here.
     */
    private String replace_price;
    private String property_price;

    public String getId() {
        return id;
    }

    public String getPropertyid() {
        return propertyid;
    }

    public String getType() {
        return type;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getReplace_price() {
        return replace_price;
    }

    public String getProperty_price() {
        return property_price;
    }
}
