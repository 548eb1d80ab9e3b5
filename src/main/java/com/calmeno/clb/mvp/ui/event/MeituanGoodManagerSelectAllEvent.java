package com.calmeno.clb.mvp.ui.event;

/**
 * Select all / none on one page (tab index) of the Meituan or Eleme goods to synchronise.
 */
public class MeituanGoodManagerSelectAllEvent {
    private int page;
    public boolean isselectall;

    public MeituanGoodManagerSelectAllEvent(int page, boolean isselectall) {
        this.page = page;
        this.isselectall = isselectall;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isIsselectall() {
        return isselectall;
    }

    public void setIsselectall(boolean isselectall) {
        this.isselectall = isselectall;
    }
}
