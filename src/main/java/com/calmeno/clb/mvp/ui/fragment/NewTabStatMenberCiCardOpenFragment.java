/*
 * Shows a paged report of card_ci_recharge_list records, filtered by date range, search keyword,
 * payment type, cashier, card template, order source and, for qualifying admins, shop. Each filter
 * change ends in refreshLayout.autoRefresh(), whose onRefresh callback calls getData(1). getData
 * builds the request map from the filter fields and text views and passes it to the presenter,
 * which answers through showCardCiRechargeList. Paging depends on indexs (the page requested) and
 * nowNum (rows in the last reply), which the load-more listener compares with pageNumber. A sticky
 * refresh event for position 0 reloads the cashier and template lists that feed the selection
 * dialogs.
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
import com.calmeno.clb.di.component.DaggerNewTabStatMenberCiCardOpenComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStatMenberCiCardOpenContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.StatCiCardOpenEntity;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCiCardOpenPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabStatMenberCiCardOpenAdapter;
import com.calmeno.clb.mvp.ui.event.NewTabStatMemberCiCardRefreshEvent;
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
 * 新版统计-半桌数据-开卡充值报表列表
 */
public class NewTabStatMenberCiCardOpenFragment extends BaseFragment<NewTabStatMenberCiCardOpenPresenter> implements NewTabStatMenberCiCardOpenContract.View {

    /**
     * Row count of the most recent reply; the load-more listener asks for another page only when
     * this is at least pageNumber.
     */
    private int nowNum = 0;
    /**
     * 1-based page number sent as "p". getData overwrites it, and showCardCiRechargeList reads it
     * to decide between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Rows per page, sent as "rollpage"; a reply with any other row count ends paging.
     */
    private int pageNumber = 10;
    NewTabStatMenberCiCardOpenAdapter mAdapter;

    /**
     * Shop filter id: "" is the user's own shop and "-999" is the all-shops entry. It is sent as
     * shopid only when non-empty and the user passes the same check as in initQueryShop.
     */
    String query_shop = "";

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private boolean isFirstEnter = true;

    private boolean isPrepared = false;
    private boolean isVisibleToUser = false;
    String paytype = "";//支付方式id

    @BindView(R.id.tv_source)
    TextView tvSource;
    String manager_id = "";//店员id
    String model_id = "";
    /**
     * Order-source filter id. Unlike the other filters it is put in every request, and resetData
     * restores it to "0".
     */
    String source = "0";
    public static NewTabStatMenberCiCardOpenFragment newInstance() {
        return new NewTabStatMenberCiCardOpenFragment();
    }
    /**
     * Debounces the search box. The same runnable is posted once per edit, and each run decides
     * for itself whether the typing has paused long enough.
     */
    Handler handler = new Handler();
    Splashhandler splashhandler = new Splashhandler();

    // 输入停止超过 delayMillis 后再刷新列表
    private class Splashhandler implements Runnable {

