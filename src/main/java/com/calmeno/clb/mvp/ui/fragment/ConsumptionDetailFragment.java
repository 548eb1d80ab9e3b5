/*
 * Shows a paged list of one member's consumption details, requested through the injected presenter
 * for the phone number read from the hosting HistoryConsumeActivity. initView builds the list, the
 * empty view and pull-to-refresh. initData asks for the first page and registers load-more. Every
 * request goes through getData, which records the requested page in index. The presenter answers
 * through showData, which replaces the list for page 1, appends for later pages and advances index
 * after each page. index is static, so all instances share it, and it is reset to 1 on refresh, on
 * tapping the empty view and in onDestroy.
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
import com.calmeno.clb.di.component.DaggerConsumptionDetailComponent;
import com.calmeno.clb.di.module.ConsumptionDetailModule;
import com.calmeno.clb.mvp.contract.ConsumptionDetailContract;
import com.calmeno.clb.mvp.model.entity.ConsumptionDetail;
import com.calmeno.clb.mvp.presenter.ConsumptionDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.HistoryConsumeActivity;
import com.calmeno.clb.mvp.ui.adapter.ConsumptionDetailAapter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * 会员消费明细列表
 */
public class ConsumptionDetailFragment extends BaseFragment<ConsumptionDetailPresenter> implements ConsumptionDetailContract.View {
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Host activity; initView casts getActivity() to it, so any other host throws
     * ClassCastException there.
     */
    private HistoryConsumeActivity activity;
    /**
     * Copy of mPresenter; getData and showData do nothing while it is null.
     */
    ConsumptionDetailPresenter productStatiPresenter;
    /**
     * One-based number of the next page to request; static, so a value left by one instance is
     * seen by the next.
     */
    private static int index = 1;
    /**
     * Page size; a returned page whose size differs from this ends load-more.
     */
    private int pageNumber = 10;
    /**
     * The load-more check reads this list's size; showData points it at each first-page result.
     */
    private ArrayList<ConsumptionDetail> jhtjBeanArrayList = new ArrayList<>();

    private ConsumptionDetailAapter mAdapter = new ConsumptionDetailAapter(jhtjBeanArrayList);
    /**
     * Set in initView to the month's first day and today, and read here only through
     * getTime1/getTime2.
     */
    private static String time1;  //传值
    private static String time2;  //传值
    private String userPhone;
    private static String type;
    private View containerView;
    private View emptyView;

    public static ConsumptionDetailFragment newInstance() {
        ConsumptionDetailFragment fragment = new ConsumptionDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerConsumptionDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .consumptionDetailModule(new ConsumptionDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         containerView = inflater.inflate(R.layout.fragment_consumption_detail, container, false);
        // The phone number is read once here and used by every later request.
        activity = (HistoryConsumeActivity) getActivity();
        userPhone = activity.getUserPhone();
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);

        // Inflated without a parent; the adapter shows it while the list is empty, and tapping it
        // reloads page 1.
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        // 设置无数据布局可见
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        time1=TimeUtils.getCurrentMonthFirstDay();
        time2=TimeUtils.getCurrentDate();
        // Copied after injection, so getData and showData can run only once mPresenter is set.
        productStatiPresenter = mPresenter;
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index = 1;
            getData("", "",1, pageNumber);
        });
        productStatiPresenter = mPresenter;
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
            getData("", "",1, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // index is 1 on a fresh start because onDestroy and refresh reset it.
        getData("", "", index, pageNumber);
        // 上拉加载下一页
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: a first page of 7 items is fewer than 10, so no further page is requested.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                // Posting to the RecyclerView moves the request out of the load-more callback into
                // a later pass of the main loop.
                mRecyclerView.postDelayed(() -> getData("", "",  index, pageNumber), 0);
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
     * Sets index to start, then passes the phone, the time1 argument, start and number to the
     * presenter; type is not passed on.
     */
    public void getData(String type, String time1, int start , int number) {

        this.index = start;
        Log.e("print", "getData:----》 "+userPhone+  "----》" + start + "ssss" + number);
        if (productStatiPresenter != null) {
            productStatiPresenter.getData(userPhone, time1, start, number);
        }
    }

    public String getTime1() {
        return time1;
    }
    public String getTime2() {
        return time2;
    }

    @Override
    public void onDestroy() {
        // Resets the shared page so the next instance starts at page 1.
        index = 1;
        super.onDestroy();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void showData(ArrayList<ConsumptionDetail> jhtjBeanArrayListlistResult) {
        if (productStatiPresenter == null)
            return;
        Log.e("print", "ConsumptionDetail: "+index );
        mSwipeRefreshLayout.setRefreshing(false);
        if (jhtjBeanArrayListlistResult == null)
            return;
            // Example: page 1 with 10 items sets index to 2 and leaves load-more open; page 2 with
            // 4 items is appended, index becomes 3 and load-more ends.
            if (index == 1) {
                // 第一页
                if (jhtjBeanArrayListlistResult != null) {
                    this.jhtjBeanArrayList = jhtjBeanArrayListlistResult;
                    mAdapter.setNewData(jhtjBeanArrayListlistResult);
                    index++;
                    // The exact comparison means a full last page keeps load-more open until a
                    // shorter or empty page arrives.
                    if (jhtjBeanArrayListlistResult.size() != pageNumber) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                // 加载下一页
                if (jhtjBeanArrayListlistResult != null) {
                    index++;
                    mAdapter.loadMoreComplete();
                    mAdapter.addData(jhtjBeanArrayListlistResult);
                    if (jhtjBeanArrayListlistResult.size() != pageNumber) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
    }

}
