/*
 * One read-only entry with id, name, thumb and two price strings, sell_price and member_price,
 * which are neither parsed nor compared here.
 */
package com.calmeno.clb.mvp.model.entity;

public class ServiceTypeTmpList {
    private String id;
    private String name;
    private String sell_price;
    private String member_price;
    private String thumb;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getMember_price() {
        return member_price;
    }

    public String getThumb() {
        return thumb;
    }
}
