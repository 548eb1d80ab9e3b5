/*
 * Holds one member level: an int id, shopid and name strings, three ratio values for service,
 * product and medical items, and a status. All fields are private, with getters, setters and a
 * toString that covers every field.
 */
package com.calmeno.clb.mvp.model.entity;

public class UserLevel {
    /**
     * id is the only int field; it starts at 0, which is what an unassigned instance prints in
     * toString.
     */
    private int id;
    private String shopid;
    private String name;
    /**
     * The three ratios are strings and need parsing before use. This class fixes no scale for
     * them, so check what the producer sends before multiplying a price by one.
     */
    private String service_cheap_ratio;
    private String product_cheap_ratio;
    private String medical_cheap_ratio;
    private String status;

    @Override
    public String toString() {
        return "UserLevel{" +
                "id=" + id +
                ", shopid='" + shopid + '\'' +
                ", name='" + name + '\'' +
                ", service_cheap_ratio='" + service_cheap_ratio + '\'' +
                ", product_cheap_ratio='" + product_cheap_ratio + '\'' +
                ", medical_cheap_ratio='" + medical_cheap_ratio + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getService_cheap_ratio() {
        return service_cheap_ratio;
    }

    public void setService_cheap_ratio(String service_cheap_ratio) {
        this.service_cheap_ratio = service_cheap_ratio;
    }

    public String getProduct_cheap_ratio() {
        return product_cheap_ratio;
    }

    public void setProduct_cheap_ratio(String product_cheap_ratio) {
        this.product_cheap_ratio = product_cheap_ratio;
    }

    public String getMedical_cheap_ratio() {
        return medical_cheap_ratio;
    }

    public void setMedical_cheap_ratio(String medical_cheap_ratio) {
        this.medical_cheap_ratio = medical_cheap_ratio;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
