/*
 * Binds reminder rows on the shared order-item layout: buyer name, order id, latest delivery time
 * and status label. All action buttons are hidden and then only the reminder-reply button is
 * shown. So reply is the only action these rows offer, although other child clicks stay
 * registered.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.utils.DateUtils;

import java.util.List;

public class ElemeOrderRemindAdapter extends BaseQuickAdapter<ElemeOrderManageBean, BaseViewHolder> {

    public ElemeOrderRemindAdapter(List<ElemeOrderManageBean> data) {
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
        // The latest send time from the nested order is passed straight to DateUtils as a
        // timestamp, so the detail and its order must be non-null.
        helper.setText(com.calmeno.tatavet.R.id.tv_time, "建议送达时间:"+ DateUtils.timeStampToDate(item.getDetail().getOrder().getLatest_send_time(), DateUtils.FORMAT_MIDDLE));
        setStatusBtnGone(helper);
        // Status is taken from the nested order, not the top-level item.
        helper.setText(R.id.tv_state, getStateName(item.getDetail().getOrder().getStatus()));
        // Must follow setStatusBtnGone, which hides this same button.
        helper.setGone(R.id.tv_reminder_reply, true);
    }

    private void setStatusBtnVisiable(BaseViewHolder helper,  int status) {


    }

    /**
     * Hides all eight action buttons so a recycled row starts without stale actions.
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
     * Codes outside 1, 5, 7, 8, 9, 10 and 15 give an empty label.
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
