/*
 * Binds inventory items to a selectable list for stock intake, showing the name, spec, barcode,
 * quantity and formatted average price. A checkbox mirrors the item's isSelete flag. The checkbox
 * is set from the item on every bind, so the flag on the item is the state that survives
 * scrolling. The whole row is the child click target.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

/**
 * 入库
 */
public class NewTabInStorageAdapter extends BaseQuickAdapter<NewInventoryData, BaseViewHolder> {
    public NewTabInStorageAdapter(List<NewInventoryData> data) {
        super(R.layout.newtab_instorage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryData item) {
        // Only the row root is registered, so the checkbox is not a separate child click target
        // here.
        helper.addOnClickListener(R.id.main);

        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_spec = (TextView) helper.getView(R.id.tv_spec);
        TextView tv_barcode = (TextView) helper.getView(R.id.tv_barcode);
        TextView tv_numbers = (TextView) helper.getView(R.id.tv_numbers);
        TextView tv_avg_price = (TextView) helper.getView(R.id.tv_avg_price);
        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkBox);

        // For quantity, an empty value shows 无. A string isFloat accepts is parsed to a float and
        // reformatted by formatDouble, and other text is shown as-is.
        if(!TextUtils.isEmpty(item.getNumbers())){
            if(AppUtils.isFloat(item.getNumbers())){
                tv_numbers.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            }else {
                tv_numbers.setText(item.getNumbers());
            }
        }else {
            tv_numbers.setText("无");
        }

        tv_avg_price.setText(AppUtils.setPriceTextNormal(item.getAvg_price()));
        tv_barcode.setText(item.getBarcode());

        // An empty spec shows 无.
        if (TextUtils.isEmpty(item.getSpec())) {
            tv_spec.setText("无");
        } else {
            tv_spec.setText(item.getSpec());
        }
        tv_name.setText(item.getName());
        // Both branches are needed because rows are recycled; setting only true would leave a
        // reused row checked.
        if (item.isSelete()) {
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);

        }
    }
}
