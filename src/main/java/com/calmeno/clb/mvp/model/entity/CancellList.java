/*
 * Records one entry with the person's truename and phone, a count, a note, an amount, a time, two
 * ids and a list of detail lines. Each detail line has a name, ori_price, numbers, amount and
 * thumb. Both levels are Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CancellList implements Serializable {
    private String truename;
    private String cancell_num;
    private String cancell_note;
    private String phone;
    private String inputtime;
    /**
     * cancell_amount is held apart from the detail amounts, and nothing here checks that it equals
     * their sum.
     */
    private String cancell_amount;
    /**
     * Null until filled; callers that iterate it must handle null and empty separately.
     */
    private List<DetailBean> detail;
    private String id;
    /**
     * userid sits beside id as a separate string; neither is derived from the other.
     */
    private String userid;

    public String getTruename() {
        return truename;
    }

    public String getCancell_num() {
        return cancell_num;
    }

    public String getCancell_note() {
        return cancell_note;
    }

    public String getPhone() {
        return phone;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getCancell_amount() {
        return cancell_amount;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }

    public static class DetailBean implements Serializable {
        private String name;
        private String ori_price;
        private String numbers;
        private String amount;
        private String thumb;

        public String getName() {
            return name;
        }

        public String getOri_price() {
            return ori_price;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getAmount() {
            return amount;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
