/*
 * Mutable row with product, product_name, count and count_child as strings, each set and read
 * through plain accessors with no checks.
 */
package com.calmeno.clb.mvp.model.entity;

public class MobileMaket {
    private String product;
    private String product_name;
    /**
     * count and count_child are independent strings; nothing here checks that one does not exceed
     * the other or that either is numeric.
     */
    private String count;
    private String count_child;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCount_child() {
        return count_child;
    }

    public void setCount_child(String count_child) {
        this.count_child = count_child;
    }
}
