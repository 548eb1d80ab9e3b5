/*
 * Fills each row of the newtab_stat_giverecords_item layout with a StatGiftEntity.ListsBean gift
 * record through BaseQuickAdapter. The base class calls convert for each shown row with a recycled
 * holder. Every view is written on every call, with blank text where a value is absent, so no row
 * shows data left over from an earlier row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StatGiftEntity;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 商户赠送统计
 */
public class NewTabStatGiveRecordsAdapter extends BaseQuickAdapter<StatGiftEntity.ListsBean, BaseViewHolder> {

    public NewTabStatGiveRecordsAdapter(List<StatGiftEntity.ListsBean> data) {
        super(R.layout.newtab_stat_giverecords_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatGiftEntity.ListsBean item) {

        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_numbers = helper.getView(R.id.tv_numbers);
        TextView tv_cost = helper.getView(R.id.tv_cost);
        TextView tv_user = helper.getView(com.calmeno.tatavet.R.id.tv_user);
        TextView tv_ordernum = helper.getView(R.id.tv_ordernum);
        TextView tv_saler = helper.getView(R.id.tv_saler);
        TextView tv_time = helper.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tv_spec = helper.getView(R.id.tv_spec);

        tv_spec.setText(item.getSpec());
        tv_name.setText(item.getName());
        tv_numbers.setText(item.getNumbers());
        // Appending an empty string turns the cost into its string form before it reaches setText.
        tv_cost.setText(item.getCost()+"");
        // The customer column here depends on truename alone. An empty name shows the walk-in
        // label 散客, and no phone is shown in either case.
        if (TextUtils.isEmpty(item.getTruename())){
            tv_user.setText("散客");
        }else {
            tv_user.setText(item.getTruename());
        }
        tv_ordernum.setText(item.getOrdernum());
        // Saler and time are set when present and cleared otherwise.
        if (item.getSaler_list()!=null && item.getSaler_list().size()>0) {
             tv_saler.setText(item.getSaler_list().get(0).getName());
        }else {
            tv_saler.setText("");
        }
        // A settle_time that is present must parse as a long. The parsed value goes to
        // TimeUtils.getTimeStrDate3 for display.
        if (!TextUtils.isEmpty(item.getSettle_time())){
            tv_time.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getSettle_time())));
        }else {
            tv_time.setText("");
        }

    }
}
