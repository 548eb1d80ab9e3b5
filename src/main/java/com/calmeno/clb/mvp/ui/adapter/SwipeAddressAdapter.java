/*
 * Adapter for lists of Address items. This class only chooses the address_item_recycler layout and
 * the SwipeAddressHolder, which binds each row. The header and footer binding hooks are empty.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.ui.holder.SwipeAddressHolder;

import java.util.List;

public class SwipeAddressAdapter extends DefaultAdapter<Address> {

    public SwipeAddressAdapter(List<Address> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Address> getHolder(View v, int viewType) {
        return new SwipeAddressHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.address_item_recycler;
    }

    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }

}
