/*
 * Shows Product rows. Each row inflates item_recycler and is bound by a SwipeItemHolder, whatever
 * viewType is requested. The header and footer binding hooks do nothing, so any binding happens in
 * the holder alone.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.ui.holder.SwipeItemHolder;

import java.util.List;

public class SwipeItemAdapter extends DefaultAdapter<Product> {

    public SwipeItemAdapter(List<Product> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Product> getHolder(View v, int viewType) {
        return new SwipeItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_recycler;
    }

    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }

}
