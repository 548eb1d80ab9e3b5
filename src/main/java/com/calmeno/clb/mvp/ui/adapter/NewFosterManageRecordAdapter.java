/*
 * Binds management record rows: the record time and a state label. The time is date_time parsed as
 * a long and formatted by TimeUtils.getTimeStrDate2. Rows use new_foster_managerecord_item, which
 * the deposit list also uses, putting different data into the same two views.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewFosterManageRecordData;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewFosterManageRecordAdapter extends BaseQuickAdapter<NewFosterManageRecordData, BaseViewHolder> {

    public NewFosterManageRecordAdapter(List<NewFosterManageRecordData> data) {
        super(R.layout.new_foster_managerecord_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFosterManageRecordData item) {
        helper.addOnClickListener(R.id.main);
        TextView tv_time = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tv_state = (TextView) helper.getView(R.id.tv_state);

        // An empty date_time clears the text, so a recycled row shows no earlier time.
        if (!TextUtils.isEmpty(item.getDate_time())) {
            tv_time.setText(TimeUtils.getTimeStrDate2(Long.valueOf(item.getDate_time())));
        } else {
            tv_time.setText("");
        }
        // "0" shows normal and any other non-empty state shows abnormal; empty clears the text.
        if (!TextUtils.isEmpty(item.getState())) {
            if (item.getState().equals("0")) {
                tv_state.setText("正常");
            } else {
                tv_state.setText("异常");
            }
        } else {
            tv_state.setText("");
        }
    }
}
