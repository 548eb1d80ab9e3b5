/*
 * Serializable package offer: name, per-person limit, type, count, price, begin and end, note, id
 * and active status, plus a detail list of DetailBean items. Each DetailBean holds a name, spec,
 * member and sell prices, count, type, pid and id. DetailBean also implements Serializable, which
 * is required because the detail list is written along with the package; a non-serializable
 * element would make writing the object throw NotSerializableException.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewActivityPackageList implements Serializable {
    private List<DetailBean> detail;
    private String name;
    private String persion_limit;
    private String type;
    private String numbers;
    private String price;
    private String begin;
    private String end;
    private String note;
    private String id;
    private String active_status;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public String getName() {
        return name;
    }

    public String getPersion_limit() {
        return persion_limit;
    }

    public String getType() {
        return type;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getPrice() {
        return price;
    }

    public String getBegin() {
        return begin;
    }

    public String getEnd() {
        return end;
    }

    public String getNote() {
        return note;
    }

    public String getId() {
        return id;
    }

    /**
     * active_status is text, and the class interprets none of its values.
     */
    public String getActive_status() {
        return active_status;
    }

    public static class DetailBean implements Serializable {
        private String name;
        private String spec;
        private String member_price;
        private String sell_price;
        private String numbers;
        private String type;
        /**
         * pid and id are kept separately, and this class ties neither to the outer package id.
         */
        private String pid;
        private String id;

        public String getName() {
            return name;
        }

        public String getSpec() {
            return spec;
        }

        public String getMember_price() {
            return member_price;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getType() {
            return type;
        }

        public String getPid() {
            return pid;
        }

        public String getId() {
            return id;
        }
    }
}
