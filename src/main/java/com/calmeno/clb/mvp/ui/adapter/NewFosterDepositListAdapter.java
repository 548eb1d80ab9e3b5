/*
 * Binds deposit records into the shared manage-record layout, reusing tv_time for the amount and
 * tv_state for the payment method. A types of "0" shows the amount as a positive yuan figure and
 * any other types as a negative one. The payment code is mapped to a method label.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewDepositListData;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewFosterDepositListAdapter extends BaseQuickAdapter<NewDepositListData, BaseViewHolder> {

    public NewFosterDepositListAdapter(List<NewDepositListData> data) {
        super(R.layout.new_foster_managerecord_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDepositListData item) {
        helper.addOnClickListener(R.id.main);
        TextView tv_time = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tv_state = (TextView) helper.getView(R.id.tv_state);

        if (!TextUtils.isEmpty(item.getAmount())) {
            // types is read only when amount is non-empty, and must then be non-null. Amount "50"
            // with types "1" shows "¥-" followed by the setPriceTextNormal result for "50".
            if(item.getTypes().equals("0")){
                tv_time.setText("¥" + AppUtils.setPriceTextNormal(item.getAmount()));
            }else {
                tv_time.setText("¥-" + AppUtils.setPriceTextNormal(item.getAmount()));
            }
        } else {
            tv_time.setText("");
        }
        // Cleared before the checks, so a recycled row never keeps an earlier record's method when
        // payment is empty or matches no branch.
        tv_state.setText("");
        if (!TextUtils.isEmpty(item.getPayment())) {
            // Codes other than 1, 3, 4, 5 and 6 leave the label empty.
            if (item.getPayment().equals("1")) {
                tv_state.setText("现金");
            } else if (item.getPayment().equals("3")) {
                tv_state.setText("支付宝");
            } else if (item.getPayment().equals("4")) {
                tv_state.setText("微信");
            } else if (item.getPayment().equals("5")) {
                tv_state.setText("pos机");
            } else if (item.getPayment().equals("6")) {
                tv_state.setText("宠付宝");
            }
        }
    }
}
