/*
 * Binds each FosterCare.ListsBean to one R.layout.smallshop_item row, filling nine TextViews whose
 * ids share the commission_item prefix. A row takes one of two shapes. When a pet name is present
 * it shows the pet name and price; otherwise it shows a quantity and p_price. When a start time is
 * present it shows a start–end date range; otherwise it shows the item name. Timestamps arrive as
 * strings, are parsed with Long.parseLong and are formatted by TimeUtils.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterCare;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

public class FosterCareAapter extends BaseQuickAdapter<FosterCare.ListsBean, BaseViewHolder> {

    public FosterCareAapter(ArrayList<FosterCare.ListsBean> ls) {
        super(R.layout.smallshop_item,ls);
    }

    @Override
    protected void convert(BaseViewHolder helper, FosterCare.ListsBean item) {
        // Views are filled by role, not by id name: tv_discount gets the phone, tv_tcd the
        // discount ratio, tv_total the unit price and tv_tc the total amount.
        TextView tv_time = helper.getView(R.id.commission_item_time);
        TextView tv_order = helper.getView(R.id.commission_item_order);
        TextView tv_name = helper.getView(R.id.commission_item_name);
        TextView tv_number = helper.getView(R.id.commission_item_number);
        TextView tv_price = helper.getView(R.id.commission_item_price);
        TextView tv_discount = helper.getView(R.id.commission_item_discount);
        TextView tv_tcd = helper.getView(R.id.commission_item_tcd);
        TextView tv_total = helper.getView(R.id.commission_item_total);
        TextView tv_tc = helper.getView(R.id.commission_item_tc);

        tv_order.setText(item.getOrdernum());
        // inputtime must be a numeric string, or Long.parseLong throws and the row is not bound.
        tv_time.setText(TimeUtils.getTimeStrDate(Long.parseLong(item.getInputtime())));
        tv_discount.setText(item.getPhone());
        // ratio is parsed as a double and printed with two decimals, e.g. "8.5" becomes "折扣
        // 8.50%"; a null or non-numeric ratio throws.
        tv_tcd.setText("折扣 "+String.format("%.2f",Double.valueOf(item.getRatio()))+"%");
        // Only null selects the quantity branch; an empty pet name still takes this branch and
        // shows an empty name.
        if (item.getPetname()!=null){
            tv_number.setText(""+item.getPetname());
            tv_total.setText("单价 ￥"+item.getPrice());

        }else {
            tv_number.setText("数量 X"+item.getNumbers());
            tv_total.setText("单价 ￥"+item.getP_price());
        }
        tv_name.setText(item.getTruename());
        tv_tc.setText("总价 ￥"+item.getAmount());
        // With a non-null startime, endtime must also be a numeric string, since both are parsed
        // for the range.
        if (item.getStartime()==null){
            tv_price.setText(item.getName());
        }else {
            tv_price.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getStartime()))+"至"+TimeUtils.getTimeStrDate2(Long.parseLong(item.getEndtime())));
        }
    }
}
