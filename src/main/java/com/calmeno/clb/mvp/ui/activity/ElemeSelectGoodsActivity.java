/*
 * Shows a paged, searchable list of local goods so the user can pick one and open
 * ElemeEditGoodBindActivity with it. Pull-to-refresh, load-more, every edit of the search field
 * and a tap on the empty view all lead to refreshData. refreshData builds the product_list request
 * and passes it to the presenter. The presenter answers through setPageNum, getLocalGoodsListData,
 * finishRefresh and finishLoadMore, so the page counter lives here but is advanced from outside.
 * The activity registers on EventBus in initData and unregisters in onDestroy, and a MessageEvent
 * with id 1 closes it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerElemeSelectGoodsComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeSelectGoodsContract;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.presenter.ElemeSelectGoodsPresenter;
import com.calmeno.clb.mvp.ui.adapter.ElemeSelectGoodsAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElemeSelectGoodsActivity extends BaseActivity<ElemeSelectGoodsPresenter> implements ElemeSelectGoodsContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent on load-more. Only setPageNum changes it, so it stays 1 until the presenter
     * reports a new value.
     */
    private int pageNum = 1;//第几页
    private int pageNumber = 10;//每页多少条目
    /**
     * Latest search text. It is updated on each edit and reused by later refresh and load-more
     * calls.
     */
    private String keywords = "";

    ElemeSelectGoodsAdapter mAdapter;
    /**
     * Points at the list delivered by the last response, not at the adapter's full data after
     * pages are appended.
     */
    List<ElemeSelectGoodBean> mElemeSelectGoodBeanList;

    /**
     * Runs on the main thread because it finishes the activity. Any id other than 1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getId() == 1) {
            killMyself();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerElemeSelectGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        return com.calmeno.clb.R.layout.activity_eleme_select_goods;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        navTitle.setText("选择本地商品");

        // The refresh listener is set before initRecyclerView, whose autoRefresh call relies on it
        // to start the first load.
        initRefreshListener();
        initRecyclerView();
        initSearchListener();
    }

    private void initRecyclerView() {
        mElemeSelectGoodBeanList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new ElemeSelectGoodsAdapter(mElemeSelectGoodBeanList);
        recyclerview.setAdapter(mAdapter);
        setEmptyView();
        // Only the tv_select child reacts. The chosen row is serialized to JSON with Gson and
        // passed as the "goodsbean" string extra.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_select:
                    Intent intent = new Intent(ElemeSelectGoodsActivity.this, ElemeEditGoodBindActivity.class);
                    intent.putExtra("goodsbean", new Gson().toJson(mAdapter.getData().get(position)));
                    startActivity(intent);
                    break;
            }
        });


        // Starts the first load through the refresh listener rather than calling refreshData
        // directly, so the refresh indicator is shown.
        refreshLayout.autoRefresh();
    }

    public void setEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder retries by triggering a refresh.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
        });
        mAdapter.setEmptyView(emptyView);
    }

    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });
    }

    public void initSearchListener() {
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every change, including a deleted character, immediately issues a new first-page
            // request. There is no delay between keystrokes.
            @Override
            public void afterTextChanged(Editable s) {
                keywords = s.toString();
                initRefresh();
            }
        });

    }

    /**
     * Always requests page 1, because refreshData ignores page when isRefresh is true, but it
     * still forwards pageNum to the presenter.
     */
    public void initRefresh() {
        refreshData(true, pageNum, keywords);
    }

    public void initLoadMore() {
        refreshData(false, pageNum, keywords);
    }

    /**
     * Example: a load-more after setPageNum(3) sends p=3 and rollpage=10, while a refresh sends
     * p=1. bcatid and scatid are always sent empty, and keyword carries the current search text.
     */
    public void refreshData(boolean isRefresh, int page, String keywords) {
        HashMap params = new HashMap<>();
        params.put("act", "product_list");//动作
        params.put("token", UserManage.getInstance().getUser().getToken());
        params.put("keyword", keywords);
        params.put("bcatid", "");//大类
        params.put("scatid", "");
        if (isRefresh) {
            params.put("p", "1");//第几页
        } else {
            params.put("p", page + "");//第几页
        }
        params.put("rollpage", pageNumber + "");//每页多少条目

        mPresenter.requestLocalGoodsListData(params, isRefresh, page);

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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.nav_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
        }
    }

    /**
     * Lets the presenter set the next page to request, and returns the value it stored.
     */
    @Override
    public int setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return pageNum;
    }


    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getLocalGoodsListData(List<ElemeSelectGoodBean> mElemeSelectGoodBeanList, boolean isRefresh) {
        this.mElemeSelectGoodBeanList = mElemeSelectGoodBeanList;
        if (isRefresh) {
            mAdapter.setNewData(mElemeSelectGoodBeanList);
        } else {
            mAdapter.addData(mElemeSelectGoodBeanList);
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initData, so a destroyed activity no longer receives
        // MessageEvent.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
