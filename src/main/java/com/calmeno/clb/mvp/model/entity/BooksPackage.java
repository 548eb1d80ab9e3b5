/*
 * Groups Books entries between time1 and time2, with income and spendsum totals kept as text.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class BooksPackage {
    public String time1;
    public String time2;
    /**
     * 收入
     */
    public String income;
    /**
     * 合计支出
     */
    public String spendsum;
    /**
     * toString prints this list through each entry's Books toString; a null list prints as null.
     */
    public ArrayList<Books> lists;

    @Override
    public String toString() {
        return "BooksPackage{" +
                "time1='" + time1 + '\'' +
                ", time2='" + time2 + '\'' +
                ", income='" + income + '\'' +
                ", spendsum='" + spendsum + '\'' +
                ", lists=" + lists +
                '}';
    }
}
