/*
 * Holds an amount string and a list of Pay entries that starts empty rather than null, so
 * iterating a fresh instance needs no null check.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class RevokeCheck2 {
    public String amount;
    public ArrayList<Pay> payList = new ArrayList<>();

    @Override
    public String toString() {
        return "RevokeCheck2{" +
                "amount='" + amount + '\'' +
                ", payList=" + payList +
                '}';
    }
}
