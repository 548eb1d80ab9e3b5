/*
 * Gives the framework's DefaultAdapter the holder and layout for Product rows in the stocktaking
 * category list. InventoryItemHolder does the binding, every view type uses inventory_item, and
 * the header and footer hooks do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.ui.holder.InventoryItemHolder;

import java.util.List;

/**
 *  盘点类目
 */
public class InventoryItemAdapter extends DefaultAdapter<Product> {

    public InventoryItemAdapter(List<Product> orders) {
        super(orders);
    }

    @Override
    public BaseHolder<Product> getHolder(View v,int viewType) {
        return new InventoryItemHolder(v);
    }

    @Override
    protected void onBindFooterView(View footer) {

    }

    @Override
    protected void onBindHeaderView(View header) {

    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.inventory_item;
    }
}
