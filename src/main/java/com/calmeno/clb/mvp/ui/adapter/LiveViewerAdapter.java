/*
 * Shows the live room's viewers as a row of avatars, one per entry, loading each entry's thumb
 * into a rounded image view through ImageUrl.setImageURL5, the loader LiveDetailsAdapter also uses
 * for its head image.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.LiveRoomUserEntity;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.List;

public class LiveViewerAdapter extends BaseQuickAdapter<LiveRoomUserEntity.ListsBean, BaseViewHolder> {

    public LiveViewerAdapter(List<LiveRoomUserEntity.ListsBean> data) {
        super(R.layout.item_live_rv_viewer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomUserEntity.ListsBean item) {
        SelectableRoundedImageView iv_viewer_head = helper.getView(R.id.iv_viewer_head);
        ImageUrl.setImageURL5(mContext, iv_viewer_head, item.getThumb(), 0);
    }
}
