/*
 * Shows a paged list of service sales rows with a received-total and profit-total line, filtered
 * by date range, keyword, customer type and, for accounts that pass the main-account check, shop.
 * Picking a customer type or shop, clearing the dates, pressing query or reset, and a matching
 * refresh event all call refreshLayout.autoRefresh(), whose onRefresh calls getData(1); typing a
 * keyword reaches getData(1) through a Handler-based debounce. getData builds the request from the
 * current views and fields and hands it to the presenter, and the JSON answer comes back in
 * showServiceList. indexs and nowNum link these steps: getData records the requested page,
 * showServiceList replaces or appends rows based on it and stores the row count, and the load-more
 * listener reads that count to decide whether another page exists.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabSalesServiceDetailComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabSalesServiceDetailContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatServiceEntity;
import com.calmeno.clb.mvp.presenter.NewTabSalesServiceDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabSalesServiceDetailAdapter;
import com.calmeno.clb.mvp.ui.event.NewTabSalesDetailRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销售统计
 */
public class NewTabSalesServiceDetailFragment extends BaseFragment<NewTabSalesServiceDetailPresenter> implements NewTabSalesServiceDetailContract.View {
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    /**
     * Keyword box; each edit queues a debounced page-1 reload through splashhandler.
     */
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tv_user_type)
    TextView tvUserType;
    @BindView(com.calmeno.clb.R.id.tv_qury)
    TextView tvQury;
    @BindView(com.calmeno.clb.R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rewritten by showServiceList only when a non-empty response body is parsed, so an empty body
     * leaves the previous totals on screen.
     */
    @BindView(com.calmeno.clb.R.id.tv_total)
    TextView tvTotal;
    /**
     * Hidden unless initQueryShop's account check passes; its click listener is set there, not
     * through the view binding.
     */
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;
    NewTabSalesServiceDetailAdapter mAdapter;
    private boolean isFirstEnter = true;
    private boolean isPrepared = false;
    private boolean isVisibleToUser = false;//Fragment当前状态是否可见
    /**
     * Row count of the most recent response page; the load-more listener compares it with
     * pageNumber to decide whether to ask for the next page.
     */
    private int nowNum = 0;
    /**
     * Page last requested, starting at 1; getData sets it before sending, and showServiceList
     * reads it to choose between replacing and appending rows.
     */
    private int indexs = 1;//当前页
    /**
     * Sent as rollpage; a page that comes back with exactly this many rows is taken to mean more
     * rows may follow.
     */
    private int pageNumber = 10;//每页条数
    /**
     * "0" means no customer-type filter, and getData then leaves the type parameter out.
     */
    String user_type_id = "0";
    /**
     * "" selects the account's own shop and "-999" all shops; getData sends it as shopid only when
     * it is non-empty.
     */
    String query_shop = "";

    public static NewTabSalesServiceDetailFragment newInstance() {
        return new NewTabSalesServiceDetailFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabSalesServiceDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_sales_service_detail, container, false);
    }

    /**
     * new Handler() binds to the Looper of the thread that creates the fragment, so splashhandler
     * runs on that thread.
     */
    Handler handler = new Handler();
    Splashhandler splashhandler = new Splashhandler();
    /**
     * Debounce: every keyword edit stamps mill and queues this same Runnable, and a run loads page
     * 1 only if no edit came within delayMillis before it. For two edits 300 ms apart, with 300 ms
     * shorter than delayMillis, the run queued by the first edit finds only delayMillis minus 300
     * elapsed and does nothing, while the run queued by the second finds the full delay and loads.
     */
    private class Splashhandler implements Runnable {
        @Override
        public void run() {
            // 输入停止超过延迟时间后再刷新
            long nowmill = System.currentTimeMillis() - mill;
            if (nowmill >= delayMillis){
                getData(1);
            }

        }
    }
    /**
     * Time of the latest keyword edit, read by Splashhandler.
     */
    long mill;
    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        // Registering here lets a sticky refresh event that was posted earlier be delivered at
        // once; onDestroy undoes it.
        EventBus.getDefault().register(this);
        resetData();
        initRecyclerView();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence o, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mill = System.currentTimeMillis();
                // Earlier queued runs are not removed; they stay queued and are filtered out by
                // the time check in Splashhandler.
                handler.postDelayed(splashhandler,delayMillis);
            }
        });
        //店铺查询控制
        initQueryShop();
    }

    /**
     * Resets only the filter fields, not the views; the reset button clears both.
     */
    public void resetData() {
        query_shop = "";
        user_type_id = "0";
        indexs = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

    }

    /**
     * Sticky and delivered on the main thread. The event is removed before the position test, so
     * an event with another position is also dropped and is not delivered again on a later
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onRefreshEvent(NewTabSalesDetailRefreshEvent event) {
        //接收到更新事件之后，需要手动清除StickyEvent
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 2) {
            Log.d("onRefreshEvent", "NewTabSalesServiceDetailFragment");
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops every queued keyword run, so getData cannot read the views after the view is gone.
        handler.removeCallbacks(splashhandler);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 控制主账号店铺选择
     */
    public void initQueryShop() {
        // Same three-part check as in getData before shopid is sent; the two must change together
        // or the shop picker and the request will disagree.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            ArrayList<DialogSelete> seletes = new ArrayList<>();
            // An empty id matches query_shop's default, so the dialog starts with the own shop
            // selected.
            seletes.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
            seletes.add(new DialogSelete("-999", "全部店铺"));
            tvStoreQuery.setOnClickListener(view -> {
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, seletes, query_shop, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String name) {
                        // Stores the choice and reloads page 1 with it through autoRefresh.
                        query_shop = id;
                        tvStoreQuery.setText(name);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200,0);
            });
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }


    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the header animation after 300 ms whether or not the response has arrived;
                // getData(1) restarts paging from the first page.
                refreshLayout.finishRefresh(300);
                getData(1);
            }
        });

        ArrayList<StatServiceEntity.ListsBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; rows arrive only through showServiceList.
        recyclerview.setAdapter(mAdapter = new NewTabSalesServiceDetailAdapter(list));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        //空布局
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder reloads page 1.
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 10, a last page of 7 rows ends loading, while a last page of 10 rows
            // requests page indexs + 1.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting moves the request out of the adapter's load-more callback; getData then
                // stores the new page number in indexs again.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
    }

    private void getData(int index) {
        // indexs is updated even when no presenter is present and nothing is sent.
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_list");
            map.put("p", "" + indexs);
            map.put("rollpage", "" + pageNumber);
            // Dates are sent as the text shown in the views; an empty view leaves the parameter
            // out.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", "" + tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", "" + tvEndTime.getText().toString());
            }
            String keywords = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keywords)) {
                map.put("keyword", "" + keywords);
            }
            if (!user_type_id.equals("0")) {
                map.put("type", "" + user_type_id);
            }
            // An empty shop id is never sent, so the default "own shop" choice reaches the request
            // as no shopid at all.
            if (!TextUtils.isEmpty(query_shop)) {
                if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
                    map.put("shopid", query_shop);
                }
            }
            // The answer comes back through showServiceList.
            mPresenter.getServiceList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws NullPointerException on a null message.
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
    public void setData(Object data) {

    }

    @Override
    public void showServiceList(String data) {
        // Returns early if a response arrives before initRecyclerView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        //解析
        StatServiceEntity entity = null;
        List<StatServiceEntity.ListsBean> list = new ArrayList<>();
        // An empty body counts as zero rows; entity stays null, so the totals line is left
        // unchanged.
        if (TextUtils.isEmpty(data)) {
            list.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:服务明细" + data);
            Gson gson = new Gson();
            // A malformed body makes Gson throw JsonSyntaxException, which this method does not
            // catch.
            entity = gson.fromJson(data, new TypeToken<StatServiceEntity>() {
            }.getType());
            // A missing lists field counts as zero rows. With zero rows the totals line is
            // still updated from amount and profit.
            if (entity.getLists() != null && entity.getLists().size() > 0) {
                list = entity.getLists();
            } else {
                list.clear();
            }
        }
        if(entity != null){
            tvTotal.setText("实收总计：" + entity.getAmount() + "  利润总计：" + entity.getProfit());
        }
        // Stored for the load-more listener; it is taken before the page branch, so it reflects
        // this response only.
        nowNum = list.size();
        // Page 1 replaces all rows. For pageNumber 10, 10 rows keep load-more open, while 4 rows
        // end it.
        if (indexs == 1) {
            //第一页
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    //完成本次加载
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends load-more and clears the list, which leaves the empty
                // view showing.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            //第2+页
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                // An empty later page keeps the rows already shown and only ends load-more.
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, com.calmeno.clb.R.id.tv_user_type, com.calmeno.clb.R.id.tv_qury, com.calmeno.clb.R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The picker receives tvStartTime, and its callback shows the clear icon; this
                // handler itself starts no reload, so the range is used on the next refresh.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
                break;
            // Clears both dates and reloads page 1 with no date range.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
            case com.calmeno.clb.R.id.tv_user_type:
                // Choices come from Constants.getUserType(), with the current user_type_id
                // preselected.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getUserType(), user_type_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String name) {
                        user_type_id = id;
                        tvUserType.setText(name);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 150,0);
                break;
            case com.calmeno.clb.R.id.tv_qury:
                // Reloads page 1 with whatever filters are currently set.
                SmartRefreshLayout refreshLayout = this.refreshLayout;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            // Puts views and fields back to their defaults. "所有客户" labels the "0" type and the
            // shop name labels the "" shop. Clearing clearSerach also fires the text watcher,
            // which queues a debounced page-1 load on top of this refresh.
            case com.calmeno.clb.R.id.tv_reset:
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.GONE);
                clearSerach.setText("");
                tvUserType.setText("所有客户");
                user_type_id = "0";
                tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
                query_shop = "";
                SmartRefreshLayout refreshLayout2 = this.refreshLayout;
                if (refreshLayout2 != null) {
                    refreshLayout2.autoRefresh();
                }
                break;
        }
    }

}
