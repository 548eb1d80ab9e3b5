/*
 * Shows inventory allocation items as rows with name, unit, barcode and quantity. Selected items
 * are marked by swapping the background of the main container according to item.isCheck. Clicks on
 * main reach the host through the adapter's child-click listener, so toggling isCheck and
 * refreshing the row happen outside this class.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.InventoryAllot;

import java.util.List;

public class InventoryAllotAapter extends BaseQuickAdapter<InventoryAllot, BaseViewHolder> {

    public InventoryAllotAapter(List<InventoryAllot> data) {
        super(R.layout.service_item_recycler, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryAllot item) {

        LinearLayout main = helper.getView(R.id.main);
        helper.addOnClickListener(R.id.main);
        helper.setText(R.id.item_title, (item.getName()));
        helper.setText(R.id.item_right, "单位 " + (item.getUnit()));
        helper.setText(R.id.item_company, "条形码 " + (item.getBarcode()));
        helper.setText(R.id.item_price, "数量 X" + (item.getNumbers()));

        if (item.isCheck)
            main.setBackgroundResource(R.drawable.common_round_bg36);
        else
            main.setBackgroundResource(R.drawable.common_round_bg5);
    }
}
