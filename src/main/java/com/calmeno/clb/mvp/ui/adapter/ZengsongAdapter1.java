/*
 * Shows the gift items of a goods activity, each row holding the gift's name and a thumbnail. The
 * class is package-private, so only code in this package can create it. Each bind gives the image
 * view a rounded background and then hands the thumbnail URL to ImageUrl.setImageURL.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;

import java.util.List;

class ZengsongAdapter1 extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean, BaseViewHolder> {
    public ZengsongAdapter1(List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> list) {
        super(R.layout.storebuyzs_item1, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean listsBean) {
        ImageView iv = baseViewHolder.getView(R.id.iv);
        TextView tv = baseViewHolder.getView(R.id.tv);
        // Logs at error level under the tag "print" on every bind.
        tv.setText(listsBean.getName());
        Log.e("print", "convert: 666");

        GradientDrawable gradientDrawable = new GradientDrawable(); //自定义的drawable属性
        // setCornerRadius takes pixels, so the corners are 5 px at any screen density.
        gradientDrawable.setCornerRadius(5);
        gradientDrawable.setStroke(0, Color.parseColor("#00FFFFFF")); //设置iv描边宽度和颜色
        // A new drawable is built on each bind, so rows do not share one background object.
        iv.setBackgroundDrawable(gradientDrawable);

        // mContext is the context field inherited from BaseQuickAdapter.
        ImageUrl.setImageURL(mContext, iv, listsBean.getThumb(), 10);
    }

}
