package com.calmeno.clb.mvp.ui.event;

/**
 * Meituan order list refresh: the state filter and the page (tab index + 1).
 */
public class MeituanOrderManagerEvent {
    private String state;
    private int page;

    public MeituanOrderManagerEvent(String state, int page) {
        this.state = state;
        this.page = page;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
