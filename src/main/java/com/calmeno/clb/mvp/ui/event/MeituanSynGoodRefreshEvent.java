package com.calmeno.clb.mvp.ui.event;

/**
 * Number of goods currently ticked for synchronisation.
 */
public class MeituanSynGoodRefreshEvent {
    private int count;

    public MeituanSynGoodRefreshEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
