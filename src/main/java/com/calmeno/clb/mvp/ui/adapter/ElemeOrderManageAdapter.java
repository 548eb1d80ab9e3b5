/*
 * Binds pending-order rows on the shared order-item layout. Each bind first hides every action
 * button and then shows only those the order status allows. This matters because holders are
 * recycled, and a row must not keep buttons from a previous order. Status is read from the nested
 * order detail, so the detail, its order and its user must all be present.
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
 * 待处理订单列表adapter
 */

public class ElemeOrderManageAdapter extends BaseQuickAdapter<ElemeOrderManageBean, BaseViewHolder> {

    public ElemeOrderManageAdapter(List<ElemeOrderManageBean> data) {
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

        helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getDetail().getUser().getName());
        helper.setText(com.calmeno.tatavet.R.id.tv_phone, item.getOrder_id());
        helper.setText(com.calmeno.tatavet.R.id.tv_time, "下单时间：" + (StringUtils.isEmpty(item.getCreate_time()) ? "" : DateUtils.timeStampToDate(Long.parseLong(item.getCreate_time()), DateUtils.FORMAT_MIDDLE)));
        // Must run before setStatusBtnVisiable; reversing the two calls would hide the buttons
        // just made visible.
        setStatusBtnGone(helper);
        helper.setText(R.id.tv_state, getStateName(item.getDetail().getOrder().getStatus()));
        setStatusBtnVisiable(helper,Integer.valueOf(item.getDetail().getOrder().getStatus()));
    }

    /**
     * Only status 1 exposes buttons, namely accept and cancel. Every other status leaves the row
     * with all actions hidden by setStatusBtnGone.
     */
    private void setStatusBtnVisiable(BaseViewHolder helper,  int status) {
        if(status == 1){
            helper.setGone(R.id.tv_receive_order, true);
            helper.setGone(R.id.tv_cancel_order, true);
        }

    }

    /**
     * Hides all eight action buttons, including send-goods, so each bind starts from a known
     * state.
     */
    private void setStatusBtnGone(BaseViewHolder helper) {
        helper.setGone(R.id.tv_receive_order, false);
        helper.setGone(R.id.tv_cancel_order, false);
        helper.setGone(R.id.tv_distribution_msg, false);
        helper.setGone(R.id.tv_print_order, false);
        helper.setGone(R.id.tv_reminder_reply, false);
        helper.setGone(R.id.tv_refund_dispose, false);
        helper.setGone(R.id.tv_refund_detail, false);
        helper.setGone(R.id.tv_send_goods, false);
    }

    /**
     * Codes outside 1, 5, 7, 8, 9, 10 and 15 return an empty string, which leaves the state view
     * blank.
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
