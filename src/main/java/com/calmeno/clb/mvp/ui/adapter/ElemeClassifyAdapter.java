/*
 * Lists top-level goods categories in a draggable list. Each row shows the category name and
 * reports edit, delete, sort-handle and main-area taps through the child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;

import java.util.List;

public class ElemeClassifyAdapter extends BaseItemDraggableAdapter<ElemeGoodsTypeBean.CategorysBean, BaseViewHolder> {


    public ElemeClassifyAdapter(List<ElemeGoodsTypeBean.CategorysBean> data) {
        super(R.layout.item_eleme_fenlei_layout, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder.getView(R.id.iv_sort) != null) {
            if (position == 0) {
                holder.getView(R.id.iv_sort).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.iv_sort).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeGoodsTypeBean.CategorysBean item) {
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.iv_sort);
        helper.addOnClickListener(R.id.main);
        helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getName());
    }
}
