/*
 * An event carrying the two strings mid and ids, set by the constructor; the fields stay public
 * and reassignable, and nothing here splits or checks ids.
 */
package com.calmeno.clb.mvp.model.entity;

//预约变化消息(用于预约模式变化)
public class ReservationMsgEvent {
    public String mid;//大消息分类id
    public String ids;//小消息分类

    public ReservationMsgEvent(String mid, String ids) {
        this.mid = mid;
        this.ids = ids;
    }

}
