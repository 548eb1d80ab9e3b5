/*
 * Feeds UserInfo items into user_cashier_recycler rows, each built as a UserCashierHolder. Every
 * holder gets the fixed sort key "1" together with the rid and color that MembersFragment returns
 * for that key. No sort value is taken from the caller, and header and footer binding are left
 * empty.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.ui.fragment.MembersFragment;
import com.calmeno.clb.mvp.ui.holder.UserCashierHolder;

import java.util.List;

public class UserCashierAdapter extends DefaultAdapter<UserInfo> {
    public UserCashierAdapter(List<UserInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<UserInfo> getHolder(View v, int viewType) {
        return new UserCashierHolder(v,MembersFragment.getRid("1"),MembersFragment.getColor("1"),"1");
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.user_cashier_recycler;
    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }

    @Override
    protected void onBindFooterView(View footerView) {

    }
}
