/*
 * Holds one shop row as eight text values with plain getters and setters and no logic, so nothing
 * is checked or converted on the way in or out. Every field is null until its setter runs. Callers
 * that treat any value as a number must parse the text themselves and handle null first.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewManagerShopLis {

    private String pro_com;
    private String ser_com;
    private String jy_com;
    private String living_com;
    private String groupid;
    private String name;
    private String shopid;
    /**
     * Kept as text, so a count such as "15" has to be parsed by the reader, and an unset value
     * stays null rather than zero.
     */
    private String numbers;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getPro_com() {
        return pro_com;
    }

    public void setPro_com(String pro_com) {
        this.pro_com = pro_com;
    }

    public String getSer_com() {
        return ser_com;
    }

    public void setSer_com(String ser_com) {
        this.ser_com = ser_com;
    }

    public String getJy_com() {
        return jy_com;
    }

    public void setJy_com(String jy_com) {
        this.jy_com = jy_com;
    }

    public String getLiving_com() {
        return living_com;
    }

    public void setLiving_com(String living_com) {
        this.living_com = living_com;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }
}
