/*
 * Binds a list of WaterCard entries to rows inflated from the running_water_card_item layout. Each
 * row view goes to a WaterCardItemHolder, which fills it in.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.WaterCard;
import com.calmeno.clb.mvp.ui.holder.WaterCardItemHolder;

import java.util.List;

public class RunningWaterCardAdapter extends DefaultAdapter<WaterCard> {
    public RunningWaterCardAdapter(List<WaterCard> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<WaterCard> getHolder(View v, int viewType) {
        // Every row gets its own holder. Header and footer hooks below add nothing.
        return new WaterCardItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.running_water_card_item;
    }

    @Override
    protected void onBindFooterView(View v) {

    }

    @Override
    protected void onBindHeaderView(View v) {

    }
}
