/*
 * Consumption report for living items: an overall turnover string and a list of ListsBean rows,
 * each with name, quantity, prices, ratio, amount, p_price, input time and manager name.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class LivingBodyConsume {
    private String turnover;
    private List<ListsBean> lists;

    public String getTurnover() {
        return turnover;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * Every value is a string, so sums, comparisons or totals need parsing first; nothing here
     * parses or validates them.
     */
    public static class ListsBean {
        private String name;
        private String numbers;
        private String prices;
        private String ratio;
        private String amount;
        private String p_price;
        private String inputtime;
        private String managername;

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

        public String getAmount() {
            return amount;
        }

        public String getP_price() {
            return p_price;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getManagername() {
            return managername;
        }
    }
}
