/*
 * Binds inventory items to rows of the list for adding items to a stock count. Each row shows the
 * name, spec, barcode, stock quantity and average price, plus an add button whose label and style
 * follow the item's own isSelete flag. Because the flag lives on the item, the button reflects the
 * data each time the row is bound. The ll_add area is the child click target.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

/**
 * 添加盘点商品
 */
public class NewTabAddPdAdapter extends BaseQuickAdapter<NewInventoryData, BaseViewHolder> {
    public NewTabAddPdAdapter(List<NewInventoryData> data) {
        super(R.layout.newtab_add_pd_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryData item) {
        // The listener receives the ll_add id together with the position, which identifies the
        // item that was tapped.
        helper.addOnClickListener(R.id.ll_add);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_spec = (TextView) helper.getView(R.id.tv_spec);
        TextView tv_barcode = (TextView) helper.getView(R.id.tv_barcode);
        TextView tv_numbers = (TextView) helper.getView(R.id.tv_numbers);
        TextView tv_avg_price = (TextView) helper.getView(R.id.tv_avg_price);
        TextView tv_add = (TextView) helper.getView(R.id.tv_add);

        // For quantity, an empty value shows 无 ("none"). A string that AppUtils.isFloat accepts is
        // parsed to a float and re-rendered through formatDouble. Any other text is shown
        // verbatim.
        if(!TextUtils.isEmpty(item.getNumbers())){
            if(AppUtils.isFloat(item.getNumbers())){
                tv_numbers.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            }else {
                tv_numbers.setText(item.getNumbers());
            }
        }else {
            tv_numbers.setText("无");
        }

        // The average price goes through setPriceTextNormal rather than being shown raw.
        tv_avg_price.setText(AppUtils.setPriceTextNormal(item.getAvg_price()));
        tv_barcode.setText(item.getBarcode());

        // An empty spec falls back to 无.
        if (TextUtils.isEmpty(item.getSpec())) {
            tv_spec.setText("无");
        } else {
            tv_spec.setText(item.getSpec());
        }
        tv_name.setText(item.getName());
        // Both branches set the text, the text color and the background, so a recycled row never
        // keeps the added look (已添加) or the add look (添加) of an earlier item.
        if (item.isSelete()) {
            tv_add.setText("已添加");
            tv_add.setTextColor(Color.parseColor("#FFFFFF"));
            tv_add.setBackgroundResource(R.drawable.new_common_bg6);
        }else {
            tv_add.setText("添加");
            tv_add.setTextColor(Color.parseColor("#1A191E"));
            tv_add.setBackgroundResource(R.drawable.new_common_bg1);
        }
    }
}
