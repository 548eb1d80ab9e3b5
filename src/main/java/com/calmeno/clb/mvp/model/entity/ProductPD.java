/*
 * Pairs an id with a num, both strings set by the constructor; the fields are public and not
 * final, so they can be changed afterwards.
 */
package com.calmeno.clb.mvp.model.entity;

//商品属性模型
public class ProductPD {
    public String id;
    public String num;

    public ProductPD(String id, String num) {
        this.id = id;
        this.num = num;
    }
}
