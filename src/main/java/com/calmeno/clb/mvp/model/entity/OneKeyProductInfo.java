/*
 * Read-only product detail holding ids, names, two price strings, a thumb, a photo list, weight
 * and content. Every field is text except photo, a List of strings that defaults to null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class OneKeyProductInfo {
    private String propertyid;
    private String id;
    /**
     * cart_numbers is a count held as text; callers parse it and handle a null or empty value
     * before any arithmetic.
     */
    private String cart_numbers;
    private String name;
    private String property_name;
    private String replace_price;
    private String thumb;
    /**
     * property_price and replace_price are independent, and the class prefers neither.
     */
    private String property_price;
    private List<String> photo;
    private String weight;
    private String content;

    public String getPropertyid() {
        return propertyid;
    }

    public String getId() {
        return id;
    }

    public String getCart_numbers() {
        return cart_numbers;
    }

    public String getName() {
        return name;
    }

    public String getProperty_name() {
        return property_name;
    }

    public String getReplace_price() {
        return replace_price;
    }

    public String getThumb() {
        return thumb;
    }

    public String getProperty_price() {
        return property_price;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public String getWeight() {
        return weight;
    }

    public String getContent() {
        return content;
    }
}
