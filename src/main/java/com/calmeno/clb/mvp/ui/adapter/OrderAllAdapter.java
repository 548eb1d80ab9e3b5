/*
 * Lists all orders on the DefaultAdapter base. Each row holder is an OrderAllHolder built with the
 * type string given to the constructor. Every view type uses the same layout, and header and
 * footer binding does nothing, so all row display lives in the holder.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ProductOrder;
import com.calmeno.clb.mvp.ui.holder.OrderAllHolder;

import java.util.List;

/**
 * Description :    全部订单适配器
 */
public class OrderAllAdapter extends DefaultAdapter<ProductOrder> {
    /**
     * Set once in the constructor and passed unchanged to every holder the adapter creates.
     */
    private String mType;

    @Override
    protected void onBindFooterView(View footerView) {

    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }

    public OrderAllAdapter(List<ProductOrder> listDatas, String type) {
        super(listDatas);
        mType = type;
    }

    @Override
    public BaseHolder<ProductOrder> getHolder(View v, int viewType) {
        return new OrderAllHolder(v, mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.order_all_item;
    }
}
