/*
 * Flat record of eleven public String fields that callers read and write directly, with no
 * accessors, plus a toString for logging.
 */
package com.calmeno.clb.mvp.model.entity;

public class JHTJBean {
    public String id;
    public String numbers;
    public String name;
    public String supplierid;
    public String spec;
    public String unit;
    public String barcode ;
    public String purchase_price ;
    public String shopname;
    public String truename;
    public String supplier;

    @Override
    public String toString() {
        // Each value is wrapped in single quotes after the prefix "jhtjBean". A null field prints
        // as 'null', which looks the same as the text "null".
        return "jhtjBean{" +
            "id='" + id + '\'' +
            ", numbers='" + numbers + '\'' +
            ", name='" + name + '\'' +
            ", supplierid='" + supplierid + '\'' +
            ", spec='" + spec + '\'' +
            ", unit='" + unit + '\'' +
            ", barcode='" + barcode + '\'' +
            ", purchase_price='" + purchase_price + '\'' +
            ", shopname='" + shopname + '\'' +
            ", truename='" + truename + '\'' +
            ", supplier='" + supplier + '\'' +
            '}';
    }
}
