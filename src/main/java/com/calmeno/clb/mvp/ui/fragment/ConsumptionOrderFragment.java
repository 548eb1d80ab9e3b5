/*
 * Shows a paged list of a member's consumption orders. Requests go through the injected presenter
 * with the token from UserManage, an id read from the host activity and a date range that defaults
 * to the current month's first day through today. initView builds the list, the empty view and
 * pull-to-refresh. initData asks for the first page and registers load-more.
 * showMemberAllConsumeData replaces the list for page 1, appends later pages and advances index.
 * Here index belongs to each instance, while the date range is static and shared.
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
import com.calmeno.clb.di.component.DaggerConsumptionOrderComponent;
import com.calmeno.clb.di.module.ConsumptionOrderModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ConsumptionOrderContract;
import com.calmeno.clb.mvp.model.entity.MemberAll1;
import com.calmeno.clb.mvp.presenter.ConsumptionOrderPresenter;
import com.calmeno.clb.mvp.ui.activity.HistoryConsumeActivity;
import com.calmeno.clb.mvp.ui.adapter.ConsumptionOrderAapter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * 会员消费订单列表
 */
public class ConsumptionOrderFragment extends BaseFragment<ConsumptionOrderPresenter> implements ConsumptionOrderContract.View {
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private HistoryConsumeActivity activity;
    /**
     * One-based number of the next page; only showMemberAllConsumeData advances it.
     */
    private int index = 1;
    private int pageNumber = 10;
    private ArrayList<MemberAll1> jhtjBeanArrayList = new ArrayList<>();

    private ConsumptionOrderAapter mAdapter = new ConsumptionOrderAapter(jhtjBeanArrayList);
    /**
     * Static; getData overwrites both on each request, so the getters report the last requested
     * range.
     */
    private static String time1 ="";
    private static String time2 ="";
    /**
     * Stays -1 until initView reads it from the host; it is sent with every request.
     */
    private int userId = -1;
    private View containerView;
    private View emptyView;

    public static ConsumptionOrderFragment newInstance() {
        ConsumptionOrderFragment fragment = new ConsumptionOrderFragment();
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets index to 1 after the base class has been destroyed.
        index = 1;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerConsumptionOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .consumptionOrderModule(new ConsumptionOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         containerView = inflater.inflate(R.layout.fragment_consumption_order, container, false);
        activity = (HistoryConsumeActivity) getActivity();
        userId = activity.getUserIds();
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(R.layout.common_empty, null);
        // 设置无数据布局可见
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);

        // The first request in initData reads these defaults.
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();
        // Tapping the empty view requests page 1 with 1 as the first argument, while initData and
        // load-more pass -1.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index = 1;
            getData(1,"", time1, time2, 1, pageNumber);
        });
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // 设置下拉刷新的圆圈的颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // 开始刷新
        mSwipeRefreshLayout.setRefreshing(true);
        // 添加下拉刷新的监听器
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            index = 1;
            getData(1,"", time1, time2, 1, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getData(-1, "",  time1, time2, index, pageNumber);
        // 上拉加载下一页
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: a first page of 6 items is fewer than 10, so load-more ends without another
            // request.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> getData(-1,"",  time1, time2, index, pageNumber), 0);
            }
        }, mRecyclerView);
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
        Preconditions.checkNotNull(intent);

        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Stores the range, then calls the presenter with fixed labels, the current token, the userId
     * field, the userID argument, the type, the range and the page. index is not changed here, so
     * callers reset it before asking for page 1.
     */
    public void getData(int userID,String type, String time1, String time2, int start , int pageNumber) {

        ConsumptionOrderFragment.time1 = time1;
        ConsumptionOrderFragment.time2 = time2;
        Log.e("print", "getData:time1 "+type+time1+time2+start+pageNumber+userId );

        mPresenter.getMemberAllConsumeData("csRecord", UserManage.getInstance().getUser().getToken(),userId,userID,"productview",type,ConsumptionOrderFragment.time1,
                ConsumptionOrderFragment.time2, start, pageNumber);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTime1() {
        return time1;
    }
    public String getTime2() {
        return time2;
    }

    @Override
    public void showMemberAllConsumeData(ArrayList<MemberAll1> jhtjBeanArrayListlistResult) {
        // A null result on any page ends load-more without changing index.
        mSwipeRefreshLayout.setRefreshing(false);
        if (index == 1) {
            // 第一页
            if (jhtjBeanArrayListlistResult != null) {
                this.jhtjBeanArrayList = jhtjBeanArrayListlistResult;
                mAdapter.setNewData(jhtjBeanArrayListlistResult);
                index++;
                // Example: 10 items move index from 1 to 2 and keep load-more open; fewer than 10
                // end it.
                if (jhtjBeanArrayListlistResult.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            // 加载下一页
            if (jhtjBeanArrayListlistResult != null) {
                // index is advanced before the append, so the next load-more asks for the
                // following page.
                index++;
                mAdapter.loadMoreComplete();
                if (jhtjBeanArrayListlistResult != null) {
                    mAdapter.addData(jhtjBeanArrayListlistResult);
                    if (jhtjBeanArrayListlistResult.size() != pageNumber) {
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

}
