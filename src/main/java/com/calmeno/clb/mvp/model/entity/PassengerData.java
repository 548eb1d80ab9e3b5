/*
 * Holds a name and three other String values behind getters and setters, with no checks or
 * conversion between them; toString lists all four.
 */
package com.calmeno.clb.mvp.model.entity;

public class PassengerData {

    private String name;
    private String 会员;
    private String 散客;
    private String 总计;

    /**
     * Unset fields print as the text null, for example name='null', because string concatenation
     * turns a null reference into that word.
     */
    @Override
    public String toString() {
        return "PassengerData{" +
                "name='" + name + '\'' +
                ", 会员='" + 会员 + '\'' +
                ", 散客='" + 散客 + '\'' +
                ", 总计='" + 总计 + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String get会员() {
        return 会员;
    }

    public void set会员(String 会员) {
        this.会员 = 会员;
    }

    public String get散客() {
        return 散客;
    }

    public void set散客(String 散客) {
        this.散客 = 散客;
    }

    public String get总计() {
        return 总计;
    }

    public void set总计(String 总计) {
        this.总计 = 总计;
    }
}
