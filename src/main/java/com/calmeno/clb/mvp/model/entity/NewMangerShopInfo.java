/*
 * Carries a shop's settings and profile as twenty-four text fields, each with a getter and setter
 * that only reads or writes that field. No field has a default, so every value is null until set.
 * Nothing ties one field to another: the class never checks that work_start comes before work_end
 * or that the amounts are numeric. Flags and amounts are all Strings, so any comparison or
 * arithmetic happens in the calling code after parsing.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewMangerShopInfo {

    private String id;
    private String shopname;
    private String domain;
    /**
     * Stored exactly as given, with no time parsing or range check, so a start later than the end
     * is accepted unchanged.
     */
    private String work_start;
    private String work_end;
    private String telephone;
    /**
     * Held as text like the other flags in this class, so a check against a literal is case and
     * whitespace sensitive. Calling a method on an unset value throws NullPointerException, while
     * putting the literal first in equals avoids that.
     */
    private String is_ratio;
    private String cardpay;
    private String shipping_home;
    /**
     * Amounts are Strings, so summing or comparing them needs parsing first. For example,
     * "10".compareTo("8") is negative because '1' sorts before '8', so a text comparison would
     * rank 10 below 8.
     */
    private String exp_amount;
    private String mini_amount;
    private String ispay;
    private String islinedownpay;
    private String shipping_far;
    private String prefix;
    private String wechat;
    private String qrcode;
    /**
     * The three location parts are separate fields, and setting one neither clears nor validates
     * the others.
     */
    private String province;
    private String city;
    private String area;
    private String is_upper;
    /**
     * competence, competence_s and xcx_competence are stored separately, and no setter touches
     * another of them.
     */
    private String competence;
    private String competence_s;
    private String xcx_competence;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getWork_start() {
        return work_start;
    }

    public void setWork_start(String work_start) {
        this.work_start = work_start;
    }

    public String getWork_end() {
        return work_end;
    }

    public void setWork_end(String work_end) {
        this.work_end = work_end;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getIs_ratio() {
        return is_ratio;
    }

    public void setIs_ratio(String is_ratio) {
        this.is_ratio = is_ratio;
    }

    public String getCardpay() {
        return cardpay;
    }

    public void setCardpay(String cardpay) {
        this.cardpay = cardpay;
    }

    public String getShipping_home() {
        return shipping_home;
    }

    public void setShipping_home(String shipping_home) {
        this.shipping_home = shipping_home;
    }

    public String getExp_amount() {
        return exp_amount;
    }

    public void setExp_amount(String exp_amount) {
        this.exp_amount = exp_amount;
    }

    public String getMini_amount() {
        return mini_amount;
    }

    public void setMini_amount(String mini_amount) {
        this.mini_amount = mini_amount;
    }

    public String getIspay() {
        return ispay;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public String getIslinedownpay() {
        return islinedownpay;
    }

    public void setIslinedownpay(String islinedownpay) {
        this.islinedownpay = islinedownpay;
    }

    public String getShipping_far() {
        return shipping_far;
    }

    public void setShipping_far(String shipping_far) {
        this.shipping_far = shipping_far;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getIs_upper() {
        return is_upper;
    }

    public void setIs_upper(String is_upper) {
        this.is_upper = is_upper;
    }

    public String getCompetence() {
        return competence;
    }

    public void setCompetence(String competence) {
        this.competence = competence;
    }

    public String getCompetence_s() {
        return competence_s;
    }

    public void setCompetence_s(String competence_s) {
        this.competence_s = competence_s;
    }

    public String getXcx_competence() {
        return xcx_competence;
    }

    public void setXcx_competence(String xcx_competence) {
        this.xcx_competence = xcx_competence;
    }
}
