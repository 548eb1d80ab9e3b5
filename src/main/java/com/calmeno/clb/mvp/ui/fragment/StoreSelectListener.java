/*
 * Receives a store choice from the dialog opened in initQueryShop, writes its id into the
 * fragment's query_shop, shows its name and refreshes, so getData sends the new filter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.utils.DialogUtil;

class StoreSelectListener implements DialogUtil.PadSeleteListener {
    final  NewTabStatMenberCiCardBuckleFragment fragment;

    StoreSelectListener(NewTabStatMenberCiCardBuckleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPadSelete(String id, String name) {
        fragment.query_shop = id;
        fragment.tvStoreQuery.setText(name);
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.autoRefresh();
        }
    }
}
