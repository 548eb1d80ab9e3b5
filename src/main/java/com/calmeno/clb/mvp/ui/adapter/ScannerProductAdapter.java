/*
 * Shows scanned products through BaseQuickAdapter using scanner_item, one row per ProductScanner,
 * with its name, quantity, unit price, discount rate and total.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ProductScanner;

import java.util.List;

public class ScannerProductAdapter extends BaseQuickAdapter<ProductScanner, BaseViewHolder> {

    public ScannerProductAdapter(List<ProductScanner> infos) {
        super(R.layout.scanner_item, infos);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductScanner productScanner) {
        helper.setText(R.id.order1, productScanner.getName());
        // Quantity is fixed at one per row, which is why the total on price9 repeats the unit
        // price; a price of 30 shows 30 in both places.
        helper.setText(R.id.num2, "x 1");
        helper.setText(R.id.price3, "单价(元) " + productScanner.getPrices());
        helper.setText(R.id.tv_discount4, "折扣率 "+ productScanner.getRatio() + "%");
        helper.setText(R.id.price9, "总价(元) " + productScanner.getPrices());
    }


}
