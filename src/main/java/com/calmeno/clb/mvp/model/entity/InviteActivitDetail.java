/*
 * Holds one row of list data, mostly as strings with plain getters and setters, and tells a
 * multi-type list adapter which layout to use by reading the prize string as an int. Only
 * getItemType does any work; every other method stores or returns a value unchanged. Because it is
 * Serializable and its fields are all Strings or ints, a whole instance can be written and read
 * back with Java serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Row model for a multi-type list adapter whose view type comes from the prize field.
 */
public class InviteActivitDetail implements Serializable, MultiItemEntity {

    /**
     * Called by the multi-item adapter to choose this row's view type; the result is the prize
     * string read as a base-10 int, so prize "2" gives type 2.
     */
    @Override
    public int getItemType() {
        // The string is parsed again on every call. A null, empty or non-numeric prize such as
        // "2.0" throws NumberFormatException here, so prize must hold an integer string before the
        // row reaches the adapter.
        return Integer.valueOf(prize);
    }



    /**
     * task : 1
     * level : 2
     * people : 交货人
     * thumb : 南川区
     * prize : 2
     * goodsname : 批号
     * propertyname : 001
     * price : 2
     * couponenenough : 0
     * couponderate : 0
     * state : 0
     */

    private String task;
    /**
     * Every String field reads null until its setter is called, and no setter checks or trims what
     * it is given.
     */
    private String level;
    private String people;
    private String thumb;
    /**
     * Besides being shown, this string decides the row's view type, so calling setPrize changes
     * what getItemType returns.
     */
    private String prize;
    private String goodsname;
    private String propertyname;
    private String price;
    private String couponenenough;
    private String couponderate;
    /**
     * The fields from id onward are not in the sample above, but each one still has its own getter
     * and setter pair.
     */
    private String id;
    /**
     * state, end and discounttype are ints, so they read 0 when never set, while the String fields
     * read null.
     */
    private int state;
    private int end;
    private String inventory;
    private String totals;

    private String showtitle;
    private String showcontent;
    private String showthumb;
    private String share_url;
    private String limittime;
    private int discounttype;

    public int getDiscounttype() {
        return discounttype;
    }

    public void setDiscounttype(int discounttype) {
        this.discounttype = discounttype;
    }

    public String getLimittime() {
        return limittime;
    }

    public void setLimittime(String limittime) {
        this.limittime = limittime;
    }

    public String getShowtitle() {
        return showtitle;
    }

    public void setShowtitle(String showtitle) {
        this.showtitle = showtitle;
    }

    public String getShowcontent() {
        return showcontent;
    }

    public void setShowcontent(String showcontent) {
        this.showcontent = showcontent;
    }

    public String getShowthumb() {
        return showthumb;
    }

    public void setShowthumb(String showthumb) {
        this.showthumb = showthumb;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getTotals() {
        return totals;
    }

    public void setTotals(String totals) {
        this.totals = totals;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getPropertyname() {
        return propertyname;
    }

    public void setPropertyname(String propertyname) {
        this.propertyname = propertyname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCouponenenough() {
        return couponenenough;
    }

    public void setCouponenenough(String couponenenough) {
        this.couponenenough = couponenenough;
    }

    public String getCouponderate() {
        return couponderate;
    }

    public void setCouponderate(String couponderate) {
        this.couponderate = couponderate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
