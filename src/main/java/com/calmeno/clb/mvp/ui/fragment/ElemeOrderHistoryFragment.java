/*
 * Shows a paged order list narrowed by a date range and by two optional values, state1 and state2.
 * initData registers for bus events and gives both date fields the same DateUtils text. It then
 * wires the pull-to-refresh listener before building the list, so the autoRefresh started in
 * initRecyclerView reaches initRefresh. Every refresh, load-more, date pick, empty-view tap and
 * page-4 event ends in refreshData, which reads the token, paging fields, both filters and both
 * date texts into one request map for mPresenter.getOrdersDetailData. Results come back through
 * getOrderListDataResult, setPageNum, finishRefresh and finishLoadMore.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerElemeOrderHistoryComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeOrderHistoryContract;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.mvp.model.entity.OrderHistoryBean;
import com.calmeno.clb.mvp.presenter.ElemeOrderHistoryPresenter;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderCancelActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.ElemeOrderHistoryAdapter;
import com.calmeno.clb.mvp.ui.event.ElemeOrderRefreshEvent;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElemeOrderHistoryFragment extends BaseLoadFragment<ElemeOrderHistoryPresenter> implements ElemeOrderHistoryContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created once in initRecyclerView and null before it; setEmptyView and getOrderListDataResult
     * both use it, so they expect that setup to have run.
     */
    ElemeOrderHistoryAdapter elemeOrderManageAdapter;
    @BindView(com.calmeno.clb.R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Lets initRecyclerView build the adapter and listeners only on its first call, so a repeated
     * initData neither stacks a second adapter nor forces another refresh.
     */
    private boolean isFirstEnter = true;
    /**
     * Page sent by load-more; it stays 1 until setPageNum stores another value, and a refresh
     * sends page 1 whatever it holds.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per request, sent as rollpage.
     */
    private int pageNumber = 10;
    /**
     * Filters filled only by a page-4 event and kept for every later refresh and load-more; empty,
     * "-1" or "null" leaves the matching key out of the request.
     */
    private String state2 = "";
    private String state1 = "";
    /**
     * A sticky subscription receives an event posted before register, on the main thread, at the
     * moment initData registers. Removing the event first stops a later registration from
     * receiving it again. Only page 4 is handled: it stores both filters and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshLocationListener(ElemeOrderRefreshEvent event){
        EventBus.getDefault().removeStickyEvent(event);
        switch (event.getPage()){
            case 4:
                state1 = event.getState1();
                state2 = event.getState2();
                initRefresh();
                break;
            default:
                break;
        }
    }
    public static ElemeOrderHistoryFragment newInstance() {
        ElemeOrderHistoryFragment fragment = new ElemeOrderHistoryFragment();
        return fragment;
    }

    /**
     * Builds the component from the app component and this view, then injects the fragment; that
     * injection is what sets the mPresenter that refreshData calls.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerElemeOrderHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_eleme_order_history, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this check makes a repeated
        // initData harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both fields start non-empty, so the first refresh already sends begin and end with the
        // same text.
        tvStartTime.setText(DateUtils.getFormatShort(DateUtils.FORMAT_SHORT));
        tvEndTime.setText(DateUtils.getFormatShort(DateUtils.FORMAT_SHORT));
        rlSousuo.setVisibility(View.VISIBLE);
        initRefreshListener();
        initRecyclerView();
    }
    /**
     * Each date field opens a picker bound to itself. Its callback reloads only if the other field
     * also has text, so a single pick does not reload with a half-filled range.
     */
    @OnClick({R.id.tv_end_time ,R.id.tv_start_time })
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getActivity(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();//结束时间有开始时间才能刷新
                        }
                    }
                });
                break;
            case R.id.tv_start_time :
                TimeUtils.showNewTime(getActivity(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();//开始时间有结束时间才刷新
                        }
                    }
                });
                break;

        }
    }
    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Pulling down reloads from page 1; pulling up asks for the page held in pageNum.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Runs after initRefreshListener has set the listener, so this forced refresh reaches
            // initRefresh and fills the list on first entry.
            refreshLayout.autoRefresh();
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            elemeOrderManageAdapter = new ElemeOrderHistoryAdapter(new ArrayList<>());
            recyclerview.setAdapter(elemeOrderManageAdapter);
            setEmptyView();
            // A row tap opens the detail screen with that row's order id as the orderId extra.
            elemeOrderManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<OrderHistoryBean>dataActivity = adapter.getData();
                    String id=dataActivity.get(position).getOrder_id();
                    Intent intent = new Intent(getContext(), ElemeOrderDetailActivity.class);
                    intent.putExtra("orderId",id);
                    startActivity(intent);
                }
            });
            // Only the cancel button is handled; it opens the cancel screen with the row's order
            // id, and any other child id falls through the switch.
            elemeOrderManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<OrderHistoryBean> dataActivity = adapter.getData();
                    //点击事件
                    OrderHistoryBean entity = dataActivity.get(position);
                    switch (view.getId()) {
                        case com.calmeno.clb.R.id.tv_cancel_order:
                            //取消订单
                            Intent intent1 = new Intent(getContext(), ElemeOrderCancelActivity.class);
                            intent1.putExtra("orderId",entity.getOrder_id());
                            startActivity(intent1);
                            break;
                    }
                }
            });
        }
    }

    /**
     * BaseQuickAdapter shows this view while it holds no rows; tapping it starts a refresh, which
     * gives a way to retry after an empty result.
     */
    public void setEmptyView() {
        View inflate = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        inflate.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
        });
        elemeOrderManageAdapter.setEmptyView(inflate);
    }

    /**
     * Passes the current pageNum, but because isRefresh is true refreshData puts p=1 in the map.
     */
    public void initRefresh() {
        refreshData(true, pageNum, state1,state2);
    }

    public void initLoadMore() {
        refreshData(false, pageNum, state1,state2);
    }

    /**
     * Empty, "-1" or "null" filters and blank dates are left out of the map. Example: state1 "2",
     * state2 "-1", both dates filled and a load-more with pageNum 3 send p=3, rollpage=10,
     * act=history_order, type=2, begin and end, but no status.
     */
    public void refreshData(boolean isRefresh, int pageNum, String state1, String state2) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("token", UserManage.getInstance().getUser().getToken());
        if (isRefresh) {
            //判断是否是刷新
            stringMap.put("p", "1");//刷新
        } else {
            stringMap.put("p", pageNum + "");
        }
        stringMap.put("rollpage", pageNumber + "");
        stringMap.put("act", "history_order");
        if (!StringUtils.isEmpty(state1) && !state1.equals("-1") && !state1.equals("null")) {
            stringMap.put("type", state1);
        }
        if (!StringUtils.isEmpty(state2) && !state2.equals("-1") && !state2.equals("null")) {
            stringMap.put("status", state2);
        }
        if (!StringUtils.isEmpty(tvStartTime.getText().toString())){
            stringMap.put("begin",tvStartTime.getText().toString());
        }
        if (!StringUtils.isEmpty(tvEndTime.getText().toString())){
            stringMap.put("end",tvEndTime.getText().toString());
        }
        // The presenter receives pageNum and isRefresh alongside the map; on a refresh the map's p
        // is 1 even when pageNum is higher.
        mPresenter.getOrdersDetailData(stringMap, pageNum, isRefresh);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on null before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * With isRefresh true the rows replace the whole list; otherwise they are appended after the
     * rows already loaded.
     */
    @Override
    public void getOrderListDataResult( List<ElemeOrderManageBean>elemeOrderHistoryBean,boolean isRefresh) {
        if (isRefresh) {
            elemeOrderManageAdapter.setNewData(elemeOrderHistoryBean);
        } else {
            elemeOrderManageAdapter.addData(elemeOrderHistoryBean);
        }
    }



    /**
     * Stores the page the next load-more sends; the returned value is always 0.
     */
    @Override
    public int setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return 0;
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * Unregistering drops the bus's hold on this fragment, so no event reaches it after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
