/*
 * Renders each consumption record into a goodsconsume_item row: name, count, unit price, discount
 * rate, derived cost and profit, consumption time, salesman and total price. Only cost and profit
 * are computed here, and every other field is shown as received.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.GoodsConsume;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class GoodsConsumeAapter extends BaseQuickAdapter<GoodsConsume.ListsBean, BaseViewHolder> {

    public GoodsConsumeAapter(List<GoodsConsume.ListsBean> platoonMateInfoList) {
        super(R.layout.goodsconsume_item, platoonMateInfoList);
    }
    @Override
    protected void convert(BaseViewHolder helper, GoodsConsume.ListsBean entity) {
        helper.setText(R.id.order1, entity.getName());
        helper.setText(R.id.num2, "x"+entity.getNumbers());
        helper.setText(R.id.price3, "单价(元) "+entity.getPrices());
        helper.setText(R.id.tv_discount4, "折扣率 "+entity.getRatio()+"%");

        // Total cost is unit cost times count, so p_price 3.5 and numbers 4 give 14.00, and an
        // amount of 20 then gives a profit of 6.00. p_price, numbers and amount must all parse as
        // floats, or convert throws.
        float p_price = Float.parseFloat(entity.getP_price())* Float.parseFloat(entity.getNumbers());
        helper.setText(R.id.tv_privce5, "总成本(元) "+String.format("%.2f",p_price));
        helper.setText(R.id.tv_privce6, "赢利(元) "+String.format("%.2f", Float.parseFloat(entity.getAmount())-p_price));

        helper.setText(R.id.time7, "消费时间 "+ TimeUtils.getTimeStrDate2(Long.parseLong(entity.getInputtime())));
        helper.setText(R.id.name8, "销售员 "+entity.getSellname());
        helper.setText(R.id.price9, "总价(元) "+entity.getAmount());
    }

}
