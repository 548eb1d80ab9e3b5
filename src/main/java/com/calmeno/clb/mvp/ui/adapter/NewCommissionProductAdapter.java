/*
 * Lists NewCommissionDetailEntity.ListsBean entries using a row layout chosen by the caller. Each
 * row is inflated from that layout and shown as laid out, with no item data written into it.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.mvp.model.entity.NewCommissionDetailEntity;

import java.util.List;

public class NewCommissionProductAdapter extends BaseQuickAdapter<NewCommissionDetailEntity.ListsBean,
        BaseViewHolder> {


    public NewCommissionProductAdapter(int layoutResId, List<NewCommissionDetailEntity.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCommissionDetailEntity.ListsBean item) {
        // Items are not bound to any views here.
    }
}
