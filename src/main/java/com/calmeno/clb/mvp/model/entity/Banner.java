/*
 * Holds one banner record as public string fields, from id and title through advimg, weight,
 * inputtime and isgrounding, and prints all of them in toString.
 */
package com.calmeno.clb.mvp.model.entity;

public class Banner {

    public String id;
    public String title;
    public String advtype;
    public String jumptype;
    public String url;
    public String advimg;
    /**
     * weight is text, so comparing it as a String puts "10" before "9"; parse it before using it
     * to order banners.
     */
    public String weight;
    public String inputtime;
    public String isgrounding;

    @Override
    public String toString() {
        return "Banner{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", advtype='" + advtype + '\'' +
                ", jumptype='" + jumptype + '\'' +
                ", url='" + url + '\'' +
                ", advimg='" + advimg + '\'' +
                ", weight='" + weight + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", isgrounding='" + isgrounding + '\'' +
                '}';
    }
}
