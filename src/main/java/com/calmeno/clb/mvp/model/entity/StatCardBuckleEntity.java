/*
 * Read-only statistics made of a total string and a lists of ListsBean rows. Each row holds name,
 * truename, phone, paymoney, shop_name, ordernum, manager_name, inputtime and type, all as
 * strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class StatCardBuckleEntity {
    /**
     * Null when unset, so a missing list and an empty one look different to callers.
     */
    private List<ListsBean> lists;
    /**
     * Stored as received; this class does not derive it from the rows' paymoney values.
     */
    private String total;

    public List<ListsBean> getLists() {
        return lists;
    }

    public String getTotal() {
        return total;
    }

    public static class ListsBean {
        private String name;
        private String truename;
        private String phone;
        private String paymoney;
        private String shop_name;
        private String ordernum;
        private String manager_name;
        private String inputtime;
        /**
         * Free text; no set of allowed values is enforced here.
         */
        private String type;

        public String getName() {
            return name;
        }

        public String getTruename() {
            return truename;
        }

        public String getPhone() {
            return phone;
        }

        public String getPaymoney() {
            return paymoney;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public String getManager_name() {
            return manager_name;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getType() {
            return type;
        }
    }
}
