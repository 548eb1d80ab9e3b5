package com.calmeno.clb.mvp.ui.event;

/**
 * Refresh of the user report tabs: position is the tab now shown.
 */
public class NewTabUserReportRefreshEvent {
    private int position;

    public NewTabUserReportRefreshEvent() {
    }

    public NewTabUserReportRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
