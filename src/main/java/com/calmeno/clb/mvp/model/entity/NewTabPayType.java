/*
 * Mutable holder for one pay-type entry: every field has a setter, and check, name, price, act,
 * cardid, both image ints, amx_ and discount_limit also have getters. Amounts such as price, amx_
 * and discount_limit are kept as strings, so callers parse them before any arithmetic.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewTabPayType {
    /**
     * check starts false and only setCheck changes it, so any rule that just one entry is checked
     * at a time must be kept by the caller.
     */
    private boolean check;
    private String name;
    private String price;
    private String act;
    private String cardid;
    /**
     * imgSelete and imgUnSelete are plain ints with no initial value here, so both read 0 until
     * their setters run.
     */
    private int imgSelete;
    private int imgUnSelete;
    private boolean hide;
    private String amount;
    private String amx_;
    /**
     * Kept as text and never compared with price or amx_ here; the class applies no limit itself.
     */
    private String discount_limit;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public int getImgSelete() {
        return imgSelete;
    }

    public void setImgSelete(int imgSelete) {
        this.imgSelete = imgSelete;
    }

    public int getImgUnSelete() {
        return imgUnSelete;
    }

    public void setImgUnSelete(int imgUnSelete) {
        this.imgUnSelete = imgUnSelete;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmx_() {
        return amx_;
    }

    public void setAmx_(String amx_) {
        this.amx_ = amx_;
    }

    public String getDiscount_limit() {
        return discount_limit;
    }

    public void setDiscount_limit(String discount_limit) {
        this.discount_limit = discount_limit;
    }
}
