/*
 * Binds each stock-out record to one row of a list, showing the name, type, quantity, price,
 * operator, link order number and time. The quantity is formatted when it reads as a float, shown
 * as given otherwise, and replaced by a fixed placeholder when empty. Taps on the row's detail
 * view go to the adapter's child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewTabOutStorageRecordAdapter extends BaseQuickAdapter<NewOutStorageData, BaseViewHolder> {

    public NewTabOutStorageRecordAdapter(List<NewOutStorageData> data) {
        super(R.layout.newtab_outstorage_record_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewOutStorageData item) {
        // Registers tv_detail with the adapter each time a row is bound, so a tap on it reaches
        // the listener set on the adapter for child clicks.
        helper.addOnClickListener(R.id.tv_detail);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvNumbers = helper.getView(R.id.tv_numbers);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvUserName = helper.getView(R.id.tv_user_name);
        TextView tvInputtime = helper.getView(R.id.tv_inputtime);
        TextView tvLinkOrderNum = helper.getView(R.id.tv_link_order_num);

        tvName.setText(item.getName());
        tvType.setText(item.getType_name());
        // The quantity has three cases: empty shows the placeholder; a string that
        // AppUtils.isFloat accepts, such as "2.50", is parsed with Float.valueOf and passed to
        // formatDouble; any other string is shown unchanged.
        String number = "";
        if(!TextUtils.isEmpty(item.getNumbers())){
            if(AppUtils.isFloat(item.getNumbers())){
                number= AppUtils.formatDouble(Float.valueOf(item.getNumbers()).floatValue());
            }else{
                number=item.getNumbers();
            }

        }else {
            number="无";
        }
        tvNumbers.setText(number);
        tvPrice.setText(AppUtils.setPriceTextNormal(item.getPrice()));//价格
        // inputtime must be a numeric string, because Long.valueOf parses it before TimeUtils
        // formats it.
        tvInputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));//时间
        tvUserName.setText(item.getUser_name());//操作人
        tvLinkOrderNum.setText(item.getLink_order_num());

    }
}
