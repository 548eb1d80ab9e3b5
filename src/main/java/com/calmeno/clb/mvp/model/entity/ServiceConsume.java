/*
 * Report with a turnover string and a list of rows, each holding name, numbers, prices, ratio,
 * amount, inputtime and sellname.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class ServiceConsume {
    private String turnover;
    private List<ListsBean> lists;

    public String getTurnover() {
        return turnover;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String name;
        private String numbers;
        private String prices;
        private String ratio;
        /**
         * amount is its own string and is not computed here from prices and numbers. sellname is a
         * single string, unlike the SellnameBean list in Sales3.
         */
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
