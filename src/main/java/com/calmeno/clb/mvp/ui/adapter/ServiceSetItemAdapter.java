/*
 * Supplies a DefaultAdapter for Service items: every view type uses the service_set_item_recycler
 * layout and is bound by a ServiceSetItemHolder. The header and footer hooks are empty, so those
 * views get no extra setup here.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.ui.holder.ServiceSetItemHolder;

import java.util.List;

public class ServiceSetItemAdapter  extends DefaultAdapter<Service> {

    public ServiceSetItemAdapter(List<Service> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Service> getHolder(View v, int viewType) {
        return new ServiceSetItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.service_set_item_recycler;
    }

    @Override
    protected void onBindFooterView(View view) {

    }

    @Override
    protected void onBindHeaderView(View view) {

    }
}
