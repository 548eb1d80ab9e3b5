/*
 * Binds CardInfo items to member_card_item rows, creating a CardItemHolder for each row.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.ui.holder.CardItemHolder;

import java.util.List;

public class CardAdapter extends DefaultAdapter<CardInfo> {

    public CardAdapter(List<CardInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CardInfo> getHolder(View v, int viewType) {
        return new CardItemHolder(v);
    }

    /**
     * The header and footer need no binding here.
     */
    @Override
    protected void onBindHeaderView(View convertView) {

    }

    @Override
    protected void onBindFooterView(View convertView) {

    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout is used for every view type.
        return R.layout.member_card_item;
    }
}
