/*
 * Lists CartBean entries by reusing the shopping cart row. Each entry is inflated from
 * shopping_cart_item and bound by ShoppingCartHolder, which receives the context given to the
 * constructor. Header and footer binding are empty, so those views get no data from this adapter.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CartBean;
import com.calmeno.clb.mvp.ui.holder.ShoppingCartHolder;

import java.util.List;

public class ShoppingConfirmAdapter extends DefaultAdapter<CartBean> {
    private Context mContext;
    public ShoppingConfirmAdapter(List<CartBean> infos, Context mContext) {
        super(infos);
        this.mContext=mContext;
    }

    @Override
    public BaseHolder<CartBean> getHolder(View v, int viewType) {
        // Every view type gets the same holder class, and the stored context is handed to it.
        return new ShoppingCartHolder(v,mContext);
    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }

    @Override
    protected void onBindFooterView(View footerView) {

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shopping_cart_item;
    }
}
