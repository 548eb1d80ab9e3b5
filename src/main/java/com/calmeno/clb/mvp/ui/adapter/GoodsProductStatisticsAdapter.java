/*
 * Binds GoodsLivingStatistics entries into the jhtj_item layout but gives its views other roles.
 * The spec view holds the input time, the unit view a computed total, and the supplier view the
 * sell price, and the node view is made visible to hold a note.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.GoodsLivingStatistics;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

public class GoodsProductStatisticsAdapter extends BaseQuickAdapter<GoodsLivingStatistics.ListsBean, BaseViewHolder> {

    public GoodsProductStatisticsAdapter(ArrayList<GoodsLivingStatistics.ListsBean> mList) {
        super(R.layout.jhtj_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsLivingStatistics.ListsBean entity) {
        TextView tvName = helper.getView(R.id.water_item_project);
        TextView tvSpec = helper.getView(R.id.water_item_spec);
        TextView tvUnit = helper.getView(R.id.water_item_unit);
        TextView tvNumber = helper.getView(R.id.water_item_number);
        TextView tvSupplier = helper.getView(R.id.water_item_supplier);
        TextView tvPurchaser = helper.getView(R.id.water_item_price);
        TextView tvNode = helper.getView(R.id.water_item_node);

        // This runs on every bind, so a reused row always shows the note view, even when the note
        // is empty.
        tvNode.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(entity.getBreed()))
            tvName.setText(entity.getBreed());
        if (!TextUtils.isEmpty(entity.getNote()))
            tvNode.setText("备注:" + entity.getNote());
        if (!TextUtils.isEmpty(entity.getInputtime()))
            tvSpec.setText(TimeUtils.getTimeStrDate(Long.parseLong(entity.getInputtime())));

        // The total is num times purchase_price in float arithmetic with no rounding, so num 3 and
        // purchase_price 12.5 display 合计金额 37.5. Both must parse as floats, or this line throws
        // before any of the checks below run.
        tvUnit.setText("合计金额 " + Float.parseFloat(entity.getNum()) * Float.parseFloat(entity.getPurchase_price()));
        if (!TextUtils.isEmpty(entity.getNum()))
            tvNumber.setText("数量x" + entity.getNum());
        if (!TextUtils.isEmpty(entity.getSell_price()))
            tvSupplier.setText("售价 " + entity.getSell_price());
        if (!TextUtils.isEmpty(entity.getPurchase_price()))
            tvPurchaser.setText("进货价 " + entity.getPurchase_price());
    }

}
