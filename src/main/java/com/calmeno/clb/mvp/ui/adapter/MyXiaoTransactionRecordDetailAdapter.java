/*
 * Binds repayment plan entries to rows showing the trade amount to two decimals, the repayment
 * time and a status text. The status is coloured blue when it equals "待还" and grey otherwise.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MyXiaoTransactionRecordDetail;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class MyXiaoTransactionRecordDetailAdapter extends BaseQuickAdapter<MyXiaoTransactionRecordDetail.PlanListBean, BaseViewHolder> {
    public MyXiaoTransactionRecordDetailAdapter(List<MyXiaoTransactionRecordDetail.PlanListBean> data) {
        super(R.layout.item_myxiaotransactionrecorddetailadapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyXiaoTransactionRecordDetail.PlanListBean item) {
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvTime = helper.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tvZhaungtai = helper.getView(R.id.tv_zhaungtai);
        tvPrice.setText(item.getTradeAmount());
        tvTime.setText(item.getRepayTime());
        // Overwrites the raw amount set above with a two-decimal form, so "12.5" becomes "12.50".
        // A null or non-numeric amount throws from Float.parseFloat.
        tvPrice.setText(String.format("%.2f", Float.parseFloat(item.getTradeAmount())));
        AppUtils.setTypeface(mContext, tvPrice);

        tvZhaungtai.setText(item.getRepayType());

        // getRepayType() must not be null. Every other status, including an empty one, takes the
        // grey colour.
        if (item.getRepayType().equals("待还")) {
            tvZhaungtai.setTextColor(Color.parseColor("#FF0091FF"));
        } else {
            tvZhaungtai.setTextColor(Color.parseColor("#FF919191"));
        }

    }
}
