/*
 * Holds read-only id, name, sell_price and member_price strings plus a public isChecked flag that
 * starts false and is toggled directly.
 */
package com.calmeno.clb.mvp.model.entity;

public class FosterNewCommodity {
    private String sell_price;
    private String member_price;
    private String name;
    public boolean isChecked;
    private String id;

    public String getSell_price() {
        return sell_price;
    }

    public String getMember_price() {
        return member_price;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
