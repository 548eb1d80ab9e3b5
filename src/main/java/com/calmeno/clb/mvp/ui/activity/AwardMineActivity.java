/*
 * Shows the prize list for the current user as a paged, pull-to-refresh list. initData wires the
 * views and listeners and asks for page 1, getData builds the request map and hands it to the
 * presenter, and the presenter answers through showAwardData with a JSON string. The fields
 * indexs, pageNumber and jhtjBeanArrayList are shared between requests and replies. showAwardData
 * reads indexs to decide whether a reply replaces the list or is appended to it.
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
import com.calmeno.clb.di.component.DaggerAwardMineComponent;
import com.calmeno.clb.di.module.AwardMineModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AwardMineContract;
import com.calmeno.clb.mvp.model.entity.AwardMine;
import com.calmeno.clb.mvp.presenter.AwardMinePresenter;
import com.calmeno.clb.mvp.ui.adapter.AwardMineAdapter;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AwardMineActivity extends BaseActivity<AwardMinePresenter> implements AwardMineContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(com.calmeno.clb.R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Current page, counting from 1; it is sent as p, and showAwardData reads it to tell a first
     * page (replace) from a later page (append).
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage; any reply with a different row count is taken as the last page.
     */
    private int pageNumber = 10;
    AwardMineAdapter mAdapter;
    private View emptyView;
    /**
     * Holds the first page's records; it is replaced only when page 1 returns rows, and the
     * load-more check compares its size with pageNumber.
     */
    ArrayList<AwardMine> jhtjBeanArrayList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this view, then
        // injects the presenter into mPresenter.
        DaggerAwardMineComponent
                .builder()
                .appComponent(appComponent)
                .awardMineModule(new AwardMineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource that the base activity inflates for this screen.
        return com.calmeno.clb.R.layout.activity_award_mine;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("我的奖品");
        navBack.setOnClickListener(view -> {
            finish();
        });

        mAdapter = new AwardMineAdapter(jhtjBeanArrayList);
        // Inflated without a parent so the adapter can show it when it has no items; a tap on it
        // resets to page 1 and reloads.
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
        // A pull waits 1200 ms, puts the held first-page list back into the adapter, resets to
        // page 1 and requests it, then stops the spinner at once; the reply stops it again in
        // showAwardData.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(indexs);
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1200));

        // First request; the spinner switched on above keeps running until showAwardData is
        // called.
        getData(indexs);

        // If the held first page had fewer than pageNumber rows (for example 7 of 10), there is no
        // next page. Otherwise indexs goes to 2, 3 and so on, and the request is posted to the
        // RecyclerView's queue instead of running inside the scroll callback.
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
        // Raw map of strings the presenter sends: act lotteryRecord, type 1, page p, size rollpage
        // and the user token.
        HashMap map = new HashMap();
        map.put("act", "lotteryRecord");
        map.put("type", "1");
        map.put("p", index + "");
        map.put("rollpage", pageNumber + "");
        // getUser() is dereferenced directly, so a user must be stored in UserManage before this
        // screen loads data.
        map.put("token", UserManage.getInstance().getUser().token);
        // If the presenter was not injected, no request is made and the spinner keeps running.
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
        // Only checks that message is not null; nothing is shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Only checks that the intent is not null; no activity is started.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void showAwardData(String json) {
        // Gson turns the JSON array into AwardMine items; a null or empty string gives an empty
        // list, so the size checks below never see null from that path.
        ArrayList<AwardMine> arrayList;
        if (TextUtils.isEmpty(json)) {
            arrayList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:抽奖记录" + json);
            Gson gson = new Gson();
            arrayList = gson.fromJson(json, new TypeToken<ArrayList<AwardMine>>() {
            }.getType());
        }
        mSwipeRefreshLayout.setRefreshing(false);

        // Page 1 replaces the data: a full 10 rows calls loadMoreComplete so paging stays on, a
        // short page ends paging, and an empty reply ends it and leaves the adapter empty so the
        // empty view appears.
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
            // Later pages are appended; a short page, such as 4 rows, ends paging, and an empty
            // page ends it without changing the list.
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
