/*
 * Shows draggable local media thumbnails loaded from each item's path. Each thumbnail has a close
 * icon that removes that item from the adapter, and a type of "1" hides the close icon.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.LocalMedias;

import java.util.List;

public class NewImgAdapter extends BaseItemDraggableAdapter<LocalMedias, BaseViewHolder> {

    /**
     * Must be non-null; it is compared to "1" on each bind.
     */
    private String type;

    public NewImgAdapter(List<LocalMedias> data, String type) {
        super(R.layout.newimgadapter_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedias item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv);
        ImageView iv_close = (ImageView) helper.getView(R.id.iv_close);
        ImageUrl.setImageURL(mContext, iv, item.getPath(), 0);
        // The position is read at click time, so it stays correct after earlier items move or are
        // removed. Subtracting the header count gives the data index: layout position 3 with one
        // header removes data index 2.
        iv_close.setOnClickListener(view -> remove(helper.getLayoutPosition() - getHeaderLayoutCount()));
        if (type.equals("1")) {
            iv_close.setVisibility(View.GONE);
        }
    }
}
