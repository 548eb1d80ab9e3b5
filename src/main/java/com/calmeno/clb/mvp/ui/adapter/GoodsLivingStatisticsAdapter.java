/*
 * Binds purchase statistics (JHTJBean) into jhtj_item rows that show name, spec, unit, quantity,
 * supplier and purchase price, each with its label.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.JHTJBean;

import java.util.ArrayList;

public class GoodsLivingStatisticsAdapter extends BaseQuickAdapter<JHTJBean, BaseViewHolder> {

    public GoodsLivingStatisticsAdapter(ArrayList<JHTJBean> mList) {
        super(R.layout.jhtj_item, mList);
    }
    @Override
    protected void convert(BaseViewHolder helper, JHTJBean entity) {
        TextView tvName = helper.getView(R.id.water_item_project);
        TextView tvSpec = helper.getView(R.id.water_item_spec);
        TextView tvUnit = helper.getView(R.id.water_item_unit);
        TextView tvNumber = helper.getView(R.id.water_item_number);
        TextView tvSupplier = helper.getView(R.id.water_item_supplier);
        TextView tvPurchaser = helper.getView(R.id.water_item_price);

        // Each field is written only when it is non-empty. A null or empty value leaves that
        // TextView's current text unchanged, so labels such as 规格 (spec) or 进货价 (purchase price)
        // appear only together with a value.
        if (!TextUtils.isEmpty(entity.name) )
            tvName.setText(entity.name);
        if (!TextUtils.isEmpty(entity.spec) )
            tvSpec.setText("规格 " +  entity.spec);
        if (!TextUtils.isEmpty(entity.unit) )
            tvUnit.setText("单位 " +  entity.unit);
        // A numbers value of 12 renders as 数量x12, with the count joined directly to the label.
        if (!TextUtils.isEmpty(entity.numbers) )
            tvNumber.setText("数量x" +  entity.numbers);
        if (!TextUtils.isEmpty(entity.supplier) )
            tvSupplier.setText("供应商 " +  entity.supplier);
        if (!TextUtils.isEmpty(entity.purchase_price) )
            tvPurchaser.setText("进货价 " +  entity.purchase_price);
    }

}
