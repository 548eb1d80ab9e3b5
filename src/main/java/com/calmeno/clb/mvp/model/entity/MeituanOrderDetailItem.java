/*
 * Read-only holder for one item of an order detail; no setter or constructor assigns its fields.
 */
package com.calmeno.clb.mvp.model.entity;

public class MeituanOrderDetailItem {
    private String food_name;
    private String box_num;
    /**
     * Unlike box_num, both prices are doubles, so they read 0.0 rather than null when never
     * assigned.
     */
    private double price;
    private double box_price;

    public String getFood_name() {
        return food_name;
    }

    public String getBox_num() {
        return box_num;
    }

    public double getPrice() {
        return price;
    }

    public double getBox_price() {
        return box_price;
    }
}
