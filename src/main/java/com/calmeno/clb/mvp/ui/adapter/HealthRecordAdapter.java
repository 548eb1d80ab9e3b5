/*
 * Binds health records into healthrecordadapter_item rows with a name, a quantity and a
 * time-and-manager line. Edit, body and delete taps are exposed as child clicks, which
 * BaseQuickAdapter forwards to its item-child click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.HealthRecord;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class HealthRecordAdapter extends BaseQuickAdapter<HealthRecord, BaseViewHolder> {
    public HealthRecordAdapter(List<HealthRecord> mServicePerformList) {
        super(R.layout.healthrecordadapter_item, mServicePerformList);
    }
    @Override
    protected void convert(BaseViewHolder helper, HealthRecord entity) {
        TextView tvName = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_name2);
        TextView tvNum = helper.getView(com.calmeno.tatavet.R.id.tv_num);

        tvName.setText(entity.getName());
        tvNum.setText("x " + entity.getNumber());
        // Long.parseLong requires time to be a numeric string. The line reads as the formatted
        // time, then " | ", then the manager name.
        tvTime.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(entity.getTime())) + " | " + entity.getManager_name());

        helper.addOnClickListener(R.id.tv_edit);//设置编辑点击监听
        helper.addOnClickListener(R.id.main);//设置主体点击监听
        helper.addOnClickListener(R.id.tv_delete);//设置删除点击监听

    }

}
