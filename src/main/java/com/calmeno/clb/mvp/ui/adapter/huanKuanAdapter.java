/*
 * Lists repayment records through the DefaultAdapter base. The type string given at construction
 * is passed to every HuanKuanHolder it creates, and all rows use one layout. Header and footer
 * views get no binding.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.HuanKuan;
import com.calmeno.clb.mvp.ui.holder.HuanKuanHolder;

import java.util.List;

public class huanKuanAdapter extends DefaultAdapter<HuanKuan> {
    /**
     * Private with no setter, so every holder this adapter creates gets the same type.
     */
    private String mType;
    public huanKuanAdapter(List<HuanKuan> list, String mType) {
        super(list);
        this.mType = mType;
    }

    @Override
    public BaseHolder<HuanKuan> getHolder(View v, int viewType) {
        // The view type argument is ignored; each row gets a holder carrying the adapter's type
        // string.
        return new HuanKuanHolder(v,mType);
    }

    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }

    @Override
    public int getLayoutId(int position) {
        // The position is not consulted, so every item uses this layout.
        return R.layout.huan_kuan_item;
    }
}
