/*
 * Lists MyOrder items in my_order_common_item rows. The type string given at construction is
 * passed to each MyOrderCommonHolder, so every row is bound with the same type.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.ui.holder.MyOrderCommonHolder;

import java.util.List;

public class MyOrderCommonAdapter extends DefaultAdapter<MyOrder> {

    /**
     * Set once in the constructor and read only in getHolder.
     */
    private String mType;

    public MyOrderCommonAdapter(List<MyOrder> mInfos, String type) {
        super(mInfos);
        mType = type;
    }

    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }

    @Override
    public BaseHolder<MyOrder> getHolder(View v, int viewType) {
        return new MyOrderCommonHolder(v, mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.my_order_common_item;
    }

}
