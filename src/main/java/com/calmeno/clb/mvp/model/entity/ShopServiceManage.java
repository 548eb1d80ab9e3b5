/*
 * Describes one service item a shop offers: code, name, category, duration and prices, all kept as
 * strings behind getters and setters. Beside these descriptive fields it carries two pieces of
 * screen state, a selection flag and a quantity. They start at false and "0" on every new
 * instance. Because the class is Serializable, the whole item can be handed between components
 * with its selection state.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ShopServiceManage implements Serializable{

    private String id;//会员服务ID
    private String shopid;
    private String inputtime;
    private String status;// 状态
    private String barcode;
    private String name;
    private String pym;//拼音码
    private String type_id;//产品服务分类id
    private String service_duration;//服务历时
    /**
     * Prices stay strings, so totals or comparisons need parsing first; a null or empty value
     * makes a plain Double.parseDouble throw.
     */
    private String member_price;//会员服务价格
    private String sell_price;//售价
    private String is_ratio;
    private String type_name;//开单项目分类
    private String thumb;//缩图
    private String is_frequent;
    private String cashier_remind;//收银台提醒

    /**
     * Client-side state kept apart from the descriptive fields; isSelected and setSelected follow
     * bean naming for a boolean property called selected.
     */
    private boolean isSelected = false;//是否选中当前的商品
    /**
     * Quantity is text, so callers parse it before arithmetic; the "0" default makes a fresh item
     * read as zero rather than null.
     */
    private String seletebNumbers = "0";//商品数量

    public String getCashier_remind() {
        return cashier_remind;
    }

    public void setCashier_remind(String cashier_remind) {
        this.cashier_remind = cashier_remind;
    }

    public String getSeletebNumbers() {
        return seletebNumbers;
    }

    public void setSeletebNumbers(String seletebNumbers) {
        this.seletebNumbers = seletebNumbers;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Assigns the field named isSelected; the parameter is named selected, so no this qualifier is
     * needed.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getIs_frequent() {
        return is_frequent;
    }

    public void setIs_frequent(String is_frequent) {
        this.is_frequent = is_frequent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getPym() {
        return pym;
    }

    public void setPym(String pym) {
        this.pym = pym;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getService_duration() {
        return service_duration;
    }

    public void setService_duration(String service_duration) {
        this.service_duration = service_duration;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getIs_ratio() {
        return is_ratio;
    }

    public void setIs_ratio(String is_ratio) {
        this.is_ratio = is_ratio;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
