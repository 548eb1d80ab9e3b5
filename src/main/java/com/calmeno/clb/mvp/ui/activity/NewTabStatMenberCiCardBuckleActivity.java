/*
 * Shows a paged list of count-card deduction records and lets the user narrow it by date range,
 * card template, cashier and, for some accounts, shop. initData fills default dates, wires the
 * list and pull-to-refresh, and asks the presenter for the cashier and template lists that the
 * filter drawer needs. Every refresh calls getData(1), which builds request parameters from the
 * shared filter fields (the two date views, manager_id, model_id, query_shop). The presenter
 * answers through showBuckleCardCiRecord, which either replaces or appends rows depending on
 * indexs. Load-more asks for indexs + 1 only when the previous page came back full.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calmeno.clb.di.component.DaggerNewTabStatMenberCiCardBuckleComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStatMenberCiCardBuckleContract;
import com.calmeno.clb.mvp.model.entity.DetailsListBean;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.StatCiCardBuckleEntity;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCiCardBucklePresenter;
import com.calmeno.clb.mvp.ui.widget.CustomSingleTopPopup;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * @Description: 电子卡次卡扣卡统计
 */
public class NewTabStatMenberCiCardBuckleActivity extends BaseActivity<NewTabStatMenberCiCardBucklePresenter> implements NewTabStatMenberCiCardBuckleContract.View {

    /**
     * Filled by ButterKnife from the layout returned by initView; ButterKnife.bind runs in
     * onCreate after super.onCreate returns.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;

    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_amounts)
    TextView tvAmounts;


    private boolean isFirstEnter = true;
    /**
     * Number of rows in the last page received; the load-more listener compares it with pageNumber
     * to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page number. getData writes it before sending, and showBuckleCardCiRecord
     * reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage. Any page shorter than this ends paging.
     */
    private int pageNumber = 10;

    /**
     * Shop id sent as shopid. Empty means the parameter is left out of the request; "-999" is the
     * id attached to the all-shops entry.
     */
    String query_shop = "";
    /**
     * Created on the first open of the shop selector and reused afterwards.
     */
    CustomSingleTopPopup shopPopuView;

    /**
     * Card templates from showCardCiModelList. Tag positions in the filter drawer are indexes into
     * this list, so it is read in the same order the tags were built.
     */
    ArrayList<MemberCiCardTemplate> models = new ArrayList<>();
    /**
     * Selected cashier and template ids, empty when nothing is chosen. The drawer's tag listeners
     * set them and getData reads them.
     */
    String manager_id = "";
    String model_id = "";

    /**
     * Cashiers from showManagerList; the cashier tags in the drawer index into this list the same
     * way.
     */
    ArrayList<NewManagerLis> newManagerLis = new ArrayList<>();

