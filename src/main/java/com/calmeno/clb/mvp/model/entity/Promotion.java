/*
 * Exposes nine read-only strings for one item, including inventory, unit, real_price and
 * marketprice, with quantities and prices kept as text. Nothing here assigns the fields, so each
 * getter returns null on a fresh instance.
 */
package com.calmeno.clb.mvp.model.entity;

public class Promotion {
    private String id;
    private String thumb;
    private String name;
    private String spec;
    private String type;
    private String inventory;
    private String unit;
    private String real_price;
    private String marketprice;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getSpec() {
        return spec;
    }

    public String getType() {
        return type;
    }

    public String getInventory() {
        return inventory;
    }

    public String getUnit() {
        return unit;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getMarketprice() {
        return marketprice;
    }
}
