/*
 * Holds one product entry with id, product id, name, count, inventory, thumbnail, barcode, spec,
 * average price, unit name and two relative values. Only productid, name, numbers and inventory
 * have setters, so those four are the fields callers can change after the object exists; the rest
 * keep the values first filled. It is Serializable and every field is a String, so the whole
 * object can be written out.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewAddPDBean implements Serializable {
    private String id;
    private String productid;
    private String name;
    private String numbers;
    private String inventory;
    private String thumb;
    private String barcode;
    private String spec;
    private String avg_price;
    private String unit_name;
    private String relative_numbers;
    private String relative_amount;

    public String getId() {
        return id;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumbers() {
        return numbers;
    }

    /**
     * numbers and inventory are both text, and nothing here checks that a set count stays within
     * inventory.
     */
    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getThumb() {
        return thumb;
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

    public String getUnit_name() {
        return unit_name;
    }

    public String getRelative_numbers() {
        return relative_numbers;
    }

    public String getRelative_amount() {
        return relative_amount;
    }
}
