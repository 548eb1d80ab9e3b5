/*
 * Pages through the shop's tasks ten at a time. load records the page it asks for in requestedPage
 * before calling the presenter, and getTaskListResult adopts that number as page. That handler
 * clears the list when the page is 1 and appends otherwise. Pull to refresh asks for page 1 and
 * load more for page plus one, and the server's hasNext decides whether load more stays enabled.
 * The list is shared with the adapter and changed in place.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerInviteTaskComponent;
import com.calmeno.clb.mvp.contract.InviteTaskContract;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.InviteTaskEntity;
import com.calmeno.clb.mvp.presenter.InviteTaskPresenter;
import com.calmeno.clb.mvp.ui.adapter.InviteTaskAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务: the invitation tasks of the shop (goods and coupon rewards), paged. "去完成" on an open
 * task returns RESULT_TO_MALL, which the supplier mall (StoreMineFragment) answers by showing its
 * home page.
 */
public class InviteTaskActivity extends BaseActivity<InviteTaskPresenter> implements InviteTaskContract.View {
    /** Result read by StoreMineFragment: go to the mall's home tab. */
    public static final int RESULT_TO_MALL = 10002;
    private static final int PAGE_SIZE = 10;
    private SmartRefreshLayout refreshLayout;
    private final List<InviteTaskEntity> mData = new ArrayList<>();
    private InviteTaskAdapter adapter;
    /**
     * Last page whose result has arrived; load more builds on it.
     */
    private int page = 1;
    /**
     * Page of the request in flight, read by the result handler to decide between replacing and
     * appending.
     */
    private int requestedPage = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInviteTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_task;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InviteTaskAdapter(mData);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Only the status button of a task in state 1 acts; taps on tasks in other states, or
            // on other child views, do nothing.
            if (view.getId() == R.id.btn_status && mData.get(position).getState() == 1) {
                setResult(RESULT_TO_MALL);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // page only moves when a result arrives, so if a load more never answers, the next attempt
        // asks for the same page again.
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    private void load(int p) {
        requestedPage = p;
        mPresenter.getTaskList(p, PAGE_SIZE);
    }

    @Override
    public void getTaskListResult(List<InviteTaskEntity> tasks, boolean hasNext) {
        // Both indicators are stopped because the result does not say whether it answers a refresh
        // or a load more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        page = requestedPage;
        // Example: after a refresh the first page replaces the list, and a later result for page 2
        // is appended to it.
        if (page == 1) {
            mData.clear();
        }
        if (tasks != null) {
            mData.addAll(tasks);
        }
        adapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMore(hasNext);
    }

    @Override
    public void showAgentList(ArrayList<Agent> agents) {
    }

    @Override
    public void killMyself() {
        finish();
    }
}
