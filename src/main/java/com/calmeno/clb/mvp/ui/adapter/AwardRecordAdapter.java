/*
 * Binds AwardRecord entries into rows showing a formatted time and a name. Views are looked up
 * through the holder for each bind, while the annotated fields are filled separately by
 * AwardRecordAdapter_ViewBinding.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.mvp.model.entity.AwardRecord;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.util.List;

public class AwardRecordAdapter extends BaseQuickAdapter<AwardRecord, BaseViewHolder> {

    public AwardRecordAdapter(List<AwardRecord> data) {
        super(com.calmeno.clb.R.layout.awardrecord_item, data);
    }


    /**
     * These fields are set only when AwardRecordAdapter_ViewBinding is constructed with this
     * adapter. convert does not read them.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(com.calmeno.clb.R.id.tv_right)
    TextView tvRight;

    @Override
    protected void convert(BaseViewHolder helper, AwardRecord item) {

        TextView tvTime = (TextView) helper.getView(R.id.tv_time);
        TextView tvNum = (TextView) helper.getView(R.id.tv_num);
        TextView tvName = (TextView) helper.getView(com.calmeno.clb.R.id.tv_right);
        // inputtime has to parse as a long, or binding throws NumberFormatException.
        tvTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getInputtime())));
        // The item's name goes into the view with id tv_right.
        tvName.setText(item.getName());
    }


}
