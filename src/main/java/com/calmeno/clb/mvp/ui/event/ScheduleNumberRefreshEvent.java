/*
 * Holds no fields, so the type alone carries its meaning.
 */
package com.calmeno.clb.mvp.ui.event;

/**
 * 排班数量刷新
 * */
public class ScheduleNumberRefreshEvent {

    public ScheduleNumberRefreshEvent() {
    }
}
