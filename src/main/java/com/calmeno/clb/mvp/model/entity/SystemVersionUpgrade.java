/*
 * A fully mutable record of can_selected, name, money, type, is_selected and isZS, all strings.
 * Flags and money are text, so callers compare strings and parse money themselves, and nothing
 * here checks can_selected when is_selected is set.
 */
package com.calmeno.clb.mvp.model.entity;

public class SystemVersionUpgrade {
    private String can_selected;
    private String name;
    private String money;
    private String type;
    private String is_selected;
    private String isZS;

    public String getCan_selected() {
        return can_selected;
    }

    public void setCan_selected(String can_selected) {
        this.can_selected = can_selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    public String getIsZS() {
        return isZS;
    }

    public void setIsZS(String isZS) {
        this.isZS = isZS;
    }
}
