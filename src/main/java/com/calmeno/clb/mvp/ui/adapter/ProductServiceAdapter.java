/*
 * Adapts a list of Product records for the arms DefaultAdapter. Every row, whatever its view type,
 * inflates sales_statistics_item and is bound by a new ProductServiceItemHolder.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.ui.holder.ProductServiceItemHolder;

import java.util.List;

public class ProductServiceAdapter extends DefaultAdapter<Product> {

    public ProductServiceAdapter(List<Product> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Product> getHolder(View v, int viewType) {

        return new ProductServiceItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sales_statistics_item;//商品服务销售
    }

    /**
     * The header and footer hooks bind nothing for this list.
     */
    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }
}
