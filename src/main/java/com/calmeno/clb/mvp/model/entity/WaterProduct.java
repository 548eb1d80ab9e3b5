/*
 * Holds a total, a sumbalance and a list of Order items as public fields; toString prints total
 * and the list.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class WaterProduct {

    public String total;//总数
    public String sumbalance;// 总金额
    public ArrayList<Order> lists;

    @Override
    public String toString() {
        return "ProductRW{" +
                "total='" + total + '\'' +
                ", lists=" + lists +
                '}';
    }

}
