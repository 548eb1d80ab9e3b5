/*
 * Wraps a total string and a list of Order entries behind a getter and a setter each. The list is
 * stored and returned by reference, so changes made through getLists show up in this object.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class Consumption {
    private String total;

    private ArrayList<Order> lists;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public ArrayList<Order> getLists() {
        return lists;
    }

    public void setLists(ArrayList<Order> lists) {
        this.lists = lists;
    }

    @Override
    public String toString() {
        return "BuyProduct{" +
                "total='" + total + '\'' +
                ", lists=" + lists +
                '}';
    }
}
