/*
 * Shows a pull-to-refresh, pageable list of Eleme orders and lets the user act on each row.
 * initData registers for EventBus events, installs the refresh and load-more listener, then builds
 * the adapter and starts an automatic refresh. Both gestures go through refreshData, which builds
 * the request map and hands it to the presenter. The presenter answers through the View callbacks:
 * getOrderListDataResult fills or extends the list, setPageNum sets the page for the next load,
 * and the finish methods stop the indicators. Row buttons open the matching order screen or send
 * an accept request, and a successful accept reloads the first page.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerElemeOrderProcessComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeOrderProcessContract;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.mvp.presenter.ElemeOrderProcessPresenter;
import com.calmeno.clb.mvp.ui.activity.ElemeLogisticsDistributionActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeLogisticsInformationActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderCancelActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeRefundDetailActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeRefundDisposeActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeReminderReplyActivity;
import com.calmeno.clb.mvp.ui.adapter.ElemeOrderProcessAdapter;
import com.calmeno.clb.mvp.ui.event.ElemeOrderRefreshEvent;
import com.calmeno.clb.utils.StringUtils;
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
 * 待处理订单
 */
public class ElemeOrderProcessFragment extends BaseLoadFragment<ElemeOrderProcessPresenter> implements ElemeOrderProcessContract.View {

    /**
     * Together with the adapter check, guards initRecyclerView so the adapter and listeners are
     * set up once per created view.
     */
    private boolean isFirstEnter = true;
    /**
     * Page sent by load-more, set by the presenter through setPageNum; a refresh always requests
     * page 1 whatever this holds.
     */
    private int pageNum = 1;
    /**
     * Page size, sent as rollpage with every list request.
     */
    private int pageNumber = 10;
    /**
     * Order type filter passed to refreshData: "0" is sent as type=0, while "-1" leaves the type
     * parameter out so no filter is sent.
     */
    private String state1 = "0";
    private String state2 = "-1";
    ElemeOrderProcessAdapter elemeOrderManageAdapter;

    /**
     * Runs on the main thread and, being sticky, also receives an event posted before
     * registration. Removing the sticky event stops it from being delivered again on a later
     * registration. Only page 2 events are handled: they replace the state filters and reload the
     * first page, and other page values are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshLocationListener(ElemeOrderRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        switch (event.getPage()) {
            case 2:
                state1 = event.getState1();
                state2 = event.getState2();
                initRefresh();
                break;
        }

    }

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static ElemeOrderProcessFragment newInstance() {
        ElemeOrderProcessFragment fragment = new ElemeOrderProcessFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerElemeOrderProcessComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_eleme_order_process, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The listener is installed before initRecyclerView so that the autoRefresh started there
        // is routed to initRefresh.
        initRefreshListener();
        initRecyclerView();
    }

    @Override
    public void setData(Object data) {

    }

    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });

    }

    /**
     * 首次进入会调用一次刷新
     */
    private void initRecyclerView() {
        if (isFirstEnter || recyclerview.getAdapter() == null) {
            isFirstEnter = false;
            // Starts the refresh animation, which triggers the onRefresh listener and so loads
            // page 1 with the current filter.
            refreshLayout.autoRefresh();
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            elemeOrderManageAdapter = new ElemeOrderProcessAdapter(new ArrayList<>());
            recyclerview.setAdapter(elemeOrderManageAdapter);

            // This must come after the adapter is created, because setEmptyView attaches its view
            // to elemeOrderManageAdapter.
            setEmptyView();

            elemeOrderManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row's bean is taken from the adapter data by position, and only its
                    // order id is passed to the detail screen.
                    String orderId = ((ElemeOrderManageBean) adapter.getData().get(position)).getOrder_id();
                    Intent intent = new Intent(getContext(), ElemeOrderDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }
            });

            elemeOrderManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent;
                    ElemeOrderManageBean elemeOrderManageBean = (ElemeOrderManageBean) adapter.getData().get(position);
                    // Each button id maps to one action. Most screens receive only the order id,
                    // the refund screens get the bean serialized by fastjson, and accepting sends
                    // a request instead of opening a screen. Ids not listed do nothing.
                    switch (view.getId()) {
                        case com.calmeno.clb.R.id.tv_receive_order://接单
                            requestReceivingOrder(elemeOrderManageAdapter.getData().get(position).getOrder_id());
                            break;
                        case com.calmeno.clb.R.id.tv_cancel_order:
                            intent = new Intent(getContext(), ElemeOrderCancelActivity.class);
                            intent.putExtra("orderId", elemeOrderManageBean.getOrder_id());
                            startActivity(intent);
                            break;
                        case com.calmeno.clb.R.id.tv_refund_dispose://退款处理
                            intent = new Intent(getContext(), ElemeRefundDisposeActivity.class);
                            // Refund handling gets both the serialized bean and the order id,
                            // while refund detail below gets only the bean.
                            intent.putExtra("ElemeOrderManageBean", JSON.toJSONString(elemeOrderManageBean));
                            intent.putExtra("orderId", elemeOrderManageBean.getOrder_id());
                            startActivity(intent);
                            break;
                        case com.calmeno.clb.R.id.tv_reminder_reply://催单回复
                            intent = new Intent(getContext(), ElemeReminderReplyActivity.class);
                            intent.putExtra("orderId", elemeOrderManageBean.getOrder_id());
                            startActivity(intent);
                            break;
                        case com.calmeno.clb.R.id.tv_refund_detail://退款详情
                            intent = new Intent(getContext(), ElemeRefundDetailActivity.class);
                            intent.putExtra("ElemeOrderManageBean", JSON.toJSONString(elemeOrderManageBean));
                            startActivity(intent);
                            break;
                        case com.calmeno.clb.R.id.tv_send_goods://配送发货
                            intent = new Intent(getContext(), ElemeLogisticsDistributionActivity.class);
                            intent.putExtra("orderId", elemeOrderManageBean.getOrder_id());
                            startActivity(intent);
                            break;
                        case com.calmeno.clb.R.id.tv_distribution_msg://配送信息
                            intent = new Intent(getContext(), ElemeLogisticsInformationActivity.class);
                            intent.putExtra("orderId", elemeOrderManageBean.getOrder_id());
                            startActivity(intent);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Sends the confirm_order action for one order with the current user's token; the presenter
     * reports back through requestReceivingOrderResult.
     */
    private void requestReceivingOrder(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("act", "confirm_order");
        map.put("order_id", orderId);
        mPresenter.requestReceivingOrder(map);
    }

    public void setEmptyView() {
        // The view is inflated with no parent and handed to the adapter, which shows it while the
        // list is empty; tapping it starts another automatic refresh.
        View inflate = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        inflate.setOnClickListener(v -> refreshLayout.autoRefresh());
        elemeOrderManageAdapter.setEmptyView(inflate);
    }


    /**
     * 下拉刷新 第一页
     */
    public void initRefresh() {
        // Passes pageNum along, but refreshData sends p=1 for a refresh regardless of its value.
        refreshData(true, pageNum, state1);
    }

    /**
     * 上拉加载 之后页
     */
    public void initLoadMore() {
        // Requests whatever page pageNum holds at call time, as last set by setPageNum.
        refreshData(false, pageNum, state1);
    }

    /**
     * Builds the orderList request and passes it to the presenter together with p and isRefresh.
     * For example, a refresh with type "0" sends p=1, rollpage=10, type=0, and a load-more with
     * pageNum 3 and type "-1" sends p=3, rollpage=10 and no type. A non-numeric type makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void refreshData(boolean isRefresh, int p, String type) {
        HashMap map = new HashMap<>();
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("act", "orderList");
        if (isRefresh) {
            map.put("p", "1");
        } else {
            map.put("p", "" + p);
        }
        map.put("rollpage", "" + pageNumber);
        if (!StringUtils.isEmpty(type)) {
            int i = Integer.parseInt(type);
            if (i != -1) {
                map.put("type", type);
            }
        }

        mPresenter.getOrderListData(map, p, isRefresh);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration in initData, so the bus stops holding this
        // fragment once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void getOrderListDataResult(List<ElemeOrderManageBean> elemeOrderManageBeanList, boolean refresh) {
        // A refresh replaces the whole list; otherwise the new page is appended after the rows
        // already shown.
        if (refresh) {
            elemeOrderManageAdapter.setNewData(elemeOrderManageBeanList);
        } else {
            elemeOrderManageAdapter.addData(elemeOrderManageBeanList);
        }
    }

    @Override
    public int setPageNum(int pageNum) {
        // Stores the page for the next load-more; the return value is always 0.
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

    @Override
    public void requestReceivingOrderResult(Boolean requestReceivingOrderResult) {
        // After a successful accept the first page is reloaded so the list reflects the change,
        // and a false result leaves the list as it is. Unboxing means a null result would throw
        // NullPointerException.
        if (requestReceivingOrderResult) {
            initRefresh();
        }
    }
}
