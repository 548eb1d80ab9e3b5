/*
 * Read-only statistics made of a total, a member_count and a lists of ListsBean rows. The rows
 * keep model_name, name, phone, shop_name, pay_amount, pay_type, manager_name and inputtime from
 * StatCardOpenEntity's rows. They add product_name, counts and gift_counts, and drop isnew, id,
 * gift, amount and gift_amount.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class StatCiCardOpenEntity {
    private List<ListsBean> lists;
    private String total;
    private String member_count;

    public List<ListsBean> getLists() {
        return lists;
    }

    public String getTotal() {
        return total;
    }

    public String getMember_count() {
        return member_count;
    }

    public static class ListsBean {
        private String model_name;
        private String product_name;
        private String name;
        private String phone;
        private String shop_name;
        private String pay_amount;
        private String pay_type;
        private String manager_name;
        private String inputtime;
        /**
         * counts and gift_counts are separate strings that nothing here adds together, so a caller
         * needing a combined count must parse both and sum them.
         */
        private String counts;
        private String gift_counts;

        public String getModel_name() {
            return model_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getManager_name() {
            return manager_name;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getCounts() {
            return counts;
        }

        public String getGift_counts() {
            return gift_counts;
        }
    }
}
