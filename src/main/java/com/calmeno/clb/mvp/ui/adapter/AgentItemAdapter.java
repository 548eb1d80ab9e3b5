/*
 * Supplies holders for a DefaultAdapter of Agent items, reusing the brand_item layout that
 * BrandItemAdapter also inflates. The Context and the check listener given to the constructor go
 * to every AgentItemHolder.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.ui.holder.AgentItemHolder;

import java.util.List;

public class AgentItemAdapter extends DefaultAdapter<Agent> {
    private Context mContext;
    /**
     * Kept so that each holder reports check events to the same listener the caller passed in.
     */
    private AgentItemHolder.checkListener mListener;

    public AgentItemAdapter(List<Agent> infos, Context context, AgentItemHolder.checkListener listener) {
        super(infos);
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public BaseHolder<Agent> getHolder(View v, int viewType) {
        // A new holder gets the same context and listener every time, so all rows report to one
        // callback.
        return new AgentItemHolder(v, mContext, mListener);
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
