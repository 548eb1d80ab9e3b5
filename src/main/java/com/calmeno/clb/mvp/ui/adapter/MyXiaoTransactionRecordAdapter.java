/*
 * Binds transaction records to rows showing the order amount with a "￥" prefix in the custom
 * typeface, the agent name and the formatted pay time.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MyXiaoTransactionRecord;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MyXiaoTransactionRecordAdapter extends BaseQuickAdapter<MyXiaoTransactionRecord, BaseViewHolder> {
    public MyXiaoTransactionRecordAdapter(List<MyXiaoTransactionRecord> data) {
        super(R.layout.item_myxiaotransactionrecordadapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyXiaoTransactionRecord item) {
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvDaili = helper.getView(R.id.tv_daili);
        TextView tvTime = helper.getView(com.calmeno.tatavet.R.id.tv_time);
        AppUtils.setTypeface(mContext, tvPrice);
        tvPrice.setText("￥" + item.getOrder_amount());
        tvDaili.setText(item.getAgentname());
        // getPay_time() must be a whole-number string. Long.parseLong throws NumberFormatException
        // on null, empty or decimal text before TimeUtils formats it.
        tvTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getPay_time())));
    }
}
