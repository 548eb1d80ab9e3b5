/*
 * Shows times-card refund records (StatCiCardReturnEntity.ListsBean) in rows of
 * newtab_stat_membercicard_return_item through BaseQuickAdapter. Each row carries the same card,
 * customer, amount, type, manager and time fields as the member card refund rows, plus a refund
 * count. convert runs once per shown row on a recycled holder, so each view is written every time.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StatCiCardReturnEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewTabStatMemberCiCardReturnAdapter  extends BaseQuickAdapter<StatCiCardReturnEntity.ListsBean, BaseViewHolder> {

    public NewTabStatMemberCiCardReturnAdapter(List<StatCiCardReturnEntity.ListsBean> data) {
        super(R.layout.newtab_stat_membercicard_return_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatCiCardReturnEntity.ListsBean item) {
        TextView tv_model_name = helper.getView(com.calmeno.tatavet.R.id.tv_model_name);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_phone = helper.getView(com.calmeno.tatavet.R.id.tv_phone);
        TextView tv_refund_amount = helper.getView(R.id.tv_refund_amount);
        TextView tv_refund_type = helper.getView(R.id.tv_refund_type);
        TextView tv_manager_name = helper.getView(R.id.tv_manager_name);
        TextView tv_inputtime = helper.getView(R.id.tv_inputtime);
        TextView tv_refund_counts = helper.getView(R.id.tv_refund_counts);


        // Codes 1 to 4 map to cash, Alipay, WeChat and other. For any other value the text is
        // cleared.
        tv_refund_type.setText("");
        if(!TextUtils.isEmpty(item.getRefund_type())) {
            // The codes are compared as exact strings. For example, "2" shows 支付宝, while "02"
            // matches nothing and keeps the blank set just above.
            if (item.getRefund_type().equals("1")){
                tv_refund_type.setText("现金");
            }else  if (item.getRefund_type().equals("2")){
                tv_refund_type.setText("支付宝");
            }else  if (item.getRefund_type().equals("3")){
                tv_refund_type.setText("微信");
            }else  if (item.getRefund_type().equals("4")){
                tv_refund_type.setText("其他");
            }
        }

        // The card model name, customer name, amount and manager are shown as given.
        tv_model_name.setText(item.getModel_name());
        tv_name.setText(item.getName());
        tv_phone.setText(item.getPhone()+"");
        tv_refund_amount.setText(item.getRefund_amount());
        tv_manager_name.setText(item.getManager_name());


        // A present inputtime is parsed with Long.valueOf and passed to TimeUtils.getTimeStrDate3.
        // An empty one clears the view.
        if (!TextUtils.isEmpty(item.getInputtime())){
            tv_inputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));
        }else {
            tv_inputtime.setText("");
        }

        // The refund count is shown as given, next to the refunded amount.
        tv_refund_counts.setText(item.getRefund_counts());

    }
}
