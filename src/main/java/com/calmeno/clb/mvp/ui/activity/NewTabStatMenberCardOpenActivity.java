/*
 * Shows a paged, filterable list of member card openings and top-ups, with a total amount and a
 * member count above it. initData sets the default date range and asks the presenter for the
 * cashier and card-template lists. It then builds the list and starts the first refresh. Every
 * refresh, preset range, shop choice or filter confirmation ends in getData, which builds a
 * request from the date texts and the shared filter fields. The presenter answers through
 * showCardRechargeList, which replaces or appends rows depending on indexs. The right-hand filter
 * drawer reads and writes those same fields, and it can offer cashier and template choices only
 * once their callbacks have stored the lists.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import com.calmeno.clb.di.component.DaggerNewTabStatMenberCardOpenComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStatMenberCardOpenContract;
import com.calmeno.clb.mvp.model.entity.DetailsListBean;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.StatCardOpenEntity;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCardOpenPresenter;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 会员卡开卡
 */
public class NewTabStatMenberCardOpenActivity extends BaseActivity<NewTabStatMenberCardOpenPresenter> implements NewTabStatMenberCardOpenContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.clb.R.id.tv_amounts)
    TextView tvAmounts;
    @BindView(com.calmeno.clb.R.id.tv_member_count)
    TextView tvMemberCount;
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;
    /**
     * Created on the first call to showStoreQuery and reused after that, so its option list is
     * fixed when it is first built.
     */
    CustomSingleTopPopup shopPopuView;

    private boolean isFirstEnter = true;
    /**
     * Row count of the most recently received page. The load-more listener compares it with
     * pageNumber to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page number. getData sets it and load-more increments it;
     * showCardRechargeList reads it to choose between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage. A page with fewer rows than this is treated as the last one.
     */
    private int pageNumber = 10;
    NewTabStatMenberCardOpenAdapter mAdapter;
    /**
     * Shop filter, sent as shopid only when non-empty. The shop selector sets "" for the user's
     * own shop and "-999" for all shops.
     */
    String query_shop = "";
    String recharge_type = "";  //充值类型
    String paytype = "";        //支付方式
    String manager_id = "";     //收银员
    /**
     * Null until showManagerList runs. The filter drawer checks for null and then shows no cashier
     * tags.
     */
    ArrayList<NewManagerLis> newManagerLis;
    String model_id = "";    //会员卡模板
    /**
     * Null until showMenberModelData runs. While it is null the drawer builds an empty template
     * section.
     */
    ArrayList<MemberCardTemplate> models = null;
    /**
     * Always sent with the list request, even when it is "0". The filter reset puts it back to
     * "0".
     */
    String source = "0";            //来源  0 全部 1 门店开卡 2 小程序开卡

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with this view and injecting it fills mPresenter. Every request
        // method checks that field for null before using it.
        DaggerNewTabStatMenberCardOpenComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_tab_stat_menber_card_open;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses light status-bar mode with a white bar colour to match the white navigation bar.
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        navBack.setOnClickListener(v -> finish());

        navTitle.setText("充值/开卡");
        // The default range runs from TimeUtils.getFirstDate to today, the same range the "本月"
        // preset sets. These texts are set before initRecyclerView because the first refresh
        // started there reads them in getData.
        tvStartTime.setText(TimeUtils.getFirstDate());
        tvEndTime.setText(TimeUtils.getCurrentDate());
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("筛选");
        // A new drawer is built on each tap, so its onCreate reads the current filter fields and
        // lists again every time it opens.
        navRight.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .popupPosition(PopupPosition.Right)
                    .asCustom(new FilterCardPopup(this))
                    .show();
        });


        // Both lists arrive later through showManagerList and showMenberModelData. Until then the
        // filter drawer has no cashier or template tags to offer.
        getManagerList();
        getMenberModelList();
        initRecyclerView();
        initQueryShop();
    }

    public void initQueryShop() {
        // The shop selector appears only when the permission check for "5" passes, isoriginaladmin
        // is "1" and parentid is "0". Otherwise it is hidden, query_shop stays "" and no shopid is
        // sent.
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
     * Opens the shop picker anchored to the given view. If the picker is already showing, it only
     * passes the current query_shop back to it and returns.
     */
    public void showStoreQuery(View v) {
        if (shopPopuView != null && shopPopuView.isShow()) {
            shopPopuView.setDuf(query_shop);
            return;
        }
        ArrayList<DialogSelete> shops = new ArrayList<DialogSelete>();
        // Two fixed options: the user's own shop with id "" (so no shopid is sent) and "全部店铺" with
        // id "-999".
        shops.add(0, new DialogSelete("", UserManage.getInstance().getUser().shopname));
        shops.add(new DialogSelete("-999", "全部店铺"));
        if (shopPopuView == null) {
            shopPopuView = (CustomSingleTopPopup) new XPopup.Builder(getContext())
                    .atView(v)
                    .hasShadowBg(true)
                    .asCustom(new CustomSingleTopPopup(getContext(), shops));
        }
        shopPopuView.show();
        // The selection listener is set again on every show. Picking a shop stores its id, shows
        // its name and auto-refreshes, which reloads page 1 with the new shopid.
        shopPopuView.setCustomPartShadow(new CustomSingleTopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String selece, String name) {
                query_shop = selece;
                tvStoreQuery.setText(name);
                refreshLayout.autoRefresh();
            }
        });

        shopPopuView.setDuf(query_shop);
    }

    /**
     * Requests page 1 with a page size of 1000, so a single call is expected to return the whole
     * cashier list for the filter drawer.
     */
    public void getManagerList() {
        if (mPresenter != null) {
            HashMap<String, String> m = new HashMap<>();
            m.put("act", "manager_list");
            m.put("p", "1");
            m.put("rollpage", "1000");
            mPresenter.getManagerList(AppUtils.getHashMapData(m));
        }
    }

    /**
     * Same pattern as getManagerList, with a page size of 100 for card templates.
     */
    public void getMenberModelList() {
        if (mPresenter != null) {
            HashMap<String, String> m = new HashMap<>();
            m.put("act", "card_model_list");
            m.put("p", "1");
            m.put("rollpage", "100");
            mPresenter.getMenberModelList(AppUtils.getHashMapData(m));
        }
    }

    private void initRecyclerView() {
        // Paging comes from the adapter's load-more listener, not from the refresh layout, so
        // onLoadMore here is left empty.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header animation is closed after 300 ms whether or not the request has
                // returned. The refresh always restarts from page 1.
                refreshLayout.finishRefresh(300);
                getData(1);
            }
        });
        // Starts the first load. Through onRefresh this calls getData(1) with the default date
        // range.
        refreshLayout.autoRefresh();

        ArrayList<StatCardOpenEntity.ListsBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewTabStatMenberCardOpenAdapter(list);
        recyclerview.setAdapter(mAdapter);

        //添加分割线
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, 1, AppUtils.dip2px(this, 1.0f), com.calmeno.clb.R.color.new_rv_line_color));

        //添加空视图
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        // Shown by the adapter whenever its data is empty. Tapping it reloads page 1.
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        //添加底部视图，加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: page 1 returned 10 rows, so nowNum is 10, which is not below pageNumber;
            // indexs becomes 2 and getData(2) runs. If page 1 had returned 7 rows, loading would
            // end here with no request.
            if (nowNum < pageNumber) {
                //不够一页
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay posts the request to the queue, so it runs after the current
                // load-more callback returns rather than inside it.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        // Fires only for the child view R.id.main, which convert registers for every row. It turns
        // the row into label/value pairs and opens StatCardOpenDetailsActivity with them under the
        // "list" extra.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.calmeno.clb.R.id.main) {
                StatCardOpenEntity.ListsBean bean = (StatCardOpenEntity.ListsBean) adapter.getItem(position);

                Intent intent = new Intent(NewTabStatMenberCardOpenActivity.this, StatCardOpenDetailsActivity.class);
                ArrayList<DetailsListBean> detailsList = new ArrayList<>();
                detailsList.add(new DetailsListBean("会员卡名称", bean.getModel_name()));
                // Here any isnew value other than "1" is shown as 充值. The row adapter instead
                // labels only "2" as 充值.
                if (bean.getIsnew().equals("1")) {
                    detailsList.add(new DetailsListBean("充值类型", "开卡"));
                } else {
                    detailsList.add(new DetailsListBean("充值类型", "充值"));
                }
                detailsList.add(new DetailsListBean("会员名称", bean.getName()));
                detailsList.add(new DetailsListBean("手机号码", bean.getPhone()));
                detailsList.add(new DetailsListBean("所属店铺", bean.getShop_name()));
                detailsList.add(new DetailsListBean("充值金额", bean.getAmount()));
                // pay_type codes 1 to 6 map to a label. An empty or unlisted code adds no payment
                // row at all.
                if (!TextUtils.isEmpty(bean.getPay_type())) {
                    if (bean.getPay_type().equals("1")) {
                        detailsList.add(new DetailsListBean("支付方式", "支付宝"));
                    } else if (bean.getPay_type().equals("2")) {
                        detailsList.add(new DetailsListBean("支付方式", "微信"));
                    } else if (bean.getPay_type().equals("3")) {
                        detailsList.add(new DetailsListBean("支付方式", "现金"));
                    } else if (bean.getPay_type().equals("4")) {
                        detailsList.add(new DetailsListBean("支付方式", "宠付宝"));
                    } else if (bean.getPay_type().equals("5")) {
                        detailsList.add(new DetailsListBean("支付方式", "pos机"));
                    } else if (bean.getPay_type().equals("6")) {
                        detailsList.add(new DetailsListBean("支付方式", "其他"));
                    }

                }
                detailsList.add(new DetailsListBean("赠送详情", bean.getGift()));
                detailsList.add(new DetailsListBean("收银员", bean.getManager_name()));
                // inputtime is parsed with Long.valueOf. An empty or non-numeric value leaves the
                // time blank.
                String inputtime = "";
                try {
                    inputtime = TimeUtils.getTimeStrDate3(Long.valueOf(bean.getInputtime()));
                } catch (NumberFormatException e) {
                    inputtime = "";
                }
                detailsList.add(new DetailsListBean("充值时间", inputtime));
                intent.putExtra("list", detailsList);
                startActivity(intent);
            }
        });
    }

    private void getData(int index) {
        // indexs is stored before the request so that showCardRechargeList knows whether the reply
        // is the first page. For example, getData(1) makes the reply replace the list.
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "card_recharge_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            map.put("source", source + "");
            // Date bounds come from the text views, so after the clear icon empties them no begin
            // or end is sent and the range is unbounded.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }

            // Each optional filter is sent only when non-empty. An empty value means no
            // restriction, which is what the drawer's reset and deselect set.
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
            if (!TextUtils.isEmpty(query_shop)) {
                map.put("shopid", query_shop);
            }

            mPresenter.getCardRechargeList(AppUtils.getHashMapData(map));
        }
    }


    @Override
    public void showCardRechargeList(String json) {
        // A reply that arrives before initRecyclerView has created the adapter is dropped.
        if (mAdapter == null) {
            return;
        }

        StatCardOpenEntity cardOpenEntity = null;
        List<StatCardOpenEntity.ListsBean> list = new ArrayList<>();
        // An empty reply is treated as an empty page. The total and member-count texts keep their
        // previous values because cardOpenEntity stays null.
        if (TextUtils.isEmpty(json)) {
            list.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:会员卡开卡" + json);
            cardOpenEntity = new Gson().fromJson(json, new TypeToken<StatCardOpenEntity>() {
            }.getType());
            if (cardOpenEntity.getLists().size() > 0) {
                list = cardOpenEntity.getLists();
            } else {
                list.clear();
            }
        }

        // Totals are set from the reply to every page, including load-more pages.
        if (cardOpenEntity != null) {
            tvAmounts.setText(cardOpenEntity.getTotal());
            tvMemberCount.setText(cardOpenEntity.getMember_count());
        }

        //重置是否有更多的状态
        nowNum = list.size();
        // Example with pageNumber 10: page 1 with 10 rows replaces the list and keeps load-more
        // open; page 2 with 4 rows is appended and loading ends; an empty page 2 only ends
        // loading.
        if (indexs == 1) {//第一页直接添加
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page clears the list, so the adapter shows the empty view and
                // load-more is switched off.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else { //大于第一页，累加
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message and shows the text as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent and starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showManagerList(String json) {
        // An empty reply stores an empty list instead of null, so the drawer treats it as loaded
        // with no cashiers.
        if (TextUtils.isEmpty(json)) {
            newManagerLis = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + json);
            newManagerLis = new Gson().fromJson(json, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
    }

    @Override
    public void showMenberModelData(String s) {
        // An empty reply stores an empty list instead of null, so later lookups by index find no
        // templates.
        if (TextUtils.isEmpty(s)) {
            models = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版模板列表" + s);
            models = new Gson().fromJson(s, new TypeToken<ArrayList<MemberCardTemplate>>() {
            }.getType());
        }
    }

    @OnClick({R.id.iv_qingchu, R.id.tv_start_time, R.id.tv_end_time, com.calmeno.clb.R.id.tv_selete_type})
    public void onViewClicked(View view) {
        // Used only for the end-date picker. It refreshes only when a start date is already
        // present, and then switches the preset label to "时间段" and shows the clear icon.
        TimeUtils.showTimeListen timeListen = new TimeUtils.showTimeListen() {
            @Override
            public void onshowTimeListen() {
                if (!TextUtils.isEmpty(tvStartTime.getText())) {
                    refreshLayout.autoRefresh();
                    tvSeleteType.setText("时间段");
                    ivQingchu.setVisibility(View.VISIBLE);
                }
            }
        };
        switch (view.getId()) {
            case R.id.iv_qingchu:
                // Clearing both dates makes getData send no begin or end. The clear icon is hidden
                // until a date or preset is chosen again.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_start_time:
                // The start-date picker's listener checks the end date instead, so each picker
                // reloads only once both ends of the range are filled.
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
                TimeUtils.showNewTime(this, tvEndTime, "请选择时间", false, timeListen);
                break;
            case com.calmeno.clb.R.id.tv_selete_type: {
                DialogUtil.showPadMultipleChoice(this,
                        view, false, 1, Constants.getTimeSeleteType(), tvSeleteType.getText().toString(), 0.1f, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String id, String name) {
                                // The label and clear icon change for every choice. Only the four
                                // named presets change the dates; any other name keeps the current
                                // dates and still triggers the refresh.
                                tvSeleteType.setText(name);
                                ivQingchu.setVisibility(View.VISIBLE);
                                if (name.equals("今日")) {
                                    tvStartTime.setText(TimeUtils.getCurrentDate());
                                    tvEndTime.setText(TimeUtils.getCurrentDate());
                                }
                                // For "本周" the start is the first day of the week and the end is
                                // the last day of the week, both from TimeUtils.
                                // The local variable data is never read.
                                if (name.equals("本周")) {
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    Date date = new Date(System.currentTimeMillis());
                                    String data = sdf.format(date);
                                    tvStartTime.setText(sdf.format(TimeUtils.getFirstDayOfWeek(date)));
                                    String s = sdf.format(TimeUtils.getLastDayOfWeek(date).getTime());
                                    tvEndTime.setText(s);
                                }
                                if (name.equals("本月")) {
                                    tvStartTime.setText(TimeUtils.getFirstDate());
                                    tvEndTime.setText(TimeUtils.getCurrentDate());
                                }
                                if (name.equals("本年")) {
                                    tvStartTime.setText(TimeUtils.getCurrYearFirst());
                                    tvEndTime.setText(TimeUtils.getCurrentDate());
                                }
                                // Reloads page 1 through onRefresh with the dates just set.
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 250,0);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Binds one row per record. Each row shows a card template with the member name, the amount,
     * the time and cashier, and an opening or top-up label.
     */
    private class NewTabStatMenberCardOpenAdapter extends BaseQuickAdapter<StatCardOpenEntity.ListsBean, BaseViewHolder> {

        public NewTabStatMenberCardOpenAdapter(List<StatCardOpenEntity.ListsBean> data) {
            super(com.calmeno.clb.R.layout.newtab_stat_menbercard_phone_open_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatCardOpenEntity.ListsBean item) {
            // Registering R.id.main here is what lets the item-child click listener in
            // initRecyclerView receive taps on this row.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);

            TextView tv_isnew = helper.getView(com.calmeno.clb.R.id.tv_isnew);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_amount = helper.getView(R.id.tv_amount);
            TextView tv_inputtime = helper.getView(com.calmeno.clb.R.id.tv_inputtime);

            // Example: template "Gold" and member "Li" gives "Gold(Li)".
            tv_name.setText(item.getModel_name() + "(" + item.getName() + ")");
            tv_amount.setText(item.getAmount());

            AppUtils.setTypeface(mContext, tv_amount);

            // When inputtime is empty, the text view is cleared.
            if (!TextUtils.isEmpty(item.getInputtime())) {
                // Shows the formatted time followed by "|" and the cashier name.
                tv_inputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime()))+"|"+item.getManager_name());
            } else {
                tv_inputtime.setText("");
            }

            // Only "1" and "2" set a label; any other value sets no text.
            if (item.getIsnew().equals("1")) {
                tv_isnew.setText("开卡");
            } else if (item.getIsnew().equals("2")) {
                tv_isnew.setText("充值");
            }
        }
    }


    /**
     * Drawer with five single-choice sections: source, top-up type, payment type, card template
     * and cashier. Tapping a tag writes the matching activity field at once, so a choice is kept
     * even when the drawer is closed without confirming. Confirm closes the drawer and reloads
     * page 1. Reset only clears tags and fields and does not reload.
     */
    private class FilterCardPopup extends DrawerPopupView {

        CheckBox cbSource, cbRechargeType, cbPaytype, cbMemberCard, cbShouyin;
        RelativeLayout rlSource, rlRechargeType, rlPaytype, rlMemberCard, rlShouyin;
        TagFlowLayout flowlayoutSource, flowlayoutRechargeType, flowlayoutPaytype, flowlayoutMemberCard, flowlayoutShouyin;
        TextView tvResetEnd, tvConfirmEnd;

        public FilterCardPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            // Each section is set up in the same order: find its views, make the row toggle the
            // checkbox, let the checkbox show or hide the tags, build the tag names, find the
            // index of the current value and hand both to its setup method.
            super.onCreate();

            cbSource = findViewById(com.calmeno.clb.R.id.cb_source);
            rlSource = findViewById(com.calmeno.clb.R.id.rl_source);
            flowlayoutSource = findViewById(com.calmeno.clb.R.id.flowlayout_source);

            ArrayList<String> sourceS = null;
            sourceS = new ArrayList<>();

            // As in the other sections, the row layout toggles the checkbox.
            rlSource.setOnClickListener(v -> {
                cbSource.setChecked(!cbSource.isChecked());
            });

            // The tag flow is visible only while its checkbox is checked.
            cbSource.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        flowlayoutSource.setVisibility(View.VISIBLE);
                    } else {
                        flowlayoutSource.setVisibility(View.GONE);
                    }
                }
            });

            for (int i = 0; i < Constants.getSourceType().size(); i++) {
                sourceS.add(Constants.getSourceType().get(i).getName());
            }

            // Index of the current source within Constants.getSourceType, used to preselect its
            // tag. It stays -1, meaning no preselection, when nothing matches.
            int IsourceS = -1;
            for (int i = 0; i < Constants.getSourceType().size(); i++) {
                if (Constants.getSourceType().get(i).getId().equals(source) ) {
                    IsourceS = i;
                    break;
                }
            }
            setupSourceFlow(flowlayoutSource, sourceS, IsourceS);

            cbRechargeType = findViewById(com.calmeno.clb.R.id.cb_recharge_type);
            rlRechargeType = findViewById(com.calmeno.clb.R.id.rl_recharge_type);
            flowlayoutRechargeType = findViewById(com.calmeno.clb.R.id.flowlayout_recharge_type);

            ArrayList<String> rechargeTypeS = null;
            rechargeTypeS = new ArrayList<>();

            rlRechargeType.setOnClickListener(v -> {
                cbRechargeType.setChecked(!cbRechargeType.isChecked());
            });
            cbRechargeType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        flowlayoutRechargeType.setVisibility(View.VISIBLE);
                    } else {
                        flowlayoutRechargeType.setVisibility(View.GONE);
                    }
                }
            });

            for (int i = 0; i < Constants.getStatRechargeType().size(); i++) {
                rechargeTypeS.add(Constants.getStatRechargeType().get(i).getName());
            }

            // Matches by id, so an empty recharge_type matches no entry unless the list contains
            // an empty id.
            int IrechargeType = -1;
            for (int i = 0; i < Constants.getStatRechargeType().size(); i++) {
                if (Constants.getStatRechargeType().get(i).getId().equals(recharge_type) ) {
                    IrechargeType = i;
                    break;
                }
            }
            setupRechargeFlow(flowlayoutRechargeType, rechargeTypeS, IrechargeType);

            cbPaytype = findViewById(com.calmeno.clb.R.id.cb_paytype);
            rlPaytype = findViewById(com.calmeno.clb.R.id.rl_paytype);
            flowlayoutPaytype = findViewById(com.calmeno.clb.R.id.flowlayout_paytype);

            ArrayList<String> paytypeS = null;
            paytypeS = new ArrayList<>();

            rlPaytype.setOnClickListener(v -> {
                cbPaytype.setChecked(!cbPaytype.isChecked());
            });
            cbPaytype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        flowlayoutPaytype.setVisibility(View.VISIBLE);
                    } else {
                        flowlayoutPaytype.setVisibility(View.GONE);
                    }
                }
            });

            for (int i = 0; i < Constants.getStatPaytype().size(); i++) {
                paytypeS.add(Constants.getStatPaytype().get(i).getName());
            }

            // Same index lookup against Constants.getStatPaytype for the current paytype.
            int Ipaytype = -1;
            for (int i = 0; i < Constants.getStatPaytype().size(); i++) {
                if (Constants.getStatPaytype().get(i).getId().equals(paytype) ) {
                    Ipaytype = i;
                    break;
                }
            }
            setupPaytypeFlow(flowlayoutPaytype, paytypeS, Ipaytype);

            cbMemberCard = findViewById(com.calmeno.clb.R.id.cb_member_card);
            rlMemberCard = findViewById(com.calmeno.clb.R.id.rl_member_card);
            flowlayoutMemberCard = findViewById(com.calmeno.clb.R.id.flowlayout_member_card);

            ArrayList<String> membercardS = null;
            membercardS = new ArrayList<>();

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


            int Imodel = -1;
            // Tag names are built in the order of models, because the selection listener later
            // uses the tag position as an index into models.
            if ( models!=null ) {
                for (int i = 0; i < models.size(); i++) {
                    membercardS.add(models.get(i).getName());
                }

                for (int i = 0; i < models.size(); i++) {
                    if (models.get(i).getId().equals(model_id) ) {
                        Imodel = i;
                        break;
                    }
                }
            }

            setupModelFlow(flowlayoutMemberCard, membercardS, Imodel);

            cbShouyin = findViewById(com.calmeno.clb.R.id.cb_shouyin);
            rlShouyin = findViewById(com.calmeno.clb.R.id.rl_shouyin);
            flowlayoutShouyin = findViewById(com.calmeno.clb.R.id.flowlayout_shouyin);

            ArrayList<String> shouyinS = null;
            shouyinS = new ArrayList<>();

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

            int Imanager = -1;
            // 收银员列表可能尚未加载完成
            if (newManagerLis != null) {
                // Tag names follow the order of newManagerLis, because the cashier selection
                // listener uses the tag position as an index into that list.
                for (int i = 0; i < newManagerLis.size(); i++) {
                    shouyinS.add(newManagerLis.get(i).getTruename());
                }

                for (int i = 0; i < newManagerLis.size(); i++) {
                    if (newManagerLis.get(i).getId().equals(manager_id) ) {
                        Imanager = i;
                        break;
                    }
                }
            }
            setupManagerFlow(flowlayoutShouyin, shouyinS, Imanager);

            tvResetEnd = findViewById(com.calmeno.clb.R.id.tv_reset_end);
            tvConfirmEnd = findViewById(com.calmeno.clb.R.id.tv_confirm_end);
            tvResetEnd.setOnClickListener(v -> {
                // Unchecks every section's tags and restores the default field values. No request
                // is made until confirm is tapped.
                setUnSelect(flowlayoutRechargeType);
                setUnSelect(flowlayoutPaytype);
                setUnSelect(flowlayoutMemberCard);
                setUnSelect(flowlayoutShouyin);
                setUnSelect(flowlayoutSource);

                recharge_type = "";  //充值类型
                paytype = "";        //支付方式
                manager_id = "";     //收银员
                model_id = "";    //会员卡模板
                source = "0";  // 0 全部 1 门店开卡 2 小程序开卡
            });

            tvConfirmEnd.setOnClickListener(v -> {
                // Closes the drawer and reloads from page 1 with whatever the fields hold now.
                dismiss();
                getData(1);
            });


        }

        /**
         * 取消所有标签选中状态
         */
        private void setUnSelect(TagFlowLayout flowlayout) {
            // Walks the adapter's count and unchecks each child tag view. The caller resets the
            // filter fields separately.
            TagAdapter flowAdapter = flowlayout.getAdapter();
            if (flowAdapter != null) {
                for (int i = 0; i < flowAdapter.getCount(); i++) {
                    TagView tagView = (TagView) flowlayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }

        /**
         * 来源标签流
         */
        private void setupSourceFlow(TagFlowLayout mFlowlayout, ArrayList<String> mFlowlist, int i) {
            // Allows at most one tag. The source code is chosen by the tag's display name: "门店开卡"
            // gives "1", "小程序开卡" gives "2", any other name or a deselect gives "0".
            mFlowlayout.setMaxSelectCount(1);
            TagAdapter tagAdapter = new TagAdapter<String>(mFlowlist) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView flowText = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    flowText.setText(s);
                    return flowText;
                }
            };
            mFlowlayout.setAdapter(tagAdapter);
            mFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] array = selectPosSet.toArray();
                    Log.e("print", "onSelected: 全部来源");
                    if (array.length > 0) {
                        int select = (int) array[0];
                        String name = Constants.getSourceType().get(select).getName();
                        Log.e("print", "全部来源: ==>" + Constants.getSourceType().get(select).getName());

                        if ("门店开卡".equals(name)) {
                            source = "1";
                        } else if ("小程序开卡".equals(name)) {
                            source = "2";
                        } else {
                            source = "0";
                        }

                    } else {
                        source = "0";
                    }
                }
            });

            // A stored value found in onCreate is shown as already selected. An index of -1 leaves
            // every tag unchecked.
            if (i != -1) {
                int[] cherished = new int[1];
                cherished[0] = i;
                tagAdapter.setSelectedList(cherished);
            }
        }

        /**
         * 充值类型标签流
         */
        private void setupRechargeFlow(TagFlowLayout mFlowlayout, ArrayList<String> mFlowlist, int i) {
            // The tag position indexes Constants.getStatRechargeType, whose id becomes
            // recharge_type. Deselecting sets it to "" so that no top-up type filter is sent.
            mFlowlayout.setMaxSelectCount(1);
            TagAdapter tagAdapter = new TagAdapter<String>(mFlowlist) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView flowText = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    flowText.setText(s);
                    return flowText;
                }
            };
            mFlowlayout.setAdapter(tagAdapter);
            mFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] array = selectPosSet.toArray();
                    Log.e("print", "onSelected: 充值类型");
                    if (array.length > 0) {
                        int select = (int) array[0];
                        recharge_type = Constants.getStatRechargeType().get(select).getId();
                    } else {
                        recharge_type = "";
                        Log.e("print", "onSelected:尚未 充值类型");
                    }
                }
            });

            if (i != -1) {
                int[] cherished = new int[1];
                cherished[0] = i;
                tagAdapter.setSelectedList(cherished);
            }
        }

        /**
         * 支付方式标签流
         */
        private void setupPaytypeFlow(TagFlowLayout mFlowlayout, ArrayList<String> mFlowlist, int i) {
            // The tag position indexes Constants.getStatPaytype, whose id becomes paytype.
            // Deselecting sets it to "" so that no payment filter is sent.
            mFlowlayout.setMaxSelectCount(1);
            TagAdapter tagAdapter = new TagAdapter<String>(mFlowlist) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView flowText = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    flowText.setText(s);
                    return flowText;
                }
            };
            mFlowlayout.setAdapter(tagAdapter);
            mFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] array = selectPosSet.toArray();
                    Log.e("print", "onSelected: 支付方式");
                    if (array.length > 0) {
                        int select = (int) array[0];
                        paytype = Constants.getStatPaytype().get(select).getId();
                        Log.e("print", "支付方式: ==>" + Constants.getStatPaytype().get(select).getName());
                    } else {
                        paytype = "";
                        Log.e("print", "onSelected:尚未 支付方式");
                    }
                }
            });

            if (i != -1) {
                int[] cherished = new int[1];
                cherished[0] = i;
                tagAdapter.setSelectedList(cherished);
            }
        }

        /**
         * 会员卡模板标签流
         */
        private void setupModelFlow(TagFlowLayout mFlowlayout, ArrayList<String> mFlowlist, int i) {
            // The tag position indexes models directly, relying on the names having been built in
            // that same order in onCreate. Deselecting sets model_id to "".
            mFlowlayout.setMaxSelectCount(1);
            TagAdapter tagAdapter = new TagAdapter<String>(mFlowlist) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView flowText = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    flowText.setText(s);
                    return flowText;
                }
            };
            mFlowlayout.setAdapter(tagAdapter);
            mFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] array = selectPosSet.toArray();
                    Log.e("print", "onSelected: 会员卡模板");
                    if (array.length > 0) {
                        int select = (int) array[0];
                        model_id = models.get(select).getId();
                        Log.e("print", "会员卡模板: ==>" + models.get(select).getName());
                    } else {
                        model_id = "";
                        Log.e("print", "onSelected:尚未 会员卡模板");
                    }
                }
            });

            if (i != -1) {
                int[] cherished = new int[1];
                cherished[0] = i;
                tagAdapter.setSelectedList(cherished);
            }
        }

        /**
         * 收银员标签流
         */
        private void setupManagerFlow(TagFlowLayout mFlowlayout, ArrayList<String> mFlowlist, int i) {
            // The tag position indexes newManagerLis, whose id becomes manager_id. Deselecting
            // sets it to "" so that no cashier filter is sent.
            mFlowlayout.setMaxSelectCount(1);
            TagAdapter tagAdapter = new TagAdapter<String>(mFlowlist) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView flowText = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    flowText.setText(s);
                    return flowText;
                }
            };
            mFlowlayout.setAdapter(tagAdapter);
            mFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] array = selectPosSet.toArray();
                    Log.e("print", "onSelected: 收银员");
                    if (array.length > 0) {
                        int select = (int) array[0];
                        manager_id = (newManagerLis).get(select).getId();
                        Log.e("print", "收银员: ==>" + (newManagerLis).get(select).getTruename());
                    } else {
                        manager_id = "";
                        Log.e("print", "onSelected:尚未 收银员");
                    }
                }
            });

            if (i != -1) {
                int[] cherished = new int[1];
                cherished[0] = i;
                tagAdapter.setSelectedList(cherished);
            }
        }

        @Override
        protected int getImplLayoutId() {
            // Layout inflated into the drawer. It holds the five sections and the reset and
            // confirm buttons looked up in onCreate.
            return com.calmeno.clb.R.layout.filter_layout;
        }
    }



}
