/*
 * Holds one card record with owner fields plus amount and counts, filled from outside and only
 * read through getters.
 */
package com.calmeno.clb.mvp.model.entity;

public class ChiBerCard {
    private String mid;
    private String name;
    private String phone;
    private String id;
    private String type;
    /**
     * amount and counts are both strings, so numeric use needs parsing and a null check.
     */
    private String amount;
    private String counts;
    private String valid_name;

    public String getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getCounts() {
        return counts;
    }

    public String getValid_name() {
        return valid_name;
    }
}
