/*
 * Read-only totals of sales, cost and profit as strings; profit is stored as given, not computed
 * from sales minus cost.
 */
package com.calmeno.clb.mvp.model.entity;

public class OnLineOrderlistData {
    private String sales;
    private String cost;
    private String profit;

    public String getSales() {
        return sales;
    }

    public String getCost() {
        return cost;
    }

    public String getProfit() {
        return profit;
    }
}
