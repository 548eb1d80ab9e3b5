/*
 * Mutable entry pairing an int color with a name and a percent string; every field has a setter,
 * so callers build and fill instances themselves.
 */
package com.calmeno.clb.mvp.model.entity;

public class MarketStatistics {
    private int color;
    private String name;
    private String percent;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}
