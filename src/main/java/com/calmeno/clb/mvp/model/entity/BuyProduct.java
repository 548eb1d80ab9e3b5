/*
 * Pairs a total string with a list of line entries; each entry has ordernum, inputtime, prices,
 * numbers, name, amount and ratio.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class BuyProduct {
    /**
     * total is stored apart from lists, so it is not recomputed from the entries here and may
     * disagree with them.
     */
    private String total;
    private List<ListsBean> lists;

    public String getTotal() {
        return total;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String ordernum;
        private String inputtime;
        private String prices;
        private String numbers;
        private String name;
        private String amount;
        /**
         * ratio, like the other number-like fields, is a String that callers must parse.
         */
        private String ratio;

        public String getOrdernum() {
            return ordernum;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getPrices() {
            return prices;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getRatio() {
            return ratio;
        }
    }
}
