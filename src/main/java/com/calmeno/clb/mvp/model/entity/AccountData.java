/*
 * Read-only holder of an amount kept as a String and a list of strings; both start null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class AccountData {
    private String amount;
    private List<String> lists;

    public String getAmount() {
        return amount;
    }

    public List<String> getLists() {
        return lists;
    }
}
