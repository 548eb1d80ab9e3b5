/*
 * Binds FosterInfo items through the framework's DefaultAdapter. Every view type inflates
 * R.layout.foster_list_item and wraps it in a FosterListItemHolder, which does the per-item
 * binding. The header and footer hooks are left empty.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.ui.holder.FosterListItemHolder;

import java.util.List;

public class FosterListAdapter extends DefaultAdapter<FosterInfo> {
    public FosterListAdapter(List<FosterInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<FosterInfo> getHolder(View v, int viewType) {
        // viewType is ignored, so every row uses the same holder class.
        return new FosterListItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.foster_list_item;
    }

    @Override
    protected void onBindFooterView(View view) {

    }

    @Override
    protected void onBindHeaderView(View view) {

    }
}
