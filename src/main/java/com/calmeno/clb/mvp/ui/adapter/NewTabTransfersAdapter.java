/*
 * Binds each transfer record to a row showing the order number, formatted input time,
 * decrease_name, amount and a state label. Only the detail button is registered for child clicks,
 * which BaseQuickAdapter forwards to its item-child click listener by view ID.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewTransfersData;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * Description :  调拨
 */

public class NewTabTransfersAdapter extends BaseQuickAdapter<NewTransfersData, BaseViewHolder> {
    public NewTabTransfersAdapter(List<NewTransfersData> data) {
        super(R.layout.newtab_transfers_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewTransfersData bean) {
        holder.addOnClickListener(R.id.tv_detail);
        TextView ordernum = holder.getView(R.id.tv_ordernum);
        TextView manager_name = holder.getView(R.id.tv_manager_name);
        TextView tv_inputtime = holder.getView(R.id.tv_inputtime);
        TextView tv_amount = holder.getView(com.calmeno.tatavet.R.id.tv_amount);
        TextView tv_state = holder.getView(R.id.tv_state);
        ordernum.setText(bean.getOrder_num());
        // inputtime is parsed with Long.valueOf and has no empty check here, so it must hold a
        // numeric string; otherwise a NumberFormatException is thrown.
        tv_inputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(bean.getInputtime())));
        manager_name.setText(bean.getDecrease_name());
        tv_amount.setText(AppUtils.setPriceTextNormal(bean.getAmount()));
        // "0" shows pending confirmation, "1" confirmed and "2" withdrawn; any other code leaves
        // the label text as it was.
        if (bean.getState().equals("0")) {
            tv_state.setText("待确认");
        } else if (bean.getState().equals("1")) {
            tv_state.setText("已确认");
        } else if (bean.getState().equals("2")) {
            tv_state.setText("已撤回");
        }
    }
}
