/*
 * Mutable bag of fifteen string properties, each with a plain getter and setter pair and no
 * validation, so a caller fills it field by field before passing it on.
 */
package com.calmeno.clb.mvp.model.entity;

public class MeituanSaveBindBean {
    /**
     * Every field starts null, so the getter for any property not yet set returns null and a
     * reader sees exactly which setters were called.
     */
    private String token;
    private String name;
    private String zh_name;
    private String tag_id;
    private String category_name;
    /**
     * Numeric values such as min_order_count, price, stock and weight are kept as text; parsing a
     * null or empty string with the standard Integer or Double parse methods throws, so readers
     * must guard first.
     */
    private String min_order_count;
    private String price;
    private String picture;
    private String picture_contents;
    private String stock;
    private String weight;
    private String spec;
    private String description;
    /**
     * is_sold_out is a string, not a boolean, so any flag value is stored exactly as the caller
     * passes it.
     */
    private String is_sold_out;
    private String productid;

    public String getToken() {
        return token;
    }

    /**
     * Each setter stores its argument as given, with no trimming or null check, so passing null
     * clears the value.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZh_name() {
        return zh_name;
    }

    public void setZh_name(String zh_name) {
        this.zh_name = zh_name;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getMin_order_count() {
        return min_order_count;
    }

    public void setMin_order_count(String min_order_count) {
        this.min_order_count = min_order_count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPicture_contents() {
        return picture_contents;
    }

    public void setPicture_contents(String picture_contents) {
        this.picture_contents = picture_contents;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIs_sold_out() {
        return is_sold_out;
    }

    public void setIs_sold_out(String is_sold_out) {
        this.is_sold_out = is_sold_out;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }
}
