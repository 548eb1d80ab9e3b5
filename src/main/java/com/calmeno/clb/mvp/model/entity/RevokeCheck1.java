/*
 * Groups a total amount string and an int count with a list of Pay entries; toString prints the
 * list through each entry's own toString.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class RevokeCheck1 {

    public String amount;//合计金额
    public int number;//合计数量
    /**
     * Starts as an empty list, so a new instance can be iterated at once; number reads 0 until
     * set.
     */
    public ArrayList<Pay> payList = new ArrayList<>();

    @Override
    public String toString() {
        return "RevokeCheck1{" +
                "amount='" + amount + '\'' +
                ", number='" + number + '\'' +
                ", payList=" + payList +
                '}';
    }
}
