/*
 * A refresh event carrying one flag, isfinish, which the no-argument constructor leaves false.
 */
package com.calmeno.clb.mvp.ui.event;

//美团商品管理刷新
public class MeituanGoodManagerRefreshEvent {
    boolean isfinish;

    public MeituanGoodManagerRefreshEvent() {
    }

    public MeituanGoodManagerRefreshEvent(boolean isfinish) {
        this.isfinish = isfinish;
    }

    public boolean isIsfinish() {
        return isfinish;
    }

    public void setIsfinish(boolean isfinish) {
        this.isfinish = isfinish;
    }
}
