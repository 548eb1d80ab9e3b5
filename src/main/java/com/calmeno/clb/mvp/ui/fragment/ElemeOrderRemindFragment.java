/*
 * Shows a pull-to-refresh, paged list of order reminders loaded through the presenter. Tapping a
 * row opens the order detail screen, and tapping its reply view opens the reminder-reply screen.
 * The refresh layout's callbacks and sticky bus events for page 3 both end in refreshData, which
 * builds the request map. The presenter answers through getOrderListDataResult, setPageNum and the
 * finish callbacks. pageNum is the shared state: the presenter sets it and load-more reads it.
 * initData must run once the fields are bound, because it wires listeners on refreshLayout and
 * builds the adapter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerElemeOrderRemindComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeOrderRemindContract;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.mvp.presenter.ElemeOrderRemindPresenter;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeReminderReplyActivity;
import com.calmeno.clb.mvp.ui.adapter.ElemeOrderRemindAdapter;
import com.calmeno.clb.mvp.ui.event.ElemeOrderRefreshEvent;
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

/**
 * 饿了么 订单提醒
 */
public class ElemeOrderRemindFragment extends BaseLoadFragment<ElemeOrderRemindPresenter> implements ElemeOrderRemindContract.View {
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initRecyclerView; setEmptyView, the click listeners and getOrderListDataResult
     * all work on this instance.
     */
    ElemeOrderRemindAdapter elemeOrderManageAdapter;
    /**
     * Guards initRecyclerView so the adapter, its listeners and the first auto-refresh are set up
     * only once per fragment instance, even if initData runs again.
     */
    private boolean isFirstEnter = true;
    //分页参数
    private int pageNum = 1;
    /**
     * Page size sent as rollpage, so each request asks for 10 rows.
     */
    private int pageNumber = 10;


    private String state = "1";


    //刷新数据通知
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshLocationListener(ElemeOrderRefreshEvent event) {
        // The sticky event is removed before anything else, so it is handled once and not replayed
        // when this subscriber registers again.
        EventBus.getDefault().removeStickyEvent(event);
        // Events for other pages are still consumed, because removal happens before this check.
        if (event.getPage() == 3) {//选中标签
            initRefresh();
        }
    }

    /**
     * No arguments are set; this fragment reads nothing from getArguments.
     */
    public static ElemeOrderRemindFragment newInstance() {
        return new ElemeOrderRemindFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter; this must happen before any refreshData call, since refreshData uses
        // the presenter.
        DaggerElemeOrderRemindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_eleme_order_remind, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The check avoids the exception EventBus throws when the same subscriber registers twice;
        // onDestroy does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The listener is installed before initRecyclerView because initRecyclerView calls
        // autoRefresh, and autoRefresh reaches onRefresh through this listener.
        initRefreshListener();
        initRecyclerView();

    }

    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);//是否开启刷新
        refreshLayout.setEnableLoadMore(true);//是否开启上拉加载
        // A single listener serves both directions: pull-down calls initRefresh and pull-up calls
        // initLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });
    }

    private void initRecyclerView() {
        if (!isFirstEnter) {
            return;
        }
        isFirstEnter = false;
        // Starts the first load through the refresh listener installed in initRefreshListener.
        refreshLayout.autoRefresh();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        elemeOrderManageAdapter = new ElemeOrderRemindAdapter(new ArrayList<>());
        recyclerview.setAdapter(elemeOrderManageAdapter);
        // Must follow adapter creation, because setEmptyView attaches the view to
        // elemeOrderManageAdapter.
        setEmptyView();

        elemeOrderManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data list, and that row's order_id is
                // passed on as the orderId extra.
                String id = ((ElemeOrderManageBean) adapter.getData().get(position)).getOrder_id();
                Intent intent = new Intent(getContext(), ElemeOrderDetailActivity.class);
                intent.putExtra("orderId", id);
                startActivity(intent);
            }
        });
        elemeOrderManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                String id = ((ElemeOrderManageBean) adapter.getData().get(position)).getOrder_id();
                // Only the reply view opens the reply screen; clicks on any other child view fall
                // through and do nothing.
                if (view.getId() == com.calmeno.clb.R.id.tv_reminder_reply) {
                    Intent intent = new Intent(getContext(), ElemeReminderReplyActivity.class);
                    intent.putExtra("orderId", id);
                    startActivity(intent);
                }
            }
        });
    }

    public void setEmptyView() {
        // Inflated with no parent so the adapter can attach it; tapping the empty view starts
        // another refresh.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View viewById = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        viewById.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> refreshLayout.autoRefresh());
        elemeOrderManageAdapter.setEmptyView(emptyView);
    }

    //初始化刷新数据
    public void initRefresh() {
        // A refresh always requests page 1, because refreshData ignores page when isRefresh is
        // true; the current pageNum still goes to the presenter.
        refreshData(true, pageNum);
    }

    //初始化加载更多数据
    public void initLoadMore() {
        // Load-more sends the current pageNum, which changes only through setPageNum.
        refreshData(false, pageNum);
    }


    public void refreshData(boolean isRefresh, int page) {
        // The request carries act order_remind, the user's token, p and rollpage; for example,
        // load-more with pageNum 2 sends p=2 and rollpage=10.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "order_remind");
        map.put("token", UserManage.getInstance().getUser().getToken());

        if (isRefresh)
            map.put("p", "1");
        else
            map.put("p", page + "");
        map.put("rollpage", pageNumber + "");

        // The presenter receives the raw page and the refresh flag and replies through
        // getOrderListDataResult and the finish callbacks.
        mPresenter.getOrderListData(map, page, isRefresh);
    }

    @Override
    public void showMessage(@NonNull String message) {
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


    @Override
    public void getOrderListDataResult(List<ElemeOrderManageBean> data, boolean isRefresh) {
        // A refresh replaces the list and a load-more appends to it; a refresh that returns no
        // rows leaves the empty view showing.
        if (isRefresh) {
            elemeOrderManageAdapter.setNewData(data);
        } else {
            elemeOrderManageAdapter.addData(data);
        }
    }

    @Override
    public void finishRefresh() {
        // Stops the header animation that onRefresh or autoRefresh started.
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // Stops the footer animation that onLoadMore started.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public int setPageNum(int page) {
        // Stores the page the next load-more will request; the return value is always 0.
        this.pageNum = page;
        return 0;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData so the bus stops delivering events to this fragment
        // after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
