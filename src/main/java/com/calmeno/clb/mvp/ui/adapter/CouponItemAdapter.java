/*
 * Adapts a list of Coupon entities for the DefaultAdapter base. Every row, whatever its view type,
 * inflates coupon_item and is bound by a CouponItemHolder; the header and footer hooks do nothing.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.ui.holder.CouponItemHolder;

import java.util.List;

public class CouponItemAdapter extends DefaultAdapter<Coupon> {

    public CouponItemAdapter(List<Coupon> mInfos) {
        super(mInfos);
    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }

    @Override
    protected void onBindFooterView(View footerView) {

    }

    @Override
    public BaseHolder<Coupon> getHolder(View v, int viewType) {
        // The holder does the per-item binding; this adapter only supplies the layout and the
        // holder.
        return new CouponItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.coupon_item;
    }

}
