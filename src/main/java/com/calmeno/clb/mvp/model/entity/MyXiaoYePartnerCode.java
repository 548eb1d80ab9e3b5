/*
 * Groups the fields of one partner record: phone, password and partner code, a personal name and
 * ID card number, company and social credit code, business and personal addresses, and three image
 * fields for the ID card front, the ID card back and the licence. Every field is a read-only
 * String that the class itself never assigns.
 */
package com.calmeno.clb.mvp.model.entity;

public class MyXiaoYePartnerCode {
    private String phone;
    private String password;
    private String partnerCode;
    private String name;
    private String idcard;
    private String company;
    private String social_credit_code;
    private String business_address;
    private String address;
    /**
     * The image fields are Strings rather than byte data, so any image content reaches callers as
     * text.
     */
    private String idcard_front;
    private String idcard_back;
    private String licence_image;

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getCompany() {
        return company;
    }

    public String getSocial_credit_code() {
        return social_credit_code;
    }

    public String getBusiness_address() {
        return business_address;
    }

    public String getAddress() {
        return address;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public String getLicence_image() {
        return licence_image;
    }
}
