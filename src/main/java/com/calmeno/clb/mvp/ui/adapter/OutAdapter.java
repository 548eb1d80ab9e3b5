/*
 * Lists Ruku records in out_inventory_item rows, handing each row to an OutItemHolder built with
 * the type string given at construction. Header and footer binding do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Ruku;
import com.calmeno.clb.mvp.ui.holder.OutItemHolder;

import java.util.List;

public class OutAdapter extends DefaultAdapter<Ruku>
{
    private String mType;

    public OutAdapter(List<Ruku> infos, String type) {
        super(infos);
        this.mType = type;
    }


    @Override
    public BaseHolder<Ruku> getHolder(View v, int viewType) {
        // Every holder receives the same mType, fixed when the adapter was built.
        return new OutItemHolder(v, mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.out_inventory_item;
    }

    /**
     * No header or footer content is bound, so both hooks are left empty.
     */
    @Override
    protected void onBindFooterView(View footerView) {

    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }
}
