/*
 * Describes one labelled slice, with an int color, a count and a percent held as text, and a hide
 * flag that callers can toggle.
 */
package com.calmeno.clb.mvp.model.entity;

public class PieModel {
    private int color;
    private String count;
    private String name;
    private boolean hide;
    private String percent;

    public PieModel() {
    }

    /**
     * The arguments arrive as name, then count, which differs from the field order, so swapping
     * them mislabels a slice without any error.
     */
    public PieModel(int color, String name, String count, String percent) {
        this.color = color;
        this.name = name;
        this.count = count;
        this.percent = percent;
    }

    /**
     * Delegates to the four-argument constructor and then sets hide, while the four-argument form
     * leaves hide false.
     */
    public PieModel(int color, String name, String count, String percent, boolean hide) {
        this(color, name, count, percent);
        this.hide = hide;
    }

    public int getColor() {
        return color;
    }

    public String getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public String getPercent() {
        return percent;
    }
}
