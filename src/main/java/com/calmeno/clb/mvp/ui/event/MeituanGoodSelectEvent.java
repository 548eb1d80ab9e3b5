/*
 * Pairs a selection flag with a list position. Both are public fields, also reachable through
 * getters and setters, and nothing checks the position against any range.
 */
package com.calmeno.clb.mvp.ui.event;

public class MeituanGoodSelectEvent {
    public boolean isselect;
    public int position;

    public MeituanGoodSelectEvent(boolean isselect, int position) {
        this.isselect = isselect;
        this.position = position;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
