/*
 * Read-only statistics made of a total and a lists of ListsBean rows. Each row holds model_name,
 * name, phone, refund_amount, refund_type, manager_name and inputtime, all as strings.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class StatCardReturnEntity {
    /**
     * Null when unset.
     */
    private List<ListsBean> lists;
    private String total;

    public List<ListsBean> getLists() {
        return lists;
    }

    public String getTotal() {
        return total;
    }

    public static class ListsBean {
        private String model_name;
        private String name;
        private String phone;
        /**
         * Amount and type are separate strings; the amount is neither parsed nor signed here, so
         * callers decide how to total it.
         */
        private String refund_amount;
        private String refund_type;
        private String manager_name;
        private String inputtime;

        public String getModel_name() {
            return model_name;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRefund_amount() {
            return refund_amount;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public String getManager_name() {
            return manager_name;
        }

        public String getInputtime() {
            return inputtime;
        }
    }
}
