/*
 * Binds the left-hand category column. The checked row gets a white background, smaller text and a
 * visible triangle marker, and every other row gets a light grey background and no marker.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PosterHomeLeft;

import java.util.List;

public class PosterHomeLeftAdapter extends BaseQuickAdapter<PosterHomeLeft, BaseViewHolder> {

    public PosterHomeLeftAdapter(List<PosterHomeLeft> data) {
        super(R.layout.item_posterhomeleft, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PosterHomeLeft item) {

        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        ImageView iv_triangle = helper.getView(R.id.iv_triangle);
        tv_name.setText(item.getName());
        // Both branches set visibility, background and size, so a recycled row never keeps another
        // row's selected style; sizes are in sp, 12 when checked and 13 otherwise.
        if (item.isIscheck()) {
            iv_triangle.setVisibility(View.VISIBLE);
            tv_name.setBackgroundColor(Color.parseColor("#ffffff"));
            tv_name.setTextSize(12);
        } else {
            tv_name.setTextSize(13);
            tv_name.setBackgroundColor(Color.parseColor("#fff7f7f7"));
            iv_triangle.setVisibility(View.GONE);
        }

    }
}
