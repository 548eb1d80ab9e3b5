/*
 * Holds a turnover string and a list of ListsBean rows of eleven read-only string fields,
 * including ordernum, numbers, prices, p_price, begin_time and end_time. Nothing here can be set,
 * and the list getter hands back the stored reference, null if it was never filled.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class FosterCareConsume {
    private String turnover;
    private List<ListsBean> lists;

    public String getTurnover() {
        return turnover;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * ratio, prices, p_price and amount are all strings, so summing them or checking them against
     * turnover needs parsing first.
     */
    public static class ListsBean {
        private String ordernum;
        private String truename;
        private String name;
        private String phone;
        private String ratio;
        private String numbers;
        private String p_price;
        private String prices;
        private String begin_time;
        private String end_time;
        private String amount;

        public String getOrdernum() {
            return ordernum;
        }

        public String getTruename() {
            return truename;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRatio() {
            return ratio;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getP_price() {
            return p_price;
        }

        public String getPrices() {
            return prices;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getAmount() {
            return amount;
        }
    }
}
