/*
 * Holds one consumption line with ordernum, time, prices, numbers, amount and ratio, all as text.
 */
package com.calmeno.clb.mvp.model.entity;

public class ConsumptionDetail {
    private String ordernum;
    private String inputtime;
    private String prices;
    private String numbers;
    private String name;
    private String amount;
    /**
     * ratio and amount are separate strings; this class does not compute amount from prices,
     * numbers or ratio.
     */
    private String ratio;

    public String getOrdernum() {
        return ordernum;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getPrices() {
        return prices;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getRatio() {
        return ratio;
    }
}
