/*
 * Name and total pair, created either empty for outside filling or through the two-argument
 * constructor; no setters exist afterwards.
 */
package com.calmeno.clb.mvp.model.entity;

public class MarketingAnalysis {
    private String name;
    private String total;

    public MarketingAnalysis() {
    }

    public MarketingAnalysis(String name, String total) {
        this.name = name;
        this.total = total;
    }

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }
}
