/*
 * Lists HuoTi entries with huo_ti_item_recycler2 for every view type and delegates binding to
 * HuoTiItemHolder2, which receives the type string given at construction; the header and footer
 * hooks do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.ui.holder.HuoTiItemHolder2;

import java.util.List;

public class HuoTiItemAdapter2 extends DefaultAdapter<HuoTi> {

    private String mType;
    public HuoTiItemAdapter2(List<HuoTi> infos, String type) {
        super(infos);
        mType=type;
    }

    @Override
    public BaseHolder<HuoTi> getHolder(View v, int viewType) {
        return new HuoTiItemHolder2(v,mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        // One layout serves all view types, because viewType is ignored.
        return R.layout.huo_ti_item_recycler2;
    }

    @Override
    protected void onBindFooterView(View footerView) {

    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }


}
