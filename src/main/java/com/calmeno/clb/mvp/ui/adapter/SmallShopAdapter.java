/*
 * Renders each SmallShopBean.ListsBean as a smallshop_item row: order number, formatted time,
 * username, phone, amount and delivery method, each after a Chinese caption. The payment-method
 * line is always given an empty value.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SmallShopBean;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class SmallShopAdapter extends BaseQuickAdapter<SmallShopBean.ListsBean, BaseViewHolder> {

    public SmallShopAdapter(List<SmallShopBean.ListsBean> data) {
        super(R.layout.smallshop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallShopBean.ListsBean item) {
        TextView tv_time = helper.getView(R.id.commission_item_time);
        TextView commission_item_order = helper.getView(R.id.commission_item_order);
        TextView commission_item_name = helper.getView(R.id.commission_item_name);
        TextView commission_item_number = helper.getView(R.id.commission_item_number);
        TextView commission_item_price = helper.getView(R.id.commission_item_price);
        TextView commission_item_tcd =helper.getView(R.id.commission_item_tcd);
        TextView commission_item_total =helper.getView(R.id.commission_item_total);
        TextView commission_item_tc=helper.getView(R.id.commission_item_tc);
        commission_item_order.setText("订单号:" + item.getOrder_sn());
        // add_time must be a decimal number string. Long.parseLong throws NumberFormatException on
        // null, empty or non-numeric values, and TimeUtils.getTimeStrDate formats the parsed
        // number.
        tv_time.setText(TimeUtils.getTimeStrDate(Long.parseLong(item.getAdd_time())));
        commission_item_name.setText("会员名：" + item.getUsername());
        commission_item_tcd.setText("手机号：" + item.getPhone());
        commission_item_total.setText("支付金额：" + item.getOrder_amount());
        commission_item_price.setText("支付方式："+"");
        // shipping_code is compared with equals, so it must not be null. "1" shows home delivery,
        // "2" shows in-store pickup, and any other value leaves commission_item_tc with whatever
        // text it already holds.
        String shipping_code = item.getShipping_code();
        //配送方式
        if (shipping_code.equals("1")) {
            commission_item_tc.setText("配送方式：送货上门");
        }
        if (shipping_code.equals("2")) {
            commission_item_tc.setText("配送方式：到店自提");
        }

    }
}
