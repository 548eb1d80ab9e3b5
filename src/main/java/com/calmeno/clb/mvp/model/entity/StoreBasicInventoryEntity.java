/*
 * Read-only row of name, numbers and spec strings; no setters exist, so values arrive through
 * reflection and unset ones read as null.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreBasicInventoryEntity {
    private String name;
    private String numbers;
    private String spec;

    public String getName() {
        return name;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getSpec() {
        return spec;
    }
}
