/*
 * Takes the quantity entered in a bottom popup on the special-sale detail screen and, when it is
 * not empty, asks that popup's activity presenter to add the item to the special-price cart in
 * that quantity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.utils.DialogUtil;

class StoreSpecialSaleDetailPagerBottomPopupListener implements DialogUtil.listenerData {
    final StoreSpecialSaleDetailActivity.PagerBottomPopup popup;

    StoreSpecialSaleDetailPagerBottomPopupListener(StoreSpecialSaleDetailActivity.PagerBottomPopup popup) {
        this.popup = popup;
    }

    @Override
    public void ok(String s) {
        Log.e("print", "ok: " + s);
        // Integer.parseInt turns text such as "03" into "3" and accepts only integer text; an
        // empty string adds nothing.
        if (!TextUtils.isEmpty(s)) {
            popup.activity.mPresenter.addSpecialPriceCart(popup.activity.id, "" + Integer.parseInt(s));
        }
    }
}
