/*
 * Read-only summary row for one order: order_sn, add_time, name, phone, order_amount, stateid and
 * order_id, all held as strings.
 */
package com.calmeno.clb.mvp.model.entity;

public class OnLineOrderlist {
    private String order_sn;
    private String add_time;
    private String name;
    private String phone;
    private String order_amount;
    /**
     * stateid is raw text, and this class defines no mapping from it to any state.
     */
    private String stateid;
    private String order_id;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getStateid() {
        return stateid;
    }

    public String getOrder_id() {
        return order_id;
    }
}
