/*
 * Serializable, read-only statistics made of sales, cost and profit totals and an ordergoodslist
 * of OrdergoodslistBean rows. Each row holds goods_name, goods_num, goods_price, allmarket and
 * profit, plus the order's username, order_sn, add_time and phone. Unlike the foster, gift,
 * living, product and service rows, these rows have no saler_list.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class StatMallsEntity implements Serializable {
    private List<OrdergoodslistBean> ordergoodslist;
    private String sales;
    private String cost;
    private String profit;

    public List<OrdergoodslistBean> getOrdergoodslist() {
        return ordergoodslist;
    }

    public String getSales() {
        return sales;
    }

    public String getCost() {
        return cost;
    }

    public String getProfit() {
        return profit;
    }

    public static class OrdergoodslistBean implements Serializable {
        private String goods_name;
        /**
         * Quantity and unit price are separate strings and no line total is derived here, so a
         * caller needing one must parse both and compute it.
         */
        private String goods_num;
        private String goods_price;
        private String allmarket;
        private String profit;
        private String username;
        private String order_sn;
        private String add_time;
        private String phone;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getAllmarket() {
            return allmarket;
        }

        public String getProfit() {
            return profit;
        }

        public String getUsername() {
            return username;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPhone() {
            return phone;
        }
    }
}
