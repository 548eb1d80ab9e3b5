/*
 * Binds each transfer to a row with the source shop, target shop, prefixed order number, amount
 * and state label. The whole row (main) is registered for child clicks. The amount helper receives
 * the context and writes into tvAmount itself rather than returning text.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewTransfersData;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

/**
 * Description : 调拨列表
 */

public class NewTransfersAdapter extends BaseQuickAdapter<NewTransfersData, BaseViewHolder> {
    public NewTransfersAdapter(List<NewTransfersData> data) {
        super(R.layout.new_transfers_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewTransfersData bean) {
        holder.addOnClickListener(R.id.main);
        TextView shopName = holder.getView(R.id.tv_shop_name);
        TextView tvTargetShop = holder.getView(R.id.tv_target_shop);
        TextView tvState = holder.getView(R.id.tv_state);
        TextView tvAmount = holder.getView(com.calmeno.tatavet.R.id.tv_amount);
        TextView tvOrderNum = holder.getView(R.id.tv_order_num);
        shopName.setText(bean.getShop_name());
        tvTargetShop.setText(bean.getTarget_shop());
        // The prefix reads "transfer order number:" and is followed by the raw order_num.
        tvOrderNum.setText("调拨单号：" + bean.getOrder_num());
        AppUtils.setPriceTextNoColorNo(mContext, bean.getAmount(), tvAmount);
        // The state codes match the tab list: "0" pending, "1" confirmed, "2" withdrawn; other
        // codes leave tvState unchanged.
        if (bean.getState().equals("0")) {
            tvState.setText("待确认");
        } else if (bean.getState().equals("1")) {
            tvState.setText("已确认");
        } else if (bean.getState().equals("2")) {
            tvState.setText("已撤回");
        }
    }
}
