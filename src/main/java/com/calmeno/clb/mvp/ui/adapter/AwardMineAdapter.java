/*
 * Binds AwardMine entries into rows showing a name, a formatted input time and a lottery serial. A
 * placeholder is shown when there is no serial.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.AwardMine;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class AwardMineAdapter extends BaseQuickAdapter<AwardMine, BaseViewHolder> {

    public AwardMineAdapter(List<AwardMine> data) {
        super(R.layout.awardmine_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AwardMine item) {

        TextView name = (TextView) helper.getView(com.calmeno.tatavet.R.id.name);
        TextView tvNum = (TextView) helper.getView(R.id.tv_number);
        TextView tvTime = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_time);
        // inputtime must be a decimal string that fits a long. A null or non-numeric value makes
        // Long.parseLong throw NumberFormatException during binding.
        tvTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getInputtime())));
        name.setText(item.getName());
        // TextUtils.isEmpty treats null and "" alike, so both show the fixed placeholder after the
        // label.
        if (TextUtils.isEmpty(item.getLottery_sn())) {
            tvNum.setText("编号:" + "无");
        } else {
            tvNum.setText("编号:" + item.getLottery_sn());
        }
    }
}
