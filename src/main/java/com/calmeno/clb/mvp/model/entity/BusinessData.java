/*
 * Holds a name and four string values in fields named with Chinese characters, each behind a
 * getter and setter, and prints all five in toString.
 */
package com.calmeno.clb.mvp.model.entity;

public class BusinessData {

    private String name;
    /**
     * If a name-based mapper fills this class, the incoming keys must match these Chinese
     * identifiers exactly, and renaming a field changes which key it binds to.
     */
    private String 产品;
    private String 美容;
    private String 洗澡;
    private String 寄养;

    @Override
    public String toString() {
        return "BusinessData{" +
                "name='" + name + '\'' +
                ", 产品='" + 产品 + '\'' +
                ", 美容='" + 美容 + '\'' +
                ", 洗澡='" + 洗澡 + '\'' +
                ", 寄养='" + 寄养 + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String get产品() {
        return 产品;
    }

    public void set产品(String 产品) {
        this.产品 = 产品;
    }

    public String get美容() {
        return 美容;
    }

    public void set美容(String 美容) {
        this.美容 = 美容;
    }

    public String get洗澡() {
        return 洗澡;
    }

    public void set洗澡(String 洗澡) {
        this.洗澡 = 洗澡;
    }

    public String get寄养() {
        return 寄养;
    }

    public void set寄养(String 寄养) {
        this.寄养 = 寄养;
    }
}
