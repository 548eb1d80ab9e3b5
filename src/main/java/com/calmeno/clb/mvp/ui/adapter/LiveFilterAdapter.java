/*
 * Shows one filter per row as an icon and marks the chosen one by putting the row container into
 * the selected state from item.isSelect; a change to isSelect appears only after that row is
 * rebound.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FilterEntity;

import java.util.List;

public class LiveFilterAdapter extends BaseQuickAdapter<FilterEntity, BaseViewHolder> {

    public LiveFilterAdapter(List<FilterEntity> data) {
        super(R.layout.item_live_rv_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterEntity item) {
        ImageView iv = helper.getView(R.id.iv_filter);
        LinearLayout ll = helper.getView(R.id.ll_filter);
        iv.setImageResource(item.icon);
        ll.setSelected(item.isSelect);
    }
}
