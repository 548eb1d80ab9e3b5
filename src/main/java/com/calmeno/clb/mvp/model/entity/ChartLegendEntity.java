/*
 * Pairs an int color with a name; the empty constructor leaves color at 0 and name null, and the
 * class does no conversion of the color value.
 */
package com.calmeno.clb.mvp.model.entity;

public class ChartLegendEntity {
    private int color;
    private String name;

    public ChartLegendEntity() {
    }

    public ChartLegendEntity(int color, String name) {
        this.color = color;
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }
}
