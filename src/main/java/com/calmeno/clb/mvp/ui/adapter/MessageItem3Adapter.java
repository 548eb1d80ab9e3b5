/*
 * Shows a list of Product items, one message_three_list_item row per item, and each row is created
 * and bound by a MessageItem3Holder. The view type is ignored, so every row uses the same layout
 * and holder. Header and footer binding does nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.ui.holder.MessageItem3Holder;

import java.util.List;

/**
 * Description：商品
 */
public class MessageItem3Adapter extends DefaultAdapter<Product> {

    public MessageItem3Adapter(List<Product> mInfos) {
        super(mInfos);
    }

    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }

    @Override
    public BaseHolder<Product> getHolder(View v, int viewType) {
        return new MessageItem3Holder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.message_three_list_item;
    }



}
