/*
 * Binds RechargeRecord orders to rechargerecord_item rows. Each row shows the subject, payment
 * status, payer name, formatted operation time and total fee.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.RechargeRecord;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecord, BaseViewHolder> {

    public RechargeRecordAdapter(List<RechargeRecord> data) {
        super(R.layout.rechargerecord_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RechargeRecord item) {
        helper.setText(R.id.order1,item.getOrdsubject());
        // Only status "1" (支付成功) and "0" (未支付) write num2. For any other status, num2 keeps its
        // current text.
        if(item.getOrdstatus().equals("1")){
            helper.setText(R.id.num2,"支付成功");
        }
        if(item.getOrdstatus().equals("0")){
            helper.setText(R.id.num2,"未支付");
        }

        helper.setText(R.id.name5,"充值者 "+item.getUsername());
        // ordtime must be a numeric string, or Long.parseLong throws NumberFormatException;
        // TimeUtils.getTimeStrDate3 formats the number.
        helper.setText(R.id.time9,"操作时间 "+ TimeUtils.getTimeStrDate3(Long.parseLong(item.getOrdtime())));
        helper.setText(R.id.name10,"总价 "+item.getOrdtotal_fee());
    }
}
