/*
 * Fills one stock row from a NewInventoryData entry: thumbnail, name, specification, stock
 * quantity with its unit, and average cost price. The cost price and its label are hidden unless
 * the current user passes permission check "78". The whole row is registered as a child-click
 * target so the host can open the item.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class CommodityInventoryAdapter extends BaseQuickAdapter<NewInventoryData, BaseViewHolder> {

    public CommodityInventoryAdapter(List<NewInventoryData> dataList) {
        super(R.layout.commodity_inventory_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewInventoryData stockRecordModle) {

        // Registers R.id.main so the host's item-child-click listener fires for a tap anywhere on
        // the row.
        baseViewHolder.addOnClickListener(R.id.main);
        SelectableRoundedImageView iv = baseViewHolder.getView(R.id.iv);
        TextView tv_name = baseViewHolder.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tvCostPrice = baseViewHolder.getView(R.id.tv_cost_price);
        TextView tvStock = baseViewHolder.getView(R.id.tv_stock);
        TextView tvSpecifications = baseViewHolder.getView(R.id.tv_specifications);
        TextView tvChengbenjia = baseViewHolder.getView(R.id.tv_chengbenjia);




        ImageUrl.setImageURL4(mContext,iv,stockRecordModle.getThumb(),0);
        tv_name.setText(stockRecordModle.getName());
        tvSpecifications.setText(stockRecordModle.getSpec());
        // An empty or null spec is shown as "无" instead of a blank cell.
        if (!TextUtils.isEmpty(stockRecordModle.getSpec())) {
            tvSpecifications.setText(stockRecordModle.getSpec());
        } else {
            tvSpecifications.setText("无");
        }

        // A non-empty quantity that AppUtils.isFloat accepts is passed through
        // AppUtils.formatDouble; any other non-empty value is shown as given. In both cases the
        // unit name is appended when present, so a quantity of "5" with an empty unit shows as
        // "5". An empty quantity shows "无".
        if (!TextUtils.isEmpty(stockRecordModle.getNumbers())) {
            if (AppUtils.isFloat(stockRecordModle.getNumbers())) {
                tvStock.setText(AppUtils.formatDouble(Float.valueOf(stockRecordModle.getNumbers())) + (TextUtils.isEmpty(stockRecordModle.getUnit_name()) ? "" : stockRecordModle.getUnit_name()));
            } else {
                tvStock.setText(stockRecordModle.getNumbers() + (TextUtils.isEmpty(stockRecordModle.getUnit_name()) ? "" : stockRecordModle.getUnit_name()));
            }
        } else {
            tvStock.setText("无");
        }

        // Both branches set the price text so the view is always filled. The denied branch also
        // hides the price and its label; nothing in convert makes them visible again.
        if (!NewPermission.checkAccess2(mContext, "78")) {

            AppUtils.setPriceTextNoColorNo(mContext, stockRecordModle.getAvg_price(), tvCostPrice);
            tvCostPrice.setVisibility(View.GONE);
            tvChengbenjia.setVisibility(View.GONE);
        } else {

            AppUtils.setPriceTextNoColorNo(mContext, stockRecordModle.getAvg_price(), tvCostPrice);
        }


    }


}
