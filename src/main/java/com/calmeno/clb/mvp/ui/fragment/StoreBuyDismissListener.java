/*
 * Click handler that only closes the fragment's dialog, used where a button just cancels.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

class StoreBuyDismissListener implements View.OnClickListener {
    final StoreBuyFragment fragment;

    StoreBuyDismissListener(StoreBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dialog.dismiss();
    }
}
