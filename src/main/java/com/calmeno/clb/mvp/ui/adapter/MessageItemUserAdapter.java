/*
 * Lists UserInfo items in message_one_list_item rows. The act string given at construction is
 * passed to every MessageItemUserHolder the adapter creates, so all rows in one adapter share that
 * value.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.ui.holder.MessageItemUserHolder;

import java.util.List;

public class MessageItemUserAdapter extends DefaultAdapter<UserInfo> {

    /**
     * Fixed for the adapter's lifetime and read only when a new holder is created.
     */
    private String act;

    public MessageItemUserAdapter(List<UserInfo> mInfos, String act) {
        super(mInfos);
        this.act = act;
    }

    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }

    @Override
    public BaseHolder<UserInfo> getHolder(View v, int viewType) {
        return new MessageItemUserHolder(v, act);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.message_one_list_item;
    }



}
