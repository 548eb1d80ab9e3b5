/*
 * Serializable line of a product choice: goods and spec ids, quantity, spec price, title, a show
 * flag and an id. It can be written into an Intent or Bundle as it is.
 */
package com.calmeno.clb.wechat.mall.mvp.entity;

import java.io.Serializable;

public class ProductSelected implements Serializable {
    private String spec_id;
    private String num;
    private boolean show;
    private String spec_price;
    private String title;
    private String goods_id;
    private String id;

    public ProductSelected() {
    }

    /**
     * Fills five fields; show stays false and id stays null until their setters run. spec_price
     * and title have no setter, so after construction only this constructor sets them.
     */
    public ProductSelected(String goods_id, String spec_id, String num, String spec_price, String title) {
        this.goods_id = goods_id;
        this.spec_id = spec_id;
        this.num = num;
        this.spec_price = spec_price;
        this.title = title;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getSpec_price() {
        return spec_price;
    }

    public String getTitle() {
        return title;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
