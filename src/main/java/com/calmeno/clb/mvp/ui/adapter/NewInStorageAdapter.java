/*
 * Binds stock-in records: type name, entry time with user name, total price and linked order
 * number. The time is inputtime parsed as a long and formatted by TimeUtils.getTimeStrDate3. The
 * total is written into its view by AppUtils.setPriceTextNoColorNo rather than by setText here.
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

public class NewInStorageAdapter extends BaseQuickAdapter<NewInStorageData, BaseViewHolder> {

    public NewInStorageAdapter(List<NewInStorageData> data) {
        super(R.layout.new_in_storage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInStorageData item) {
        helper.addOnClickListener(R.id.main);

        TextView tv_type_name = (TextView) helper.getView(R.id.tv_type_name);
        TextView tv_user_name = (TextView) helper.getView(R.id.tv_user_name);
        TextView tv_total_price = (TextView) helper.getView(R.id.tv_total_price);
        TextView tv_link_order_num = (TextView) helper.getView(R.id.tv_link_order_num);

        tv_type_name.setText(item.getType_name());
        // inputtime is parsed with no empty check, so it must hold a number for every row; the
        // text is the time, " | " and the user name.
        tv_user_name.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())) + " | " + item.getUser_name());
        AppUtils.setPriceTextNoColorNo(mContext, item.getTotal(), tv_total_price);
        // The order number follows the 关联单号： label; a null number prints as "null".
        tv_link_order_num.setText("关联单号：" + item.getLink_order_num());
    }
}
