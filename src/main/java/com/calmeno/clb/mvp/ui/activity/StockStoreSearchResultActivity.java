/*
 * Shows a paged list of products filtered by brand, scatid, pettype, activity_region, isinternal,
 * price range, label and keyword, and lets the user add any product to the cart. The current
 * filters live in string fields that every listener reads and writes; an empty string always means
 * that filter is off. A tab bar opens three drop-down panels and a right-hand drawer that edit
 * those fields. configtagLayout then rebuilds the row of removable filter chips and calls getData,
 * which sends the request through the injected presenter, and showSearchProductList pages the
 * results into searchProductAdapter. Two presenters built by hand load the label groups for a
 * scatid (showData) and the goods detail and cart data that drive the spec-choice bottom popup
 * (showStoreBuyData, showStockStoreProduct, showCartsp).
 */
package com.calmeno.clb.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStockStoreSearchResultComponent;
import com.calmeno.clb.di.module.StockStoreSearchResultModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StockClassifyContract;
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;
import com.calmeno.clb.mvp.model.StockClassifyModel;
import com.calmeno.clb.mvp.model.StockStoreCommodityDetailModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.SearchProduct;
import com.calmeno.clb.mvp.model.entity.StockClassify;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.StockClassifyPresenter;
import com.calmeno.clb.mvp.presenter.StockStoreCommodityDetailPresenter;
import com.calmeno.clb.mvp.presenter.StockStoreSearchResultPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.SearchProductAdapter;
import com.calmeno.clb.mvp.ui.adapter.StockClassifyAdapter2;
import com.calmeno.clb.mvp.ui.adapter.StockStoreSearchBrandAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ConstUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements three View contracts so that one activity gets the callbacks of the Dagger-injected
 * search presenter and of the two presenters built in setupActivityComponent1.
 */
