/*
 * Fills each shopstatistics_item row by copying a SalesBean's truename, groupname,
 * all_sell_amount, all_csn, refund_money and shopname into TextViews as they are. Several view ids
 * are taken from com.calmeno.tatavet.R rather than the app's own R, so those ids must exist in
 * that R class and in the row layout.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SalesBean;

import java.util.List;

public class ShopStatisticsAdapter extends BaseQuickAdapter<SalesBean, BaseViewHolder> {
    public ShopStatisticsAdapter(List<SalesBean> data) {
        super(R.layout.shopstatistics_item,data);
    }
    @Override
    protected void convert(BaseViewHolder viewHolder, SalesBean item) {
        ((TextView)viewHolder.getView(com.calmeno.tatavet.R.id.tv_time)).setText(item.truename);
        ((TextView)viewHolder.getView(R.id.tv_order)).setText(item.groupname);
        ((TextView)viewHolder.getView(com.calmeno.tatavet.R.id.tv_name)).setText(item.all_sell_amount);
        ((TextView)viewHolder.getView(com.calmeno.tatavet.R.id.tv_num)).setText(item.all_csn);
        ((TextView)viewHolder.getView(R.id.tv_cost)).setText(item.refund_money);
        ((TextView)viewHolder.getView(com.calmeno.tatavet.R.id.tv_type)).setText(item.shopname);
        // Registers tv_salesman as a child-click target, so taps reach the adapter's
        // item-child-click listener. The id must be present in shopstatistics_item.
        viewHolder.addOnClickListener(R.id.tv_salesman);
    }
}
