/*
 * Fills each row of the analysis list with the item's name, and its total in the tv_bili view.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MarketingAnalysis;

import java.util.List;

/*数据分析界面*/
public class MarketingAnalysisAdapter extends BaseQuickAdapter<MarketingAnalysis, BaseViewHolder> {
    public MarketingAnalysisAdapter(List<MarketingAnalysis> data) {
        super(R.layout.marketinganalysis_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketingAnalysis item) {

        TextView name = helper.getView(R.id.tv_name);
        TextView tvbili = helper.getView(R.id.tv_bili);
        name.setText(item.getName());
        // getTotal goes straight to setText. If it returned an int, setText would read it as a
        // string resource id.
        tvbili.setText(item.getTotal());
    }
}
