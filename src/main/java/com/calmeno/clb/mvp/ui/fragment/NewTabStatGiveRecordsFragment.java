/*
 * Shows a paged list of gift records with a cost total, filtered by date range, keyword, customer
 * type and, for some admin accounts, store. Every reload goes through getData, which builds a
 * request map from the current filter views and fields and hands it to the presenter. The
 * presenter answers through showGiftList, which parses the JSON and either replaces or appends
 * adapter rows depending on indexs. Pull-to-refresh, the query and reset buttons, the filter
 * dialogs, a sticky refresh event and a debounced search box all reload page 1, while the
 * adapter's load-more callback moves indexs forward.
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
import android.widget.RelativeLayout;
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
import com.calmeno.clb.di.component.DaggerNewTabStatGiveRecordsComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStatGiveRecordsContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatGiftEntity;
import com.calmeno.clb.mvp.presenter.NewTabStatGiveRecordsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabStatGiveRecordsAdapter;
import com.calmeno.clb.mvp.ui.event.NewTabSalesReportRefreshEvent;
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
 * 赠送记录
 */
public class NewTabStatGiveRecordsFragment extends BaseFragment<NewTabStatGiveRecordsPresenter> implements NewTabStatGiveRecordsContract.View {


    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    /**
     * Overlay shown when the access check in onResume fails; its empty click listener makes it
     * take taps instead of letting them pass through.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.tv_store_query)
    TextView tvStoreQuery;

    NewTabStatGiveRecordsAdapter mAdapter;

    private boolean isFirstEnter = true;
    /**
     * Row count of the most recent response; the load-more callback compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * 1-based page number of the last request; showGiftList reads it to choose between replacing
     * rows and appending them.
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage; a response shorter than this is treated as the last page.
     */
    private int pageNumber = 10;
    /**
     * Selected customer-type id; "0" means no filter and is left out of the request.
     */
    String user_type_id = "0";
    /**
     * Selected store id; empty means no shopid is sent.
     */
    String query_shop = "";

