/*
 * Serializable, read-only statistics made of amount, cost and profit totals and a lists of
 * ListsBean rows. Each row holds eleven fields: name, truename, ordernum, pets, settle_time,
 * saler_list, numbers, pay_amount, cost, profit and phone.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class StatProductEntity implements Serializable {
    private List<ListsBean> lists;
    private String amount;
    private String cost;
    private String profit;

    public List<ListsBean> getLists() {
        return lists;
    }

    public String getAmount() {
        return amount;
    }

    public String getCost() {
        return cost;
    }

    public String getProfit() {
        return profit;
    }

    /**
     * Its fields match StatFosterEntity's rows plus pets. The classes stay separate, so any shared
     * display code must handle each type.
     */
    public static class ListsBean implements Serializable {
        private String name;
        private String truename;
        private String ordernum;
        /**
         * A single string rather than a list; this class does not split or parse it.
         */
        private String pets;
        private String settle_time;
        /**
         * Holds SalerListBean entries with only a name each. It is null when unset, so check it
         * before iterating.
         */
        private List<SalerListBean> saler_list;
        private String numbers;
        private String pay_amount;
        /**
         * Row cost and profit are stored as received; nothing here checks profit against
         * pay_amount minus cost.
         */
        private String cost;
        private String profit;
        private String phone;

        public String getName() {
            return name;
        }

        public String getTruename() {
            return truename;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public String getPets() {
            return pets;
        }

        public String getSettle_time() {
            return settle_time;
        }

        public List<SalerListBean> getSaler_list() {
            return saler_list;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getCost() {
            return cost;
        }

        public String getProfit() {
            return profit;
        }

        public String getPhone() {
            return phone;
        }

        public static class SalerListBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
