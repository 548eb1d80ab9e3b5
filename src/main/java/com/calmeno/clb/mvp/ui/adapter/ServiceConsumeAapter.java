/*
 * Lists service consumption lines with name, quantity, unit price, discount rate, total, consume
 * time and seller, each prefixed with its label.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ServiceConsume;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class ServiceConsumeAapter extends BaseQuickAdapter<ServiceConsume.ListsBean, BaseViewHolder> {
    public ServiceConsumeAapter(List<ServiceConsume.ListsBean> data) {
        super(R.layout.serviceconsume_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceConsume.ListsBean item) {
        helper.setText(R.id.order1,item.getName());
        // Quantity shows with an x prefix, so 3 becomes "x3".
        helper.setText(R.id.num2,"x"+item.getNumbers());
        helper.setText(R.id.price3,"单价(元) "+item.getPrices());
        // A ratio of "90" shows as "折扣率 90%".
        helper.setText(R.id.tv_discount4,"折扣率 "+item.getRatio()+"%");
        helper.setText(R.id.price9,"总价(元) "+item.getAmount());
        // inputtime must be a numeric string for TimeUtils.getTimeStrDate2, because Long.parseLong
        // throws NumberFormatException otherwise.
        helper.setText(R.id.time7,"消费时间 "+ TimeUtils.getTimeStrDate2(Long.parseLong(item.getInputtime())));
        helper.setText(R.id.name8,"销售员 "+item.getSellname());
        helper.setText(R.id.price9,"总价(元) "+item.getAmount());


    }
}
