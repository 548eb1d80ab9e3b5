/*
 * Binds repayment records to rows of item_myxiaorepaymentrecord. convert looks up the price and
 * time views of each row but sets no text on them, so rows show the layout's own content.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.XiaoRepaymentRecord;

import java.util.List;

public class MyXiaoRepaymentRecordAdapter extends BaseQuickAdapter<XiaoRepaymentRecord, BaseViewHolder> {
    public MyXiaoRepaymentRecordAdapter(List<XiaoRepaymentRecord> data) {
        super(R.layout.item_myxiaorepaymentrecord, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaoRepaymentRecord item) {
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvTime = helper.getView(com.calmeno.tatavet.R.id.tv_time);
    }
}
