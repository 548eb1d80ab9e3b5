package com.calmeno.clb.mvp.ui.event;

/**
 * Refresh of the member centre tabs: position is the tab now shown.
 */
public class NewMemberCenterTabRefreshEvent {
    private int position;

    public NewMemberCenterTabRefreshEvent() {
    }

    public NewMemberCenterTabRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
