/*
 * Mutable holder of string values in numbered groups: four percent fields, three total fields,
 * four product fields, three names and a color. Every field has a getter and a setter, so code can
 * build or alter an instance one field at a time, and any field it never sets stays null.
 */
package com.calmeno.clb.mvp.model.entity;

public class ShopStatementXs {
    /**
     * The numbered groups differ in size: there are four percents and four products but only three
     * totals, so code that walks them by index must not expect a total for index 4.
     */
    private String percent1;
    private String percent2;
    private String percent3;
    private String percent4;
    private String name;
    private String total1;
    private String name1;
    private String total2;
    private String total3;
    private String product1;
    private String product2;
    private String name2;
    /**
     * Kept as text like every other field; nothing here checks its format, so getColor returns
     * whatever string was stored.
     */
    private String color;
    private String product3;
    private String product4;

    /**
     * Accessors do no parsing or validation, so a caller that needs a percent or total as a number
     * must convert the text itself and handle null.
     */
    public String getPercent1() {
        return percent1;
    }

    public void setPercent1(String percent1) {
        this.percent1 = percent1;
    }

    public String getPercent2() {
        return percent2;
    }

    public void setPercent2(String percent2) {
        this.percent2 = percent2;
    }

    public String getPercent3() {
        return percent3;
    }

    public void setPercent3(String percent3) {
        this.percent3 = percent3;
    }

    public String getPercent4() {
        return percent4;
    }

    public void setPercent4(String percent4) {
        this.percent4 = percent4;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal1() {
        return total1;
    }

    public void setTotal1(String total1) {
        this.total1 = total1;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getTotal2() {
        return total2;
    }

    public void setTotal2(String total2) {
        this.total2 = total2;
    }

    public String getTotal3() {
        return total3;
    }

    public void setTotal3(String total3) {
        this.total3 = total3;
    }

    public String getProduct1() {
        return product1;
    }

    public void setProduct1(String product1) {
        this.product1 = product1;
    }

    public String getProduct2() {
        return product2;
    }

    public void setProduct2(String product2) {
        this.product2 = product2;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getProduct3() {
        return product3;
    }

    public void setProduct3(String product3) {
        this.product3 = product3;
    }

    public String getProduct4() {
        return product4;
    }

    public void setProduct4(String product4) {
        this.product4 = product4;
    }
}
