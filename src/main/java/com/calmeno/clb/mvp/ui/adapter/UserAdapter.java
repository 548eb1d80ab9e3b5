/*
 * Feeds UserInfo items into member_fragment_list_item rows and picks the holder by device type.
 * AppUtils.isPad decides from the view's context: a pad gets UserItemHolder and anything else gets
 * UserItemHolder2. Both holders receive the rid, color and sort key passed to the constructor, and
 * every view type uses the same layout.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.ui.holder.UserItemHolder;
import com.calmeno.clb.mvp.ui.holder.UserItemHolder2;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class UserAdapter extends DefaultAdapter<UserInfo> {
    private int rid;
    private int color;
    private String mSort;
    public UserAdapter(List<UserInfo> infos,int rid,int color,String mSort) {
        super(infos);
        this.rid = rid;
        this.color = color;
        this.mSort = mSort;
    }

    @Override
    public BaseHolder<UserInfo> getHolder(View v, int viewType) {
       if(AppUtils.isPad(v.getContext())){
           return new UserItemHolder(v,rid,color,mSort);
       }else{
           return new UserItemHolder2(v,rid,color,mSort);
       }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.member_fragment_list_item;
    }

    /**
     * Header and footer binding do nothing in this adapter.
     */
    @Override
    protected void onBindHeaderView(View headerView) {

    }

    @Override
    protected void onBindFooterView(View footerView) {

    }
}
