/*
 * Holds the same name, prices, numbers, amount and ratio strings as a BuyProduct entry, without
 * ordernum or inputtime.
 */
package com.calmeno.clb.mvp.model.entity;

public class BuyProductStatistics {
    private String name;
    private String prices;
    private String numbers;
    private String amount;
    private String ratio;

    public String getName() {
        return name;
    }

    public String getPrices() {
        return prices;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getAmount() {
        return amount;
    }

    public String getRatio() {
        return ratio;
    }
}
