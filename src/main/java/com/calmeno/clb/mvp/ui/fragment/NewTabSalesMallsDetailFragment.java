/*
 * Shows a paged, filterable list of per-item sales rows plus sales, cost and profit totals,
 * fetched through the injected presenter. The filter state lives partly in views and partly in
 * fields: the start and end time text, the search box text, type_id and query_shop. getData reads
 * all of it into a new request map on every call, so a filter change only takes effect on the next
 * fetch. Pull-to-refresh, the filter dialogs, the reset button, a sticky main-thread event and a
 * debounced text watcher all lead to getData(1), while the adapter's load-more callback requests
 * the next page. The presenter answers through showOrderAppList, which replaces the list on page 1
 * and appends on later pages, comparing the row count against pageNumber to decide whether more
 * pages exist.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.di.component.DaggerNewTabSalesMallsDetailComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabSalesMallsDetailContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatMallsEntity;
import com.calmeno.clb.mvp.presenter.NewTabSalesMallsDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabSalesMallsDetailAdapter;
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
 * Acts as the View of the contract; mPresenter is inherited from BaseFragment and stays null until
 * setupFragmentComponent has injected it.
 */
public class NewTabSalesMallsDetailFragment extends BaseFragment<NewTabSalesMallsDetailPresenter> implements NewTabSalesMallsDetailContract.View {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(com.calmeno.clb.R.id.tv_qury)
    TextView tvQury;
    @BindView(com.calmeno.clb.R.id.tv_reset)
    TextView tvReset;
    @BindView(com.calmeno.clb.R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * nowNum is the row count of the last response, indexs the 1-based page last requested, and
     * pageNumber the page size sent as rollpage; a response with fewer than pageNumber rows marks
     * the last page.
     */
    private int nowNum = 0, indexs = 1, pageNumber = 10;
    NewTabSalesMallsDetailAdapter mAdapter;
    /**
     * Sent as order_type on every request; "0" is the value restored by resetData and by the reset
     * button.
     */
    String type_id = "0";
    private boolean isFirstEnter = true;
    private boolean isPrepared = false;
    private boolean isVisibleToUser = false;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;
    /**
     * Selected shop id; while empty, getData sends no shopid parameter.
     */
    String query_shop = "";

    public static NewTabSalesMallsDetailFragment newInstance() {
        NewTabSalesMallsDetailFragment fragment = new NewTabSalesMallsDetailFragment();
        return fragment;
    }

    /**
     * Builds the component with this fragment as the contract View and injects it, which is how
     * mPresenter gets its value.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabSalesMallsDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_sales_malls_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isPrepared = true;
        // Paired with unregister in onDestroy; because onRefreshEvent is a sticky subscriber, an
        // event posted earlier can be delivered during this call.
        EventBus.getDefault().register(this);
        // Starts paging at page 1 with no shop or type filter before any fetch can run.
        resetData();
        initRecyclerView();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit records its time and posts a check without removing earlier ones, so
                // several checks may run, but Splashhandler fetches only when delayMillis has
                // passed since the latest edit.
                mill = System.currentTimeMillis();
                handler.postDelayed(splashhandler, delayMillis);
            }
        });
        initQueryShop();
    }


    /**
     * Resets only the fields; the date, search and type views keep their text, unlike the reset
     * button.
     */
    public void resetData() {
        query_shop = "";
        type_id = "0";
        indexs = 1;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Removing the sticky event at once stops it being redelivered on a later registration; only
     * position 1 refreshes, and autoRefresh reaches getData(1) through onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(NewTabSalesDetailRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 1) {
            Log.d("onRefreshEvent", "NewTabSalesMallsDetailFragment");
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops every pending debounce check so none calls getData after the views are unbound.
        handler.removeCallbacks(splashhandler);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    public void initQueryShop() {
        // The shop picker appears only when checkVersionAuthority2 passes for "5" and the user has
        // isoriginaladmin "1" and parentid "0"; getData repeats the same test before sending
        // shopid.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
           ArrayList<DialogSelete> list = new ArrayList<>();
            // The first option has an empty id, so choosing it makes getData omit shopid; the
            // second option sends "-999".
            list.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
            list.add(new DialogSelete("-999", "全部店铺"));
            tvStoreQuery.setOnClickListener(v -> {
                // query_shop is passed as the current selection; choosing an option stores its id
                // and triggers a refresh that reloads page 1.
                DialogUtil.showPadMultipleChoice(getContext(), v, true, 1, list, query_shop, 0.1f, 10,
                        new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String seleteId, String seleteContent) {
                                query_shop = seleteId;
                                tvStoreQuery.setText(seleteContent);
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
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 300 ms however long the presenter takes to answer.
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            // Paging is driven by the adapter's load-more listener below, not by this layout.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

        });
        List<StatMallsEntity.OrdergoodslistBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewTabSalesMallsDetailAdapter(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1f), com.calmeno.clb.R.color.new_rv_line_color));
        // Shown by the adapter while the list is empty; tapping it reloads page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // Called by the adapter at the end of the list: if the last response held fewer than
        // pageNumber rows, e.g. 7 of 10, no further page exists; otherwise indexs is incremented
        // and that page is requested.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting, even with zero delay, runs getData on a later main-thread pass, after
                // the adapter's callback has returned.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
    }

    /**
     * Sets indexs before anything else so showOrderAppList can tell page 1 from later pages; when
     * mPresenter is still null, nothing is sent.
     */
    private void getData(int index) {
        indexs=index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "orderapp");
            // p is the page and rollpage the page size, e.g. p=3 and rollpage=10 for rows 21 to
            // 30.
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            // Dates are sent only when their text is non-empty, so a cleared date removes that
            // bound.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }
            String serach = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(serach)) {
                map.put("key", serach);
            }
            map.put("order_type", type_id);
            // shopid needs both a chosen shop and the same permission test that shows the picker.
            if (!TextUtils.isEmpty(query_shop) && NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
                map.put("shopid", query_shop);
            }
            mPresenter.getOrderAppList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Parses the presenter's JSON for the page last requested; an empty response counts as zero
     * rows and leaves the totals line unchanged.
     */
    @Override
    public void showOrderAppList(String response) {
        // Guards against a response arriving before initRecyclerView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        StatMallsEntity mEntity = null;
        List<StatMallsEntity.OrdergoodslistBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(response)) {
            list.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:门店商品明细" + response);
            mEntity = new Gson().fromJson(response, new TypeToken<StatMallsEntity>() {
            }.getType());
            if (mEntity.getOrdergoodslist().size() > 0) {
                list = mEntity.getOrdergoodslist();
            } else {
                list.clear();
            }
        }
        if (mEntity != null) {
            // The totals are rewritten by every parsed response, later pages included.
            tvTotal.setText("实收总计：" + mEntity.getSales() + "  成本总计：" + mEntity.getCost()
                    + "  利润总计：" + mEntity.getProfit());
        }
        // Kept for the next load-more decision.
        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // A full page, e.g. 10 of 10, leaves load-more enabled; a short one, e.g. 4, ends
                // it.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends loading and clears the rows, which lets the adapter
                // show the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                //追加数据
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                // A short later page is appended and then closes paging.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                // An empty later page happens when the previous page held exactly pageNumber rows,
                // e.g. 20 rows in total leaves page 3 empty.
                mAdapter.loadMoreEnd(true);
                //隐藏加载更多
            }
        }

    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, R.id.tv_type, com.calmeno.clb.R.id.tv_qury, com.calmeno.clb.R.id.tv_reset, R.id.clear_serach})
    public void onViewClicked(View view) {
        // Clicks on the search box reach the default branch; searching runs through the text
        // watcher instead.
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The callback only reveals the clear icon; getData takes begin from the text of
                // tvStartTime.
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
            // Clears both bounds, hides the icon again and reloads page 1.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
            case R.id.tv_type:
                // The current type_id is passed as the selection; choosing a type stores its id
                // and refreshes.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getStatOrderType(), type_id, 0.1f, 10,
                        new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String seleteId, String seleteContent) {
                                type_id = seleteId;
                                tvType.setText(seleteContent);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 150,0);
                break;
            case com.calmeno.clb.R.id.tv_qury:
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            // Restores both the views and the fields, then refreshes; clearing the search text
            // also fires the text watcher, so a debounced getData(1) follows as well.
            case com.calmeno.clb.R.id.tv_reset:
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.GONE);
                clearSerach.setText("");
                tvType.setText("所有商品");
                type_id = "0";
                tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
                query_shop = "";
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Created on the thread that constructs the fragment, which is where the debounce checks then
     * run; mill holds the time of the latest edit.
     */
    Handler handler = new Handler();
    Splashhandler splashhandler = new Splashhandler();
    long mill;

    @Override
    public void killMyself() {

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    // Runs the search only once typing has paused for delayMillis.
    private class Splashhandler implements Runnable {

        @Override
        public void run() {
            // Compares against the latest edit, not the one that posted this check: with edits at
            // t=0 and t=200 and a longer delay, the check from t=0 skips and the check from t=200
            // fetches.
            if (System.currentTimeMillis() - mill < delayMillis) {   //不满足时间间隔
            } else {
                getData(1);
            }
        }
    }
}
