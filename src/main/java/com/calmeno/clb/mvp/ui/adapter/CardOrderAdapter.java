/*
 * Binds a list of CardOrder items to rows of the card_item_order layout, with CardOrderHolder
 * doing the per-row binding and the header and footer hooks left empty.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CardOrder;
import com.calmeno.clb.mvp.ui.holder.CardOrderHolder;

import java.util.List;

public class CardOrderAdapter extends DefaultAdapter<CardOrder> {

        public CardOrderAdapter(List<CardOrder> infos) {
                super(infos);
        }

        @Override
        public BaseHolder<CardOrder> getHolder(View v, int viewType) {
                return new CardOrderHolder(v);
        }

        @Override
        public int getLayoutId(int viewType) {
                return R.layout.card_item_order;
        }

        /**
         * No header or footer content is bound.
         */
        @Override
        protected void onBindFooterView(View footerView) {

        }

        @Override
        protected void onBindHeaderView(View headerView) {

        }
}
