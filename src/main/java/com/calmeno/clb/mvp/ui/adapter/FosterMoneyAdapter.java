/*
 * Fills R.layout.fostermoney_item rows from FosterMoney.ListsBean: order number, phone, name and
 * pet, a payment label, the order total, the consume time and the paid amount.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterMoney;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class FosterMoneyAdapter extends BaseQuickAdapter<FosterMoney.ListsBean, BaseViewHolder> {
    public FosterMoneyAdapter(List<FosterMoney.ListsBean> list) {
        super(R.layout.fostermoney_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FosterMoney.ListsBean item) {
        helper.setText(R.id.order1,item.getOrdernum());
        helper.setText(R.id.num2,item.getPhone());
        helper.setText(R.id.price3,item.getTruename()+"/"+item.getPetname());
        // The payment code is turned into a display name by Constants.getPayName0.
        helper.setText(R.id.tv_discount4, Constants.getPayName0(item.getPayment()));
        helper.setText(R.id.tv_privce5,"订单总额(元) "+item.getOrder_amount());
        // inputtime must be a numeric string, or Long.parseLong throws during the bind.
        helper.setText(R.id.tv_privce6,"消费时间 "+TimeUtils.getTimeStrDate2(Long.parseLong(item.getInputtime())));
        helper.setText(R.id.name8,"支付额 "+item.getAmount());

    }

}
