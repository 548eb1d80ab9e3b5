/*
 * Retail sales summary: a list of item rows plus total, cost and profit strings, all read-only.
 * The outer class and ListsBean both implement Serializable, so the whole result can be serialized
 * together. The list itself serializes only if its runtime implementation is Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class SalesRetailEntity implements Serializable {
    private List<ListsBean> lists;
    private String total;
    private String cost;
    private String profit;

    public List<ListsBean> getLists() {
        return lists;
    }

    public String getTotal() {
        return total;
    }

    public String getCost() {
        return cost;
    }

    public String getProfit() {
        return profit;
    }

    public static class ListsBean implements Serializable {
        private String name;
        private String type;
        private String numbers;
        /**
         * avg_price and price sit side by side as strings; avg_price is not computed here from
         * price and numbers.
         */
        private String avg_price;
        private String price;
        private String order_num;
        private String inputtime;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getAvg_price() {
            return avg_price;
        }

        public String getPrice() {
            return price;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getInputtime() {
            return inputtime;
        }
    }
}
