package com.calmeno.clb.mvp.ui.event;

/**
 * Starts the synchronisation of the goods chosen on one page (tab index).
 */
public class MeituanSynEvent {
    private int page;

    public MeituanSynEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
