/*
 * Holds one address record as plain strings, with read-only getters for each stored field and one
 * public flag for selection state. Each region level (province, city, county, town) is kept both
 * as an id and as a name, and the default marker is a String, not a boolean. The class is
 * Serializable, so whole instances can be written with Java serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Address implements Serializable {
    private String id;
    private String countyId;
    private String province;
    private String city;
    private String county;
    private String provinceId;
    private String cityId;
    private String townId;
    private String town;
    private String truename;
    private String phone;
    private String address;
    private String is_default;
    /**
     * Public and mutable, unlike the private fields; setSelect writes it, and there is no getter,
     * so callers read the field directly.
     */
    public boolean isSelect;

    public String getId() {
        return id;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getTownId() {
        return townId;
    }

    public String getTown() {
        return town;
    }

    public String getTruename() {
        return truename;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
