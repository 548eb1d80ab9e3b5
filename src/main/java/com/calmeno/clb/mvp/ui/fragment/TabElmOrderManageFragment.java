/*
 * Shows takeaway orders awaiting confirmation in pages of 10, with pull-to-refresh and load-more,
 * and lets each order be opened, cancelled or accepted. refreshData builds the request for the
 * presenter. The presenter's callbacks getOrderListDataResult, setPageNum, finishRefresh and
 * finishLoadMore then feed the list, the page counter and the spinners. Accepting goes out through
 * requestReceivingOrder and comes back in requestReceivingOrderResult. A sticky
 * ElemeOrderRefreshEvent for page 1 also reloads the list, so initData registers with EventBus and
 * onDestroy unregisters.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerTabElmOrderManageComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.TabElmOrderManageContract;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.mvp.presenter.TabElmOrderManagePresenter;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderCancelActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.ElemeOrderManageAdapter;
import com.calmeno.clb.mvp.ui.event.ElemeOrderRefreshEvent;
import com.calmeno.clb.utils.ToastUtils;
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

/**
 * The first page of the pad's Eleme orders (TabElmOrderManageTitleFragment): orders waiting for
 * confirmation in pages of 10, where each order can be opened, cancelled or received.
 */
public class TabElmOrderManageFragment extends BaseLoadFragment<TabElmOrderManagePresenter> implements TabElmOrderManageContract.View {
    /**
     * These views must be bound before initData, which uses refreshLayout and recyclerview at
     * once.
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    ElemeOrderManageAdapter elemeOrderManageAdapter;
    /**
     * Keeps initRecyclerView from building the list and firing the first refresh more than once.
     */
    private boolean isFirstEnter = true;
    /**
     * Page used for load-more. Only setPageNum changes it, so the next page is requested only if
     * the presenter advances it.
     */
    private int pageNum = 1;
    /**
     * Rows per page, sent as rollpage.
     */
    private int pageNumber = 10;
    private String state = "1";
    /**
     * Because the subscription is sticky, an event posted before this fragment registers is still
     * delivered when it registers. Removing the event afterwards stops it from being replayed on
     * the next registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onRefreshLocationListener(ElemeOrderRefreshEvent event){
        EventBus.getDefault().removeStickyEvent(event);
        // Only page 1 belongs to this list, so events for other pages are ignored here.
        switch (event.getPage()){
            case 1:
                initRefresh();
                break;
            default:
                break;
        }
    }
    public static TabElmOrderManageFragment newInstance() {
        TabElmOrderManageFragment fragment = new TabElmOrderManageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTabElmOrderManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_eleme_order_manger, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The check stops EventBus from throwing on a second register call when initData runs
        // again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The listener is set before initRecyclerView calls autoRefresh, so the triggered refresh
        // reaches initRefresh and loads page 1.
        initRefreshListener();
        initRecyclerView();
    }

    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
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
            refreshLayout.autoRefresh();
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            elemeOrderManageAdapter = new ElemeOrderManageAdapter(new ArrayList<>());
            recyclerview.setAdapter(elemeOrderManageAdapter);
            setEmptyView();
            elemeOrderManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row is read from the adapter's own data, which setNewData and addData
                    // keep current.
                    List<ElemeOrderManageBean>dataActivity = adapter.getData();
                    String id=dataActivity.get(position).getOrder_id();
                    Intent intent = new Intent(getContext(), ElemeOrderDetailActivity.class);
                    // The detail screen receives the order id under the "orderId" extra.
                    intent.putExtra("orderId",id);
                    startActivity(intent);
                }
            });
            elemeOrderManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<ElemeOrderManageBean> dataActivity = adapter.getData();
                    //点击事件
                    ElemeOrderManageBean entity = dataActivity.get(position);
                    switch (view.getId()) {
                        // Cancelling opens a separate screen with the same "orderId" extra.
                        // Accepting sends the request at once, with no confirmation.
                        case com.calmeno.clb.R.id.tv_cancel_order:
                            //取消订单
                            Intent intent = new Intent(getContext(), ElemeOrderCancelActivity.class);
                            intent.putExtra("orderId",entity.getOrder_id());
                            startActivity(intent);
                            break;
                        case com.calmeno.clb.R.id.tv_receive_order:
                            //接收订单
                            requestReceivingOrder(elemeOrderManageAdapter.getData().get(position).getOrder_id());
                            break;
                    }
                }
            });
        }
    }

    public void setEmptyView() {
        View inflate = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts a pull-to-refresh, which reloads page 1.
        inflate.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
        });
        elemeOrderManageAdapter.setEmptyView(inflate);
    }

    public void initRefresh() {
        refreshData(true, pageNum, state);
    }

    public void initLoadMore() {
        refreshData(false, pageNum, state);
    }

    /**
     * On refresh p is "1" whatever pageNum holds, while on load-more after setPageNum(3) p is "3".
     * The token comes from the signed-in user, and the presenter also receives pageNum and
     * isRefresh to route its answer.
     */
    public void refreshData(boolean isRefresh, int pageNum, String state) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("token", UserManage.getInstance().getUser().getToken());
        if (isRefresh) {
            //判断是否是刷新
            stringMap.put("p", "1");//刷新
        } else {
            stringMap.put("p", pageNum + "");
        }
        stringMap.put("rollpage", pageNumber + "");
        stringMap.put("act", "order_confirm");
        mPresenter.getOrdersListData(stringMap, pageNum, isRefresh);
    }
    /**
     * 接收外卖订单
     *
     * @param order_id 订单id
     */
    private void requestReceivingOrder(String order_id) {
        // act confirm_order with the order id accepts that order. The outcome returns through
        // requestReceivingOrderResult.
        Map<String, String> stringMap = new HashMap< >();
        stringMap.put("token", UserManage.getInstance().getUser().getToken());
        stringMap.put("act", "confirm_order");
        stringMap.put("order_id", order_id);
        mPresenter.requestReceivingOrder(stringMap);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent fails here, before it reaches ArmsUtils.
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
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, matching the guard in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void getOrderListDataResult(List<ElemeOrderManageBean> elemeOrderManageBeans, boolean isRefresh) {
        // A null answer leaves the list untouched. Stopping the spinner is left to finishRefresh
        // and finishLoadMore.
        if (elemeOrderManageBeans==null){
            return;
        }
        // A refresh replaces all rows, and a later page is appended after them.
        if (isRefresh) {
            elemeOrderManageAdapter.setNewData(elemeOrderManageBeans);
        } else {
            elemeOrderManageAdapter.addData(elemeOrderManageBeans);
        }
    }

    @Override
    public void onResultForCommitOrder(boolean result) {
        // On success the list reloads through autoRefresh, so the spinner shows while page 1 is
        // fetched.
        if (result) {
            ToastUtils.showToast("成功处理");
            refreshLayout.autoRefresh();
        }else {
            ToastUtils.showToast("操作失败");
        }
    }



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

    @Override
    public void requestReceivingOrderResult(Boolean boo) {
        // A successful accept reloads page 1 directly, without the refresh animation.
        if (boo){
            initRefresh();
        }
    }

    @Override
    public void requestCancelOrderResult(Boolean boo) {
        // The same reload follows a successful cancel.
        if (boo){
            initRefresh();
        }

    }
}
