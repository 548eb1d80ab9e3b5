/*
 * Binds a selectable product row in the gift_goods_rl_item layout: brand-prefixed name, first
 * thumbnail, barcode, spec and sell price, with the main view as a child-click target. Selection
 * comes from item.isSelected and is pushed to both rootView and main, so selected-state drawables
 * follow the model each time convert runs. The views hold no selection state of their own. To
 * change a row, set the flag on the item and notify the adapter.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;

import java.util.List;

public class NewPhoneJfProductManageAdapter extends BaseQuickAdapter<NewPhoneProductManage, BaseViewHolder> {


    public NewPhoneJfProductManageAdapter(List<NewPhoneProductManage> data) {
        super(R.layout.gift_goods_rl_item, data);


    }


    @Override
    protected void convert(BaseViewHolder helper, NewPhoneProductManage item) {
        ImageView image_2 = helper.getView(R.id.iv);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        View rootView = helper.getView(R.id.rootView);
        View main = helper.getView(R.id.main);
        // Both views take the same flag, so their selected states cannot disagree after recycling.
        rootView.setSelected(item.isSelected());
        main.setSelected(item.isSelected());
        StringBuffer stringBuffer = new StringBuffer();

        if (!TextUtils.isEmpty(item.getNumbers())) {
            stringBuffer.append("     库存数量：" + item.getNumbers() + item.getUnit_name());
        } else {
            stringBuffer.append("     库存数量：" + "0" + item.getUnit_name());
        }
        // With brand "A" and name "Cat food" the title reads "【A】Cat food". A null brand shows as
        // "【null】".
        tv_name.setText("【" + item.getBrand_name() + "】" + item.getName());
        // The first thumbnail is loaded only when the list is non-empty. Otherwise the image view
        // is cleared.
        if (item.getThumb() != null && item.getThumb().size() > 0) {
            ImageUrl.setImageURL3(mContext, image_2, item.getThumb().get(0).getThumb(), 0);
        } else {
            Glide.with(mContext).clear(image_2);
            image_2.setImageDrawable(null);
        }
        helper.setText(com.calmeno.tatavet.R.id.tv_barcode, item.getBarcode());
        // An empty or null spec falls back to "无" after the "规格：" label.
        helper.setText(R.id.tv_spec, "规格：" + (!TextUtils.isEmpty(item.getSpec()) ? item.getSpec() : "无"));
        helper.setText(R.id.tv_sell_price, "￥" + item.getSell_price());
        if (item.getIs_frequent().equals("1")) {
            mContext.getResources().getDrawable(R.mipmap.icon_ch_cy);
        } else {
            mContext.getResources().getDrawable(R.mipmap.icon_ch_sc);
        }
        helper.addOnClickListener(R.id.main);

    }

}
