package com.calmeno.clb.mvp.ui.event;

/**
 * A schedule time span chosen: position of the edited row (-1 for a new one), start and end time.
 */
public class ScheduleSelectTimeEvent {
    private int position;
    private String starttime;
    private String endtime;

    public ScheduleSelectTimeEvent(int position, String starttime, String endtime) {
        this.position = position;
        this.starttime = starttime;
        this.endtime = endtime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
