/*
 * Turns each Sales3.ListsBean order into one ordermennage_item row inside convert, which the base
 * adapter calls for every bound row. The row shows the order number, member name, phone, formatted
 * input time, a payment summary, a refund marker and the amount. The refund button's text and
 * enabled state follow the item's isrefund flag. Click listeners go on the print, SMS,
 * refund-button and cst_content views, so the host reacts to those taps through the base adapter's
 * child-click callback.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Sales3;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class OrderMennageAdapter extends BaseQuickAdapter<Sales3.ListsBean, BaseViewHolder> {


    @BindView(R.id.tv_order)
    TextView              tvOrder;
    @BindView(R.id.tv_member_name)
    TextView              tvMemberName;
    @BindView(R.id.tv_member_phone)
    TextView              tvMemberPhone;
    @BindView(R.id.tv_order_time)
    TextView              tvOrderTime;
    @BindView(R.id.tv_order_return)
    TextView              tvOrderReturn;
    @BindView(R.id.tv_price)
    TextView              tvPrice;
    @BindView(R.id.tv_print)
    TextView              tvPrint;
    @BindView(R.id.tv_sms)
    TextView              tvSms;
    @BindView(R.id.tv_btnDelete)
    TextView              tvBtnDelete;

    public OrderMennageAdapter(List<Sales3.ListsBean> data) {
        super(R.layout.ordermennage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Sales3.ListsBean item) {
        helper.setText(R.id.tv_order, item.getOrdernum())
                .setText(R.id.tv_member_name, item.getTruename())
                .setText(R.id.tv_member_phone, item.getPhone())
                .addOnClickListener(R.id.tv_print)
                .addOnClickListener(R.id.tv_sms)
                .addOnClickListener(R.id.tv_btnDelete);


        TextView tvBtnDelete = (TextView) helper.getView(R.id.tv_btnDelete);
        helper.addOnClickListener(R.id.cst_content);
        // inputtime must be a decimal number string, because Long.valueOf throws
        // NumberFormatException for null or non-numeric text.
        helper.setText(R.id.tv_order_time, TimeUtils.getTimeStrDate2(Long.valueOf(item.getInputtime())));
        TextView payType = (TextView) helper.getView(R.id.tv_pay_type);
        String payName = "";
        // The null check runs on every pass, so a null payment list leaves payName empty and the
        // label stands alone. Two payments are joined with no separator, for example
        // name1[10]name2[5].
        for (int i = 0; item.getPayment() != null && i < item.getPayment().size(); i++) {
            payName += Constants.getPayName0(item.getPayment().get(i).getPaytype()) + "[" + item.getPayment().get(i).getPaymoney() + "]";
        }
        payType.setText("支付方式 " + payName);
        // refund must be non-null; any value other than "0" shows the red 有 marker, and exactly
        // "0" shows 无.
        if (!item.getRefund().equals("0")) {
            TextView tvReturn = (TextView) helper.getView(R.id.tv_order_return);
            tvReturn.setText(Html.fromHtml("<font color='#d0021b'>有</font>"));
        } else {
            helper.setText(R.id.tv_order_return, "无");
        }
        helper.setText(R.id.tv_price, item.getOrder_amout());

        // TextUtils.equals is null-tolerant. Any isrefund value other than "1" or "0", null
        // included, leaves the button's text and enabled state as they already were.
        if (TextUtils.equals(item.getIsrefund(), "1")) {

            tvBtnDelete.setText("已退单");
            tvBtnDelete.setEnabled(false);
        } else if (TextUtils.equals(item.getIsrefund(), "0")) {
            tvBtnDelete.setEnabled(true);
            tvBtnDelete.setText("退单");
        }

    }

}
