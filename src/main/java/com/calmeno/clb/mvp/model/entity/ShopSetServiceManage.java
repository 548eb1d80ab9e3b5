/*
 * Adds a commission string to the service item, inheriting every field, default and accessor
 * unchanged.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ShopSetServiceManage extends ShopServiceManage implements Serializable {

    private String commission;

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }
}
