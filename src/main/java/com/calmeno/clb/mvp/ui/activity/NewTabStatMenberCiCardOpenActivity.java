/*
 * Shows a paged list of card recharge and card-opening records, with totals, for a date range and
 * optional filters. getData builds a "card_ci_recharge_list" request from the current filter
 * fields and hands it to the presenter. The JSON reply comes back through showCardCiRechargeList,
 * which replaces the adapter data for page 1 and appends it for later pages. The manager and
 * template lists are fetched once at startup and kept in fields. Each filter drawer reads those
 * lists when it is created, and its tag listeners write the chosen ids back into the activity's
 * filter fields for the next request.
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
import com.calmeno.clb.di.component.DaggerNewTabStatMenberCiCardOpenComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStatMenberCiCardOpenContract;
import com.calmeno.clb.mvp.model.entity.DetailsListBean;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.StatCiCardOpenEntity;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCiCardOpenPresenter;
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
 * Acts as the view side of the contract: the presenter calls back with raw JSON strings, while
 * paging and filter state live here in plain fields.
 */
public class NewTabStatMenberCiCardOpenActivity extends BaseActivity<NewTabStatMenberCiCardOpenPresenter> implements NewTabStatMenberCiCardOpenContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(com.calmeno.clb.R.id.tv_member_count)
    TextView tvMemberCount;
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(com.calmeno.clb.R.id.tv_amounts)
    TextView tvAmounts;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initRecyclerView and null before that, which showCardCiRechargeList checks before
     * touching it.
     */
    NewTabStatMenberCiCardOpenAdapter mAdapter;
    /**
     * Built on the first tap of the shop switcher and reused for later taps.
     */
    CustomSingleTopPopup shopPopuView;
    private boolean isFirstEnter = true;
    /**
     * Holds the size of the last page received; with pageNumber at 10, a full page of 10 lets the
     * load-more listener ask for the next page, and anything shorter ends paging.
     */
    private int nowNum = 0; //确定是否可以加载更多或停止加载
    /**
     * One-based page number of the latest request; getData overwrites it and the load-more
     * listener increments it.
     */
    private int indexs = 1;
    /**
     * Sent as "rollpage" and also used as the threshold that tells a full page from the last one.
     */
    private int pageNumber = 10;
    /**
     * An empty value means getData sends no "shopid" key; the "all shops" option stores "-999",
     * which is sent as is.
     */
    String query_shop = "";
    /**
     * These three ids are written by the filter drawer's tag listeners; an empty value leaves its
     * key out of the request.
     */
    String paytype = "";
    String manager_id = "";
    String model_id = "";
    /**
     * Always sent with the request; "0" is the default, and the source tags set "1" or "2".
     */
    String source = "0";
    /**
     * Replaced by showManagerList; the drawer's cashier tags are built from this list in order, so
     * a tag position is also an index into it.
     */
    ArrayList<NewManagerLis> newManagerLis = new ArrayList<>();
    /**
     * Replaced by showCardCiModelList; tag positions in the drawer's template section index into
     * this list.
     */
    ArrayList<MemberCiCardTemplate> models = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter through the generated Dagger component; the request methods skip
        // their call while mPresenter is still null.
        DaggerNewTabStatMenberCiCardOpenComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity inflates this layout, and the view bindings above are filled before
        // initData runs.
        return com.calmeno.clb.R.layout.activity_new_tab_stat_menber_ci_card_open;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("充值/开卡");
        // The default range runs from the value of getFirstDate to today; both texts are set
        // before initRecyclerView starts the first refresh, so the first request already carries
        // "begin" and "end".
        tvStartTime.setText(TimeUtils.getFirstDate());
        tvEndTime.setText(TimeUtils.getCurrentDate());
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("筛选");
        // A new FilterCardPopup is made on each tap, so its onCreate reads the manager list,
        // template list and filter values as they stand at that moment.
        navRight.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .popupPosition(PopupPosition.Right) //右边
                    .asCustom(new FilterCardPopup(this))
                    .show();
        });
        initRecyclerView();
        // The manager and template replies only feed the filter drawer, so the list does not wait
        // for them; if the drawer opens before they arrive, those two sections have no tags.
        getManagerList();
        getCardCiModelList();
        initQueryShop();
    }

    /**
     * 大boss登陆账号，可查名下所有的店铺
     */
    public void initQueryShop() {
        // The shop switcher is shown only when the permission check with "5" passes and the user
        // has isoriginaladmin "1" and parentid "0"; otherwise it stays hidden and query_shop stays
        // empty, so no "shopid" is ever sent.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"})) {
            if (UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
                tvStoreQuery.setVisibility(View.VISIBLE);
                tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
                tvStoreQuery.setOnClickListener(v -> {
                    showStoreQuery(tvStoreQuery);
                });
            } else {
                tvStoreQuery.setVisibility(View.GONE);
            }
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    public void showStoreQuery(View v) {
        // A tap while the popup is already showing only re-marks the current choice in it and
        // returns.
        if (shopPopuView != null && shopPopuView.isShow()) {
            shopPopuView.setDuf(query_shop);
            return;
        }
        // The first option's id is empty, so picking the user's own shop clears query_shop and
        // getData drops the "shopid" key; the second option's id is "-999".
        ArrayList<DialogSelete> list = new ArrayList<>();
        list.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
        list.add(new DialogSelete("-999", "全部店铺"));
        if (shopPopuView == null) {
            shopPopuView = (CustomSingleTopPopup) new XPopup.Builder(getContext())
                    .atView(v)  // 依附于所点击的View
                    .hasShadowBg(true).asCustom(new CustomSingleTopPopup(getContext(), list));
        }
        shopPopuView.show();
        // The listener is set again on every show and replaces the earlier one; a choice stores
        // the id, updates the label and calls autoRefresh, whose onRefresh reloads from page 1.
        shopPopuView.setCustomPartShadow(new CustomSingleTopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String id, String name) {
                query_shop = id;
                tvStoreQuery.setText(name);
                refreshLayout.autoRefresh();
            }
        });
        // Called after show so the popup marks the option whose id equals query_shop.
        shopPopuView.setDuf(query_shop);

    }

    public void getManagerList() {
        if (mPresenter != null) {
            //管理员
            HashMap<String, String> m = new HashMap();
            // One request for page 1 with a page size of 1000 is meant to bring in the whole
            // manager list for the cashier filter.
            m.put("act", "manager_list");
            m.put("p", "1");
            m.put("rollpage", "1000");
            mPresenter.getManagerList(AppUtils.getHashMapData(m));
        }
    }

    /**
     * 获取卡次模板
     */
    public void getCardCiModelList() {
        if (mPresenter != null) {
            HashMap<String, String> m = new HashMap();
            // Templates are fetched as page 1 with a page size of 100.
            m.put("act", "card_ci_model_list");
            m.put("p", "1");
            m.put("rollpage", "100");
            mPresenter.getCardCiModelList(AppUtils.getHashMapData(m));
        }
    }

    private void initRecyclerView() {
        // onRefresh is the reload path for pull-down and autoRefresh; it closes the header after
        // 300 ms, whenever the reply arrives, and requests page 1.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            // This load-more hook of the refresh layout stays empty; paging is driven by the
            // adapter's load-more listener set further down.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

        });
        // autoRefresh is called before the adapter is assigned; a reply that reaches
        // showCardCiRechargeList while mAdapter is null is ignored by its guard.
        refreshLayout.autoRefresh();
        List<StatCiCardOpenEntity.ListsBean> q = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, and the empty view set below is shown while it
        // has no rows.
        recyclerview.setAdapter(mAdapter = new NewTabStatMenberCiCardOpenAdapter(q));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this,
                LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 1), com.calmeno.clb.R.color.new_rv_line_color));
        // The empty view is made visible here and reloads page 1 when tapped.
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener((v) -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // Example: page 1 returns 10 rows, so nowNum is 10; scrolling to the end raises indexs to
        // 2 and requests page 2; if that page returns 4 rows, nowNum becomes 4 and the next
        // trigger calls loadMoreEnd.
        mAdapter.setOnLoadMoreListener(() -> {
            //每页的个数不够
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                            getData(indexs);
                        }
                        , 0);
            }
        }, recyclerview);
        // Only clicks on the row's "main" view arrive here, because convert registers that id; the
        // handler turns the record into label and value rows for the detail screen.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case com.calmeno.clb.R.id.main: {
                    StatCiCardOpenEntity.ListsBean item = (StatCiCardOpenEntity.ListsBean) adapter.getItem(position);
                    Intent intent = new Intent(this, StatCardOpenDetailsActivity.class);
                    ArrayList<DetailsListBean> list = new ArrayList<>();
                    list.add(new DetailsListBean("次卡名称", item.getModel_name()));
                    list.add(new DetailsListBean("可用项目", item.getProduct_name()));
                    list.add(new DetailsListBean("会员名称", item.getName()));
                    list.add(new DetailsListBean("手机号码", item.getPhone()));
                    list.add(new DetailsListBean("所属店铺", item.getShop_name()));
                    list.add(new DetailsListBean("实付金额", item.getPay_amount()));
                    // Pay type codes "1" to "6" each add a payment row with a fixed label; an
                    // empty or unknown code adds no payment row at all.
                    if (!TextUtils.isEmpty(item.getPay_type())) {
                        if (item.getPay_type().equals("1")) {
                            list.add(new DetailsListBean("支付方式", "支付宝"));
                        } else if (item.getPay_type().equals("2")) {
                            list.add(new DetailsListBean("支付方式", "微信"));
                        } else if (item.getPay_type().equals("3")) {
                            list.add(new DetailsListBean("支付方式", "现金"));
                        } else if (item.getPay_type().equals("4")) {
                            list.add(new DetailsListBean("支付方式", "宠付宝"));
                        } else if (item.getPay_type().equals("5")) {
                            list.add(new DetailsListBean("支付方式", "pos机"));
                        } else if (item.getPay_type().equals("6")) {
                            list.add(new DetailsListBean("支付方式", "其他"));
                        }
                    }
                    list.add(new DetailsListBean("收银员", item.getManager_name()));
                    // Long.valueOf throws on a non-numeric inputtime; like the list
                    // row, an empty value is not parsed here.
                    list.add(new DetailsListBean("开卡时间", TextUtils.isEmpty(item.getInputtime()) ? "" : TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime()))));
                    // The rows travel as the "list" extra, and StatCardOpenDetailsActivity renders
                    // them in this order.
                    intent.putExtra("list", list);
                    startActivity(intent);
                    break;
                }
            }
        });

    }

    private void getData(int p) {
        // Storing p in indexs means a refresh resets paging to page 1 even after several pages
        // were loaded.
        indexs = p;
        if (mPresenter != null) {
            HashMap<String, String> m = new HashMap();
            m.put("act", "card_ci_recharge_list");
            m.put("p", indexs + "");
            m.put("rollpage", pageNumber + "");
            m.put("source", source + "");
            // Dates come from the visible text views, so after the clear icon empties them the
            // request carries neither "begin" nor "end".
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                m.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                m.put("end", tvEndTime.getText().toString());
            }
            if (!TextUtils.isEmpty(paytype)) {
                m.put("paytype", paytype + "");
            }
            if (!TextUtils.isEmpty(manager_id)) {
                m.put("manager_id", manager_id + "");
            }
            if (!TextUtils.isEmpty(model_id)) {
                m.put("model_id", model_id + "");
            }
            if (!TextUtils.isEmpty(query_shop)) {
                m.put("shopid", query_shop);
            }
            // The reply comes back through showCardCiRechargeList, which reads indexs to choose
            // between replacing and appending.
            mPresenter.getCardCiRechargeList(AppUtils.getHashMapData(m));
        }

    }

    @Override
    public void showManagerList(String data) {
        // An empty reply leaves an empty list, so the drawer's cashier section then shows no tags.
        if (TextUtils.isEmpty(data)) {
            newManagerLis = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + data);
            String str = data;
            Gson gson = new Gson();
            // Gson keeps the JSON array order, which keeps drawer tag positions lined up with this
            // list.
            newManagerLis = gson.fromJson(str, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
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
        finish();
    }


    /**
     * Both loading callbacks do nothing; the only progress shown is the refresh header.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCardCiRechargeList(String data) {
        // Guards against a reply that arrives before initRecyclerView has created the adapter.
        if (mAdapter == null) {
            return;
        }
        List<StatCiCardOpenEntity.ListsBean> p = new ArrayList<>();
        StatCiCardOpenEntity statCiCardOpenEntity = null;
        // For an empty reply the entity stays null, so the totals keep their previous text while
        // the rows are cleared or left as they are.
        if (TextUtils.isEmpty(data)) {
            p.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:次卡开卡" + data);
            String str = data;
            Gson gson = new Gson();
            statCiCardOpenEntity = gson.fromJson(str, new TypeToken<StatCiCardOpenEntity>() {
            }.getType());
            if (statCiCardOpenEntity.getLists().size() > 0) {
                p = statCiCardOpenEntity.getLists();
            } else {
                p.clear();
            }
        }
        // Totals are taken from every reply that parses, including later pages, so they follow the
        // latest response.
        if (statCiCardOpenEntity != null) {
            tvAmounts.setText(statCiCardOpenEntity.getTotal());
            tvMemberCount.setText(statCiCardOpenEntity.getMember_count());
        }
        // nowNum is read by the load-more listener to decide whether another page may exist.
        nowNum = p.size();
        // Page 1 replaces the rows; 10 rows call loadMoreComplete so paging can go on, while 7
        // rows call loadMoreEnd at once; an empty page 1 ends paging and shows the empty view.
        if (indexs == 1) {
            if (p.size() > 0) {
                Log.e("print", "showData: " + p.size());
                mAdapter.setNewData(p);
                if (p.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(p);
            }
        } else {
            // Later pages are appended; a short page is appended and then ends paging, and an
            // empty page only ends it.
            if (p.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(p);
                if (p.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    @Override
    public void showCardCiModelList(String data) {
        // An empty reply clears the templates, which leaves the drawer's template section without
        // tags.
        if (TextUtils.isEmpty(data)) {
            models = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版模板列表" + data);
            String str = data;
            Gson gson = new Gson();
            models = gson.fromJson(str, new TypeToken<ArrayList<MemberCiCardTemplate>>() {
            }.getType());
        }
    }

    /**
     * Binds one record per row in the row layout and shows template name, member, counts, paid
     * amount, time and cashier.
     */
    class NewTabStatMenberCiCardOpenAdapter extends BaseQuickAdapter<StatCiCardOpenEntity.ListsBean, BaseViewHolder> {
        public NewTabStatMenberCiCardOpenAdapter(List<StatCiCardOpenEntity.ListsBean> p) {
            super(com.calmeno.clb.R.layout.newtab_stat_membercicard_open_phone_item, p);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatCiCardOpenEntity.ListsBean item) {
            // Registers the row's "main" view so taps reach the item child click listener set in
            // initRecyclerView.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            TextView tvIsNew = helper.getView(com.calmeno.clb.R.id.tv_isnew);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvAmount = helper.getView(R.id.tv_amount);
            TextView tvInputTime = helper.getView(com.calmeno.clb.R.id.tv_inputtime);
            TextView tvCounts = helper.getView(com.calmeno.clb.R.id.tv_counts);
            // The title joins template name and member name in parentheses, and the counts line
            // puts the bought count and the gift count side by side.
            tvName.setText(item.getModel_name() + "(" + item.getName() + ")");
            tvCounts.setText("买" + item.getCounts() + "次送" + item.getGift_counts() + "次");
            tvAmount.setText(item.getPay_amount());
            // Applies the app's own typeface to the amount text.
            AppUtils.setTypeface(mContext, tvAmount);
            // The time line is only set when inputtime is present; otherwise it is left
            // empty.
            if (!TextUtils.isEmpty(item.getInputtime())) {
                tvInputTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())) + "|" + item.getManager_name());
            } else {
                tvInputTime.setText("");
            }
        }
    }

    /**
     * ButterKnife binds these four views to this handler once the layout is bound.
     */
    @OnClick({R.id.iv_qingchu, R.id.tv_end_time, com.calmeno.clb.R.id.tv_selete_type, R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing empties both dates, so the refresh that follows sends neither date key; the
            // clear icon hides until a date is set again.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_end_time: {
                // The picker writes the chosen date into tvEndTime; the list refreshes only when
                // the start date is also set, and the period label then switches to the
                // custom-range label.
                TimeUtils.showNewTime(this, tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                            tvSeleteType.setText("时间段");
                        }
                    }
                });
                break;
            }
            case R.id.tv_start_time: {
                // Mirror of the end-date case: the list refreshes only when an end date is already
                // present.
                TimeUtils.showNewTime(this, tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                            tvSeleteType.setText("时间段");
                        }
                    }
                });
                break;
            }
            case com.calmeno.clb.R.id.tv_selete_type:
                // The options come from Constants.getTimeSeleteType and the current label is
                // passed in; four titles set the dates, and any other title only changes the label
                // and then refreshes with the dates unchanged.
                DialogUtil.showPadMultipleChoice(this, view, false, 1, Constants.getTimeSeleteType(), tvSeleteType.getText().toString(), 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String title) {
                        tvSeleteType.setText(title);
                        // For today both ends are set to the current date, so begin and end are
                        // equal.
                        if (title.equals("今日")) {
                            tvStartTime.setText(TimeUtils.getCurrentDate());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }
                        if (title.equals("本周")) {
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                            Date date = new Date(System.currentTimeMillis());
                            String preMonday = df.format(date); //当前日期
                            // "本周" runs from Monday to the last day of this week; preMonday is
                            // computed but never shown.
                            tvStartTime.setText(df.format(TimeUtils.getFirstDayOfWeek(date)));
                            tvEndTime.setText(df.format(TimeUtils.getLastDayOfWeek(date).getTime()));
                        }
                        // For the current month the range runs from the value of getFirstDate to
                        // today, the same as the screen's default range.
                        if (title.equals("本月")) {
                            tvStartTime.setText(TimeUtils.getFirstDate());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }
                        // For the current year the range runs from the value of getCurrYearFirst
                        // to today.
                        if (title.equals("本年")) {
                            tvStartTime.setText(TimeUtils.getCurrYearFirst());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                        // The clear icon is shown after every choice, since both date texts hold
                        // values now.
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                }, 250, 0);
                break;
        }
    }


    /**
     * A right-side drawer with four single-choice sections: source, pay type, card template and
     * cashier. Its tag listeners write straight into the activity's filter fields, so a choice is
     * in place for any later request, and confirm just runs it at once.
     */
    private class FilterCardPopup extends DrawerPopupView {


        CheckBox cbPaytype, cbMemberCard, cbShouyin, cbSource;
        TextView tvResetEnd, tvConfirmEnd;

        RelativeLayout rlMemberCard, rlPaytype, rlShouyin, rlSource;
        TagFlowLayout flowlayoutMemberCard, flowlayoutPaytype, flowlayoutShouyin, flowlayoutSource;


        public FilterCardPopup(Context context) {
            super(context);
        }


        @Override
        protected void onCreate() {
            // super.onCreate has the layout from getImplLayoutId ready, and only then can the
            // findViewById calls below find their views.
            super.onCreate();

            cbSource = findViewById(com.calmeno.clb.R.id.cb_source);
            rlSource = findViewById(com.calmeno.clb.R.id.rl_source);
            flowlayoutSource = findViewById(com.calmeno.clb.R.id.flowlayout_source);
            ArrayList<String> sources = new ArrayList<>();

            // The source row is toggled from rl_source, like the other
            // three sections.
            rlSource.setOnClickListener(v -> {
                cbSource.setChecked(!cbSource.isChecked());
            });
            // Each section's checkbox shows or hides its tag row, and tapping the whole row
            // toggles the checkbox.
            cbSource.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        flowlayoutSource.setVisibility(VISIBLE);
                    } else {
                        flowlayoutSource.setVisibility(GONE);
                    }
                }
            });

            // Source labels come from Constants.getSourceType; the preselected index is the first
            // entry whose id equals source, and -1 marks no tag.
            for (int i = 0; i < Constants.getSourceType().size(); i++) {
                sources.add(Constants.getSourceType().get(i).getName());
            }
            int s = -1;
            for (int i = 0; i < Constants.getSourceType().size(); i++) {
                if (Constants.getSourceType().get(i).getId().equals(source)) {
                    s = i;
                    break;
                }
            }
            conf2(flowlayoutSource, sources, s);



            //支付方式
            cbPaytype = findViewById(com.calmeno.clb.R.id.cb_paytype);
            rlPaytype = findViewById(com.calmeno.clb.R.id.rl_paytype);
            flowlayoutPaytype = findViewById(com.calmeno.clb.R.id.flowlayout_paytype);
            ArrayList<String> paytypes = new ArrayList<>();

            rlPaytype.setOnClickListener(v -> {
                cbPaytype.setChecked(!cbPaytype.isChecked());
            });
            cbPaytype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        flowlayoutPaytype.setVisibility(VISIBLE);
                    } else {
                        flowlayoutPaytype.setVisibility(GONE);
                    }
                }
            });

            // Pay type labels and the preselected index are found the same way, by matching
            // paytype against the ids from Constants.getStatPaytype.
            for (int i = 0; i < Constants.getStatPaytype().size(); i++) {
                paytypes.add(Constants.getStatPaytype().get(i).getName());
            }
            int p = -1;
            for (int i = 0; i < Constants.getStatPaytype().size(); i++) {
                if (Constants.getStatPaytype().get(i).getId().equals(paytype)) {
                    p = i;
                    break;
                }
            }
            conf3(flowlayoutPaytype, paytypes, p);

            //会员卡模板
            cbMemberCard = findViewById(com.calmeno.clb.R.id.cb_member_card);
            rlMemberCard = findViewById(com.calmeno.clb.R.id.rl_member_card);
            flowlayoutMemberCard = findViewById(com.calmeno.clb.R.id.flowlayout_member_card);
            ArrayList<String> memberCard = new ArrayList<>();

            rlMemberCard.setOnClickListener(v -> {
                cbMemberCard.setChecked(!cbMemberCard.isChecked());
            });

            cbMemberCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        flowlayoutMemberCard.setVisibility(VISIBLE);
                    } else {
                        flowlayoutMemberCard.setVisibility(GONE);
                    }
                }
            });

            // Template names are taken from models in list order; when models is empty the section
            // has no tags and m stays -1.
            for (int i = 0; i < models.size(); i++) {
                memberCard.add(models.get(i).getName());
            }
            int m = -1;
            for (int i = 0; i < models.size(); i++) {
                if (models.get(i).getId().equals(model_id)) {
                    m = i;
                    break;
                }
            }
            conf4(flowlayoutMemberCard, memberCard, m);


            //收银人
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
                        flowlayoutShouyin.setVisibility(VISIBLE);
                    } else {
                        flowlayoutShouyin.setVisibility(GONE);
                    }
                }
            });

            // Cashier tags show each manager's true name, and the preselected index matches
            // manager_id against the manager ids.
            for (int i = 0; i < newManagerLis.size(); i++) {
                shouyins.add(newManagerLis.get(i).getTruename());
            }
            int r = -1;
            for (int i = 0; i < newManagerLis.size(); i++) {
                if (newManagerLis.get(i).getId().equals(manager_id)) {
                    r = i;
                    break;
                }
            }

            conf5(flowlayoutShouyin, shouyins, r);

            tvResetEnd = findViewById(com.calmeno.clb.R.id.tv_reset_end);
            tvConfirmEnd = findViewById(com.calmeno.clb.R.id.tv_confirm_end);
            // Reset unchecks every tag and also clears the fields themselves, so the next request
            // sends no pay type, manager or template key, and source goes back to "0".
            tvResetEnd.setOnClickListener(v -> {
                setUnSelect(flowlayoutPaytype);
                setUnSelect(flowlayoutMemberCard);
                setUnSelect(flowlayoutShouyin);
                setUnSelect(flowlayoutSource);
                paytype = "";
                manager_id = "";
                model_id = "";
                source = "0";
            });
            // Confirm closes the drawer and requests page 1 directly, without autoRefresh, so the
            // refresh header is not shown.
            tvConfirmEnd.setOnClickListener(v -> {
                dismiss();
                getData(1);
            });

        }


        /**
         * Walks the adapter's item count and unchecks each child view of the layout as a TagView.
         */
        private void setUnSelect(TagFlowLayout flowlayoutParking) {
            TagAdapter mTagFlowAdapter = flowlayoutParking.getAdapter();
            if (mTagFlowAdapter != null) {
                for (int i = 0; i < mTagFlowAdapter.getCount(); i++) {
                    TagView tagView = (TagView) flowlayoutParking.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }

        /**
         * Sets up the source tags for a single choice; unlike the other sections, the chosen tag
         * is mapped to a code by its label, not by its id.
         */
        private void conf2(TagFlowLayout flowlayout, ArrayList<String> p, int selecte) {
            flowlayout.setMaxSelectCount(1);
            TagAdapter<String> tagAdapter = new TagAdapter<String>(p) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null,
                            false);
                    tv.setText(o);
                    return tv;
                }
            };
            flowlayout.setAdapter(tagAdapter);

            flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

                @Override
                public void onSelected(Set<Integer> selectPosSet) {

                    Object[] o = selectPosSet.toArray();
                    Log.e("print", "onSelected: 全部来源");
                    if (o.length > 0) {
                        // Example: choosing the tag labelled "门店开卡" sets source to "1", "小程序开卡"
                        // sets "2", and any other label or an empty choice sets "0".
                        int pos = (int) o[0];
                        String name = Constants.getSourceType().get(pos).getName();
                        Log.e("print", "全部来源: ==>" + Constants.getSourceType().get(pos).getName());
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
            // A selecte of -1 leaves every tag unchosen, so source keeps its current value until a
            // tag is tapped.
            if (selecte != -1) {
                tagAdapter.setSelectedList(selecte);
            }

        }

        /**
         * Sets up the pay type tags; the chosen position is looked up in Constants.getStatPaytype
         * and its id is stored in paytype, and deselecting clears it.
         */
        private void conf3(TagFlowLayout flowlayout, ArrayList<String> p, int selecte) {
            flowlayout.setMaxSelectCount(1);
            TagAdapter<String> tagAdapter = new TagAdapter<String>(p) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null,
                            false);
                    tv.setText(o);
                    return tv;
                }
            };
            flowlayout.setAdapter(tagAdapter);

            flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

                @Override
                public void onSelected(Set<Integer> selectPosSet) {

                    Object[] o = selectPosSet.toArray();
                    Log.e("print", "onSelected: 支付方式");
                    if (o.length > 0) {
                        int pos = (int) o[0];
                        paytype = Constants.getStatPaytype().get(pos).getId();
                        Log.e("print", "支付方式: ==>" + Constants.getStatPaytype().get(pos).getName());
                    } else {
                        paytype = "";
                        Log.e("print", "onSelected:尚未 支付方式");
                    }

                }

            });
            if (selecte != -1) {
                tagAdapter.setSelectedList(selecte);
            }

        }

        /**
         * Sets up the template tags; position pos is read back from models, which works because
         * the labels were built from models in the same order.
         */
        private void conf4(TagFlowLayout flowlayout, ArrayList<String> p, int selecte) {
            flowlayout.setMaxSelectCount(1);
            TagAdapter<String> tagAdapter = new TagAdapter<String>(p) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null,
                            false);
                    tv.setText(o);
                    return tv;
                }
            };
            flowlayout.setAdapter(tagAdapter);

            flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

                @Override
                public void onSelected(Set<Integer> selectPosSet) {

                    Object[] o = selectPosSet.toArray();
                    Log.e("print", "onSelected: 会员卡模板");
                    if (o.length > 0) {
                        int pos = (int) o[0];
                        model_id = models.get(pos).getId();
                        Log.e("print", "会员卡模板: ==>" + models.get(pos).getName());
                    } else {
                        model_id = "";
                        Log.e("print", "onSelected:尚未 会员卡模板");
                    }

                }

            });
            if (selecte != -1) {
                tagAdapter.setSelectedList(selecte);
            }

        }

        /**
         * Sets up the cashier tags; the chosen position indexes newManagerLis for manager_id, and
         * deselecting sets it to empty.
         */
        private void conf5(TagFlowLayout flowlayout, ArrayList<String> p, int selecte) {
            flowlayout.setMaxSelectCount(1);
            TagAdapter<String> tagAdapter = new TagAdapter<String>(p) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null,
                            false);
                    tv.setText(o);
                    return tv;
                }
            };
            flowlayout.setAdapter(tagAdapter);

            flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

                @Override
                public void onSelected(Set<Integer> selectPosSet) {

                    Object[] o = selectPosSet.toArray();
                    Log.e("print", "onSelected: 收银员");
                    if (o.length > 0) {
                        int pos = (int) o[0];
                        manager_id = newManagerLis.get(pos).getId();
                        Log.e("print", "收银员: ==>" + newManagerLis.get(pos).getTruename());
                    } else {
                        manager_id = "";
                        Log.e("print", "onSelected:尚未 收银员");
                    }

                }

            });
            if (selecte != -1) {
                tagAdapter.setSelectedList(selecte);
            }

        }

        @Override
        protected int getImplLayoutId() {
            // Layout of the drawer content that holds the four sections and the reset and confirm
            // buttons.
            return com.calmeno.clb.R.layout.filter_cika1_layout;
        }


    }
}
