package com.calmeno.clb.mvp.ui.event;

/**
 * Refresh of the count card statistics tabs: position is the tab now shown.
 */
public class NewTabStatMemberCiCardRefreshEvent {
    private int position;

    public NewTabStatMemberCiCardRefreshEvent() {
    }

    public NewTabStatMemberCiCardRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
