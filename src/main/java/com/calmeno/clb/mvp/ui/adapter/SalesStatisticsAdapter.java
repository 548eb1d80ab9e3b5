/*
 * Lists Sales records through the arms DefaultAdapter. Each row uses all_consume_item and a
 * SalesStatisticsItemHolder that does the binding, and the header and footer hooks leave those
 * views as they are.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.ui.holder.SalesStatisticsItemHolder;

import java.util.List;

public class SalesStatisticsAdapter extends DefaultAdapter<Sales> {

    public SalesStatisticsAdapter(List<Sales>  infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Sales> getHolder(View v, int viewType) {
        return new SalesStatisticsItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.all_consume_item;
    }

    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }
}
