/*
 * Read-only id, name and thumb plus two price strings, real_price and marketprice. Comparing the
 * two prices needs parsing, since both are text.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewGoodsRegionDetailBean {
    private String id;
    private String real_price;
    private String marketprice;
    private String name;
    private String thumb;

    public String getId() {
        return id;
    }

    public String getReal_price() {
        return real_price;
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
