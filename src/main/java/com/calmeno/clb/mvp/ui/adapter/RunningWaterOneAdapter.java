/*
 * Binds Order entries to rows inflated from the running_water_one_item layout. Each row view goes
 * to a RunningWaterOneItemHolder together with the type string given at construction.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.mvp.ui.holder.RunningWaterOneItemHolder;

import java.util.List;

public class RunningWaterOneAdapter extends DefaultAdapter<Order> {
    /**
     * Fixed for the adapter's lifetime. The same value is forwarded to every holder it creates.
     */
    private String mType;

    public RunningWaterOneAdapter(List<Order> infos, String type) {
        super(infos);
        mType = type;
    }

    @Override
    public BaseHolder<Order> getHolder(View v, int viewType) {
        return new RunningWaterOneItemHolder(v, mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.running_water_one_item;
    }

    @Override
    protected void onBindFooterView(View v) {

    }

    @Override
    protected void onBindHeaderView(View v) {

    }
}
