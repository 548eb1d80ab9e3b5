/*
 * Read-only holder of one deposit record (account, amount and input time), all Strings that stay
 * null unless filled from outside the class.
 */
package com.calmeno.clb.mvp.model.entity;

public class MyAccountDepositRecord {
    private String account;
    private String amount;
    private String inputtime;

    public String getAccount() {
        return account;
    }

    public String getAmount() {
        return amount;
    }

    public String getInputtime() {
        return inputtime;
    }
}
