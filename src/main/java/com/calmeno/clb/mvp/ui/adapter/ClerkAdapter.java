/*
 * Binds a list of Clerk records into a RecyclerView through the DefaultAdapter base. Every row,
 * whatever its view type, inflates clerk_item and is bound by a ClerkHolder, while the header and
 * footer hooks do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.mvp.ui.holder.ClerkHolder;

import java.util.List;

public class ClerkAdapter extends DefaultAdapter<Clerk> {

    public ClerkAdapter(List<Clerk> infos) {
        super(infos);
    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }

    @Override
    protected void onBindFooterView(View footerView) {

    }

    @Override
    public BaseHolder<Clerk> getHolder(View v, int viewType) {
        return new ClerkHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.clerk_item;
    }
}
