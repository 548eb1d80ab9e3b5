/*
 * Holds one search-result row whose eight text fields are set only through the full constructor;
 * the empty constructor leaves all of them null and there are no setters.
 */
package com.calmeno.clb.mvp.model.entity;

public class CashierSearchSeleteEntity {
    private String type;
    private String pid;
    private String name;
    private String thumb;
    private String spec;
    private String numbers;
    /**
     * member_price and sell_price are kept side by side, and this class does not choose between
     * them.
     */
    private String member_price;
    private String sell_price;

    public CashierSearchSeleteEntity() {
    }

    /**
     * All eight parameters are Strings, so swapping two arguments still compiles; pass them in the
     * declared order, type first and sell_price last.
     */
    public CashierSearchSeleteEntity(String type, String pid, String name, String thumb, String spec, String numbers, String member_price, String sell_price) {
        this.type = type;
        this.pid = pid;
        this.name = name;
        this.thumb = thumb;
        this.spec = spec;
        this.numbers = numbers;
        this.member_price = member_price;
        this.sell_price = sell_price;
    }

    public String getType() {
        return type;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getSpec() {
        return spec;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getMember_price() {
        return member_price;
    }

    public String getSell_price() {
        return sell_price;
    }
}
