/*
 * Binds stock intake records to rows showing the order number, type name, formatted total,
 * operator name, input time and linked order number. A detail button is the child click target.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewInStorageData;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 入库记录
 */
public class NewTabInStorageRecordAdapter extends BaseQuickAdapter<NewInStorageData, BaseViewHolder> {

    public NewTabInStorageRecordAdapter(List<NewInStorageData> data) {
        super(R.layout.newtab_instorage_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInStorageData item) {
        // Only the detail button is registered, so a tap elsewhere on the row produces no child
        // click.
        helper.addOnClickListener(R.id.tv_detail);
        TextView tv_order_num = (TextView) helper.getView(R.id.tv_order_num);
        TextView tv_type = (TextView) helper.getView(R.id.tv_type);
        TextView tv_total = (TextView) helper.getView(R.id.tv_total);
        TextView tv_user_name = (TextView) helper.getView(R.id.tv_user_name);
        TextView tv_inputtime = (TextView) helper.getView(R.id.tv_inputtime);
        TextView tv_link_order_num = (TextView) helper.getView(R.id.tv_link_order_num);

        tv_order_num.setText(item.getOrder_num());
        tv_type.setText(item.getType_name());
        // The total goes through setPriceTextNormal, like the other money fields in these lists.
        tv_total.setText(AppUtils.setPriceTextNormal(item.getTotal()));
        // The input time passes through Long.valueOf before getTimeStrDate3 formats it. If it is
        // text, it must be numeric, or the row throws while binding.
        tv_inputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));
        tv_user_name.setText(item.getUser_name());
        // The linked order number is shown as given.
        tv_link_order_num.setText(item.getLink_order_num());
    }
}
