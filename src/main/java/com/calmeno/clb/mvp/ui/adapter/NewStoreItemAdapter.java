/*
 * Lists stores through the DefaultAdapter base. Every row uses one fixed layout, and each holder
 * is created as a NewStoreItemHolder that receives the from string supplied at construction.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Store;
import com.calmeno.clb.mvp.ui.holder.NewStoreItemHolder;

import java.util.List;

public class NewStoreItemAdapter  extends DefaultAdapter<Store> {

    /**
     * Caller tag that is kept only to pass into each holder that getHolder creates.
     */
    private String from;

    public NewStoreItemAdapter(List<Store> infos, String from) {
        super(infos);
        this.from = from;
    }

    @Override
    public BaseHolder<Store> getHolder(View v, int viewType) {
        return new NewStoreItemHolder(v,from);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The viewType argument is ignored, so every row uses this layout.
        return R.layout.new_store_item_recycler;
    }

    @Override
    protected void onBindFooterView(View v) {

    }

    @Override
    protected void onBindHeaderView(View v) {

    }
}
