/*
 * Describes a product's breakup settings alongside its name, barcode, spec and two prices, all as
 * strings.
 */
package com.calmeno.clb.mvp.model.entity;

public class BreakupInfo {
    /**
     * has_breakup and breakup_num are Strings, so callers compare or parse text rather than read a
     * boolean or a number.
     */
    private String has_breakup;
    private String breakup_num;
    private String name;
    private String barcode;
    private String spec;
    private String sell_price;
    private String member_price;

    public String getHas_breakup() {
        return has_breakup;
    }

    public String getBreakup_num() {
        return breakup_num;
    }

    public String getName() {
        return name;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getSpec() {
        return spec;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getMember_price() {
        return member_price;
    }
}