public class StockStoreSearchResultActivity extends BaseActivity<StockStoreSearchResultPresenter> implements StockStoreSearchResultContract.View, StockClassifyContract.View, StockStoreCommodityDetailContract.View {


    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.search_et_input)
    ClearEditText searchEtInput;
    @BindView(R.id.rl_pinpai)
    RelativeLayout rlPinpai;
    @BindView(R.id.rl_fenlei)
    RelativeLayout rlFenlei;
    @BindView(R.id.rl_pinzhong)
    RelativeLayout rlPinzhong;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    @BindView(R.id.ll_biaoqian)
    LinearLayout llBiaoqian;
    @BindView(R.id.recyclerview_biaoqian)
    RecyclerView recyclerviewBiaoqian;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawer_content)
    RelativeLayout drawerContent;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.toggle_button)
    ToggleButton toggleButton;
    @BindView(R.id.edt_min_price)
    ClearEditText edtMinPrice;
    @BindView(R.id.edt_max_price)
    ClearEditText edtMaxPrice;
    @BindView(R.id.recyclerview_pinpai)
    RecyclerView recyclerviewPinpai;
    @BindView(R.id.tv_reset_pinpai)
    TextView tvResetPinpai;
    @BindView(R.id.tv_confirm_pinpai)
    TextView tvConfirmPinpai;
    @BindView(R.id.flowlayout_fenlei)
    TagFlowLayout flowlayoutFenlei;
    @BindView(R.id.tv_reset_fenlei)
    TextView tvResetFenlei;
    @BindView(R.id.tv_confirm_fenlei)
    TextView tvConfirmFenlei;
    @BindView(R.id.flowlayout_pinzhong)
    TagFlowLayout flowlayoutPinzhong;
    @BindView(R.id.tv_reset_pinzhong)
    TextView tvResetPinzhong;
    @BindView(R.id.tv_confirm_pinzhong)
    TextView tvConfirmPinzhong;
    @BindView(R.id.flowlayout_end)
    TagFlowLayout flowlayoutEnd;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * huodong and huodongID are parallel arrays: the ID at index i maps to the text at index i.
     * getHuoDongStr uses them to label the activity chip. They hold seven entries while the drawer
     * list arrayListEn holds six, so ID "7" can only arrive through the intent.
     */
    private String[] huodong = {"特价专区", "品牌专区", "买赠专区", "新品专区", "满减专区", "满折商品", "满赠商品"};
    private String[] huodongID = {"1", "2", "3", "4", "5", "6", "7"};
    /**
     * Parallel arrays for the import filter: "1" maps to the first text and "2" to the second. The
     * drawer toggle writes "2" when checked and "1" when unchecked.
     */
    private String[] guohuo = {"国内", "进口"};
    private String[] guohuoID = {"1", "2"};
    /**
     * Filter state shared by all handlers. An empty string means the filter is not sent. getData
     * writes every one of them back, so refresh and load-more reuse the last request's filters.
     */
    private String activity_region = "";
    private String price_block = "";
    private String bcatid = "";//新二级分类ID
    private String pettype = "";
    private String scatid = "";
    private String brandid = "";
    private String brandName = "";
    private String isinternal = ""; // 是否进口
    private String key = ""; // 搜索关键字
    private String labelid = ""; // 标签ID
    private String labelName = ""; // 标签name
    /**
     * Page number of the next or last request, starting at 1. It is static, so it is shared by
     * every instance of this activity, which is why onDestroy resets it to 1.
     * showSearchProductList compares it to 1 to choose between replacing the list and appending to
     * it.
     */
    private static int indexs = 1; // 初始页数
    /**
     * Page size sent with every request. A page shorter than this tells the adapter there is
     * nothing more to load.
     */
    private int pageNumber = 10; // 一页数据数量
    /**
     * color1 is the idle tab text color and color2 marks the tab whose panel or drawer is open.
     * They pair with the more_sy and more_xiangshang arrows.
     */
    int color1 = Color.parseColor("#999999");
    int color2 = Color.parseColor("#423b3f");
    /**
     * Each name list is parallel to its ID list, index for index. The configTagLayout* methods
     * fill both, and the selection listeners turn a tag position into an ID.
     */
    ArrayList<String> arrayListFenlei = new ArrayList<>();
    ArrayList<String> arrayListFenleiID = new ArrayList<>();
    ArrayList<String> arrayListPinzhong = new ArrayList<>();
    ArrayList<String> arrayListPinzhongID = new ArrayList<>();
    ArrayList<String> arrayListEn = new ArrayList<>();
    ArrayList<String> arrayListEnID = new ArrayList<>();
    /**
     * Brands shown in the brand panel through adapter. showBrandList fills it and getPinpaiName
     * searches it by id. In this adapter, check == false marks the chosen brand and true marks the
     * others.
     */
    ArrayList<Brand1> brandsArrayList = new ArrayList<>();
    StockStoreSearchBrandAdapter adapter = new StockStoreSearchBrandAdapter(brandsArrayList);

    private boolean isFold = false;
    /**
     * Full heights of the three drop-down panels, read once by posted runnables in
     * initRecyclerViewPinpai and used as the target heights in animateOpen.
     */
    private int mFoldedViewMeasureHeight_pinpai;
    private int mFoldedViewMeasureHeight_fenlei;
    private int mFoldedViewMeasureHeightPinzhong;
    /**
     * Set to true when a panel animation starts and back to false in the onAnimationEnd of both
     * animators. While it is true, the show* methods return early, so a second tap during an
     * animation does nothing.
     */
    boolean isAnimating = false;
    /**
     * Parallel lists for the chip row. arrayListtagLayouts holds the text shown, and
     * arrayListtagLayoutsTag holds the name of the field that chip stands for, which the chip's
     * close handler uses to decide what to clear.
     */
    ArrayList<String> arrayListtagLayouts = new ArrayList<>();
    ArrayList<String> arrayListtagLayoutsTag = new ArrayList<>();
    private float mDensity;
    private PopupWindow mPopupWindow;

    TagAdapter tagLayoutsAdapter;
    TagAdapter adapterFenlei;
    TagAdapter adapterPinzhong;
    TagAdapter adapterEnd;
    private Dialog loadingDialog;

    TextView textView1, textView2, textView3, textView4;
    ImageView ivWindow;

    private ImageView ivClose;
    private ImageView iBtn;
    private TextView tvReset;

    View emptyView;
    /**
     * Not injected: setupActivityComponent1 builds both presenters, and they must exist before
     * getStockClassify or the add-to-cart calls run.
     */
    StockClassifyPresenter mPresenter2;
    StockStoreCommodityDetailPresenter mPresenter3;
    /**
     * Keyword returned by SearchActivity. configtagLayout copies it into key each time the chips
     * are rebuilt, until the key chip is closed.
     */
    private String searchKey = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects
        // mPresenter, which getData and the brand-list request use.
        DaggerStockStoreSearchResultComponent
                .builder()
                .appComponent(appComponent)
                .stockStoreSearchResultModule(new StockStoreSearchResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        if (AppUtils.isPad(this)) {
            Window window = this.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.RIGHT;  //设置重心
        }
        // Returns the layout that the base activity inflates. On a pad, the window's gravity is
        // set to the right before that.
        return R.layout.activity_stock_store_search_result;
    }

    /**
     * Each presenter is given the app component's repository manager, error handler, image loader
     * and app manager, with this activity as its view, so their results come back to showData,
     * showStoreBuyData, showStockStoreProduct and showCartsp. Every call replaces the presenters
     * it built before.
     */
    public void setupActivityComponent1() {
        mPresenter2 = new StockClassifyPresenter(new StockClassifyModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(),
                BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
        mPresenter3 = new StockStoreCommodityDetailPresenter(new StockStoreCommodityDetailModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(),
                BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());


    }

    /**
     * Requests the label groups of the current scatid (page 1, up to 50 items); the result arrives
     * in showData. It does nothing while scatid is empty, so the label area keeps its current
     * state.
     */
    private void getStockClassify() {
        if (!TextUtils.isEmpty(scatid)) {
            mPresenter2.getData(UserManage.getInstance().getUser().token, scatid, 1, 50);
        }
    }

    /**
     * Copies each non-empty intent extra into its filter field, sets up the panels, tabs, drawer
     * and list, then issues the first product and brand requests. Listeners attached here read the
     * fields at the moment they run, not the values they had when attached.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navTitle.setText("商品列表");

        // The presenters have to exist before configtagLayout, further down, which can call
        // getStockClassify when scatid came from the intent.
        setupActivityComponent1();
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is read under the key "labalid", spelled exactly so; a caller that uses
            // any other spelling leaves labelid empty.
            String labelid = intent.getStringExtra("labalid");
            if (!TextUtils.isEmpty(labelid)) {
                this.labelid = labelid;
                Log.e("print", "labelid: " + this.labelid);
            }
            String labelName = intent.getStringExtra("labelName");
            if (!TextUtils.isEmpty(labelName)) {
                this.labelName = labelName;
                Log.e("labelName", "labelName: " + labelName);
            }
            String activity_region = intent.getStringExtra("activity_region");
            if (!TextUtils.isEmpty(activity_region)) {
                this.activity_region = activity_region;
                Log.e("print", "activity_region: " + this.activity_region);
            }
            // "1" unchecks the toggle and "2" checks it. Any other non-empty value is kept in
            // isinternal but leaves the toggle as it is. The toggle's listener is attached later
            // in initDrawLayout, so these setChecked calls do not overwrite isinternal.
            String isinternal = intent.getStringExtra("isinternal");

            if (!TextUtils.isEmpty(isinternal)) {
                this.isinternal = isinternal;
                if (isinternal.equals("1")) {
                    toggleButton.setChecked(false);
                }
                if (isinternal.equals("2")) {
                    toggleButton.setChecked(true);
                }
                Log.e("print", "isinternal: " + this.isinternal);
            } else {
                toggleButton.setChecked(false);
                this.isinternal = "";
            }
            String brandid = intent.getStringExtra("brandid");
            if (!TextUtils.isEmpty(brandid)) {
                this.brandid = brandid;
                Log.e("print", "brandid: " + this.brandid);
            }
            String scatid = intent.getStringExtra("scatid");
            if (!TextUtils.isEmpty(scatid)) {
                this.scatid = scatid;
                Log.e("print", "scatid: " + this.scatid);
            }

            String bcatid = intent.getStringExtra("bcatid");
            if (!TextUtils.isEmpty(bcatid)) {
                this.bcatid = bcatid;
                Log.e("print", "bcatid: " + this.bcatid);
            }
            String key = intent.getStringExtra("key");
            if (!TextUtils.isEmpty(key)) {
                this.key = key;
                Log.e("print", "key: " + this.key);
            }
            String pettype = intent.getStringExtra("pettype");
            if (!TextUtils.isEmpty(pettype)) {
                this.pettype = pettype;
                Log.e("print", "pettype: " + this.pettype);
                Log.i("-----------品种=", pettype);
            }
            String brandName = intent.getStringExtra("brandName");
            if (!TextUtils.isEmpty(brandName)) {
                this.brandName = brandName;
                Log.e("print", "brandName: " + this.brandName);
            }

            // price_block is built as "min,max", with either side possibly empty. For example,
            // minPrice "10" and no maxPrice give "10,", and both empty give "". The local
            // brandNames holds the minimum price.
            String maxPrice = "";
            String brandNames = "";
            if (!TextUtils.isEmpty(intent.getStringExtra("maxPrice"))) {
                maxPrice = intent.getStringExtra("maxPrice");
                edtMaxPrice.setText(intent.getStringExtra("maxPrice"));
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("minPrice"))) {
                edtMinPrice.setText(intent.getStringExtra("minPrice"));
                brandNames = intent.getStringExtra("minPrice");
            }
            if (TextUtils.isEmpty(maxPrice) && TextUtils.isEmpty(brandNames)) {
                price_block = "";
            } else {
                price_block = brandNames + "," + maxPrice;
            }

            // The first chip build also sends the first page request, because configtagLayout
            // always ends with getData. It only runs when an intent is present.
            configtagLayout(flowlayout);
        }
        // Sets up the three tag layouts and the brand grid before initTabLayout and initDrawLayout
        // attach listeners that use their adapters.
        initRecyclerViewPinpai();
        setupActivityComponent1();
        ConstUtils.fullScreen(StockStoreSearchResultActivity.this);
        initTabLayout();
        initDrawLayout();
        // The brand list comes back in showBrandList, which rebuilds the chips once more so that a
        // brand chip can show the brand's name; that rebuild also sends a new product request.
        mPresenter.getBrandList(UserManage.getInstance().getUser().token);
        emptyView = LayoutInflater.from(StockStoreSearchResultActivity.this).inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view reloads from page 1 with the current filters.
        emptyView.setOnClickListener(v -> {
            swiperefreshlayout.setRefreshing(true);
            indexs = 1;
            getData(activity_region, brandid, price_block, bcatid, pettype, scatid, isinternal, labelid, key, indexs);
        });
        recyclerview.setAdapter(searchProductAdapter);

        // With fewer than pageNumber items held in searchProducts the list is marked finished.
        // Otherwise the page number goes up and the next page is requested. For example, a first
        // page of 10 leads to a request for page 2.
        searchProductAdapter.setOnLoadMoreListener(() -> {
            //上拉加载
            if (searchProducts.size() < pageNumber) {
                searchProductAdapter.loadMoreEnd();
            } else {
                indexs++;
                // Posting with a zero delay runs the request after the adapter's load-more
                // callback has returned, not inside it.
                recyclerview.postDelayed(() -> getData(activity_region, brandid, price_block, bcatid, pettype, scatid, isinternal, labelid, key, indexs), 0);
            }
        }, recyclerview);
        searchProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the product detail screen with the tapped item's id.
                SearchProduct data = (SearchProduct) adapter.getItem(position);
                Intent intent = new Intent(StockStoreSearchResultActivity.this, StockStoreCommodityDetailActivity.class);
                intent.putExtra("id", data.getId());
                startActivity(intent);
            }
        });
        // The add button stores the product id in the field id and asks for the goods detail.
        // showStoreBuyData then either opens the spec popup or adds one unit straight to the cart.
        searchProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            if (i == com.calmeno.tatavet.R.id.iv_add) {
                SearchProduct data = (SearchProduct) adapter.getItem(position);
                id = data.getId();
                if (!TextUtils.isEmpty(id)) {
                    Log.e("print", "商品id为：: " + id);
                    mPresenter3.getGoodsdetail(id);
                }
            }
        });
        ivGuowu.setOnClickListener(v -> {
            Intent intent1 = new Intent(StockStoreSearchResultActivity.this, ShoppingCartAActivity.class);
            intent1.putExtra("type", "详情");
            startActivity(intent1);
        });
        // Loads the current cart count; showCartsp writes it into tvCarNumbers.
        mPresenter3.getCartsp();
        swiperefreshlayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        swiperefreshlayout.setRefreshing(true);
        // Pull-to-refresh waits 1200 ms, then requests page 1 with the current filters.
        swiperefreshlayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            indexs = 1;
            getData(activity_region, brandid, price_block, bcatid, pettype, scatid, isinternal, labelid, key, indexs);
        }, 1200));
        searchProductAdapter.setEmptyView(emptyView);
        UiUtils.configRecycleView(recyclerview, new GridLayoutManager(StockStoreSearchResultActivity.this, 1));
        // Both the search bar and its input open SearchActivity with request code 5, and
        // onActivityResult only handles that code.
        rlSearch.setOnClickListener(v -> {
            Intent intent1 = new Intent(StockStoreSearchResultActivity.this, SearchActivity.class);
            intent1.putExtra("type", "list");
            startActivityForResult(intent1, 5);
        });
        searchEtInput.setOnClickListener(v -> {
            Log.e("print", "initData:searchEtInput ");
            Intent intent1 = new Intent(StockStoreSearchResultActivity.this, SearchActivity.class);
            intent1.putExtra("type", "list");
            startActivityForResult(intent1, 5);
        });
        // 列表开始拖动时收起已展开的下拉筛选面板
        recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * 滚动状态变化时回调
             * @param recyclerView
             * @param newState 当前滚动状态
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("print", "onScrollStateChanged: 我的状态正在改变" + newState);
                switch (newState) {
                    //空闲状态
                    case RecyclerView.SCROLL_STATE_IDLE:
                        break;
                    //正在被外部拖拽,一般为用户正在用手指滚动
                    case RecyclerView.SCROLL_STATE_DRAGGING:

                        // textView1 to textView3 are created in initTabLayout during initData, so
                        // they exist before the list can be dragged. Each visible panel is
                        // collapsed and its tab label goes back to the idle color and arrow.
                        if (rlFenlei.getVisibility() == View.VISIBLE) {
                            animateClose(rlFenlei);
                            textView2.setTextColor(color1);
                            TextViewUtil.setRightDrawable(textView2, R.mipmap.more_sy);
                        }
                        if (rlPinzhong.getVisibility() == View.VISIBLE) {
                            animateClose(rlPinzhong);
                            textView3.setTextColor(color1);
                            TextViewUtil.setRightDrawable(textView3, R.mipmap.more_sy);
                        }
                        if (rlPinpai.getVisibility() == View.VISIBLE) {
                            animateClose(rlPinpai);
                            textView1.setTextColor(color1);
                            TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
                        }
                        break;
                }
            }

            /**
             * 滚动时回调
             * @param recyclerView
             * @param dx 水平滚动距离
             * @param dy 垂直滚动距离
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("print", "onScrolled: 你滑动我了");
            }

        });

    }

    /**
     * Linear lookup from import ID to its text. An unknown ID gives "", and status must not be
     * null.
     */
    private String getGuohuo(String status) {
        String ret = "";
        for (int i = 0; i < guohuo.length; i++) {
            if (status.equals(guohuoID[i])) {
                ret = guohuo[i];
                break;
            }
        }
        return ret;
    }

    /**
     * Linear lookup from activity ID to its text through huodongID and huodong. An unknown ID
     * gives "".
     */
    private String getHuoDongStr(String status) {
        String ret = "";
        for (int i = 0; i < huodong.length; i++) {
            if (status.equals(huodongID[i])) {
                ret = huodong[i];
                break;
            }
        }
        return ret;
    }

    /**
     * Writes every argument back into its field, and the page into the static indexs, so that
     * load-more and refresh can repeat the request. Then it sends the request with pageNumber as
     * the page size. Note that the presenter call takes key before labelid, the reverse of this
     * method's parameter order.
     */
    private void getData(String activity_region, String brandid, String price_block, String bcatid, String pettype, String scatid, String isinternal, String labelid, String key, int indexs) {
        this.activity_region = activity_region;
        this.price_block = price_block;
        this.bcatid = bcatid;
        this.pettype = pettype;
        this.scatid = scatid;
        this.isinternal = isinternal;
        this.key = key;
        this.brandid = brandid;
        this.labelid = labelid;
        StockStoreSearchResultActivity.indexs = indexs;

        if (mPresenter != null) {
            mPresenter.getProductList(activity_region, brandid, price_block, bcatid, pettype, scatid, isinternal, key, labelid, StockStoreSearchResultActivity.indexs, pageNumber);
        }

    }

    /**
     * Hides the three drop-down panels at once, without animation and without touching
     * isAnimating. It then syncs the activity tags with activity_region and opens or closes the
     * drawer. If activity_region is not found in arrayListEnID, for example "7", the tag selection
     * is left as it was.
     */
    public void openRightLayout() {

        rlPinzhong.setVisibility(View.GONE);
        rlPinpai.setVisibility(View.GONE);
        rlFenlei.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(activity_region)) {
            for (int i = 0; i < arrayListEnID.size(); i++) {
                if (activity_region.equals(arrayListEnID.get(i))) {
                    adapterEnd.setSelectedList(i);
                    break;
                }
            }
        } else {
            setUnSelect(flowlayoutEnd);
        }
        if (drawerLayout.isDrawerOpen(drawerContent)) {
            drawerLayout.closeDrawer(drawerContent);
        } else {
            drawerLayout.openDrawer(drawerContent);
        }
    }

    /**
     * 初始化右侧筛选页面
     */
    private void initDrawLayout() {


        // Once the toggle has been touched, unchecked sends "1", not "", so the import filter
        // stays active as "domestic" rather than off.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isinternal = "2";
                } else {
                    isinternal = "1";
                }
            }
        });

        // Clears price, import, activity and label choices in the drawer without sending a
        // request; the confirm button or a chip change sends one. Labels are only cleared when
        // adapter2 exists, that is after showData has run at least once.
        tvResetEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                price_block = "";
                edtMaxPrice.setText("");
                edtMinPrice.setText("");
                setUnSelect(flowlayoutEnd);
                activity_region = "";
                toggleButton.setChecked(false);
                isinternal = "";
                if (adapter2 != null) {
                    ArrayList<StockClassify> data = (ArrayList<StockClassify>) adapter2.getData();
                    for (int i = 0; i < data.size(); i++) {
                        for (int j = 0; j < data.get(i).getChild().size(); j++) {
                            data.get(i).getChild().get(j).setCheck(false);
                        }
                    }
                    adapter2.notifyDataSetChanged();
                    labelid = "";
                    labelName = "";
                }


            }
        });

        /**
         * 提交 高级筛选
         */
        tvConfirmEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The minimum price is read into brandNames and put first, giving the same
                // "min,max" format as in initData.
                String maxPrice = edtMaxPrice.getText().toString();
                String brandNames = edtMinPrice.getText().toString();
                if (TextUtils.isEmpty(maxPrice) && TextUtils.isEmpty(brandNames)) {
                    price_block = "";
                } else {
                    price_block = brandNames + "," + maxPrice;
                }
                // The drawer is open at this point, so openRightLayout closes it. configtagLayout
                // then rebuilds the chips and requests data with the new filters.
                openRightLayout();
                configtagLayout(flowlayout);
                swiperefreshlayout.setRefreshing(true);
            }
        });


        // Locked closed, a swipe cannot open the drawer; only the filter tab can. onDrawerOpened
        // unlocks it so a swipe can close it, and onDrawerClosed locks it again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View view) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                view.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View view) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // Resets the filter tab's label when the drawer closes, whatever closed it.
                textView4.setTextColor(color1);
                TextViewUtil.setRightDrawable(textView4, R.mipmap.more_sy);
            }


            @Override
            public void onDrawerSlide(View arg0, float arg1) {

            }

            @Override
            public void onDrawerStateChanged(int arg0) {

            }
        });

    }

    /**
     * Tab titles in tab order. The positions 0 to 3 match the switch cases in the tab listener:
     * brand panel, rlFenlei panel, rlPinzhong panel, drawer.
     */
    public static final String[] sTitle = {"品牌 ", "分类 ", "品种 ", "筛选 "};

    /**
     * Styles a custom tab label: wrap-content size, idle color, 14 sp text, and a right-hand icon
     * only when resid is positive.
     */
    private void initTabItem(TextView tabNameTV, String tabText, int resid) {

        tabNameTV.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabNameTV.setTextColor(Color.parseColor("#999999"));
        tabNameTV.setTextSize(14);
        tabNameTV.setText(tabText);
        if (resid > 0) {
            TextViewUtil.setRightDrawable(StockStoreSearchResultActivity.this, tabNameTV, resid);
        }
    }

    /**
     * The tab bar uses custom TextViews so the handlers can recolor them and swap their arrows.
     * Selected and reselected run the same action, so tapping the current tab again toggles the
     * same panel or the drawer.
     */
    private void initTabLayout() {
        textView1 = new TextView(StockStoreSearchResultActivity.this);
        textView2 = new TextView(StockStoreSearchResultActivity.this);
        textView3 = new TextView(StockStoreSearchResultActivity.this);
        textView4 = new TextView(StockStoreSearchResultActivity.this);

        initTabItem(textView1, sTitle[0], R.mipmap.more_sy);
        initTabItem(textView2, sTitle[1], R.mipmap.more_sy);
        initTabItem(textView3, sTitle[2], R.mipmap.more_sy);
        initTabItem(textView4, sTitle[3], R.mipmap.more_sy);

        tabLayout.addTab(tabLayout.newTab().setCustomView(textView1));
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView2));
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView3));
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView4));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                switch (tab.getPosition()) {
                    case 0:
                        showPopupWindow();
                        Log.e("print", "onTabSelected: " + 0);
                        break;
                    case 1:
                        Log.e("print", "onTabSelected: " + 1);
                        showPopupWindowFenlei();
                        break;
                    case 2:
                        Log.e("print", "onTabSelected: " + 2);
                        showPopupWindowPinzhong();
                        break;

                    case 3:
                        Log.e("print", "onTabSelected: " + 3);
                        openRightLayout();
                        textView4.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView4, R.mipmap.more_xiangshang);
                        break;

                }

            }

            // Leaving a tab only resets its label. A panel left open stays open until another tab
            // hides it or the list is dragged.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        textView1.setTextColor(color1);
                        Log.e("print", "onTabUnselected:-----00000 ");
                        TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
                        break;
                    case 1:
                        Log.e("print", "onTabUnselected:-----111111 ");
                        textView2.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView2, R.mipmap.more_sy);
                        break;
                    case 2:
                        Log.e("print", "onTabUnselected:-----222222 ");
                        textView3.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView3, R.mipmap.more_sy);
                        break;
                    case 3:
                        Log.e("print", "onTabUnselected:-----3333 ");
                        textView4.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView4, R.mipmap.more_sy);
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        showPopupWindow();
                        Log.e("print", "onTabReselected: 000000");
                        break;
                    case 1:
                        Log.e("print", "onTabReselected: 11111");
                        showPopupWindowFenlei();
                        break;
                    case 2:
                        showPopupWindowPinzhong();
                        Log.e("print", "onTabReselected: 222222");
                        break;
                    case 3:
                        openRightLayout();
                        textView4.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView4, R.mipmap.more_xiangshang);
                        Log.e("print", "onTabReselected: 33333");
                        break;
                }
            }
        });
    }

    /**
     * Dims or restores the whole window by writing alpha into the window attributes and applying
     * them again.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Reads the display metrics, logs the size in dp and in pixels, and returns the height in
     * pixels. For example, 1080 px wide at density 3.0 logs as 360 dp.
     */
    public int getAndroiodScreenProperty() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        float density = dm.density;
        int densityDpi = dm.densityDpi;
        Log.e("print", (int) (width / density) + "===dp===" + (int) (height / density));
        Log.e("print", width + "===像素===" + height);
        return height;
    }


    /**
     * Unchecks every child TagView directly, one child per adapter item. It does nothing when the
     * layout has no adapter, and it expects each child to be a TagView.
     */
    private void setUnSelect(TagFlowLayout ag) {
        TagAdapter tagAdapter = ag.getAdapter();
        if (tagAdapter != null) {
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                TagView view = (TagView) ag.getChildAt(i);
                view.setChecked(false);
            }
        }
    }


    /**
     * 展开或收起品牌筛选面板
     */
    public void showPopupWindow() {
        rlFenlei.setVisibility(View.GONE);
        rlPinzhong.setVisibility(View.GONE);
        if (TextUtils.isEmpty(brandid)) {
            Log.e("print", "showPopupWindow: ");
            ArrayList<Brand1> data = (ArrayList<Brand1>) adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCheck(true);
            }
            adapter.notifyDataSetChanged();
        }
        if (isAnimating) return;
        isAnimating = true;
        // Any state other than INVISIBLE or GONE counts as open, so this tap closes the panel;
        // otherwise it grows to the measured height.
        if (rlPinpai.getVisibility() != View.INVISIBLE && rlPinpai.getVisibility() != View.GONE) {
            textView1.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
            animateClose(rlPinpai);
        } else {
            textView1.setTextColor(color2);
            TextViewUtil.setRightDrawable(textView1, R.mipmap.more_xiangshang);
            animateOpen(rlPinpai, mFoldedViewMeasureHeight_pinpai);
        }

    }

    /**
     * 展开或收起品种筛选面板
     */
    public void showPopupWindowPinzhong() {
        rlPinpai.setVisibility(View.GONE);
        rlFenlei.setVisibility(View.GONE);
        if (isAnimating) return;
        isAnimating = true;

        if (!TextUtils.isEmpty(pettype)) {
            for (int i = 0; i < arrayListPinzhongID.size(); i++) {
                if (pettype.equals(arrayListPinzhongID.get(i))) {
                    adapterPinzhong.setSelectedList(i);
                    break;
                }
            }
        } else {
            setUnSelect(flowlayoutPinzhong);
        }

        if (rlPinzhong.getVisibility() != View.INVISIBLE && rlPinzhong.getVisibility() != View.GONE) {
            textView3.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView3, R.mipmap.more_sy);
            animateClose(rlPinzhong);
        } else {
            textView3.setTextColor(color2);
            TextViewUtil.setRightDrawable(textView3, R.mipmap.more_xiangshang);
            animateOpen(rlPinzhong, mFoldedViewMeasureHeightPinzhong);
        }
        tvConfirmPinzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming closes the panel and rebuilds the chips, which sends a request with
                // the pettype that the tag listener has already written.
                animateClose(rlPinzhong);
                configtagLayout(flowlayout);
                textView3.setTextColor(color1);
                TextViewUtil.setRightDrawable(textView3, R.mipmap.more_sy);
                swiperefreshlayout.setRefreshing(true);
            }
        });

        tvResetPinzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears pettype and the tag marks; the list stays as it is until the
                // next confirm.
                pettype = "";
                setUnSelect(flowlayoutPinzhong);
            }
        });
    }

    /**
     * 展开或收起分类筛选面板
     */
    public void showPopupWindowFenlei() {
        rlPinpai.setVisibility(View.GONE);
        rlPinzhong.setVisibility(View.GONE);
        if (isAnimating) return;
        isAnimating = true;

        if (!TextUtils.isEmpty(scatid)) {
            for (int i = 0; i < arrayListFenleiID.size(); i++) {
                if (scatid.equals(arrayListFenleiID.get(i))) {
                    adapterFenlei.setSelectedList(i);
                    break;
                }
            }
        } else {
            setUnSelect(flowlayoutFenlei);
        }
        if (rlFenlei.getVisibility() != View.INVISIBLE && rlFenlei.getVisibility() != View.GONE) {
            textView2.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView2, R.mipmap.more_sy);
            animateClose(rlFenlei);
        } else {
            textView2.setTextColor(color2);
            TextViewUtil.setRightDrawable(textView2, R.mipmap.more_xiangshang);
            animateOpen(rlFenlei, mFoldedViewMeasureHeight_fenlei);
        }
        tvConfirmFenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("print", "showPopupWindowFenlei:确定 "+bcatid);
                animateClose(rlFenlei);
                configtagLayout(flowlayout);
                swiperefreshlayout.setRefreshing(true);
                textView2.setTextColor(color1);
                TextViewUtil.setRightDrawable(textView2, R.mipmap.more_sy);
            }
        });

        tvResetFenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing scatid also clears labelid, because labels belong to one scatid.
                setUnSelect(flowlayoutFenlei);
                scatid = "";
                labelid = "";
            }
        });
    }

    /**
     * Linear lookup from scatid to its name in the parallel lists. An unknown ID gives "", and
     * then configtagLayout shows no scatid chip.
     */
    private String getScatidFenlei(String id) {
        String ret = "";
        for (int i = 0; i < arrayListFenleiID.size(); i++) {
            if (id.equals(arrayListFenleiID.get(i))) {
                ret = arrayListFenlei.get(i);
                break;
            }
        }
        return ret;
    }

    /**
     * Fills the parallel name and ID lists and binds a single-choice tag layout. The lists are
     * appended to, not cleared, so this must run only once; initRecyclerViewPinpai calls it.
     */
    void configTagLayoutFenlei(TagFlowLayout flowlayout) {
        arrayListFenlei.add("干粮");
        arrayListFenlei.add("湿粮");
        arrayListFenlei.add("零食");
        arrayListFenlei.add("保健品");
        arrayListFenlei.add("美容");
        arrayListFenlei.add("洗护");
        arrayListFenlei.add("日用");
        arrayListFenlei.add("服饰");
        arrayListFenlei.add("玩具");
        arrayListFenlei.add("箱垫");
        arrayListFenlei.add("外用药");
        arrayListFenlei.add("内用药");
        arrayListFenlei.add("疫苗");
        arrayListFenlei.add("驱虫");

        arrayListFenleiID.add("17");
        arrayListFenleiID.add("18");
        arrayListFenleiID.add("19");
        arrayListFenleiID.add("16");
        arrayListFenleiID.add("8");
        arrayListFenleiID.add("5");
        arrayListFenleiID.add("7");
        arrayListFenleiID.add("12");
        arrayListFenleiID.add("10");
        arrayListFenleiID.add("6");
        arrayListFenleiID.add("21");
        arrayListFenleiID.add("22");
        arrayListFenleiID.add("25");
        arrayListFenleiID.add("27");

        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterFenlei = new TagAdapter<String>(arrayListFenlei) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(StockStoreSearchResultActivity.this).inflate(R.layout.flowlayout_item15,
                        null, false);
                tv.setText(s);
                return tv;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int ID = (int) objects[0];
                    scatid = arrayListFenleiID.get(ID);
                    labelid = "";
                    Log.e("print", "onSelected:分类ID===> " + arrayListFenlei.get(ID));
                } else {
                    Log.e("print", "onSelected:分类ID===> " + scatid);
                    scatid = "";
                    labelid = "";
                }
            }
        });


    }

    /**
     * Linear lookup from pettype ID to its name. An unknown ID gives "", and then no pettype chip
     * is shown.
     */
    private String getPettype(String id) {
        String ret = "";
        for (int i = 0; i < arrayListPinzhongID.size(); i++) {
            if (arrayListPinzhongID.get(i).equals(id)) {
                ret = arrayListPinzhong.get(i);
                break;
            }
        }
        return ret;
    }

    /**
     * Same setup as configTagLayoutFenlei for the four pettype options. The IDs are not
     * consecutive: position 3 maps to "9".
     */
    void configTagLayoutPinzhong(TagFlowLayout flowlayout) {
        arrayListPinzhong.add("狗用");
        arrayListPinzhong.add("猫用");
        arrayListPinzhong.add("小宠");
        arrayListPinzhong.add("其他");

        arrayListPinzhongID.add("1");
        arrayListPinzhongID.add("2");
        arrayListPinzhongID.add("3");
        arrayListPinzhongID.add("9");

        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterPinzhong = new TagAdapter<String>(arrayListPinzhong) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(StockStoreSearchResultActivity.this).inflate(R.layout.flowlayout_item15,
                        null, false);
                tv.setText(s);
                return tv;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int ID = (int) objects[0];
                    pettype = arrayListPinzhongID.get(ID).toString();
                    Log.e("print", "onSelected:品种iD===> " + arrayListFenlei.get(ID).toString());
                } else {
                    pettype = "";
                    Log.e("print", "onSelected:品种iD===> " + pettype);
                }
            }
        });


    }


    /**
     * Activity choices for the drawer, IDs "1" to "6" in order. The layout allows one choice, and
     * the listener writes activity_region.
     */
    void configTagLayoutEnd(TagFlowLayout flowlayout) {
        arrayListEn.add("特价专区");
        arrayListEn.add("品牌专区");
        arrayListEn.add("买赠专区");
        arrayListEn.add("新品专区");
        arrayListEn.add("满减商品");
        arrayListEn.add("满折商品");

        arrayListEnID.add("1");
        arrayListEnID.add("2");
        arrayListEnID.add("3");
        arrayListEnID.add("4");
        arrayListEnID.add("5");
        arrayListEnID.add("6");

        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterEnd = new TagAdapter<String>(arrayListEn) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(StockStoreSearchResultActivity.this).inflate(R.layout.flowlayout_item15,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int ID = (int) objects[0];
                    activity_region = arrayListEnID.get(ID).toString();
                    Log.e("print", "onSelected:end  ID===> " + arrayListEnID.get(ID).toString());
                } else {
                    activity_region = "";
                    Log.e("print", "onSelected:end ID===> " + activity_region);
                }
            }
        });


    }

    //开启展开的动画
    private void animateOpen(RelativeLayout viewDrop, int mFoldedViewMeasureHeight) {
        viewDrop.setVisibility(View.VISIBLE);
        ValueAnimator mAnimator = createDropAnimator(viewDrop, 0, mFoldedViewMeasureHeight);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimating = false;
            }
        });
        mAnimator.start();
    }

    //隐藏起来的动画
    private void animateClose(RelativeLayout viewDrop) {
        int origHeight = viewDrop.getHeight();

        ValueAnimator mAnimator = createDropAnimator(viewDrop, origHeight, 0);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                viewDrop.setVisibility(View.GONE);
                isAnimating = false;
            }
        });
        mAnimator.start();
    }

    /**
     * Builds, but does not start, an int animator that writes each frame's value into the view's
     * height layout parameter and reapplies it. The default duration applies.
     */
    private ValueAnimator createDropAnimator(View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                int value = (int) arg0.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }


    /**
     * 初始化品牌、分类、品种及右侧筛选面板
     */
    private void initRecyclerViewPinpai() {
        configTagLayoutFenlei(flowlayoutFenlei);
        configTagLayoutPinzhong(flowlayoutPinzhong);
        configTagLayoutEnd(flowlayoutEnd);

        rlPinpai.post(new Runnable() {
            @Override
            public void run() {
                mFoldedViewMeasureHeight_pinpai = rlPinpai.getHeight();
                Log.e("print", "run: 品牌： " + mFoldedViewMeasureHeight_pinpai);
            }
        });
        rlFenlei.post(new Runnable() {
            @Override
            public void run() {
                mFoldedViewMeasureHeight_fenlei = rlFenlei.getHeight();
                Log.e("print", "run: 分类： " + mFoldedViewMeasureHeight_fenlei);
            }
        });
        rlPinzhong.post(new Runnable() {
            @Override
            public void run() {
                mFoldedViewMeasureHeightPinzhong = rlPinzhong.getHeight();
                Log.e("print", "run: 品种： " + mFoldedViewMeasureHeightPinzhong);
            }
        });

        /**
         * 品牌列表
         */
        recyclerviewPinpai.setLayoutManager(new GridLayoutManager(StockStoreSearchResultActivity.this, 2));

        recyclerviewPinpai.setAdapter(adapter);
        // Reset marks every brand as not chosen and clears brandid, but sends no request.
        tvResetPinpai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<Brand1> data = (ArrayList<Brand1>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCheck(true);
                }
                brandid = "";
                adapter.notifyDataSetChanged();
            }
        });


        tvConfirmPinpai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rebuilds the chips from the current brandid, which also requests data, then
                // collapses the panel.
                configtagLayout(flowlayout);
                animateClose(rlPinpai);
                tagLayoutsAdapter.notifyDataChanged();
                swiperefreshlayout.setRefreshing(true);
                textView1.setTextColor(color1);
                TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
            }
        });
    }

    /**
     * 初始化标签列表
     */
    void configtagLayout(TagFlowLayout flowlayout) {
        arrayListtagLayouts.clear();
        arrayListtagLayoutsTag.clear();

        if (!TextUtils.isEmpty(brandid)) {
            Log.e("print", "brandid:===> " + brandid);
            // getPinpaiName also marks the matching brand as chosen. When the brand list has not
            // loaded yet, the chip falls back to the brandName from the intent.
            if (!TextUtils.isEmpty(getPinpaiName(brandid))) {
                arrayListtagLayouts.add(getPinpaiName(brandid));
                arrayListtagLayoutsTag.add("brandid");
            } else {
                if (!TextUtils.isEmpty(brandName)) {
                    arrayListtagLayouts.add(brandName);
                    arrayListtagLayoutsTag.add("brandid");
                }
            }
        }
        if (!TextUtils.isEmpty(scatid)) {
            Log.e("print", "scatid:===> " + scatid);
            // A scatid chip is added only for a known ID, and only then are its label groups
            // requested. With no scatid, the label area is hidden.
            if (!TextUtils.isEmpty(getScatidFenlei(scatid))) {
                arrayListtagLayouts.add(getScatidFenlei(scatid));
                arrayListtagLayoutsTag.add("scatid");

                getStockClassify();
            }
        } else {
            llBiaoqian.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(labelid)) {
            Log.e("print", "labelid:===> " + labelid);
            // A label chip needs both labelid and labelName. An ID without a name filters the
            // request but shows no chip.
            if (!TextUtils.isEmpty(labelName)) {
                arrayListtagLayouts.add(labelName);
                arrayListtagLayoutsTag.add("labelid");
            }
        }
        if (!TextUtils.isEmpty(pettype)) {
            Log.e("print", "pettype:===> " + pettype);
            if (!TextUtils.isEmpty(getPettype(pettype))) {
                arrayListtagLayouts.add(getPettype(pettype));
                arrayListtagLayoutsTag.add("pettype");
            }
        }
        if (!TextUtils.isEmpty(activity_region)) {
            Log.e("print", "activity_region:===> " + activity_region);
            if (!TextUtils.isEmpty(getHuoDongStr(activity_region))) {
                arrayListtagLayouts.add(getHuoDongStr(activity_region));
                arrayListtagLayoutsTag.add("activity_region");
            }
        }
        if (!TextUtils.isEmpty(isinternal)) {
            Log.e("print", "isinternal:===> " + isinternal);
            if (!TextUtils.isEmpty(isinternal)) {
                arrayListtagLayouts.add(getGuohuo(isinternal));
                arrayListtagLayoutsTag.add("isinternal");
            }
        }


        if (!TextUtils.isEmpty(key)) {
            Log.e("print", "configtagLayout: 不为空？");
            arrayListtagLayouts.add(key);
            arrayListtagLayoutsTag.add("key");
        } else {
            Log.e("print", "空空空空");
        }

        // Copies the returned keyword into key when key is empty, so it keeps filtering until its
        // chip is closed. onActivityResult clears key first, so this yields a single key chip.
        if (!TextUtils.isEmpty(searchKey) && TextUtils.isEmpty(key)) {
            key = searchKey;
            arrayListtagLayouts.add(key);
            arrayListtagLayoutsTag.add("key");

        }

        getData(activity_region, brandid, price_block, bcatid, pettype, scatid, isinternal, labelid, key, 1);
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(tagLayoutsAdapter = new TagAdapter<String>(arrayListtagLayouts) {
            @Override
            public View getView(FlowLayout parent, final int position, String s) {
                // The chip layout is expected to hold the text at child 0 and the close control at
                // child 1.
                final RelativeLayout tv = (RelativeLayout) LayoutInflater.from(StockStoreSearchResultActivity.this).inflate(R.layout.flowlayout_item4,
                        flowlayout, false);
                View view = tv.getChildAt(0);
                if (view instanceof TextView) {
                    ((TextView) view).setText(s);
                }
                View view1 = tv.getChildAt(1);
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The tag name at this chip's position decides which field is cleared.
                        // Chip positions and both lists stay aligned because they are only changed
                        // together.
                        String tagName = arrayListtagLayoutsTag.get(position);
                        if (tagName.equals("pettype")) {
                            pettype = "";
                        }
                        if (tagName.equals("activity_region")) {
                            activity_region = "";
                        }
                        if (tagName.equals("scatid")) {
                            // When a label chip exists, it was added right after the scatid chip,
                            // so position + 1 is the label chip. It is removed from both lists
                            // before the scatid chip itself.
                            if (arrayListtagLayoutsTag.contains("labelid")) {
                                arrayListtagLayouts.remove(position + 1);
                                arrayListtagLayoutsTag.remove(position + 1);
                            }
                            scatid = "";
                            labelName = "";
                            labelid = "";
                            llBiaoqian.setVisibility(View.GONE);
                        }
                        if (tagName.equals("bcatid")) {
                            bcatid = "";
                        }
                        if (tagName.equals("labelid")) {
                            labelid = "";
                        }
                        if (tagName.equals("key")) {
                            key = "";
                            searchKey = "";
                        }

                        if (tagName.equals("brandid")) {
                            brandid = "";
                            brandName = "";
                        }
                        if (tagName.equals("isinternal")) {
                            // setChecked(false) may fire the toggle listener and set isinternal to
                            // "1", so isinternal is cleared after the toggle, not before.
                            toggleButton.setChecked(false);
                            isinternal = "";
                        }


                        // Reloads labels if scatid is still set, then requests data with the
                        // cleared field, then drops this chip from both lists and refreshes the
                        // row without rebuilding it.
                        getStockClassify();
                        swiperefreshlayout.setRefreshing(true);
                        getData(activity_region, brandid, price_block, bcatid, pettype, scatid, isinternal, labelid, key, 1);
                        arrayListtagLayouts.remove(position);
                        arrayListtagLayoutsTag.remove(position);

                        tagLayoutsAdapter.notifyDataChanged();
                    }
                });

                return tv;
            }
        });
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int ID = (int) objects[0];
                    String s = arrayListtagLayouts.get(ID);

                    Log.e("print", "点击已选的标签===> " + s);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "onActivityResult: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        if (requestCode == 5 && data != null) {
            if (data.getStringExtra("key") != null) {
                Log.e("print", "onActivityResult: " + data.getStringExtra("key"));
                key = "";
                searchKey = data.getStringExtra("key");
                swiperefreshlayout.setRefreshing(true);
                configtagLayout(flowlayout);
            }
        }

    }

    /**
     * 结束加载动画
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler1.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Resets the shared static page number so that the next instance of this screen starts at
        // page 1. It also drops the dialog.
        super.onDestroy();
        indexs = 1;
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }


    /**
     * 显示加载动画
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(StockStoreSearchResultActivity.this, R.style.CustomDialog);
                ImageView imageView = new ImageView(StockStoreSearchResultActivity.this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(StockStoreSearchResultActivity.this, 60), AppUtils.dip2px(StockStoreSearchResultActivity.this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }

            mHandler1.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Created while the activity is built on the main thread, so the timeout runnable runs on the
     * main thread.
     */
    private Handler mHandler1 = new Handler();

    // 加载框超时后自动关闭
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same dismissal as hideLoading, run by the 20-second timeout so that a request with no answer
     * does not leave the dialog on screen.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler1.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is not null; nothing is shown.
        Preconditions.checkNotNull(message);

    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity after the base onCreate.
        ButterKnife.bind(this);
    }

    /**
     * searchProducts first backs the adapter. It is replaced by each non-empty first page, and
     * load-more compares its size with pageNumber.
     */
    ArrayList<SearchProduct> searchProducts = new ArrayList<>();
    SearchProductAdapter searchProductAdapter = new SearchProductAdapter(searchProducts);

    @Override
    public void showBrandList(ArrayList<Brand1> brands) {
        // Brands are appended, so each call adds to the list it already holds. The click listener
        // is set here, after the data has arrived.
        brandsArrayList.addAll(brands);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every brand is marked true and the tapped one false. brandid is
                // set, the chips are rebuilt (which requests data) and the panel collapses.
                ArrayList<Brand1> data = (ArrayList<Brand1>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCheck(true);
                }
                data.get(position).setCheck(false);
                StockStoreSearchResultActivity.this.adapter.notifyDataSetChanged();
                brandid = data.get(position).getId();
                configtagLayout(flowlayout);
                animateClose(rlPinpai);
                tagLayoutsAdapter.notifyDataChanged();
                swiperefreshlayout.setRefreshing(true);
                textView1.setTextColor(color1);
                TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
            }
        });
        // Rebuilds the chips now that brand names are known, so a brandid from the intent shows
        // its name. This also sends another product request.
        configtagLayout(flowlayout);
    }

    /**
     * Finds a brand by id and returns its name, or "" when none matches. It also marks that brand
     * check = false, so the brand panel shows it as chosen.
     */
    private String getPinpaiName(String id) {
        String ret = "";
        for (int i = 0; i < brandsArrayList.size(); i++) {
            if (brandsArrayList.get(i).getId().equals(id)) {
                brandsArrayList.get(i).setCheck(false);
                ret = brandsArrayList.get(i).getName();
                Log.e("print", "getPinpaiName: ===》" + ret);
                break;
            }
        }
        return ret;
    }


    @Override
    public void showSearchProductList(ArrayList<SearchProduct> data) {
        // Page 1 replaces the list: for example, 7 items end load-more and 10 leave it open. An
        // empty first page clears the list so the empty view appears. Later pages are appended,
        // and any page shorter than pageNumber ends load-more.
        swiperefreshlayout.setRefreshing(false);
        if (indexs == 1) {
            if (data.size() > 0) {
                searchProducts = data;
                searchProductAdapter.setNewData(data);
                if (data.size() != pageNumber) {
                    searchProductAdapter.loadMoreEnd();
                } else {
                    searchProductAdapter.loadMoreComplete();
                }
            } else {
                searchProductAdapter.loadMoreEnd();
                searchProductAdapter.setNewData(data);
            }
        } else {
            Log.e("print", "data .size(): " + data.size());
            if (data.size() > 0) {
                searchProductAdapter.loadMoreComplete();
                searchProductAdapter.addData(data);

                if (data.size() != pageNumber) {
                    searchProductAdapter.loadMoreEnd();
                }

            } else {
                searchProductAdapter.loadMoreEnd();
            }
        }

    }

    /**
     * Created in showData and null until the first label groups arrive; the drawer reset checks it
     * before use.
     */
    StockClassifyAdapter2 adapter2;

    @Override
    public void showData(ArrayList<StockClassify> stockClassifies) {
        // Marks as checked the single child whose labelid equals the current one; each child's
        // label ID must be non-null for equals. A new adapter is bound on every load.
        if (stockClassifies.size() > 0) {
            for (int i = 0; i < stockClassifies.size(); i++) {
                if (stockClassifies.get(i).getChild() != null && stockClassifies.get(i).getChild().size() > 0) {
                    for (int j = 0; j < stockClassifies.get(i).getChild().size(); j++) {
                        StockClassify.ChildBean childBean = stockClassifies.get(i).getChild().get(j);
                        if (childBean.getLabelid().equals(labelid)) {
                            childBean.setCheck(true);
                            Log.e("print", "选中: " + childBean.getLabelname());
                        } else {
                            childBean.setCheck(false);
                        }
                    }
                }
            }

            llBiaoqian.setVisibility(View.VISIBLE);
            recyclerviewBiaoqian.setLayoutManager(new GridLayoutManager(this, 1));
            adapter2 = new StockClassifyAdapter2(stockClassifies);
            recyclerviewBiaoqian.setNestedScrollingEnabled(false);
            recyclerviewBiaoqian.setAdapter(adapter2);
            adapter2.setTagItemClick(new StockClassifyAdapter2.TagItemClick() {
                @Override
                public void onTagItemClick(int i, int j) {
                    // j == -1 clears the label. Otherwise every child in every group is unchecked
                    // and only the tapped one is checked, so just one label is active. Both
                    // branches rebuild the chips, which requests data.
                    if (j == -1) {
                        labelid = "";
                        labelName = "";
                        configtagLayout(flowlayout);
                    } else {
                        ArrayList<StockClassify> data = (ArrayList<StockClassify>) adapter2.getData();
                        for (int k = 0; k < data.size(); k++) {
                            for (int l = 0; l < data.get(k).getChild().size(); l++) {
                                data.get(k).getChild().get(l).setCheck(false);
                            }
                        }
                        StockClassify.ChildBean childBean = data.get(i).getChild().get(j);
                        labelName = childBean.getLabelname();
                        labelid = childBean.getLabelid();
                        childBean.setCheck(true);
                        configtagLayout(flowlayout);
                    }
                    adapter2.notifyDataSetChanged();
                }
            });
        } else {
            llBiaoqian.setVisibility(View.GONE);
        }
    }

    //==================商品详情的购物车=============================================================================================
    TextView tvWindowChicun;
    TextView tvWindowKucun;
    TextView tvWindowPrice;
    Goodsdetail productCount;

    ArrayList<String> propertyString;
    ArrayList<Goodsdetail.PropertyBean> propertyBeans;
    View viewLine;
    TagFlowLayout flowlayoutGuige2;
    ArrayList<String> arrayListguige2;
    TagAdapter adapterguige1;
    TagAdapter adapterguige2;
    /**
     * ID of the spec to send with add-to-cart: a top-level property or one of its children. An
     * empty value means none is chosen.
     */
    String propertyID = "";

    @Override
    public void showStoreBuyData(Goodsdetail productCount) {
        this.productCount = productCount;
        if (productCount != null && productCount.getProperty() != null && productCount.getProperty().size() > 0) {
            propertyBeans = new ArrayList<>();
            propertyString = new ArrayList<>();
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) productCount.getProperty();
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            showXPopWindow();
            Log.e("print", "showStoreBuyData: --无默认---");
        } else {
            mPresenter3.addStockStoreProduct(id, "", "1");
            Log.e("print", "showStoreBuyData: --默认---");
        }
    }

    BasePopupView basePopupView;

    /**
     * The popup needs a goods detail with a non-empty id; otherwise a short toast asks the user to
     * try again.
     */
    private void showXPopWindow() {
        if (productCount != null && !TextUtils.isEmpty(productCount.getId())) {
            basePopupView = new XPopup.Builder(StockStoreSearchResultActivity.this)
                    .moveUpToKeyboard(false)
                    .asCustom(new PagerBottomPopup(StockStoreSearchResultActivity.this))
                    .show();

        } else {
            Toast.makeText(StockStoreSearchResultActivity.this, "请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds the property names, preselects position 0 and sets propertyID to the first property's
     * id. A property with children opens the second row with its child 0. A property without
     * children supplies its own id, price, inventory and image. Deselecting resets all of them.
     */
    void configTagLayoutGuige1(TagFlowLayout flowlayout) {
        setUnSelect(flowlayout);
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(StockStoreSearchResultActivity.this).inflate(R.layout.flowlayout_item9,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        adapterguige1.setSelectedList(0);
        propertyID = propertyBeans.get(0).getId();
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int ID = (int) objects[0];
                    Log.e("print", "onSelected:------已选规格 " + ID);
                    if (propertyBeans.get(ID).getChild() != null && propertyBeans.get(ID).getChild().size() > 0) {
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(ID).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(ID).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, ID, 0);
                    } else {
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(ID).getId();
                        AppUtils.setPriceText(StockStoreSearchResultActivity.this, propertyBeans.get(ID).getPrice(), tvWindowPrice);
                        tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(ID).getInventory()));

                        ImageUrl.setImageURL2(StockStoreSearchResultActivity.this, ivWindow, propertyBeans.get(ID).getImg(), 0);
                    }

                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(StockStoreSearchResultActivity.this, ivWindow, productCount.getThumb(), 0);

                    tvWindowKucun.setText("未选择");
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }


            }
        });

    }

    private TextView tvConfirm;

    /**
     * Binds the row from arrayListguige2, which the caller must fill first. It then takes
     * propertyID, price, inventory and image from child i of property index. Later picks in this
     * row update the same fields from the chosen child.
     */
    void configTagLayoutGuige2(TagFlowLayout flowlayout, int index, int i) {
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(StockStoreSearchResultActivity.this).inflate(R.layout.flowlayout_item9,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        adapterguige2.setSelectedList(0);
        ImageUrl.setImageURL2(StockStoreSearchResultActivity.this, ivWindow, propertyBeans.get(index).getChild().get(i).getImg(), 0);
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(index).getChild().get(i);
        propertyID = propertyBeans.get(index).getChild().get(i).getId();
        AppUtils.setPriceText(StockStoreSearchResultActivity.this, childBean.getPrice(), tvWindowPrice);
        tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
        ImageUrl.setImageURL2(StockStoreSearchResultActivity.this, ivWindow, childBean.getImg(), 0);


        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int id = (int) objects[0];
                    Goodsdetail.PropertyBean.ChildBean childBean1 = propertyBeans.get(index).getChild().get(id);
                    propertyID = childBean1.getId();
                    AppUtils.setPriceText(StockStoreSearchResultActivity.this, childBean1.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(childBean1.getInventory()));
                    ImageUrl.setImageURL2(StockStoreSearchResultActivity.this, ivWindow, propertyBeans.get(index).getChild().get(id).getImg(), 0);
                } else {
                    // With no child chosen, nothing is sent as a spec, and the parent property's
                    // inventory and the product thumbnail are shown again.
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(index).getInventory()));
                    ImageUrl.setImageURL2(StockStoreSearchResultActivity.this, ivWindow, productCount.getThumb(), 0);
                }

            }
        });
    }

    /**
     * Product id set by the list's add button and used by every add-to-cart call from this screen.
     */
    String id = "";

    @Override
    public void showStockStoreProduct(StockStoreProduct stockStoreProduct) {
        Log.e("print", "showStockStoreProduct:添加成功 " + stockStoreProduct.toString());
        // A non-null count is taken as success: the popup is dismissed, the cart count is fetched
        // again, and a cart toast is shown.
        if (stockStoreProduct.getNumbers() != null) {
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }
            mPresenter3.getCartsp();
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    @Override
    public void showCartsp(StockStoreProduct stockStoreProduct) {
        // Shows the cart count only when the response carries one, so a null count leaves the old
        // number.
        if (stockStoreProduct.getNumbers() != null) {
            tvCarNumbers.setText(stockStoreProduct.getNumbers());
        }
    }

    @Override
    public void showAddressDatas(ArrayList<Address> address) {

    }

    @Override
    public void showAddressStatu(Boolean stockgoodStockBean) {

    }

    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jdextraBean) {

    }

    /**
     * Bottom popup for choosing a spec and a quantity. It writes its views into the activity's
     * fields so that the activity's tag listeners can update the price, inventory and image.
     * productCount and propertyBeans must already be set by showStoreBuyData.
     */
    class PagerBottomPopup extends BottomPopupView {
        /** The screen this popup belongs to, for the quantity-dialog callbacks. */
        final StockStoreSearchResultActivity activity = StockStoreSearchResultActivity.this;
        private Context context;

        public PagerBottomPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.stockstorecommodity_popopview;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TagFlowLayout flowlayoutGuige1 = (TagFlowLayout) findViewById(R.id.flowlayout_guige1);

            ivClose = findViewById(R.id.iv_close);
            tvConfirm = (TextView) findViewById(R.id.tv_confirm); //完成

            TextView tvSubtract = (TextView) findViewById(R.id.tv_subtract);
            TextView tvNum = (TextView) findViewById(com.calmeno.tatavet.R.id.tv_num);
            TextView tvAdd = (TextView) findViewById(com.calmeno.tatavet.R.id.tv_add);
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = (TextView) findViewById(R.id.tv_window_chicun);
            tvWindowPrice = (TextView) findViewById(R.id.tv_window_price);
            tvWindowKucun = (TextView) findViewById(R.id.tv_window_kucun);
            ivWindow = (ImageView) findViewById(R.id.iv_window);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    basePopupView.dismiss();
                }
            });

            // The inventory label is hidden, although the spec handlers still write to it.
            tvWindowKucun.setVisibility(View.GONE);

            tvWindowChicun.setText(productCount.getName());


            tvSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Decrement stops at 1: for example, 5 gives 4, and 1 would give 0, so it
                    // shows 1 again.
                    if (Integer.parseInt(tvNum.getText().toString()) < 0) {
                        tvNum.setText("1");
                    } else {

                        int mount = Integer.parseInt(tvNum.getText().toString()) - 1;
                        if (mount == 0) {
                            tvNum.setText("1");
                        } else {
                            tvNum.setText(mount + "");
                        }
                    }
                }
            });
            tvNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int number = Integer.parseInt(tvNum.getText().toString());
                    // Opens the quantity dialog with the current number. When the dialog reports
                    // true, the label is set to that captured number.
                    DialogUtil.showStoreNum(context, "请输入数量", "" + number, new ClickListener() {
                        @Override
                        public void getStatus(boolean statu) {
                            if (statu) {
                                tvNum.setText("" + number);
                            }
                        }
                    });
                }
            });
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Increment: 3 gives 4. A zero or negative value becomes 1.
                    int mount = Integer.parseInt(tvNum.getText().toString());
                    if (mount > 0) {
                        tvNum.setText(mount + 1 + "");
                    } else {
                        tvNum.setText("1");
                    }
                }
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no spec chosen, adding is allowed only when the first property is named
                    // "默认规格", and then it is sent with an empty property ID. Otherwise the user is
                    // asked to choose a spec. The quantity is parsed from tvNum.
                    if (TextUtils.isEmpty(propertyID)) {
                        if (propertyBeans.size() > 0 && propertyBeans.get(0).getProperty_name().equals("默认规格")) {
                            mPresenter3.addStockStoreProduct(id, "", "" + Integer.parseInt(tvNum.getText().toString()));
                        } else {
                            Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        mPresenter3.addStockStoreProduct(id, propertyID, "" + Integer.parseInt(tvNum.getText().toString()));
                    }
                }
            });

            // flowlayoutGuige2 is found before configTagLayoutGuige1 binds the first row, because
            // that row's listener shows, hides and fills the second row.
            flowlayoutGuige2 = (TagFlowLayout) findViewById(R.id.flowlayout_guige2);
            configTagLayoutGuige1(flowlayoutGuige1);
            Log.e("print", "showPopupWindowGuige:propertyID----- " + propertyID);
            int i = 0;
            int j = 0;
            if (productCount.getProperty() != null && productCount.getProperty().size() > 0) {
                Log.e("print", "showPopupWindowGuige:propertyID=== " + propertyID);
                // Right after configTagLayoutGuige1, propertyID holds the first property's id, so
                // the search stops at k = 0 and gives i = 0, j = 0. A child match records its
                // parent in childOwner, which becomes i when no top-level property matched.
                if (!TextUtils.isEmpty(propertyID)) {
                    // 先查找大规格，再查找其下的小规格
                    int childOwner = 0;
                    boolean found = false;
                    for (int k = 0; k < productCount.getProperty().size(); k++) {
                        if (productCount.getProperty().get(k).getId().equals(propertyID)) {
                            Log.e("print", "当前选择的规格: " + productCount.getProperty().get(k).getSpec());
                            i = k;
                            found = true;
                            break;
                        }
                        if (productCount.getProperty().get(k).getChild() != null && productCount.getProperty().get(k).getChild().size() > 0) {
                            for (int l = 0; l < productCount.getProperty().get(k).getChild().size(); l++) {
                                if (productCount.getProperty().get(k).getChild().get(l).getId().equals(propertyID)) {
                                    Log.e("print", "当前选择的规格:--- " + productCount.getProperty().get(k).getChild().get(l).getSpec());
                                    childOwner = k;
                                    j = l;
                                    break;
                                }
                            }
                        }
                    }
                    if (!found) {
                        i = childOwner;
                    }
                }
            }
            // When property i carries the literal default-spec name and has children, child 0 is
            // preselected and the second row is labelled with the children's prices. Without
            // children, the first property supplies the id, price, inventory and image.
            if (propertyBeans.get(i).getProperty_name().equals("默认规格")) {

                if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(0).getChild().get(0);
                    propertyID = childBean.getId();

                    AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int k = 0; k < propertyBeans.get(0).getChild().size(); k++) {
                        arrayListguige2.add(propertyBeans.get(0).getChild().get(k).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, i, j);
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(0).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(0).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(0).getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(0).getImg(), 4);
                }
            } else {
                // For any other property, the child at j under property i is preselected and the
                // row shows the children's specs. Without children, property i itself supplies the
                // id, price, inventory and image, and the second row is hidden.
                if (propertyBeans.get(i).getChild() != null && propertyBeans.get(j).getChild().size() > 0) {

                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(i).getChild().get(j);
                    propertyID = childBean.getId();
                    Log.e("print", "小规格id为=====: " + propertyID);
                    AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int l = 0; l < propertyBeans.get(i).getChild().size(); l++) {
                        arrayListguige2.add(propertyBeans.get(i).getChild().get(l).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, i, j);
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(i).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(i).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(i).getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(i).getImg(), 4);
                }
            }
        }
    }
}
