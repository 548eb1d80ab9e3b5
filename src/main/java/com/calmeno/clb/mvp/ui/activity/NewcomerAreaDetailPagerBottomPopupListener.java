/*
 * Receives a number string through DialogUtil's listenerData callback and shows it in the tvNum
 * view of the activity that owns the given PagerBottomPopup.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.utils.DialogUtil;

class NewcomerAreaDetailPagerBottomPopupListener implements DialogUtil.listenerData {
  final NewcomerAreaDetailActivity.PagerBottomPopup popup;

  NewcomerAreaDetailPagerBottomPopupListener(NewcomerAreaDetailActivity.PagerBottomPopup pagerBottomPopup) {

    this.popup = pagerBottomPopup;
  }

  public void ok(String num) {
    Log.e("print", "ok: " + num);
    // TextUtils.isEmpty is true for both null and empty input, so either leaves tvNum's current
    // text unchanged.
    if (!TextUtils.isEmpty(num)) {
      this.popup.activity.tvNum.setText(num);
    }
  }
}
