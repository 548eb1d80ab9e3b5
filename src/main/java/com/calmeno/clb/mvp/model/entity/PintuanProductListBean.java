/*
 * Lists five read-only strings for a product entry, with sellprice and marketprice held as text
 * rather than numbers.
 */
package com.calmeno.clb.mvp.model.entity;

public class PintuanProductListBean {
    private String id;
    private String sellprice;
    private String marketprice;
    private String name;
    private String thumb;

    public String getId() {
        return id;
    }

    public String getSellprice() {
        return sellprice;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }
}
