/*
 * Binds monthly bills to rows: the bill month followed by "还款中", the repayment date followed by
 * "前", and the amount with a "￥" prefix in the custom typeface.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Bills;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class MyXiaoYeBillAdapter extends BaseQuickAdapter<Bills.BillsB, BaseViewHolder> {
    public MyXiaoYeBillAdapter(List<Bills.BillsB> data) {
        super(R.layout.myxiaoyebill_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bills.BillsB item) {
        helper.setText(com.calmeno.tatavet.R.id.tv_time, item.getBillMonth() + "还款中");
        helper.setText(R.id.tv_state, item.getRepayDate() + "前");
        TextView tv_price = helper.getView(R.id.tv_price);
        AppUtils.setTypeface(mContext, tv_price);
        // The amount is shown as getBillAmount() returns it, with no rounding or formatting.
        tv_price.setText("￥" + item.getBillAmount());
    }
}
