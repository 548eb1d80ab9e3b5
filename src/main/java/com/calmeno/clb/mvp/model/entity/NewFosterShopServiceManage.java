/*
 * Holds one service entry's details as strings, each read or written through its own getter and
 * setter pair. The class implements Serializable and has only String fields, so a whole instance
 * can be written out and read back. No serialVersionUID is declared, so the version id is computed
 * from the class layout. Adding or removing fields therefore stops instances serialized earlier
 * from being read.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewFosterShopServiceManage implements Serializable {
    private String id;// 表主键
    private String shopid;// 店铺id
    private String inputtime;// 添加时间

    private String name;// 服务项目名称
    private String status;// 启用状态
    private String barcode;// 编码
    private String pym;// 拼音

    private String type_id;// 服务类别
    /**
     * Stored as text. Using it as a length of time needs parsing and a null check by the caller.
     */
    private String service_duration;// 服务时长（分钟）
    private String member_price;// 会员价
    private String sell_price;// 零售价

    /**
     * No checks are applied; any string, null included, is stored and returned unchanged.
     */
    private String is_ratio;
    private String type_name;// 服务类别名称
    private String thumb;// 图片
    /**
     * Starts as the text "0" rather than null, so getSeletebNumbers on a new instance returns "0".
     * It is still a String, so the caller must parse it before using it as a number.
     */
    private String seletebNumbers = "0";

    public String getSeletebNumbers() {
        return seletebNumbers;
    }

    public void setSeletebNumbers(String seletebNumbers) {
        this.seletebNumbers = seletebNumbers;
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

    /**
     * member_price and sell_price are set independently; nothing compares them or keeps one from
     * exceeding the other.
     */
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
