/*
 * Lists the user's lottery records in pages with pull-to-refresh. initData sets up the views, the
 * empty view and the refresh and load-more listeners, then asks for page 1. getData sends a
 * request map through the presenter, and the reply comes back as JSON in showAwardData. The shared
 * fields indexs and pageNumber decide how each reply is merged. Unlike the prize list, the request
 * carries no type entry.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerAwardRecordComponent;
import com.calmeno.clb.di.module.AwardRecordModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AwardRecordContract;
import com.calmeno.clb.mvp.model.entity.AwardRecord;
import com.calmeno.clb.mvp.presenter.AwardRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.AwardRecordAdapter;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AwardRecordActivity extends BaseActivity<AwardRecordPresenter> implements AwardRecordContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(com.calmeno.clb.R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Page index counting from 1, sent as p; showAwardData uses its value to choose between
     * replacing the list and appending to it.
     */
    private int indexs = 1;
    /**
     * Rows requested per page as rollpage; a reply whose size differs from it is treated as the
     * end of the data.
     */
    private int pageNumber = 10;
    AwardRecordAdapter mAdapter;
    private View emptyView;
    /**
     * Records of the first page; it changes only when page 1 returns rows, and the load-more
     * listener measures it against pageNumber.
     */
    ArrayList<AwardRecord> jhtjBeanArrayList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Assembles the Dagger component for this screen with a module holding this view and
        // injects mPresenter.
        DaggerAwardRecordComponent
                .builder()
                .appComponent(appComponent)
                .awardRecordModule(new AwardRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout that the base activity sets as the content view.
        return com.calmeno.clb.R.layout.activity_award_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("抽奖记录");
        navBack.setOnClickListener(view -> {
            finish();
        });

        mAdapter = new AwardRecordAdapter(jhtjBeanArrayList);
        // The empty view has no parent and is handed to the adapter. Tapping it turns the spinner
        // on, resets indexs to 1 and fetches again.
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        //点击空布局后，比较安全的刷新数据以及 emptyview 的刷新
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs);
        });
        mAdapter.setEmptyView(emptyView);

        //给 RecyclerView 一个默认的布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // After a 1200 ms delay, the held first-page list is restored, page 1 is requested and the
        // spinner is switched off without waiting for the reply.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(indexs);
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1200));

        // Requests page 1 while the spinner set above is showing.
        getData(indexs);

        // If the first page was short, for example 3 of 10, paging ends here. If it was full,
        // indexs is raised and the fetch is posted to the RecyclerView's message queue rather than
        // called inside the callback.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs++;
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);

    }

    /**
     * 获取抽奖记录
     */
    private void getData(int index) {
        // Request parameters as strings: act lotteryRecord, page p, page size rollpage and the
        // user token.
        HashMap map = new HashMap();
        map.put("act", "lotteryRecord");
        map.put("p", index + "");
        map.put("rollpage", pageNumber + "");
        // A current user must exist in UserManage, since getUser() is read without a check.
        map.put("token", UserManage.getInstance().getUser().token);
        // With no presenter, nothing is requested and the spinner is left on.
        if (mPresenter != null) {
            mPresenter.getAwardData(map);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only a null check; the message is not displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Only a null check; the intent is not launched.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields once the base onCreate has completed.
        ButterKnife.bind(this);
    }

    @Override
    public void showAwardData(String json) {
        // An empty or null JSON string becomes an empty list; otherwise Gson parses it as an array
        // of AwardRecord.
        ArrayList<AwardRecord> arrayList;
        if (TextUtils.isEmpty(json)) {
            arrayList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:抽奖记录" + json);
            Gson gson = new Gson();
            arrayList = gson.fromJson(json, new TypeToken<ArrayList<AwardRecord>>() {
            }.getType());
        }
        mSwipeRefreshLayout.setRefreshing(false);

        // For page 1, a reply of exactly 10 rows keeps load-more on, a shorter one ends it, and no
        // rows ends it and clears the adapter so the empty view is shown.
        if (indexs == 1) {
            if (arrayList.size() > 0) {
                jhtjBeanArrayList = arrayList;
                mAdapter.setNewData(arrayList);
                if (arrayList.size() != pageNumber) {
                    //如果不足每页记录数，则没有下一页
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(arrayList);
            }

        } else {
            // For later pages, rows are appended and paging stops if fewer than 10 arrive, for
            // example 6; an empty page only ends paging.
            if (arrayList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(arrayList);
                if (arrayList.size() != pageNumber) {
                    //如果不足每页记录数，则没有下一页
                    mAdapter.loadMoreEnd();
                }
            } else {
                //没有更多数据
                mAdapter.loadMoreEnd();
            }

        }
    }
}
