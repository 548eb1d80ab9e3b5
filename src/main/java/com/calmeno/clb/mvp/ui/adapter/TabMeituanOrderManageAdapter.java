/*
 * Binds each order to a row of tab_meituan_order_managers_item and decides which status text, time
 * text, reminder block and action buttons appear, based on the tab code mType fixed at
 * construction. convert first fills the fields that every tab shares and resets the reminder block
 * and tv_ctime. It then sets tab-specific status and time text, and hides all buttons through
 * setStatusBtnGone before the switch and the trailing mType "4" check show the allowed ones. The
 * last steps set tv_ctime and tv_time visibility on every bind. Status codes become labels through
 * getStateName, and state "0" marks an order still pending.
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

/**
 * 美团管理
 *
 */
public class TabMeituanOrderManageAdapter extends BaseQuickAdapter<MeituanOrderListEntity, BaseViewHolder> {
    /**
     * "1" and "2" share the accept and cancel rules, "3" is the reminder tab, "4" shows refund
     * buttons and "5" shows printing; other values show no buttons.
     */
    private String mType = "1";

    public TabMeituanOrderManageAdapter(List<MeituanOrderListEntity> data, String type) {
        super(R.layout.tab_meituan_order_managers_item, data);
        this.mType = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MeituanOrderListEntity item) {
        RelativeLayout ll_cuidan=helper.getView(R.id.ll_cuidan);
        TextView tv_ctime=helper.getView(R.id.tv_ctime);
        TextView tv_time=helper.getView(com.calmeno.tatavet.R.id.tv_time);
        helper.addOnClickListener(R.id.tv_receive_order);//接单
        helper.addOnClickListener(R.id.tv_cancel_order);//取消
        helper.addOnClickListener(R.id.tv_distribution_msg);//查看配送信息
        helper.addOnClickListener(R.id.tv_print_order);//打印
        helper.addOnClickListener(R.id.tv_reminder_reply);//去回复
        helper.addOnClickListener(R.id.tv_refund_dispose);//去处理
        helper.addOnClickListener(R.id.tv_refund_detail);//退单详情
        helper.addOnClickListener(R.id.tv_detail);//详情

        helper.setText(R.id.tv_order_id, item.getOrder_id() + "");
        helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getRecipient_name() + "");
        helper.setText(com.calmeno.tatavet.R.id.tv_phone, item.getRecipient_phone() + "");
        // The reminder block and tv_ctime text are reset on each bind because rows are reused;
        // only pending orders on tab "3" turn the block back on.
        ll_cuidan.setVisibility(View.GONE);
        // A non-empty ctime is parsed as a long, so a non-numeric value throws
        // NumberFormatException.
        if (!StringUtils.isEmpty(item.getCtime()))
            helper.setText(com.calmeno.tatavet.R.id.tv_time, DateUtils.timeStamp2Date(Long.parseLong(item.getCtime())));
        else
            helper.setText(com.calmeno.tatavet.R.id.tv_time, "");
        helper.setText(R.id.tv_ctime,"");
        if (mType.equals("3")) {
            // As in the status-4 branch below, an order without estimate_arrival_time shows no time.
            if (!StringUtils.isEmpty(item.getEstimate_arrival_time()))
                helper.setText(R.id.tv_ctime, "预计送达：" + DateUtils.timeStamp2Date(Long.parseLong(item.getEstimate_arrival_time())) + " 送达");
            if (item.getState().equals("0")) {
                helper.setText(R.id.tv_state, "待处理");
                ll_cuidan.setVisibility(View.VISIBLE);
                //催单时间
                if (!StringUtils.isEmpty(item.getRemind_time()) && item.getRemind_time().contains(",")) {
                    // remind_time holds comma-separated timestamps, and the last one is shown with
                    // the count. For example, "100,200,300" shows the time of 300 and 顾客第3次催单.
                    String[] sourceStrArray = item.getRemind_time().split(",");
                    List<String> numList = Arrays.asList(sourceStrArray);
                    helper.setText(R.id.tv_cuidan, DateUtils.timeStamp2Date(Long.parseLong(numList.get(numList.size() - 1))) + "顾客第" + numList.size() + "次催单");
                } else if(!StringUtils.isEmpty(item.getRemind_time())){
                    // A single timestamp without a comma counts as the first reminder; an empty
                    // value leaves tv_cuidan untouched.
                    helper.setText(R.id.tv_cuidan, DateUtils.timeStamp2Date(Long.parseLong(item.getRemind_time())) + "顾客第1次催单");
                }
            } else {
                helper.setText(R.id.tv_state, "已处理");
                ll_cuidan.setVisibility(View.GONE);
            }
        } else if(mType.equals("4") && !StringUtils.isEmpty(item.getCtime())){
            // On tab "4", tv_ctime shows the creation time, but for a status-4 order with an
            // arrival estimate the step below replaces it.
            helper.setText(R.id.tv_ctime, DateUtils.timeStamp2Date(Long.parseLong(item.getCtime())));
        }
        if (!mType.equals("3")) {
            // Outside tab "3", tv_state is the status label; codes other than 1, 2, 4, 8 and 9
            // give an empty label.
            helper.setText(R.id.tv_state, getStateName(item.getStatus()));
            if (item.getStatus() == 4 && !StringUtils.isEmpty(item.getEstimate_arrival_time())) {
                helper.setText(R.id.tv_ctime, "预计送达：" + DateUtils.timeStamp2Date(Long.parseLong(item.getEstimate_arrival_time())) + " 送达");
            }
        }
        //隐藏所有按钮
        setStatusBtnGone(helper);
        switch (mType) {
            case "1":
                // A status-9 order keeps every button hidden on this tab.
                if (item.getStatus() == 9) {
                    //已取消状态不显示按钮
                    break;
                }
                //全部
                if (item.getState().equals("0")) {
                    // For a pending order (state "0"), statuses 1 and 2 offer accept and cancel,
                    // and any other status offers only cancel; getState() must be non-null.
                    if (item.getStatus() == 1 || item.getStatus() == 2) {
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_receive_order));
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                    } else {
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                    }
                } else {
                    // A handled order shows cancel, delivery info and print only at status 4;
                    // otherwise it shows no buttons.
                    if (item.getStatus() == 4) {
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_distribution_msg));
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_print_order));
                    }
                }
                break;
            case "2":
                // Tab "2" repeats tab "1"'s rules line for line, so both branches must change
                // together to keep the tabs alike.
                if(item.getStatus()==9){
                    //已取消状态不显示按钮
                    break;
                }
                //待处理
                if (item.getState().equals("0")) {
                    if (item.getStatus() == 1 || item.getStatus() == 2) {
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_receive_order));
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                    } else {
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                    }
                } else {
                    if (item.getStatus() == 4) {
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_distribution_msg));
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_print_order));
                    }
                }
                break;
            // On the reminder tab, pending orders get reply and delivery info and handled ones get
            // only delivery info, whatever their status.
            case "3":
                //催单提醒
                if (item.getState().equals("0")) {
                    //待处理
                    setStatusBtnVisiable((TextView) helper.getView(R.id.tv_reminder_reply));
                    setStatusBtnVisiable((TextView) helper.getView(R.id.tv_distribution_msg));
                } else {
                    //已处理
                    setStatusBtnVisiable((TextView) helper.getView(R.id.tv_distribution_msg));
                }
                break;
            // Every order on the print tab gets the print button, whatever its state.
            case "5":
                //打印小票
                setStatusBtnVisiable((TextView) helper.getView(R.id.tv_print_order));
                break;
            default:
        }
        // Refund buttons are set after the switch, which has no "4" case. A pending order not at
        // status 9 gets the handle button, state "1" gets refund detail, and any other state gets
        // none.
        if(mType.equals("4")){
            if(item.getState().equals("0")) {
                //待处理
                if (item.getStatus() != 9) {
                    setStatusBtnVisiable((TextView) helper.getView(R.id.tv_refund_dispose));
                }
            }else if(item.getState().equals("1")) {
                setStatusBtnVisiable((TextView) helper.getView(R.id.tv_refund_detail));
            }
        }
        // Visibility is set both ways on every bind so a reused row shows the right time views for
        // this tab: tv_ctime is gone only on tab "5", and tv_time only on tab "4".
        if(mType.equals("5")){
            tv_ctime.setVisibility(View.GONE);
        }else{
            tv_ctime.setVisibility(View.VISIBLE);
        }
        if(mType.equals("4")){
            tv_time.setVisibility(View.GONE);
        }else{
            tv_time.setVisibility(View.VISIBLE);
        }


    }


    /**
     * 显示按钮
     */
    private void setStatusBtnVisiable(TextView textView) {
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏所有状态按钮
     */
    private void setStatusBtnGone(BaseViewHolder helper) {
        helper.setGone(R.id.tv_receive_order, false);//接单
        helper.setGone(R.id.tv_cancel_order, false);//取消
        helper.setGone(R.id.tv_distribution_msg, false);//查看配送信息
        helper.setGone(R.id.tv_print_order, false);//打印
        helper.setGone(R.id.tv_reminder_reply, false);//去回复
        helper.setGone(R.id.tv_refund_dispose, false);//去处理
        helper.setGone(R.id.tv_refund_detail, false);//退单详情

    }

    /**
     * Unlisted status codes, such as 3, return an empty label.
     */
    public String getStateName(int state) {
        String status = "";
        switch (state) {
            case 1:
                status = "用户已提交订单";
                break;
            case 2:
                status = "向商家推送订单";
                break;
            case 4:
                status = "商家已确认";
                break;
            case 8:
                status = "订单已完成";
                break;
            case 9:
                status = "订单已取消";
                break;
            default:
                break;
        }
        return status;
    }
}
