/*
 * Adapter for lists of Store items. Each row inflates store_item_recycler and is bound by a
 * StoreItemHolder. Every holder gets the from string passed to this adapter's constructor. The
 * header and footer binding hooks do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Store;
import com.calmeno.clb.mvp.ui.holder.StoreItemHolder;

import java.util.List;

public class StoreItemAdapter extends DefaultAdapter<Store> {
    /**
     * Passed unchanged to every holder this adapter creates.
     */
    private String from;
    public StoreItemAdapter(List<Store> infos, String from) {
        super(infos);
        this.from = from;
    }

    @Override
    public BaseHolder<Store> getHolder(View v, int viewType) {
        return new StoreItemHolder(v, from);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.store_item_recycler;
    }

    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }

}
