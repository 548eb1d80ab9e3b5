/*
 * Binds each stock-in detail entry to a row: name, thumbnail, unit price to two decimals, a line
 * total of price times quantity, the standard purchase price and the quantity. For types "1" and
 * "6" it also shows the quantity after the entry. The type string is read on every bind, so a
 * setType call affects only rows bound after it. Clicks on the main view are registered for the
 * host to handle.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInStorageData;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewInStorageDetailsAdapter extends BaseQuickAdapter<NewInStorageData.DetailBean, BaseViewHolder> {
    /**
     * Defaults to an empty string, which keeps the after-entry quantity line hidden; only "1" and
     * "6" show it.
     */
    String type = "";

    public NewInStorageDetailsAdapter(List<NewInStorageData.DetailBean> data) {
        super(R.layout.new_in_storage_details_item, data);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInStorageData.DetailBean item) {
        // BaseQuickAdapter delivers this click to the host's item-child click listener together
        // with the clicked view.
        helper.addOnClickListener(R.id.main);
        SelectableRoundedImageView iv = (SelectableRoundedImageView) helper.getView(R.id.iv);
        TextView tvName = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tvNumbers = (TextView) helper.getView(R.id.tv_numbers);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        TextView tvAmount = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_amount);
        TextView tvNumbersEnd = (TextView) helper.getView(R.id.tv_numbers_end);
        TextView tvStandardPurchasePrice = (TextView) helper.getView(R.id.tv_standard_purchase_price);

        tvName.setText(item.getName());
        ImageUrl.setImageURL4(mContext,iv, item.getThumb(), 0);
        // A price with an empty join_numbers counts the quantity as zero.
        if (!TextUtils.isEmpty(item.getJoin_price())) {
            // join_price is parsed with Double.valueOf, so a non-empty value must be a numeric
            // string; for example "12.5" is shown as 12.50.
            tvPrice.setText("入库单价：" + String.format("%.2f", Double.valueOf(item.getJoin_price())));
            // Worked example: price "12.5" with join_numbers "3" gives 12.5 × 3 = 37.50, while an
            // empty join_numbers gives 0.00.
            tvAmount.setText("入库小计：" + String.format("%.2f", Double.valueOf(item.getJoin_price()) * (TextUtils.isEmpty(item.getJoin_numbers()) ? 0d : Double.valueOf(item.getJoin_numbers()))));
        }else {
            tvPrice.setText("入库单价：0");
            tvAmount.setText("入库小计：0");
        }
        // Unlike the unit price, the standard purchase price is shown exactly as received. Only an
        // empty value is replaced by the fixed 0.00 text.
        if (!TextUtils.isEmpty(item.getStandard_purchase_price())){
            tvStandardPurchasePrice.setText("标准进货价："+item.getStandard_purchase_price());
        }else {
            tvStandardPurchasePrice.setText("标准进货价：0.00");
        }
        if (!TextUtils.isEmpty(item.getJoin_numbers())) {
            // A quantity that AppUtils.isFloat accepts goes through Float.valueOf and then
            // AppUtils.formatDouble; any other non-empty string is shown as it is.
            if (AppUtils.isFloat(item.getJoin_numbers())) {
                tvNumbers.setText("入库数量：" + AppUtils.formatDouble(Float.valueOf(item.getJoin_numbers())));
            } else {
                tvNumbers.setText("入库数量：" + item.getJoin_numbers());
            }
        }else {
            tvNumbers.setText("入库数量：0");
        }

        // Visibility is reset to GONE on every bind before it is conditionally shown, so a reused
        // row view never keeps VISIBLE from an earlier bind.
        tvNumbersEnd.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(type) && (type.equals("1") || type.equals("6"))) {
            tvNumbersEnd.setVisibility(View.VISIBLE);
            // remain_number follows the same display rules as join_numbers, and an empty value
            // shows 0.
            if (!TextUtils.isEmpty(item.getRemain_number())) {
                if (AppUtils.isFloat(item.getRemain_number())) {
                    tvNumbersEnd.setText("入库后数量：" + AppUtils.formatDouble(Float.valueOf(item.getRemain_number())));
                } else {
                    tvNumbersEnd.setText("入库后数量：" + item.getRemain_number());
                }
            }else {
                tvNumbersEnd.setText("入库后数量：0");
            }
        }
    }
}
