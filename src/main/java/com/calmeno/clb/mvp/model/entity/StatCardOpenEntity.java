/*
 * Read-only statistics made of a total, a member_count and a lists of ListsBean rows. Each row
 * holds thirteen string fields, including model_name, isnew, amount, pay_amount, gift_amount,
 * pay_type, manager_name and inputtime.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class StatCardOpenEntity {
    private List<ListsBean> lists;
    private String total;
    /**
     * Separate from both total and lists.size(); it is not derived from the rows here.
     */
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
        /**
         * Held as a string rather than a boolean, so callers must compare it against whatever text
         * the source sends; no parsing happens here.
         */
        private String isnew;
        private String name;
        private String phone;
        private String shop_name;
        /**
         * Three money strings sit side by side: amount, gift_amount and pay_amount. This class
         * does not check that any one of them equals a combination of the others.
         */
        private String amount;
        private String pay_type;
        private String gift;
        private String manager_name;
        private String inputtime;
        private String id;
        private String gift_amount;
        private String pay_amount;

        public String getModel_name() {
            return model_name;
        }

        public String getIsnew() {
            return isnew;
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

        public String getAmount() {
            return amount;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getGift() {
            return gift;
        }

        public String getManager_name() {
            return manager_name;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getId() {
            return id;
        }

        public String getGift_amount() {
            return gift_amount;
        }

        public String getPay_amount() {
            return pay_amount;
        }
    }
}
