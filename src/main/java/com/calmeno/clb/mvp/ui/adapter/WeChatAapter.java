/*
 * Fills one order row from a WeChat.ListsBean: order number, shop name, total price, a payment
 * label and a delivery label. The date and delivery texts share the time view, so the delivery
 * label replaces the date when the shipping method is recognised.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.WeChat;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class WeChatAapter extends BaseQuickAdapter<WeChat.ListsBean, BaseViewHolder> {

    public WeChatAapter(List<WeChat.ListsBean> list) {
        super(R.layout.smallshop_item, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WeChat.ListsBean listsBean) {

        TextView time = baseViewHolder.getView(R.id.commission_item_time);
        TextView orderSn = baseViewHolder.getView(R.id.commission_item_order);
        TextView name = baseViewHolder.getView(R.id.commission_item_name);
        TextView commission_item_number = baseViewHolder.getView(R.id.commission_item_number);
        TextView commission_item_price = baseViewHolder.getView(R.id.commission_item_price);
        TextView commission_item_total = baseViewHolder.getView(R.id.commission_item_total);
        TextView commission_item_tc = baseViewHolder.getView(R.id.commission_item_tc);

        orderSn.setText(listsBean.getOrder_sn());
        // add_time must be a numeric string, because Long.parseLong throws NumberFormatException
        // on anything else.
        time.setText(TimeUtils.getTimeStrDate(Long.parseLong(listsBean.getAdd_time())));

        String payment_code = listsBean.getPayment_code();
        // payment_code and shipping_method must not be null. Payment codes other than those checked
        // leave the payment text empty.
        commission_item_total.setText("");
        // The two checks cannot both match, since one string cannot equal both "1" and "3".
        if (payment_code.equals("1")) {
            commission_item_total.setText("线上支付");
        }

        if (payment_code.equals("3")) {
            commission_item_total.setText("会员卡支付");

        }

        String shipping_method = listsBean.getShipping_method();
        // For shipping method "1" or "2", this text replaces the date set above in the same view;
        // for any other value the date stays.
        if (shipping_method.equals("1")) {
            time.setText("配送方式 送货上门");
        }
        if (shipping_method.equals("2")) {
            time.setText("配送方式 到店自提");
        }
        name.setText(listsBean.getShopname());

        // The order amount is appended as it comes, after the "总价 ￥" prefix.
        commission_item_tc.setText("总价 ￥"+listsBean.getOrder_amount());
    }
}
