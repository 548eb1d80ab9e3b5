/*
 * Wraps anchor profile data in the nested DataBean, which carries status flags, identity, intro
 * and skill text, phone, unit, and province and city names and ids. The outer class has no fields
 * of its own. Both classes implement Serializable, so a DataBean can be written with Java object
 * serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class LiveAnchorEntity implements Serializable {

    /**
     * Location is kept both as names and as ids; the two pairs are separate fields and nothing
     * here keeps them consistent.
     */
    public static class DataBean implements Serializable {
        /**
         * isanchor and status are strings, not booleans or ints, so checks against them must
         * compare text values.
         */
        private String isanchor;
        private String status;
        private String id;
        private String thumb;
        private String name;
        private String intro;
        private String skill;
        private String phone;
        private String provincename;
        private String cityname;
        private String provinceid;
        private String cityid;
        private String unit;

        public String getIsanchor() {
            return isanchor;
        }

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public String getSkill() {
            return skill;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getCityname() {
            return cityname;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public String getCityid() {
            return cityid;
        }

        public String getUnit() {
            return unit;
        }
    }
}
