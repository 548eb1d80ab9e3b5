/*
 * Binds each StoreDogUse record to one storedoguse_item2 row, showing a thumbnail loaded through
 * ImageUrl, the name, the spec text and a price that AppUtils.setPriceText formats.
 * BaseQuickAdapter calls convert once for each row it binds. Rows are recycled, so convert writes
 * every view again on each bind.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.StoreDogUse;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class StoreDogUseAdapter extends BaseQuickAdapter<StoreDogUse, BaseViewHolder> {

    Context context;

    public StoreDogUseAdapter(List<StoreDogUse> list, Context context) {
        super(R.layout.storedoguse_item2, list);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDogUse storeDogUse) {

        ImageView grid_view_item_top_image = helper.getView(R.id.iv_product_img);
        ImageUrl.setImageURL(mContext, grid_view_item_top_image, storeDogUse.getThumb(), 0);

        TextView grid_view_item_top_text = helper.getView(R.id.tv_tilte);
        grid_view_item_top_text.setText(storeDogUse.getName());

        TextView tv_ml = helper.getView(R.id.tv_ml);
        ImageView iv_jd = helper.getView(R.id.iv_jd);
        if (storeDogUse.getType()!=null &&storeDogUse.getType().equals("0")) {
            iv_jd.setVisibility(View.GONE);
        }
        if (storeDogUse.getType()!=null &&storeDogUse.getType().equals("1")) {
            iv_jd.setVisibility(View.VISIBLE);
        }
        iv_jd.setVisibility(View.GONE);

        // A null or empty spec writes "" instead of leaving the view as it was, so a recycled row
        // never keeps the spec text of the item it showed before.
        if(TextUtils.isEmpty(storeDogUse.getSpec())){
            tv_ml.setText("");
        }else{
            tv_ml.setText(storeDogUse.getSpec());
        }
        TextView tv_price = helper.getView(R.id.tv_price);
        // AppUtils.setPriceText receives the raw real_price value and the target view, and both
        // the formatting and the writing into tv_price happen there.
        AppUtils.setPriceText(mContext,storeDogUse.getReal_price(),tv_price);

    }
}
