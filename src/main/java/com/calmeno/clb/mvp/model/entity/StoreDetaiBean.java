/*
 * Holds a store's details; most fields have setters, but tag_name, name, address, latitude and
 * longitude only have getters, so those stay as loaded.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreDetaiBean {
    private String pic_url;
    private String promotion_info;
    /**
     * Primitive, so with no value supplied it reads 0 rather than null, and callers cannot tell a
     * missing level from a zero one.
     */
    private int open_level;
    private String tag_name;
    private String shipping_time;
    private String phone;
    private String name;
    private String third_tag_name;
    /**
     * A double, 0.0 when unset; as a binary floating value a fee such as 0.1 is stored inexactly,
     * so sums can show rounding error.
     */
    private double shipping_fee;
    private String address;
    /**
     * Coordinates are strings and must be parsed, for example with Double.parseDouble, before
     * numeric use; a null or empty value makes that parse throw.
     */
    private String latitude;
    private String longitude;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPromotion_info() {
        return promotion_info;
    }

    public void setPromotion_info(String promotion_info) {
        this.promotion_info = promotion_info;
    }

    public int getOpen_level() {
        return open_level;
    }

    public void setOpen_level(int open_level) {
        this.open_level = open_level;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public void setShipping_time(String shipping_time) {
        this.shipping_time = shipping_time;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getThird_tag_name() {
        return third_tag_name;
    }

    public void setThird_tag_name(String third_tag_name) {
        this.third_tag_name = third_tag_name;
    }

    public double getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(double shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
