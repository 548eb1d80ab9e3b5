/*
 * Holds one read-only numbers string, set only by reflection since there is no setter or
 * constructor that takes it.
 */
package com.calmeno.clb.mvp.model.entity;

public class StockStoreProduct {
    private String numbers;

    public String getNumbers() {
        return numbers;
    }
}
