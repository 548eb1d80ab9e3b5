/*
 * Holds one record's settle_time, ordernum, name, numbers, cost and userid as read-only strings,
 * plus a manager_list whose entries each carry only a truename. The list getter returns the stored
 * list, which may be null or hold several ManagerListBean entries for the one record.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class GiveRecord {
    private String settle_time;
    private String ordernum;
    private String name;
    private String numbers;
    private String cost;
    private String userid;
    private List<ManagerListBean> manager_list;

    public String getSettle_time() {
        return settle_time;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getName() {
        return name;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getCost() {
        return cost;
    }

    public String getUserid() {
        return userid;
    }

    public List<ManagerListBean> getManager_list() {
        return manager_list;
    }

    public static class ManagerListBean {
        private String truename;

        public String getTruename() {
            return truename;
        }
    }
}
