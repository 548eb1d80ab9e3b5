/*
 * Shows a paged list of count-card refund records for a date range, and optionally for a chosen
 * store, with a total amount above the list. initData fills the default dates, sets up the list
 * and triggers an auto refresh. Every refresh or filter change ends in getData, which builds
 * request parameters from the date views and query_shop and hands them to the presenter. The
 * presenter answers through showCardCiRefundList, which parses the JSON and either replaces the
 * adapter's rows for page 1 or appends later pages. indexs, nowNum and pageNumber are shared by
 * getData, the load-more listener and the result handler to drive paging.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.calmeno.clb.di.component.DaggerNewTabStatMemberCiCardReturnComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStatMemberCiCardReturnContract;
import com.calmeno.clb.mvp.model.entity.DetailsListBean;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatCiCardReturnEntity;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCiCardReturnPresenter;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the contract's View so the injected presenter can push results back through
 * showCardCiRefundList and the message and launch callbacks.
 */
public class NewTabStatMemberCiCardReturnActivity extends BaseActivity<NewTabStatMemberCiCardReturnPresenter> implements NewTabStatMemberCiCardReturnContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(R.id.tv_amounts)
    TextView tvAmounts;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_store_query)
    TextView tvStoreQuery;

    /**
     * Created in initRecyclerView; showCardCiRefundList returns early while it is still null.
     */
    NewTabStatMemberCiCardReturnAdapter mAdapter;

    private boolean isFirstEnter = true;
    /**
     * Size of the last page received; the load-more listener compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current page number, starting at 1; getData overwrites it with the requested page, and
     * showCardCiRefundList reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; any page shorter than this marks the end of the list.
     */
    private int pageNumber = 10;

    /**
     * Built on the first store click and reused afterwards.
     */
    CustomSingleTopPopup shopPopuView;
    /**
     * Selected store id sent as shopid; while it is empty, getData sends no shopid at all.
     */
    String query_shop = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the View and injects it, which is how
        // mPresenter gets set.
        DaggerNewTabStatMemberCiCardReturnComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_tab_stat_member_ci_card_return;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("退卡记录");

        // The date views hold the filter state: getData reads their text back as begin and end, so
        // whatever is shown here is what gets queried.
        tvStartTime.setText(TimeUtils.getFirstDate());
        tvEndTime.setText(TimeUtils.getCurrentDate());

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        // initRecyclerView calls autoRefresh, whose onRefresh loads page 1.
        initRecyclerView();

        initQueryShop();
    }

    public void initQueryShop() {
        // The store switcher appears only when the version check for "5" passes and the user has
        // isoriginaladmin "1" and parentid "0"; in every other case it stays hidden and query_shop
        // stays empty.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"})) {
            if (UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
                //显示切换店铺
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

    /**
     * If the popup is already showing, only its preselection is updated to query_shop and the
     * method returns.
     */
    public void showStoreQuery(View view) {
        if (null != shopPopuView && shopPopuView.isShow()) {
            shopPopuView.setDuf(query_shop);
            return;
        }
        ArrayList<DialogSelete> list = new ArrayList<>();
        // The user's own store has id "", so picking it clears the shopid filter; the "全部店铺" entry
        // carries "-999", which getData sends as shopid.
        list.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
        list.add(new DialogSelete("-999", "全部店铺"));
        // The popup and its choice list are created once; later calls build a new list that is
        // never handed to the existing popup.
        if (null == shopPopuView) {
            shopPopuView = (CustomSingleTopPopup) new XPopup.Builder(getContext())
                    .atView(view)
                    .hasShadowBg(true)
                    .asCustom(new CustomSingleTopPopup(getContext(), list));
        }
        shopPopuView.show();
        // The selection callback is set again on every show; choosing an entry stores its id,
        // shows its title and auto-refreshes, which reloads page 1 with the new shopid.
        shopPopuView.setCustomPartShadow(new CustomSingleTopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String id, String title) {
                query_shop = id;
                tvStoreQuery.setText(title);
                refreshLayout.autoRefresh();
            }
        });
        shopPopuView.setDuf(query_shop);
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh header is closed after 300 ms whether or not the request has
                // answered; the rows are updated later by showCardCiRefundList.
                refreshLayout.finishRefresh(300);
                // Every pull or autoRefresh restarts at page 1, so its result replaces the list.
                getData(1);
            }
        });
        refreshLayout.autoRefresh();

        List<StatCiCardReturnEntity.ListsBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewTabStatMemberCiCardReturnAdapter(list));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, RecyclerView.VERTICAL, AppUtils.dip2px(this, 1.0f), R.color.new_rv_line_color));
        // Shown by the adapter whenever the list has no rows; tapping it reloads page 1.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // If the last page held fewer rows than pageNumber (for example 7 of 10), nothing more
            // exists and the footer is ended. After a full page of 10, indexs goes from 1 to 2 and
            // page 2 is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting moves the request out of the adapter's load-more callback and runs it on
                // a later pass of the main thread.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        // Tapping a row's main view opens StatCardOpenDetailsActivity with label/value pairs
        // passed as the "list" extra.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.main) {
                StatCiCardReturnEntity.ListsBean entity = (StatCiCardReturnEntity.ListsBean) adapter.getItem(position);
                Intent intent = new Intent(this, StatCardOpenDetailsActivity.class);
                ArrayList<DetailsListBean> detailsListBeans = new ArrayList<>();
                detailsListBeans.add(new DetailsListBean("会员卡名称", entity.getModel_name()));
                detailsListBeans.add(new DetailsListBean("会员姓名", entity.getName()));
                detailsListBeans.add(new DetailsListBean("手机号码", entity.getPhone()));
                detailsListBeans.add(new DetailsListBean("退款金额", entity.getRefund_amount()));
                // refund_type "1" to "4" map to cash, Alipay, WeChat and other; an empty or
                // unrecognised value adds no payment-method row.
                if (!TextUtils.isEmpty(entity.getRefund_type())) {
                    if (entity.getRefund_type().equals("1")) {
                        detailsListBeans.add(new DetailsListBean("支付方式", "现金"));
                    } else if (entity.getRefund_type().equals("2")) {
                        detailsListBeans.add(new DetailsListBean("支付方式", "支付宝"));
                    } else if (entity.getRefund_type().equals("3")) {
                        detailsListBeans.add(new DetailsListBean("支付方式", "微信"));
                    } else if (entity.getRefund_type().equals("4")) {
                        detailsListBeans.add(new DetailsListBean("支付方式", "其他"));
                    }
                }
                detailsListBeans.add(new DetailsListBean("收银员", entity.getManager_name()));
                // A non-empty inputtime must hold a numeric string here, since Long.valueOf throws
                // NumberFormatException on anything else; an empty one shows an empty time.
                detailsListBeans.add(new DetailsListBean("退卡时间", TextUtils.isEmpty(entity.getInputtime()) ? "" : TimeUtils.getTimeStrDate3(Long.valueOf(entity.getInputtime()))));
                intent.putExtra("list", detailsListBeans);
                startActivity(intent);
            }
        });
    }

    /**
     * Records index as the current page, then sends act, p (the page), rollpage (the page size)
     * and, only when they are non-empty, begin, end and shopid. With both dates cleared the
     * request carries no date bounds. Nothing is sent while mPresenter is null.
     */
    private void getData(int index) {
        indexs = index;
        if (null != mPresenter) {
            HashMap<String, String> param = new HashMap<>();
            param.put("act", "card_ci_refund_list");
            param.put("p", indexs + "");
            param.put("rollpage", pageNumber + "");
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                param.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                param.put("end", tvEndTime.getText().toString());
            }
            if (!TextUtils.isEmpty(query_shop)) {
                param.put("shopid", query_shop);
            }
            mPresenter.getCardCiRefundList(AppUtils.getHashMapData(param));
        }
    }

    /**
     * An empty json counts as an empty page; otherwise Gson parses it into StatCiCardReturnEntity,
     * whose lists become the page.
     */
    @Override
    public void showCardCiRefundList(String json) {
        if (null == mAdapter)
            return;
        List<StatCiCardReturnEntity.ListsBean> resultList = new ArrayList<>();
        StatCiCardReturnEntity entity = null;
        if (TextUtils.isEmpty(json)) {
            resultList.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:次卡开卡" + json);
            Gson gson = new Gson();
            entity = gson.fromJson(json, new TypeToken<StatCiCardReturnEntity>() {
            }.getType());
            // Assumes the parsed entity has a lists array; size() is called on it without a null
            // check.
            if (entity.getLists().size() > 0) {
                resultList = entity.getLists();
            } else {
                resultList.clear();
            }
        }
        if (null != entity) {
            // The total changes only when json was non-empty, so an empty response leaves the
            // previous figure in place.
            tvAmounts.setText(entity.getTotal());
        }
        // nowNum drives the next load-more decision.
        nowNum = resultList.size();
        // Page 1 replaces the rows. A full page of 10 keeps load-more open, while any other size
        // (say 4) ends it. An empty first page clears the list so the empty view shows.
        if (indexs == 1) {
            if (nowNum > 0) {
                Log.e("print", "showData: " + resultList.size());
                mAdapter.setNewData(resultList);
                if (resultList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(resultList);
            }
        } else {
            // Later pages are appended; an empty page, or one shorter than pageNumber, ends
            // load-more.
            if (nowNum > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(resultList);
                if (resultList.size() != pageNumber) {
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
    public void showMessage(String message) {
        // A null message fails the check; otherwise it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails the check before the start is delegated to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler through the ViewBinding class.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_qingchu, R.id.tv_selete_type, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qingchu:
                // Clearing both dates and refreshing reloads page 1 with no begin or end
                // parameters; the clear icon is then hidden.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_end_time:
                // After a new end date is picked, the list reloads only if a start date is also
                // set, and the range label switches to "时间段".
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
            case R.id.tv_selete_type:
                // A preset rewrites both date views before the refresh; a title not matched below
                // changes only the label and then refreshes with the existing dates.
                DialogUtil.showPadMultipleChoice(this, view, false, 1, Constants.getTimeSeleteType(), tvSeleteType.getText().toString(), 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String selectedId, String selectedTitle) {
                        tvSeleteType.setText(selectedTitle);
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (selectedTitle.equals("今日")) {
                            tvStartTime.setText(TimeUtils.getCurrentDate());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }
                        // "本周" sets the start to the day from TimeUtils.getFirstDayOfWeek and
                        // the end to the day from TimeUtils.getLastDayOfWeek, as yyyy-MM-dd.
                        if (selectedTitle.equals("本周")) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = new Date(System.currentTimeMillis());
                            format.format(date);
                            tvStartTime.setText(format.format(TimeUtils.getFirstDayOfWeek(date)));
                            tvEndTime.setText(format.format(TimeUtils.getLastDayOfWeek(date).getTime()));
                        }
                        if (selectedTitle.equals("本月")) {
                            tvStartTime.setText(TimeUtils.getFirstDate());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }
                        if (selectedTitle.equals("本年")) {
                            tvStartTime.setText(TimeUtils.getCurrYearFirst());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }
                        if (null != refreshLayout)
                            refreshLayout.autoRefresh();
                    }
                }, 250, 0);
                break;
            case R.id.tv_start_time:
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
        }
    }

    /**
     * Binds each refund row. The row's main view is registered as a child click so that the
     * activity's item-child listener can open the details.
     */
    private class NewTabStatMemberCiCardReturnAdapter extends BaseQuickAdapter<StatCiCardReturnEntity.ListsBean, BaseViewHolder> {
        public NewTabStatMemberCiCardReturnAdapter(List<StatCiCardReturnEntity.ListsBean> data) {
            super(R.layout.newtab_stat_membercicard_return_phone_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatCiCardReturnEntity.ListsBean item) {
            helper.addOnClickListener(R.id.main);
            TextView tvIsnew = helper.getView(R.id.tv_isnew);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvAmount = helper.getView(R.id.tv_amount);
            TextView tvInputtime = helper.getView(R.id.tv_inputtime);

            // The title reads as the card model name followed by the member name in parentheses.
            tvName.setText(item.getModel_name() + "(" + item.getName() + ")");

            tvAmount.setText(item.getRefund_amount());
            AppUtils.setTypeface(mContext, tvAmount);

            // The time line is written only when inputtime is non-empty, as the getTimeStrDate3
            // text joined to the cashier name with "|"; otherwise it is cleared.
            if (!TextUtils.isEmpty(item.getInputtime())) {
                tvInputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())) + "|" + item.getManager_name());
            } else {
                tvInputtime.setText("");
            }
        }
    }
}
