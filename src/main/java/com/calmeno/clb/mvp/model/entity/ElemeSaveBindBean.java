/*
 * Collects the values for one save request as String fields plus a list of ElemePhotosBean, filled
 * one setter at a time by the caller. Every field except act has both a getter and a setter; act
 * has only a setter. All values, including weight, sale_price, left_num and status, are plain
 * text, so nothing is parsed or checked here and any field never set stays null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class ElemeSaveBindBean {
    private String act;
    private String token;
    private String name;
    private String upc;
    private String category_id;
    private String categoryChild_id;
    private String sku_id;
    /**
     * setPhotos stores the caller's list reference itself, so later changes to that list show up
     * in this object.
     */
    private List<ElemePhotosBean> photos;
    private String weight;
    private String sale_price;
    private String desc;
    private String status;
    /**
     * left_num, like weight and sale_price, is a String; a value such as "10" stays text until
     * whoever reads it parses it.
     */
    private String left_num;
    private String rtf;

    public void setAct(String act) {
        this.act = act;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategoryChild_id() {
        return categoryChild_id;
    }

    public void setCategoryChild_id(String categoryChild_id) {
        this.categoryChild_id = categoryChild_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public List<ElemePhotosBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<ElemePhotosBean> photos) {
        this.photos = photos;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLeft_num() {
        return left_num;
    }

    public void setLeft_num(String left_num) {
        this.left_num = left_num;
    }

    public String getRtf() {
        return rtf;
    }

    public void setRtf(String rtf) {
        this.rtf = rtf;
    }
}
