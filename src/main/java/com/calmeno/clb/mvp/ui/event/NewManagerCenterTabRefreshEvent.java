package com.calmeno.clb.mvp.ui.event;

/**
 * Refresh of the manager centre tabs: position is the tab now shown.
 */
public class NewManagerCenterTabRefreshEvent {
    private int position;

    public NewManagerCenterTabRefreshEvent() {
    }

    public NewManagerCenterTabRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
