/*
 * Read-only bean of one goods row: seven String fields with getters and no setters.
 */
package com.calmeno.clb.mvp.model;

public class MeituanSelectGoodsBean {
    private String thumb;
    private String name;
    private String barcode;
    private String spec;
    /**
     * Quantity held as a String; parse it before doing arithmetic.
     */
    private String numbers;
    /**
     * Price held as a String, like numbers.
     */
    private String sell_price;
    private String id;

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getSpec() {
        return spec;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getId() {
        return id;
    }
}
