/*
 * Holds an int count called numbers beside name, prices and ratio as strings. All are read-only
 * and default to 0 or null.
 */
package com.calmeno.clb.mvp.model.entity;

public class ProductScanner {
    private int numbers;
    private String name;
    private String prices;
    private String ratio;

    public int getNumbers() {
        return numbers;
    }

    public String getName() {
        return name;
    }

    public String getPrices() {
        return prices;
    }

    public String getRatio() {
        return ratio;
    }
}
