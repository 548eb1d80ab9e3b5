/*
 * Serializable record of one deposit row: fourteen string fields with getters and setters, named
 * after the keys in the sample above them. Values that look numeric, such as amount, status and
 * the is_ flags, stay as text. A caller converting them must handle null for fields that were
 * never set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewDepositListData implements Serializable {
    /**
     * id : 2196
     * fosterid : 215
     * shopid : 1
     * amount : 11
     * types : 1
     * isend : 0
     * status : 1
     * payment : 现金
     * inputtime : 2018-06-13 16:11:20
     * isdeposit : 0
     * mid : 0
     * is_sms : 0
     * is_print : 1
     * manager :
     */

    private String id;
    private String fosterid;
    private String shopid;
    /**
     * Kept as a string, and the sample shows a whole number. Nothing here fixes the number of
     * decimals, so parse it as a decimal before summing rows.
     */
    private String amount;
    private String types;
    /**
     * isend, status and isdeposit hold 0 or 1 in the sample. As strings they accept any text, so
     * checks should compare with equals.
     */
    private String isend;
    private String status;
    private String payment;
    private String inputtime;
    private String isdeposit;
    private String mid;
    private String is_sms;
    /**
     * is_print is a string flag, 1 in the sample. "1".equals(getIs_print()) reads null and any
     * other value as not set.
     */
    private String is_print;
    /**
     * The sample shows this empty, so it can be blank as well as null. A display that expects a
     * name here needs to handle both.
     */
    private String manager;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFosterid() {
        return fosterid;
    }

    public void setFosterid(String fosterid) {
        this.fosterid = fosterid;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getIsend() {
        return isend;
    }

    public void setIsend(String isend) {
        this.isend = isend;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getIsdeposit() {
        return isdeposit;
    }

    public void setIsdeposit(String isdeposit) {
        this.isdeposit = isdeposit;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getIs_sms() {
        return is_sms;
    }

    public void setIs_sms(String is_sms) {
        this.is_sms = is_sms;
    }

    public String getIs_print() {
        return is_print;
    }

    public void setIs_print(String is_print) {
        this.is_print = is_print;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }
}
