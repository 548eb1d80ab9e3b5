package com.calmeno.clb.mvp.ui.event;

/**
 * Refresh of the operation report tabs: position is the tab now shown.
 */
public class NewTabOperationReportRefreshEvent {
    private int position;

    public NewTabOperationReportRefreshEvent() {
    }

    public NewTabOperationReportRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
