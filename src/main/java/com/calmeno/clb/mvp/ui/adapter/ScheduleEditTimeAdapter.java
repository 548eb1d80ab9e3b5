/*
 * Lists time ranges for editing a schedule, each item being a list of strings whose first entry is
 * the start time and whose second is the end time.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;

import java.util.List;

public class ScheduleEditTimeAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {
    public ScheduleEditTimeAdapter(List<List<String>> branch) {
        super(R.layout.item_schedule_edit_time, branch);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, List<String> salesman) {
        // Ids come from the com.calmeno.tatavet R class, not com.calmeno.clb.R.
        baseViewHolder.setText(com.calmeno.tatavet.R.id.tv_start_time,""+salesman.get(0));
        // An item with fewer than two entries throws IndexOutOfBoundsException here; the
        // empty-string prefix turns a null entry into the text null.
        baseViewHolder.setText(com.calmeno.tatavet.R.id.tv_end_time,""+salesman.get(1));
    }

}
