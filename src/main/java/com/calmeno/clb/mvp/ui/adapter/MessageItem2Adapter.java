/*
 * Binds a list of PetInfo items to rows inflated from the message_two_list_item layout, and each
 * row is filled in by a MessageItem2Holder. The header and footer hooks are left empty, so those
 * views get no binding here.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.ui.holder.MessageItem2Holder;

import java.util.List;

public class MessageItem2Adapter extends DefaultAdapter<PetInfo> {

    public MessageItem2Adapter(List<PetInfo> mInfos) {
        super(mInfos);
    }

    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }

    @Override
    public BaseHolder<PetInfo> getHolder(View v, int viewType) {
        return new MessageItem2Holder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.message_two_list_item;
    }



}
