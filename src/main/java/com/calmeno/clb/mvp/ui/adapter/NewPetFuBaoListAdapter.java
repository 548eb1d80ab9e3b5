/*
 * Fills a payment list row from a ListsBean: trade number, formatted input time, received amount
 * and payment way name. convert runs on every bind of a recycled holder, so every view is written
 * on each pass.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewPetFuBaoListEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewPetFuBaoListAdapter extends BaseQuickAdapter<NewPetFuBaoListEntity.ListsBean, BaseViewHolder> {

    public NewPetFuBaoListAdapter(List<NewPetFuBaoListEntity.ListsBean> data) {

        super(R.layout.new_petfubaolist_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewPetFuBaoListEntity.ListsBean item) {
        TextView tv_payment_trade_no = helper.getView(R.id.tv_payment_trade_no);
        TextView tv_inputtime = helper.getView(R.id.tv_inputtime);
        TextView tv_total_amount = helper.getView(R.id.tv_total_amount);
        TextView tv_payway_name = helper.getView(R.id.tv_payway_name);
        tv_payment_trade_no.setText(item.getPayment_trade_no());
        // The input time is parsed as a long, so a non-numeric value throws here. When it is empty
        // the view is cleared.
        if (!TextUtils.isEmpty(item.getInputtime())) {
            // Long.valueOf takes only a decimal integer string: "12345" parses, while "12.5" would
            // not. The parsed long is handed to TimeUtils.getTimeStrDate3 unchanged.
            tv_inputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));

        } else {
            tv_inputtime.setText("");
        }
        // The amount is appended raw after the fixed "实收金额：" label, so a null amount reads as
        // "null".
        tv_total_amount.setText("实收金额：" + item.getTotal_amount());
        tv_payway_name.setText(item.getPayway_name());

    }
}
