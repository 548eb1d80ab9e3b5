/*
 * Serializable, mutable line holding type, pid, name, numbers and price, plus gid, flag and a show
 * flag. Three constructors cover empty, full and five-field creation. Setters exist only for pid,
 * numbers, show, name and price.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class SeleteGiftProOrSerEntity implements Serializable {
    private String type;
    private String pid;
    private String numbers;
    private boolean show;
    private String name;
    private String gid;
    private String flag;
    private String price;

    public SeleteGiftProOrSerEntity() {
    }

    /**
     * The parameter order differs from the field order: name comes before numbers and price, and
     * show comes last.
     */
    public SeleteGiftProOrSerEntity(String type, String pid, String name, String numbers, String price, String gid, String flag, boolean show) {
        this.type = type;
        this.pid = pid;
        this.name = name;
        this.numbers = numbers;
        this.price = price;
        this.gid = gid;
        this.flag = flag;
        this.show = show;
    }

    /**
     * Leaves gid and flag null and show false. For example, new SeleteGiftProOrSerEntity("1", "9",
     * "A", "2", "5.00") gives getGid() null and isShow() false.
     */
    public SeleteGiftProOrSerEntity(String type, String pid, String name, String numbers, String price) {
        this.type = type;
        this.pid = pid;
        this.name = name;
        this.numbers = numbers;
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getNumbers() {
        return numbers;
    }

    /**
     * numbers and price are strings, so changing a quantity means parsing the value, changing it
     * and setting it back.
     */
    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGid() {
        return gid;
    }

    public String getFlag() {
        return flag;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
