package com.calmeno.clb.mvp.ui.event;

/**
 * Refresh of the sales detail tabs: position is the tab now shown.
 */
public class NewTabSalesDetailRefreshEvent {
    private int position;

    public NewTabSalesDetailRefreshEvent() {
    }

    public NewTabSalesDetailRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
