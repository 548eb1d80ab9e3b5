/*
 * Read-only item with three separate price strings (price, marketprice and sellprice) plus id,
 * name and thumb. Nothing here relates the three prices, so choosing which one to show is left to
 * the caller.
 */
package com.calmeno.clb.mvp.model.entity;

public class SpecialSalesDetailBean {
    private String id;
    private String price;
    private String marketprice;
    private String name;
    private String thumb;
    private String sellprice;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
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

    public String getSellprice() {
        return sellprice;
    }
}
