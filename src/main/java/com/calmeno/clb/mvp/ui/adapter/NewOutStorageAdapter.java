/*
 * Binds stock-out records to rows showing product image, name, out time, price, linked order
 * number, type name and quantity taken out. Only the row itself is registered for child clicks.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class NewOutStorageAdapter extends BaseQuickAdapter<NewOutStorageData,BaseViewHolder> {
    public NewOutStorageAdapter(List<NewOutStorageData> data) {
        super(R.layout.new_out_storage_item,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewOutStorageData item) {
       holder.addOnClickListener(R.id.main);
       SelectableRoundedImageView iv = holder.getView(R.id.iv);
        TextView tv_name = holder.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_inputtime = holder.getView(R.id.tv_inputtime);
        TextView tv_sell_price = holder.getView(R.id.tv_sell_price);
        TextView tv_decrease_numbers = holder.getView(R.id.tv_decrease_numbers);
        TextView tv_link_order_num = holder.getView(R.id.tv_link_order_num);
        TextView tv_type_name = holder.getView(R.id.tv_type_name);
        tv_name.setText(item.getName());
        // inputtime must be a numeric string. Otherwise Long.valueOf throws and convert stops
        // before any later field is set.
        tv_inputtime.setText("出库时间："+ TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));
        AppUtils.setPriceTextNoColorNo(mContext,item.getPrice(),tv_sell_price);
        tv_link_order_num.setText(item.getLink_order_num());
        tv_type_name.setText(item.getType_name());
        ImageUrl.setImageURL4(mContext,iv,item.getThumb(),0);
        // An empty quantity shows the none label. A value that AppUtils.isFloat accepts is parsed
        // with Float.valueOf and passed through AppUtils.formatDouble, and any other value is
        // shown as received.
        if (!TextUtils.isEmpty(item.getNumbers())){
            if (AppUtils.isFloat(item.getNumbers())){
                tv_decrease_numbers.setText( AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            }else{
                tv_decrease_numbers.setText( item.getNumbers());
            }
        }else{
            tv_decrease_numbers.setText("无");
        }


    }
}
