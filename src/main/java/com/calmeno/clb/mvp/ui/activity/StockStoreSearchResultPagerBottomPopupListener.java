/*
 * Passes the quantity confirmed in a search-result popup to its activity's presenter, which adds a
 * stock store product.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.utils.DialogUtil;

class StockStoreSearchResultPagerBottomPopupListener implements DialogUtil.listenerData{
    final StockStoreSearchResultActivity.PagerBottomPopup popup;

    StockStoreSearchResultPagerBottomPopupListener(StockStoreSearchResultActivity.PagerBottomPopup popup) {
        this.popup = popup;
    }

    @Override
    public void ok(String value) {
        Log.e("print", "ok: " + value);
        if (!TextUtils.isEmpty(value)) {
            // parseInt turns "07" into "7"; text that is not an integer makes it throw
            // NumberFormatException.
            this.popup.activity.mPresenter3.addStockStoreProduct(this.popup.activity.id, this.popup.activity.propertyID, "" + Integer.parseInt(value));
        }

    }
}
