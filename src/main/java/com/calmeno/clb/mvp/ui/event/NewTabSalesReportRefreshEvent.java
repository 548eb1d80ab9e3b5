package com.calmeno.clb.mvp.ui.event;

/**
 * Refresh of the sales report tabs: position is the tab now shown.
 */
public class NewTabSalesReportRefreshEvent {
    private int position;

    public NewTabSalesReportRefreshEvent() {
    }

    public NewTabSalesReportRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
