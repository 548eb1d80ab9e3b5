/*
 * Shows per-product purchase totals in the same smallshop_item layout used for single purchases,
 * with the rr_top area hidden. Name, quantity, unit price, total and discount are placed into
 * views whose ids name other fields.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.BuyProductStatistics;

import java.util.List;

public class BuyProductStatisticsAapter extends BaseQuickAdapter<BuyProductStatistics, BaseViewHolder> {

    public BuyProductStatisticsAapter(List<BuyProductStatistics> data) {
        super(R.layout.smallshop_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyProductStatistics item) {
        TextView tvTime = helper.getView(R.id.commission_item_time);
        TextView tvOrder = helper.getView(R.id.commission_item_order);
        TextView tvType = helper.getView(R.id.commission_item_name);
        TextView tvNumber = helper.getView(R.id.commission_item_number);
        TextView tvStatus = helper.getView(R.id.commission_item_price);
        // rr_top is hidden on every bind, so recycled rows never show it.
        helper.getView(R.id.rr_top).setVisibility(View.GONE);
        TextView tvPayType = helper.getView(R.id.commission_item_total);
        TextView tvDes = helper.getView(R.id.commission_item_tc);
        // The product name is shown in the order-number view.
        tvOrder.setText(item.getName());
        tvPayType.setText("单价 "+item.getPrices());
        // The quantity is shown in the time view.
        tvTime.setText("数量 "+item.getNumbers());
        tvDes.setText("总价 ￥"+item.getAmount());
        // The ratio is parsed as a double, so a null or non-numeric value throws; "8" is shown as
        // "8.00%".
        tvStatus.setText("折扣 "+String.format("%.2f",Double.valueOf(item.getRatio()))+"%");

    }

}