    public static NewTabStatGiveRecordsFragment newInstance() {
        NewTabStatGiveRecordsFragment fragment = new NewTabStatGiveRecordsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabStatGiveRecordsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Runs the access check on every resume, so a permission change is picked up without
     * rebuilding the view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (NewPermission.checkAccess2(getContext(), "272")) {
            layoutAccess.setVisibility(View.GONE);
        } else {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_stat_give_records, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Unregistered in onDestroy. Because the subscriber is sticky, a refresh event posted
        // before this point is still delivered when registration happens.
        EventBus.getDefault().register(this);
        resetData();

        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stamps the time and schedules a check delayMillis later, and only a
                // check that finds no newer edit reloads. Typing at 0 ms and 1000 ms schedules
                // checks at 3000 ms (2000 ms elapsed, skipped) and 4000 ms (3000 ms elapsed, page
                // 1 reloads).
                mill = System.currentTimeMillis();
                handler.postDelayed(splashhandler, delayMillis);
            }
        });
        initRecyclerView();
        initQueryShop();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewTabSalesReportRefreshEvent event) {
        // The sticky event is removed first, so it is handled once and is not replayed at the next
        // registration; only position 1 triggers a refresh.
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 1) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Restores the in-memory filters and the page number only; it neither clears the views nor
     * requests data.
     */
    public void resetData() {
        query_shop = "";
        user_type_id = "0";
        indexs = 1;
    }

    public void initQueryShop() {
        // Store switching is offered only when the version check passes and the user has
        // isoriginaladmin "1" and parentid "0"; getData repeats this same test before it sends
        // shopid.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            ArrayList<DialogSelete> list = new ArrayList<>();
            // The first option has an empty id, so choosing it empties query_shop and getData
            // leaves shopid out; the second option's id is sent as it is.
            list.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
            list.add(new DialogSelete("-999", "全部店铺"));
            tvStoreQuery.setOnClickListener(tv -> {
                DialogUtil.showPadMultipleChoice(getContext(), tv, true, 1, list, query_shop, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String selectId, String selectText) {
                        query_shop = selectId;
                        tvStoreQuery.setText(selectText);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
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
                // Closes the header after 300 ms no matter when the response arrives, then
                // requests page 1, which also makes showGiftList replace the list instead of
                // appending.
                refreshLayout.finishRefresh(300);
                getData(1);
            }
        });


        mAdapter = new NewTabStatGiveRecordsAdapter(new ArrayList<StatGiftEntity.ListsBean>());
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), R.color.new_rv_line_color));

        // Shown by the adapter while it has no rows; tapping it reloads page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener((iv) -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnLoadMoreListener(() -> {
            // A page shorter than pageNumber ends paging. With 10 per page, a 7-row response
            // leaves nowNum at 7 and stops here. A full 10-row response raises indexs to 2 and
            // requests that page.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The zero delay moves the request out of the adapter's callback and onto the next
                // pass of the message loop.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
    }


    /**
     * Builds the request from the current filter state, passes it through AppUtils.getHashMapData
     * to the presenter, and gets the result back in showGiftList. indexs is set before the
     * presenter check, so it changes even when no request is sent. Empty date and keyword fields
     * are left out instead of being sent blank.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter == null) {
            return;
        }
        HashMap map = new HashMap<>();
        map.put("act", "gift_list");
        map.put("p", indexs + "");
        map.put("rollpage", pageNumber + "");
        if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
            map.put("begin", tvStartTime.getText().toString());
        }
        if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
            map.put("end", tvEndTime.getText().toString());
        }
        String keyword = clearSerach.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!user_type_id.equals("0")) {
            map.put("type", user_type_id);
        }
        if (!TextUtils.isEmpty(query_shop) && NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
            map.put("shopid", query_shop);
        }
        mPresenter.getGiftList(AppUtils.getHashMapData(map));
    }

    /**
     * Created with the fragment, so it posts to that thread's looper, where getData can read the
     * views.
     */
    Handler handler = new Handler();
    Splashhandler splashhandler = new Splashhandler();
    long mill;
    long delayMillis = 3000;

    // Reloads the first page once the search text has stopped changing for delayMillis
    private class Splashhandler implements Runnable {
        @Override
        public void run() {
            // Compares against the latest edit time, so runnables queued by earlier keystrokes end
            // without reloading.
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData(1);
            }
        }
    }

    /**
     * Filter changes either refresh through autoRefresh, which reaches getData(1) via onRefresh,
     * or only update a view that is read at the next query; picking a date only shows the clear
     * icon and waits for the query button.
     */
    @OnClick({R.id.iv_qingchu, R.id.tv_start_time, R.id.tv_qury, R.id.tv_reset, R.id.tv_end_time, R.id.tv_user_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qury:
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.tv_reset:
                // Reset clears every filter view and field, restores the default labels, and then
                // refreshes, so the next request has no optional parameters.
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.GONE);
                clearSerach.setText("");
                user_type_id = "0";
                tvUserType.setText("所有客户");
                tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
                query_shop = "";
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.tv_start_time:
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
            case R.id.iv_qingchu:
                // Clears both dates together and hides the icon again, since it stands for any
                // date being set.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
            case R.id.tv_user_type:
                // The dialog gets the current user_type_id so it can mark the current choice; the
                // callback stores the new id and reloads.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getUserType(), user_type_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String selectId, String selectText) {
                        user_type_id = selectId;
                        tvUserType.setText(selectText);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 150, 0);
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
    public void showMessage(String message) {
        // Throws on a null message before showing the snackbar.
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

    /**
     * Gets the raw JSON from the presenter. An empty string yields an empty list and leaves the
     * cost label as it was; otherwise the parsed rows replace or extend the adapter depending on
     * indexs.
     */
    @Override
    public void showGiftList(String s) {
        if (mAdapter == null) {
            return;
        }
        StatGiftEntity entity = null;
        List<StatGiftEntity.ListsBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(s)) {
            list.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:赠送记录" + s);
            Gson gson = new Gson();
            entity = gson.fromJson(s, new TypeToken<StatGiftEntity>() {
            }.getType());

            if (entity.getLists().size() > 0) {
                list = entity.getLists();
            } else {
                list.clear();
            }
        }
        if (entity != null) {
            // Updated on every non-empty response, later pages included.
            tvCost.setText("成本总计：" + entity.getCost());
        }
        // Stored for the load-more callback, which decides from it whether to ask for the next
        // page.
        nowNum = list.size();
        // Page 1 replaces all rows. A count other than pageNumber, such as 4 of 10, ends paging at
        // once, while exactly 10 lets the adapter ask for more.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends paging and clears the rows, so the adapter falls back
                // to its empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages are appended. A short page ends paging after the append, and an empty
            // page ends it without changing the rows.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }
}
