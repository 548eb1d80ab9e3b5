/*
 * Shows a pull-to-refresh list of YSQueryStates records loaded by the presenter's
 * getYSData("lists", token) call. initData wires the views and adapter, then fetches once;
 * showData replaces the list and stops the spinner. A tap on the adapter's empty view and the
 * refresh gesture both repeat the same fetch, and on tablets the window is pinned to the right
 * edge and given a minimum height.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerQueryPetFuBaoComponent;
import com.calmeno.clb.di.module.QueryPetFuBaoModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.QueryPetFuBaoContract;
import com.calmeno.clb.mvp.model.entity.YSQueryStates;
import com.calmeno.clb.mvp.presenter.QueryPetFuBaoPresenter;
import com.calmeno.clb.mvp.ui.adapter.QueryPetFuBaoAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class QueryPetFuBaoActivity extends BaseActivity<QueryPetFuBaoPresenter> implements QueryPetFuBaoContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private View emptyView;
    /**
     * Initial empty list that the adapter is created with; showData later passes a different list
     * to the adapter.
     */
    private ArrayList<YSQueryStates> ysQueryStates = new ArrayList<>();
    /**
     * The adapter is built at construction time, before any views exist, so initData can attach it
     * directly.
     */
    private QueryPetFuBaoAdapter adapter = new QueryPetFuBaoAdapter(ysQueryStates);


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQueryPetFuBaoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .queryPetFuBaoModule(new QueryPetFuBaoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // On tablets the window is anchored to the right edge; this runs in initView, before the
        // layout id is returned.
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return com.calmeno.clb.R.layout.activity_query_pet_fu_bao; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        navTitle.setText("进度查询");
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These two views are looked up by hand rather than bound, so they are null until this
        // point in initData.
        mRecyclerView = findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // The adapter shows the empty view while its data list is empty; tapping it starts the
        // spinner and fetches again.
        adapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwipeRefreshLayout.setRefreshing(true);
                mPresenter.getYSData("lists", UserManage.getInstance().getUser().token);
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1,
                com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // After a 1200 ms delay the refresh fetches again; the spinner is cleared by showData, or
        // right away if no presenter was injected.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (mPresenter != null) {
                mPresenter.getYSData("lists", UserManage.getInstance().getUser().token);
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1200));
        // The initial fetch runs with the spinner already on and relies on mPresenter having been
        // injected.
        mPresenter.getYSData("lists", UserManage.getInstance().getUser().token);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showData(ArrayList<YSQueryStates> ysQueryStates) {
        Log.e("print", "showData:-----? " + ysQueryStates.size());        mSwipeRefreshLayout.setRefreshing(false);
        adapter.setNewData(ysQueryStates);
        // Forces a full redraw after setNewData.
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds navBack and navTitle after the base class's onCreate; the list views are found
        // separately in initData.
        ButterKnife.bind(this);
    }
}
