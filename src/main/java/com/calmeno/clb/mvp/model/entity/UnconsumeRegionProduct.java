/*
 * Product record that implements Serializable so it can be written with Java serialization; all
 * its fields are Strings, which are serializable too.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class UnconsumeRegionProduct implements Serializable {
    /**
     * The only field with a setter, so it is the one value that can change after loading; amount,
     * marketprice and property_price stay as loaded.
     */
    private String numbser;
    private String amount;
    private String thumb;
    private String name;
    private String marketprice;
    private String property_price;
    private String id;

    public String getNumbser() {
        return numbser;
    }

    public void setNumbser(String numbser) {
        this.numbser = numbser;
    }

    public String getAmount() {
        return amount;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public String getProperty_price() {
        return property_price;
    }

    public String getId() {
        return id;
    }
}
