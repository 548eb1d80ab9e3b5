/*
 * Shows InviteRecommendPercentListBean entries in item_recommended_schedule_layout rows. A type 1
 * entry is an empty slot with 待就位 text and an add icon. Any other type shows the person's real
 * name and a thumbnail loaded by Glide and cropped to a circle.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.InviteRecommendPercentListBean;
import com.calmeno.clb.mvp.ui.widget.RoundImageView;

import java.util.List;

public class RecommendedScheduleAdapter extends BaseQuickAdapter<InviteRecommendPercentListBean, BaseViewHolder> {

    List<InviteRecommendPercentListBean> mList;

    public RecommendedScheduleAdapter(List<InviteRecommendPercentListBean> data) {
        super(R.layout.item_recommended_schedule_layout, data);
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InviteRecommendPercentListBean item) {
        RoundImageView image = helper.getView(R.id.iv_image);
        // Each branch sets both image views, so a recycled row switches between slot and person.
        // Only the type 1 branch touches tv_acquire, and setGone with false makes it GONE.
        if (item.getType() == 1) {
            helper.setText(com.calmeno.tatavet.R.id.tv_name, "待就位");
            helper.setGone(R.id.tv_acquire,false);
            image.setVisibility(View.GONE);
            helper.setVisible(R.id.iv_add_image,true);
        } else {
            image.setVisibility(View.VISIBLE);
            helper.setGone(R.id.iv_add_image, false);
            // ImageUrl.getImageUrs turns the thumb value into the load address. A failed load
            // shows ic_launcher, and CircleCrop rounds the bitmap before it goes into the
            // RoundImageView.
            Glide.with(mContext).load(ImageUrl.getImageUrs(item.getThumb())).
                    error(R.mipmap.ic_launcher).apply(RequestOptions.bitmapTransform(new CircleCrop())).
                    into(image);
            helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getTruename());
        }
    }
}
