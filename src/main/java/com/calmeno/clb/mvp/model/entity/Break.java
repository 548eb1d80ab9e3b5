/*
 * Holds one product record as public string fields, including three prices, numbers, cnumber and
 * barcode, and prints them in toString.
 */
package com.calmeno.clb.mvp.model.entity;

public class Break {

    public String id;
    public String name;
    public String backTitle;
    public String purchase_price;
    public String sell_price;
    public String spec;
    public String member_price;
    public String numbers;
    public String cnumber;
    public String barcode;


    /**
     * Output order differs from field order, because numbers, cnumber, spec and barcode come
     * before the three prices; when reading the output, match values by label, not by position.
     */
    @Override
    public String toString() {
        return "Break{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", backTitle='" + backTitle + '\'' +
                ", numbers='" + numbers + '\'' +
                ", cnumber='" + cnumber + '\'' +
                ", spec='" + spec + '\'' +
                ", barcode='" + barcode + '\'' +
                ", purchase_price='" + purchase_price + '\'' +
                ", sell_price='" + sell_price + '\'' +
                ", member_price='" + member_price + '\'' +
                '}';
    }
}
