/*
 * Handles the confirm click of a delete dialog: it closes the fragment's dialog, then asks the
 * presenter to delete the goods identified by ids.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;


class StoreBuyDelListener implements View.OnClickListener {
    final StoreBuyFragment fragment;
    final String ids;

    StoreBuyDelListener(StoreBuyFragment fragment, String ids) {
        this.fragment = fragment;
        this.ids = ids;
    }

    @Override
    public void onClick(View view) {
        fragment.dialog.dismiss();
        fragment.mPresenter.delGoods(ids);
    }
}
