/*
 * Shows each ScheduleNumberBean as a row with its name, a colour band and a nested list of its
 * work periods. convert registers three child click ids for the host's child click listener. It
 * then builds a fresh ScheduleNumberSettingTimesAdapter over getWork_time for the inner
 * RecyclerView.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ScheduleNumberBean;

import java.util.List;

public class ScheduleNumberSettingAdapter extends BaseQuickAdapter<ScheduleNumberBean, BaseViewHolder> {
    public ScheduleNumberSettingAdapter(List<ScheduleNumberBean> branch) {
        super(R.layout.item_schedule_number_setting, branch);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScheduleNumberBean salesman) {
        baseViewHolder.addOnClickListener(R.id.tv_edit);
        baseViewHolder.addOnClickListener(R.id.tv_delete);
        baseViewHolder.addOnClickListener(R.id.main);
        RecyclerView recyclerView=baseViewHolder.getView(R.id.recycleview);
        initRecyclerView(recyclerView,salesman.getWork_time());
        baseViewHolder.setText(R.id.tv_state, ""+salesman.getName());
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as an
        // empty one, so getColour must hold a form like #RRGGBB.
        baseViewHolder.setBackgroundColor(R.id.ll_state, Color.parseColor(salesman.getColour()));
    }
    /**
     * Runs on every bind, so a recycled row gets a new layout manager and adapter instead of
     * updating the old ones.
     */
    private void initRecyclerView(RecyclerView salesRecycler, List<List<String>> workTime) {
        ScheduleNumberSettingTimesAdapter salesmanAdapter = new ScheduleNumberSettingTimesAdapter(workTime);
        salesRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        salesRecycler.setAdapter(salesmanAdapter);
    }

}
