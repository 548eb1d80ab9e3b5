/*
 * Shows a paged, filterable list of member card opening and top-up records, with totals. Filter
 * choices (dates, keyword, shop, recharge type, payment type, cashier, card model, source) live in
 * fields and text views. Most changes call autoRefresh on the refresh layout, whose onRefresh runs
 * getData(1), and getData packs the filters into a request for the presenter. The presenter
 * answers through showCardRechargeList, which parses the JSON and either replaces or appends
 * adapter rows based on the current page index. Cashier and card model choices come from two
 * lookup requests made in initData and again when a sticky refresh event for position 0 arrives.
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
import com.calmeno.clb.di.component.DaggerNewTabStatMenberCardOpenComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStatMenberCardOpenContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.StatCardOpenEntity;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCardOpenPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabStatMenberCardOpenAdapter;
import com.calmeno.clb.mvp.ui.event.NewTabStatMemberCardRefreshEvent;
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

public class NewTabStatMenberCardOpenFragment extends BaseFragment<NewTabStatMenberCardOpenPresenter> implements NewTabStatMenberCardOpenContract.View {


    /**
     * Time of the last keyword edit; Splashhandler compares against it so only the last edit in a
     * burst triggers a search.
     */
    long mill;
    /**
     * Rows in the most recent list response; the load-more listener treats a value below
     * pageNumber as the end of the data.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page; getData overwrites it and showCardRechargeList reads it to choose
     * between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage; a page with exactly this many rows means more may follow.
     */
    private int pageNumber = 10;


    NewTabStatMenberCardOpenAdapter mAdapter;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_qury)
    TextView tvQury;
    /**
     * Quiet period in milliseconds that must pass after a keyword edit before it fires a search.
     */
    long delayMillis = 1000;
    /**
     * Selected shop id; empty means the user's own shop, and getData then sends no shopid.
     */
    String query_shop = "";
    boolean isFirstEnter = true;

    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_store_query)
    TextView tvStoreQuery;
    @BindView(R.id.tv_recharge_type)
    TextView tvRechargeType;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_card_model)
    TextView tvCardModel;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;
    View rootView;

    /**
     * Runs Splashhandler on the main thread; queued runnables are not removed here, so one is
     * queued per edit and the time check in run filters them.
     */
    Handler handler = new Handler();
    Splashhandler splashhandler = new Splashhandler();

    public static NewTabStatMenberCardOpenFragment newInstance() {
        NewTabStatMenberCardOpenFragment fragment = new NewTabStatMenberCardOpenFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabStatMenberCardOpenComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_new_tab_stat_menber_card_open, container, false);
        return rootView;
    }

    /**
     * Registers for events, clears filters, builds the list and adapter, attaches the debounced
     * keyword search, then sets up the shop filter and starts both lookups; mAdapter is created
     * before the lookups start, which showMenberModelData needs to get past its null check.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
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
            public void afterTextChanged(Editable editable) {
                // Each edit stamps the time and queues a check one delay later. E.g. edits at 0 ms
                // and 600 ms queue checks at 1000 and 1600 ms; the first sees 400 ms elapsed and
                // skips, the second sees 1000 ms and loads page 1.
                mill = System.currentTimeMillis();
                handler.postDelayed(splashhandler, delayMillis);
            }
        });
        initQueryShop();
        getManagerList();
        getMenberModelList();
    }


    /**
     * Sets filter fields back to defaults and the page to 1 without touching any view text; source
     * goes back to "0" rather than empty, so getData still sends it.
     */
    public void resetData() {
        query_shop = "";
        recharge_type = "";
        paytype = "";
        manager_id = "";
        model_id = "";
        source = "0";
        indexs = 1;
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
     * Sticky, so an event posted before registration still arrives; removing it keeps a later
     * registration from receiving it again. Only position 0 reloads the lookups and the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(NewTabStatMemberCardRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 0) {
            getManagerList();
            getMenberModelList();
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化店铺筛选
     */
    public void initQueryShop() {
        // The shop filter appears only when the version permission check passes and the user is an
        // original admin whose parentid is "0"; getData repeats the same test before sending
        // shopid.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            ArrayList<DialogSelete> shopList = new ArrayList<>();
            // Two choices: the own shop with an empty id, which sends no shopid, and an all-shops
            // entry whose id is sent as it stands.
            shopList.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
            shopList.add(new DialogSelete("-999", "全部店铺"));
            tvStoreQuery.setOnClickListener((v) ->
                    DialogUtil.showPadMultipleChoice(getContext(), v, true, 1,
                            shopList, query_shop, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                                @Override
                                public void onPadSelete(String id, String title) {
                                    // The chosen id becomes the shop filter, and autoRefresh
                                    // reloads from page 1.
                                    query_shop = id;
                                    tvStoreQuery.setText(title);
                                    if (refreshLayout != null) {
                                        refreshLayout.autoRefresh();
                                    }
                                }
                            }, 200, 0));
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
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the pull animation after 300 ms without waiting for the response; the list
                // request always starts again at page 1.
                refreshlayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        ArrayList<StatCardOpenEntity.ListsBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; rows arrive through showCardRechargeList.
        recyclerview.setAdapter(mAdapter = new NewTabStatMenberCardOpenAdapter(list));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1), R.color.new_rv_line_color));


        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries by triggering a refresh and also requesting page 1
        // directly.
        view.setOnClickListener((v) -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // A last page shorter than pageNumber means nothing is left, so the footer is ended
            // instead of making another request. Otherwise, e.g. with nowNum 10, indexs goes from
            // 1 to 2 and page 2 is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posted instead of called directly, so the request runs on a later main-loop turn
                // rather than inside the adapter's callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {

        });

    }

    /**
     * Builds the list request from the current filter state: page, page size and source are always
     * sent, and the other filters only when non-empty. Storing the page in indexs lets
     * showCardRechargeList know whether to replace or append.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "card_recharge_list");
            map.put("p", this.indexs + "");
            map.put("rollpage", pageNumber + "");
            map.put("source", source);
            // Dates are read from the text the pickers leave in these views, so clearing that text
            // removes the filter.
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
            if (!TextUtils.isEmpty(recharge_type)) {
                map.put("recharge_type", recharge_type);
            }
            if (!TextUtils.isEmpty(paytype)) {
                map.put("paytype", paytype);
            }
            if (!TextUtils.isEmpty(manager_id)) {
                map.put("manager_id", manager_id);
            }
            if (!TextUtils.isEmpty(model_id)) {
                map.put("model_id", model_id);
            }
            if (!TextUtils.isEmpty(query_shop) && NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
                map.put("shopid", query_shop);
            }
            mPresenter.getCardRechargeList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showCardRechargeList(String allData) {
        // Ignores responses that arrive before the adapter exists.
        if (mAdapter == null) {
            return;
        }
        StatCardOpenEntity data = null;
        List<StatCardOpenEntity.ListsBean> list = new ArrayList<>();
        // An empty response gives an empty list and leaves data null, so the totals keep their
        // previous text.
        if (TextUtils.isEmpty(allData)) {
            list.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:会员卡开卡" + allData);
            Gson gson = new Gson();
            data = gson.fromJson(allData, new TypeToken<StatCardOpenEntity>() {
            }.getType());
            if (data.getLists().size() > 0) {
                list = data.getLists();
            } else {
                list.clear();
            }
        }

        if (data != null) {
            tvTotal.setText("充值总计：" + data.getTotal());
            tvMemberCount.setText("开卡/续充人数：" + data.getMember_count());
        }
        // Kept for the load-more listener, which compares it with pageNumber.
        nowNum = list.size();

        // Page 1 replaces the rows. A full page of pageNumber rows leaves load-more open and
        // anything shorter ends it: e.g. 10 rows calls loadMoreComplete, 7 rows calls loadMoreEnd.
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
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages append, and an empty or short page ends load-more; e.g. page 3 with 4
            // rows adds them and then ends.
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


    @Override
    public void showMessage(String message) {
        // Fails fast on a null message before showing it in a snackbar.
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


    /**
     * 输入停止 delayMillis 后再发起查询
     */
    private class Splashhandler implements Runnable {

        @Override
        public void run() {
            // Only the run whose delay covers the newest edit passes; earlier queued runs see a
            // newer mill and do nothing.
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData(1);
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * One handler for all filter controls. The list pickers end with autoRefresh, which reloads
     * page 1; the date pickers only reveal the clear icon, so new dates apply on the next query or
     * refresh.
     */
    @OnClick({R.id.tv_reset, R.id.tv_qury, R.id.iv_qingchu, R.id.tv_start_time, R.id.tv_end_time,
            R.id.tv_recharge_type, R.id.tv_paytype, R.id.tv_manager, R.id.tv_card_model, R.id.tv_source})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qury:
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            // Clears the dates, keyword, recharge type, payment, cashier, card model and shop
            // filters and their labels, while source keeps its value. Clearing the keyword also
            // fires the text watcher, so a debounced page-1 request follows the refresh.
            case R.id.tv_reset:
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.GONE);
                clearSerach.setText("");
                recharge_type = "";
                paytype = "";
                manager_id = "";
                model_id = "";
                tvManager.setText("请选择收银员");
                tvPaytype.setText("请选择支付方式");
                tvRechargeType.setText("请选择充值类型");
                tvCardModel.setText("请选择会员卡");
                tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
                query_shop = "";
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            // Clears only the two dates and reloads.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
            // The picker fills the view, and its callback only reveals the clear icon, so no
            // request is made here.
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
            case R.id.tv_recharge_type:
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1,
                        Constants.getStatRechargeType(), recharge_type, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String id, String title) {
                                recharge_type = id;
                                tvRechargeType.setText(title);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 200, 0);
                break;
            case R.id.tv_paytype:
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getStatPaytype()
                        , paytype, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String id, String title) {
                                paytype = id;
                                tvPaytype.setText(title);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 200, 0);
                break;
            // managerList is filled by showManagerList; until that response arrives, the dialog
            // shows whatever the list holds, possibly nothing.
            case R.id.tv_manager:

                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1,
                        managerList, manager_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String id, String title) {
                                manager_id = id;
                                tvManager.setText(title);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 200, 300);
                break;
            case R.id.tv_card_model:
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1,
                        menberModelList, model_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String id, String title) {
                                model_id = id;
                                tvCardModel.setText(title);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 200, 300);
                break;
            // The picked id replaces source, which getData always sends.
            case R.id.tv_source:
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1,
                        Constants.getSourceTypes(), source, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String id, String title) {
                                tvSource.setText(title);
                                source = id;
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 200, 0);
                break;
        }
    }

    /**
     * Cashier choices (id and true name), rebuilt in place by showManagerList so the dialog reads
     * the latest list.
     */
    ArrayList<DialogSelete> managerList = new ArrayList<>();

    @Override
    public void showManagerList(String allData) {
        ArrayList<NewManagerLis> list;
        // An empty response leaves no cashier choices after the clear below.
        if (TextUtils.isEmpty(allData)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + allData);
            Gson gson = new Gson();
            list = gson.fromJson(allData, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
        managerList.clear();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                managerList.add(new DialogSelete(list.get(i).getId(), list.get(i).getTruename()));
            }
        }

    }

    /**
     * Filter ids that getData sends only when non-empty; each picker passes its current id to the
     * dialog along with the choices.
     */
    String recharge_type = "";
    String paytype = "";
    String manager_id = "";
    String model_id = "";
    String source = "0";
    /**
     * Card model choices (id and name), rebuilt in place by showMenberModelData.
     */
    ArrayList<DialogSelete> menberModelList = new ArrayList<>();

    /**
     * Asks for cashiers in a single page of up to 1000 rows; the answer arrives in
     * showManagerList.
     */
    public void getManagerList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Asks for card models in a single page of up to 100 rows; the answer arrives in
     * showMenberModelData.
     */
    public void getMenberModelList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "card_model_list");
            map.put("p", "1");
            map.put("rollpage", "100");
            mPresenter.getMenberModelList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showMenberModelData(String allData) {
        // Skips the response when the list has not been set up yet, leaving the choices as they
        // were.
        if (mAdapter == null) {
            return;
        }

        ArrayList<MemberCardTemplate> list;
        if (TextUtils.isEmpty(allData)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版模板列表" + allData);
            Gson gson = new Gson();
            list = gson.fromJson(allData, new TypeToken<ArrayList<MemberCardTemplate>>() {
            }.getType());
        }
        menberModelList.clear();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                menberModelList.add(new DialogSelete(list.get(i).getId(), list.get(i).getName()));
            }
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
