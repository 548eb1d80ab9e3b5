/*
 * Shows times-card opening records (StatCiCardOpenEntity.ListsBean) in rows of
 * newtab_stat_membercicard_open_item through BaseQuickAdapter. convert runs for each shown row
 * with a recycled holder and copies the card, customer, amount and manager fields. It turns the
 * payment code into a label using the same 1-to-6 table as the member card open list, and formats
 * the time.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StatCiCardOpenEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 次卡 --开卡
 */
public class NewTabStatMenberCiCardOpenAdapter extends BaseQuickAdapter<StatCiCardOpenEntity.ListsBean, BaseViewHolder> {

    public NewTabStatMenberCiCardOpenAdapter(List<StatCiCardOpenEntity.ListsBean> data) {
        super(R.layout.newtab_stat_membercicard_open_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatCiCardOpenEntity.ListsBean item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_use = helper.getView(R.id.tv_use);
        TextView tv_truename = helper.getView(R.id.tv_truename);
        TextView tv_phone = helper.getView(com.calmeno.tatavet.R.id.tv_phone);
        TextView tv_pay_amount = helper.getView(R.id.tv_pay_amount);
        TextView tv_pay_type = helper.getView(R.id.tv_pay_type);
        TextView tv_manager_name = helper.getView(R.id.tv_manager_name);
        TextView tv_inputtime = helper.getView(R.id.tv_inputtime);

        // The card model name goes into tv_name and the item's name into tv_truename, so the view
        // ids and the getters do not line up by name.
        tv_name.setText(item.getModel_name());
        // tv_use gets blank text on every bind.
        tv_use.setText( "" );
        tv_truename.setText(item.getName());
        tv_phone.setText(item.getPhone());
        tv_manager_name.setText(item.getManager_name());
        tv_pay_amount.setText(item.getPay_amount());

        // Codes 1 to 6 map to Alipay, WeChat, cash, 宠付宝, POS and other. An empty or unknown code
        // leaves the view blank.
        tv_pay_type.setText("");
        if(! TextUtils.isEmpty(item.getPay_type())) {
            // The codes are matched as exact strings, so "5" shows pos机 but " 5" leaves the label
            // blank.
            if (item.getPay_type().equals("1")){
                tv_pay_type.setText("支付宝");
            }else  if (item.getPay_type().equals("2")){
                tv_pay_type.setText("微信");
            }else  if (item.getPay_type().equals("3")){
                tv_pay_type.setText("现金");
            }else  if (item.getPay_type().equals("4")){
                tv_pay_type.setText("宠付宝");
            }else  if (item.getPay_type().equals("5")){
                tv_pay_type.setText("pos机");
            }else  if (item.getPay_type().equals("6")){
                tv_pay_type.setText("其他");
            }
        }

        // A present inputtime must parse as a long before TimeUtils.getTimeStrDate3 formats it. An
        // empty one clears the view.
        if (!TextUtils.isEmpty(item.getInputtime())){
            tv_inputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));
        }else {
            tv_inputtime.setText("");
        }

    }
}
