/*
 * Holds a list of ListsBean records, each a set of string values read through getters. Nothing in
 * the class assigns any field, so the list stays null until it is filled reflectively.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class NewCommissionDetailEntity {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * Static nested, so it can be created without an outer instance. Every value is kept as a
     * String, amounts included, so any arithmetic needs parsing first.
     */
    public static class ListsBean {
        private String name;
        private String truename;
        private String phone;
        private String numbers;
        private String amount;
        private String csn;
        private String compoint;
        private String settle_time;

        public String getName() {
            return name;
        }

        public String getTruename() {
            return truename;
        }

        public String getPhone() {
            return phone;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getAmount() {
            return amount;
        }

        public String getCsn() {
            return csn;
        }

        public String getCompoint() {
            return compoint;
        }

        public String getSettle_time() {
            return settle_time;
        }
    }
}
