/*
 * Shows the child categories of one goods category in a draggable list that uses the top-level row
 * layout, reporting edit and delete taps through the child-click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;

import java.util.List;

public class ElemeClassifyChildrenAdapter extends BaseItemDraggableAdapter<ElemeGoodsTypeBean.CategorysBean.ChildrenBean, BaseViewHolder> {


    public ElemeClassifyChildrenAdapter(List<ElemeGoodsTypeBean.CategorysBean.ChildrenBean> data) {
        super(R.layout.item_eleme_fenlei_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeGoodsTypeBean.CategorysBean.ChildrenBean item) {
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getName());
        // setGone with false sets iv_sort to GONE on every child row, so the sort handle never
        // appears here.
        helper.setGone(R.id.iv_sort, false);
    }

}
