/*
 * Binds ElemeSelectGoodBean items into item_select_local_good_layout rows with the same fields as
 * the select-goods list, but the action button reads as a bind button instead of a select button.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class ElemeSelectLocalGoodsAdapter extends BaseQuickAdapter<ElemeSelectGoodBean, BaseViewHolder> {

    public ElemeSelectLocalGoodsAdapter(List<ElemeSelectGoodBean> data) {
        super(R.layout.item_select_local_good_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeSelectGoodBean item) {
        // Button taps go to the child-click listener, so the host finds the chosen item by
        // position.
        helper.addOnClickListener(R.id.tv_select);

        if (item.getThumb() != null && item.getThumb().size() > 0) {
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), item.getThumb().get(0).getThumb(), 0);
        }
        // Stock and barcode fall back to 0 and the name to a placeholder when they are empty.
        helper.setText(R.id.tv_kucun, "库存：" + (StringUtils.isEmpty(item.getNumbers()) ? "0" : item.getNumbers()));
        helper.setText(com.calmeno.tatavet.R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
        helper.setText(R.id.tv_price, "" + item.getSell_price());
        helper.setText(R.id.tv_tiaoma, "条形码：" + (!StringUtils.isEmpty(item.getBarcode()) ? item.getBarcode() : "0"));
        helper.setText(R.id.tv_select, "绑定");
    }
}
