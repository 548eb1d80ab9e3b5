/*
 * Pairs a goods-manager list bean with a public bind flag. The bean is package-private with a
 * getter and setter, while the flag has no accessors.
 */
package com.calmeno.clb.mvp.ui.event;

import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;

public class MeituanBindGoodEvent{
    public boolean isbind;
    MeituanGoodManagerListBean meituangood;

    /**
     * Both values are stored as given; nothing checks the bean for null.
     */
    public MeituanBindGoodEvent(MeituanGoodManagerListBean meituangood,boolean isbind) {
        this.meituangood = meituangood;
        this.isbind = isbind;
    }

    public MeituanGoodManagerListBean getMeituangood() {
        return meituangood;
    }

    public void setMeituangood(MeituanGoodManagerListBean meituangood) {
        this.meituangood = meituangood;
    }
}
