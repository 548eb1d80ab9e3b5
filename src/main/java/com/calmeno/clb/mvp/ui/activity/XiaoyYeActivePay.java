/*
 * Package-private holder for a repay order number and a repay result, both plain strings with
 * getters and setters. Nothing is validated, so either value may be null.
 */
package com.calmeno.clb.mvp.ui.activity;

class XiaoyYeActivePay {
    private String repayOrderNo;

    private String repayResult;

    public String getRepayOrderNo() {
        return repayOrderNo;
    }

    public void setRepayOrderNo(String repayOrderNo) {
        this.repayOrderNo = repayOrderNo;
    }

    public String getRepayResult() {
        return repayResult;
    }

    public void setRepayResult(String repayResult) {
        this.repayResult = repayResult;
    }
}
