/*
 * Fills one row per member recharge or card-opening record. The row shows date, member name, card
 * number, card type name, amount, payment method and cashier. The amounts shown depend on the card
 * type: type "0" uses money values, and any other type uses count values.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberRecharge;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberRechargeAdapter  extends BaseQuickAdapter<MemberRecharge.ListsBean, BaseViewHolder> {

    public MemberRechargeAdapter(List<MemberRecharge.ListsBean> data) {
        super(R.layout.memberrecharge_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberRecharge.ListsBean item) {
        Log.e("print", "convert: "+item.toString());
        // inputtime must be a numeric string. Long.parseLong throws a NumberFormatException
        // otherwise.
        helper.setText(R.id.order1, TimeUtils.getTimeStrDate2(Long.parseLong(item.getInputtime())));
        helper.setText(R.id.price3,item.getTruename());
        helper.setText(R.id.tv_discount4,item.getCardnumber());
        helper.setText(R.id.tv_privce5, Constants.getName(item.getCardtype()));
        // cardtype must be non-null. For "0" the row shows money recharged and given, plus money
        // paid. For any other type it shows counts recharged and given, plus payforcount as the
        // amount paid.
        if (item.getCardtype().equals("0")){
            helper.setText(R.id.tv_privce6,"充值 " + item.getMoney()+ " 赠送 " + item.getGivemoney());
            helper.setText(R.id.name10,"支付金额 "+item.getMoney());
        }else {
            helper.setText(R.id.tv_privce6,"充值 " + item.getCounts()+ " 赠送 " + item.getGivecount());
            helper.setText(R.id.name10,"支付金额 "+item.getPayforcount());
        }
        helper.setText(R.id.time7,Constants.getPayName(item.getPtype()));

        // Only isnew values "1" (开卡, open card) and "0" (充值, recharge) set this label. Any other
        // value leaves whatever text the view already held.
        if (TextUtils.equals(item.getIsnew(),"1")){
            helper.setText(R.id.name8,"开卡");
        }if (TextUtils.equals(item.getIsnew(),"0")){
            helper.setText(R.id.name8,"充值");
        }
        helper.setText(R.id.time9,"收银员 "+item.getManager());
    }
}
