/*
 * Carries a public bind flag and an optional goods-management bean. The one-argument constructor
 * leaves the bean null until its setter is called, so anyone reading the bean must handle null.
 */
package com.calmeno.clb.mvp.ui.event;

import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;

public class ElemeBindGoodEvent {
    public boolean isbind;
    ElemeGoodManageBean mElemeGoodManageBean;

    /**
     * Leaves the bean null; the getter returns null unless the setter runs later.
     */
    public ElemeBindGoodEvent(boolean isbind) {
        this.isbind = isbind;
    }

    public ElemeBindGoodEvent(ElemeGoodManageBean mElemeGoodManageBean, boolean isbind) {
        this.isbind = isbind;
        this.mElemeGoodManageBean = mElemeGoodManageBean;
    }
    public void setElemeGoodManageBean(ElemeGoodManageBean mElemeGoodManageBean) {
        this.mElemeGoodManageBean = mElemeGoodManageBean;
    }

    public ElemeGoodManageBean getElemeGoodManageBean() {
        return mElemeGoodManageBean;
    }
}
