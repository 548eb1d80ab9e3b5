/*
 * Holds one recharge record as nine public strings and is Serializable, so it can be passed whole.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

//老的充值数据
public class RechargeOldEntity implements Serializable {

    public String phone;
    public String time;
    public String cashier;
    public String order;
    public String payType;
    public String total;
    public String name;
    public String chong;
    public String song;

    @Override
    public String toString() {
        // Labels itself Recharge and prints only six of the nine fields; phone, cashier and name
        // are left out of the output.
        return "Recharge{" +
                "order='" + order + '\'' +
                ", time='" + time + '\'' +
                ", chong='" + chong + '\'' +
                ", song='" + song + '\'' +
                ", payType='" + payType + '\'' +
                ", total='" + total + '\'' +
                '}';
    }
}
