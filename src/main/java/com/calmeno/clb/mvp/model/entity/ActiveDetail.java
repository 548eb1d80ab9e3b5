/*
 * Bean of one item with eleven fields. Ten are read-only Strings, prices and quantities included.
 * The eleventh is the check flag, the only field callers can change.
 */
package com.calmeno.clb.mvp.model.entity;

public class ActiveDetail {
    /**
     * The only mutable state: starts false and is changed through setCheck, for example to mark
     * the item as chosen.
     */
    private boolean check;
    private String id;
    private String name;
    private String sell_price;
    private String type;
    private String spec;
    private String type_name;
    private String active_type;
    private String barcode;
    private String numbers;
    private String unit_name;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Price as text; parse it before comparing or summing.
     */
    public String getSell_price() {
        return sell_price;
    }

    public String getType() {
        return type;
    }

    public String getSpec() {
        return spec;
    }

    public String getType_name() {
        return type_name;
    }

    public String getActive_type() {
        return active_type;
    }

    public String getBarcode() {
        return barcode;
    }

    /**
     * Quantity as text; parse it before doing arithmetic.
     */
    public String getNumbers() {
        return numbers;
    }

    public String getUnit_name() {
        return unit_name;
    }
}
