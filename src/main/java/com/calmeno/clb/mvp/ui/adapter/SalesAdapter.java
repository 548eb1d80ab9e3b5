/*
 * Binds a list of Sales entries to rows inflated from the today_sales layout. Each row view goes
 * to a SalesItemHolder, which fills it in.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.ui.holder.SalesItemHolder;

import java.util.List;

public class SalesAdapter extends DefaultAdapter<Sales> {
    public SalesAdapter(List<Sales> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Sales> getHolder(View v, int viewType) {
        // One holder per row view. The header and footer hooks are empty.
        return new SalesItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.today_sales;
    }

    @Override
    protected void onBindFooterView(View v) {

    }

    @Override
    protected void onBindHeaderView(View v) {

    }
}
