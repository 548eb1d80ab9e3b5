/*
 * Flat read-only row of eight strings. Unlike StatCardBuckleEntity it has no wrapping list or
 * total, and it carries counts where that class's rows carry paymoney and type.
 */
package com.calmeno.clb.mvp.model.entity;

public class StatCiCardBuckleEntity {
    private String shop_name;
    private String inputtime;
    private String truename;
    /**
     * A count held as text, so parse it before doing arithmetic.
     */
    private String counts;
    private String name;
    private String phone;
    private String ordernum;
    private String manager_name;

    public String getShop_name() {
        return shop_name;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getTruename() {
        return truename;
    }

    public String getCounts() {
        return counts;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getManager_name() {
        return manager_name;
    }
}
