/*
 * Fills a live-stream card with the author's name, the stream theme and a thumbnail loaded through
 * ImageUrl.setImageURL. No child clicks are registered here, so taps reach the list as whole-item
 * clicks.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.List;

public class LiveingVideoAdapter extends BaseQuickAdapter<VideoInfoEntity.ListsBean, BaseViewHolder> {
    public LiveingVideoAdapter(List<VideoInfoEntity.ListsBean> data) {
        super(R.layout.item_live_rv_liveing, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfoEntity.ListsBean item) {
        // getView finds the child inside this row's holder, so the same views are filled again as
        // rows are recycled.
        SelectableRoundedImageView iv = helper.getView(R.id.iv);
        TextView tv_authorName = (TextView) helper.getView(R.id.tv_authorName);
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);


        tv_authorName.setText(item.getName());
        tv_title.setText(item.getTheme());
        ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
    }

}
