/*
 * Binds inventory items to the stock-out list, showing the name, spec, barcode, quantity and
 * formatted average price, with ll_add as the child click target. No selected state is drawn,
 * unlike the add-to-count rows, so the row looks the same whether or not the item was picked.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

/**
 * 出库
 */
public class NewTabOutStorageAdapter extends BaseQuickAdapter<NewInventoryData, BaseViewHolder> {
    public NewTabOutStorageAdapter(List<NewInventoryData> data) {
        super(R.layout.newtab_outstorage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryData item) {
        // The ll_add tap reaches the child click listener with the row position, which identifies
        // the item.
        helper.addOnClickListener(R.id.ll_add);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_spec = (TextView) helper.getView(R.id.tv_spec);
        TextView tv_barcode = (TextView) helper.getView(R.id.tv_barcode);
        TextView tv_numbers = (TextView) helper.getView(R.id.tv_numbers);
        TextView tv_avg_price = (TextView) helper.getView(R.id.tv_avg_price);

        // For quantity, an empty string shows 无. A value isFloat accepts is parsed to a float and
        // reformatted by formatDouble, and other text is shown verbatim.
        if (!TextUtils.isEmpty(item.getNumbers())) {
            if (AppUtils.isFloat(item.getNumbers())) {
                tv_numbers.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            } else {
                tv_numbers.setText(item.getNumbers());
            }
        } else {
            tv_numbers.setText("无");
        }

        // The average price is formatted with setPriceTextNormal.
        tv_avg_price.setText(AppUtils.setPriceTextNormal(item.getAvg_price()));
        tv_barcode.setText(item.getBarcode());

        // An empty spec falls back to 无.
        if (TextUtils.isEmpty(item.getSpec())) {
            tv_spec.setText("无");
        } else {
            tv_spec.setText(item.getSpec());
        }
        tv_name.setText(item.getName());
    }
}
