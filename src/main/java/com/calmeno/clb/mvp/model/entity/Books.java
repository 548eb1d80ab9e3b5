/*
 * Holds one entry as public string fields, prints them all in toString, and defines INCOME and
 * OUTCOME as the two type codes.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Books implements Serializable {

    public String id;
    public String projectid;
    public String sellerid;
    public String times;
    /**
     * types is meant to match the INCOME "1" or OUTCOME "2" code; compare with equals, since == on
     * strings tests identity and a parsed "1" need not be the same object.
     */
    public String types;
    public String amount;
    public String note;
    public String shopid;
    public String inputtime;
    public String projectname;

    /**
     * 订单类型 1 收入 2支出
     */
    public static final String INCOME = "1";
    public static final String OUTCOME = "2";

    @Override
    public String toString() {
        return "Books{" +
                "id='" + id + '\'' +
                ", projectid='" + projectid + '\'' +
                ", sellerid='" + sellerid + '\'' +
                ", times='" + times + '\'' +
                ", types='" + types + '\'' +
                ", amount='" + amount + '\'' +
                ", note='" + note + '\'' +
                ", shopid='" + shopid + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", projectname='" + projectname + '\'' +
                '}';
    }
}
