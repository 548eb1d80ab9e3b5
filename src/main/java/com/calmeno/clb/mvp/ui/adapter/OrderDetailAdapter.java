/*
 * Shows MallProduct rows on the DefaultAdapter base. Each row gets a new OrderDetailHolder on the
 * single oder_detail_recycler layout, whatever the view type. Header and footer binding is empty,
 * so all display work happens in the holder.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.ui.holder.OrderDetailHolder;

import java.util.List;

/**
 * Description : 线上订单商品详情adapter
 */

public class OrderDetailAdapter extends DefaultAdapter<MallProduct> {


    @Override
    protected void onBindFooterView(View footerView) {

    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }

    public OrderDetailAdapter(List<MallProduct> listDatas) {
        super(listDatas);
    }
    /**
     * No extra state is passed to the holder, so it works from the bound MallProduct alone.
     */
    @Override
    public BaseHolder<MallProduct> getHolder(View v, int viewType) {
        return new OrderDetailHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.oder_detail_recycler;
    }
}
