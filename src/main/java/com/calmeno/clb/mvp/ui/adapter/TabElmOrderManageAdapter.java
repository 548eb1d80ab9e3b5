/*
 * Binds each order to a row of tab_elm_order_managers_item, filling order id, customer name and
 * phone, then choosing the status label, the time shown and which action buttons appear from the
 * tab code in mType. convert registers every action id as a child click and hides all action
 * buttons through setStatusBtnGone. The switch on mType then turns on only the buttons that tab
 * allows for the order. Numeric status and refund codes become display labels through
 * getStateName, getRefundTypeName and getRefundStateName. In the refund tab, an "sType" value read
 * from SPUtils decides whether the refund label is shown at all.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeReufndListBean;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class TabElmOrderManageAdapter extends BaseQuickAdapter<ElemeOrderManageBean , BaseViewHolder> {
    /**
     * Tab code that selects the branch in convert. "1" to "4" each have a branch; any other value
     * leaves the row with only id, name and phone, and every action button hidden.
     */
    private String mType="1";
    public TabElmOrderManageAdapter(List<ElemeOrderManageBean> data,String type) {
        super(R.layout.tab_elm_order_managers_item,data);
        this.mType=type;
    }
    /**
     * Only rows bound after the call are affected; rows already on screen keep their old buttons
     * and texts until the adapter binds them again.
     */
    public void setmType(String mType) {
        this.mType = mType;
    }
    @Override
    protected void convert(BaseViewHolder helper, ElemeOrderManageBean item) {
        // Registering these ids lets clicks on the buttons reach the adapter's child-click
        // listener, which must tell the actions apart by view id.
        helper.addOnClickListener(R.id.tv_detail);//详情
        helper.addOnClickListener(R.id.tv_receive_order);//接单
        helper.addOnClickListener(R.id.tv_send_out);//出餐完成
        helper.addOnClickListener(R.id.tv_logistics);//查看物流
        helper.addOnClickListener(R.id.tv_refund_dispose);//去处理
        helper.addOnClickListener(R.id.tv_refund_detail);//退单详情
        helper.addOnClickListener(R.id.tv_reminder_reply);
        helper.addOnClickListener(R.id.tv_cancel_order);//商家取消
        helper.setText(R.id.tv_order_id, item.getOrder_id() + "");
        helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getDetail().getUser().getName());
        helper.setText(com.calmeno.tatavet.R.id.tv_phone, item.getDetail().getUser().getPhone());
        // Rows are reused, so every button is hidden first here; without this a row would keep
        // buttons that were shown for the order bound to it before.
        setStatusBtnGone(helper);
        switch (mType) {
            case "1":
                //全部
                helper.setText(R.id.tv_state, "待接单");
                setStatusBtnVisiable((TextView) helper.getView(R.id.tv_receive_order));
                setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                helper.setText(R.id.tv_state, getStateName(item.getDetail().getOrder().getStatus()));
                // create_time is parsed as a long timestamp, so a null or non-numeric value throws
                // NumberFormatException and stops the bind.
                helper.setText(R.id.tv_ctime, DateUtils.timeStampToDate(Long.parseLong(item.getCreate_time()), DateUtils.FORMAT_MIDDLE));
                break;
            case "2":
                //退单
                helper.setText(R.id.tv_ctime, DateUtils.timeStampToDate(Long.parseLong(item.getCreate_time()), DateUtils.FORMAT_MIDDLE));
                List<ElemeReufndListBean> reufnd_list = item.getReufnd_list();
                // The refund state label is shown only when the stored "sType" preference is "4";
                // when the key is absent, the default "" keeps it hidden.
                if ("4".equals(SPUtils.getInstance().getString("sType", ""))) {
                    helper.setGone(R.id.tv_refund_state, true);
                } else {
                    helper.setGone(R.id.tv_refund_state, false);
                }
                if (reufnd_list != null && reufnd_list.size() > 0) {
                    ElemeReufndListBean listBean = reufnd_list.get(0);
                    // The first refund record drives the row. Its type label wins when
                    // getRefundTypeName knows the code; otherwise the status label is used. For
                    // example, type "99" with status 20 shows 部分退款成功, while type "20" shows 客服介入
                    // whatever the status.
                    helper.setText(R.id.tv_refund_state, StringUtils.isEmpty(getRefundTypeName(listBean.getType())) ? getRefundStateName(listBean.getStatus()) : getRefundTypeName(listBean.getType()));
                    // Replaces the creation time written above with the refund's input time.
                    helper.setText(R.id.tv_ctime, DateUtils.timeStampToDate(Long.parseLong(listBean.getInputtime()), DateUtils.FORMAT_MIDDLE));
                    // A refund with type "10" or status 10 gets the handle button; any other
                    // refund gets only the refund-detail button.
                    if ("10".equals(listBean.getType()) || listBean.getStatus() == 10) {
                        helper.setGone(R.id.tv_refund_dispose, true);
                        helper.setGone(R.id.tv_refund_detail, false);
                    } else {
                        helper.setGone(R.id.tv_refund_detail, true);
                        helper.setGone(R.id.tv_refund_dispose, false);
                    }
                } else {
                    // Without refund records, the buttons follow the order status string. "1"
                    // shows accept and cancel, "5" shows meal-ready and cancel, "8" shows
                    // logistics and cancel, and any other value shows none. Calling equals on a
                    // null status throws.
                    if (item.getStatus().equals("1")) {
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_receive_order));
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                    }else if (item.getStatus().equals("5")){
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_send_out));
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                    }else if (item.getStatus().equals("8")){
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_logistics));
                        setStatusBtnVisiable((TextView) helper.getView(R.id.tv_cancel_order));
                    }

                }
                // The same status string is parsed here, so a non-numeric status throws
                // NumberFormatException; a numeric code without a label gives an empty tv_state.
                helper.setText(R.id.tv_state, getStateName(Integer.valueOf(item.getStatus())));
                break;
            case "3":
                helper.setText(R.id.tv_state, getStateName(item.getDetail().getOrder().getStatus()));
                // This tab shows the order's latest send time instead of the creation time, and
                // the reminder reply is its only button.
                helper.setText(R.id.tv_ctime, DateUtils.timeStampToDate(item.getDetail().getOrder().getLatest_send_time(),DateUtils.FORMAT_MIDDLE));
                setStatusBtnVisiable((TextView) helper.getView(R.id.tv_reminder_reply));
                break;
            case "4":
                //已完成
                helper.setText(R.id.tv_state, getStateName(Integer.valueOf(item.getStatus())));
                helper.setText(R.id.tv_ctime, DateUtils.timeStampToDate(Long.parseLong(item.getCreate_time()), DateUtils.FORMAT_MIDDLE));
                break;
            default:
        }

    }

    /**
     * Unknown type codes give "", which convert treats as the cue to fall back to
     * getRefundStateName; a null type throws NullPointerException in the string switch.
     */
    private String getRefundTypeName(String type) {
        switch (type) {
            case "10":
                return "发起申请";
            case "20":
                return "客服介入";
            case "30"://Customer service rejection
                return "客服拒绝";
            case "40"://customer service consensus
                return "客服同意";
            case "50"://Business Rejects the customer
                return "商户拒绝";
            case "60"://Business agrees with the customer
                return "商户同意";
            case "70"://Application expired
                return "申请失效";
            default:
                return "";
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
        helper.setGone(R.id.tv_send_out, false);//出餐完成
        helper.setGone(R.id.tv_logistics, false);//查看物流
        helper.setGone(R.id.tv_cancel_order, false);//商家取消
        helper.setGone(R.id.tv_reminder_reply, false);//去回复
        helper.setGone(R.id.tv_refund_dispose, false);//去处理
        helper.setGone(R.id.tv_refund_detail, false);//退单详情
        helper.setGone(R.id.tv_refund_state, false);
    }
    /**
     * Maps refund status codes 10 to 50 to labels; any other code returns "".
     */
    private String getRefundStateName(int status) {
        switch (status) {
            case 10:
                return "商家/用户发起部分退款申请";
            case 20:
                return "部分退款成功";
            case 30:
                return "用户申请仲裁，客服介入";
            case 40:
                return "部分退款失败";
            case 50:
                return "商家拒绝用户发起的部分退款申请";
            default:
                return "";
        }
    }

    /**
     * Used by every tab of convert to label order status codes; codes outside 1, 5, 7, 8, 9, 10
     * and 15 return "".
     */
    public String getStateName(int status) {
        switch (status) {
            case 1:
                return "待确认";
            case 5:
                return "已确认";
            case 7:
                return "骑士已接单";
            case 8:
                return "骑士已取餐";
            case 9:
                return "已完成";
            case 10:
                return "已取消";
            case 15:
                return "订单退款";//退单
            default:
                return "";
        }
    }
}