    /**
     * Builds the Dagger component with this view and injects mPresenter. Every request method
     * checks mPresenter for null before using it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabStatMenberCiCardBuckleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_tab_stat_menber_ci_card_buckle;
    }

    /**
     * The dates are written before initRecyclerView so the automatic refresh it starts sends them.
     * The cashier and template lists load independently; the drawer only reads whatever has
     * arrived by the time it is opened.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        com.jess.arms.base.statusbar.Eyes.setStatusBarLightMode(this,getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("消费记录");
        tvStartTime.setText(TimeUtils.getFirstDate());
        tvEndTime.setText(TimeUtils.getCurrentDate());
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("筛选");
        navRight.setOnClickListener(v -> {
            // A new FilterCardPopup is built on every tap, so its onCreate rebuilds the tags from
            // the current lists and preselects the current ids.
            new XPopup.Builder(NewTabStatMenberCiCardBuckleActivity.this).hasShadowBg(true)
                    .popupPosition(PopupPosition.Right)
                    .asCustom(new FilterCardPopup(NewTabStatMenberCiCardBuckleActivity.this)).show();
        });

        initRecyclerView();

        getManagerList();
        getCardCiModelList();
        initQueryShop();
    }

    /**
     * The shop selector is shown only when checkVersionAuthority2 passes for "5", isoriginaladmin
     * is "1" and parentid is "0". Otherwise it stays hidden and query_shop keeps its empty value.
     */
    public void initQueryShop() {
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"})
                && UserManage.getInstance().getUser().isoriginaladmin.equals("1")
                && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            tvStoreQuery.setOnClickListener(v -> {
                showStoreQuery(tvStoreQuery);

            });
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    /**
     * If the popup is already showing, this only passes it the current query_shop. Otherwise it
     * offers two entries: the user's own shop with an empty id, so shopid is omitted, and all
     * shops with "-999". The selection listener is set again on every open.
     */
    public void showStoreQuery(View view) {
        if (shopPopuView != null && shopPopuView.isShow()) {
            shopPopuView.setDuf(query_shop);
            return;
        }
        ArrayList<DialogSelete> srotShopManagers = new ArrayList<>();
        srotShopManagers.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
        srotShopManagers.add(new DialogSelete("-999", "全部店铺"));
        if (shopPopuView == null) {
            shopPopuView = (CustomSingleTopPopup) new XPopup.Builder(getContext())
                    .atView(view)
                    .hasShadowBg(true)
                    .asCustom(new CustomSingleTopPopup(getContext(), srotShopManagers));
        }
        shopPopuView.show();
        shopPopuView.setCustomPartShadow(new CustomSingleTopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String id, String text) {
                // Storing the id and calling autoRefresh makes onRefresh run getData(1) with the
                // new shopid.
                query_shop = id;
                tvStoreQuery.setText(text);
                refreshLayout.autoRefresh();
            }
        });
        // Reached both here and on the early return, so the popup always receives the current
        // query_shop.
        shopPopuView.setDuf(query_shop);
    }


    /**
     * Asks for one page of up to 1000 cashiers (p=1, rollpage=1000); the result arrives in
     * showManagerList. Nothing is sent while the presenter is not injected.
     */
    public void getManagerList() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "manager_list");
            params.put("p", "1");
            params.put("rollpage", "1000");
            mPresenter.getManagerList(AppUtils.getHashMapData(params));
        }
    }


    /**
     * Asks for one page of up to 100 card templates; the result arrives in showCardCiModelList.
     */
    public void getCardCiModelList() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "card_ci_model_list");
            params.put("p", "1");
            params.put("rollpage", "100");
            mPresenter.getCardCiModelList(AppUtils.getHashMapData(params));
        }
    }


    NewTabStatMenberCiCardBuckleAdapter mAdapter;

    /**
     * Pull-down refresh always reloads page 1. The SmartRefresh onLoadMore is left empty because
     * paging is driven by the adapter's own load-more listener.
     */
    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the header after 300 ms regardless of the response; rows arrive
                // separately through showBuckleCardCiRecord.
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Runs before mAdapter is created. showBuckleCardCiRecord returns early while mAdapter is
        // null.
        refreshLayout.autoRefresh();

        ArrayList<StatCiCardBuckleEntity> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewTabStatMenberCiCardBuckleAdapter(list);
        recyclerview.setAdapter(mAdapter);
        MyDividerItemDecoration line = new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, AppUtils.dip2px(this, 1), com.calmeno.clb.R.color.new_rv_line_color);

        recyclerview.addItemDecoration(line);
        // Tapping the empty view starts the header refresh and also calls getData(1) directly.
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // Example with pageNumber 10: if the last page had 10 rows, nowNum is 10, so indexs
        // becomes 2 and getData(2) runs. If it had 7 rows, loadMoreEnd(true) stops paging and
        // hides the footer.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still posts the request to the next turn of the message loop
                // instead of sending it inside the adapter's callback.
                recyclerview.postDelayed(() -> getData(indexs),0);
            }
        }, recyclerview);
        // Fires only for R.id.main, which convert registers as a child click view. It opens the
        // details screen with label/value pairs passed as a Serializable list under the key
        // "list".
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.calmeno.clb.R.id.main) {
                StatCiCardBuckleEntity item = (StatCiCardBuckleEntity) adapter.getItem(position);
                Intent intent = new Intent(NewTabStatMenberCiCardBuckleActivity.this, StatCardOpenDetailsActivity.class);

                List<DetailsListBean> detailsList = new ArrayList<>();
                detailsList.add(new DetailsListBean("次卡名称", item.getName()));
                detailsList.add(new DetailsListBean("会员姓名", item.getTruename()));
                detailsList.add(new DetailsListBean("手机号码", item.getPhone()));
                detailsList.add(new DetailsListBean("流水次数", item.getCounts()));
                detailsList.add(new DetailsListBean("扣卡店铺", item.getShop_name()));
                detailsList.add(new DetailsListBean("关联单号", item.getOrdernum()));
                detailsList.add(new DetailsListBean("收银员", item.getManager_name()));
                detailsList.add(new DetailsListBean("消费时间", TextUtils.isEmpty(item.getInputtime()) ? "" : TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime()))));

                intent.putExtra("list", (Serializable) detailsList);
                startActivity(intent);
            }
        });
    }

    /**
     * indexs is stored before sending because the response handler reads it to decide between
     * replace and append. Each filter is added only when non-empty. For example, after the clear
     * icon is tapped, begin and end are both left out. Page 2 sends p=2 and rollpage=10 plus
     * whichever filters are set.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {

            HashMap<String, String> params = new HashMap<>();
            params.put("act", "buckle_card_ci_record");
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                params.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                params.put("end", tvEndTime.getText().toString());
            }
            if (!TextUtils.isEmpty(manager_id)) {
                params.put("manager_id", manager_id);
            }
            if (!TextUtils.isEmpty(model_id)) {
                params.put("cardid", model_id);
            }
            if (!TextUtils.isEmpty(query_shop)) {
                params.put("shopid", query_shop);
            }

            mPresenter.getBuckleCardCiRecord(AppUtils.getHashMapData(params));
        }
    }

    /**
     * An empty response counts as an empty page. With indexs 1 and 10 rows, the list is replaced
     * and loadMoreComplete allows another page. With 4 rows, the list is replaced and paging ends.
     * With indexs 3 and 0 rows, paging ends and the rows already shown stay.
     */
    @Override
    public void showBuckleCardCiRecord(String resultJson) {
        if (mAdapter == null){
            return;
        }
        ArrayList<StatCiCardBuckleEntity> list;
        if (TextUtils.isEmpty(resultJson)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:会员卡次卡扣卡" + resultJson);
            list = new Gson().fromJson(resultJson, new TypeToken<ArrayList<StatCiCardBuckleEntity>>() {
            }.getType());
        }

        // Recorded for the load-more listener, which runs before the next request.
        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: "+list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // Ends paging before the empty list is set, so the empty view is what shows.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                // Appends the page, then ends paging when it is shorter than pageNumber (for
                // example 3 of 10).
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

    /**
     * Replaces models as a whole; any filter drawer opened afterwards builds its template tags
     * from this list.
     */
    @Override
    public void showCardCiModelList(String resultJson) {
        if (TextUtils.isEmpty(resultJson)) {
            models = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版模板列表" + resultJson);
            models = new Gson().fromJson(resultJson, new TypeToken<ArrayList<MemberCiCardTemplate>>() {
            }.getType());
        }
    }

    /**
     * Replaces newManagerLis as a whole; the drawer's cashier tags are built from it on each open.
     */
    @Override
    public void showManagerList(String resultJson) {
        if (TextUtils.isEmpty(resultJson)) {
            newManagerLis = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + resultJson);
            newManagerLis = new Gson().fromJson(resultJson, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
    }

    /**
     * Left empty; the only loading feedback is the refresh header.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull throws on a null message before the snackbar is shown.
     */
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
        finish();
    }

    /**
     * One row per deduction record: "name(truename)", the count in the custom typeface, and
     * "time|cashier".
     */
    class NewTabStatMenberCiCardBuckleAdapter extends BaseQuickAdapter<StatCiCardBuckleEntity, BaseViewHolder> {

        public NewTabStatMenberCiCardBuckleAdapter(List<StatCiCardBuckleEntity> data) {
            super(com.calmeno.clb.R.layout.newtab_stat_membercicard_buckle_phone_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatCiCardBuckleEntity item) {
            // Registering R.id.main here is what lets the child click listener in initRecyclerView
            // receive taps on the row.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            TextView tv_isnew = helper.getView(com.calmeno.clb.R.id.tv_isnew);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_amount = helper.getView(R.id.tv_amount);
            TextView tv_inputtime = helper.getView(com.calmeno.clb.R.id.tv_inputtime);

            tv_name.setText(item.getName() + "(" + item.getTruename() + ")");
            com.calmeno.clb.utils.AppUtils.setTypeface(mContext, tv_amount);
            tv_amount.setText(item.getCounts());
            // Long.valueOf throws NumberFormatException on empty text, so the time line is set
            // only when inputtime has a value.
            if (!TextUtils.isEmpty(item.getInputtime())) {
                tv_inputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())) + "|" + item.getManager_name());
            } else {
                tv_inputtime.setText("");
            }
        }

    }

    /**
     * Binds the ButterKnife views and the OnClick handler once the base class's onCreate has
     * returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Clearing empties both date views, so getData sends neither begin nor end; the clear icon is
     * then hidden.
     */
    @OnClick({R.id.iv_qingchu, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_selete_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_start_time:
                // The picker writes its choice into tvStartTime. A reload happens only when an end
                // date is also present, and the range label then switches to the custom-period
                // text.
                TimeUtils.showNewTime(this, tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                            tvSeleteType.setText("时间段");
                            ivQingchu.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.tv_end_time:
                // Mirror of the start-date case: reloads only when a start date is already set.
                TimeUtils.showNewTime(this, tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                            tvSeleteType.setText("时间段");
                            ivQingchu.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case com.calmeno.clb.R.id.tv_selete_type: {
                // Each preset writes both date views before reloading. For example, "本月" sets
                // start to TimeUtils.getFirstDate() and end to today. Text that matches no preset
                // leaves the dates unchanged but still triggers a reload.
                DialogUtil.showPadMultipleChoice(this, view, false, 1, Constants.getTimeSeleteType(), tvSeleteType.getText().toString(), 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String text) {
                        tvSeleteType.setText(text);
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (text.equals("今日")) {
                            tvStartTime.setText(com.calmeno.clb.utils.TimeUtils.getCurrentDate());
                            tvEndTime.setText(com.calmeno.clb.utils.TimeUtils.getCurrentDate());
                        }
                        if (text.equals("本周")) {
                            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                            Date nowDate2 = new Date(System.currentTimeMillis());
                            String nowTime2 = sf.format(nowDate2);
                            tvStartTime.setText(sf.format(com.calmeno.clb.utils.TimeUtils.getFirstDayOfWeek(nowDate2)));
                            tvEndTime.setText(sf.format(com.calmeno.clb.utils.TimeUtils.getLastDayOfWeek(nowDate2).getTime()));
                        }
                        if (text.equals("本月")) {
                            tvStartTime.setText(com.calmeno.clb.utils.TimeUtils.getFirstDate());
                            tvEndTime.setText(com.calmeno.clb.utils.TimeUtils.getCurrentDate());
                        }
                        if (text.equals("本年")) {
                            tvStartTime.setText(com.calmeno.clb.utils.TimeUtils.getCurrYearFirst());
                            tvEndTime.setText(com.calmeno.clb.utils.TimeUtils.getCurrentDate());
                        }
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 250, 0);
            }
            break;
            default:
                break;
        }
    }


    /**
     * Right-side drawer with two single-choice tag groups, card templates and cashiers, each
     * folded and unfolded by its checkbox row. Tapping a tag writes model_id or manager_id right
     * away; confirm closes the drawer and reloads page 1.
     */
    private class FilterCardPopup extends DrawerPopupView {

        RelativeLayout rlMemberCard;
        CheckBox cbMemberCard;
        TagFlowLayout flowlayoutMemberCard;
        RelativeLayout rlShouyin;
        CheckBox cbShouyin;
        TagFlowLayout flowlayoutShouyin;
        TextView tvResetEnd;
        TextView tvConfirmEnd;

        public FilterCardPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            cbMemberCard = findViewById(com.calmeno.clb.R.id.cb_member_card);
            rlMemberCard = findViewById(com.calmeno.clb.R.id.rl_member_card);
            flowlayoutMemberCard = findViewById(com.calmeno.clb.R.id.flowlayout_member_card);
            ArrayList<String> member_cards = new ArrayList<>();
            rlMemberCard.setOnClickListener(v -> {
                cbMemberCard.setChecked(!cbMemberCard.isChecked());
            });
            cbMemberCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        flowlayoutMemberCard.setVisibility(View.VISIBLE);
                    } else {
                        flowlayoutMemberCard.setVisibility(View.GONE);
                    }
                }
            });
            // Position of the currently selected template, used to preselect its tag; stays -1
            // when no template id matches model_id.
            int index = -1;

            for (int i = 0; i < models.size(); i++) {
                member_cards.add(models.get(i).getName());
            }

            for (int i = 0; i < models.size(); i++) {
                if (models.get(i).getId().equals(model_id)) {
                    index = i;
                    break;
                }
            }

            // member_cards was built in models order, so tag position i maps to models.get(i) in
            // the selection listener.
            conf4(flowlayoutMemberCard, member_cards, index);

            cbShouyin = findViewById(com.calmeno.clb.R.id.cb_shouyin);
            rlShouyin = findViewById(com.calmeno.clb.R.id.rl_shouyin);
            flowlayoutShouyin = findViewById(com.calmeno.clb.R.id.flowlayout_shouyin);
            ArrayList<String> shouyins = new ArrayList<>();
            rlShouyin.setOnClickListener(v -> {
                cbShouyin.setChecked(!cbShouyin.isChecked());
            });
            cbShouyin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        flowlayoutShouyin.setVisibility(View.VISIBLE);
                    } else {
                        flowlayoutShouyin.setVisibility(View.GONE);
                    }
                }
            });
            // Reused for the cashier group; reset so a template match does not carry over.
            index = -1;

            for (int i = 0; i < newManagerLis.size(); i++) {
                shouyins.add(newManagerLis.get(i).getTruename());
            }

            for (int i = 0; i < newManagerLis.size(); i++) {
                if (newManagerLis.get(i).getId().equals(manager_id)) {
                    index = i;
                    break;
                }
            }
            conf5(flowlayoutShouyin, shouyins, index);
            tvResetEnd = findViewById(com.calmeno.clb.R.id.tv_reset_end);
            tvConfirmEnd = findViewById(com.calmeno.clb.R.id.tv_confirm_end);

            // Reset only clears the tags and both ids; nothing is reloaded until confirm is
            // tapped.
            tvResetEnd.setOnClickListener(v -> {
                setUnSelect(flowlayoutMemberCard);
                setUnSelect(flowlayoutShouyin);
                manager_id = "";
                model_id = "";

            });
            // Closes the drawer and reloads from page 1 with the ids the tag listeners have
            // already stored.
            tvConfirmEnd.setOnClickListener(v -> {
                dismiss();
                getData(1);

            });

        }

        /**
         * Unchecks child views one by one, assuming child i is the TagView for adapter item i.
         */
        private void setUnSelect(TagFlowLayout tagFlowLayout) {
            TagAdapter tagAdapter1 = tagFlowLayout.getAdapter();
            if (tagAdapter1 != null) {
                for (int i = 0; i < tagAdapter1.getCount(); i++) {
                    TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }

        /**
         * Limits the group to one choice. A selected position indexes into models, and an empty
         * selection clears model_id.
         */
        private void conf4(TagFlowLayout hotFlowLayout, ArrayList<String> res, int index) {
            hotFlowLayout.setMaxSelectCount(1);
            TagAdapter tagAdapter = new TagAdapter<String>(res) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    tv.setText(s);
                    return tv;
                }
            };
            hotFlowLayout.setAdapter(tagAdapter);
            hotFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // With max select count 1 the set holds at most one position; objects[0] is
                    // that position.
                    Object[] objects = selectPosSet.toArray();


                    Log.e("print", "onSelected: 会员卡模板");
                    if (objects.length > 0) {
                        int choosePosition = (int) objects[0];
                        model_id = models.get(choosePosition).getId();
                        Log.e("print", "会员卡模板: ==>" + models.get(choosePosition).getName());
                    } else {
                        //未选中
                        model_id = "";
                        Log.e("print", "onSelected:尚未 会员卡模板");
                    }
                }
            });
            // Restores the previous choice when the drawer is opened again.
            if (index != -1) {
                tagAdapter.setSelectedList(index);
            }
        }

        /**
         * Same as conf4, but positions index into newManagerLis and the result goes into
         * manager_id.
         */
        private void conf5(TagFlowLayout hotFlowLayout, ArrayList<String> res, int index) {
            hotFlowLayout.setMaxSelectCount(1);
            TagAdapter tagAdapter = new TagAdapter<String>(res) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    tv.setText(s);
                    return tv;
                }
            };
            hotFlowLayout.setAdapter(tagAdapter);
            hotFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    Log.e("print", "onSelected: 收银员");
                    if (objects.length > 0) {
                        int choosePosition = (int) objects[0];
                        manager_id = newManagerLis.get(choosePosition).getId();
                        Log.e("print", "收银员: ==>" + newManagerLis.get(choosePosition).getTruename());
                    } else {
                        //未选中
                        manager_id = "";
                        Log.e("print", "onSelected:尚未 收银员");
                    }
                }
            });
            // Restores the previously chosen cashier when the drawer is opened again.
            if (index != -1) {
                tagAdapter.setSelectedList(index);
            }
        }

        /**
         * Layout inflated as the drawer body; the views looked up in onCreate come from it.
         */
        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.filter_cika2_layout;
        }
    }

}
