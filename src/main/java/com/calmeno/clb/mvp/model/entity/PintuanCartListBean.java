/*
 * Groups a list of cart entries with an order amount, a discount and one ActivityBean. Everything
 * is read-only through getters. Apart from ActivityBean's state and placepercent ints, every value
 * is a String, prices and quantities included, so arithmetic needs explicit parsing. Lists or
 * objects that were never assigned read as null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class PintuanCartListBean {
    /**
     * Reads null, not empty, when no list was assigned, so check it before iterating.
     */
    private List<CartListBean> cart_list;
    private String order_amount;
    private String discount;
    private ActivityBean activity;

    public List<CartListBean> getCart_list() {
        return cart_list;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getDiscount() {
        return discount;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    /**
     * Holds the activity's settings. state and placepercent default to 0 when unset, and status is
     * a separate String that sits beside the int state.
     */
    public static class ActivityBean {
        private String thumb;
        private String name;
        private int state;
        private String starttime;
        private String endtime;
        private int placepercent;
        private String status;
        private String limitpercent;
        private String singleamount;
        private String amount;

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public int getState() {
            return state;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getPlacepercent() {
            return placepercent;
        }

        public String getStatus() {
            return status;
        }

        public String getLimitpercent() {
            return limitpercent;
        }

        public String getSingleamount() {
            return singleamount;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * One cart line in which numbers, price and ori_price are all text, so a line total such as 2
     * times 9.50 means parsing both strings before multiplying.
     */
    public static class CartListBean {
        private String productname;
        private String thumb;
        private String propertyname;
        private String spec;
        private String numbers;
        private String price;
        private String can_sell;
        private String id;
        private String ori_price;

        public String getProductname() {
            return productname;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPropertyname() {
            return propertyname;
        }

        public String getSpec() {
            return spec;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getPrice() {
            return price;
        }

        public String getCan_sell() {
            return can_sell;
        }

        public String getId() {
            return id;
        }

        public String getOri_price() {
            return ori_price;
        }
    }
}
