/*
 * Holds one product record as plain text fields, each with a getter and setter that do no checks
 * or conversion, so the object carries whatever values a caller or a mapper puts in.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * Every field is a String even where the sample holds a number or price, so callers must parse
 * values such as avg_price themselves and handle null or empty text, as thumb and delete_manager
 * are empty in the sample.
 */
public class NewRecycledProductEntity {
    /**
     * id : 1
     * name : ttt
     * spec : 10g
     * unit_id : 1
     * avg_price : 2.00
     * sell_price : 2.00
     * thumb :
     * delete_mid : 1
     * delete_time : 1565330311
     * unit_name : 个
     * delete_manager :
     */

    private String id;
    private String name;
    private String spec;
    private String unit_id;
    /**
     * Prices are stored exactly as written, for example "2.00", so no rounding or scale is applied
     * here.
     */
    private String avg_price;
    private String sell_price;
    private String thumb;
    /**
     * The delete fields are plain values with no link to each other; setting one does not set or
     * clear the rest.
     */
    private String delete_mid;
    private String delete_time;
    private String unit_name;
    private String delete_manager;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDelete_mid() {
        return delete_mid;
    }

    public void setDelete_mid(String delete_mid) {
        this.delete_mid = delete_mid;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getDelete_manager() {
        return delete_manager;
    }

    public void setDelete_manager(String delete_manager) {
        this.delete_manager = delete_manager;
    }
}
