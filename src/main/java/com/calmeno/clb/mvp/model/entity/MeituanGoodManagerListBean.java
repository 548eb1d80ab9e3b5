/*
 * Goods entry with food code, name, category, a skus string, picture, price, an int sold-out flag,
 * a bind flag and local stock. skus is held as one string rather than a list, so any per-SKU
 * detail in it has to be parsed separately. isselect is a public selection flag, and app_food_code
 * is the only field with a setter.
 */
package com.calmeno.clb.mvp.model.entity;

public class MeituanGoodManagerListBean {
    private String app_food_code;
    private String name;
    private String category_name;
    private String skus;
    private String picture;
    private String price;
    private int is_sold_out;
    private String is_bind;
    private String local_stock;
    public boolean isselect;

    public String getApp_food_code() {
        return app_food_code;
    }

    public void setApp_food_code(String app_food_code) {
        this.app_food_code = app_food_code;
    }

    public String getName() {
        return name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getSkus() {
        return skus;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_sold_out() {
        return is_sold_out;
    }

    public String getIs_bind() {
        return is_bind;
    }

    public String getLocal_stock() {
        return local_stock;
    }
}
