/*
 * Read-only record of one card transfer: type, source and target names, amount and gift amount,
 * manager name and input time, all as strings.
 */
package com.calmeno.clb.mvp.model.entity;

public class MemberCardTransferRecordEntity {
    private String type;
    private String from_name;
    private String to_name;
    /**
     * Amounts are text; parsing a null or empty one with the standard parse methods throws.
     */
    private String gift_amount;
    private String amount;
    private String manager_name;
    private String inputtime;

    public String getType() {
        return type;
    }

    public String getFrom_name() {
        return from_name;
    }

    public String getTo_name() {
        return to_name;
    }

    public String getGift_amount() {
        return gift_amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getInputtime() {
        return inputtime;
    }
}
