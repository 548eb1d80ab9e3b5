/*
 * Holds a name with two string lists, amount and time; nothing checks that they have the same size
 * or align by index.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class ConsumePeriod {
    private List<String> amount;
    private List<String> time;
    private String name;

    public List<String> getAmount() {
        return amount;
    }

    public List<String> getTime() {
        return time;
    }

    public String getName() {
        return name;
    }
}
