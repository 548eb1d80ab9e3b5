/*
 * Serializable record with a groupid, name, numbers, four _com strings and a list of GroupListBean
 * entries. Only GroupListBean's is_selected has a setter, so a caller can mark entries in place
 * while every other value stays as filled.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewManagerGroup implements Serializable {
    private String groupid;
    private List<GroupListBean> group_list;
    private String pro_com;
    private String ser_com;
    private String living_com;
    private String jy_com;
    private String name;
    private String numbers;

    public String getGroupid() {
        return groupid;
    }

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public String getPro_com() {
        return pro_com;
    }

    public String getSer_com() {
        return ser_com;
    }

    public String getLiving_com() {
        return living_com;
    }

    public String getJy_com() {
        return jy_com;
    }

    public String getName() {
        return name;
    }

    public String getNumbers() {
        return numbers;
    }

    /**
     * Serializable so the group_list field can serialize along with the outer object.
     */
    public static class GroupListBean implements Serializable {
        /**
         * A String, not a boolean, so setting and testing it relies on agreed text values compared
         * with equals. Any string, including null, is stored without checks.
         */
        private String is_selected;
        private String groupid;
        private String name;

        public String getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }

        public String getGroupid() {
            return groupid;
        }

        public String getName() {
            return name;
        }
    }
}
