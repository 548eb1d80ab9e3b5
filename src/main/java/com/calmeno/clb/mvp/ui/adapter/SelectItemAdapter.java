/*
 * Supplies a DefaultAdapter list of Product rows. Each row is inflated from the select_recycler
 * layout and bound through a new SelectItemHolder, while header and footer binding do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.ui.holder.SelectItemHolder;

import java.util.List;

public class SelectItemAdapter extends DefaultAdapter<Product> {

    public SelectItemAdapter(List<Product> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Product> getHolder(View v, int viewType) {
        return new SelectItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.select_recycler;
    }

    /**
     * This hook is empty, so any header or footer view gets no data from this adapter.
     */
    @Override
    protected void onBindHeaderView(View headerView) {

    }

    @Override
    protected void onBindFooterView(View footerView) {

    }
}
