/*
 * DialogUtil callback used by PagerBottomPopup. When the dialog returns a non-empty string, it
 * adds the product to the stock store through the outer activity's presenter, which it reaches via
 * popup.activity together with that activity's id and propertyID.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.utils.DialogUtil;

class StockStoreCommodityDetailPagerBottomPopupListener implements DialogUtil.listenerData {
  final StockStoreCommodityDetailActivity.PagerBottomPopup popup;

  StockStoreCommodityDetailPagerBottomPopupListener(StockStoreCommodityDetailActivity.PagerBottomPopup popup) {
    this.popup = popup;
  }

  @Override
  public void ok(String data) {
    Log.e("print", "ok: " + data);
    // The text is parsed to an int and turned back into a string, so "007" is sent as "7";
    // non-numeric text throws NumberFormatException.
    if (!TextUtils.isEmpty(data)) {
      this.popup.activity.mPresenter.addStockStoreProduct(this.popup.activity.id, this.popup.activity.propertyID, Integer.parseInt(data) + "");
    }

  }
}
