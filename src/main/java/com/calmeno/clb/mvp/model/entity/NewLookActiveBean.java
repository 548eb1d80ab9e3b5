/*
 * Holds a name, a spec, two prices, a count and a thumb as strings, filled by one of two
 * constructors and changed later through setters. The fields have package access, so classes in
 * the same package can also read and write them directly.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewLookActiveBean implements Serializable {
    String name;
    String spec;
    String member_price;
    String sell_price;


    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    String numbers;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    String thumb;
    /**
     * Sets every field except thumb, which stays null. There is no no-argument constructor, so
     * callers must use one of the two shown.
     */
    public NewLookActiveBean(String name, String spec, String member_price, String sell_price, String numbers) {
        this.name=name;
        this.numbers=numbers;
        this.sell_price=sell_price;
        this.member_price=member_price;
        this.spec=spec;
    }


    /**
     * Sets only name, thumb and sell_price; spec, member_price and numbers stay null.
     */
    public NewLookActiveBean(String name, String thumb, String sell_price) {
        this.name=name;
        this.sell_price=sell_price;
        this.thumb=thumb;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

}
