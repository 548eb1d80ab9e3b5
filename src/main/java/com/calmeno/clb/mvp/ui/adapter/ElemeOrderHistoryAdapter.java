/*
 * Binds rows for the all-orders list on the shared order-item layout, showing buyer name, order
 * id, creation time and a status label. Every action button and the bottom button bar are hidden
 * on each bind. As a result these rows offer no actions, even though child clicks are still
 * registered.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

/**
 * 全部订单列表adapter
 */

public class ElemeOrderHistoryAdapter extends BaseQuickAdapter<ElemeOrderManageBean, BaseViewHolder> {


    public ElemeOrderHistoryAdapter(List<ElemeOrderManageBean> data) {
        super(R.layout.eleme_order_managers_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeOrderManageBean item) {
        helper.addOnClickListener(R.id.tv_receive_order);
        helper.addOnClickListener(R.id.tv_cancel_order);
        helper.addOnClickListener(R.id.tv_distribution_msg);
        helper.addOnClickListener(R.id.tv_print_order);
        helper.addOnClickListener(R.id.tv_reminder_reply);
        helper.addOnClickListener(R.id.tv_refund_dispose);
        helper.addOnClickListener(R.id.tv_refund_detail);
        // Detail and its user must both be non-null, or this throws.
        helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getDetail().getUser().getName());
        // The order id is placed in the view whose id names a phone number.
        helper.setText(com.calmeno.tatavet.R.id.tv_phone, item.getOrder_id());
        // Creation time is a numeric string timestamp. An empty value leaves only the prefix,
        // while non-numeric text throws NumberFormatException.
        helper.setText(com.calmeno.tatavet.R.id.tv_time, "下单时间：" + (StringUtils.isEmpty(item.getCreate_time()) ? "" : DateUtils.timeStampToDate(Long.parseLong(item.getCreate_time()), DateUtils.FORMAT_MIDDLE)));
        // Status is read from the top-level item and parsed as an integer, so a null or
        // non-numeric value throws here.
        helper.setText(R.id.tv_state, getStateName(Integer.valueOf(item.getStatus())));
        setStatusBtnGone(helper);
        // Hiding the whole bottom bar is what keeps the row free of buttons, beyond the per-button
        // hiding above.
        helper.setGone(R.id.ll_buttom_button,false);
    }

    private void setStatusBtnGone(BaseViewHolder helper) {
        helper.setGone(R.id.tv_receive_order, false);
        helper.setGone(R.id.tv_cancel_order, false);
        helper.setGone(R.id.tv_distribution_msg, false);
        helper.setGone(R.id.tv_print_order, false);
        helper.setGone(R.id.tv_reminder_reply, false);
        helper.setGone(R.id.tv_refund_dispose, false);
        helper.setGone(R.id.tv_refund_detail, false);
    }

    /**
     * Maps codes 1, 5, 7, 8, 9, 10 and 15 to labels, and unknown codes yield an empty string.
     */
    public String getStateName(int status) {
        String statuName = "";
        switch (status) {
            case 1:
                statuName = "待确认";
                break;
            case 5:
                statuName = "已确认";
                break;
            case 7:
                statuName = "骑士已接单";
                break;
            case 8:
                statuName = "骑士已取餐";
                break;
            case 9:
                statuName = "已完成";
                break;
            case 10:
                statuName = "已取消";
                break;
            case 15:
                statuName = "订单退款";
                break;
        }
        return statuName;
    }
}
