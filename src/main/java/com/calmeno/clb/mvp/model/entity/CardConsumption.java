/*
 * Wraps one set of card consumption records: a total count as text plus a list of item rows. The
 * two toString methods nest, because ArrayList.toString calls each element's toString, so printing
 * the wrapper prints every row.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class CardConsumption {
    /**
     * total is text and is not derived from lists, and nothing here ties it to lists.size().
     */
    public String total;//总条数
    public ArrayList<item> lists;//列表

    public static class item {//消费记录列表
        /**
         * id is a primitive int, so it reads 0 when unset and prints without quotes, unlike the
         * String fields.
         */
        public int id;
        public String ordernum;//订单号
        public String cardid;
        public String cardtype;
        public String con_money;//消费项目
        public String con_count;//消费次数
        public String inputtime;//消费时间
        public String amount;//消费金额
        public String truename;//美容师名字
        public String cardnumber;//消费门店
        public String petname;//服务宠物
        public String managerid;//美容师ID
        public String shopid;//门店ID
        public String manager;//美容师电话

        @Override
        public String toString() {
            return "item{" +
                    "id=" + id +
                    ", ordernum='" + ordernum + '\'' +
                    ", cardid='" + cardid + '\'' +
                    ", cardtype='" + cardtype + '\'' +
                    ", con_money='" + con_money + '\'' +
                    ", con_count='" + con_count + '\'' +
                    ", inputtime='" + inputtime + '\'' +
                    ", amount='" + amount + '\'' +
                    ", truename='" + truename + '\'' +
                    ", cardnumber='" + cardnumber + '\'' +
                    ", petname='" + petname + '\'' +
                    ", managerid='" + managerid + '\'' +
                    ", shopid='" + shopid + '\'' +
                    ", manager='" + manager + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // A null lists prints as lists=null instead of throwing, because string concatenation
        // turns null into the text null.
        return "CardConsumption{" +
                "total='" + total + '\'' +
                ", lists=" + lists +
                '}';
    }
}
