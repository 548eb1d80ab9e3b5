/*
 * Lists member card balance movements (StatCardBuckleEntity.ListsBean) in rows of
 * newtab_stat_menbercard_buckle_item through BaseQuickAdapter. convert is called for each shown
 * row with a recycled holder. It writes the card, customer, order, manager and shop fields, puts a
 * sign on the amount according to the type, and formats the time.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StatCardBuckleEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewTabStatMenberCardBuckleAdapter extends BaseQuickAdapter<StatCardBuckleEntity.ListsBean, BaseViewHolder> {

    public NewTabStatMenberCardBuckleAdapter(List<StatCardBuckleEntity.ListsBean> data) {
        super(R.layout.newtab_stat_menbercard_buckle_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatCardBuckleEntity.ListsBean item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_phone = helper.getView(com.calmeno.tatavet.R.id.tv_phone);
        TextView tv_paymoney = helper.getView(R.id.tv_paymoney);
        TextView tv_ordernum = helper.getView(R.id.tv_ordernum);
        TextView tv_truename = helper.getView(R.id.tv_truename );
        TextView tv_manager_name  = helper.getView(R.id.tv_manager_name );
        TextView tv_inputtime = helper.getView(R.id.tv_inputtime);
        TextView tv_shop = helper.getView(R.id.tv_shop);

        tv_name.setText(item.getName());
        tv_phone.setText(item.getPhone()+"");

        // Type "1" prefixes a minus and any other type prefixes a plus. So a paymoney of 50 shows
        // -50 for type 1 and +50 for type 2.
        if (item.getType().equals("1")){  // 消费
            tv_paymoney.setText("-"+item.getPaymoney());
        }else {
            tv_paymoney.setText("+"+item.getPaymoney());
        }

        tv_manager_name.setText(item.getManager_name());
        tv_ordernum.setText(item.getOrdernum());
        tv_truename.setText(item.getTruename());
        tv_shop.setText(item.getShop_name());

        // A present inputtime is parsed as a long for TimeUtils.getTimeStrDate3. An empty one
        // clears the view.
        if (!TextUtils.isEmpty(item.getInputtime())){
            tv_inputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));
        }else {
            tv_inputtime.setText("");
        }
    }
}
