/*
 * Holds one record of reminder settings as plain strings, each with a getter and a setter and no
 * logic, so whatever the source supplies is stored and returned unchanged. No setter checks or
 * converts its value. id and mid sit beside the reminder fields and are handled in the same way.
 */
package com.calmeno.clb.mvp.model.entity;

public class ConfigData {

    private String id;
    private String mid;
    /**
     * Every field except XCXRemind starts null, so a caller that reads an unset reminder gets null
     * and must check for it before comparing or parsing.
     */
    private String systemDailyRemind;
    private String mallRemind; //商城咨询通知提示
    private String bespeakRemind;
    private String transferRemind;
    private String orderRemind;
    private String memberBirthRemind;
    private String inventoryExpiresRemind;
    private String cashierRemind;
    /**
     * Unlike the other reminders this one starts non-null. Its accessors are named getXCXRemin and
     * setXCXRemin, so any code or mapper that derives property names from accessors sees XCXRemin,
     * not XCXRemind.
     */
    private String XCXRemind="";//产生小程序订单

    public String getCashierRemind() {
        return cashierRemind;
    }

    public void setCashierRemind(String cashierRemind) {
        this.cashierRemind = cashierRemind;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getSystemDailyRemind() {
        return systemDailyRemind;
    }

    public void setSystemDailyRemind(String systemDailyRemind) {
        this.systemDailyRemind = systemDailyRemind;
    }

    public String getMallRemind() {
        return mallRemind;
    }

    public void setMallRemind(String mallRemind) {
        this.mallRemind = mallRemind;
    }

    public String getBespeakRemind() {
        return bespeakRemind;
    }

    public void setBespeakRemind(String bespeakRemind) {
        this.bespeakRemind = bespeakRemind;
    }

    public String getTransferRemind() {
        return transferRemind;
    }

    public void setTransferRemind(String transferRemind) {
        this.transferRemind = transferRemind;
    }

    public String getOrderRemind() {
        return orderRemind;
    }

    public void setOrderRemind(String orderRemind) {
        this.orderRemind = orderRemind;
    }

    public String getMemberBirthRemind() {
        return memberBirthRemind;
    }

    public void setMemberBirthRemind(String memberBirthRemind) {
        this.memberBirthRemind = memberBirthRemind;
    }

    public String getInventoryExpiresRemind() {
        return inventoryExpiresRemind;
    }

    public void setInventoryExpiresRemind(String inventoryExpiresRemind) {
        this.inventoryExpiresRemind = inventoryExpiresRemind;
    }

    public String getXCXRemin() {
        return XCXRemind;
    }

    public void setXCXRemin(String XCXRemind) {
        this.XCXRemind = XCXRemind;
    }
}
