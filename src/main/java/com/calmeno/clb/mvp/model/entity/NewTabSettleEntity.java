/*
 * Serializable wrapper around a list of RemindListBean entries; the outer class is read-only,
 * while each entry lets pet_id, pet and days be changed through setters. Both classes implement
 * Serializable because serializing the outer list also serializes every entry in it.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewTabSettleEntity implements Serializable {
    private List<RemindListBean> remind_list;

    public List<RemindListBean> getRemind_list() {
        return remind_list;
    }

    /**
     * Static nested, so an entry holds no reference to an enclosing NewTabSettleEntity and can be
     * created or serialized on its own.
     */
    public static class RemindListBean implements Serializable {
        private String pet_id;
        private String pet;
        /**
         * days is held as text, so callers convert it before any date or count arithmetic.
         */
        private String days;
        private String name;
        private String type;
        private String pid;

        public String getPet_id() {
            return pet_id;
        }

        public void setPet_id(String pet_id) {
            this.pet_id = pet_id;
        }

        public String getPet() {
            return pet;
        }

        public void setPet(String pet) {
            this.pet = pet;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getPid() {
            return pid;
        }
    }
}
