/*
 * Supplies the holder and layout for a DefaultAdapter of SCActivity items. Every row uses
 * activity_item and an ActivityItemHolder, which receives the type given to the constructor.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.mvp.ui.holder.ActivityItemHolder;

import java.util.List;

public class ActivityAdapter extends DefaultAdapter<SCActivity> {
    /**
     * Set once in the constructor and passed unchanged to every holder, so all rows of one adapter
     * share it.
     */
    private int mType;


    public ActivityAdapter(List<SCActivity> infos,int type) {
        super(infos);
        mType = type;
    }

    @Override
    public BaseHolder<SCActivity> getHolder(View v, int viewType) {
        return new ActivityItemHolder(v,mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.activity_item;
    }

    /**
     * Header and footer binding are left empty, so no header or footer content is bound here.
     */
    @Override
    protected void onBindFooterView(View headerView) {

    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }
}
