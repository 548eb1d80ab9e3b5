/*
 * Holds one coupon definition as seventeen string fields, each with a plain getter and setter. It
 * declares no toString and no Serializable marker, so it prints as the default class-name-and-hash
 * form. Unlike Coupon, it cannot go through Java serialization.
 */
package com.calmeno.clb.mvp.model.entity;

public class CouponRegionEntity {
    /**
     * Every field starts null and no setter validates its input, so counts, limits and days arrive
     * as text that the caller must parse.
     */
    private String id;
    private String agentid;
    private String number;
    private String shop_limit;
    private String oncelimit;
    /**
     * expiretype, starttime, exptime and days are stored separately, and nothing here keeps them
     * consistent with one another.
     */
    private String expiretype;
    private String usecondition;
    private String discribe;
    private String starttime;
    private String exptime;
    private String days;
    private String disb_number;
    private String edu;
    private String couptype;
    private String discounttype;
    private String state;

    /**
     * Declared apart from the others but treated the same way: a nullable string with a plain
     * getter and setter.
     */
    private String isjoin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getUsecondition() {
        return usecondition;
    }

    public void setUsecondition(String usecondition) {
        this.usecondition = usecondition;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    /**
     * The accessors appear in a different order from the field list, but each one reads or writes
     * only its own field.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getShop_limit() {
        return shop_limit;
    }

    public void setShop_limit(String shop_limit) {
        this.shop_limit = shop_limit;
    }

    public String getOncelimit() {
        return oncelimit;
    }

    public void setOncelimit(String oncelimit) {
        this.oncelimit = oncelimit;
    }

    public String getExpiretype() {
        return expiretype;
    }

    public void setExpiretype(String expiretype) {
        this.expiretype = expiretype;
    }

    public String getDiscribe() {
        return discribe;
    }

    public void setDiscribe(String discribe) {
        this.discribe = discribe;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getExptime() {
        return exptime;
    }

    public void setExptime(String exptime) {
        this.exptime = exptime;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getDisb_number() {
        return disb_number;
    }

    public void setDisb_number(String disb_number) {
        this.disb_number = disb_number;
    }

    public String getCouptype() {
        return couptype;
    }

    public void setCouptype(String couptype) {
        this.couptype = couptype;
    }

    public String getDiscounttype() {
        return discounttype;
    }

    public void setDiscounttype(String discounttype) {
        this.discounttype = discounttype;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIsjoin() {
        return isjoin;
    }

    public void setIsjoin(String isjoin) {
        this.isjoin = isjoin;
    }
}
