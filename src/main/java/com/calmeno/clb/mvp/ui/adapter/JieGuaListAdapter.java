/*
 * Fills each Cancelled row with its number, an input time formatted by TimeUtils and the paid
 * amount prefixed with a yuan sign. It also registers the row's content view for child clicks.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Cancelled;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class JieGuaListAdapter extends BaseQuickAdapter<Cancelled, BaseViewHolder> {
    public JieGuaListAdapter(List<Cancelled> cancelleds) {
        super(R.layout.jiegualist_item, cancelleds);
    }

    @Override
    protected void convert(BaseViewHolder helper, Cancelled item) {
        TextView order1 = helper.getView(R.id.order1);
        TextView order2 = helper.getView(R.id.order2);
        TextView price3 = helper.getView(R.id.price3);
        // The clicked id comes from the com.lihang R class, so the row layout must contain a view
        // with that id.
        helper.addOnClickListener(com.lihang.R.id.content);
        // Each field is set only when it is non-empty. An empty or null value leaves the previous
        // text, which on a recycled row can belong to another item.
        if (!TextUtils.isEmpty(item.cancell_num)) {
            order1.setText(item.cancell_num);
        }

        if (!TextUtils.isEmpty(item.inputtime)) {
            order2.setText(TimeUtils.getYMDFromLong(item.inputtime));
        }

        if (!TextUtils.isEmpty(item.cancell_amount)) {
            price3.setText("实付 ￥" + item.cancell_amount);
        }
    }
}
