/*
 * Adapts Project records to project_item rows. Each row gets a new ProjectItemHolder that receives
 * the mType string given to the constructor, so all holders of one adapter share that value.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Project;
import com.calmeno.clb.mvp.ui.holder.ProjectItemHolder;

import java.util.List;

public class ProjectAdapter extends DefaultAdapter<Project> {

    /**
     * Set only in the constructor; nothing in this class changes it afterwards.
     */
    private String mType;

    public ProjectAdapter(List<Project> infos, String mType) {
        super(infos);
        this.mType = mType;
    }

    @Override
    public BaseHolder<Project> getHolder(View v, int viewType) {
        return new ProjectItemHolder(v, mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.project_item;
    }

    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }
}
