/*
 * Shows a paged list of live-animal sale records, filtered by date range, keyword, customer type
 * and, for some users, shop, together with the amount, cost and profit totals. Filter controls and
 * the pull-to-refresh header call getData, which reads the current filters from the views and
 * fields, builds a request map and passes it to the presenter. The reply comes back to
 * showLivingList as a JSON string, which is parsed and either replaces the list or is appended to
 * it. Paging state is shared between the load-more callback and showLivingList through indexs and
 * nowNum. Typing in the search box schedules a delayed check, so a query runs only after the input
 * has paused.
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
import com.calmeno.clb.di.component.DaggerNewTabSalesLivingDetailComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabSalesLivingDetailContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatLivingEntity;
import com.calmeno.clb.mvp.presenter.NewTabSalesLivingDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabSalesLivingDetailAdapter;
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

public class NewTabSalesLivingDetailFragment extends BaseFragment<NewTabSalesLivingDetailPresenter> implements NewTabSalesLivingDetailContract.View {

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
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;

    @BindView(com.calmeno.clb.R.id.tv_qury)
    TextView tvQury;
    @BindView(com.calmeno.clb.R.id.tv_reset)
    TextView tvReset;
    @BindView(com.calmeno.clb.R.id.tv_user_type)
    TextView tvUserType;

    NewTabSalesLivingDetailAdapter mAdapter;

    @BindView(com.calmeno.clb.R.id.tv_total)
    TextView tvTotal;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;

    /**
     * Row count of the most recent page. The load-more callback compares it with pageNumber to
     * decide whether another page may exist.
     */
    private int nowNum = 0;
    /**
     * Page number of the current request, counted from 1. getData overwrites it, and
     * showLivingList reads it to decide whether to replace or append.
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage. Any page shorter than this is treated as the last one.
     */
    private int pageNumber = 10;

    /**
     * The value "0" means no customer-type filter, so getData leaves out the type parameter while
     * it holds "0".
     */
    String user_type_id = "0";

    private boolean isFirstEnter = true;
    private boolean isPrepared = false;
    private boolean isVisibleToUser = false;
    /**
     * The id of the picked shop. The empty string stands for the user's own shop, and in that case
     * no shopid is sent.
     */
    String query_shop = "";


    public static NewTabSalesLivingDetailFragment newInstance() {
        NewTabSalesLivingDetailFragment fragment = new NewTabSalesLivingDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter. getData sends nothing while mPresenter is still null.
        DaggerNewTabSalesLivingDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_sales_living_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        isPrepared = true;

        // This subscriber is sticky, so a NewTabSalesDetailRefreshEvent posted as sticky before
        // this point is delivered as soon as registration happens. It stays registered until
        // onDestroy.
        EventBus.getDefault().register(this);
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
                // Each edit stamps the time and posts a check for delayMillis later. For edits at
                // 0 ms and 500 ms, the checks run at 1200 ms and 1700 ms. The first sees only 700
                // ms since the last edit and skips; the second sees 1200 ms and queries once.
                mill = System.currentTimeMillis();
                handler.postDelayed(splashhandler, delayMillis);
            }
        });

        initQueryShop();

    }

    /**
     * Resets only the filter fields and the page number. The filter views keep their text.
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

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(NewTabSalesDetailRefreshEvent event) {
        // The event is removed before its position is checked. It is therefore consumed even when
        // its position is not 3, and later registrations do not receive it again.
        EventBus.getDefault().removeStickyEvent(event);
        // Only position 3 refreshes this list.
        if (event.getPosition() == 3) {
            Log.d("onRefreshEvent", "NewTabSalesLivingDetailFragment");
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public void onDestroyView() {
        // Drops any pending search checks, so that Splashhandler cannot call getData after the
        // views are gone.
        handler.removeCallbacks(splashhandler);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The shop picker is shown only when the version-authority check for "5" passes and the user
     * has isoriginaladmin "1" and parentid "0". Its options are the user's own shop (id "") and
     * all shops (id "-999").
     */
    public void initQueryShop() {
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"})) {
            if (UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {

                tvStoreQuery.setVisibility(View.VISIBLE);
                tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);

                ArrayList<DialogSelete> list = new ArrayList<>();
                list.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
                list.add(new DialogSelete("-999", "全部店铺"));

                // The current query_shop is passed as the preselected choice. Picking an option
                // stores its id and refreshes the list.
                tvStoreQuery.setOnClickListener(v -> DialogUtil.showPadMultipleChoice(getContext(), v, true, 1,
                        list, query_shop, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String ids, String names) {
                                query_shop = ids;
                                tvStoreQuery.setText(names);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        },200,0));
            } else {
                tvStoreQuery.setVisibility(View.GONE);
            }
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            // Left empty because paging is driven by the adapter's load-more listener below.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {


            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header closes after 300 ms without waiting for the response, and the request
                // starts again from page 1.
                refreshLayout.finishRefresh(300);
                getData(1);

            }
        });

        // The adapter starts empty. Rows arrive later through setNewData or addData in
        // showLivingList.
        List<StatLivingEntity.ListsBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewTabSalesLivingDetailAdapter(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL
                , AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));

        View inflate = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder reloads the list from page 1.
        inflate.setOnClickListener((v) -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(inflate);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means no more data. With nowNum 4 and pageNumber 10, load-more
            // ends. With nowNum 10, indexs goes from 1 to 2 and page 2 is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting the call defers the request to a later pass of the message loop instead
                // of making it inside the load-more callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);


    }

    private void getData(int index) {
        // indexs is set before the request is sent, so that showLivingList knows which page the
        // response belongs to.
        this.indexs = index;

        if (mPresenter != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("act", "living_list");
            // act, p and rollpage are always sent. begin, end and keyword are added only when the
            // view text is non-empty, and type only when it is not "0".
            hashMap.put("p", indexs + "");
            hashMap.put("rollpage", pageNumber + "");

            String beginTime = tvStartTime.getText().toString();
            String endTime = tvEndTime.getText().toString();
            if (!TextUtils.isEmpty(beginTime)) {
                hashMap.put("begin", beginTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                hashMap.put("end", endTime);
            }
            String serach = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(serach)) {
                hashMap.put("keyword", serach);
            }
            if (!user_type_id.equals("0")) {
                hashMap.put("type", user_type_id);
            }

            // shopid is sent only for a non-empty pick, such as "-999" for all shops, and only
            // when the same permission and admin checks as in initQueryShop pass.
            if (!TextUtils.isEmpty(query_shop) && NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"})) {
                if (UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
                    hashMap.put("shopid", query_shop);
                }
            }

            // The map goes through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getLivingList(AppUtils.getHashMapData(hashMap));
        }
    }


    @Override
    public void showLivingList(String livingList) {

        // A response that arrives before initRecyclerView has created the adapter is ignored.
        if (mAdapter == null) {
            return;
        }

        List<StatLivingEntity.ListsBean> listsBeans = new ArrayList<StatLivingEntity.ListsBean>();
        StatLivingEntity entityData = null;
        if (TextUtils.isEmpty(livingList)) {
            listsBeans.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:活体明细" + livingList);
            Gson gson = new Gson();
            entityData = gson.fromJson(livingList, new TypeToken<StatLivingEntity>() {
            }.getType());
            // A response whose lists field is missing is treated as an empty list.
            if (entityData.getLists() != null && entityData.getLists().size() > 0) {
                listsBeans = entityData.getLists();
            } else {
                listsBeans.clear();
            }
        }

        if (entityData != null) {
            tvTotal.setText("实收总计：" + entityData.getAmount() + "  成本总计：" + entityData.getCost() + "  利润总计：" + entityData.getProfit());
        }

        // The size of this page is recorded for the next load-more decision.
        nowNum = listsBeans.size();
        // Page 1 replaces the rows. With pageNumber 10, a 7-row page ends load-more, while a
        // 10-row page calls loadMoreComplete so that scrolling can fetch page 2. An empty page
        // shows the empty view.
        if (indexs == 1) {
            if (listsBeans.size() > 0) {
                Log.e("print", "showData: " + listsBeans.size());
                mAdapter.setNewData(listsBeans);
                if (listsBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(listsBeans);
            }
        } else {
            // Later pages are appended. A short page ends load-more after it is added, and an
            // empty page ends it at once.
            if (listsBeans.size() > 0) {
                //刷新完成
                mAdapter.loadMoreComplete();
                mAdapter.addData(listsBeans);
                if (listsBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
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
        // The message must be non-null and is shown as a snackbar.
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
    public void setData(Object data) {

    }

    /**
     * The Handler uses the looper of the thread that constructs the fragment. It runs
     * Splashhandler after each edit.
     */
    Handler handler = new Handler();
    Splashhandler splashhandler = new Splashhandler();
    /**
     * The time of the latest search edit, in milliseconds.
     */
    long mill;
    /**
     * Quiet period, in milliseconds, that must pass after the last edit before the search runs.
     */
    long delayMillis = 1200;

    /**
     * A single handler for the filter controls. The date pickers only fill their text views; the
     * list reloads on query, reset, the clear icon or a type pick.
     */
    @OnClick({R.id.iv_qingchu, R.id.tv_end_time, com.calmeno.clb.R.id.tv_qury, com.calmeno.clb.R.id.tv_reset, R.id.tv_start_time, com.calmeno.clb.R.id.tv_user_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_qury:
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            // Reset clears the dates and the keyword, returns the customer type to "0" and the
            // shop to the user's own, then reloads.
            case com.calmeno.clb.R.id.tv_reset:
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.GONE);
                clearSerach.setText("");
                tvUserType.setText("所有客户");
                user_type_id = "0";
                tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
                query_shop = "";
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            // The clear icon removes only the date range, then hides itself.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
            case R.id.tv_end_time:
                // The picker writes the chosen time into tvEndTime, and its callback shows the
                // clear icon.
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.tv_start_time:
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case com.calmeno.clb.R.id.tv_user_type:
                // Options come from Constants.getUserType(), with the current user_type_id
                // preselected. A pick stores the id and label and then reloads the list.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1,
                        Constants.getUserType(), user_type_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String ids, String names) {
                                user_type_id = ids;
                                tvUserType.setText(names);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        },150,0);
                break;
        }
    }


    /**
     * A single reusable runnable. Each run compares the clock against the latest mill, so only the
     * check that follows the final edit by at least delayMillis queries.
     */
    private class Splashhandler implements Runnable {
        @Override
        public void run() {
            // 输入停止超过 delayMillis 后才重新查询
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData(1);
            }
        }
    }

}
