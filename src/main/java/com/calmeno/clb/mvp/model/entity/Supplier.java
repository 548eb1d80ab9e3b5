/*
 * Describes one supplier as public string fields, including contact, phone and bank details, and
 * is Serializable so instances can pass through Java serialization. Every value, ids and status
 * included, is a String, so status must be compared with equals rather than ==. toString lists all
 * eleven fields on one line.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Supplier implements Serializable {
    public String id;
    public String shopid;
    public String companyname;
    public String telephone;
    public String contact;
    public String phone;
    public String bank;
    public String bankaccount;
    public String banknumber;
    public String inputtime;
    public String status;

    @Override
    public String toString() {
        return "Supplier{" +
                "id='" + id + '\'' +
                ", shopid='" + shopid + '\'' +
                ", companyname='" + companyname + '\'' +
                ", telephone='" + telephone + '\'' +
                ", contact='" + contact + '\'' +
                ", phone='" + phone + '\'' +
                ", bank='" + bank + '\'' +
                ", bankaccount='" + bankaccount + '\'' +
                ", banknumber='" + banknumber + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
