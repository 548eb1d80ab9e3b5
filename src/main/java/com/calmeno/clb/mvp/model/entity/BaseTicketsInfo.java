/*
 * Holds print settings as text: logo, wechat_qrcode, print_font_size, print_spec and print_num,
 * each behind a plain getter and setter.
 */
package com.calmeno.clb.mvp.model.entity;

public class BaseTicketsInfo {

    private String logo;
    private String wechat_qrcode;
    /**
     * print_font_size and print_num are strings; code that needs numbers must parse them and
     * handle null or non-numeric text.
     */
    private String print_font_size;
    private String print_spec;
    private String print_num;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getWechat_qrcode() {
        return wechat_qrcode;
    }

    public void setWechat_qrcode(String wechat_qrcode) {
        this.wechat_qrcode = wechat_qrcode;
    }

    public String getPrint_font_size() {
        return print_font_size;
    }

    public void setPrint_font_size(String print_font_size) {
        this.print_font_size = print_font_size;
    }

    public String getPrint_spec() {
        return print_spec;
    }

    public void setPrint_spec(String print_spec) {
        this.print_spec = print_spec;
    }

    public String getPrint_num() {
        return print_num;
    }

    public void setPrint_num(String print_num) {
        this.print_num = print_num;
    }
}
