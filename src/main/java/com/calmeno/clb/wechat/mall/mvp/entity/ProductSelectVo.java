/*
 * Holder of id, goods_id, spec_id and num as strings, with setters but no getters, so code here
 * never reads the values back.
 */
package com.calmeno.clb.wechat.mall.mvp.entity;

public class ProductSelectVo {
    private String id;
    private String goods_id;
    private String spec_id;
    private String num;

    public void setId(String id) {
        this.id = id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
