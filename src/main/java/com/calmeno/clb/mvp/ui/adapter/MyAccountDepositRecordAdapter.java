/*
 * Fills each deposit record row with the account after a fixed label, the amount followed by a
 * currency unit, and the input time as formatted by TimeUtils.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MyAccountDepositRecord;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MyAccountDepositRecordAdapter extends BaseQuickAdapter<MyAccountDepositRecord, BaseViewHolder> {

    public MyAccountDepositRecordAdapter(List<MyAccountDepositRecord> userInfoList) {
        super(R.layout.depositrecord_item, userInfoList);

    }

    @Override
    protected void convert(BaseViewHolder holder, MyAccountDepositRecord data) {
        TextView tv_price = holder.getView(R.id.tv_price);
        TextView tv_time = holder.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView name = holder.getView(com.calmeno.tatavet.R.id.name);
        name.setText("支付宝 "+data.getAccount());
        tv_price.setText(data.getAmount()+"元");
        // inputtime must be a numeric string; otherwise Long.parseLong throws
        // NumberFormatException and the bind stops.
        tv_time.setText(TimeUtils.getTimeStrDate3(Long.parseLong(data.getInputtime())));
    }

}
