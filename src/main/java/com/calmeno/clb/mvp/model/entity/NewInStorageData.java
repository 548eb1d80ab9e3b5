/*
 * Serializable record with order, type, time, user, note and total strings plus a list of
 * DetailBean lines, all read-only. The outer class and DetailBean both implement Serializable so
 * the detail list can travel with it, provided the runtime list is serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewInStorageData implements Serializable {
    private String order_num;
    private String type_name;
    private String inputtime;
    private String user_name;
    private String note;
    /**
     * total is text and is not derived from the detail lines in this class, so it may differ from
     * a sum computed over them.
     */
    private String total;
    private List<DetailBean> detail;
    private String type;
    private String link_order_num;

    public String getOrder_num() {
        return order_num;
    }

    public String getType_name() {
        return type_name;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getNote() {
        return note;
    }

    public String getTotal() {
        return total;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public String getType() {
        return type;
    }

    public String getLink_order_num() {
        return link_order_num;
    }

    /**
     * Each line keeps join_numbers, join_price and standard_purchase_price as strings. Multiplying
     * a count by a price needs parsing, and null or empty text throws NumberFormatException.
     */
    public static class DetailBean implements Serializable {
        private String join_numbers;
        private String name;
        private String thumb;
        private String join_price;
        private String standard_purchase_price;
        private String remain_number;

        public String getJoin_numbers() {
            return join_numbers;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getJoin_price() {
            return join_price;
        }

        public String getStandard_purchase_price() {
            return standard_purchase_price;
        }

        public String getRemain_number() {
            return remain_number;
        }
    }
}
