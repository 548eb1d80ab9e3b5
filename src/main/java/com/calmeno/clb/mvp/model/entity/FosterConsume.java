/*
 * Groups one turnover string with a list of FosterInfo entries; toString prints both, using each
 * entry's own toString.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

//寄养消费单
public class FosterConsume {

    public String turnover;//总营业额
    public ArrayList<FosterInfo> lists;

    @Override
    public String toString() {
        return "FosterConsume{" +
                "turnover='" + turnover + '\'' +
                ", lists=" + lists +
                '}';
    }
}
