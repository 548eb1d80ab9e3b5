/*
 * Lists Cancelled records using the cancelled_item_foster layout. SwipeCancelledHolder does all
 * the field binding. The adapter keeps no state of its own beyond the list it hands to the base
 * class, and its header and footer hooks are empty.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Cancelled;
import com.calmeno.clb.mvp.ui.holder.SwipeCancelledHolder;

import java.util.List;

public class SwipeCancelledAdapter extends DefaultAdapter<Cancelled> {

    public SwipeCancelledAdapter(List<Cancelled> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Cancelled> getHolder(View v, int viewType) {
        return new SwipeCancelledHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.cancelled_item_foster;
    }

    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }
}
