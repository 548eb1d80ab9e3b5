/*
 * Groups a list of StoreBuy brand entries with a list of price-change records and a sendprice
 * string, all read-only and filled by reflection.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class StoreBuy2 {
    private List<PriceChangeBean> price_change_list;
    private List<StoreBuy> lists;
    private String sendprice;

    public List<PriceChangeBean> getPrice_change_list() {
        return price_change_list;
    }

    public List<StoreBuy> getLists() {
        return lists;
    }

    public String getSendprice() {
        return sendprice;
    }

    /**
     * One price-change record naming a product by productname, propertyname and spec with its
     * price as a string; it holds no link to the StoreBuy goods it concerns, so matching is left
     * to the caller.
     */
    public static class PriceChangeBean {
        private String productname;
        private String price;
        private String propertyname;
        private String spec;

        public String getProductname() {
            return productname;
        }

        public String getPrice() {
            return price;
        }

        public String getPropertyname() {
            return propertyname;
        }

        public String getSpec() {
            return spec;
        }
    }
}
