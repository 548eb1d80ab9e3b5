/*
 * Binds each payment record to a list row, showing the trade number, pay way name, total amount
 * and input time. Taps on the detail view go to the adapter's child-click listener.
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

public class NewTabPetFuBaoAdapter extends BaseQuickAdapter<NewPetFuBaoListEntity.ListsBean, BaseViewHolder> {

    public NewTabPetFuBaoAdapter(List<NewPetFuBaoListEntity.ListsBean> data) {
        super(R.layout.newtab_petfubao_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewPetFuBaoListEntity.ListsBean item) {
        helper.addOnClickListener(R.id.tv_detail);
        TextView tvPaymentTradeNo = helper.getView(R.id.tv_payment_trade_no);
        TextView tvInputtime = helper.getView(R.id.tv_inputtime);
        TextView tvPaywayName = helper.getView(R.id.tv_payway_name);
        TextView tvTotalAmount = helper.getView(R.id.tv_total_amount);

        // Empty inputtime is checked first, because Long.valueOf would fail on an empty string. An
        // empty value also clears the text left by a recycled row.
        if(TextUtils.isEmpty(item.getInputtime())){
            tvInputtime.setText("");
        }else{
            tvInputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));
        }
        tvPaymentTradeNo.setText(item.getPayment_trade_no());
        tvPaywayName.setText(item.getPayway_name());
        // The total amount is shown as the raw string, with no price formatting.
        tvTotalAmount.setText(item.getTotal_amount());

    }
}
