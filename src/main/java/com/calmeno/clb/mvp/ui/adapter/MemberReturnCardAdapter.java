/*
 * Fills one returned-card row per MemberReturnCard. The row shows the member name, card type name,
 * refund method, refund time and refund amount. Type names and refund methods come from lookups in
 * Constants. inputtime must be a numeric string.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberReturnCard;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class MemberReturnCardAdapter  extends BaseQuickAdapter<MemberReturnCard, BaseViewHolder> {

    public MemberReturnCardAdapter(List<MemberReturnCard> data) {
        super(R.layout.memberreturncard_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberReturnCard item) {
        helper.setText(R.id.order1, item.getUsername());
        helper.setText(R.id.num2, Constants.getName(item.getType()));
        helper.setText(R.id.price3,"退款方式 "+Constants.getReturnType(item.getRefund_type()));
       // A non-numeric inputtime makes Long.parseLong throw a NumberFormatException and fails the
       // bind.
       helper.setText(R.id.tv_discount4,"退款时间 "+ TimeUtils.getTimeStrDate2(Long.parseLong(item.getInputtime())));
        helper.setText(R.id.name8,"退款金额 "+item.getRefund_money());

    }
}
