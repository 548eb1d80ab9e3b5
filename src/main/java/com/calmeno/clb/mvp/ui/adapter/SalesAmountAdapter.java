/*
 * Fills one row of the salesamount_item layout per SalesStatement with its date and its sales
 * figures.
 */
package com.calmeno.clb.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SalesStatement;

import java.util.List;

public class SalesAmountAdapter extends BaseQuickAdapter<SalesStatement, BaseViewHolder> {
    public SalesAmountAdapter(@Nullable List<SalesStatement> data) {
        super(R.layout.salesamount_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesStatement item) {
        // The view ids do not match the fields they show: tv_name gets sales cost, tv_num
        // commission, tv_cost refund amount, tv_type sales amount and tv_salesman profit. The
        // layout decides where each one appears.
        helper.setText(R.id.tv_time,item.getDate());
        helper.setText(R.id.tv_order,item.getSales_numbers());
        helper.setText(R.id.tv_name,item.getSales_cost());
        helper.setText(R.id.tv_num,item.getSales_commision());
        helper.setText(R.id.tv_cost,item.getRefund_amout());
        helper.setText(R.id.tv_type,item.getSales_amount());
        helper.setText(R.id.tv_salesman,item.getSales_profit());
    }
}
