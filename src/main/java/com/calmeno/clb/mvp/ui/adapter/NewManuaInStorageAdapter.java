/*
 * Binds products in a manual stock-in selection list: thumbnail, name, spec, stock with unit name,
 * average price, and a CheckBox that mirrors item.isSelete(). Clicks on main and item_right are
 * registered for the host's item-child listener. The adapter never changes the selection flag, so
 * the box changes only when the flag in the data changes and the row is bound again.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewManuaInStorageAdapter extends BaseQuickAdapter<NewInventoryData, BaseViewHolder> {
    public NewManuaInStorageAdapter(List<NewInventoryData> data) {
        super(R.layout.new_select_in_storage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryData item) {
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.item_right);
        SelectableRoundedImageView iv = (SelectableRoundedImageView) helper.getView(R.id.iv);
        TextView tvName = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tvCostPrice = (TextView) helper.getView(R.id.tv_cost_price);
        TextView tvStock = (TextView) helper.getView(R.id.tv_stock);
        TextView tvSpecifications = (TextView) helper.getView(R.id.tv_specifications);
        // No listener is attached to the CheckBox here; its state comes from the data on each
        // bind.
        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkBox);

        ImageUrl.setImageURL4(mContext,iv, item.getThumb(), 0);
        tvName.setText(item.getName());
        if (TextUtils.isEmpty(item.getSpec())){
            tvSpecifications.setText( "无");
        }else {
            tvSpecifications.setText(item.getSpec());
        }
        // A stock value accepted by isFloat goes through Float.valueOf and AppUtils.formatDouble
        // before the unit name. Other strings are shown raw, and an empty one shows "无".
        if (!TextUtils.isEmpty(item.getNumbers())) {
            if (AppUtils.isFloat(item.getNumbers())){
                tvStock.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())) + item.getUnit_name());
            }else {
                tvStock.setText(item.getNumbers() + item.getUnit_name());
            }

        } else {
            tvStock.setText("无");
        }
        tvCostPrice.setText(item.getAvg_price());
        // setChecked runs on every bind, replacing whatever state a reused view carried.
        checkBox.setChecked(item.isSelete());
    }
}
