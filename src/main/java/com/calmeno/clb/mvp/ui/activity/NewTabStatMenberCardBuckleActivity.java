/*
 * Shows a paged list of member-card charge and refund records for a date range, with a total
 * amount, and lets the user filter by record type, by date preset and, for qualifying admins, by
 * store. Every filter change calls autoRefresh on the SmartRefreshLayout. Its onRefresh handler
 * calls getData(1), which builds the request map and passes it to the presenter. The presenter
 * answers through showBucklecardRecord, which parses the JSON and either replaces or appends
 * adapter rows. The fields indexs, nowNum, type_id and query_shop are shared by the request
 * builder, the response handler and the adapter's load-more callback, and tapping a row opens a
 * detail screen.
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
import com.calmeno.clb.di.component.DaggerNewTabStatMenberCardBuckleComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStatMenberCardBuckleContract;
import com.calmeno.clb.mvp.model.entity.DetailsListBean;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatCardBuckleEntity;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCardBucklePresenter;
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

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 消费统计- 会员卡
 */
public class NewTabStatMenberCardBuckleActivity extends BaseActivity<NewTabStatMenberCardBucklePresenter> implements NewTabStatMenberCardBuckleContract.View {
    private boolean isFirstEnter = true;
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
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_amounts)
    TextView tvAmounts;

    /**
     * Row count of the most recent response; the load-more callback compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * 1-based page number sent as "p"; getData overwrites it, so every refresh resets it to 1.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage"; a response with exactly this many rows is taken to mean more
     * pages may follow.
     */
    private int pageNumber = 10;
    /**
     * Key picked in the right-hand menu; getData sends type "2" only when this equals "2" and
     * sends "1" for any other value.
     */
    String type_id = "1";
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;
    /**
     * Empty means the user's own shop, and then no shopid is sent; "-999" is the all-shops entry
     * of the store popup.
     */
    String query_shop = "";
    /**
     * Built on first use in showStoreQuery and reused afterwards.
     */
    CustomSingleTopPopup shopPopuView;

    /**
     * Builds the component from the app component and this view, then injects the presenter into
     * mPresenter; until that happens getData sends nothing because it skips a null presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewTabStatMenberCardBuckleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_tab_stat_menber_card_buckle; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("消费流水");

        // The default range runs from TimeUtils.getFirstDate to today, the same dates the "本月"
        // preset sets, so the first request uses that range.
        tvStartTime.setText(TimeUtils.getFirstDate());
        tvEndTime.setText(TimeUtils.getCurrentDate());

        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("线下门店");
        // The right-hand menu picks the record type: the chosen key goes into type_id, its name
        // replaces the button text, and a refresh reloads from page 1.
        navRight.setOnClickListener(v -> {
            DialogUtil.showPadMultipleChoice(this, v, true, 1, Constants.getStatConsumeType(), type_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                @Override
                public void onPadSelete(String type, String name) {
                    type_id = type;

                    navRight.setText(name);
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
            }, 250, 0);
        });

        // initRecyclerView calls autoRefresh, which starts the first load.
        initRecyclerView();

        initQueryShop();
    }

    /**
     * The store filter is shown only when the permission check for "5" passes and the current user
     * has isoriginaladmin "1" and parentid "0"; otherwise query_shop stays empty and no request
     * ever carries shopid.
     */
    public void initQueryShop() {
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname); //全部门店--id传 -999
            tvStoreQuery.setOnClickListener(v -> {
                showStoreQuery(tvStoreQuery);
            });

        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }


    /**
     * If the popup is already showing, only its highlighted entry is re-synced to query_shop.
     * Otherwise it offers the own shop with key "" and all shops with key "-999", and picking one
     * stores the key, shows the name and refreshes.
     */
    public void showStoreQuery(View mView) {
        if (shopPopuView != null && shopPopuView.isShow()) {
            shopPopuView.setDuf(query_shop);
            return;
        }
        ArrayList<DialogSelete> typeList = new ArrayList<>();
        typeList.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
        typeList.add(new DialogSelete("-999", "全部店铺"));
        // The option list reaches the popup only when it is first built; later calls reuse that
        // instance and its original list.
        if (shopPopuView == null) {
            shopPopuView = (CustomSingleTopPopup) new XPopup.Builder(getContext())
                    .atView(mView)
                    .hasShadowBg(true)
                    .asCustom(new CustomSingleTopPopup(getContext(), typeList));
        }
        shopPopuView.show();
        // The listener is set again on every show, so the latest one handles the pick.
        shopPopuView.setCustomPartShadow(new CustomSingleTopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String type, String name) {
                query_shop = type;
                tvStoreQuery.setText(name);
                refreshLayout.autoRefresh();
            }
        });
        shopPopuView.setDuf(query_shop);
    }

    NewTabStatMenberCardBuckleAdapter mAdapter;

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 300 ms whatever the request timing; rows arrive
                // separately through showBucklecardRecord.
                refreshLayout.finishRefresh(300);
                //获取数据
                getData(1);

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // Triggers the first load through onRefresh.
        refreshLayout.autoRefresh();

        List<StatCardBuckleEntity.ListsBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewTabStatMenberCardBuckleAdapter(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, AppUtils.dip2px(this, 1.0f), com.calmeno.clb.R.color.new_rv_line_color));

        View notDataView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View layoutEmpty = notDataView.findViewById(com.calmeno.clb.R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);
        // Tapping the empty view requests page 1 both through the refresh header and by calling
        // getData directly.
        notDataView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(notDataView);

        // Example with pageNumber 10: if the last response had 7 rows, nowNum is 7 and loading
        // ends; if it had 10, indexs goes from 1 to 2 and page 2 is requested. The request is
        // posted so that it runs on a later main-loop pass, not inside the adapter callback.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs += 1;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);

            }
        }, recyclerview);

        // Only taps on the row's main view, registered in convert, open details; the row's fields
        // go as label/value pairs in a serializable list under the "list" extra.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.calmeno.clb.R.id.main) {
                StatCardBuckleEntity.ListsBean listsBean = (StatCardBuckleEntity.ListsBean) adapter.getItem(position);
                Intent intent = new Intent(NewTabStatMenberCardBuckleActivity.this, StatCardOpenDetailsActivity.class);
                List<DetailsListBean> list1 = new ArrayList<>();
                list1.add(new DetailsListBean("会员卡名称", listsBean.getName()));
                list1.add(new DetailsListBean("会员姓名", listsBean.getTruename()));
                list1.add(new DetailsListBean("手机号码", listsBean.getPhone()));
                list1.add(new DetailsListBean("流水金额", listsBean.getPaymoney()));
                list1.add(new DetailsListBean("扣卡店铺", listsBean.getShop_name()));
                list1.add(new DetailsListBean("关联单号", listsBean.getOrdernum()));
                list1.add(new DetailsListBean("收银员", listsBean.getManager_name()));
                // Here a non-empty inputtime must be a numeric string, since Long.valueOf throws
                // NumberFormatException otherwise; empty values are skipped, as in convert.
                list1.add(new DetailsListBean("消费时间", TextUtils.isEmpty(listsBean.getInputtime()) ? "" : TimeUtils.getTimeStrDate3(Long.valueOf(listsBean.getInputtime()))));
                intent.putExtra("list", (Serializable) list1);
                startActivity(intent);
            }
        });
    }


    /**
     * Stores the page in indexs before the presenter check, so the response handler knows whether
     * to replace or append rows. Begin and end are sent only when non-empty, so clearing the dates
     * drops the range filter. The map goes through AppUtils.getHashMapData before it reaches the
     * presenter.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "bucklecard_record");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }
            if (type_id.equals("2")) {
                map.put("type", "2");
            } else {
                map.put("type", "1");
            }

            if (!TextUtils.isEmpty(query_shop)) {
                map.put("shopid", query_shop);
            }
            mPresenter.getBucklecardRecord(AppUtils.getHashMapData(map));
        }
    }


    /**
     * Empty data gives an empty list and leaves the total text unchanged. Otherwise the JSON is
     * parsed into StatCardBuckleEntity, and its lists and total are used.
     */
    @Override
    public void showBucklecardRecord(String data) {
        if (mAdapter == null) return;
        StatCardBuckleEntity entity = null;
        List<StatCardBuckleEntity.ListsBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            list.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:会员卡扣退卡" + data);
            entity = new Gson().fromJson(data, new TypeToken<StatCardBuckleEntity>() {
            }.getType());
            if (entity.getLists().size() > 0) {
                list = entity.getLists();
            } else {
                list.clear();
            }
        }

        if (entity != null) {
            tvAmounts.setText(entity.getTotal());
        }
        nowNum = list.size();
        // On page 1 the rows replace the adapter contents, and load-more stays open only for a
        // full page: 10 rows keep it open, 6 rows end it.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);

                if (list.size() == pageNumber) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // On later pages rows are appended, and loading ends when the page is short or empty.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);//添加
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);//没有更多消息了
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Binds one record per row using the phone item layout.
     */
    private class NewTabStatMenberCardBuckleAdapter extends BaseQuickAdapter<StatCardBuckleEntity.ListsBean, BaseViewHolder> {
        public NewTabStatMenberCardBuckleAdapter(List<StatCardBuckleEntity.ListsBean> list) {
            super(com.calmeno.clb.R.layout.newtab_stat_menbercard_buckle_phone_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatCardBuckleEntity.ListsBean item) {
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            TextView tvIsnew = (TextView) helper.getView(com.calmeno.clb.R.id.tv_isnew);
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            TextView tvAmount = (TextView) helper.getView(R.id.tv_amount);
            TextView tvInputtime = (TextView) helper.getView(com.calmeno.clb.R.id.tv_inputtime);
            tvName.setText(item.getName()+"("+item.getTruename()+")");


            // Type "1" shows the amount with a minus sign and a charge label, and any other
            // non-empty type shows a plus sign and a refund label. An empty type puts a
            // placeholder in place of the card name and shows the raw amount.
            if (!TextUtils.isEmpty(item.getType())) {
                if (item.getType().equals("1")) {
                    tvAmount.setText("-" + item.getPaymoney());//消费
                    tvIsnew.setText("消费");
                } else {
                    tvAmount.setText("+" + item.getPaymoney());
                    tvIsnew.setText("退款");
                }
            }else{
                tvName.setText("暂无"+"("+item.getTruename()+")");
                tvIsnew.setText("无");
                tvAmount.setText(item.getPaymoney());
            }
            AppUtils.setTypeface(mContext, tvAmount);
            // The time line appears only when inputtime is non-empty: the formatted time, then "|"
            // and the cashier name.
            if (!TextUtils.isEmpty(item.getInputtime())) {
                tvInputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())) + "|" + item.getManager_name());
            } else {
                tvInputtime.setText("");
            }
        }
    }


    @OnClick({R.id.iv_qingchu, R.id.tv_end_time, com.calmeno.clb.R.id.tv_selete_type, R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time: //开始的时间
                // After a start date is picked, the list reloads only if an end date is also set,
                // and the preset label switches to the custom-range entry.
                TimeUtils.showNewTime(this, tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {//起始时间和结束时间都选择好后,执行请求
                            refreshLayout.autoRefresh();
                            tvSeleteType.setText("时间段");
                            ivQingchu.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.tv_end_time: //结束的时间:
                TimeUtils.showNewTime(this, tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        // Mirrors the start-date case: the list reloads only once both dates are
                        // present.
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh(); //走下拉刷新
                            tvSeleteType.setText("时间段");
                            ivQingchu.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case com.calmeno.clb.R.id.tv_selete_type: //选择时间
                // The current label is passed as the preselected entry. Each of the four presets
                // sets both dates and then refreshes; any other name only changes the label and
                // refreshes with the current dates.
                DialogUtil.showPadMultipleChoice(this, view, false, 1, Constants.getTimeSeleteType(), tvSeleteType.getText().toString(), 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String type, String name) {
                        tvSeleteType.setText(name);
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (name.equals("今日")) {
                            tvStartTime.setText(TimeUtils.getCurrentDate());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }
                        if (name.equals("本周")) {
                            // For "本周" the start is the week's first day and the end is the
                            // week's last day, formatted as yyyy-MM-dd.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = new Date(System.currentTimeMillis());
                            dateFormat.format(date);
                            tvStartTime.setText(dateFormat.format(TimeUtils.getFirstDayOfWeek(date)));
                            tvEndTime.setText(dateFormat.format(TimeUtils.getLastDayOfWeek(date).getTime()));
                        }
                        if (name.equals("本月")) {
                            tvStartTime.setText(TimeUtils.getFirstDate());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }
                        if (name.equals("本年")) {
                            tvStartTime.setText(TimeUtils.getCurrYearFirst());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }

                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 250, 0);
                break;
            case R.id.iv_qingchu: //清除
                // Empties both dates so getData omits begin and end, then reloads and hides the
                // clear icon.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh(); //走下拉刷新
                ivQingchu.setVisibility(View.INVISIBLE);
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
    public void showMessage(String message) {
        // Rejects a null message before showing it in a snackbar.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this); //如果没有使用 ButterKnife 的话要注释掉,否则会报错
    }
}
