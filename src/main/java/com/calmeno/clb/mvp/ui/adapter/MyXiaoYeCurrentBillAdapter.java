/*
 * Binds the same DetailsBean entries as the bill detail list, showing the order number, trade
 * date, amount and an instalment label, without any status text.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MyXiaoYeBillDetail1;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class MyXiaoYeCurrentBillAdapter extends BaseQuickAdapter<MyXiaoYeBillDetail1.DetailsBean, BaseViewHolder> {
    public MyXiaoYeCurrentBillAdapter(List<MyXiaoYeBillDetail1.DetailsBean> data) {
        super(R.layout.item_myxiaoyecurrentbilladapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyXiaoYeBillDetail1.DetailsBean item) {

        TextView tvOdernum = helper.getView(R.id.tv_odernum);
        TextView tvQi = helper.getView(R.id.tv_qi);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvTime = helper.getView(com.calmeno.tatavet.R.id.tv_time);

        tvOdernum.setText("订单编号" + item.getLoanNo());
        tvTime.setText(item.getTradeDate());
        tvPrice.setText("￥" + item.getTradeAmount());

        // The typeface is applied after the price text is set, and the amount is shown
        // unformatted.
        AppUtils.setTypeface(mContext, tvPrice);
        // Uses the same slicing as the bill detail rows: the last two characters are the total and
        // those from length-6 to length-4 are the current instalment, so "...05ab12" gives
        // "第05/12期". A null description or one under six characters throws.
        String zonge = item.getDescription().substring(item.getDescription().length() - 2, item.getDescription().length());
        String start = item.getDescription().substring(item.getDescription().length() - 6, item.getDescription().length() - 4);
        tvQi.setText("第" + start + "/" + zonge + "期");

    }
}
