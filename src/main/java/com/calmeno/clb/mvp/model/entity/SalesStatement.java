/*
 * Holds one period's sales summary as private strings behind getters and setters, with no
 * toString; the sample values in the field comment show mixed formats.
 */
package com.calmeno.clb.mvp.model.entity;

public class SalesStatement {

    /**
     * sales_numbers : 14
     * sales_cost : 0.00
     * sales_commision : 0.00
     * refund_amout : 0.00
     * sales_amount : 111
     * sales_profit : 0
     */

    private String date;
    /**
     * Formats can differ between fields, as in the sample "0.00" next to "111", so a parser must
     * accept values with and without decimals.
     */
    private String sales_numbers;
    private String sales_cost;
    private String sales_commision;
    private String refund_amout;
    private String sales_amount;
    /**
     * sales_profit is stored as sent and not derived from the amount and cost fields here.
     */
    private String sales_profit;

    /**
     * date has no sample value and, like every field, is null until its setter runs.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSales_numbers() {
        return sales_numbers;
    }

    public void setSales_numbers(String sales_numbers) {
        this.sales_numbers = sales_numbers;
    }

    public String getSales_cost() {
        return sales_cost;
    }

    public void setSales_cost(String sales_cost) {
        this.sales_cost = sales_cost;
    }

    public String getSales_commision() {
        return sales_commision;
    }

    public void setSales_commision(String sales_commision) {
        this.sales_commision = sales_commision;
    }

    public String getRefund_amout() {
        return refund_amout;
    }

    public void setRefund_amout(String refund_amout) {
        this.refund_amout = refund_amout;
    }

    public String getSales_amount() {
        return sales_amount;
    }

    public void setSales_amount(String sales_amount) {
        this.sales_amount = sales_amount;
    }

    public String getSales_profit() {
        return sales_profit;
    }

    public void setSales_profit(String sales_profit) {
        this.sales_profit = sales_profit;
    }
}
