/*
 * Supplies Service rows inflated from service_item_recycler. Each row is bound through a
 * ServiceItemHolder that is handed the type string given at construction, and the header and
 * footer hooks do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.ui.holder.ServiceItemHolder;

import java.util.List;

public class ServiceItemAdapter extends DefaultAdapter<Service> {

    /**
     * This is fixed per adapter and passed unchanged to every holder the adapter creates.
     */
    private String mType;
    public ServiceItemAdapter(List<Service> infos, String type) {
        super(infos);
        this.mType = type;
    }

    @Override
    public BaseHolder<Service> getHolder(View v, int viewType) {
        return new ServiceItemHolder(v, mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.service_item_recycler;
    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }

    @Override
    protected void onBindFooterView(View footerView) {

    }
}
