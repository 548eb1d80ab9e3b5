package com.calmeno.clb.mvp.ui.event;

/**
 * Refresh of the product / service tabs: position is the tab now shown.
 */
public class NewProductOrServiceTabRefreshEvent {
    private int position;

    public NewProductOrServiceTabRefreshEvent() {
    }

    public NewProductOrServiceTabRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
