/*
 * Lists SalesBean records through the arms DefaultAdapter. getLayoutId gives sales_list_item for
 * every view type, and getHolder wraps each inflated row in a SalesBeanItemHolder, which does the
 * binding. The header and footer hooks leave those views as they are.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SalesBean;
import com.calmeno.clb.mvp.ui.holder.SalesBeanItemHolder;

import java.util.List;

public class SalesBeanAdapter extends DefaultAdapter<SalesBean> {

    public SalesBeanAdapter(List<SalesBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SalesBean> getHolder(View v, int viewType) {
        return new SalesBeanItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sales_list_item;
    }

    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }
}
