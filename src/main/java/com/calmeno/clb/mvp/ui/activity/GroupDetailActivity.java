/*
 * Shows one group-purchase region: a header with its state, countdown, progress and prices, and a
 * paged, searchable list of its products, from which a product can be opened or added to the group
 * cart. The region arrives as the intent extra "data", and its state (0 not started, 1 in
 * progress, 2 ended) decides whether the cart entry and per-row add buttons appear. Each get
 * method builds a request map for the presenter, and the matching show method parses the JSON
 * string it is given. Adding a product first fetches its detail, then either adds one unit
 * directly or opens a bottom popup where a main spec and optional child spec are picked into the
 * shared propertyID. limitpercent, read from the region, scales every product and spec price
 * shown.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerGroupDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.GroupDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PintuanProductDetailBean;
import com.calmeno.clb.mvp.model.entity.PintuanProductListBean;
import com.calmeno.clb.mvp.model.entity.PintuanRegionBean;
import com.calmeno.clb.mvp.presenter.GroupDetailPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View side of the group-detail MVP contract; the presenter in mPresenter is injected through
 * setupActivityComponent and may be null, so every request method checks it first.
 */
public class GroupDetailActivity extends BaseActivity<GroupDetailPresenter> implements GroupDetailContract.View {

    @BindView(R.id.tv_amount2)
    TextView tvAmount2;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_singleamount)
    TextView tvSingleamount;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    @BindView(R.id.ll_nostart)
    LinearLayout llNostart;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.iv)
    SelectableRoundedImageView iv;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_cur_pro_pc)
    TextView tvCurProPc;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_hot)
    ImageView ivHot;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_rr1)
    RelativeLayout navRr1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_layout)
    CoordinatorLayout mainLayout;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    /**
     * Makes initRecyclerView install the refresh listener and fire its first autoRefresh only once
     * per activity instance.
     */
    private boolean isFirstEnter = true;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * At most one timer is kept: initGroup cancels the previous one before starting another, and
     * onStop and onDestroy cancel and null it.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_shoppingcart)
    RelativeLayout rlShoppingcart;
    @BindView(R.id.rl_pro)
    RelativeLayout rlPro;
    /**
     * Rebuilt with an empty list in initRecyclerView; showPintuanProductList ignores responses
     * while it is still null.
     */
    ProAdapter mAdapter;
    /**
     * nowNum is the size of the last page received and indexs the 1-based page being shown; the
     * load-more listener compares nowNum with pageNumber to decide whether a next page exists.
     */
    private int nowNum = 0, indexs = 1;
    /**
     * Page size sent as "rollpage"; a page shorter than this marks the end of the list, e.g. 7
     * items with a size of 10 stops load more.
     */
    private int pageNumber = 10;
    /**
     * Copied from the region bean in initData and set to 2 by the countdown's onFinish; ProAdapter
     * and the cart button read it.
     */
    int pintuanState = 0;// 0未开始  1 进行中 2 已结束
    /**
     * Required intent extra; initData and onResume both read it, and the countdown's onFinish
     * mutates its state.
     */
    PintuanRegionBean pintuanRegionBean;
    /**
     * Sent as "detail_id" with every list, detail, cart and cart-stat request, and passed to the
     * detail and cart screens.
     */
    private String detailId = "";//集采id
    /**
     * Percentage read from the region; prices are multiplied by limitpercent / 100, so 80 turns a
     * price of 50 into 40.
     */
    private double limitpercent = 0;

    /**
     * Detail of the product whose add button was last tapped; the popup and the tag listeners read
     * it, including its thumb when a spec is deselected.
     */
    PintuanProductDetailBean productDetail;
    /**
     * Main specs of productDetail, index-aligned with propertyString, so a tag position in the
     * first flow layout is also an index here.
     */
    ArrayList<PintuanProductDetailBean.ProductBean.PropertyBean> propertyBeans = new ArrayList<>();
    ArrayList<String> propertyString = new ArrayList<>();//规格1
    /**
     * Child spec names of the currently chosen main spec; replaced with a new list each time a
     * main spec with children is selected.
     */
    ArrayList<String> arrayListguige2;//规格2
    /**
     * Id of the chosen spec sent as "property_id"; an empty string means nothing is selected.
     */
    String propertyID = "";
    /**
     * Kept in fields so setSelectedList can preselect tag 0 right after each adapter is installed.
     */
    TagAdapter adapterguige2, adapterguige1;
    /**
     * These views live in the popup layout and are assigned in PagerBottomPopup.onCreate; the tag
     * listeners and price helpers write to them afterwards, so they point at the most recently
     * built popup.
     */
    TagFlowLayout flowlayoutGuige2;//规格2布局
    ImageView ivWindow;//弹窗图片
    TextView tvWindowChicun;//弹窗尺寸
    TextView tvWindowKucun;//弹窗库存
    TextView tvWindowPrice;//弹窗价格
    View viewLine;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view and injects the presenter.
        DaggerGroupDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Light status bar over a white nav, a back button that just finishes, and a fixed title.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view -> {
            finish();
        });
        navTitle.setText("集采详情");

        Intent intent = getIntent();
        // The extra must be present: the next lines read from it directly.
        pintuanRegionBean = (PintuanRegionBean) intent.getSerializableExtra("data");
        pintuanState = pintuanRegionBean.getState();// 0未开始  1 进行中 2 已结束
        detailId = pintuanRegionBean.getDetail_id();
        // The cart entry is offered only while the purchase is in progress (state 1).
        if (pintuanState == 1) {
            rlShoppingcart.setVisibility(View.VISIBLE);
        } else {
            rlShoppingcart.setVisibility(View.GONE);
        }
        // Sets up the adapter and paging listeners before the search watcher below can request
        // data.
        initRecyclerView();
        //输入监听
        clearSerach.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reloads page 1; getData reads the current text and sends it as
                // "keyword" only when non-empty.
                getData(1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the header on every resume, which also restarts the countdown that onStop
        // cancelled.
        initGroup(pintuanRegionBean);
        // autoRefresh triggers onRefresh, which reloads page 1 of the product list.
        refreshLayout.autoRefresh();
        // The cart count badge is fetched only while the purchase is in progress.
        if (pintuanState == 1) {
            getPintuanCartStat();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Stops ticks so onTick and onFinish no longer touch this activity's views after it is
            // destroyed.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelled when the screen leaves view; onResume starts a fresh timer through initGroup.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    //    0未开始(未达到开团时间，尚未开始)   1 进行中(可购买) 2 已结束
    // 进行中-倒计时结束-停留在活动界面-显示结束
    @SuppressLint("SetTextI18n")
    private void initGroup(PintuanRegionBean bean) {
        // Nothing is drawn for a missing region.
        if (bean == null) {
            return;
        }
        // Region thumbnail goes into the rounded header image.
        ImageUrl.setImageURL(this, iv, bean.getThumb(), 0);

        tvProName.setText(bean.getName());
        // Not started: the start-time block is shown instead of the progress block, and the start
        // time is formatted from the seconds value in "starttime".
        if (bean.getState() == 0) {//0未开始
            tvTime.setTextColor(Color.parseColor("#A6A6A6"));
            tvState.setTextColor(Color.parseColor("#0091ff"));
            llNostart.setVisibility(View.VISIBLE);
            rlStart.setVisibility(View.GONE);
            //开团时间
            if (!TextUtils.isEmpty(bean.getStarttime()))
                tvTime.setText("开团时间：" + TimeUtils.getTimeStrDatehhmm(Long.valueOf(bean.getStarttime())));

        } else if (bean.getState() == 1) {//1进行中
            tvTime.setTextColor(Color.parseColor("#A6A6A6"));
            tvState.setTextColor(Color.parseColor("#0091ff"));
            llNostart.setVisibility(View.GONE);
            rlStart.setVisibility(View.VISIBLE);

            // Seconds left are endtime minus the current time in seconds; e.g. an endtime 90 s
            // ahead gives a 90,000 ms timer ticking every second, and each tick shows the
            // remaining seconds formatted by TimeUtils.getTime.
            if (!TextUtils.isEmpty(bean.getEndtime())) {
                //集采结束时间

                long time = Long.valueOf(bean.getEndtime()) - TimeUtils.getNowTimeMills() / 1000;
                // onResume calls initGroup on every resume, so the old timer is cancelled to keep
                // only one running.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // A non-positive duration makes CountDownTimer call onFinish straight away on
                // start, so a region already past its end switches to the ended state at once.
                countDownTimer = new CountDownTimer(time * 1000, 1000) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long l) {
                        // Ticks check the bound view before writing to it.
                        if (tvTime != null) {
                            tvTime.setText("剩余：" + TimeUtils.getTime(l / 1000));
                        }

                    }

                    @Override
                    public void onFinish() {
                        if (tvTime != null) {
                            // Switches the screen to ended locally: state 2 on the bean and in
                            // pintuanState, and the cart entry is hidden.
                            tvState.setText("已结束");
                            tvTime.setText("");
                            pintuanRegionBean.setState(2);
                            pintuanState = 2;
                            rlShoppingcart.setVisibility(View.GONE);
                            // When the countdown ends, the local bean is moved to state 2 and
                            // redrawn through the ended branch. The list is then refreshed, which
                            // hides the add buttons because pintuanState is now 2.
                            initGroup(pintuanRegionBean);
                            refreshLayout.autoRefresh();
                        }

                    }
                }.start();
            }

            // Progress bar and its label both use placepercent as a 0-100 percentage.
            progressBar.setProgress(bean.getPlacepercent());
            tvCurProPc.setText(bean.getPlacepercent() + "%");
        } else {//2已结束
            // Ended: red result text, grey state label, and the progress block stays visible with
            // the final percentage.
            tvTime.setTextColor(Color.parseColor("#FE3A22"));
            tvState.setTextColor(Color.parseColor("#A6A6A6"));
            llNostart.setVisibility(View.GONE);
            rlStart.setVisibility(View.VISIBLE);
            tvState.setText("已结束");
            // "status" selects the result text: "1" success, "2" failure, anything else empty.
            if (bean.getStatus().equals("1"))
                tvTime.setText("集采成功");
            else if (bean.getStatus().equals("2"))
                tvTime.setText("很遗憾，此次集采失败");
            else
                tvTime.setText("");

            progressBar.setProgress(bean.getPlacepercent());
            tvCurProPc.setText(bean.getPlacepercent() + "%");
        }

        // limitpercent is reparsed from the region's string on each redraw and shared with the
        // list rows and the spec popup.
        limitpercent = 0;
        limitpercent = Double.parseDouble(bean.getLimitpercent());
        // The discount label is limitpercent divided by 10, e.g. 85 gives 8.5 before
        // AppUtils.formatDouble formats it.
        tvDiscount.setText(AppUtils.formatDouble(limitpercent / 10) );//折扣
        AppUtils.setPriceText4(this, bean.getSingleamount(), tvSingleamount, "#FE3A22");//单买价格
        // The next statement shows progress as amount × placepercent / 100 with two decimals over
        // the full amount, e.g. amount 1.20 at 50 percent gives ¥0.60/¥1.20.
        AppUtils.setPriceText4(this, bean.getAmount(), tvAmount2, "#FE3A22");//集采商品价格
        //¥1.20/¥1.20  2位小数点 进度
        tvAmount.setText("¥" + String.format("%.2f", Double.valueOf(bean.getAmount()) * Double.valueOf(bean.getPlacepercent()) / 100) + "/¥" + bean.getAmount());
    }

    private void initRecyclerView() {
        // Listener installation and the first autoRefresh run only on the first call.
        if (isFirstEnter) {
            isFirstEnter = false;

            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The refresh header closes after 300 ms whether or not the list has arrived;
                    // the reload always restarts at page 1.
                    refreshLayout.finishRefresh(300);
                    getData(1);

                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            refreshLayout.autoRefresh();
        }

        // The adapter starts empty; rows arrive through setNewData or addData in
        // showPintuanProductList.
        ArrayList<PintuanProductListBean> list = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        mAdapter = new ProAdapter(list);

        recyclerview.setAdapter(mAdapter);
        // Shown when the adapter has no rows; tapping it refreshes and reloads page 1.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(emptyView);
        // A last page shorter than pageNumber ends paging; e.g. with 10 items on page 1, page 2 is
        // requested, while 6 items stop load more.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {

                mAdapter.loadMoreEnd(true);
            } else {

                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The request is posted rather than called inside the adapter's load-more
                // callback; getData stores the incremented page again.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row's bean is looked up by position so both child clicks know which product was
            // hit.
            PintuanProductListBean item = (PintuanProductListBean) adapter.getItem(position);
            switch (view.getId()) {
                // Opens the product detail screen with the product id and this region's detail id.
                case R.id.main://详情
                    Intent intent = new Intent(this, GroupAreaProductDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("detail_id", detailId);
                    startActivity(intent);
                    break;
                // The detail reply decides between adding one default unit and opening the spec
                // popup.
                case R.id.iv_add:
                    getPintuanProductDetail(item.getId());
                    break;

            }
        });
    }

    private void getData(int indexs) {
        // Stored so showPintuanProductList knows whether to replace the list (page 1) or append.
        this.indexs = indexs;

        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();

            // Request for one page of this region's products for the current agent.
            map.put("act", "pintuan_product_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            map.put("agentid", UserManage.getInstance().getAgentId());
            map.put("detail_id", detailId);
            String searchKey = "";
            searchKey = clearSerach.getText().toString();

            if (!TextUtils.isEmpty(searchKey)) {
                map.put("keyword", searchKey);
            }

            mPresenter.getPintuanProductList(AppUtils.getHashMapData(map));

        }
    }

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler of this activity.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.rl_shoppingcart,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shoppingcart:
                // Opens the group cart for this region's detail id.
                if (pintuanRegionBean != null) {
                    Intent intent = new Intent(this, GroupShoppingCartActivity.class);
                    intent.putExtra("detail_id", detailId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Binds one product row; it reads the activity's pintuanState and limitpercent at bind time,
     * so refreshing the list applies changes to either.
     */
    class ProAdapter extends BaseQuickAdapter<PintuanProductListBean, BaseViewHolder> {

        public ProAdapter(@Nullable List<PintuanProductListBean> data) {
            super(R.layout.group_detail_area_item, data);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, PintuanProductListBean item) {
            // Registers both child views so the activity's item child listener receives their
            // clicks.
            helper.addOnClickListener(R.id.iv_add);
            helper.addOnClickListener(R.id.main);
            ImageView iv_img = helper.getView(R.id.iv_product_img);
            TextView tilte = (TextView) helper.getView(R.id.tv_tilte);
            TextView price = (TextView) helper.getView(R.id.tv_price);
            TextView price2 = (TextView) helper.getView(R.id.tv_price2);
            TextView tv_jianyi = (TextView) helper.getView(R.id.tv_jianyi);//建议零售价
            ImageView iv_add = (ImageView) helper.getView(R.id.iv_add);
            // Add buttons appear only in state 1, so a refresh after the countdown ends hides
            // them.
            if (pintuanState == 1) {
                iv_add.setVisibility(View.VISIBLE);
            } else {
                iv_add.setVisibility(View.GONE);
            }
            // Group price is sellprice × limitpercent / 100; e.g. 50.00 with 80 gives 40.0.
            // sellprice must parse as a number.
            AppUtils.setPriceText3(mContext, String.valueOf(Double.parseDouble(item.getSellprice()) * limitpercent / 100), price, "#FE3A22");//集采商品价格

            tv_jianyi.setText("建议零售价￥" + item.getMarketprice());
            tilte.setText(item.getName());
            ImageUrl.setImageURL(mContext, iv_img, item.getThumb(), 0);
            // The original sell price is shown next to the group price.
            price2.setText("￥" + item.getSellprice());
            price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // setFlags replaces all paint flags, so this call leaves strike-through plus
            // anti-aliasing.
            price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);//删除线
        }
    }

    //集采商品列表
    @Override
    public void showPintuanProductList(String s) {
        // Replies that arrive before the adapter exists are dropped.
        if (mAdapter == null)
            return;
        ArrayList<PintuanProductListBean> loadMoreList = new ArrayList<>();
        // An empty reply counts as an empty page; otherwise the string is parsed as a JSON array
        // of products.
        if (TextUtils.isEmpty(s)) {
            loadMoreList = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            loadMoreList = gson.fromJson(s, new TypeToken<ArrayList<PintuanProductListBean>>() {
            }.getType());
        }
        // Recorded for the load-more listener's end-of-list check.
        nowNum = loadMoreList.size();

        // Page 1 replaces the rows; later pages are appended.
        if (indexs == 1) {

            if (loadMoreList.size() > 0) {
                Log.e("print", "showData: " + loadMoreList.size());
                mAdapter.setNewData(loadMoreList);
                // A full first page keeps load more open; e.g. 10 of 10 completes the load, 4 of
                // 10 ends it.
                if (loadMoreList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page clears the rows so the empty view shows, with paging ended.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(loadMoreList);
            }
        } else {
            // A non-empty later page is appended, and paging ends when it is shorter than
            // pageNumber.
            if (loadMoreList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(loadMoreList);
                if (loadMoreList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {

                mAdapter.loadMoreEnd(true);
            }
        }
    }

    //加入集采购物车
    public void getPintuanAddCart(String showid, String num) {
        // Sends an add-to-cart request for this region; num is passed on as text.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "pintuan_add_cart");
            map.put("detail_id", detailId);
            // property_id is left out when showid is empty, as for products without specs.
            if (!TextUtils.isEmpty(showid))
                map.put("property_id", showid);
            map.put("numbers", num);

            mPresenter.getPintuanAddCart(AppUtils.getHashMapData(map));

        }
    }

    //加入集采购物车结果
    @Override
    public void showPintuanAddCart(String s) {
        // An empty reply returns here, so the popup stays open.
        if (TextUtils.isEmpty(s)) {
            return;
        } else {

            // Success only requires the reply to parse as a JSON object; on JSONException no toast
            // or badge refresh happens, but the popup is still closed below.
            try {
                JSONObject jsonObject = new JSONObject(s);
                //数据不出现也提示成功
                ToastUtils.init(BaseApp.GetAppContext());
                ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
                // Reloads the cart count so the badge reflects the new item.
                getPintuanCartStat();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Closes the spec popup once the add result is handled.
        if (basePopupView != null)
            if (basePopupView.isShow())
                basePopupView.dismiss();

    }

    //集采购物车状态
    public void getPintuanCartStat() {
        // Asks for this region's cart count.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "pintuan_cart_stat");
            map.put("detail_id", detailId);
            mPresenter.getPintuanCartStat(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showPintuanCartStat(String s) {
        // An empty reply leaves the badge unchanged.
        if (TextUtils.isEmpty(s)) {

        } else {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // The "numbers" value is shown as returned; a missing key throws JSONException,
                // which is caught.
                String numbers = jsonObject.getString("numbers");
                tvCarNumbers.setText(numbers);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showPintuanProductDetail(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        } else {
            try {
                // Cleared first so a failed parse leaves no previous product behind.
                productDetail = null;
                productDetail = new Gson().fromJson(s, new TypeToken<PintuanProductDetailBean>() {
                }.getType());
                // Both spec lists are emptied so the popup only shows this product's specs.
                propertyBeans.clear();
                propertyString.clear();
                //商品规格
                if (productDetail != null && productDetail.getProduct() != null
                        && productDetail.getProduct().getProperty() != null && productDetail.getProduct().getProperty().size() > 0) {
                    // Gson fills List fields with ArrayList, so the cast holds for parsed data;
                    // propertyBeans then shares the detail's own list.
                    propertyBeans = (ArrayList
                            <PintuanProductDetailBean.ProductBean.
                                    PropertyBean>) productDetail.getProduct().getProperty();
                    // Names are copied in order to keep tag positions aligned with propertyBeans.
                    for (int i = 0; i < propertyBeans.size(); i++) {
                        propertyString.add(propertyBeans.get(i).getProperty_name());
                    }
                    // With at least one main spec the choice is left to the popup.
                    showXPopWindow();
                } else {
                    //默认规格
                    getPintuanAddCart("", "1");
                    // Without a property list, one unit has already been requested without a
                    // property_id.
                    Log.e("print", "showStoreBuyData: --默认---");
                }

            } catch (Exception e) {

            }
        }
    }

    /**
     * Requests one product's detail within this region; the reply goes to
     * showPintuanProductDetail.
     */
    public void getPintuanProductDetail(String id) {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "pintuan_product_detail");
            map.put("detail_id", detailId);
            map.put("id", id);
            mPresenter.getPintuanProductDetail(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Kept so the close button and the add-cart reply can dismiss the popup.
     */
    BasePopupView basePopupView;

    private void showXPopWindow() {
        // The popup is built only for a product with an id; otherwise a retry toast is shown.
        if (productDetail != null && productDetail.getProduct() != null && !TextUtils.isEmpty(productDetail.getProduct().getId())) {
            basePopupView = new XPopup.Builder(this)
                    .moveUpToKeyboard(false) // 是否移动到软键盘上面
                    .asCustom(new PagerBottomPopup(this)) //底部弹窗
                    .show();
        } else {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Bottom sheet for choosing specs and quantity; it writes to the activity's window views and
     * propertyID, so only the latest instance is in sync with them.
     */
    class PagerBottomPopup extends BottomPopupView {
        private Context context;

        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.stockstorecommodity_popopview;
        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        protected void onCreate() {
            // Finds the views, wires the quantity and confirm handlers, then builds the main-spec
            // row and applies the default spec choice.
            super.onCreate();
            TagFlowLayout flowlayoutGuige1 = (TagFlowLayout) findViewById(R.id.flowlayout_guige1);
            TextView ivConfirm = (TextView) findViewById(R.id.tv_confirm);
            TextView tvjian = (TextView) findViewById(R.id.tv_subtract);
            TextView tvnum = (TextView) findViewById(R.id.tv_num);
            TextView tvjia = (TextView) findViewById(R.id.tv_add);

            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = (TextView) findViewById(R.id.tv_window_chicun);
            tvWindowPrice = (TextView) findViewById(R.id.tv_window_price);
            tvWindowKucun = (TextView) findViewById(R.id.tv_window_kucun);
            ivWindow = (ImageView) findViewById(R.id.iv_window);
            ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
            // Closing goes through the activity's handle to this popup.
            ivClose.setOnClickListener(v -> {
                basePopupView.dismiss();
            });
            // Stock is never shown here; the size field shows the product name.
            tvWindowKucun.setVisibility(View.GONE);
            if (productDetail != null && productDetail.getProduct() != null) {
                tvWindowChicun.setText(productDetail.getProduct().getName());
            }
            // The quantity never drops below 1: 3 becomes 2, and 1 becomes 0, which is shown as 1.
            tvjian.setOnClickListener(v -> {
                if (Integer.parseInt(tvnum.getText().toString()) < 0) {
                    tvnum.setText("1");
                } else {
                    int i = Integer.parseInt(tvnum.getText().toString()) - 1;
                    if (i == 0) {
                        tvnum.setText("1");
                    } else {
                        tvnum.setText("" + i);
                    }
                }
            });
            // Tapping the number opens an input dialog; a non-empty entry is sent straight to the
            // cart with the current propertyID instead of updating tvnum.
            tvnum.setOnClickListener(v -> {
                int i = Integer.parseInt(tvnum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", "" + i, new DialogUtil.listenerData() {
                    @Override
                    public void ok(String str) {
                        Log.e("print", "ok: " + str);
                        if (!TextUtils.isEmpty(str)) {
                            getPintuanAddCart(propertyID, str);//加入购物车
                        }
                    }
                });
            });
            // A positive quantity increments; 0 or less resets to 1.
            tvjia.setOnClickListener(v -> {
                int i = Integer.parseInt(tvnum.getText().toString());
                if (i > 0) {
                    tvnum.setText("" + (i + 1));
                } else {
                    tvnum.setText("1");
                }
            });
            // With no spec chosen, adding is allowed only when the first main spec is named
            // "默认规格"; otherwise the user is asked to pick one.
            ivConfirm.setOnClickListener(v -> {
                if (TextUtils.isEmpty(propertyID)) {
                    if (propertyBeans.size()>0&&propertyBeans.get(0).getProperty_name().equals("默认规格")){
                        getPintuanAddCart("", tvnum.getText().toString());
                    }else {
                        Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    getPintuanAddCart(propertyID, tvnum.getText().toString());//加入购物车
                }
            });
            // Assigned before the main-spec row is configured because its select listener shows,
            // hides and fills this row.
            flowlayoutGuige2 = (TagFlowLayout) findViewById(R.id.flowlayout_guige2);

            // Also sets propertyID to the first main spec's id, which the search below starts
            // from.
            configTagLayoutGuige1(flowlayoutGuige1);
            Log.e("print", "showPopupWindowGuige:propertyID----- " + propertyID);
            //默认属性
            int defultparent = 0;//默认选大规格
            int defultchild = 0;//默认选小规格
            //初始化默认规格
            if (productDetail != null && productDetail.getProduct() != null) {
                if (productDetail.getProduct().getProperty() != null && productDetail.getProduct().getProperty().size() > 0) {
                    Log.e("print", "showPopupWindowGuige:propertyID=== " + propertyID);
                    // A main spec whose id matches sets only the parent index; otherwise its
                    // children are scanned and a match sets both indices. Since propertyID was
                    // just set to the first main spec's id, a match at i = 0 is found when that id
                    // is present.
                    if (!TextUtils.isEmpty(propertyID)) {
                        //遍历查找id是否在列表中
                        for (int i = 0; i < productDetail.getProduct().getProperty().size(); i++) {
                            if (productDetail.getProduct().getProperty().get(i).getId().equals(propertyID)) {
                                Log.e("print", "当前选择的规格: " + productDetail.getProduct().getProperty().get(i).getSpec());
                                productDetail.getProduct().getProperty().get(i).getSpec();
                                defultparent = i;
                                break;
                            } else if (productDetail.getProduct().getProperty().get(i).getChild() != null && productDetail.getProduct().getProperty().get(i).getChild().size() > 0) {
                                for (int k = 0; k < productDetail.getProduct().getProperty().get(i).getChild().size(); k++) {
                                    //如果查到小规格
                                    if (productDetail.getProduct().getProperty().get(i).getChild().get(k).getId().equals(propertyID)) {
                                        productDetail.getProduct().getProperty().get(i).getSpec();
                                        productDetail.getProduct().getProperty().get(i).getChild().get(k).getSpec();

                                        Log.e("print", "当前选择的规格:--- " + productDetail.getProduct().getProperty().get(i).getChild().get(k).getSpec());
                                        defultparent = i;
                                        defultchild = k;
                                        break;
                                    }
                                }
                            }
                        }

                    }
                }
            }
            // A main spec named "默认规格" takes its first child when it has children, otherwise its
            // own id, price and image.
            if (propertyBeans.get(defultparent).getProperty_name().equals("默认规格")) {
                // The child list used here is always the first main spec's, and the child selected
                // is its first.
                if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
                    propertyID = propertyBeans.get(0).getChild().get(0).getId();
                    //小规格价格
                    setPropertyLimitpercentPrice(context, propertyBeans.get(0).getChild().get(0).getPrice(), tvWindowPrice);
                    //小规格图片
                    ImageUrl.setImageURL(context, ivWindow, propertyBeans.get(0).getChild().get(0).getImg(), 4);

                    //大规格有小规格初始化大规格的小规格
                    arrayListguige2 = new ArrayList<>();
                    // Second-row tags are built from that spec's children in order.
                    for (int i = 0; i < propertyBeans.get(0).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(0).getChild().get(i).getSpec());
                    }
                    //有小规格分割线
                    viewLine.setVisibility(View.VISIBLE);
                    //有小规格
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    // Installs the child row and preselects the child at defultchild.
                    configTagLayoutGuige2(flowlayoutGuige2, defultparent, defultchild);
                } else {
                    //无小规格分割线
                    viewLine.setVisibility(View.GONE);
                    //无小规格小规格布局
                    flowlayoutGuige2.setVisibility(View.GONE);
                    //规格布局id
                    propertyID = propertyBeans.get(defultparent).getId();
                    //规格大的价格
                    setPropertyLimitpercentPrice(context, propertyBeans.get(defultparent).getPrice(), tvWindowPrice);
                    //规格大的图片
                    ImageUrl.setImageURL(context, ivWindow, propertyBeans.get(defultparent).getImg(), 4);
                }
            } else {
                //不是默认规格
                if (propertyBeans.get(defultparent).getChild() != null && propertyBeans.get(defultchild).getChild().size() > 0) {
                    // The chosen main spec has children, so the selected child's id, price and
                    // image become current.
                    propertyID = propertyBeans.get(defultparent).getChild().get(defultchild).getId();
                    Log.e("print", "小规格id为=====: " + propertyID);
                    //小规格价格
                    setPropertyLimitpercentPrice(context, propertyBeans.get(defultparent).getChild().get(defultchild).getPrice(), tvWindowPrice);
                    //小规格图片
                    ImageUrl.setImageURL(context, ivWindow, propertyBeans.get(defultparent).getChild().get(defultchild).getImg(), 4);

                    //大规格有小规格初始化这个大规格的所有小规格
                    arrayListguige2 = new ArrayList<>();
                    // All children of the chosen main spec fill the second row.
                    for (int i = 0; i < propertyBeans.get(defultparent).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(defultparent).getChild().get(i).getSpec());
                    }
                    //有小规格分割线
                    viewLine.setVisibility(View.VISIBLE);
                    //有小规格
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, defultparent, defultchild);
                } else {
                    //无小规格分割线
                    viewLine.setVisibility(View.GONE);
                    //无小规格小规格布局
                    flowlayoutGuige2.setVisibility(View.GONE);
                    //规格布局id
                    propertyID = propertyBeans.get(defultparent).getId();
                    //规格大的价格
                    setPropertyLimitpercentPrice(context, propertyBeans.get(defultparent).getPrice(), tvWindowPrice);
                    //规格大的图片
                    ImageUrl.setImageURL(context, ivWindow, propertyBeans.get(defultparent).getImg(), 4);
                }
            }
        }

    }

    /**
     * Fills the main-spec row from propertyString in single-select mode, preselects position 0 and
     * makes the first main spec current.
     */
    void configTagLayoutGuige1(TagFlowLayout flowlayout) {
        // Clears tags of any adapter already installed; when no adapter has been set it does
        // nothing.
        setUnSelect(flowlayout);
        flowlayout.setMaxSelectCount(1);//设置最大单选模式,不设置只是多选
        flowlayout.setAdapter(adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(GroupDetailActivity.this).inflate(R.layout.flowlayout_item9
                        , flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        //选中第0个
        adapterguige1.setSelectedList(new int[]{0});
        //默认选择第一个属性
        propertyID = propertyBeans.get(0).getId();
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @SuppressLint({"SetTextI18n"})
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With a max select count of 1 the set holds at most one position.
                Object[] selected = selectPosSet.toArray();
                if (selected.length > 0) {
                    //主规格数据
                    int index = (int) selected[0];
                    Log.e("print", "onSelected:------已选规格 " + index);
                    // A main spec with children shows the second row, rebuilds it and selects its
                    // first child, which becomes propertyID.
                    if (propertyBeans.get(index).getChild() != null && propertyBeans.get(index).getChild().size() > 0) {
                        //小规格布局
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        //小规格分割线
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(index).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(index).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, index, 0);
                    } else {
                        //小规格布局
                        flowlayoutGuige2.setVisibility(View.GONE);
                        //小规格分割线
                        viewLine.setVisibility(View.GONE);
                        // A main spec without children is itself the chosen spec.
                        propertyID = propertyBeans.get(index).getId();
                        setPropertyLimitpercentPrice(GroupDetailActivity.this, propertyBeans.get(index).getPrice(), tvWindowPrice);
                        ImageUrl.setImageURL(GroupDetailActivity.this, ivWindow, propertyBeans.get(index).getImg(), 0);
                    }
                } else {
                    // Deselecting leaves no spec: the second row is hidden, the product thumb and
                    // "未选择" are shown, and propertyID is cleared so confirm only proceeds for the
                    // default spec.
                    viewLine.setVisibility(View.GONE);
                    //小规格布局
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL(GroupDetailActivity.this, ivWindow, productDetail.getProduct().getThumb(), 0);
                    //价格
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }

            }

        });
    }

    //此方法主要复用小规格列表
    // defultparent  只能选小规格所以确定好大规格
    @SuppressLint({"SetTextI18n"})
    void configTagLayoutGuige2(TagFlowLayout flowlayout, int defultparent, int defultchild) {
        // Single-select mode for the child row.
        flowlayout.setMaxSelectCount(1);//设置最大单选模式,不设置只是多选

        flowlayout.setAdapter(adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(GroupDetailActivity.this).inflate(R.layout.flowlayout_item9,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        //默认选中第一个
        adapterguige2.setSelectedList(new int[]{0});
        //默认
        ImageUrl.setImageURL(GroupDetailActivity.this, ivWindow, propertyBeans.get(defultparent).getChild().get(defultchild).getImg(), 0);

        //价格
        PintuanProductDetailBean.ProductBean.PropertyBean.ChildBean dChildBean = propertyBeans.get(defultparent).getChild().get(defultchild);
        //规格布局id
        propertyID = dChildBean.getId();
        //小规格倍率价格
        setPropertyLimitpercentPrice(GroupDetailActivity.this, dChildBean.getPrice(), tvWindowPrice);
        ImageUrl.setImageURL(GroupDetailActivity.this, ivWindow, dChildBean.getImg(), 0);
        // The listener keeps defultparent, so positions index into the children of the main spec
        // chosen when this row was built.
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                //某条数据被选中 需要根据此规格改变价格，图片
                Object[] selected = selectPosSet.toArray();
                if (selected.length > 0) {
                    // The clicked child's id, scaled price and image become current.
                    int index = (int) selected[0];
                    //设置数据

                    PintuanProductDetailBean.ProductBean.PropertyBean.ChildBean dChildBean = propertyBeans.get(defultparent).getChild().get(index);
                    propertyID = dChildBean.getId();
                    //小规格倍率价格
                    setPropertyLimitpercentPrice(GroupDetailActivity.this, dChildBean.getPrice(), tvWindowPrice);

                    ImageUrl.setImageURL(GroupDetailActivity.this, ivWindow, propertyBeans.get(defultparent).getChild().get(index).getImg(), 0);

                } else {
                    // Deselecting a child clears the choice and restores the product thumb.
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    ImageUrl.setImageURL(GroupDetailActivity.this, ivWindow, productDetail.getProduct().getThumb(), 0);

                }
            }
        });
    }

    /**
     * 取消相关tagLayout中的标签选择器
     */
    private void setUnSelect(TagFlowLayout mFlowLayout) {
        // Every child up to the adapter's count is cast to TagView and unchecked, so the layout's
        // children must be TagViews for each position.
        TagAdapter adapter = mFlowLayout.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                TagView tagView = (TagView) mFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    /**
     * Scales a spec price by limitpercent / 100, e.g. 120 at 75 gives 90.0, and hands the result
     * as text to AppUtils.setPriceText; oldPrice must parse as a number.
     */
    public void setPropertyLimitpercentPrice(Context context, String oldPrice, TextView price) {
        Double newpr = Double.valueOf(oldPrice) * limitpercent / 100;
        AppUtils.setPriceText(context, String.valueOf(newpr), price);
    }

    /**
     * Loading hooks of the view contract show and hide nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
