/*
 * Receives the quantity entered in a dialog and, if it is present, asks the presenter to add this
 * product, with the fragment's current propertyID, to the stock store.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.utils.DialogUtil;

class StoreBuyOkListener implements DialogUtil.listenerData {
    final StoreBuyFragment fragment;
    final String productId;

    StoreBuyOkListener(StoreBuyFragment fragment, String productId) {
        this.fragment = fragment;
        this.productId = productId;
    }

    @Override
    public void ok(String result) {
        Log.e("print", "ok: "+result);
        // An empty or null result does nothing, and a result such as "3" adds quantity 3. Text
        // that is not an integer makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(result)){
            fragment.mPresenter.addStockStoreProduct(productId,fragment.propertyID,Integer.parseInt(result));
        }
    }
}
