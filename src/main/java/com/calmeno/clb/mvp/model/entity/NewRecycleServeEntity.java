/*
 * Holds one record as eight text fields with plain getters and setters, and nothing has a default
 * or a check. It shares the deletion fields delete_mid, delete_time and delete_manager with
 * NewRecycleLivingEntity, but carries one totalprice instead of two prices.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * 回收服务  数据类
 */

public class NewRecycleServeEntity {

    private String id;
    private String name;
    private String type_id;
    /**
     * The total is text, so summing records means parsing each one; "3.5" and "2" add to 5.5 only
     * after conversion.
     */
    private String totalprice;
    private String delete_mid;
    private String delete_time;
    private String type_name;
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

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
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

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getDelete_manager() {
        return delete_manager;
    }

    public void setDelete_manager(String delete_manager) {
        this.delete_manager = delete_manager;
    }
}
