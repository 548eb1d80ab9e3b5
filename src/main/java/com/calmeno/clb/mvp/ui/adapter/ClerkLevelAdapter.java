/*
 * Binds a list of ClerkLevel records into a RecyclerView through the DefaultAdapter base. Every
 * row, whatever its view type, inflates clerk_level_item and is bound by a ClerkLevelHolder, while
 * the header and footer hooks do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.ui.holder.ClerkLevelHolder;

import java.util.List;

public class ClerkLevelAdapter extends DefaultAdapter<ClerkLevel> {

    public ClerkLevelAdapter(List<ClerkLevel> infos) {
        super(infos);
    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }

    @Override
    protected void onBindFooterView(View footerView) {

    }

    @Override
    public BaseHolder<ClerkLevel> getHolder(View v, int viewType) {
        return new ClerkLevelHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.clerk_level_item;
    }
}
