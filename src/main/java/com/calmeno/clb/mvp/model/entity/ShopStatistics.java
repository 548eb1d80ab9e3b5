/*
 * Wraps a single string value behind a plain getter and setter; nothing parses it.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * 总部统计信息
 */
public class ShopStatistics {

    String string;

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;

    }
}
