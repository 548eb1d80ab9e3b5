/*
 * Lists Product entries using in_inventory_item for every view type and leaves all binding to
 * InItemHolder, which receives the type string given at construction.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.ui.holder.InItemHolder;

import java.util.List;

public class InAdapter extends DefaultAdapter<Product> {
    private String mType;

    public InAdapter(List<Product> infos, String type) {
        super(infos);
        mType = type;
    }

    @Override
    public BaseHolder<Product> getHolder(View v, int viewType) {
        return new InItemHolder(v, mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.in_inventory_item;
    }

    @Override
    protected void onBindFooterView(View footerView) {

    }

    /**
     * The header and footer hooks are empty, so this adapter binds nothing into those views.
     */
    @Override
    protected void onBindHeaderView(View headerView) {

    }
}
