/*
 * Carries profit statistics as plain double amounts: three income fields first, then expense
 * fields split into two groups by the inline comments. Each field has only a matching getter and
 * setter, so nothing here computes totals or a profit figure; any income-minus-expense sum is left
 * to the caller. Doubles start at 0.0, so an unset field reads as zero rather than as missing.
 */
package com.calmeno.clb.mvp.model.entity;

public class StatProfitEntity {
    /**
     * cashier_amount, wechat_amount and books_income are the income side and sit before the first
     * expense comment below.
     */
    private double cashier_amount;
    private double wechat_amount;
    private double books_income;
    //消费支出
    private double cashier_cost;
    /**
     * Amounts are binary doubles, so sums can pick up rounding error: 0.1 + 0.2 gives
     * 0.30000000000000004. Round before display or comparison.
     */
    private double wechat_cost;
    private double cashier_gift_cost;
    private double integral_cost;
    private double books_expend;
    //其他支出
    private double self_cost;//自助收银机
    private double unuse_cost;//虚拟积分消耗
    private double other_cost;//其他账本类型支出
    private double inventory_loss_cost;//盘点产生损耗

    public double getCashier_amount() {
        return cashier_amount;
    }

    public void setCashier_amount(double cashier_amount) {
        this.cashier_amount = cashier_amount;
    }

    public double getWechat_amount() {
        return wechat_amount;
    }

    public void setWechat_amount(double wechat_amount) {
        this.wechat_amount = wechat_amount;
    }

    public double getBooks_income() {
        return books_income;
    }

    public void setBooks_income(double books_income) {
        this.books_income = books_income;
    }

    public double getCashier_cost() {
        return cashier_cost;
    }

    public void setCashier_cost(double cashier_cost) {
        this.cashier_cost = cashier_cost;
    }

    public double getWechat_cost() {
        return wechat_cost;
    }

    public void setWechat_cost(double wechat_cost) {
        this.wechat_cost = wechat_cost;
    }

    public double getCashier_gift_cost() {
        return cashier_gift_cost;
    }

    public void setCashier_gift_cost(double cashier_gift_cost) {
        this.cashier_gift_cost = cashier_gift_cost;
    }

    public double getIntegral_cost() {
        return integral_cost;
    }

    public void setIntegral_cost(double integral_cost) {
        this.integral_cost = integral_cost;
    }

    public double getBooks_expend() {
        return books_expend;
    }

    public void setBooks_expend(double books_expend) {
        this.books_expend = books_expend;
    }

    public double getSelf_cost() {
        return self_cost;
    }

    public void setSelf_cost(double self_cost) {
        this.self_cost = self_cost;
    }

    public double getUnuse_cost() {
        return unuse_cost;
    }

    public void setUnuse_cost(double unuse_cost) {
        this.unuse_cost = unuse_cost;
    }

    public double getOther_cost() {
        return other_cost;
    }

    public void setOther_cost(double other_cost) {
        this.other_cost = other_cost;
    }

    public double getInventory_loss_cost() {
        return inventory_loss_cost;
    }

    public void setInventory_loss_cost(double inventory_loss_cost) {
        this.inventory_loss_cost = inventory_loss_cost;
    }
}
