/*
 * Holds the brandid and specialthumb strings, read back only through getters; nothing in the class
 * assigns them.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewStoreBrandEntity {
    private String brandid;
    private String specialthumb;

    public String getBrandid() {
        return brandid;
    }

    public String getSpecialthumb() {
        return specialthumb;
    }
}
