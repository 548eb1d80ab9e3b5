/*
 * Binds one staff commission summary per row. Name, phone, role group and shop are shown as given.
 * The row also shows a total sales amount and a total commission, each summed from the pro, ser,
 * foster and living fields. The detail button is the child click target.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StatCommissionEntity;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

/**
 * 提成
 */
public class NewTabCommissionAdapter extends BaseQuickAdapter<StatCommissionEntity, BaseViewHolder> {
    public NewTabCommissionAdapter(List<StatCommissionEntity> data) {
        super(R.layout.newtab_stat_commission_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatCommissionEntity item) {
        // The detail tap reaches the child click listener with its view id and the row position.
        helper.addOnClickListener(R.id.tv_detail);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_phone = (TextView) helper.getView(R.id.tv_phone);
        TextView tv_role = (TextView) helper.getView(R.id.tv_role);
        TextView tv_amount = (TextView) helper.getView(R.id.tv_amount);
        TextView tv_csn = (TextView) helper.getView(R.id.tv_csn);
        TextView tv_shop = (TextView) helper.getView(R.id.tv_shop);

        tv_name.setText(item.getTruename());
        tv_phone.setText(item.getPhone());
        tv_role.setText(item.getGroupname());

        // Double.valueOf reads each of the four sales values, and they are added and then
        // formatted. For example, 10 + 20.5 + 0 + 4 gives 34.5. If these fields are text, a null
        // or non-numeric value throws while the row binds, so each field must hold a number such
        // as "0".
        tv_amount.setText(AppUtils.formatDouble(Double.valueOf(item.getPro_sell_amount())+Double.valueOf(item.getSer_sell_amount())+Double.valueOf(item.getFoster_sell_amount())+Double.valueOf(item.getLiving_sell_amount())));
        // The commission total uses the same four-way read and sum over the csn fields.
        tv_csn.setText(AppUtils.formatDouble(Double.valueOf(item.getPro_csn())+Double.valueOf(item.getSer_csn())+Double.valueOf(item.getFoster_csn())+Double.valueOf(item.getLiving_csn())));
        tv_shop.setText(item.getShop_name());
    }
}
