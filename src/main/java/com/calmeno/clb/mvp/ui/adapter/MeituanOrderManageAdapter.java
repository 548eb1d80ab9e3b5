/*
 * Binds order rows for several order lists chosen by a type code given at construction: recipient,
 * times, status text and a set of action buttons. Every bind first resets the reminder strip and
 * hides all seven buttons, then shows only those the type, State and Status allow. The time label
 * may be written up to three times (order time, then a type-specific time, then the arrival time
 * for confirmed orders), so the last write that applies wins. Timestamps are parsed from strings
 * with Long.parseLong and formatted by DateUtils.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.clb.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

public class MeituanOrderManageAdapter extends BaseQuickAdapter<MeituanOrderListEntity, BaseViewHolder> {

    /**
     * Selects the list being rendered: "1" and "2" share the same button rules, "3" is the
     * reminder list, "4" the refund list, and "5" shows only printing; the constructor replaces
     * this default.
     */
    private String mType = "1";

    public MeituanOrderManageAdapter(List<MeituanOrderListEntity> data, String type) {
        super(R.layout.meituan_order_managers_item, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeituanOrderListEntity item) {
        // The reminder strip is hidden at the start of every bind and shown again only for pending
        // rows of the reminder list.
        RelativeLayout relativeLayout = helper.getView(R.id.ll_cuidan);
        helper.addOnClickListener(R.id.tv_receive_order);
        helper.addOnClickListener(R.id.tv_cancel_order);
        helper.addOnClickListener(R.id.tv_distribution_msg);
        helper.addOnClickListener(R.id.tv_print_order);
        helper.addOnClickListener(R.id.tv_reminder_reply);
        helper.addOnClickListener(R.id.tv_refund_dispose);
        helper.addOnClickListener(R.id.tv_refund_detail);
        helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getRecipient_name() + "");
        helper.setText(com.calmeno.tatavet.R.id.tv_phone, item.getRecipient_phone()+"");
        relativeLayout.setVisibility(View.GONE);//催单
        if (!StringUtils.isEmpty(item.getCtime())) {
            // Ctime must be a numeric string, otherwise Long.parseLong throws
            // NumberFormatException during binding.
            helper.setText(com.calmeno.tatavet.R.id.tv_time, "下单时间：" + DateUtils.timeStamp2Date(Long.parseLong(item.getCtime())));
        }
        if (mType.equals("3")) {
            // For reminder lists the arrival time, when present, replaces the order time.
            if (!StringUtils.isEmpty(item.getEstimate_arrival_time())) {
                helper.setText(com.calmeno.tatavet.R.id.tv_time, "预计送达：" + DateUtils.timeStamp2Date(Long.parseLong(item.getEstimate_arrival_time())) + " 送达");
            }
            // In the reminder list the status text comes from State ("0" pending), not from
            // Status.
            if (item.getState().equals("0")) {
                helper.setText(R.id.tv_state, "待处理");
                relativeLayout.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_cuidan, "");
                if (!StringUtils.isEmpty(item.getRemind_time())) {
                    // Remind_time holds reminder timestamps separated by commas; the last one is
                    // shown with the count, so "100,200,300" shows the date of 300 as the 3rd
                    // reminder.
                    if (item.getRemind_time().contains(",")) {
                        List<String> list = Arrays.asList(item.getRemind_time().split(","));
                        helper.setText(R.id.tv_cuidan, DateUtils.timeStamp2Date(Long.parseLong(list.get(list.size() - 1))) + "顾客第" + list.size() + "次催单");
                    } else {
                        helper.setText(R.id.tv_cuidan, DateUtils.timeStamp2Date(Long.parseLong(item.getRemind_time())) + "顾客第1次催单");
                    }
                }
            } else {
                helper.setText(R.id.tv_state, "已处理");
                relativeLayout.setVisibility(View.GONE);
            }
        } else if (mType.equals("4")) {
            // Refund lists overwrite the time label with Ctime when it is present.
            if (!StringUtils.isEmpty(item.getCtime())) {
                helper.setText(com.calmeno.tatavet.R.id.tv_time, "退款时间：" + DateUtils.timeStamp2Date(Long.parseLong(item.getCtime())));
            }
        }
        // For every list except reminders, the state text comes from Status. A confirmed order (4)
        // with an arrival time rewrites the time label once more, so in the refund list such a row
        // shows the arrival time instead of the refund time.
        if (!mType.equals("3")) {
            helper.setText(R.id.tv_state, getStateName(item.getStatus()));
            if (item.getStatus() == 4 && !StringUtils.isEmpty(item.getEstimate_arrival_time())) {
                helper.setText(com.calmeno.tatavet.R.id.tv_time, "预计送达：" + DateUtils.timeStamp2Date(Long.parseLong(item.getEstimate_arrival_time())) + " 送达");
            }
        }
        // Hiding all buttons first means a recycled row shows only the buttons that the rules
        // below turn back on.
        setStatusBtnGone(helper);
        switch (mType) {
            case "1":
                // Cancelled orders (status 9) get no buttons. Pending rows (State "0") with status
                // 1 or 2 offer accept and cancel, other pending rows only cancel. Handled rows
                // offer cancel, delivery info and print only when status is 4.
                if (item.getStatus() != 9) {
                    if (item.getState().equals("0")) {
                        if (item.getStatus() == 1 || item.getStatus() == 2) {
                            setStatusBtnVisiable(helper.getView(R.id.tv_receive_order));
                            setStatusBtnVisiable(helper.getView(R.id.tv_cancel_order));
                        } else {
                            setStatusBtnVisiable(helper.getView(R.id.tv_cancel_order));
                        }
                    } else {
                        if (item.getStatus() == 4) {
                            setStatusBtnVisiable(helper.getView(R.id.tv_cancel_order));
                            setStatusBtnVisiable(helper.getView(R.id.tv_distribution_msg));
                            setStatusBtnVisiable(helper.getView(R.id.tv_print_order));
                        }
                    }
                }
                break;
            case "2":
                // Same rules as type "1".
                if (item.getStatus() != 9) {
                    if (item.getState().equals("0")) {
                        if (item.getStatus() == 1 || item.getStatus() == 2) {
                            setStatusBtnVisiable(helper.getView(R.id.tv_receive_order));
                            setStatusBtnVisiable(helper.getView(R.id.tv_cancel_order));
                        } else {
                            setStatusBtnVisiable(helper.getView(R.id.tv_cancel_order));
                        }
                    } else {
                        if (item.getStatus() == 4) {
                            setStatusBtnVisiable(helper.getView(R.id.tv_cancel_order));
                            setStatusBtnVisiable(helper.getView(R.id.tv_distribution_msg));
                            setStatusBtnVisiable(helper.getView(R.id.tv_print_order));
                        }
                    }
                }
                break;
            case "3":
                // Pending reminders offer a reply and delivery info; handled ones offer only
                // delivery info.
                if (item.getState().equals("0")) {
                    setStatusBtnVisiable(helper.getView(R.id.tv_reminder_reply));
                    setStatusBtnVisiable(helper.getView(R.id.tv_distribution_msg));
                } else {
                    setStatusBtnVisiable(helper.getView(R.id.tv_distribution_msg));
                }
                break;
            case "5":
                setStatusBtnVisiable(helper.getView(R.id.tv_print_order));
                break;
        }
        // Refund buttons are set here because the switch has no case for "4": pending refunds on
        // orders that are not cancelled get the handle button, and State "1" gets the details
        // button.
        if (mType.equals("4")) {
            if (item.getState().equals("0")) {
                if (item.getStatus() != 9) {
                    setStatusBtnVisiable(helper.getView(R.id.tv_refund_dispose));
                }
            } else if (item.getState().equals("1")) {
                setStatusBtnVisiable(helper.getView(R.id.tv_refund_detail));
            }
        }
    }

    private void setStatusBtnVisiable(TextView view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * setGone(id, false) sets each view to GONE; passing true would make it visible.
     */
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
     * Maps Status codes 1, 2, 4, 8 and 9 to labels; any other code gives an empty label.
     */
    public String getStateName(int stateCode) {
        String stateName = "";
        switch (stateCode) {
            case 1:
                stateName = "用户已提交订单";
                break;
            case 2:
                stateName = "向商家推送订单";
                break;
            case 4:
                stateName = "商家已确认";
                break;
            case 8:
                stateName = "订单已完成";
                break;
            case 9:
                stateName = "订单已取消";
                break;
        }

        return stateName;
    }
}
