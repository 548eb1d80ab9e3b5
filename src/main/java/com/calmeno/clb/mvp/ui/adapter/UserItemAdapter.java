/*
 * Feeds UserInfo items into user_item_recycler rows, each built as a SwipeUserHolder. Every holder
 * is given the fixed sort key "1" and the rid and color that MembersFragment returns for "1", so
 * the list takes no sort setting from its caller. Header and footer binding are left empty.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.ui.fragment.MembersFragment;
import com.calmeno.clb.mvp.ui.holder.SwipeUserHolder;

import java.util.List;

public class UserItemAdapter extends DefaultAdapter<UserInfo> {
    public UserItemAdapter(List<UserInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<UserInfo> getHolder(View v, int viewType) {
        return new SwipeUserHolder(v, MembersFragment.getRid("1"), MembersFragment.getColor("1"),"1");
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.user_item_recycler;
    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }

    @Override
    protected void onBindFooterView(View footerView) {

    }
}
