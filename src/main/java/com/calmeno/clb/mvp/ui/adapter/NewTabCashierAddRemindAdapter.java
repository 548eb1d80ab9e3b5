/*
 * Binds each reminder entry of a checkout settlement to a row showing its name, days and pet. The
 * days and pet fields are registered as child click targets, so taps on either one reach the
 * list's child click listener with that field's view id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewTabSettleEntity;

import java.util.List;

/**
 * 添加提醒
 */
public class NewTabCashierAddRemindAdapter extends BaseQuickAdapter<NewTabSettleEntity.RemindListBean, BaseViewHolder> {
    public NewTabCashierAddRemindAdapter(List<NewTabSettleEntity.RemindListBean> data) {
        super(R.layout.newtab_cashier_addremind_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewTabSettleEntity.RemindListBean item) {
        // The name view is not registered, so only the days and pet fields respond as child
        // clicks.
        helper.addOnClickListener(R.id.tv_days);
        helper.addOnClickListener(R.id.tv_pet);

        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_days = (TextView) helper.getView(R.id.tv_days);
        TextView tv_pet = (TextView) helper.getView(R.id.tv_pet);
        tv_name.setText(item.getName());
        // Days and pet are shown exactly as the entry holds them, with no formatting.
        tv_days.setText(item.getDays());
        tv_pet.setText(item.getPet());
    }
}
