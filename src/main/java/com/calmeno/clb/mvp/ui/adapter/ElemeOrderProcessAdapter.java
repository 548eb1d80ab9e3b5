/*
 * Binds rows for orders in progress on the shared order-item layout, with status held as a string
 * on the item. Each bind registers child clicks, hides all action buttons, picks a status label
 * and then shows buttons per status. A final pass for statuses 5 to 15 lets the first refund
 * record, if present, decide which of the refund-handle and refund-detail buttons is visible. The
 * order of these steps decides which buttons end up shown.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeReufndListBean;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class ElemeOrderProcessAdapter extends BaseQuickAdapter<ElemeOrderManageBean, BaseViewHolder> {

    public ElemeOrderProcessAdapter(List<ElemeOrderManageBean> data) {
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
        // This list also registers the send-goods button, which setStatusBtnVisiable shows for
        // confirmed orders without refunds.
        helper.addOnClickListener(R.id.tv_send_goods);
        helper.addOnClickListener(R.id.tv_refund_detail);

        helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getDetail().getUser().getName());
        helper.setText(com.calmeno.tatavet.R.id.tv_phone, item.getOrder_id());
        helper.setText(com.calmeno.tatavet.R.id.tv_time, "下单时间：" + (StringUtils.isEmpty(item.getCreate_time()) ? "" : DateUtils.timeStampToDate(Long.parseLong(item.getCreate_time()), DateUtils.FORMAT_MIDDLE)));
        // Resets all buttons before the status-driven steps, since both later steps only turn
        // buttons on or swap the two refund buttons.
        setStatusBtnGone(helper);
        helper.setText(R.id.tv_state, getStateName(item));
        setStatusBtnVisiable(helper,item);

        // Status 1 is not in this set, so pending orders keep only accept and cancel. For the
        // listed statuses with a refund record, this pass overrides setStatusBtnVisiable. For
        // example, status 15 shows both refund buttons there, but only one survives here.
        if ("5".equals(item.getStatus()) || "7".equals(item.getStatus()) || "8".equals(item.getStatus()) || "9".equals(item.getStatus())
                || "10".equals(item.getStatus()) ||"15".equals(item.getStatus()) ) {
            List<ElemeReufndListBean> reufndLists = item.getReufnd_list();
            if(reufndLists != null && reufndLists.size() >0 ){
                ElemeReufndListBean reufndListBean = reufndLists.get(0);
                // A refund counts as newly raised when its type is "10" or its numeric status is
                // 10, and then the handle button shows instead of detail. For example, type "40"
                // with status 20 shows detail.
                if("10".equals(reufndListBean.getType()) || reufndListBean.getStatus() == 10){
                    helper.setGone(R.id.tv_refund_dispose,true);
                    helper.setGone(R.id.tv_refund_detail,false);
                }else{
                    helper.setGone(R.id.tv_refund_detail,true);
                    helper.setGone(R.id.tv_refund_dispose,false);
                }
            }
        }
    }

    /**
     * Status 1 shows accept and cancel, and 7 and 8 show cancel and delivery info. Status 5 shows
     * a refund button when refund records exist, otherwise cancel and send-goods. Status 15 shows
     * both refund buttons, while 9, 10 and unknown codes show nothing. A null status throws in the
     * switch.
     */
    private void setStatusBtnVisiable(BaseViewHolder helper, ElemeOrderManageBean item) {

            switch (item.getStatus()){
                case "1":
                    helper.setGone(R.id.tv_receive_order, true);
                    helper.setGone(R.id.tv_cancel_order, true);
                    break;
                case "5":
                    if(item.getReufnd_list() != null && item.getReufnd_list().size() > 0){
                        // Only the type decides here, and a null type throws; the later pass in
                        // convert also accepts a refund status of 10.
                        if(item.getReufnd_list().get(0).getType().equals("10")){
                            helper.setGone(R.id.tv_refund_dispose, true);
                            helper.setGone(R.id.tv_refund_detail, false);
                        }else{
                            helper.setGone(R.id.tv_refund_detail, true);
                            helper.setGone(R.id.tv_refund_dispose, false);
                        }
                    }else{
                        helper.setGone(R.id.tv_cancel_order, true);
                        helper.setGone(R.id.tv_send_goods, true);

                    }
                    break;
                case "7":
                    helper.setGone(R.id.tv_cancel_order, true);
                    helper.setGone(R.id.tv_distribution_msg, true);

                    break;
                case "8":
                    helper.setGone(R.id.tv_distribution_msg, true);
                    helper.setGone(R.id.tv_cancel_order, true);

                    break;
                case "9":
                    break;
                case "10":
                    break;
                case "15":
                    helper.setGone(R.id.tv_refund_dispose, true);
                    helper.setGone(R.id.tv_refund_detail, true);
                    break;

            }

    }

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
     * Codes 1 to 10 map to fixed labels. For 15 the label comes from the first refund record's
     * type, falling back to a fixed text when there is no record. Unknown codes give an empty
     * string.
     */
    public String getStateName(ElemeOrderManageBean item) {

        String statuName = "";
        switch (item.getStatus()) {
            case "1":
                statuName = "待确认";
                break;
            case "5":
                statuName = "已确认";
                break;
            case "7":
                statuName = "骑士已接单";
                break;
            case "8":
                statuName = "骑士已取餐";
                break;
            case "9":
                statuName = "已完成";
                break;
            case "10":
                statuName = "已取消";
                break;
            case "15":
                //退款状态
                List<ElemeReufndListBean> reufndLists = item.getReufnd_list();
                if(reufndLists != null && reufndLists.size() >0 ){
                    ElemeReufndListBean reufndListBean = reufndLists.get(0);
                    // A null refund type throws in getRefundStateName's switch.
                    statuName = getRefundStateName(reufndListBean.getType());
                }else{
                    statuName = "退款详情";
                }
                break;
        }

        return statuName;
    }

    /**
     * Maps refund types 10 to 70, in steps of 10, to progress labels. Any other type gives an
     * empty label, so the state view goes blank.
     */
    private String getRefundStateName(String type){
        String statuName = "";
        switch (type) {
            case "10":
                statuName = "发起申请";
                break;
            case "20":
                statuName = "客服介入";
                break;
            case "30":
                statuName = "客服拒绝";
                break;
            case "40":
                statuName = "客服同意";
                break;
            case "50":
                statuName = "商户拒绝";
                break;
            case "60":
                statuName = "商户同意";
                break;
            case "70":
                statuName = "申请失效";
                break;
        }
        return statuName;
    }
}
