/*
 * Holds income and remaining strings with a list of ListsBean rows, each having breed, note,
 * inputtime, num, purchase_price and sell_price as read-only strings. income and remaining are
 * stored values, not sums over the rows, and the list getter returns the stored list or null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class GoodsLivingStatistics {
    private String income;
    private String remaining;
    private List<ListsBean> lists;

    public String getIncome() {
        return income;
    }

    public String getRemaining() {
        return remaining;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String breed;
        private String note;
        private String inputtime;
        private String num;
        private String purchase_price;
        private String sell_price;

        public String getBreed() {
            return breed;
        }

        public String getNote() {
            return note;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getNum() {
            return num;
        }

        public String getPurchase_price() {
            return purchase_price;
        }

        public String getSell_price() {
            return sell_price;
        }
    }
}
