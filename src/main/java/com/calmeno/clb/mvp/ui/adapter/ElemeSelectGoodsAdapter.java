/*
 * Binds each ElemeSelectGoodBean to one item_eleme_select_good row showing the first thumb image,
 * stock, name, price and barcode, plus a select button whose taps reach the adapter's child-click
 * listener rather than the row click listener.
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

public class ElemeSelectGoodsAdapter extends BaseQuickAdapter<ElemeSelectGoodBean, BaseViewHolder> {

    public ElemeSelectGoodsAdapter(List<ElemeSelectGoodBean> data) {
        super(R.layout.item_eleme_select_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeSelectGoodBean item) {
        // Registering tv_select here sends its taps to the item child-click listener, along with
        // this row's position.
        helper.addOnClickListener(R.id.tv_select);

        // The image is loaded only when at least one thumb exists; otherwise the view is cleared
        // so a recycled row does not keep its previous picture.
        if (item.getThumb() != null && item.getThumb().size() > 0) {
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), item.getThumb().get(0).getThumb(), 0);
        } else {
            ((ImageView) helper.getView(R.id.iv_good)).setImageDrawable(null);
        }
        // An empty stock value shows as 0; any other value is shown exactly as given, with no
        // number parsing.
        helper.setText(R.id.tv_kucun, "库存：" + (StringUtils.isEmpty(item.getNumbers()) ? "0" : item.getNumbers()));
        helper.setText(com.calmeno.tatavet.R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
        helper.setText(R.id.tv_price, "" + item.getSell_price());
        // A missing barcode also displays as 0.
        helper.setText(R.id.tv_tiaoma, "条形码：" + (!StringUtils.isEmpty(item.getBarcode()) ? item.getBarcode() : "0"));
        helper.setText(R.id.tv_select, "选择");
    }
}
