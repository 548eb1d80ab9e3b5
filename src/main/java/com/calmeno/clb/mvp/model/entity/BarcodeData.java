/*
 * Wraps one barcode string behind a getter; it is null until populated.
 */
package com.calmeno.clb.mvp.model.entity;

public class BarcodeData {
    private String barcode;

    public String getBarcode() {
        return barcode;
    }
}
