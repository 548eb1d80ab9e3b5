/*
 * Shows each gift of a promotion tier as a row with its thumbnail, its name and a quantity
 * stepper. The minus, count and plus views are registered as child-click targets, so the count is
 * changed by the item-child listener the caller sets on this adapter. This adapter only displays
 * the current number.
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

public class StoreBuyZSAdater extends BaseQuickAdapter<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean, BaseViewHolder> {


    public StoreBuyZSAdater(List<StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean> data) {
        super(R.layout.storebuyzs_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBuy.GoodsListBean.ActivityBean.ListsBean.GiftBean item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getName());
        ImageUrl.setImageURL2(mContext, iv, item.getThumb(), 0);

        TextView item_number = helper.getView(R.id.item_number);
        TextView tv_item_drop = helper.getView(R.id.tv_item_drop);
        TextView tv_item_add = helper.getView(R.id.tv_item_add);

        helper.addOnClickListener(R.id.item_number);
        helper.addOnClickListener(R.id.tv_item_drop);
        helper.addOnClickListener(R.id.tv_item_add);

        // getNumber is a String shown as-is, so the count text is exactly what the model holds.
        item_number.setText(item.getNumber());

        // A count of exactly "0" shows the greyed minus icon. Every other value, including
        // non-numeric text, shows the active one.
        if (item.getNumber().equals("0")) {
            tv_item_drop.setBackgroundResource(R.mipmap.shangcheng_jian_hui);
        } else {
            tv_item_drop.setBackgroundResource(R.mipmap.shangcheng_jian);
        }
    }
}
