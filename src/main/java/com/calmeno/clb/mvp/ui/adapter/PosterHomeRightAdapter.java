/*
 * Binds the right-hand poster grid: each cell shows a name and a thumbnail loaded through
 * ImageUrl.setPosterImageURL with a final argument of 5, where the QR code and save adapters pass
 * 0.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PosterHomeRight;

import java.util.List;

public class PosterHomeRightAdapter extends BaseQuickAdapter<PosterHomeRight, BaseViewHolder> {
    public PosterHomeRightAdapter(List<PosterHomeRight> data) {
        super(R.layout.item_posterhomeright, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PosterHomeRight item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        ImageView iv = helper.getView(R.id.iv);
        tv_name.setText(item.getName());
        ImageUrl.setPosterImageURL(mContext, iv, item.getThumb(), 5);

    }
}
