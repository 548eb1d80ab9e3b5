/*
 * Shows a paged list of membership-card refund records and their total amount, filtered by a date
 * range and, for some users, by store. Every reload goes through the pull-to-refresh layout: its
 * onRefresh calls getData(1), which builds the request from the two date views and query_shop and
 * passes it to the presenter. The presenter answers through showCardRefundList, which parses the
 * JSON and either replaces or appends adapter rows depending on indexs. The date pickers,
 * quick-range picker, clear button and store popup only change the filter views or query_shop and
 * then call autoRefresh. indexs, nowNum and pageNumber are shared by the load-more listener,
 * getData and showCardRefundList to drive paging.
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
import com.calmeno.clb.di.component.DaggerNewTabStatMemberCardReturnComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStatMemberCardReturnContract;
import com.calmeno.clb.mvp.model.entity.DetailsListBean;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatCardReturnEntity;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCardReturnPresenter;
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

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @des 新版首页统计页面-会员卡-退卡统计
 */
public class NewTabStatMemberCardReturnActivity extends BaseActivity<NewTabStatMemberCardReturnPresenter> implements NewTabStatMemberCardReturnContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_amounts)
    TextView tvAmounts;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;


    private boolean isFirstEnter = true;
    /**
     * Row count of the last page received; the load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * 1-based page number of the latest request; getData sets it and showCardRefundList reads it
     * to choose between replacing the list (1) and appending (greater than 1).
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; a page with fewer rows than this ends loading more.
     */
    private int pageNumber = 10;
    NewTabStatMemberCardReturnActivity.NewTabStatMemberCardReturnAdapter mAdapter;


    /**
     * Builds the component from the app component and this view, then injects it, which fills
     * mPresenter; getData sends nothing while mPresenter is null.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewTabStatMemberCardReturnComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity uses this layout id to set the content view.
        return com.calmeno.clb.R.layout.activity_new_tab_stat_member_card_return; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("退卡记录");
        // The default range, first date to today, is the same one the "本月" quick choice sets.
        this.tvStartTime.setText(TimeUtils.getFirstDate());
        this.tvEndTime.setText(TimeUtils.getCurrentDate());
        //状态栏切换
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // The dates are set above before this call, because initRecyclerView starts the first
        // refresh and that request reads both date views.
        initRecyclerView();
        initQueryShop();
    }

    /**
     * Store filter sent as shopid; getData leaves shopid out while it is empty. The store popup
     * sets it to "" for the user's own store or "-999" for all stores.
     */
    String query_shop = "";
    public void initQueryShop(){
        // The store selector appears only when the version check for "5" passes and the user has
        // isoriginaladmin "1" and parentid "0"; otherwise query_shop stays empty and no shopid is
        // sent.
        if(NewPermission.checkVersionAuthority2(getContext(),new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")){
            //显示
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            tvStoreQuery.setOnClickListener(v -> {
                showStoreQuery(tvStoreQuery);
            });
        }else{
            //不显示
            tvStoreQuery.setVisibility(View.GONE);
        }
    }
    CustomSingleTopPopup shopPopuView;
    public void showStoreQuery(View targetView){
        // A tap while the popup is open only re-marks the current choice and returns, so the popup
        // is not shown twice.
        if(shopPopuView!=null && shopPopuView.isShow()){
            shopPopuView.setDuf(query_shop);
            return;
        }
        // Two choices: the user's own store with an empty id, which drops shopid from the request,
        // and "-999" for all stores.
        ArrayList<DialogSelete> planData = new ArrayList<>();
        planData.add(new DialogSelete("",UserManage.getInstance().getUser().shopname));
        planData.add(new DialogSelete("-999","全部店铺"));
        // The popup is built on the first call and kept, so later calls reuse the same instance.
        if(shopPopuView==null)
            shopPopuView = (CustomSingleTopPopup) new XPopup.Builder(getContext()).atView(targetView)
                    .hasShadowBg(true)
                    .asCustom(new CustomSingleTopPopup(getContext(),planData));
        shopPopuView.show();
        // A choice stores the id, shows the store name and refreshes, so getData(1) runs with the
        // new shopid.
        shopPopuView.setCustomPartShadow(new CustomSingleTopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String shopId, String shopName) {
                query_shop = shopId;
                tvStoreQuery.setText(shopName);
                refreshLayout.autoRefresh();
            }
        });
        // Marks the entry matching query_shop as selected.
        shopPopuView.setDuf(query_shop);
    }
    private void initRecyclerView() {
        //刷新框架
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            // Paging is driven by the adapter's load-more listener in this method, so this
            // callback does nothing.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 300 ms, independent of when the response arrives.
                refreshLayout.finishRefresh(300);
                // Any pull or autoRefresh restarts at page 1, which makes showCardRefundList
                // replace the list.
                getData(1);
            }
        });
        // This runs before mAdapter is assigned below; showCardRefundList returns early while
        // mAdapter is null.
        refreshLayout.autoRefresh();

        List<StatCardReturnEntity.ListsBean> dataList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewTabStatMemberCardReturnAdapter(dataList);
        recyclerview.setAdapter(mAdapter);
        // 添加分割线
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, 1,
                AppUtils.dip2px(this, 1.0f), com.calmeno.clb.R.color.new_rv_line_color));

        // Tapping the empty view starts a refresh and also requests page 1 directly.
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 10, a last page of 7 rows ends loading more; a full page of 10
            // raises indexs, for example from 1 to 2, and requests that page.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting runs the request from the view's message queue after this listener call
                // returns.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        //点击
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.calmeno.clb.R.id.main) {
                // The row's fields become label/value pairs passed as the "list" extra to
                // StatCardOpenDetailsActivity.
                StatCardReturnEntity.ListsBean item = (StatCardReturnEntity.ListsBean) adapter.getItem(position);
                Intent intent = new Intent(NewTabStatMemberCardReturnActivity.this, StatCardOpenDetailsActivity.class);
                ArrayList<DetailsListBean> data = new ArrayList<>();
                data.add(new DetailsListBean("会员卡名称", item.getModel_name()));
                data.add(new DetailsListBean("会员姓名", item.getName()));
                data.add(new DetailsListBean("手机号码", item.getPhone()));
                data.add(new DetailsListBean("退款金额", item.getRefund_amount()));
                // Refund type codes "1" to "4" each map to a fixed payment label; an empty or
                // other code adds no payment row.
                if (!TextUtils.isEmpty(item.getRefund_type())) {
                    if (item.getRefund_type().equals("1")) {
                        data.add(new DetailsListBean("支付方式", "现金"));
                    } else if (item.getRefund_type().equals("2")) {
                        data.add(new DetailsListBean("支付方式", "支付宝"));
                    } else if (item.getRefund_type().equals("3")) {
                        data.add(new DetailsListBean("支付方式", "微信"));
                    } else if (item.getRefund_type().equals("4")) {
                        data.add(new DetailsListBean("支付方式", "其他"));
                    }
                }
                data.add(new DetailsListBean("收银员", item.getManager_name()));
                // inputtime must be a numeric string when set. If it is null or empty, the time is
                // shown as empty, as convert() does.
                data.add(new DetailsListBean("退卡时间", TextUtils.isEmpty(item.getInputtime()) ? "" : TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime()))));
                intent.putExtra("list", data);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, com.calmeno.clb.R.id.tv_selete_type})
    public void onViewClicked(View view) {
        // Each branch changes the filter views and then refreshes, which reloads page 1 with the
        // new filters.
        switch (view.getId()) {
            case R.id.tv_start_time:
                //开始时间
                TimeUtils.showNewTime(this, this.tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        // Reloads only once the end date is also set; after a clear, picking just
                        // a start date waits for the end date.
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                            // The quick-range label switches to the custom-range text and the
                            // clear button appears.
                            tvSeleteType.setText("时间段");
                            ivQingchu.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.tv_end_time:
                //结束时间
                TimeUtils.showNewTime(this, this.tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        // Same rule as the start picker: reloads only when the start date is also
                        // set.
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                            tvSeleteType.setText("时间段");
                            ivQingchu.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.iv_qingchu:
                //清除时间
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case com.calmeno.clb.R.id.tv_selete_type:
                //日期快速选择
                DialogUtil.showPadMultipleChoice(this, view, false, 1, Constants.getTimeSeleteType(), tvSeleteType.getText().toString(), 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String struct_id, String name) {
                        // Each of the four names sets both date views; another name leaves the
                        // dates unchanged but still refreshes.
                        tvSeleteType.setText(name);
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (name.equals("今日")) {
                            tvStartTime.setText(TimeUtils.getCurrentDate());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }

                        if (name.equals("本周")) {
                            // "本周" runs from the week's first day to its last day. curTime is
                            // computed but never used.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            Date curDate = new Date(System.currentTimeMillis());
                            String curTime = formatter.format(curDate);
                            Date date = TimeUtils.getLastDayOfWeek(curDate);
                            tvStartTime.setText(formatter.format(TimeUtils.getFirstDayOfWeek(curDate)));
                            tvEndTime.setText(formatter.format(date.getTime()));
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
        }
    }


    //显示会员卡退卡列表
    @Override
    public void showCardRefundList(String data) {
        // A response that arrives before the adapter exists is dropped.
        if (mAdapter == null) {
            return;
        }

        StatCardReturnEntity statOpenCardEntity = null;
        List<StatCardReturnEntity.ListsBean> lt = new ArrayList<>();
        // An empty response counts as an empty page; the entity stays null, so the total keeps its
        // old text.
        if (TextUtils.isEmpty(data)) {
            lt.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:会员卡退卡" + data);
            Gson gson = new Gson();
            Type type = new TypeToken<StatCardReturnEntity>() {
            }.getType();
            //将json格式转变为实体对象
            statOpenCardEntity = gson.fromJson(data, type);
            // A non-empty list from the response replaces the empty local list.
            if (statOpenCardEntity.getLists().size() > 0) {
                lt = statOpenCardEntity.getLists();
            } else {
                lt.clear();
            }
        }

        if (statOpenCardEntity != null) {
            tvAmounts.setText(statOpenCardEntity.getTotal());
        }

        // Stored for the load-more listener to compare with pageNumber.
        nowNum = lt.size();
        if (indexs == 1) {
            //第一页
            if (lt.size() > 0) {
                Log.e("print", "showData: " + lt.size());
                mAdapter.setNewData(lt);
                // Example: a first page of 10 rows keeps load-more open; 6 rows ends it.
                if (lt.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends loading more and clears the rows, so the empty view
                // shows.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(lt);
            }
        } else {
            //第n页
            if (lt.size() > 0) {
                // Later pages are appended; a short page, such as 4 of 10, ends loading more.
                mAdapter.loadMoreComplete();
                mAdapter.addData(lt);
                if (lt.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                // An empty later page means no more data.
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * 重新请求接口刷新列表数据
     */
    private void getData(int p) {
        // Stored so showCardRefundList knows which page the response belongs to.
        this.indexs = p;
        if (mPresenter != null) {
            HashMap<String, String> paramsMap = new HashMap<String, String>();
            // Page and size go as decimal strings; for page 2 this sends p "2" and rollpage "10".
            paramsMap.put("act", "card_refund_list");
            paramsMap.put("p", "" + indexs);
            paramsMap.put("rollpage", "" + pageNumber);
            // Each date is added only when its view has text, so a cleared range sends no date
            // bounds.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                paramsMap.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                paramsMap.put("end", tvEndTime.getText().toString());
            }
            if(!TextUtils.isEmpty(query_shop))
                paramsMap.put("shopid",query_shop);
            // The map passes through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getCardRefundList(AppUtils.getHashMapData(paramsMap));
        }
    }

    /**
     * Binds each refund row to the item layout; row taps are handled by the item-child listener in
     * initRecyclerView.
     */
    private class NewTabStatMemberCardReturnAdapter extends BaseQuickAdapter<StatCardReturnEntity.ListsBean, BaseViewHolder> {
        public NewTabStatMemberCardReturnAdapter(List<StatCardReturnEntity.ListsBean> data) {
            super(com.calmeno.clb.R.layout.newtab_stat_membercard_return_phone_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatCardReturnEntity.ListsBean item) {
            // Registers the row's main view for child clicks so setOnItemChildClickListener
            // receives the tap.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            TextView tv_isnew = helper.getView(com.calmeno.clb.R.id.tv_isnew);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_amount = helper.getView(R.id.tv_amount);
            TextView tv_inputtime = helper.getView(com.calmeno.clb.R.id.tv_inputtime);
            // Shows the card name with the member name in brackets, as "cardName(memberName)".
            tv_name.setText(item.getModel_name() + "(" + item.getName() + ")");
            tv_amount.setText(item.getRefund_amount());
            // Applies the app's amount typeface to the refund amount.
            AppUtils.setTypeface(mContext, tv_amount);
            // With an empty time the text is cleared so a recycled view shows no stale time.
            if (!TextUtils.isEmpty(item.getInputtime())) {
                tv_inputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())) + "|" + item.getManager_name());
            } else {
                tv_inputtime.setText("");
            }
        }
    }


}
