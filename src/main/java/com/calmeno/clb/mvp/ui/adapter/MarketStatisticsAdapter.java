/*
 * Binds one row with a colour swatch and a label that joins the item's name and percent.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MarketStatistics;

import java.util.List;

public class MarketStatisticsAdapter extends BaseQuickAdapter<MarketStatistics, BaseViewHolder> {
    /**
     * The layout comes from the caller. It must contain views with ids view and tv_name; otherwise
     * getView returns null and the calls in convert throw.
     */
    public MarketStatisticsAdapter(int layoutResId, List<MarketStatistics> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketStatistics item) {
        View view = holder.getView(R.id.view);
        TextView textView = holder.getView(R.id.tv_name);
        view.setBackgroundColor(item.getColor());
        // For example, name "Dogs" and percent "40%" render as " Dogs    40%", with one leading
        // space and four spaces between.
        textView.setText(" "+item.getName()+"    "+item.getPercent());

    }
}
