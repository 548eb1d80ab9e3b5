/*
 * Binds each GiveStatistics.ListsBean into a givestatistics_item row as its name, a quantity
 * prefixed with x, and its total cost (总成本) taken as received from p_price.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.GiveStatistics;

import java.util.List;

public class GiveStatisticsAdapter extends BaseQuickAdapter<GiveStatistics.ListsBean, BaseViewHolder> {

    public GiveStatisticsAdapter(List<GiveStatistics.ListsBean> platoonMateInfoList) {
        super(R.layout.givestatistics_item, platoonMateInfoList);
    }
    @Override
    protected void convert(BaseViewHolder helper, GiveStatistics.ListsBean entity) {
        helper.setText(R.id.order1, entity.getName());
        // A numbers value of 5 shows as x5.
        helper.setText(R.id.num2, "x"+entity.getNumbers());
        helper.setText(R.id.price9, "总成本 "+entity.getP_price());
    }

}
