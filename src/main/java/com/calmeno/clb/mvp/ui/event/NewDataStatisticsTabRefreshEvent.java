package com.calmeno.clb.mvp.ui.event;

/**
 * Refresh of the data statistics tabs: position is the tab now shown.
 */
public class NewDataStatisticsTabRefreshEvent {
    private int position;

    public NewDataStatisticsTabRefreshEvent() {
    }

    public NewDataStatisticsTabRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
