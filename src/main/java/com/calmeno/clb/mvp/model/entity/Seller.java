/*
 * Holds a salesperson id, name and two amount strings; the nested RequestSeller pairs a
 * salesperson id with a money string.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Seller  implements Serializable{
    /**
     * managerid : 营业员id(唯一id)
     * price : 价格
     * ori_price : 数量
     * manager_name : 营业员姓名
     */
    public String managerid;
    public String price;
    public String ori_price;
    public String manager_name;

    @Override
    public String
    toString() {
        return "Seller{" +
                "managerid='" + managerid + '\'' +
                ", price='" + price + '\'' +
                ", manager_name='" + manager_name + '\'' +
                '}';
    }

    /**
     * managerid : 营业员id
     * sellMony : 金额（实数）
     */
    public static class RequestSeller{
        /**
         * Static, so a RequestSeller can be created without a Seller; unlike Seller it is not
         * Serializable.
         */
        public String managerid;
        /**
         * sellMony keeps its spelling and stays a string, so it must be parsed before arithmetic.
         */
        public String sellMony;

        @Override
        public String toString() {
            return "RequestSeller{" +
                    "managerid='" + managerid + '\'' +
                    ", sellMony='" + sellMony + '\'' +
                    '}';
        }
    }
}
