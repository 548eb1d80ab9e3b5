/*
 * Inventory item row with id, name, unit, barcode and quantity read through getters, plus a public
 * isCheck flag that callers toggle directly for selection.
 */
package com.calmeno.clb.mvp.model.entity;

public class InventoryAllot {
    private String id;
    public boolean isCheck;
    private String name;
    private String unit;
    private String barcode;
    private String numbers;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getNumbers() {
        return numbers;
    }
}
