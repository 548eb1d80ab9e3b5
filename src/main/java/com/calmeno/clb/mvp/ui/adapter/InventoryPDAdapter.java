/*
 * Gives DefaultAdapter the holder and layout for Product rows bound by InventoryPDHolder.
 * getHolder creates that holder for each view, getLayoutId returns inventory_item_pd for any view
 * type, and the header and footer hooks are empty.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.ui.holder.InventoryPDHolder;

import java.util.List;

public class InventoryPDAdapter extends DefaultAdapter<Product> {

    public InventoryPDAdapter(List<Product> orders) {
        super(orders);
    }

    @Override
    public BaseHolder<Product> getHolder(View v,int viewType) {
        return new InventoryPDHolder(v);
    }

    @Override
    protected void onBindFooterView(View footer) {

    }

    @Override
    protected void onBindHeaderView(View header) {

    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.inventory_item_pd;
    }
}
