/*
 * Value holder with no behaviour: the two constructors set the fields, and the getters and setters
 * read and replace them one at a time without any checks.
 */
package com.calmeno.clb.mvp.ui.event;

/**
 * Meituan goods list refresh: search keywords, the page (tab index) and the chosen goods class.
 */
public class MeituanGoodManagerEvent {
    private String keywords;
    private int page;
    private String goodclass;

    /**
     * This form leaves goodclass null.
     */
    public MeituanGoodManagerEvent(String keywords, int page) {
        this.keywords = keywords;
        this.page = page;
    }

    public MeituanGoodManagerEvent(String keywords, int page, String goodclass) {
        this.keywords = keywords;
        this.page = page;
        this.goodclass = goodclass;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getGoodclass() {
        return goodclass;
    }

    public void setGoodclass(String goodclass) {
        this.goodclass = goodclass;
    }
}
