/*
 * Describes one product row whose price, inventory and barcode are strings; seleteNumber is the
 * only field with a setter, so it can be changed by the caller while the other fields stay as
 * filled.
 */
package com.calmeno.clb.mvp.model.entity;

public class CashierMealRight {
    private String numbers;
    private String id;
    /**
     * Starts null until setSeleteNumber is called; being a String, any count stored here must be
     * formatted and parsed by the caller.
     */
    private String seleteNumber;
    private String name;
    private String thumb;
    private String type;
    private String spec;
    private String sell_price;
    private String inventory;
    private String type_name;
    private String barcode;

    public String getNumbers() {
        return numbers;
    }

    public String getId() {
        return id;
    }

    public String getSeleteNumber() {
        return seleteNumber;
    }

    public void setSeleteNumber(String seleteNumber) {
        this.seleteNumber = seleteNumber;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public String getSpec() {
        return spec;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getInventory() {
        return inventory;
    }

    public String getType_name() {
        return type_name;
    }

    public String getBarcode() {
        return barcode;
    }
}
