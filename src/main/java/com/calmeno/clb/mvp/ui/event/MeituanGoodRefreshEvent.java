/*
 * Holds no fields, so the type alone carries its meaning.
 */
package com.calmeno.clb.mvp.ui.event;

/**
 * 美团商品刷新
 * */
public class MeituanGoodRefreshEvent {

    public MeituanGoodRefreshEvent() {
    }
}
