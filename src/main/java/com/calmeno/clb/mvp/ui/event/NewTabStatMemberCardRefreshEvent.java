package com.calmeno.clb.mvp.ui.event;

/**
 * Refresh of the member card statistics tabs: position is the tab now shown.
 */
public class NewTabStatMemberCardRefreshEvent {
    private int position;

    public NewTabStatMemberCardRefreshEvent() {
    }

    public NewTabStatMemberCardRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
