/*
 * Renders FosterCareConsume.ListsBean rows into R.layout.fostercareconsume_item, setting each
 * numbered view id through BaseViewHolder.setText. Labels are built from the raw getter strings,
 * so the ratio, day count, unit price and total appear exactly as received. Begin and end
 * timestamps are formatted by TimeUtils when present.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterCareConsume;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class FosterCareConsumeAdapter extends BaseQuickAdapter<FosterCareConsume.ListsBean , BaseViewHolder>  {
    public FosterCareConsumeAdapter(List<FosterCareConsume.ListsBean> data) {
        super(R.layout.fostercareconsume_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FosterCareConsume.ListsBean item) {
        helper.setText(R.id.order1,item.getOrdernum());
        // The customer's real name and the item name share one view, joined by " / ".
        helper.setText(R.id.price3,item.getTruename()+" / "+item.getName());
        helper.setText(R.id.tv_discount4,item.getPhone());
        helper.setText(R.id.tv_privce5,"折扣"+item.getRatio()+"%");
        helper.setText(R.id.tv_privce6,"天数 "+item.getNumbers());

        // Both prices must be numeric strings: Float.parseFloat throws on null or non-numeric
        // input, which stops the bind before any time or price view is set.
        float p_price=Float.parseFloat(item.getP_price());
        float price=Float.parseFloat(item.getPrices());
        // Begin and end times are optional; an empty value clears that line.
        if (!TextUtils.isEmpty(item.getBegin_time())){
            helper.setText(R.id.time7,"开始时间 "+ TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin_time())));

        } else {
            helper.setText(R.id.time7,"");
        }
        helper.setText(R.id.name8,"单价(元) "+item.getPrices());
        if (!TextUtils.isEmpty(item.getEnd_time())){
            helper.setText(R.id.time9,"结束时间  "+TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd_time())));

        } else {
            helper.setText(R.id.time9,"");
        }
        helper.setText(R.id.name10,"总价(元) "+item.getAmount());
        // The note view always gets the fixed text "暂无备注" (no remarks), whatever the item holds.
        helper.setText(R.id.note11,"暂无备注");

    }

}
