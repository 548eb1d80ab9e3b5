/*
 * Binds one PieModel per row of the inner list used by the chart cards: a name, a rounded colour
 * swatch, and either a count with its percent or, when isHide() is true, the count alone shown in
 * the percent field.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PieModel;

import java.util.List;

public class ChartMobileSalesChildAdapter extends BaseQuickAdapter<PieModel, BaseViewHolder> {
    public ChartMobileSalesChildAdapter(@Nullable List<PieModel> data) {
        super(R.layout.chartmobilesaleschild_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PieModel item) {
        TextView tv_color=helper.getView(R.id.tv_color);
        TextView tv_name=helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_count=helper.getView(R.id.tv_count);
        TextView tv_percent=helper.getView(R.id.tv_percent);
        tv_name.setText(item.getName());
        // For hidden entries tv_percent shows the count instead of the percent and tv_count is
        // removed from the layout.
        if (item.isHide()){
            tv_count.setVisibility(View.GONE);
            tv_percent.setText(item.getCount());
            // A new rounded drawable is built on every bind, so a recycled row never keeps an
            // earlier colour; getColor() is used directly as an ARGB colour int.
            GradientDrawable param = new GradientDrawable();
            param.setCornerRadius(10.0f);
            // 设置边框大小和边框颜色，可设置为透明
            param.setStroke(1, Color.parseColor("#00ffffff"));
            // 设置控件的颜色
            param.setColor(item.getColor());
            tv_color.setBackgroundDrawable(param);
        }else {
            // Set back to VISIBLE because the holder may have been recycled from a hidden entry.
            tv_count.setVisibility(View.VISIBLE);
            tv_percent.setText(item.getPercent());
            tv_count.setText(item.getCount());
            GradientDrawable param = new GradientDrawable();
            param.setCornerRadius(10.0f);
            // 设置边框大小和边框颜色，可设置为透明
            param.setStroke(1, Color.parseColor("#00ffffff"));
            // 设置控件的颜色
            param.setColor(item.getColor());
            tv_color.setBackgroundDrawable(param);
        }
    }
}
