/*
 * Handles the delete dialog's confirm button: it dismisses the dialog through the activity's
 * dialogDelet field, then asks the activity to delete the row at the captured position, using that
 * row's app_food_code.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.util.Log;
import android.view.View;

/**
 * 删除确认弹窗的确定按钮：关闭弹窗并删除对应位置的美团商品
 */
class MeituanSynManagerDeleteClickListener implements View.OnClickListener {
    final MeituanSynManagerActivity activity;
    final int position;

    MeituanSynManagerDeleteClickListener(MeituanSynManagerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Log.e("print", "onClick:删除" + position);
        activity.dialogDelet.dismiss();
        // The row is looked up at click time, so the adapter must still hold the same row at this
        // position.
        activity.requestDeleteGoodsByCode(activity.mAdapter.getData().get(position).getApp_food_code());
    }
}
