/*
 * Stores one storage record: header strings plus a list of DetailBean lines, each read through a
 * getter that returns the stored value unchanged. Nothing in the class assigns fields, so unset
 * values read as null. Both the outer class and DetailBean implement Serializable, so the whole
 * record, lines included, can go through Java serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewOutStorageData implements Serializable {
    private String order_num;
    private String type_name;
    private String inputtime;
    private String user_name;
    private String note;
    private String price;
    private String type;
    /**
     * The header price and numbers are held separately from each line's decrease_price and
     * decrease_numbers; nothing here sums the lines or checks them against the header.
     */
    private List<DetailBean> detail;
    private String name;
    private String link_order_num;
    private String thumb;
    private String numbers;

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

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public String getName() {
        return name;
    }

    public String getLink_order_num() {
        return link_order_num;
    }

    public String getThumb() {
        return thumb;
    }

    public String getNumbers() {
        return numbers;
    }

    /**
     * One line of the record; its values stay as text, so quantities and prices need parsing
     * before use.
     */
    public static class DetailBean implements Serializable {
        private String name;
        private String barcode;
        private String decrease_numbers;
        private String spec;
        private String decrease_price;
        private String thumb;

        public String getName() {
            return name;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getDecrease_numbers() {
            return decrease_numbers;
        }

        public String getSpec() {
            return spec;
        }

        public String getDecrease_price() {
            return decrease_price;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