        @Override
        public void run() {
            // Only a run that starts at least delayMillis after the latest edit fetches page 1.
            // Example: edits at t=0 and t=150 post runs for t=200 and t=350. The first sees 50 ms
            // elapsed and does nothing; the second sees 200 ms and calls getData(1).
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData(1);
            }
        }
    }

    /**
     * Time of the latest search-box edit, written by afterTextChanged and read by Splashhandler.
     */
    long mill;
    private final long delayMillis = 200;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it, which fills
        // mPresenter. Until then getData, getManagerList and getCardCiModelList send nothing,
        // because each checks for a null presenter.
        DaggerNewTabStatMenberCiCardOpenComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_stat_menber_ci_card_open, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isPrepared = true;
        // EventBus throws if the same subscriber registers twice, so the check lets initData run
        // again without failing; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts from empty filters and page 1 before the list and listeners are set up.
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
                // Each edit moves the reference time forward and queues another check, so a burst
                // of typing ends in a single page-1 request.
                mill = System.currentTimeMillis();
                handler.postDelayed(splashhandler, delayMillis);
            }
        });
        // Runs after the watcher is attached; it decides whether the shop picker is shown at all.
        initQueryShop();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sticky delivery hands over an event posted before registration as soon as initData
     * registers. Removing it afterwards stops it from being delivered again to a later
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(NewTabStatMemberCiCardRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Only position 0 reloads this page: the cashier and template choices are re-requested and
        // the list refreshes through onRefresh.
        if (event.getPosition() == 0) {
            getManagerList();
            getCardCiModelList();
            refreshLayout.autoRefresh();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    /**
     * Clears the filter fields and returns to page 1. It changes no views, so it fits only the
     * initial state set up in initData.
     */
    public void resetData() {
        query_shop = "";
        paytype="";
        manager_id="";
        model_id="";
        source = "0";
        indexs = 1;
    }
    @BindView(R.id.tv_store_query)
    TextView tvStoreQuery;
    public void initQueryShop() {
        // The shop picker appears only when checkVersionAuthority2 passes for "5", the user's
        // isoriginaladmin is "1" and parentid is "0". getData repeats this test before sending
        // shopid.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            // Two choices: "" (own shop, labelled with its name) and "-999" (all shops). The
            // dialog receives the current query_shop as its selection.
            ArrayList<DialogSelete> mData = new ArrayList<>();
            mData.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
            mData.add(new DialogSelete("-999", "全部店铺"));
            tvStoreQuery.setOnClickListener(v->{
                DialogUtil.showPadMultipleChoice(getContext(), v, true, 1, mData, query_shop, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String name) {
                        // Storing the id before autoRefresh makes the next getData(1) include it.
                        query_shop = id;
                        tvStoreQuery.setText(name);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
            });
        }else {
            tvStoreQuery.setVisibility(View.GONE);
        }

    }



    private void initRecyclerView() {

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the header to close after 300 ms, separately from the request; the
                // rows arrive later through showCardCiRechargeList.
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }


        });

        // The adapter starts empty; rows come only from setNewData and addData in
        // showCardCiRechargeList.
        List<StatCiCardOpenEntity.ListsBean> infos = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewTabStatMenberCiCardOpenAdapter(infos);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), R.color.new_rv_line_color));
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder both starts a pull refresh and calls getData(1) directly.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: the last reply had 10 rows, so indexs goes 1→2 and getData(2) runs. Had it
            // returned 6 rows, paging would end instead.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with zero delay runs the request on a later pass of the message loop,
                // outside the adapter's load-more callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });
    }


    private void getData(int i) {
        // Stored before the request so that the reply handler knows whether this was page 1.
        indexs = i;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "card_ci_recharge_list");
            map.put("p", "" + indexs + "");
            map.put("rollpage", "" + pageNumber + "");
            map.put("source", source);
            // Dates are read from the picker text views, and each bound is sent only when it is
            // filled in.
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
            if(!TextUtils.isEmpty(paytype)){
                map.put("paytype", paytype);
            }
            if(!TextUtils.isEmpty(manager_id)){
                //店员id
                map.put("manager_id", manager_id);
            }
            if(!TextUtils.isEmpty(model_id)){
                //次卡模板id
                map.put("model_id", model_id);
            }
            // shopid is omitted for "" (own shop) and for users who fail the permission check,
            // even if a value remains in query_shop.
            if(!TextUtils.isEmpty(query_shop)){
                if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
                    map.put("shopid", query_shop);
                }

            }
            // Sends the map through AppUtils.getHashMapData; the reply comes back through
            // showCardCiRechargeList.
            mPresenter.getCardCiRechargeList(AppUtils.getHashMapData(map));
        }
    }


    @Override
    public void showCardCiRechargeList(String mdata) {
        // Replies that arrive before initRecyclerView has created the adapter are dropped.
        if (mAdapter == null)
            return;
        StatCiCardOpenEntity mStorageEntity = null;
        List<StatCiCardOpenEntity.ListsBean> mData = new ArrayList<>();
        // An empty reply counts as zero rows and leaves the totals text unchanged.
        if (TextUtils.isEmpty(mdata)) {
            mData.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:次卡开卡" + mdata);
            mStorageEntity = new Gson().fromJson(mdata, new TypeToken<StatCiCardOpenEntity>() {
            }.getType());
            if (mStorageEntity.getLists().size() > 0) {
                mData = mStorageEntity.getLists();
            } else {
                mData.clear();
            }
        }
        // Totals and member count are shown only for a parsed reply, and each reply overwrites
        // them.
        if(mStorageEntity!=null){
            tvTotal.setText("实付总计："+mStorageEntity.getTotal());
            tvMemberCount.setText("开卡/续充人数："+mStorageEntity.getMember_count());
        }

        // Saved for the load-more listener's next decision.
        nowNum = mData.size();
        // Page 1 replaces the list. Example: 10 rows calls loadMoreComplete so more can load; 4
        // rows or 0 rows calls loadMoreEnd(true).
        if (indexs == 1) {
            if (mData.size() > 0) {
                Log.e("print", "showData: " + mData.size());
                mAdapter.setNewData(mData);
                if (mData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mData);
            }
        } else {
            // Later pages append. Example: page 2 with 3 rows is added and then paging ends; an
            // empty page 2 only ends paging.
            if (mData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mData);
                if (mData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }


    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R.id.tv_card_model)
    TextView tvCardModel;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_qury)
    TextView tvQury;

    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;


    @OnClick({R.id.tv_end_time,  R.id.tv_manager, R.id.tv_paytype, R.id.tv_card_model, R.id.tv_reset,R.id.tv_qury,R.id.tv_source,R.id.tv_start_time, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time://开始时间
                // The picker writes the chosen date straight into tvStartTime and reveals the
                // clear icon. No request is made until a refresh or search.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.tv_source://订单来源
                // Choosing a source stores its id and refreshes; Constants.getSourceTypes()
                // supplies the options.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getSourceTypes(), source, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String name) {
                        tvSource.setText(name);
                        source = id;
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
            case R.id.tv_end_time://结束时间
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
                break;
            // Clears both date bounds and refreshes, so the next request carries neither begin nor
            // end.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
            case R.id.tv_paytype://支付方式
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getStatPaytype(), paytype, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String name) {
                        paytype = id;
                        tvPaytype.setText(name);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
            case R.id.tv_manager://收银员
                // The cashier options come from managerList, which stays empty until
                // showManagerList has filled it.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, managerList, manager_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String name) {
                        manager_id = id;
                        tvManager.setText(name);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 300);
                break;
            case R.id.tv_card_model://次卡模板
                // Template options come from menberModelList, which showCardCiModelList fills.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, menberModelList, model_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String name) {
                        model_id = id;
                        tvCardModel.setText(name);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 300);
                break;
            // Restores the dates, keyword, payment, cashier, template and shop filters together
            // with their prompt texts. Clearing the search box also fires the text watcher, so a
            // debounced getData(1) follows the refresh.
            case R.id.tv_reset://重置
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.GONE);
                clearSerach.setText("");
                paytype="";
                manager_id="";
                model_id="";
                tvManager.setText("请选择收银员");
                tvPaytype.setText("请选择支付方式");
                tvCardModel.setText("请选择次卡");
                tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
                query_shop="";

                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            // Search adds no state of its own; the refresh re-reads the current text views and
            // filter fields.
            case R.id.tv_qury://搜索
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }

    /**
     * Choices for the cashier dialog (id → truename), rebuilt by each showManagerList call.
     */
    ArrayList<DialogSelete> managerList = new ArrayList<>();

    @Override
    public void showManagerList(String mData) {
        ArrayList<NewManagerLis> mdata;
        if (TextUtils.isEmpty(mData)) {
            mdata = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + mData);
            mdata = new Gson().fromJson(mData, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
        // The list is cleared even for an empty reply, so stale cashiers are not kept.
        managerList.clear();
        if (mdata.size() > 0) {
            for (int i = 0; i < mdata.size(); i++) {
                managerList.add(new DialogSelete(mdata.get(i).getId(), mdata.get(i).getTruename()));
            }
        }
    }

    public void getManagerList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_list");
            map.put("p", "1");
            // Asks for up to 1000 cashiers as one page so that all of them fit in the dialog.
            map.put("rollpage", "" + 1000 + "");
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
        }
    }
    /**
     * Choices for the card template dialog (id → name), rebuilt by each showCardCiModelList call.
     */
    ArrayList<DialogSelete> menberModelList = new ArrayList<>();

    public void getCardCiModelList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "card_ci_model_list");
            map.put("p", "1");
            // Fetches up to 100 templates as a single page.
            map.put("rollpage", "" + 100 + "");
            mPresenter.getCardCiModelList(AppUtils.getHashMapData(map));
        }
    }
    @Override
    public void showCardCiModelList(String mData) {
        ArrayList<MemberCiCardTemplate> mdata;
        // Without the adapter the template list is not touched, so menberModelList keeps its
        // previous contents.
        if (mAdapter == null)
            return;
        if (TextUtils.isEmpty(mData)) {
            mdata = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版模板列表" + mData);
            mdata = new Gson().fromJson(mData, new TypeToken<ArrayList<MemberCiCardTemplate>>() {
            }.getType());
        }
        menberModelList.clear();
        if (mdata.size() > 0) {
            for (int i = 0; i < mdata.size(); i++) {
                menberModelList.add(new DialogSelete(mdata.get(i).getId() , mdata.get(i).getName()));
            }
        }

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails this check with an exception before any snackbar is shown.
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

}
