/*
 * Serializable, read-only record of an order number, time, manager name, note, profit and id, all
 * strings. profit must be parsed before any arithmetic, and with no setter or assignment here a
 * missing value stays null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewInventoryPDBean implements Serializable {
    private String ordernum;
    private String inputtime;
    private String manager_name;
    private String note;
    private String profit;
    private String id;

    public String getOrdernum() {
        return ordernum;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getNote() {
        return note;
    }

    public String getProfit() {
        return profit;
    }

    public String getId() {
        return id;
    }
}
