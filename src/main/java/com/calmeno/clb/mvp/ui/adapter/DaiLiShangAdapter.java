/*
 * Adapts DaiLiShang entities for DefaultAdapter. It inflates dai_li_shang_item for every view type
 * and passes each view to a DaiLiShangHolder along with the type string given at construction.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DaiLiShang;
import com.calmeno.clb.mvp.ui.holder.DaiLiShangHolder;

import java.util.List;

public class DaiLiShangAdapter extends DefaultAdapter<DaiLiShang> {
    /**
     * Set once in the constructor; every holder this adapter creates receives the same value.
     */
    private String mType;

    public DaiLiShangAdapter(List<DaiLiShang> mInfos, String type) {
        super(mInfos);
        mType = type;
    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }

    @Override
    protected void onBindFooterView(View footerView) {

    }

    @Override
    public BaseHolder<DaiLiShang> getHolder(View v, int viewType) {
        return new DaiLiShangHolder(v, mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.dai_li_shang_item;
    }

}
