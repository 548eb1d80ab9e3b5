/*
 * Shows brands as items whose image carries a rounded border, with the text and border coloured by
 * the brand's check state. Each bind builds a new GradientDrawable, so the border always follows
 * the item's current isCheck value. The brand's thumbnail is then loaded into the same ImageView.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Brand1;

import java.util.List;

public class StockStoreSearchBrandAdapter extends BaseQuickAdapter<Brand1, BaseViewHolder> {
    public StockStoreSearchBrandAdapter(List<Brand1> data) {
        super(R.layout.stockstoresearchbrand_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Brand1 item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getName());
        // Checked and unchecked items differ only in the colour shared by the text and the 1-pixel
        // stroke. Both use a corner radius of 5 pixels.
        if (item.isCheck()) {
            tv.setTextColor(Color.parseColor("#423B3F"));
            GradientDrawable gd=new GradientDrawable();
            gd.setCornerRadius(5);
            gd.setStroke(1, Color.parseColor("#423B3F"));
            iv.setBackgroundDrawable(gd);
        } else {
            GradientDrawable gd=new GradientDrawable();
            gd.setCornerRadius(5);
            tv.setTextColor(Color.parseColor("#E1CBA7"));
            gd.setStroke(1, Color.parseColor("#E1CBA7"));
            iv.setBackgroundDrawable(gd);
        }
        // The thumbnail is loaded as the image content, separate from the border drawable set as
        // the background above.
        ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);

    }
}
