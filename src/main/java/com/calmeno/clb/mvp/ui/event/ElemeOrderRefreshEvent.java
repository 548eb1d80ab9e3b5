package com.calmeno.clb.mvp.ui.event;

/**
 * Eleme order list refresh: the two state filters and the page (tab index + 1); 0 and null when not given.
 */
public class ElemeOrderRefreshEvent {
    private String state1;
    private String state2;
    private int page;

    public ElemeOrderRefreshEvent() {
    }

    public ElemeOrderRefreshEvent(int page) {
        this.page = page;
    }

    public ElemeOrderRefreshEvent(String state1, String state2, int page) {
        this.state1 = state1;
        this.state2 = state2;
        this.page = page;
    }

    public String getState1() {
        return state1;
    }

    public void setState1(String state1) {
        this.state1 = state1;
    }

    public String getState2() {
        return state2;
    }

    public void setState2(String state2) {
        this.state2 = state2;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
