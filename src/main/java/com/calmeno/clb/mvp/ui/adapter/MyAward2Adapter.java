/*
 * Shows each recommended shop from a MyAward as a row with the shop name and a round image loaded
 * from the item's licence field.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MyAward;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;

import java.util.List;

public class MyAward2Adapter extends BaseQuickAdapter<MyAward.RecommendListBean, BaseViewHolder> {

    public MyAward2Adapter(List<MyAward.RecommendListBean> list) {
        super(R.layout.myaward2_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyAward.RecommendListBean item) {
        CircleImageView civ_photo = holder.getView(R.id.civ_photo);
        TextView tv_name = holder.getView(com.calmeno.tatavet.R.id.tv_name);
        tv_name.setText(item.getShopname());
        // Uses setImageURL3 rather than setImageURL, with a CircleImageView as the target.
        ImageUrl.setImageURL3(mContext, civ_photo, item.getLicence(), 5);
    }

}
