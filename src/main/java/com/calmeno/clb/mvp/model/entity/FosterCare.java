/*
 * Holds a total string and a list of ListsBean rows, each row carrying thirteen read-only string
 * fields such as ordernum, price, numbers, p_price, startime and endtime. No member can be set
 * through this class, so the object keeps what it was filled with, and the list getter returns the
 * stored list itself, null when absent.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class FosterCare {
    private String total;
    private List<ListsBean> lists;

    public String getTotal() {
        return total;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * inputtime, startime and endtime are raw strings; any date parsing, ordering or comparison is
     * left to the caller.
     */
    public static class ListsBean {
        private String ordernum;
        private String inputtime;
        private String phone;
        private String ratio;
        private String petname;
        private String price;
        private String numbers;
        private String p_price;
        private String truename;
        private String amount;
        private String startime;
        private String name;
        private String endtime;

        public String getOrdernum() {
            return ordernum;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getPhone() {
            return phone;
        }

        public String getRatio() {
            return ratio;
        }

        public String getPetname() {
            return petname;
        }

        public String getPrice() {
            return price;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getP_price() {
            return p_price;
        }

        public String getTruename() {
            return truename;
        }

        public String getAmount() {
            return amount;
        }

        public String getStartime() {
            return startime;
        }

        public String getName() {
            return name;
        }

        public String getEndtime() {
            return endtime;
        }
    }
}
