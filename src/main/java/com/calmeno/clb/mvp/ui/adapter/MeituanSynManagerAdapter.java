/*
 * Binds rows of a sync management list with picture, name, price and platform stock, with edit,
 * bind and delete as child clicks. The stock label is given a default of zero first and is
 * overwritten only when a first SKU is parsed from Skus.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class MeituanSynManagerAdapter extends BaseQuickAdapter<MeituanGoodManagerListBean, BaseViewHolder> {

    public MeituanSynManagerAdapter( List<MeituanGoodManagerListBean> datas) {
        super(R.layout.meituan_syn_manage_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeituanGoodManagerListBean item) {
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_bind);
        helper.addOnClickListener(R.id.tv_delete);


        // Null goes through the loader when Picture is empty, so recycled rows do not keep an old image.
        if (!StringUtils.isEmpty(item.getPicture())) {

            // Only the first comma-separated URL is used; a value made only of commas splits into
            // an empty array, so the whole string is passed.
            String[] urls = item.getPicture().split(",");
            if (urls.length == 0) {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), item.getPicture(), 0);
            } else {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), urls[0], 0);
            }
        } else {
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), null, 0);
        }

        // Writing the default first resets the label on every bind; it stays only when Skus is
        // null or parses to no entries.
        helper.setText(R.id.tv_kucun, "美团库存：0");
        // A null Skus skips parsing; an empty string still goes to Gson, which yields null and
        // keeps the default.
        if(item.getSkus() !=null ) {
            List<MeituanGoodManagerSkusBean> skuList = new Gson().fromJson(item.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
            }.getType());
            if (skuList != null && skuList.size() > 0) {
                // An empty stock shows "0" here, not unlimited as in the other goods lists.
                helper.setText(R.id.tv_kucun,
                        "美团库存：" +(StringUtils.isEmpty(skuList.get(0).getStock()) ? "0" : skuList.get(0).getStock()));
            }
        }
        helper.setText(com.calmeno.tatavet.R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
        helper.setText(R.id.tv_price, item.getPrice() + "");

    }

}
