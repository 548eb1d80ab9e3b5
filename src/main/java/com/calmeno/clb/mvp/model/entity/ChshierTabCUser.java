/*
 * Holds one product row with type, spec, numbers, barcode and two prices, plus a check flag that
 * is the only field with a setter.
 */
package com.calmeno.clb.mvp.model.entity;

public class ChshierTabCUser {
    /**
     * check starts false for each new object.
     */
    private boolean check;
    private String type;
    private String name;
    private String id;
    private String spec;
    private String numbers;
    private String type_name;
    private String barcode;
    /**
     * member_price and sell_price are both kept; the class does not pick one, so the caller
     * decides which price applies.
     */
    private String member_price;
    private String sell_price;
    private String thumb;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getSpec() {
        return spec;
    }

    public String getNumbers() {
        return numbers;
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

    public String getThumb() {
        return thumb;
    }
}
