/*
 * Binds a list of WaterCFB entries to rows inflated from the running_water_cfb_item layout. Each
 * row view goes to a WaterCFBItemHolder, which fills it in.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.WaterCFB;
import com.calmeno.clb.mvp.ui.holder.WaterCFBItemHolder;

import java.util.List;

public class RunningWaterCFBAdapter extends DefaultAdapter<WaterCFB> {
    public RunningWaterCFBAdapter(List<WaterCFB> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<WaterCFB> getHolder(View v, int viewType) {
        // A new holder is created per row view. The adapter itself does no field binding.
        return new WaterCFBItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.running_water_cfb_item;
    }

    @Override
    protected void onBindFooterView(View v) {

    }

    @Override
    protected void onBindHeaderView(View v) {

    }
}
