/*
 * Holds seven read-only strings for a shop entry, including inputtime, audittime and upgradetime,
 * beside an open flag that has a setter.
 */
package com.calmeno.clb.mvp.model.entity;

public class RecommendRecord {
    /**
     * Starts false and is the only field a caller can change here, through setOpen.
     */
    private boolean open;
    private String shopname;
    private String phone;
    private String level;
    private String shop_status;
    private String inputtime;
    private String audittime;
    private String upgradetime;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getShopname() {
        return shopname;
    }

    public String getPhone() {
        return phone;
    }

    public String getLevel() {
        return level;
    }

    public String getShop_status() {
        return shop_status;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getAudittime() {
        return audittime;
    }

    public String getUpgradetime() {
        return upgradetime;
    }
}
