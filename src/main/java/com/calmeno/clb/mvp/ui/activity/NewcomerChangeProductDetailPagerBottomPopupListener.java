/*
 * Receives a number string through DialogUtil's listenerData callback and writes it into the tvNum
 * view of the change-product detail activity that owns the given popup.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.utils.DialogUtil;

class NewcomerChangeProductDetailPagerBottomPopupListener implements DialogUtil.listenerData {
  final NewcomerChangeProductDetailActivity.PagerBottomPopup popup;

  NewcomerChangeProductDetailPagerBottomPopupListener(NewcomerChangeProductDetailActivity.PagerBottomPopup pagerBottomPopup) {

    this.popup = pagerBottomPopup;
  }

  public void ok(String num) {
    Log.e("print", "ok: " + num);
    // A null or empty number is logged but does not overwrite the text already shown.
    if (!TextUtils.isEmpty(num)) {
      this.popup.activity.tvNum.setText(num);
    }
  }
}
