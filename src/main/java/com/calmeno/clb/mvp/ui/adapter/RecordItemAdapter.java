/*
 * Binds a list of Order entries to rows inflated from the consume_history_item layout, and hands
 * each row view to a RecordItemHolder, which fills it in.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.mvp.ui.holder.RecordItemHolder;

import java.util.List;

public class RecordItemAdapter extends DefaultAdapter<Order> {
    public RecordItemAdapter(List<Order> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Order> getHolder(View v, int viewType) {
        return new RecordItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) { return R.layout.consume_history_item; }

    /**
     * Left empty, so any header or footer view gets no extra binding from this adapter.
     */
    @Override
    protected void onBindFooterView(View v) {

    }

    @Override
    protected void onBindHeaderView(View v) {

    }
}
