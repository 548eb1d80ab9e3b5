/*
 * Shows StoreTop entries as tiles in store_top_recyclerview_item, each with a caption and an
 * image. The image comes from a drawable resource id rather than a URL, so binding loads nothing
 * in the background.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StoreTop;

import java.util.List;

public class StoreTopAdapter extends BaseQuickAdapter<StoreTop, BaseViewHolder> {

    public StoreTopAdapter(List<StoreTop> datas) {
        super(R.layout.store_top_recyclerview_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreTop item) {
        TextView grid_view_item_top_text = helper.getView(R.id.grid_view_item_text);
        grid_view_item_top_text.setText(item.getStrId());
        ImageView grid_view_item_top_image = helper.getView(R.id.grid_view_item_image);
        // getSrcId is used as a drawable resource id, so it must name an existing drawable.
        grid_view_item_top_image.setImageResource(item.getSrcId());
    }
}
