/*
 * Shows one row per WeekTimeBean, with the weekday and date as the title and the scheduled shift
 * as its state.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class ScheduleNumberWeekAdapter extends BaseQuickAdapter<StoreLayoutManagerBean.WeekTimeBean, BaseViewHolder> {
    public ScheduleNumberWeekAdapter(List<StoreLayoutManagerBean.WeekTimeBean> branch) {
        super(R.layout.item_schedule_detail_time, branch);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StoreLayoutManagerBean.WeekTimeBean weekTimeBean) {
        // The title is the week value followed by the date in parentheses, so values A and B give
        // A(B).
        baseViewHolder.setText(com.calmeno.tatavet.R.id.tv_name,weekTimeBean.getWeek()+"("+weekTimeBean.getDate()+")");
        // The null check must come first because the next branch calls getFrequency on the
        // scheduling object; a missing object and an empty frequency both show the same rest
        // label.
        if (weekTimeBean.getScheduling() == null){
            baseViewHolder.setText(R.id.tv_state,"休息");
        }else if (!StringUtils.isEmpty(weekTimeBean.getScheduling().getFrequency())){
            baseViewHolder.setText(R.id.tv_state,""+weekTimeBean.getScheduling().getFrequency());
        }else{
            baseViewHolder.setText(R.id.tv_state,"休息");
        }
    }

}
