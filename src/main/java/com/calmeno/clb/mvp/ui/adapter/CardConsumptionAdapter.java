/*
 * Binds card consumption records to today_card_consumption rows, creating a
 * CardConsumptionItemHolder for each row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CardConsumption;
import com.calmeno.clb.mvp.ui.holder.CardConsumptionItemHolder;

import java.util.List;

public class CardConsumptionAdapter extends DefaultAdapter<CardConsumption.item> {

    public CardConsumptionAdapter(List<CardConsumption.item> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CardConsumption.item> getHolder(View v, int viewType) {
        return new CardConsumptionItemHolder(v);
    }

    /**
     * The header and footer are left without binding.
     */
    @Override
    protected void onBindHeaderView(View convertView) {

    }

    @Override
    protected void onBindFooterView(View convertView) {

    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type gets this one layout.
        return R.layout.today_card_consumption;
    }
}
