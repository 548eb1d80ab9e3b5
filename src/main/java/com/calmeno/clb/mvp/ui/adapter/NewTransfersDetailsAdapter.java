/*
 * Binds each line item of a transfer to a row showing its thumbnail, name, barcode, quantity, spec
 * and average price. The quantity caption is set in code for this list. Empty quantity and spec
 * values fall back to the placeholder "无", so neither field is ever left blank. The whole row is
 * registered for child clicks.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewTransfersData;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewTransfersDetailsAdapter extends BaseQuickAdapter<NewTransfersData.DetailBean, BaseViewHolder> {
    public NewTransfersDetailsAdapter(List<NewTransfersData.DetailBean> data) {
        super(R.layout.new_out_storage_details_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewTransfersData.DetailBean bean) {
        holder.addOnClickListener(R.id.main);
        SelectableRoundedImageView iv = holder.getView(R.id.iv);
        TextView tvName = holder.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tvBarcode = holder.getView(com.calmeno.tatavet.R.id.tv_barcode);
        TextView tvNubers = holder.getView(R.id.tv_numbers);
        TextView tvNuberText = holder.getView(R.id.tv_numbers_text);
        TextView tvSpec = holder.getView(R.id.tv_spec);
        TextView tvPrice = holder.getView(R.id.tv_price);
        // Sets the caption to "transfer quantity:" on every bind.
        tvNuberText.setText("调拨数量：");
        tvName.setText(bean.getName());
        tvBarcode.setText(bean.getBarcode());
        // A null or empty quantity shows "无" and skips the float check entirely.
        if (!TextUtils.isEmpty(bean.getNumbers())) {
            // When AppUtils.isFloat accepts the string, it is parsed with Float.valueOf and shown
            // through AppUtils.formatDouble; otherwise the raw string is shown unchanged.
            if (AppUtils.isFloat(bean.getNumbers())) {           //格式化数量
                tvNubers.setText(AppUtils.formatDouble(Float.valueOf(bean.getNumbers())));
            } else {
                tvNubers.setText(bean.getNumbers());
            }
        } else {
            tvNubers.setText("无");
        }
        if (TextUtils.isEmpty(bean.getSpec())) {
            tvSpec.setText("无");
        } else {
            tvSpec.setText(bean.getSpec());
        }
        // The price comes from avg_price and is written into tvPrice by the helper. The thumbnail
        // is then loaded into the rounded image view with a final argument of 0.
        AppUtils.setPriceTextNoColorNo(mContext, bean.getAvg_price(), tvPrice);
        ImageUrl.setImageURL4(mContext, iv, bean.getThumb(), 0);
    }
}
