/*
 * Fills each smallshop_item row with one purchase record: order number, time, product name,
 * quantity, unit price, total and discount. The view ids come from a commission layout, so several
 * labels land in fields whose ids name other data.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.BuyProduct;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

public class BuyProductAapter extends BaseQuickAdapter<BuyProduct.ListsBean, BaseViewHolder> {

    public BuyProductAapter(ArrayList<BuyProduct.ListsBean> data) {
        super(R.layout.smallshop_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyProduct.ListsBean item) {
        TextView tvTime = helper.getView(R.id.commission_item_time);
        TextView tvOrder = helper.getView(R.id.commission_item_order);
        TextView tvType = helper.getView(R.id.commission_item_name);
        TextView tvNumber = helper.getView(R.id.commission_item_number);
        TextView tvStatus = helper.getView(R.id.commission_item_price);
        TextView tvPayType = helper.getView(R.id.commission_item_total);
        TextView tvDes = helper.getView(R.id.commission_item_tc);
        tvOrder.setText(item.getOrdernum());
        // The input time string is parsed as a long before formatting, so a null or non-numeric
        // value throws and the bind stops.
        tvTime.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getInputtime())));
        // The unit price goes into the commission_item_total view.
        tvPayType.setText("单价 "+item.getPrices());
        tvNumber.setText("数量 "+item.getNumbers());
        tvType.setText(item.getName());
        // The total amount goes into the commission_item_tc view.
        tvDes.setText("总价 ￥"+item.getAmount());
        // The ratio is parsed as a double and shown with two decimals plus a percent sign: "12.5"
        // becomes "12.50%". The discount goes into the commission_item_price view.
        tvStatus.setText("折扣 "+String.format("%.2f", Double.valueOf(item.getRatio()))+"%");

    }

}
