/*
 * A serializable value holder for a goods query. It holds search keywords, a page number and an
 * optional class filter in public fields, which also have getters and setters.
 */
package com.calmeno.clb.mvp.ui.event;

import java.io.Serializable;

public class ElemeGoodTypeEvent implements Serializable {
    /**
     * Starts as empty, but both constructors overwrite it, so passing null leaves it null.
     */
    public String keywords = "";
    public String goodclass; //筛选的类型
    public int    page;

    /**
     * Leaves goodclass null.
     */
    public ElemeGoodTypeEvent(String keywords, int page) {
        this.keywords = keywords;
        this.page = page;
    }

    public ElemeGoodTypeEvent(String keywords, int page,String goodclass) {
        this.keywords = keywords;
        this.page = page;
        this.goodclass = goodclass;
    }

    public String getGoodclass() {
        return goodclass;
    }

    public void setGoodclass(String goodclass) {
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
}
