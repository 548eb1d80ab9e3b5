/*
 * Holds one record of fifteen string settings: an id, a manager_id and thirteen fields whose names
 * end in _remind. Each field is read and written through its own getter and setter. Nothing is
 * validated or defaulted, so every field is null until set, and no setter changes any other field.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * Does not implement Serializable, unlike several other entity classes in this package, so
 * instances cannot go through Java serialization.
 */
public class NewJpushInfo {
    private String id;
    private String manager_id;
    /**
     * The _remind fields are strings, not booleans. Code deciding whether to act on one must
     * compare its text and handle null as a separate case.
     */
    private String system_daily_remind;
    private String transfer_remind;
    private String mall_remind;
    /**
     * This cashier_remind belongs to this class only. It has no link to the field of the same name
     * in NewInventoryData.
     */
    private String cashier_remind;
    private String bespeak_order_remind;
    private String wechat_order_remind;
    private String repurchase_remind;
    private String member_birthday_remind;
    private String pet_birthday_remind;
    private String balance_remind;
    private String member_loss_remind;
    private String inventory_remind;
    private String retail_remind;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getManager_id() {
        return manager_id;
    }

    public void setManager_id(String manager_id) {
        this.manager_id = manager_id;
    }

    public String getSystem_daily_remind() {
        return system_daily_remind;
    }

    public void setSystem_daily_remind(String system_daily_remind) {
        this.system_daily_remind = system_daily_remind;
    }

    public String getTransfer_remind() {
        return transfer_remind;
    }

    public void setTransfer_remind(String transfer_remind) {
        this.transfer_remind = transfer_remind;
    }

    public String getMall_remind() {
        return mall_remind;
    }

    public void setMall_remind(String mall_remind) {
        this.mall_remind = mall_remind;
    }

    public String getCashier_remind() {
        return cashier_remind;
    }

    public void setCashier_remind(String cashier_remind) {
        this.cashier_remind = cashier_remind;
    }

    /**
     * The accessors run in a different order from the fields, with repurchase before bespeak and
     * wechat, but each one still reads or writes only its own field.
     */
    public String getRepurchase_remind() {
        return repurchase_remind;
    }

    public void setRepurchase_remind(String repurchase_remind) {
        this.repurchase_remind = repurchase_remind;
    }

    public String getBespeak_order_remind() {
        return bespeak_order_remind;
    }

    public void setBespeak_order_remind(String bespeak_order_remind) {
        this.bespeak_order_remind = bespeak_order_remind;
    }

    public String getWechat_order_remind() {
        return wechat_order_remind;
    }

    public void setWechat_order_remind(String wechat_order_remind) {
        this.wechat_order_remind = wechat_order_remind;
    }

    public String getMember_birthday_remind() {
        return member_birthday_remind;
    }

    public void setMember_birthday_remind(String member_birthday_remind) {
        this.member_birthday_remind = member_birthday_remind;
    }

    public String getPet_birthday_remind() {
        return pet_birthday_remind;
    }

    public void setPet_birthday_remind(String pet_birthday_remind) {
        this.pet_birthday_remind = pet_birthday_remind;
    }

    public String getBalance_remind() {
        return balance_remind;
    }

    public void setBalance_remind(String balance_remind) {
        this.balance_remind = balance_remind;
    }

    public String getMember_loss_remind() {
        return member_loss_remind;
    }

    public void setMember_loss_remind(String member_loss_remind) {
        this.member_loss_remind = member_loss_remind;
    }

    public String getInventory_remind() {
        return inventory_remind;
    }

    public void setInventory_remind(String inventory_remind) {
        this.inventory_remind = inventory_remind;
    }

    public String getRetail_remind() {
        return retail_remind;
    }

    /**
     * Last setter. Like the others, it stores the argument as given, null included.
     */
    public void setRetail_remind(String retail_remind) {
        this.retail_remind = retail_remind;
    }
}
