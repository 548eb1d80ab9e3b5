/*
 * Feeds a list of Order items to a DefaultAdapter that inflates commission_item for every row.
 * Binding is left to CommissionItemHolder, which receives the type string this adapter was built
 * with. The header and footer hooks do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.mvp.ui.holder.CommissionItemHolder;

import java.util.List;

public class CommissionAdapter extends DefaultAdapter<Order> {

    private String mType;

    public CommissionAdapter(List<Order> infos, String type) {
        super(infos);
        mType = type;
    }

    /**
     * mType is fixed at construction, so every holder this adapter creates receives the same type.
     */
    @Override
    public BaseHolder<Order> getHolder(View v, int viewType) {
        return new CommissionItemHolder(v, mType);
    }



    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.commission_item;
    }
}
