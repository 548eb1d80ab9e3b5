/*
 * Holds a product's id, name, thumb and sell_price strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class CardCiConfigProductEntity implements Serializable {
    private String name;
    private String thumb;
    private String sell_price;
    private String id;

    /**
     * Leaves every field null.
     */
    public CardCiConfigProductEntity() {
    }

    /**
     * Sets only id and name; thumb and sell_price stay null, so code given an instance built this
     * way must not rely on them.
     */
    public CardCiConfigProductEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getId() {
        return id;
    }
}
