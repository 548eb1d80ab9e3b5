/*
 * Binds each outbound-stock detail row from one DetailBean: name, barcode, decreased quantity,
 * spec, price and thumbnail, with the row's main view reported as a child click. BaseQuickAdapter
 * inflates new_out_storage_details_item once per holder and calls convert on every bind. Each
 * field is therefore written on every pass, including its empty case, so a recycled row never
 * shows an earlier item's text.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewOutStorageDetailsAdapter extends BaseQuickAdapter<NewOutStorageData.DetailBean, BaseViewHolder> {

    public NewOutStorageDetailsAdapter(List<NewOutStorageData.DetailBean> data) {
        super(R.layout.new_out_storage_details_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOutStorageData.DetailBean item) {
        // Registering the main id routes taps on it to the adapter's child-click listener, so the
        // screen can tell them apart by view id.
        helper.addOnClickListener(R.id.main);
        SelectableRoundedImageView image_2 = helper.getView(R.id.iv);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_barcode = helper.getView(com.calmeno.tatavet.R.id.tv_barcode);
        TextView tv_numbers = helper.getView(R.id.tv_numbers);
        TextView tv_spec = helper.getView(R.id.tv_spec);
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_name.setText(item.getName());
        tv_barcode.setText(item.getBarcode());

        // An empty quantity shows "无". A value that AppUtils.isFloat accepts is parsed with
        // Float.valueOf and reformatted by AppUtils.formatDouble. Any other non-empty text is
        // shown unchanged.
        if (!TextUtils.isEmpty(item.getDecrease_numbers())) {
            if (AppUtils.isFloat(item.getDecrease_numbers())) {
                tv_numbers.setText(AppUtils.formatDouble(Float.valueOf(item.getDecrease_numbers())));
            } else {
                tv_numbers.setText(item.getDecrease_numbers());
            }
        } else {
            tv_numbers.setText("无");
        }

        if (TextUtils.isEmpty(item.getSpec())) {
            tv_spec.setText("无");
        } else {
            tv_spec.setText(item.getSpec());
        }

        // The price view shows the price when one exists and is cleared otherwise, so a recycled
        // row does not keep the previous item's price.
        if (!TextUtils.isEmpty(item.getDecrease_price())) {
            AppUtils.setPriceTextNoColorNo(mContext, item.getDecrease_price(), tv_price);
        } else {
            tv_price.setText("");
        }
        // The thumbnail goes through ImageUrl.setImageURL4 on every bind, with no empty check
        // here, unlike the quantity, spec and price fields.
        ImageUrl.setImageURL4(mContext, image_2, item.getThumb(), 0);
    }
}
