/*
 * Fills each row of the service_item_recycler layout with a stock-in detail entry's name, its
 * barcode after a label, and its quantity after a count label prefixed with X.
 */
package com.calmeno.clb.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Ruku;

import java.util.List;

public class RukuDetailAdapter extends BaseQuickAdapter<Ruku.DetailBean,BaseViewHolder> {
    public RukuDetailAdapter(@Nullable List<Ruku.DetailBean> data) {
        super(R.layout.service_item_recycler, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Ruku.DetailBean item) {
        helper.setText(R.id.item_title,item.getName());
        helper.setText(R.id.item_company,"条形码 "+item.getBarcode());
        // For example, numbers 5 shows as the label followed by X5.
        helper.setText(R.id.item_price,"数量 X"+item.getNumbers());
    }
}
