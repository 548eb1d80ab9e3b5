/*
 * Supplies holders for a DefaultAdapter of Booking items. Every row uses booking_item and a
 * BookingHolder, which receives the type string given to the constructor.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Booking;
import com.calmeno.clb.mvp.ui.holder.BookingHolder;

import java.util.List;

public class BookingAdapter extends DefaultAdapter<Booking> {
    private String mType;

    public BookingAdapter(List<Booking> infos, String type) {
        super(infos);
        this.mType = type;
    }

    @Override
    public BaseHolder<Booking> getHolder(View v, int viewType) {
        // mType is fixed per adapter, so every row holder gets the same value.
        return new BookingHolder(v, mType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.booking_item;
    }

    @Override
    protected void onBindFooterView(View headerView) {

    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }
}
