/*
 * Binds a product row for the cicard layout with the same name, spec, stock, member-price and
 * sell-price fields as NewPhoneProductManageAdapter. Here stock has no unit and there is no
 * frequent-use icon. Thumbnails load through setImageURL3, and when none exist both the Glide
 * request and the drawable are cleared. Taps on delete, edit, main and tv_changyong all reach the
 * adapter's child-click listener, distinguished by view id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewPhoneProductManageCiCardAdapter extends BaseQuickAdapter<NewPhoneProductManage, BaseViewHolder> {


    public NewPhoneProductManageCiCardAdapter(List<NewPhoneProductManage> data) {
        super(R.layout.newphoneproductmanageadapter_cicard_item, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, NewPhoneProductManage item) {
        ImageView image_2 = helper.getView(R.id.iv);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_guig_kucun = helper.getView(R.id.tv_guig_kucun);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_menber_price = helper.getView(R.id.tv_menber_price);
        // An empty spec with numbers "5" produces "规格型号：无", then six spaces (the one after 无 plus
        // the five before the stock label), then "库存数量：5". Stock carries no unit in this layout.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.getSpec())) {
            stringBuffer.append("规格型号：" + item.getSpec());
        } else {
            stringBuffer.append("规格型号：" + "无 ");
        }
        if (!TextUtils.isEmpty(item.getNumbers())) {
            stringBuffer.append("     库存数量：" + item.getNumbers());
        } else {
            stringBuffer.append("     库存数量：" + "0");
        }
        tv_guig_kucun.setText(stringBuffer);
        // The member price is concatenated raw after "会员价: ￥", so a null value reads as "null".
        tv_menber_price.setText("会员价: ￥" + item.getMember_price());
        AppUtils.setPriceText(mContext, item.getSell_price(), tv_price);
        tv_name.setText("【" + item.getBrand_name() + "】" + item.getName());
        // Without thumbnails the image is cleared, so a recycled row does not keep an earlier picture.
        if (item.getThumb() != null && item.getThumb().size() > 0) {
            ImageUrl.setImageURL3(mContext, image_2, item.getThumb().get(0).getThumb(), 0);
        } else {
            // Glide's clear cancels any pending load for this view, so a late response for the
            // previous item cannot fill the emptied image.
            Glide.with(mContext).clear(image_2);
            image_2.setImageDrawable(null);
        }

        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
        helper.addOnClickListener(R.id.tv_changyong);


    }

}
