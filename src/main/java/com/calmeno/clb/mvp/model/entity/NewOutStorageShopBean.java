/*
 * Holds one editable line of id, name, quantity, price and total, all Strings with plain getters
 * and setters and no validation. total is stored independently of the others, so after changing
 * numbers or price a caller must set total itself. For example, setting numbers to 3 and price to
 * 2.50 leaves total at its old value until setTotal("7.50") is called.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewOutStorageShopBean {
    private String id;
    private String numbers;
    private String price;
    private String name;
    private String total;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
