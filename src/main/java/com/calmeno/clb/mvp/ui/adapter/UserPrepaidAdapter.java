/*
 * Lists prepaid records through the DefaultAdapter base, which creates a UserPrepaidHolder for
 * each row and uses one layout for every position. The header only logs when tapped, and the
 * footer gets no binding.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Prepaid;
import com.calmeno.clb.mvp.ui.holder.UserPrepaidHolder;
import com.calmeno.clb.utils.LogUtils;

import java.util.List;

public class UserPrepaidAdapter extends DefaultAdapter<Prepaid> {
    public UserPrepaidAdapter(List<Prepaid> list) {
        super(list);
    }

    @Override
    public BaseHolder<Prepaid> getHolder(View v, int viewType) {
        // The view type is ignored, so every row, whatever its type, gets the same holder class.
        return new UserPrepaidHolder(v);
    }

    @Override
    protected void onBindHeaderView(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("onBindHeaderView");
            }
        });
    }

    @Override
    protected void onBindFooterView(View view) {

    }

    @Override
    public int getLayoutId(int position) {
        // The position is not consulted, so every item inflates the same layout.
        return R.layout.member_prepaid;
    }
}
