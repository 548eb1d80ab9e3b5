/*
 * Adapts ProductServiceS records for the arms DefaultAdapter. Each row inflates
 * product_service_s_item, and a ProductServiceSItemHolder fills it.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ProductServiceS;
import com.calmeno.clb.mvp.ui.holder.ProductServiceSItemHolder;

import java.util.List;

public class ProductServiceSAdapter extends DefaultAdapter<ProductServiceS> {


    public ProductServiceSAdapter(List<ProductServiceS> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ProductServiceS> getHolder(View v, int viewType) {

        return new ProductServiceSItemHolder(v);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.product_service_s_item;//商品服务销售
    }

    /**
     * The header and footer hooks bind nothing here.
     */
    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }
}
