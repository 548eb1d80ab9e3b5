/*
 * Binds one sales order per list row into the incomemoney_item layout: order number, customer
 * name, phone, card information, discount, payment breakdown, refund, note and total. Amount
 * fields arrive as strings. Each field's string is either parsed or concatenated into the row
 * text, as the code for that field shows. The return, print, SMS and content views are registered
 * as child-click targets. The host therefore handles those actions through the adapter's
 * child-click listener, not in this class.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Sales3;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

public class IncomeMoneyAdapter extends BaseQuickAdapter<Sales3.ListsBean, BaseViewHolder> {
    public IncomeMoneyAdapter(ArrayList<Sales3.ListsBean> data) {
        super(R.layout.incomemoney_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Sales3.ListsBean recordBean1) {

        helper.setText(com.calmeno.clb.R.id.order1, recordBean1.getOrdernum());
        helper.setText(com.calmeno.clb.R.id.price3, recordBean1.getTruename());
        helper.setText(com.calmeno.clb.R.id.tv_discount4, recordBean1.getPhone());
        // getUserid must be non-null here. A value of "0" marks a walk-in customer, and the row
        // shows 散客 in place of the card log.
        if (recordBean1.getUserid().equals("0")){
            helper.setText(com.calmeno.clb.R.id.tv_privce5, "散客");
        }else{
            helper.setText(com.calmeno.clb.R.id.tv_privce5, recordBean1.getCard_log());  //充值日志
        }
        // The discount is the original amount minus the order amount, both parsed as floats and
        // shown with two decimals. For example, "100" and "85.5" give "14.50". Either string being
        // null or non-numeric makes the parse throw.
        helper.setText(com.calmeno.clb.R.id.tv_privce6,
                "优惠金额 "+String.format("%.2f", Float.parseFloat(recordBean1.getOriginal_amout())-Float.parseFloat(recordBean1.getOrder_amout()))); //优惠金额
        TextView textView=helper.getView(com.calmeno.clb.R.id.time7);
        // Falls back to a fixed "no card" label when the card number is null or empty.
        if (!TextUtils.isEmpty(recordBean1.getCardnumber())){
            textView.setText(recordBean1.getCardnumber());
        }else{
            textView.setText("会员卡 无");
        }
        helper.setText(com.calmeno.clb.R.id.name8, "消费时间 "+TimeUtils.getTimeStrDate3(Long.valueOf(recordBean1.getInputtime())));
        TextView tv_paytype=helper.getView(com.calmeno.clb.R.id.time9);
        String paytype="";
        // Appends name[amount] pairs with no separator, so two payments give nameA[10]nameB[5]. A
        // null payment list leaves the text empty after the prefix.
        for(int i=0;recordBean1.getPayment()!=null&&i<recordBean1.getPayment().size();i++){
            paytype=paytype+ Constants.getPayName0(recordBean1.getPayment().get(i).getPaytype())+"["+recordBean1.getPayment().get(i).getPaymoney()+"]";
        }
        tv_paytype.setText("支付方式 "+paytype);
        helper.setText(com.calmeno.clb.R.id.name10, "退款金额 "+recordBean1.getRefund());
        if (!TextUtils.isEmpty(recordBean1.getNote())){
            helper.setText(com.calmeno.clb.R.id.tv_note11, "备注 "+recordBean1.getNote());
        }else{
            helper.setText(com.calmeno.clb.R.id.tv_note11, "备注 无");
        }
        helper.setText(com.calmeno.clb.R.id.note12, "合计金额 "+recordBean1.getOrder_amout());
        final TextView tv_return = helper.getView(com.calmeno.clb.R.id.tv_return);
        helper.addOnClickListener(com.calmeno.clb.R.id.tv_return);
        // Only "1" and "0" change the return button. Any other value leaves the text and enabled
        // state that this recycled view had for its previous item.
        if (TextUtils.equals(recordBean1.getIsrefund(),"1")){//已退货
            tv_return.setText("已退单");
            tv_return.setEnabled(false);
        }else if(TextUtils.equals(recordBean1.getIsrefund(),"0")){//未退货
            tv_return.setEnabled(true);
            tv_return.setText("退单");
        }
        helper.addOnClickListener(com.calmeno.clb.R.id.tv_print);
        TextView  tv_sms = helper.getView(com.calmeno.clb.R.id.tv_sms);
        tv_sms.setVisibility(View.VISIBLE);
        helper.addOnClickListener(com.calmeno.clb.R.id.tv_sms);
        helper.addOnClickListener(com.lihang.R.id.content);
    }


}
