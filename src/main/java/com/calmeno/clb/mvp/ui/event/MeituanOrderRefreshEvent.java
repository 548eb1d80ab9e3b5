/*
 * Holds no fields, so the type alone carries its meaning.
 */
package com.calmeno.clb.mvp.ui.event;

/**
 * 美团订单刷新
 * */
public class MeituanOrderRefreshEvent {

    public MeituanOrderRefreshEvent() {
    }
}
