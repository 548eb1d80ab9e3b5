/*
 * Lists HuoTi entries in a jess arms DefaultAdapter, inflating huo_ti_item_recycler for every view
 * type and handing binding to HuoTiItemHolder together with the type string given at construction.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.ui.holder.HuoTiItemHolder;

import java.util.List;

public class HuoTiItemAdapter extends DefaultAdapter<HuoTi> {

    /**
     * Passed unchanged to every holder that getHolder creates.
     */
    private String mType;
    public HuoTiItemAdapter(List<HuoTi> infos,String type) {
        super(infos);
        mType=type;
    }

    @Override
    public BaseHolder<HuoTi> getHolder(View v, int viewType) {
        return new HuoTiItemHolder(v,mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.huo_ti_item_recycler;
    }

    @Override
    protected void onBindFooterView(View footerView) {

    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }


}
