/*
 * Binds NewInventoryData products to the new_foster_addconsume_item row. Each row has a thumbnail,
 * name, spec, stock with unit, selling price and a quantity stepper. The row, its right-side area
 * and the stepper's number, minus and plus views are all child click targets, so the host's
 * item-child click listener handles selection. convert only displays the selected count stored on
 * the item.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewFosterAddConsumeAdapter extends BaseQuickAdapter<NewInventoryData,
        BaseViewHolder> {
    public NewFosterAddConsumeAdapter(List<NewInventoryData> data) {
        super(R.layout.new_foster_addconsume_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewInventoryData item) {
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.item_right);
        SelectableRoundedImageView iv = helper.getView(R.id.iv);
        TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_cost_price = (TextView) helper.getView(R.id.tv_cost_price);
        TextView tv_stock = (TextView) helper.getView(R.id.tv_stock);
        TextView tv_specifications = (TextView) helper.getView(R.id.tv_specifications);

        ImageUrl.setImageURL5(mContext, iv, item.getThumb(), 0);
        tv_name.setText(item.getName());
        // A null or empty spec shows the placeholder 无.
        if (TextUtils.isEmpty(item.getSpec())) {
            tv_specifications.setText("无");
        } else {
            tv_specifications.setText(item.getSpec());
        }
        // Here getNumbers is the stock figure, joined directly to the unit name with no space.
        tv_stock.setText(item.getNumbers() + item.getUnit_name());
        AppUtils.setPriceText(mContext, item.getSell_price(), tv_cost_price);

        TextView dit_number = (TextView) helper.getView(R.id.tv_number);
        TextView dit_del = (TextView) helper.getView(R.id.tv_item_drop);
        TextView dit_add = (TextView) helper.getView(R.id.tv_item_add);

        helper.addOnClickListener(R.id.tv_number);
        helper.addOnClickListener(R.id.tv_item_drop);
        helper.addOnClickListener(R.id.tv_item_add);

        dit_number.setText(item.getSeletebNumbers());

        // A selected count of exactly 0 collapses the minus button and number so only plus
        // remains. The count string must be non-null, since equals is called on it.
        if (item.getSeletebNumbers().equals("0")) {
            dit_del.setVisibility(View.GONE);
            dit_number.setVisibility(View.GONE);
        } else {
            dit_del.setVisibility(View.VISIBLE);
            dit_number.setVisibility(View.VISIBLE);
        }
    }
}
