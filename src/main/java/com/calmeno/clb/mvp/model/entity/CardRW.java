/*
 * Holds a list of WaterCard entries with a total and a balance sum, both text, neither computed
 * from the list here.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class CardRW {
    public String total;//总条数
    public String sumbalance;//余额之和
    public ArrayList<WaterCard> lists;

    @Override
    public String toString() {
        return "CardRW{" +
                "total='" + total + '\'' +
                ", sumbalance='" + sumbalance + '\'' +
                ", lists=" + lists +
                '}';
    }
}
