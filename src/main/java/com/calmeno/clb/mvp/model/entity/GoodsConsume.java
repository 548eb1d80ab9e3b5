/*
 * Holds the summary strings turnover, cb and yl alongside a list of ListsBean rows, each with
 * eight read-only strings such as name, numbers, prices, ratio and sellname. No summary value is
 * derived from the rows in this class; each is stored and returned as given.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class GoodsConsume {
    private String turnover;
    private String cb;
    private String yl;
    private List<ListsBean> lists;

    public String getTurnover() {
        return turnover;
    }

    public String getCb() {
        return cb;
    }

    public String getYl() {
        return yl;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * Fields such as numbers and prices are strings, so a value such as "2" must be parsed before
     * it can be multiplied.
     */
    public static class ListsBean {
        private String name;
        private String numbers;
        private String prices;
        private String ratio;
        private String p_price;
        private String amount;
        private String inputtime;
        private String sellname;

        public String getName() {
            return name;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getPrices() {
            return prices;
        }

        public String getRatio() {
            return ratio;
        }

        public String getP_price() {
            return p_price;
        }

        public String getAmount() {
            return amount;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getSellname() {
            return sellname;
        }
    }
}
