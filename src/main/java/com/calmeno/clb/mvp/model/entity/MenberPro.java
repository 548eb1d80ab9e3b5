/*
 * Read-only result holding a total as a string and a list of rows, each with days, numbers, ratio,
 * price, prices, amount, pay_amount, name, shop_name and settle_time.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MenberPro {
    private String total;
    /**
     * Null rather than empty when never assigned; total is a separate string, so nothing here ties
     * it to the list size or to any sum of the rows.
     */
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String days;
        private String numbers;
        private String ratio;
        /**
         * price and prices are two distinct strings; the class does not derive one from the other.
         */
        private String price;
        private String prices;
        private String amount;
        private String pay_amount;
        private String name;
        private String shop_name;
        private String settle_time;

        public String getDays() {
            return days;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getRatio() {
            return ratio;
        }

        public String getPrice() {
            return price;
        }

        public String getPrices() {
            return prices;
        }

        public String getAmount() {
            return amount;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getName() {
            return name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getSettle_time() {
            return settle_time;
        }
    }
}
