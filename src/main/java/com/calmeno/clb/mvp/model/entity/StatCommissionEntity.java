/*
 * Serializable, read-only record made of four pairs of strings plus the identity fields truename,
 * phone, groupname, shop_name and id. Each pair is a _csn value and a _sell_amount value, for pro,
 * ser, foster and living respectively.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape. Adding
 * or removing a field therefore makes copies serialized before the change fail to deserialize.
 */
public class StatCommissionEntity implements Serializable {
    /**
     * Each category pair is two independent strings; nothing here ties a _csn value to its
     * _sell_amount.
     */
    private String pro_csn;
    private String pro_sell_amount;
    private String ser_csn;
    private String ser_sell_amount;
    private String foster_csn;
    private String foster_sell_amount;
    private String living_csn;
    private String living_sell_amount;
    private String truename;
    private String phone;
    private String groupname;
    private String shop_name;
    private String id;

    public String getPro_csn() {
        return pro_csn;
    }

    public String getPro_sell_amount() {
        return pro_sell_amount;
    }

    public String getSer_csn() {
        return ser_csn;
    }

    public String getSer_sell_amount() {
        return ser_sell_amount;
    }

    public String getFoster_csn() {
        return foster_csn;
    }

    public String getFoster_sell_amount() {
        return foster_sell_amount;
    }

    public String getLiving_csn() {
        return living_csn;
    }

    public String getLiving_sell_amount() {
        return living_sell_amount;
    }

    public String getTruename() {
        return truename;
    }

    public String getPhone() {
        return phone;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getId() {
        return id;
    }
}
