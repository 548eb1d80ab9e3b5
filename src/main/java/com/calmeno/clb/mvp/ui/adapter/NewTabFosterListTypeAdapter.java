/*
 * Binds boarding orders to rows showing the owner name, phone, pet name, price, deposit and start
 * date. The detail and settlement buttons are exposed as child click targets.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewTabFosterListTypeAdapter extends BaseQuickAdapter<NewFosterListTypeData, BaseViewHolder> {
    public NewTabFosterListTypeAdapter(List<NewFosterListTypeData> data) {
        super(R.layout.newtab_foster_listtype_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFosterListTypeData item) {
        helper.addOnClickListener(R.id.tv_detail);
        // Both buttons share the child click listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.tv_settlement);

        TextView tv_truename = (TextView) helper.getView(R.id.tv_truename);
        TextView tv_phone = (TextView) helper.getView(R.id.tv_phone);
        TextView tv_petname = (TextView) helper.getView(R.id.tv_petname);
        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        TextView tv_deposit = (TextView) helper.getView(R.id.tv_deposit);
        TextView tv_startime = (TextView) helper.getView(R.id.tv_startime);

        tv_truename.setText(item.getTruename());
        tv_phone.setText(item.getPhone());
        tv_petname.setText(item.getPetname());
        // Price and deposit both go through setPriceTextNormal, so they share one display format.
        tv_price.setText(AppUtils.setPriceTextNormal(item.getPrice()));
        tv_deposit.setText(AppUtils.setPriceTextNormal(item.getDeposit()));
        // The start time passes through Long.valueOf before getTimeStrDate3 formats it. If it is
        // text, a null, empty or non-numeric value throws while the row binds.
        tv_startime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getStartime())));
    }
}
