/*
 * Holds one merchant application form as plain String fields, grouped as registration and owner
 * identity, store location, identity-card images, business and store photos, settlement account
 * type and bank details, and an agreement flag. Every field starts as null, and each setter stores
 * its argument as given, so an unset field reads back as null. No getter or setter validates,
 * trims, formats or cross-checks values, so rules such as required fields or phone formats belong
 * to whatever fills or sends the object. Being Serializable lets a filled form be passed whole
 * through Java serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class PetFuBaoApplyInfo implements Serializable {


    /**
     * Registration and identity fields. Nothing here ties register_phone to legal_person_phone or
     * contact_cellphone, so all three may differ or be empty.
     */
    private String register_phone;
    private String license_type;
    private String name;
    private String business_name;
    private String legal_person_name;
    private String legal_person_phone;

    /**
     * Store location is split into province, city and a free-text address, each stored separately
     * with no check that the city belongs to the province.
     */
    private String store_province;
    private String store_city;
    private String address;
    private String contact_cellphone;

    /**
     * Front and back of the identity card are two independent strings, and nothing requires both
     * to be set together.
     */
    private String id_card_front;
    private String id_card_back;

    /**
     * Photo fields hold strings only, so whatever form a caller uses for an image reference is
     * kept as is and returned unchanged.
     */
    private String business_license_photo;
    private String brand_photo;
    private String outroom_photo;
    private String product_photo;

    /**
     * account_type is a raw string, and the class does not switch between the bank fields below on
     * its value, so every bank field is stored whatever the type.
     */
    private String  account_type;
    private String  bank_card_front;

    /**
     * Bank settlement details. bank_card is kept as text, so leading zeros and long card numbers
     * survive without numeric overflow.
     */
    private String  holder;
    private String  bank_card;
    private String  bank_name;
    private String  bank_card_province;
    private String  bank_card_city;
    private String  branch_name;

    /**
     * is_agree is a String rather than a boolean, so null, an empty string and any other value are
     * all stored and returned without being read as true or false.
     */
    private String   is_agree;
    /**
     * These two photo fields sit after is_agree but are stored and read the same way as the other
     * photo strings.
     */
    private String account_proof_photo;
    private String inroom_photo;


    /**
     * The accessors below are pure pass-throughs: each getter returns the field's current value
     * and each setter overwrites it, so a later call simply replaces an earlier one.
     */
    public String getRegister_phone() {
        return register_phone;
    }

    public void setRegister_phone(String register_phone) {
        this.register_phone = register_phone;
    }

    public String getLicense_type() {
        return license_type;
    }

    public void setLicense_type(String license_type) {
        this.license_type = license_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getLegal_person_name() {
        return legal_person_name;
    }

    public void setLegal_person_name(String legal_person_name) {
        this.legal_person_name = legal_person_name;
    }

    public String getLegal_person_phone() {
        return legal_person_phone;
    }

    public void setLegal_person_phone(String legal_person_phone) {
        this.legal_person_phone = legal_person_phone;
    }

    public String getStore_province() {
        return store_province;
    }

    public void setStore_province(String store_province) {
        this.store_province = store_province;
    }

    public String getStore_city() {
        return store_city;
    }

    public void setStore_city(String store_city) {
        this.store_city = store_city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact_cellphone() {
        return contact_cellphone;
    }

    public void setContact_cellphone(String contact_cellphone) {
        this.contact_cellphone = contact_cellphone;
    }

    public String getId_card_front() {
        return id_card_front;
    }

    public void setId_card_front(String id_card_front) {
        this.id_card_front = id_card_front;
    }

    public String getId_card_back() {
        return id_card_back;
    }

    public void setId_card_back(String id_card_back) {
        this.id_card_back = id_card_back;
    }

    public String getBusiness_license_photo() {
        return business_license_photo;
    }

    public void setBusiness_license_photo(String business_license_photo) {
        this.business_license_photo = business_license_photo;
    }

    public String getBrand_photo() {
        return brand_photo;
    }

    public void setBrand_photo(String brand_photo) {
        this.brand_photo = brand_photo;
    }

    public String getOutroom_photo() {
        return outroom_photo;
    }

    public void setOutroom_photo(String outroom_photo) {
        this.outroom_photo = outroom_photo;
    }

    public String getProduct_photo() {
        return product_photo;
    }

    public void setProduct_photo(String product_photo) {
        this.product_photo = product_photo;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getBank_card_front() {
        return bank_card_front;
    }

    public void setBank_card_front(String bank_card_front) {
        this.bank_card_front = bank_card_front;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card_province() {
        return bank_card_province;
    }

    public void setBank_card_province(String bank_card_province) {
        this.bank_card_province = bank_card_province;
    }

    public String getBank_card_city() {
        return bank_card_city;
    }

    public void setBank_card_city(String bank_card_city) {
        this.bank_card_city = bank_card_city;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getIs_agree() {
        return is_agree;
    }

    public void setIs_agree(String is_agree) {
        this.is_agree = is_agree;
    }

    public String getAccount_proof_photo() {
        return account_proof_photo;
    }

    public void setAccount_proof_photo(String account_proof_photo) {
        this.account_proof_photo = account_proof_photo;
    }

    public String getInroom_photo() {
        return inroom_photo;
    }

    public void setInroom_photo(String inroom_photo) {
        this.inroom_photo = inroom_photo;
    }

}
