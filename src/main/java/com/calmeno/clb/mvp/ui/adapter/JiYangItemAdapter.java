/*
 * Lists FosterInfo entries in one layout and creates a JiYangItemHolder for each view. Every
 * holder receives the type string given at construction so it can bind according to it. The header
 * and footer hooks do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.ui.holder.JiYangItemHolder;

import java.util.List;

public class JiYangItemAdapter extends DefaultAdapter<FosterInfo> {
    /**
     * Fixed for the adapter's lifetime, so every holder created by getHolder receives the same
     * value.
     */
    private String mType;
    public JiYangItemAdapter(List<FosterInfo> infos,String type) {
        super(infos);
        mType=type;
    }

    @Override
    public BaseHolder<FosterInfo> getHolder(View v, int viewType) {
        return new JiYangItemHolder(v,mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.ji_yang_item_recycler;
    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }

    @Override
    protected void onBindFooterView(View footerView) {

    }
}
