/*
 * Lists Product records through the arms DefaultAdapter. Each row inflates select_in_put_recycler
 * and gets a SelectInPutHolder that does the binding, and the header and footer hooks leave those
 * views as they are.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.ui.holder.SelectInPutHolder;

import java.util.List;

public class SelectInPutAdapter extends DefaultAdapter<Product> {

    public SelectInPutAdapter(List<Product> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Product> getHolder(View v, int viewType) {
        return new SelectInPutHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.select_in_put_recycler;
    }

    @Override
    protected void onBindHeaderView(View view) {

    }

    @Override
    protected void onBindFooterView(View view) {

    }
}
