/*
 * Returns the jhtj_item layout for every view type and wraps each inflated view in a
 * JHTJItemHolder, which binds the JHTJBean data. The header and footer hooks do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.JHTJBean;
import com.calmeno.clb.mvp.ui.holder.JHTJItemHolder;

import java.util.List;

public class JHTJAdapter extends DefaultAdapter<JHTJBean> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.jhtj_item;
    }

    public JHTJAdapter(List<JHTJBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<JHTJBean> getHolder(View v,int viewType) {
        return new JHTJItemHolder(v);
    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }

    @Override
    protected void onBindFooterView(View footerView) {

    }
}
