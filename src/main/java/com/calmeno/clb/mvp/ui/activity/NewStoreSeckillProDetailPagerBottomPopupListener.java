/*
 * Receives the text that DialogUtil reports through ok and writes it into the detail activity's
 * tvNum, reaching the activity through the popup's field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.utils.DialogUtil;

class NewStoreSeckillProDetailPagerBottomPopupListener implements DialogUtil.listenerData {
    final NewStoreSeckillProDetailActivity.PagerBottomPopup pagerBottomPopup;

    NewStoreSeckillProDetailPagerBottomPopupListener(
            NewStoreSeckillProDetailActivity.PagerBottomPopup pagerBottomPopup
    ) {
        super();
        this.pagerBottomPopup = pagerBottomPopup;
    }

    @Override
    public void ok(String str) {
        // Every value is logged at error level under the tag "print", including empty ones.
        Log.e("print", "ok: " + str);
        // A null or empty string leaves tvNum's current text unchanged.
        if (!TextUtils.isEmpty(str)) {
            pagerBottomPopup.activity.tvNum.setText(str);
        }
    }
}
