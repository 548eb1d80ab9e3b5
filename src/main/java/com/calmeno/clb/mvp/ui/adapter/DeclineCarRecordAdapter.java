/*
 * Binds each ListsBean of a DeclineCarRecord into a declinecarrecord_item row: order number,
 * member name, card number, card type name, paid money, cashier, pet name, consumption time and
 * total.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DeclineCarRecord;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class DeclineCarRecordAdapter extends BaseQuickAdapter<DeclineCarRecord.ListsBean, BaseViewHolder> {

    public DeclineCarRecordAdapter(List<DeclineCarRecord.ListsBean> data) {
        super(R.layout.declinecarrecord_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeclineCarRecord.ListsBean item) {
        DeclineCarRecord.ListsBean listsBean = item;

        helper.setText(R.id.order1, listsBean.getOrdernum());
        helper.setText(R.id.price3, listsBean.getTruename());
        helper.setText(R.id.tv_discount4, "会员卡 " + listsBean.getCardnumber());
        // Constants.getName turns the cardtype code into the text shown.
        helper.setText(R.id.tv_privce5, Constants.getName(listsBean.getCardtype()));
        helper.setText(R.id.tv_privce6, "支付金额 " + listsBean.getCon_money());
        helper.setText(R.id.time7, "收银员 " + listsBean.getManager());
        helper.setText(R.id.name8, listsBean.getPetname());

        // inputtime is parsed without an empty check, so it must hold a numeric string for the row
        // to bind; TimeUtils.getTimeStrDate2 formats the parsed value.
        helper.setText(R.id.time9, "消费时间 " + TimeUtils.getTimeStrDate2(Long.parseLong(listsBean.getInputtime())));
        helper.setText(R.id.name10, "总价 " + listsBean.getAmount());
    }
}
