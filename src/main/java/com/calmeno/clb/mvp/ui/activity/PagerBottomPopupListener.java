/*
 * Confirm callback for a DialogUtil dialog shown from OneKeyBehalfActivity's pager popup. It sends
 * the activity's id, propertyID and the entered number to the presenter's addStockStoreProduct.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.mvp.presenter.OneKeyBehalfPresenter;
import com.calmeno.clb.utils.DialogUtil;

class PagerBottomPopupListener implements DialogUtil.listenerData {
    final OneKeyBehalfActivity.PagerBottomPopup pagerBottomPopup;
    PagerBottomPopupListener(OneKeyBehalfActivity.PagerBottomPopup pagerBottomPopup) {
        this.pagerBottomPopup = pagerBottomPopup;
    }

    @Override
    public void ok(String list) {
        Log.e("print","ok: "+list);
        if (!TextUtils.isEmpty(list)){
            // Parsing and re-concatenating normalises the text, so "05" is sent as "5".
            // Non-numeric text throws NumberFormatException. Null or empty input never reaches
            // this line.
            pagerBottomPopup.activity.mPresenter.addStockStoreProduct(pagerBottomPopup.activity.id,pagerBottomPopup.activity.propertyID,""+Integer.parseInt(list));
        }
    }
}
