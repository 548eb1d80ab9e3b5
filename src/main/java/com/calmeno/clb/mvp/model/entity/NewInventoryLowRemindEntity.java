/*
 * Read-only item row holding name, barcode, spec and supplier_name plus two counts, remind_number
 * and numbers. Both counts are strings, so comparing them needs parsing: plain string order puts
 * "10" before "9".
 */
package com.calmeno.clb.mvp.model.entity;

public class NewInventoryLowRemindEntity {
    private String name;
    private String barcode;
    private String remind_number;
    private String spec;
    private String numbers;
    private String supplier_name;

    public String getName() {
        return name;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getRemind_number() {
        return remind_number;
    }

    public String getSpec() {
        return spec;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getSupplier_name() {
        return supplier_name;
    }
}
