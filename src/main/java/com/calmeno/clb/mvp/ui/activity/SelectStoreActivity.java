/*
 * Shows the agents the user can buy from and opens CostStoreActivity for the one picked. Dagger
 * injects the SelectStorePresenter, but the agent list is requested through a second presenter,
 * mPresenter2. setupActivityComponent1 builds it by hand with this activity as its
 * EnterStoreContract view, and the reply comes back through showAgentList. initData must build
 * mPresenter2 before getData uses it, and pull-to-refresh repeats the same request. The chosen
 * agent is stored in UserManage, not passed in the intent.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerSelectStoreComponent;
import com.calmeno.clb.di.module.SelectStoreModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.EnterStoreContract;
import com.calmeno.clb.mvp.contract.SelectStoreContract;
import com.calmeno.clb.mvp.model.EnterStoreModel;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.presenter.EnterStorePresenter;
import com.calmeno.clb.mvp.presenter.SelectStorePresenter;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述       选择代理商主页
 */

public class SelectStoreActivity extends BaseActivity<SelectStorePresenter> implements SelectStoreContract.View, EnterStoreContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Null until setupActivityComponent1 runs; getData depends on it.
     */
    EnterStorePresenter mPresenter2;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSelectStoreComponent
                .builder()
                .appComponent(appComponent)
                .selectStoreModule(new SelectStoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout comes from com.calmeno.clb.R, while the views inside it are looked up with ids
        // from com.calmeno.tatavet.R.
        return com.calmeno.clb.R.layout.activity_select_store;
    }

    /**
     * 注入EnterStorePresenter
     */
    public void setupActivityComponent1() {
        // Builds the model and presenter from parts of the application's AppComponent: the
        // repository manager, error handler, image loader and app manager.
        mPresenter2 = new EnterStorePresenter(new EnterStoreModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext()
                , BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    private void getData() {

            mPresenter2.getAgentList();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //注入一个新的  P
        setupActivityComponent1();
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        getData();
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("进货商城");
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 500 ms whether or not the request has returned.
                refreshLayout.finishRefresh(500);
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        // The list stops passing nested scroll events to its parents.
        recyclerview.setNestedScrollingEnabled(false);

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
        // Only checks the intent for null; nothing is launched.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void showAgentList(ArrayList<Agent> agentList) {
        // Stored agent data is wiped first. A null or empty reply therefore leaves none stored and
        // keeps whatever adapter was shown before.
        UserManage.getInstance().clearAgentData();
        //如果只有一条直接跳转
        if (agentList != null && agentList.size() == 1) {
            UserManage.getInstance().saveAgentList(agentList);
            UserManage.getInstance().saveAgentId(agentList.get(0).getId());
            startActivity(new Intent(this, CostStoreActivity.class));
        }
        if (agentList != null && agentList.size() > 0) {
            Log.e("print", "代理商id==》" + agentList.size() + "===》" + agentList.get(0).getId());
            UserManage.getInstance().saveAgentList(agentList);
            AgentListAdapter agentListAdapter = new AgentListAdapter(agentList);
            recyclerview.setAdapter(agentListAdapter);
            // A tap stores that agent's id and opens CostStoreActivity. This screen stays open
            // underneath.
            agentListAdapter.setOnItemClickListener((adapter, view, position) -> {
                UserManage.getInstance().saveAgentId(agentList.get(position).getId());
                startActivity(new Intent(this, CostStoreActivity.class));
            });
        }
    }

    private class AgentListAdapter extends BaseQuickAdapter<Agent, BaseViewHolder> {

        public AgentListAdapter(List<Agent> data) {
            super(com.calmeno.clb.R.layout.item_adapter_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Agent item) {
            RelativeLayout viewById = helper.getView(com.calmeno.clb.R.id.rl_bg);
            TextView viewById1 = helper.getView(R.id.tv_name);
            viewById1.setText(item.getAgentname());
            // The row background is picked by id string: "1" and "6" use bg_2, "7" uses bg_1, and
            // any other id uses bg_3.
            if (item.getId().equals("1")){
                viewById.setBackgroundDrawable(getResources().getDrawable(com.calmeno.clb.R.mipmap.bg_2));
            }else if (item.getId().equals("7")){
                viewById.setBackgroundDrawable(getResources().getDrawable(com.calmeno.clb.R.mipmap.bg_1));
            }else if (item.getId().equals("6")){
                viewById.setBackgroundDrawable(getResources().getDrawable(com.calmeno.clb.R.mipmap.bg_2));

            }else {
                viewById.setBackgroundDrawable(getResources().getDrawable(com.calmeno.clb.R.mipmap.bg_3));

            }
        }
    }

}
