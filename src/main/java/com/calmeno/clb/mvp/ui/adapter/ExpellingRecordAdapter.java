/*
 * Shows Vaccine records in a list where every row uses expellingrecord_item and is bound by
 * ExpellingRecordHolder.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Vaccine;
import com.calmeno.clb.mvp.ui.holder.ExpellingRecordHolder;

import java.util.List;

public class ExpellingRecordAdapter extends DefaultAdapter<Vaccine> {

    public ExpellingRecordAdapter(List<Vaccine> infos) {
        super(infos);
    }
    @Override
    public BaseHolder<Vaccine> getHolder(View v, int viewType) {
        return new ExpellingRecordHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.expellingrecord_item;
    }

    /**
     * Nothing is bound for header or footer views.
     */
    @Override
    protected void onBindFooterView(View view) {
    }

    @Override
    protected void onBindHeaderView(View view) {
    }
}
