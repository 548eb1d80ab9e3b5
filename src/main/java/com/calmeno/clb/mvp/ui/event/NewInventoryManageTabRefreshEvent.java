package com.calmeno.clb.mvp.ui.event;

/**
 * Refresh of the inventory management tabs: position is the tab now shown.
 */
public class NewInventoryManageTabRefreshEvent {
    private int position;

    public NewInventoryManageTabRefreshEvent() {
    }

    public NewInventoryManageTabRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
