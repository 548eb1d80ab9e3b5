/*
 * Shows a paged list of service items with a date range, a search box and pull-to-refresh.
 * setupActivityComponent injects the presenter, then initData sets up the date labels, the list
 * adapter, the empty view and the refresh and search listeners. Every data request goes through
 * refreshData or loadData. These share the page counter, build one parameter map and hand it to
 * the presenter's washProjectList. Results come back through onLoadSuccess from
 * ServiceItemsContract.View. The autoRefresh call in initV fires the first request, so a page
 * loads as soon as the screen opens.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerServiceItemsComponent;
import com.calmeno.clb.mvp.contract.ServiceItemsContract;
import com.calmeno.clb.mvp.model.entity.WashProjectList;
import com.calmeno.clb.mvp.presenter.ServiceItemsPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务项目
 *
 */
public class ServiceItemsActivity extends BaseActivity<ServiceItemsPresenter> implements ServiceItemsContract.View {


    /**
     * Filled in by ServiceItemsActivity_ViewBinding from the layout. It is null before binding and
     * after unbind, as are the other bound views.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Sent as rollpage on every request, so each call asks for 20 rows.
     */
    private static final int pageSize = 20;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    /**
     * One-based page number of the most recent request. refreshData sets it to 1 and each loadData
     * raises it by one before sending.
     */
    private int page;
    private BaseQuickAdapter adapter;
    private List<WashProjectList> WashProjectList;
    /**
     * Holds the delete confirmation dialog most recently opened from a row.
     */
    private Dialog dialogDelet;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.nav_back)
    ImageView nav_back;
    private int mPosition;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects it, which fills
        // mPresenter through ServiceItemsActivity_MembersInjector.
        DaggerServiceItemsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity inflates this layout before initData runs, so the bound views exist by
        // then.
        return com.calmeno.clb.R.layout.activity_service_items; //设置view
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initV();

    }

    private void initV() {
        // The end label shows today's date and the start label shows TimeUtils.getOffsetData(-30),
        // so the screen opens with that range.
        tvEndTime.setText(TimeUtils.getCurrentDate());
        tvStartTime.setText(TimeUtils.getOffsetData(-30));


        /*
         *列表
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);

        // Must be created before the adapter below, which is built over this list.
        WashProjectList = new ArrayList<>();


        // Each row is inflated from activity_nursing_report_item1.
        adapter = new BaseQuickAdapter<WashProjectList, BaseViewHolder>(com.calmeno.clb.R.layout.activity_nursing_report_item1, WashProjectList) {
            @Override
            protected void convert(BaseViewHolder helper, WashProjectList item) {


                LogUtils.debugInfo("11");

            }
        };

        /*
         *设置布局
         */
        recyclerview.setAdapter(adapter);


        // Only a click on the tv_delete child opens the confirmation. The dialog's buttons read 确定
        // and 取消, and its handle is kept in dialogDelet.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.calmeno.clb.R.id.tv_delete) {
                dialogDelet = DialogUtil.showNewCommonConfirm(ServiceItemsActivity.this, "删除项目", "是否删除该项目？",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, "确定", "取消");
            }

        });


        /*
         * 加载
         */

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more keeps the current page and asks for the next one.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            // Reached from a pull, from the autoRefresh below and from a tap on the empty view. It
            // always restarts at page 1.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        /*
         * 自动刷新
         */
        refreshLayout.autoRefresh();


        /*
         * 设置空白页
         */
        View empty = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        // Forces layout_empty visible so the placeholder shows whenever the list has no rows.
        empty.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the placeholder triggers another auto refresh, which lets the user retry after
        // an empty result.
        empty.setOnClickListener(view -> refreshLayout.autoRefresh());
        adapter.setEmptyView(empty);


        /**
         *  搜索
         */
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including each typed character, and each run restarts
                // from page 1.
                refreshData();
            }
        });
    }


    private void refreshData() {

        // Clearing the counter and then incrementing leaves it at 1. For example, after three
        // load-mores at p=4, a refresh sends p=1 again.
        page = 0;
        page++;
        HashMap<String, String> maps = new HashMap<>();
        // act selects washProjectList. key carries the search box text. start_time and end_time
        // are always sent as empty strings here.
        maps.put("act", "washProjectList");
        maps.put("key", clearSerach.getText().toString());
        maps.put("start_time", "");
        maps.put("end_time", "");
        maps.put("p", page + "");
        maps.put("rollpage", pageSize + "");
        // The presenter receives the whole map, so any change to the request keys must be made in
        // both this method and loadData.
        mPresenter.washProjectList(maps);

    }


    private void loadData() {
        // No reset here, so the first load-more after a refresh sends p=2 with rollpage 20.
        page++;
        HashMap<String, String> maps = new HashMap<>();
        maps.put("act", "washProjectList");
        maps.put("key", clearSerach.getText().toString());
        maps.put("start_time", "");
        maps.put("end_time", "");
        maps.put("p", page + "");
        maps.put("rollpage", pageSize + "");
        mPresenter.washProjectList(maps);
    }

    @Override
    public void onLoadSuccess(List<WashProjectList> data) {


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails in Preconditions before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here before an activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen.
        finish();
    }
}
