/*
 * Represents one consumption line as public fields with no accessors: twenty-four strings, a list
 * of strings and a list of Seller entries. Because the class is Serializable, serializing an
 * instance with a non-null managerlist also serializes its Seller elements, which succeeds only if
 * those are serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CurrentConsume implements Serializable {
    /**
     * All of these start null, and number-like values such as prices, amounts and ratio stay text
     * that callers must parse.
     */
    public String avg,p_price, ori_price, amount, phone, inputtime, truename,id,name, type,isgift,product_type,payment,ftrid, numbers, ratio,pid,prices,status,userid,shopid,ordernum,space_days,medicine_type;
    public String petIds;
    /**
     * Starts as an empty list, while managerlist starts null, so callers can add to arrayPat
     * without a null check.
     */
    public ArrayList<String> arrayPat = new ArrayList<>();
    public ArrayList<Seller> managerlist;
    @Override
    public String toString() {
        // Prints every field, including both lists, in a fixed order that differs from the
        // declaration order.
        return "CurrentConsume{" +
                "id='" + id + '\'' +
                ", ordernum='" + ordernum + '\'' +
                ", name='" + name + '\'' +
                ", shopid='" + shopid + '\'' +
                ", userid='" + userid + '\'' +
                ", pid='" + pid + '\'' +
                ", truename='" + truename + '\'' +
                ", phone='" + phone + '\'' +
                ", p_price='" + p_price + '\'' +
                ", ori_price='" + ori_price + '\'' +
                ", prices='" + prices + '\'' +
                ", numbers='" + numbers + '\'' +
                ", ratio='" + ratio + '\'' +
                ", payment='" + payment + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", amount='" + amount + '\'' +
                ", ftrid='" + ftrid + '\'' +
                ", avg='" + avg + '\'' +
                ", isgift='" + isgift + '\'' +
                ", managerlist=" + managerlist +
                ", inputtime='" + inputtime + '\'' +
                ", product_type='" + product_type + '\'' +
                ", space_days='" + space_days + '\'' +
                ", medicine_type='" + medicine_type + '\'' +
                ", petIds='" + petIds + '\'' +
                ", arrayPat=" + arrayPat +
                '}';
    }


}
