/*
 * Shows low-stock products (StoreBasicInventoryEntity) in rows of newtab_store_lowstocks_item
 * through BaseQuickAdapter. Each list entry becomes one row with its name, stock count and spec.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StoreBasicInventoryEntity;

import java.util.List;

public class NewTabStoreLowStocksAdapter extends BaseQuickAdapter<StoreBasicInventoryEntity, BaseViewHolder> {

    public NewTabStoreLowStocksAdapter(List<StoreBasicInventoryEntity> data) {
        super(R.layout.newtab_store_lowstocks_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBasicInventoryEntity item) {

        // Registering the main view as a child click target sends taps on it, with the row
        // position, to the adapter's item child click listener.
        helper.addOnClickListener(R.id.main);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_stocks = helper.getView(R.id.tv_stocks);
        TextView tv_spec = helper.getView(R.id.tv_spec);

        tv_name.setText(item.getName());
        tv_stocks.setText(item.getNumbers());
        tv_spec.setText(item.getSpec());
    }
}
