/*
 * Holds one service row with name, barcode and two text prices, plus a check flag and an
 * is_frequent value that both have setters.
 */
package com.calmeno.clb.mvp.model.entity;

public class ChshierTabService {
    /**
     * check starts false for each new object.
     */
    private boolean check;
    private String name;
    private String id;
    private String type_name;
    private String barcode;
    private String member_price;
    private String sell_price;
    /**
     * is_frequent is a String, so callers set and compare text; it stays null if never filled.
     */
    private String is_frequent;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getMember_price() {
        return member_price;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getIs_frequent() {
        return is_frequent;
    }

    public void setIs_frequent(String is_frequent) {
        this.is_frequent = is_frequent;
    }
}
