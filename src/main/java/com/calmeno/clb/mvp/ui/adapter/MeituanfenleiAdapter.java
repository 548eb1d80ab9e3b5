/*
 * Binds draggable goods category rows that show the name, with edit, delete and the sort handle as
 * child click targets. The sort handle's visibility depends on the row position, so it is set in
 * onBindViewHolder after the base bind fills the row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;

import java.util.List;

public class MeituanfenleiAdapter extends BaseItemDraggableAdapter<GoodsTypeBean, BaseViewHolder> {

    public MeituanfenleiAdapter( List<GoodsTypeBean> data) {
        super(R.layout.meituan_fenlei_item, data);
    }




        @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
            // The base bind fills the row first. Visibility is then set in both branches, so a
            // recycled view moving to or from position 0 is always reset. The null check skips
            // holders whose layout has no iv_sort view.
            super.onBindViewHolder(holder, position);
            // the first row shows no sort handle
            if (holder.getView(R.id.iv_sort) != null) {
                if (position == 0){
                    holder.getView(R.id.iv_sort).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.iv_sort).setVisibility(View.VISIBLE);

                }
            }
        }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTypeBean item) {
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        // The sort handle is also reported as a child click, besides serving as the handle for
        // dragging.
        helper.addOnClickListener(R.id.iv_sort);

        helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getName());


    }
}
