/*
 * Supplies DefaultAdapter with the row layout and the holder for member groups;
 * MemberGroupItemHolder binds each MemberGroup.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberGroup;
import com.calmeno.clb.mvp.ui.holder.MemberGroupItemHolder;

import java.util.List;

public class MemberGroupItemAdapter extends DefaultAdapter<MemberGroup> {
    public MemberGroupItemAdapter(List<MemberGroup> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<MemberGroup> getHolder(View v, int viewType) {
        // The view type is ignored, so every row gets a MemberGroupItemHolder.
        return new MemberGroupItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses the same member group layout.
        return R.layout.member_group_item;
    }

    @Override
    protected void onBindFooterView(View view) {

    }

    @Override
    protected void onBindHeaderView(View view) {

    }

}
