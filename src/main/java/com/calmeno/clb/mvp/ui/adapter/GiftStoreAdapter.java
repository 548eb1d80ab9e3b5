/*
 * Binds each gift of a store-buy activity into an item_giftstoreadapter row, showing the gift's
 * name with its quantity and loading its thumbnail through ImageUrl; BaseQuickAdapter calls
 * convert once for each bound row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.StoreBuy;

import java.util.List;

class GiftStoreAdapter extends BaseQuickAdapter<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean, BaseViewHolder> {
    public GiftStoreAdapter(List<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> listsBeans) {
        super(R.layout.item_giftstoreadapter, listsBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean item) {
        ImageView ivPic = helper.getView(R.id.iv);
        ImageView ivImg = helper.getView(R.id.iv_jd);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvType = helper.getView(R.id.tv_leimu);

        //设置名称与数量
        tvTitle.setText(item.getName());
        // The title ends up as the name, a literal X, then the number, so a gift named Bone with
        // number 2 reads BoneX2.
        tvTitle.setText(item.getName()+"X"+item.getNumber());

        //设置图片
        ImageUrl.setImageURL(mContext, ivPic, item.getThumb(), 0);
    }


}
