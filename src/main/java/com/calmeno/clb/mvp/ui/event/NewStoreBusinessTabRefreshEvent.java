package com.calmeno.clb.mvp.ui.event;

/**
 * Refresh of the store business tabs: position is the tab now shown.
 */
public class NewStoreBusinessTabRefreshEvent {
    private int position;

    public NewStoreBusinessTabRefreshEvent() {
    }

    public NewStoreBusinessTabRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
