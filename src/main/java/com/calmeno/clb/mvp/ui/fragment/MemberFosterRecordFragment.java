/*
 * Shows a member's foster records in a paged list. initView takes the member id from the hosting
 * HistoryConsumeActivity and sets up the adapter, the empty view and pull-to-refresh. initData
 * then loads the first page and registers load-more, so it needs initView to have run. Each
 * request goes through the presenter with the type "fosterrecord", the token, the member id, the
 * page and the page size. The reply comes back in showData, which replaces the list when index is
 * 1, appends otherwise, and moves index forward after every non-null reply.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMemberFosterRecordComponent;
import com.calmeno.clb.di.module.MemberFosterRecordModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MemberFosterRecordContract;
import com.calmeno.clb.mvp.model.entity.MemberFosterRecord;
import com.calmeno.clb.mvp.presenter.MemberFosterRecordPresenter;
import com.calmeno.clb.mvp.ui.activity.HistoryConsumeActivity;
import com.calmeno.clb.mvp.ui.adapter.MemberFosterRecordAapter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * 住店记录
 */
public class MemberFosterRecordFragment extends BaseFragment<MemberFosterRecordPresenter> implements MemberFosterRecordContract.View {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View containerView;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private View emptyView;
    /**
     * Next page to request; 1 means the next showData replaces the list.
     */
    private int index = 1;
    /**
     * Page size; a reply shorter than this ends load-more.
     */
    private int pageNumber = 10;
    /**
     * Passed to the adapter at construction; showData swaps in the reply list when it loads page
     * 1.
     */
    private ArrayList<MemberFosterRecord> jhtjBeanArrayList = new ArrayList<MemberFosterRecord>();
    private MemberFosterRecordAapter mAdapter = new MemberFosterRecordAapter(jhtjBeanArrayList);
    private HistoryConsumeActivity activity;
    /**
     * Member id of this instance, set by initView.
     */
    private int userId = -1;


    public static MemberFosterRecordFragment newInstance() {
        MemberFosterRecordFragment fragment = new MemberFosterRecordFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMemberFosterRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .memberFosterRecordModule(new MemberFosterRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_member_foster_record, container, false);
        // The host must be a HistoryConsumeActivity, or this cast throws ClassCastException.
        activity = (HistoryConsumeActivity) getActivity();
        userId = activity.getUserIds();
        mRecyclerView = (RecyclerView) containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(R.layout.common_empty, null);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // The default range runs from the first day of the current month to today.
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            // Tapping the empty view goes back to page 1 so that the reply replaces the list.
            index = 1;
            getData(-1, "", time1, time2, 1, pageNumber);
        });
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // Refresh waits 1200 ms and re-shows the current list. It then requests page 1 and turns
        // the spinner off as soon as the request is sent.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            index = 1;
            getData(-1, "", time1, time2, 1, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    /**
     * Lets the host pick the next page; setting 1 makes the next reply a replacement.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void getData(int selectTypeId, String selectTypeName, String time1, String time2
            , int page, int pageSize) {
        // Stores the range in static fields, so all instances share the last range given.
        MemberFosterRecordFragment.time1 = time1;
        MemberFosterRecordFragment.time2 = time2;
        Log.e("print", "getData:time1 " + selectTypeName + time1 + time2 + page + pageSize + userId);
        mPresenter.getMemberAllConsumeData("fosterrecord", UserManage.getInstance().getUser().getToken()
                , userId, page, pageSize);
    }

    private static String time1;
    private static String time2;

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load uses index, which is 1 unless setIndex changed it, and the range set in
        // initView.
        getData(-1, "", time1, time2, index, pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: 7 items against a page size of 10 ends loading; 10 or more requests page
            // index.
            if (jhtjBeanArrayList.size() < pageNumber) {
                //如果没有填充满  设置为加载完毕
                mAdapter.loadMoreEnd();
            } else {
                // 设置为正在加载
                mRecyclerView.postDelayed(() -> getData(-1, "", time1
                        , time2, index, pageNumber), 0);
            }
        }, mRecyclerView);
    }

    @Override
    public void showData(ArrayList<MemberFosterRecord> jhtjBeanArrayList) {
        mSwipeRefreshLayout.setRefreshing(false);

        // Trace: page 1 with 10 rows replaces the list, index becomes 2 and loading stays open.
        // Page 2 with 4 rows appends, index becomes 3, and loadMoreEnd is called. A null reply
        // ends loading without moving index.
        if (index == 1) {
            if (jhtjBeanArrayList != null) {
                this.jhtjBeanArrayList = jhtjBeanArrayList;
                mAdapter.setNewData(jhtjBeanArrayList);
                index++;
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (jhtjBeanArrayList != null) {
                index++;
                mAdapter.loadMoreComplete();
                if (jhtjBeanArrayList != null) {
                    mAdapter.addData(jhtjBeanArrayList);
                    if (jhtjBeanArrayList.size() != pageNumber) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before starting it through UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
