/*
 * Holds a list of people, each with id, truename, phone, group_name, an is_appointment string and
 * a week_time list. Each week entry has a date, a week label and one scheduling record with a
 * frequency. Everything is read-only and filled by reflection.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class StoreLayoutManagerBean {
    private List<ListBean> lists;

    public List<ListBean> getLists() {
        return lists;
    }

    public static class ListBean {
        private List<WeekTimeBean> week_time;
        private String id;
        private String truename;
        private String phone;
        private String group_name;
        private String is_appointment;

        public List<WeekTimeBean> getWeek_time() {
            return week_time;
        }

        public String getId() {
            return id;
        }

        public String getTruename() {
            return truename;
        }

        public String getPhone() {
            return phone;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getIs_appointment() {
            return is_appointment;
        }
    }

    /**
     * Declared beside ListBean rather than inside it, yet in this file only ListBean.week_time
     * refers to it.
     */
    public static class WeekTimeBean {
        private String date;
        private String week;
        private SchedulingBean scheduling;

        public String getDate() {
            return date;
        }

        public String getWeek() {
            return week;
        }

        public SchedulingBean getScheduling() {
            return scheduling;
        }

        /**
         * Wraps a single frequency string; getScheduling returns null if it was never set, so
         * callers should check before reading frequency.
         */
        public static class SchedulingBean {
            private String frequency;

            public String getFrequency() {
                return frequency;
            }
        }
    }
}
