/*
 * Describes one group row: its id, name, owning shop id, four String fields pro_com, ser_com,
 * jy_com and living_com, and an int count. Only numbers is a primitive, so it reads 0 rather than
 * null when never set, while the String fields stay null. Unlike its neighbouring entity classes
 * it does not implement Serializable, so Java serialization of it fails.
 */
package com.calmeno.clb.mvp.model.entity;

public class ManagerGroupListData {

    private String groupid;
    private String name;
    private String shopid;
    private String pro_com;
    private String ser_com;
    private String jy_com;
    private String living_com;
    private int numbers;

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

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }
}
