/*
 * Holds one configuration record of strings: an id, a shopid, two switch fields, a consume_type
 * and six ratio fields. Each field has a plain getter and setter. No method parses a ratio or ties
 * a switch to its ratio, so number parsing and its failures belong to the caller.
 */
package com.calmeno.clb.mvp.model.entity;

public class GiftConfigInfoBean {

    private String id;
    /**
     * The switch fields are strings, and nothing here converts them. Whether a value means on or
     * off depends entirely on how callers compare it.
     */
    private String recharge_switch;
    private String consume_switch;
    private String consume_type;
    /**
     * Ratios are kept as text, so a value such as "0.5" must be parsed by the caller. A null or
     * non-numeric value only fails at that parse, not when it is set.
     */
    private String recharge_ratio;
    private String consume_ratio;
    private String shopid;
    private String product_ratio;
    private String service_ratio;
    private String foster_ratio;
    private String living_ratio;
    private String cashier_ratio;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The accessors are declared in a different order from the fields. This has no effect, since
     * each accessor touches only its own field.
     */
    public String getProduct_ratio() {
        return product_ratio;
    }

    public void setProduct_ratio(String product_ratio) {
        this.product_ratio = product_ratio;
    }

    public String getService_ratio() {
        return service_ratio;
    }

    public void setService_ratio(String service_ratio) {
        this.service_ratio = service_ratio;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getConsume_ratio() {
        return consume_ratio;
    }

    public void setConsume_ratio(String consume_ratio) {
        this.consume_ratio = consume_ratio;
    }

    public String getRecharge_switch() {
        return recharge_switch;
    }

    public void setRecharge_switch(String recharge_switch) {
        this.recharge_switch = recharge_switch;
    }

    public String getConsume_switch() {
        return consume_switch;
    }

    public void setConsume_switch(String consume_switch) {
        this.consume_switch = consume_switch;
    }

    public String getConsume_type() {
        return consume_type;
    }

    public void setConsume_type(String consume_type) {
        this.consume_type = consume_type;
    }

    public String getFoster_ratio() {
        return foster_ratio;
    }

    public void setFoster_ratio(String foster_ratio) {
        this.foster_ratio = foster_ratio;
    }

    public String getLiving_ratio() {
        return living_ratio;
    }

    public void setLiving_ratio(String living_ratio) {
        this.living_ratio = living_ratio;
    }

    public String getRecharge_ratio() {
        return recharge_ratio;
    }

    public void setRecharge_ratio(String recharge_ratio) {
        this.recharge_ratio = recharge_ratio;
    }

    public String getCashier_ratio() {
        return cashier_ratio;
    }

    public void setCashier_ratio(String cashier_ratio) {
        this.cashier_ratio = cashier_ratio;
    }
}
