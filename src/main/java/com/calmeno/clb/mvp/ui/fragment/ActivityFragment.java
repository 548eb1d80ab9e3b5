/*
 * Shows a pull-to-refresh list of SCActivity items for one type, on top of the list, refresh and
 * empty views of BaseFragment5. getData sends the refresh flag, mType and the current item count
 * to the activity reference. Results come back through updateData, which clears the list on
 * refresh or appends to it, counts empty pages in NullTime, and switches between the list and the
 * empty layout. The adapter wraps the same data list, so updating that list and notifying the
 * adapter is enough to redraw.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.MallActivityListContract;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.mvp.ui.adapter.ActivityAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ActivityFragment extends BaseFragment5
        implements SwipeRefreshLayout.OnRefreshListener,
MallActivityListContract.BaseView,View.OnClickListener {

    private ActivityAdapter adapter;
    private List<SCActivity> data = new ArrayList<>();

    /**
     * Starts with an empty arguments bundle so later reads of the arguments do not see null, and
     * newInstance replaces it with one holding the type.
     */
    public ActivityFragment() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    public static ActivityFragment newInstance(int taskType) {
        ActivityFragment taskFragment = new ActivityFragment();
        Bundle bundle = new Bundle();
        // Keeping the type in the arguments lets it survive the system recreating the fragment.
        bundle.putInt("type", taskType);
        taskFragment.setArguments(bundle);
        return taskFragment;
    }

    @Override
    protected void initSearch() {

    }

    @Override
    protected void showSearch() {

    }


    @Override
    protected void getData() {
        // When activity is null, the request is skipped and no data arrives.
        if (activity != null) {
            // The current item count goes along with the refresh flag, for example 20 after one
            // page of 20 items.
            activity.getData(pullToRefresh, mType,getDataSize());
        }
    }

    @Override
    public void initData() {
        // The adapter holds this same list instance, so the later clear and addAll calls only need
        // notifyDataSetChanged.
        adapter = new ActivityAdapter(data, mType);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i, Object data, int viewType) {
            }
        });
        mRecyclerView.setAdapter(adapter);
        //默认分割线和颜色
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, AppUtils.dip2px(getContext(), 10), R.color.divide_gray_color));
    }

    @Override
    public void updateData(Object obj) {
        // On refresh, old items are dropped and the empty-page counter is reset before the new
        // page is added, so 30 items followed by a refresh returning 10 leave 10.
        if (pullToRefresh) {
            data.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (obj != null) {
            List<SCActivity> dataSw = (ArrayList<SCActivity>) (obj);

            if (dataSw != null && dataSw.size() > 0) {
                data.addAll(dataSw);
                if (adapter != null)
                    adapter.notifyDataSetChanged();


            } else {
                // Counts empty pages received since the last refresh.
                NullTime++;
            }
        }
        // Visibility changes only once all three views exist, and getDataSize decides which view
        // shows, so a refresh that returns nothing shows the empty layout.
        if (mSwipeRefreshLayout != null && mRecyclerView != null && mEmptyLayout != null) {
            //有数据时显示列表，否则显示空布局
            if (getDataSize() > 0) {
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
            } else {
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getDataSize() {
        // This local item count is what getData sends and what decides between the list and the
        // empty layout.
        return data.size();
    }
}
