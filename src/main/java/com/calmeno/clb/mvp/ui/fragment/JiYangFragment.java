/*
 * Lists FosterInfo items loaded through the hosting NewProductSelectActivity, with swipeable rows
 * and no search panel. getData asks the activity for the list using the user's token and a very
 * wide date range, and updateData clears the list on a refresh and otherwise appends. Tapping an
 * item's main view flips its check flag and reports the change to the activity through
 * updateJiYangToCard.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.ui.activity.NewProductSelectActivity;
import com.calmeno.clb.mvp.ui.adapter.JiYangItemAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

public class JiYangFragment extends BaseFragment1 implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private JiYangItemAdapter adapter;
    private ArrayList<FosterInfo> data = new ArrayList<>();

    private View footView;

    protected NewProductSelectActivity activity;

    private String total;

    public JiYangFragment() {
        if (getArguments() == null)
            setArguments(new Bundle());
    }

    public static JiYangFragment newInstance(String type) {
        JiYangFragment fragment = new JiYangFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void initSearch() {
    }

    @Override
    public void getData() {
        // The activity is looked up again if initData has not set it yet.
        if (activity == null)
            activity = (NewProductSelectActivity) getActivity();
        // Clearing before the request makes the sent offset 0 on a refresh. For example, after 15
        // rows have loaded, the next page request sends 15.
        if (pullToRefresh) {
            data.clear();
        }
        // The fixed dates 2015-01-01 to 2999-01-01 stand for no date filter.
        activity.getJiYangList(pullToRefresh, mType, UserManage.getInstance().getUser().getToken(), "", "2015-01-01", "2999-01-01", data.size());
    }

    /**
     * A refresh clears the list and resets NullTime. A null result only ends the refresh, and an
     * empty result counts one more empty load.
     */
    public void updateData(Object object) {
        if (pullToRefresh) {
            data.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        List<FosterInfo> info = (List<FosterInfo>) object;
        if (info != null) {
            if (info != null && info.size() > 0) {
                data.addAll(info);
                adapter.notifyDataSetChanged();
            } else {
                NullTime = NullTime + 1;
            }
        }
        refreshView();
    }

    private void initHeadFoot() {
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        adapter.addFooterView(footView);
    }

    @Override
    public void showSearch() {
    }

    @Override
    public void initData() {
        activity = (NewProductSelectActivity) getActivity();
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        adapter = new JiYangItemAdapter(data, mType);

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o, int viewType) {
                // Only clicks on the main view change the check state.
                FosterInfo info = (FosterInfo) o;
                if (view.getId() == R.id.main) {
                    setCheck(info);
                }
            }
        });
        mRecyclerView.setBackgroundResource(R.color.background2);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Flips the first entry whose id matches and passes the opposite of its new state to the
     * activity. For example, isCheck false becomes true and false is passed. The whole list is
     * redrawn even when no id matches.
     */
    private void setCheck(FosterInfo info) {
        for (FosterInfo info1 : data) {
            if (TextUtils.equals(info1.id, info.id)) {
                info1.isCheck = !info1.isCheck;
                activity.updateJiYangToCard(info, !info1.isCheck);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getDataSize() {
        return data.size();
    }

}
