/*
 * Serializable spec row with name, price, title, thumbnail, quantity, goods and spec ids and an
 * id. Only num and id have setters. id has no getter, so code here never reads it back; the other
 * fields keep the values they were built or parsed with.
 */
package com.calmeno.clb.wechat.mall.mvp.entity;

import java.io.Serializable;

public class ProductSeleteEntity implements Serializable {
    private String spec_name;
    private String spec_price;
    private String title;
    private String thumb;
    private String num;
    private String goods_id;
    private String spec_id;
    private String id;

    public String getSpec_name() {
        return spec_name;
    }

    public String getSpec_price() {
        return spec_price;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
