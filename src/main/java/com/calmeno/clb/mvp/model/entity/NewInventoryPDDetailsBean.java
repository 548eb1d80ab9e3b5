/*
 * Read-only row of ten strings: an item's thumb, name, barcode, spec and unit, plus avg_price,
 * inventory, numbers, relative_numbers and relative_amount. Nothing in the class derives the
 * relative values from numbers or inventory, so whatever was filled in is returned unchanged.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewInventoryPDDetailsBean {
    private String thumb;
    private String name;
    private String barcode;
    private String spec;
    private String avg_price;
    private String inventory;
    private String unit_name;
    private String numbers;
    private String relative_numbers;
    private String relative_amount;

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getSpec() {
        return spec;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public String getInventory() {
        return inventory;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getRelative_numbers() {
        return relative_numbers;
    }

    public String getRelative_amount() {
        return relative_amount;
    }
}
