/*
 * Supplies a DefaultAdapter for Product items: every view type uses the set_item_recycler layout
 * and is bound by a SetItemHolder. The header and footer binding hooks do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.ui.holder.SetItemHolder;

import java.util.List;

public class SetItemAdapter extends DefaultAdapter<Product> {

    public SetItemAdapter(List<Product> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Product> getHolder(View v, int viewType) {
        return new SetItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.set_item_recycler;
    }

    @Override
    protected void onBindFooterView(View view) {

    }

    @Override
    protected void onBindHeaderView(View view) {

    }
}
