/*
 * Fills one salesamount_item row per GiveRecord with the settle time, order number, item name,
 * count, cost, customer type and first salesman; BaseQuickAdapter calls convert for each bound
 * row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.GiveRecord;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class GiveRecordAdapter extends BaseQuickAdapter<GiveRecord, BaseViewHolder> {
    public GiveRecordAdapter(List<GiveRecord> giveRecords) {
        super(R.layout.salesamount_item, giveRecords);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiveRecord item) {
        TextView tvTime = helper.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tvOrder = helper.getView(R.id.tv_order);
        TextView tvName = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tvNumber = helper.getView(com.calmeno.tatavet.R.id.tv_num);
        TextView tvPrice = helper.getView(R.id.tv_cost);

        TextView tvType = helper.getView(com.calmeno.tatavet.R.id.tv_type);

        TextView tvSalesman = helper.getView(R.id.tv_salesman);

        // settle_time must hold a numeric string, since Long.parseLong throws
        // NumberFormatException on anything else, including null or empty.
        tvTime.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getSettle_time())));
        tvOrder.setText(item.getOrdernum());
        tvName.setText(item.getName());
        tvNumber.setText(item.getNumbers());
        tvPrice.setText(item.getCost()+"");

        // A userid of "0" labels the row as a walk-in customer (散客) and any other id as a member
        // (会员); getUserid must not return null here.
        if (item.getUserid().equals("0")){
            tvType.setText("散客");
        }else{
            tvType.setText("会员");
        }


        // Only the first manager's true name is shown, and a null or empty list shows 无 (none).
        if (item.getManager_list()!=null&&item.getManager_list().size()>0) {
            tvSalesman.setText(item.getManager_list().get(0).getTruename());
        }else{
            tvSalesman.setText("无");
        }

    }
}
