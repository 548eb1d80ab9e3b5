/*
 * Value holder with no behaviour: the two constructors set the fields, and the getters and setters
 * read and replace them one at a time without any checks.
 */
package com.calmeno.clb.mvp.ui.event;

/**
 * Goods-to-synchronise list refresh: search keywords, the page (tab index) and the goods class.
 */
public class MeituanSynGoodManagerEvent {
    private String keywords;
    private int page;
    private String goodclass;

    /**
     * This form leaves goodclass null.
     */
    public MeituanSynGoodManagerEvent(String keywords, int page) {
        this.keywords = keywords;
        this.page = page;
    }

    public MeituanSynGoodManagerEvent(String keywords, int page, String goodclass) {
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
