/*
 * Renders each work period as an item_schedule_time row, taking entry 0 of the string list as
 * start time and entry 1 as end time.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;

import java.util.List;

public class ScheduleNumberSettingTimesAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {
    public ScheduleNumberSettingTimesAdapter(List<List<String>> branch) {
        super(R.layout.item_schedule_time, branch);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, List<String> salesman) {
        // Lists shorter than two entries make get(1) throw; null entries show as the text null.
        baseViewHolder.setText(com.calmeno.tatavet.R.id.tv_start_time,""+salesman.get(0));
        baseViewHolder.setText(com.calmeno.tatavet.R.id.tv_end_time,""+salesman.get(1));
    }

}
