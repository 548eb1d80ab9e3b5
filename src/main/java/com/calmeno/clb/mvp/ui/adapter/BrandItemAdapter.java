/*
 * Supplies holders for a DefaultAdapter of Brand items using the brand_item layout. The Context
 * and the check listener given to the constructor go to every BrandItemHolder.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Brand;
import com.calmeno.clb.mvp.ui.holder.BrandItemHolder;

import java.util.List;

public class BrandItemAdapter extends DefaultAdapter<Brand> {
    private Context mContext;
    /**
     * Shared by every holder, so check events from all rows reach this one listener.
     */
    private BrandItemHolder.checkListener mListener;

    public BrandItemAdapter(List<Brand> infos, Context context, BrandItemHolder.checkListener listener) {
        super(infos);
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public BaseHolder<Brand> getHolder(View v, int viewType) {
        // A new holder is built with the same context and listener for each view the base adapter
        // creates.
        return new BrandItemHolder(v, mContext, mListener);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.brand_item;
    }

    @Override
    protected void onBindFooterView(View headerView) {

    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }
}
