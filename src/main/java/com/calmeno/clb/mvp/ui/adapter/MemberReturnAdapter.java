/*
 * Fills one refund row per MemberReturnBean. The row shows the date, refund amount, count-card
 * return count, refund method, member name and card type. Refund method and card type are chosen
 * by comparing code strings against a fixed set. A null refund_type or type throws.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberReturnBean;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberReturnAdapter extends BaseQuickAdapter<MemberReturnBean, BaseViewHolder> {

    public MemberReturnAdapter(List<MemberReturnBean> data) {
        super(R.layout.smallshop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberReturnBean item) {
        TextView order = helper.getView(R.id.commission_item_time);
        TextView carruu = helper.getView(R.id.commission_item_order);
        TextView username = helper.getView(R.id.commission_item_name);
        TextView pettype = helper.getView(R.id.commission_item_number);
        TextView withDayOrderon = helper.getView(R.id.commission_item_price);
        TextView withDayOrderMoney = helper.getView(R.id.commission_item_tcd);
        TextView erjibi = helper.getView(R.id.commission_item_total);
        TextView memberNumber = helper.getView(R.id.commission_item_tc);


        // inputtime must be numeric, or Long.parseLong throws a NumberFormatException.
        order.setText(TimeUtils.getTimeStrDate(Long.parseLong(item.getInputtime())));
        erjibi.setText("退款金额：" + item.getRefund_money());
        pettype.setText("次卡退卡次数：" + item.getCon_count());

        String refund_type = item.getRefund_type();
        // Codes "81" to "84" map to cash, two payment services, or other. Any other code leaves
        // the view's earlier text unchanged.
        if (refund_type.equals("81")) {
            carruu.setText("退款方式：现金");

        }if (refund_type.equals("82")) {
            carruu.setText("退款方式：支付宝");

        }if (refund_type.equals("83")) {
            carruu.setText("退款方式：微信");
        }if (refund_type.equals("84")) {
            carruu.setText("退款方式：其它");

        }
        username.setText("姓名:" + item.getUsername());
        // Only types 0, 1, 9 and 11 get a label; others show an empty label, and null throws.
        String type = item.getType();
        memberNumber.setText("");

        if (type.equals("0")){
            memberNumber.setText("卡类型：综合卡");
        }
        if (type.equals("1")){
            memberNumber.setText("卡类型：美容卡");
        }
        if (type.equals("9")){
            memberNumber.setText("卡类型：疫苗卡");
        }
        if (type.equals("11")){
            memberNumber.setText("卡类型：洗澡卡");
        }

    }
}
