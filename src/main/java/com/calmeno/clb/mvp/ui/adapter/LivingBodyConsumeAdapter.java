/*
 * Renders one consumption record as labelled text lines: name, quantity, unit price, discount
 * ratio, cost, profit, time, salesperson and total. Most values are shown as received, but cost
 * and profit are computed here from string fields.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.LivingBodyConsume;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class LivingBodyConsumeAdapter extends BaseQuickAdapter<LivingBodyConsume.ListsBean, BaseViewHolder> {
    public LivingBodyConsumeAdapter(List<LivingBodyConsume.ListsBean> data) {
        super(R.layout.livingbodyconsume_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LivingBodyConsume.ListsBean item) {
        holder.setText(R.id.order1, item.getName());//商品名称
        holder.setText(R.id.num2, "x"+item.getNumbers());//商品数量
        holder.setText(R.id.price3, "单价(元) "+item.getPrices());//商品单价
        holder.setText(R.id.tv_discount4, "折扣率 "+item.getRatio()+"%");//折扣率
        // Cost is quantity times unit price. For example, "3" and "12.5" give 37.50 after the %.2f
        // format. A non-numeric string makes parseFloat throw.
        float cb = Float.parseFloat(item.getNumbers())*Float.parseFloat(item.getPrices());
        holder.setText(R.id.tv_privce5, "成本(元) "+String.format("%.2f", cb));//成本金额
        // Profit is amount minus p_price, so "100" and "60" show 40.00. When p_price is larger the
        // result is negative.
        float yl = Float.parseFloat(item.getAmount())-Float.parseFloat(item.getP_price());
        holder.setText(R.id.tv_privce6, "盈利(元) "+String.format("%.2f", yl));//盈利
        // Inputtime must be a whole-number string, or Long.parseLong throws.
        holder.setText(R.id.time7, "消费时间 "+ TimeUtils.getTimeStrDate2(Long.parseLong(item.getInputtime())));
        holder.setText(R.id.name8, "销售员 "+item.getManagername());
        holder.setText(R.id.price9, "总价(元) "+item.getAmount());
    }
}
