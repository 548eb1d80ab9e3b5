/*
 * Describes one shop as public string fields covering identity, contact, location and hierarchy
 * values, and is Serializable so instances can pass through Java serialization. Every value, even
 * coordinates and ids, is kept as a String, so longitude and latitude must be parsed before any
 * arithmetic. toString builds a one-line dump for logging.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Store implements Serializable {
    public String id;
    public String shopid;
    /**
     * shopname and shop_name both start as empty strings rather than null; they are separate
     * fields, and setting one does not update the other.
     */
    public String shopname = "";

    public String shop_name = "";

    public String telephone;
    public String logo;
    public String shop_level;
    public String isOpenPetPay;
    public String email;
    public String parentid;
    public String business_area;

    public String address;
    public String longitude;
    public String latitude;
    public String cityid;
    public String city_name;
    public String provice_name;

    public String inputtime;
    public String level;

    @Override
    public String toString() {
        return "Store{" +
                "id='" + id + '\'' +
                ", shopid='" + shopid + '\'' +
                ", shopname='" + shopname + '\'' +
                ", telephone='" + telephone + '\'' +
                ", logo='" + logo + '\'' +
                ", shop_level='" + shop_level + '\'' +
                ", isOpenPetPay='" + isOpenPetPay + '\'' +
                ", email='" + email + '\'' +
                ", parentid='" + parentid + '\'' +
                ", business_area='" + business_area + '\'' +
                ", address='" + address + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", cityid='" + cityid + '\'' +
                ", city_name='" + city_name + '\'' +
                ", provice_name='" + provice_name + '\'' +
                ", inputtime='" + inputtime + '\'' +
                '}';
    }
}
