/*
 * Read-only item with id, goodsname and thumb, plus price, marketprice, sellprice, all_nums and
 * costnums as strings. Every price and count must be parsed before comparison or arithmetic, and
 * nothing here relates costnums to all_nums.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreSeckillDetailBean {
    private String id;
    private String price;
    private String marketprice;
    private String goodsname;
    private String thumb;
    private String sellprice;
    private String all_nums;
    private String costnums;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSellprice() {
        return sellprice;
    }

    public String getAll_nums() {
        return all_nums;
    }

    public String getCostnums() {
        return costnums;
    }
}
