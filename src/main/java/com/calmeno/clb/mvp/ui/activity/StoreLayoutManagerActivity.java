/*
 * Shows a paged list of store schedule entries, with pull-to-refresh, load-more and an optional
 * date filter. Refreshes, load-more gestures, date picks, taps on the empty view and a sticky
 * ScheduleNumberRefreshEvent all lead to refreshData. refreshData builds the request map and hands
 * it to the presenter. The presenter answers through setPageNum, finishRefresh or finishLoadMore,
 * and getStoreLayoutDataResult, which either replaces or appends the adapter's rows. The fields
 * pageNum and starttime are shared state that every request reads.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerStoreLayoutManagerComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;
import com.calmeno.clb.mvp.presenter.StoreLayoutManagerPresenter;
import com.calmeno.clb.mvp.ui.adapter.StoreLayoutManagerAdapter;
import com.calmeno.clb.mvp.ui.event.ScheduleNumberRefreshEvent;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门店排班管理
 */
public class StoreLayoutManagerActivity extends BaseLoadActivity<StoreLayoutManagerPresenter> implements StoreLayoutManagerContract.View {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * Holds the date text copied from tvStartTime after a pick. It is null until the first pick
     * and is sent as the times filter only when it is non-empty.
     */
    private String starttime;
    private StoreLayoutManagerAdapter mAdapter;
    /**
     * Page index used for load-more requests. It starts at 1 and is changed only through
     * setPageNum.
     */
    private int pageNum = 1;
    /**
     * Page size, sent as rollpage, so each request asks for 10 rows.
     */
    private int pageNumber = 10;

    /**
     * One handler serves three ids, and the switch picks the action from the clicked view's id.
     */
    @OnClick({com.calmeno.clb.R.id.tv_edit, R.id.nav_back, R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case com.calmeno.clb.R.id.tv_edit:///排班数量设置
                // The schedule-count settings screen opens only when NewPermission.checkAccess
                // passes for code 184; otherwise the click stops here.
                if (!NewPermission.checkAccess(StoreLayoutManagerActivity.this,"184"))
                    return;
                startActivity(new Intent(StoreLayoutManagerActivity.this, ScheduleNumberSettingActivity.class));
                break;
            case R.id.tv_start_time:
                // The picker writes the chosen time into tvStartTime. The callback then copies
                // that text into starttime and refreshes only if the text is non-empty, so an
                // empty result updates starttime without reloading.
                TimeUtils.showNewTime(this, tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        starttime = tvStartTime.getText().toString();
                        if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStoreLayoutManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_store_layout_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // onRefreshListener receives events only after this registration. Because its subscription
        // is sticky, an event posted earlier is delivered as soon as registration happens.
        EventBus.getDefault().register(this);

        navTitle.setText("排班管理");
        initRefreshListener();
        initRecyclerView();
    }


    /**
     * Runs on the main thread. Removing the sticky event keeps it from being delivered again to a
     * later subscriber, and initRefresh then reloads from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(ScheduleNumberRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        initRefresh();
    }

    public void initRefreshListener() {
        /*
          刷新或者加载
         */
        refreshLayout.setEnableRefresh(true);
        // Both gestures are enabled. Each callback only logs and forwards the request, and the
        // layout keeps its loading state until finishRefresh or finishLoadMore is called.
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


    private void initRecyclerView() {

        // The adapter starts with an empty list; rows arrive later through
        // getStoreLayoutDataResult.
        ArrayList<StoreLayoutManagerBean.ListBean> list = new ArrayList<>();
        mAdapter = new StoreLayoutManagerAdapter(list);

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position){
                Intent intent = new Intent(StoreLayoutManagerActivity.this, ScheduleDetailActivity.class);
                // The tapped row is serialized to JSON with Gson under the key
                // StoreLayoutManagerBean, so the detail screen receives a copy, not the adapter's
                // own object.
                intent.putExtra("StoreLayoutManagerBean",new Gson().toJson(mAdapter.getData().get(position)));
                startActivity(intent);//排班详情界面
            }
        });

/*
空布局
 */
        setEmptyView();
        // autoRefresh starts the refresh animation and fires onRefresh, which sends the first
        // request.
        refreshLayout.autoRefresh();

    }
    public void setEmptyView() {
        // Inflated with a null parent, so the root gets no layout params from a container. The
        // inner layout_empty is then forced visible.
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries by starting another refresh.
        view.setOnClickListener(v -> refreshLayout.autoRefresh());
        mAdapter.setEmptyView(view);
    }

    public void initRefresh() {
        // pageNum is still passed on, but refreshData sends p=1 whenever isRefresh is true.
        refreshData(true, pageNum, starttime);
    }

    public void initLoadMore() {
        refreshData(false, pageNum, starttime);
    }

    /**
     * 请求数据
     */
    public void refreshData(boolean isRefresh, int pageNum, String starttime) {
        // The request sets act to manager_scheduling_list, sends the user's token, the page as p
        // and the page size as rollpage, and fixes data_type at 1. For example, a load-more with
        // pageNum 3 and no date sends p=3 and rollpage=10, with no times key.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "manager_scheduling_list");
        // A logged-in user must exist here, because getUser() is dereferenced directly.
        map.put("token", UserManage.getInstance().getUser().getToken());
        if(isRefresh){
            map.put("p", "1" + "");//下拉刷新的时候固定第一页
        }else{
            map.put("p", pageNum + "");
        }
        map.put("rollpage", pageNumber + "");
        if (!StringUtils.isEmpty(starttime)) {
            map.put("times", starttime);
        }
        map.put("data_type", "1");
        mPresenter.getStoreLayoutData(map, pageNum, isRefresh);
    }


    @Override
    public void showMessage(String message) {
        // A null message throws from Preconditions before any snackbar is shown; launchActivity
        // checks its intent the same way.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the base onCreate and fills the @BindView fields and the click
        // listeners from the content view.
        ButterKnife.bind(this);
    }

    @Override
    public void setPageNum(int pageNum) {
        // The value set here is the page that the next load-more request asks for.
        this.pageNum = pageNum;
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
    public void getStoreLayoutDataResult(StoreLayoutManagerBean bean, boolean isRefresh) {
        // A null list leaves the adapter unchanged. Otherwise, a refresh replaces all rows and a
        // load-more appends, so a refresh that returns an empty list shows the empty view.
        if (bean.getLists() != null) {
            if (isRefresh) {
                mAdapter.setNewData(bean.getLists());
            } else {
                mAdapter.addData(bean.getLists());
            }
        }
    }
}
