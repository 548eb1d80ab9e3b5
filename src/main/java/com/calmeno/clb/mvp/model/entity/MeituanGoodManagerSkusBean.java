/*
 * One SKU with id, weight, stock and spec strings, read through getters only; stock is text and
 * needs parsing for arithmetic.
 */
package com.calmeno.clb.mvp.model.entity;

public class MeituanGoodManagerSkusBean {
    private String sku_id;
    private String weight;
    private String stock;
    private String spec;

    public String getSku_id() {
        return sku_id;
    }

    public String getWeight() {
        return weight;
    }

    public String getStock() {
        return stock;
    }

    public String getSpec() {
        return spec;
    }
}
