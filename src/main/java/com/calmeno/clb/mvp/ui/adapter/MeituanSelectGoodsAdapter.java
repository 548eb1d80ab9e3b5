/*
 * Binds rows of a product picker: the first thumbnail, stock, name, sell price and barcode, with
 * the select button reported as a child click. An empty stock and an empty barcode both show "0"
 * instead of a blank.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class MeituanSelectGoodsAdapter extends BaseQuickAdapter<MeituanSelectGoodsBean, BaseViewHolder> {

    public MeituanSelectGoodsAdapter( List<MeituanSelectGoodsBean> data) {
        super(R.layout.meituan_select_good_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeituanSelectGoodsBean item) {
        helper.addOnClickListener(R.id.tv_select);

        // With no thumbnail null still goes through the loader, so a recycled row does not show
        // another product's picture.
        if (!StringUtils.isEmpty(item.getThumb())) {
            // Only the first comma-separated thumbnail is shown; a value made only of commas
            // splits into an empty array, so the whole string is passed.
            String[] urls = item.getThumb().split(",");
            if (urls.length == 0) {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), item.getThumb(), 0);
            } else {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), urls[0], 0);
            }
        } else {
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), null, 0);
        }

        // Numbers holds the stock as text, and empty falls back to "0", whereas the goods manager
        // reads an empty stock as unlimited.
        helper.setText(R.id.tv_kucun, "库存："+ (StringUtils.isEmpty(item.getNumbers()) ? "0" : item.getNumbers()));
        helper.setText(com.calmeno.tatavet.R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
        helper.setText(R.id.tv_price, item.getSell_price() + "");
        helper.setText(R.id.tv_tiaoma, "条形码："+(StringUtils.isEmpty(item.getBarcode()) ? "0" : item.getBarcode()));

    }

}
