/*
 * Renders one income summary row per member-income entry, with a color swatch, labeled amounts and
 * a computed total. The type field picks the labels and how the total is formed. Types "1" to "4"
 * each reset the labels to zero defaults, replace them with whichever openCard, recharge and
 * refund strings are present, and write the net figure into the percent view. The recharge and
 * refund views are made visible on every bind first, because the type branches may have hidden
 * them on a recycled row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberIncomeMoney;

import java.util.ArrayList;

public class CashiersAdapter extends BaseQuickAdapter<MemberIncomeMoney, BaseViewHolder> {

    private Context context;
    public CashiersAdapter(ArrayList<MemberIncomeMoney> data, Context context) {
        super(R.layout.incomemoneymember_item, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberIncomeMoney item) {
        helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getName());
        // tv_color is filled below with the item's colour, which is used as a color resource id
        // resolved through the context.
        TextView color = helper.getView(R.id.tv_color);
        TextView percentage = helper.getView(R.id.tv_percent);
        TextView return_clip =helper.getView(R.id.tv_return_clip);
        TextView return_money =helper.getView(R.id.tv_return_money);
        TextView recharge = helper.getView(R.id.tv_recharge);
        recharge.setVisibility(View.VISIBLE);
        return_money.setVisibility(View.VISIBLE);
        //颜色色号
        color.setBackgroundColor(context.getResources().getColor(item.getColour()));
        //店内余额会员
        if (item.getType().equals("1")) {
            // Type "1" totals openCard plus recharge minus refund, so "100", "50" and "30" give
            // 120.0; an empty field keeps its zero label and counts as 0.
            return_clip.setText("开卡："+0);
            return_money.setText("退款："+"-"+0);
            recharge.setText("充值：" +0);
            float b1=0;
            if(TextUtils.isEmpty(item.getOpenCard())){}else {
                //开卡
                b1 = Float.valueOf(item.getOpenCard());
                return_clip.setText("开卡:" + item.getOpenCard());
            }
            //充值
            float b2=0;
            if(TextUtils.isEmpty(item.getRecharge())){}else {
                b2 = Float.valueOf(item.getRecharge());
                recharge.setText("充值：" + item.getRecharge());
            }
            //退款
            float b3=0;
            if(TextUtils.isEmpty(item.getRefund())){}else {
                return_money.setText("退款:" + "-" +  item.getRefund());
                b3 = Float.valueOf(item.getRefund());
            }
            // 可用余额
            float sum = b1+b2-b3;
            percentage.setText("" + sum);
        }
        //店内次数会员
        if(item.getType().equals("2")){
            // Type "2" hides the recharge line and totals openCard minus refund.
            return_clip.setText("收入："+0);
            return_money.setText("退款："+"-"+' '+0);
            recharge.setVisibility(View.GONE);
            //收入
            float a1=0;
            if(TextUtils.isEmpty(item.getOpenCard())){}else {
                a1 = Float.valueOf(item.getOpenCard());
                return_clip.setText("收入:" + item.getOpenCard());
            }
            //退款
            float a3=0;
            if(TextUtils.isEmpty(item.getRefund())){}else {
                return_money.setText("退款:" + "-" +  item.getRefund());
                a3 = Float.valueOf(item.getRefund());
            }
            //会员卡销售
            float a4=0;

            float sum = a1+a4-a3;
            percentage.setText("" + sum);
        }
        //充值卡
        if(item.getType().equals("3")){
            // Types "3" and "4" relabel the refund as expense and total openCard minus refund; for
            // example "80" and "20" give 60.0.
            return_clip.setText("收入："+0);
            return_money.setText("支出："+"-"+' '+0);
            recharge.setVisibility(View.GONE);
            //收入
            float a1=0;
            if(TextUtils.isEmpty(item.getOpenCard())){}else {
                a1 = Float.valueOf(item.getOpenCard());
                return_clip.setText("收入:" + item.getOpenCard());
            }
            //支出
            float a3=0;
            if(TextUtils.isEmpty(item.getRefund())){}else {
                return_money.setText("支出:" + "-" +  item.getRefund());
                a3 = Float.valueOf(item.getRefund());
            }

            float sum = a1+0-a3;
            percentage.setText("" + sum);
        }

        if(item.getType().equals("4")){
            return_clip.setText("收入："+0);
            return_money.setText("支出："+"-"+' '+0);
            recharge.setVisibility(View.GONE);
            //收入
            float a1=0;
            if(TextUtils.isEmpty(item.getOpenCard())){}else {
                a1 = Float.valueOf(item.getOpenCard());
                return_clip.setText("收入:" + item.getOpenCard());
            }
            //支出
            float a3=0;
            if(TextUtils.isEmpty(item.getRefund())){}else {
                return_money.setText("支出:" + "-" +  item.getRefund());
                // In type "4" the expense line is hidden once a value is present, while its amount
                // is still subtracted from the total.
                return_money.setVisibility(View.GONE);
                a3 = Float.valueOf(item.getRefund());
            }

            float sum = a1+0-a3;
            percentage.setText("" + sum);
        }
    }
}
