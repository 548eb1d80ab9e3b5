/*
 * Lottery list entry holding only a phone string.
 */
package com.calmeno.clb.mvp.model.entity;

public class LotteryListBean {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
