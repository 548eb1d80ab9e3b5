/*
 * Adapter for lists of Supplier items. Every view type inflates supplier_item_recycler, and
 * SupplierItemHolder does all of the binding for each row. The header and footer hooks do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.ui.holder.SupplierItemHolder;

import java.util.List;

public class SupplierItemAdapter extends DefaultAdapter<Supplier> {

    public SupplierItemAdapter(List<Supplier> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Supplier> getHolder(View v, int viewType) {
        return new SupplierItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.supplier_item_recycler;
    }

    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }

}
