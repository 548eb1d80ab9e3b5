/*
 * Binds one ConsumptionDetail record into each smallshop_item row; BaseQuickAdapter calls convert
 * for every bound position with the matching list item.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ConsumptionDetail;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class ConsumptionDetailAapter extends BaseQuickAdapter<ConsumptionDetail, BaseViewHolder> {

    public ConsumptionDetailAapter(List<ConsumptionDetail> data) {
        super(R.layout.smallshop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumptionDetail item) {
        TextView time = helper.getView(R.id.commission_item_time);
        TextView order = helper.getView(R.id.commission_item_order);
        TextView name = helper.getView(R.id.commission_item_name);
        TextView number = helper.getView(R.id.commission_item_number);
        TextView price = helper.getView(R.id.commission_item_price);
        TextView tcd = helper.getView(R.id.commission_item_tcd);
        TextView total = helper.getView(R.id.commission_item_total);
        TextView tc = helper.getView(R.id.commission_item_tc);
        order.setText(item.getOrdernum());
        // Inputtime is a numeric string when present; a null or empty value leaves the time blank.
        if (TextUtils.isEmpty(item.getInputtime())) {
            time.setText("");
        } else {
            time.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getInputtime())));
        }
        total.setText("单价 " + item.getPrices());
        tcd.setText("数量 " + item.getNumbers());
        name.setText(item.getName());
        tc.setText("总价 ￥" + item.getAmount());
        price.setText("折扣 " + item.getRatio() + "%");
        // The ratio text is still written, but the view is hidden on every bind, so the discount
        // never shows.
        price.setVisibility(View.GONE);
    }

}
