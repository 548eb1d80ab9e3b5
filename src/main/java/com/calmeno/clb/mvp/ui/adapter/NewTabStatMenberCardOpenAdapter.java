/*
 * Shows member card opening and top-up records (StatCardOpenEntity.ListsBean) in rows of
 * newtab_stat_menbercard_open_item through BaseQuickAdapter. convert runs for each shown row on a
 * recycled holder. It copies the plain fields, formats the time and turns the payment code into a
 * label. It then picks the open or top-up label from isnew.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StatCardOpenEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 会员卡统计 -- 开卡
 */
public class NewTabStatMenberCardOpenAdapter extends BaseQuickAdapter<StatCardOpenEntity.ListsBean, BaseViewHolder> {


    public NewTabStatMenberCardOpenAdapter(List<StatCardOpenEntity.ListsBean> data) {
        super(R.layout.newtab_stat_menbercard_open_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatCardOpenEntity.ListsBean item) {

        TextView tv_model_name = helper.getView(com.calmeno.tatavet.R.id.tv_model_name);
        TextView tv_isnew = helper.getView(R.id.tv_isnew);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_phone = helper.getView(com.calmeno.tatavet.R.id.tv_phone);
        TextView tv_amount = helper.getView(com.calmeno.tatavet.R.id.tv_amount);
        TextView tv_pay_type = helper.getView(R.id.tv_pay_type);
        TextView tv_manager_name = helper.getView(R.id.tv_manager_name);
        TextView tv_inputtime = helper.getView(R.id.tv_inputtime);
        TextView tv_gift = helper.getView(R.id.tv_gift);
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);

        // Gift, model name, customer name, shop, phone, amount and manager are copied straight
        // from the item.
        tv_gift.setText(item.getGift());
        tv_model_name.setText(item.getModel_name());
        tv_name.setText(item.getName());
        tv_shop_name.setText(item.getShop_name());
        tv_phone.setText(item.getPhone()+"");
        tv_amount.setText(item.getAmount());
        tv_manager_name.setText(item.getManager_name());

        // The time is cleared when inputtime is empty, so a recycled row does not keep an old time.
        if (!TextUtils.isEmpty(item.getInputtime())){
            tv_inputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));
        } else {
            tv_inputtime.setText("");
        }
        // The payment label is cleared first. A code outside 1 to 6, or an empty one, then leaves
        // it blank instead of showing the previous row's label.
        tv_pay_type.setText("");
        if(!TextUtils.isEmpty(item.getPay_type())) {
            // These payment codes use a different table from the refund adapters. Here 1 is 支付宝
            // and 3 is 现金, so code 3 shows 现金 and code 4 shows 宠付宝.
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

        // An isnew value of "1" shows 开卡 (card opened). Any other value shows 充值 (top-up).
        if (item.getIsnew().equals("1")){  // 开卡
            tv_isnew.setText("开卡");
        }else {                            // 充值
            tv_isnew.setText("充值");
        }
    }
}
