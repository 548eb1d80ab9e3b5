/*
 * Shows a product list screen with a banner, four filter tabs, a right-hand filter drawer, a row
 * of applied-filter chips and an add-to-cart bottom sheet. The filters are plain string fields
 * (brandid, scatid, pettype, labelid, isinternal, price_block). The tab popups, the drawer and the
 * chip row write them, and getData reads all of them into a pro_list request whose pages
 * showProList replaces or appends in ProAdapter. Most filter changes just call
 * refreshLayout.autoRefresh, which reloads the banner and page 1, and then configtagLayout to
 * redraw the chips. Tapping a row's add button fetches the product detail through mPresenter3;
 * showStoreBuyData then either adds one unit at once or opens PagerBottomPopup to pick a
 * specification, and a successful add refetches the cart badge. mPresenter2 and mPresenter3 are
 * built by hand in setupActivityComponent1, which initData runs before anything uses them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerJDFastAreaComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.JDFastAreaContract;
import com.calmeno.clb.mvp.contract.StockClassifyContract;
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.StockClassifyModel;
import com.calmeno.clb.mvp.model.StockStoreCommodityDetailModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.BrandCatBean;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.NewStoreBannerEntity;
import com.calmeno.clb.mvp.model.entity.SearchProduct;
import com.calmeno.clb.mvp.model.entity.StockClassify;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.JDFastAreaPresenter;
import com.calmeno.clb.mvp.presenter.StockClassifyPresenter;
import com.calmeno.clb.mvp.presenter.StockStoreCommodityDetailPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.StockClassifyAdapter2;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader1;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

public class JDFastAreaActivity extends BaseActivity<JDFastAreaPresenter> implements JDFastAreaContract.View, StockClassifyContract.View, StockStoreCommodityDetailContract.View {

    /**
     * Guards initRecyclerView so the refresh listener is attached and the first autoRefresh is
     * fired only once, even if the list is set up again.
     */
    private boolean isFirstEnter = true;
    ProAdapter mAdapter;
    /**
     * Item count of the most recent pro_list response; the load-more listener compares it with
     * pageNumber to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * 1-based page number sent as "p". getData overwrites it, load-more increments it, and
     * showProList treats 1 as "replace the list" and anything else as "append".
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage". A response shorter than this marks the end of the list; for
     * example, 7 items against 10 stops further loading.
     */
    private int pageNumber = 10;
    NewStoreBannerEntity bannerEntity = null;
    /**
     * Parallel arrays: getGuohuo finds the id in guohuoID and returns the label at the same index,
     * so both arrays must keep the same length and order.
     */
    private String[] guohuo = {"国内", "进口"};
    private String[] guohuoID = {"1", "2"};

    /**
     * Current filter values read by getData. An empty string means the filter is not applied, but
     * each of these keys is still sent, blank or not.
     */
    private String price_block = "";
    private String bcatid = "";
    private String pettype = "";
    private String scatid = "";          //分类ID
    private String brandid = "";          //品牌ID
    private String brandName = "";
    /**
     * Holds one of guohuoID's ids or ""; the drawer toggle only ever stores "2" or clears it.
     */
    private String isinternal = "";
    /**
     * labelid and labelName change together: labelid is sent to the server, and labelName is the
     * chip text that configtagLayout shows for it.
     */
    private String labelid = "";
    private String labelName = "";

    /**
     * Tab captions in tab order. Positions 0 to 3 in the tab listener map to the brand popup, the
     * category popup, the pet-type popup and the filter drawer.
     */
    public static final String[] sTitle = new String[]{"品牌 ", "分类 ", "品种 ", "筛选 "};

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    @BindView(R.id.main_layout)
    CoordinatorLayout mainLayout;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drawer_content)
    RelativeLayout drawerContent;
    @BindView(R.id.drawer_layout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.ll_bottom_end)
    LinearLayout llBottomEnd;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.toggle_button)
    ToggleButton toggleButton;
    /**
     * Custom tab views created in initTabLayout. Their colour and arrow icon show which filter UI
     * is open, so they must exist before any listener that recolours them runs, such as the
     * drawer's onDrawerClosed.
     */
    TextView textView1, textView2, textView3, textView4;
    @BindView(R.id.edt_min_price)
    ClearEditText edtMinPrice;
    @BindView(R.id.edt_max_price)
    ClearEditText edtMaxPrice;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.tv_prive)
    TextView tvPrive;
    @BindView(R.id.recyclerview_biaoqian)
    RecyclerView recyclerviewBiaoqian;
    @BindView(R.id.ll_biaoqian)
    LinearLayout llBiaoqian;
    /**
     * Each popup field stays null until its tab is first tapped. The show methods check isShow on
     * these fields so that a second tap closes the popup instead of opening another one.
     */
    private FenLeiProductPopup popupFenLei;
    private PinPaiProductPopup popupPinpai;
    private PinZhongProductPopup popupPinZhong;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;
    private ImageView iBtn;
    StockClassifyAdapter2 adapter2;
    /**
     * The bottom spec sheet opened by showXPopWindow; showStockStoreProduct dismisses it after a
     * successful add, and its close icon dismisses it as well.
     */
    BasePopupView basePopupView;
    TagAdapter adapterguige1, adapterguige2;
    TagFlowLayout flowlayoutGuige2;
    ImageView ivWindow;
    TextView tvWindowChicun;
    TextView tvWindowPrice;
    TextView tvWindowKucun;
    /**
     * Spec-sheet state shared by showStoreBuyData, PagerBottomPopup and the two
     * configTagLayoutGuige methods. propertyBeans is the product's property list, propertyString
     * holds their names for the first tag row, and arrayListguige2 holds the child labels for the
     * second row.
     */
    ArrayList<Goodsdetail.PropertyBean> propertyBeans;
    ArrayList<String> arrayListguige2;
    ArrayList<String> propertyString;
    View viewLine;
    /**
     * Last detail received for the add-to-cart flow. PagerBottomPopup reads its name, thumb and
     * property list, so it must be set before the sheet is shown.
     */
    Goodsdetail productCount;
    /**
     * Built in setupActivityComponent1 rather than injected. It loads goods detail and the cart
     * count and adds items to the cart, answering through showStoreBuyData, showStockStoreProduct
     * and showCartsp.
     */
    StockStoreCommodityDetailPresenter mPresenter3;

    /**
     * Dagger builds the screen's component with this activity as the view and injects mPresenter,
     * which serves the banner, brand/category and product list requests.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerJDFastAreaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout resource that the base activity inflates for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_j_d_fast_area;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the inflated layout; all later view access relies on
        // these fields being set.
        ButterKnife.bind(this);
    }

    // menu布局初始高度
    private int mFoldedViewMeasureHeight_pinpai = 0;
    private int mFoldedViewMeasureHeight_fenlei = 0;
    private int mFoldedViewMeasureHeightPinzhong = 0;
    // 中间变量
    private float mDensity;
    private boolean isFold = false;
    boolean isAnimating = false;

    /**
     * color1 is the idle tab text colour and color2 the active one. Tab listeners and popup
     * callbacks always switch colour together with the down/up arrow icon.
     */
    int color1 = Color.parseColor("#999999");
    int color2 = Color.parseColor("#423b3f");

    /**
     * Sets up the product list. Pull-to-refresh reloads the banner and page 1, load-more fetches
     * the next page, the empty view retries, and child clicks either open the detail page or start
     * the add-to-cart flow.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
                                           int headerHeight, int maxDragHeight) {
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The refresh animation is closed after 300 ms whatever the request outcome,
                    // so the header never waits for the network.
                    refreshLayout.finishRefresh(300);
                    getBannerList();
                    getData(1);
                }
            });
            // autoRefresh runs onRefresh, which makes the first banner and page-1 requests; filter
            // handlers elsewhere reuse this same call to reload the list.
            refreshLayout.autoRefresh();

        }
        // The adapter starts empty and is filled by showProList; building a new adapter here
        // replaces any earlier one together with its listeners.
        List<SearchProduct> productList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProAdapter(productList);
        recyclerview.setAdapter(mAdapter);
        // Shown while the adapter has no rows; a tap reloads through autoRefresh and also calls
        // getData(1) directly.
        View view1 = getLayoutInflater().inflate(R.layout.common_new_empty, null, false);
        view1.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view1.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view1);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example with pageNumber 10: if the last response had 7 items, nowNum is 7 and the
            // list ends. If it had 10, indexs goes from 1 to 2 and page 2 is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs += 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with zero delay runs the request on a later turn of the message loop
                // instead of inside the adapter's load-more callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // Child clicks are registered per row in ProAdapter.convert; item is the SearchProduct
        // bound to the tapped row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SearchProduct item = (SearchProduct) adapter.getItem(position);
            int viewId = view.getId();
            // Stores the product id in the id field, which showStoreBuyData and the spec sheet
            // later send with the add request. An empty id sends nothing.
            if (viewId == com.calmeno.tatavet.R.id.iv_add) {
                id = item.getId();
                if (!TextUtils.isEmpty(id)) {
                    Log.e("print", "商品id为：: " + id);
                    mPresenter3.getGoodsdetail(id);
                }
            } else if (viewId == R.id.main) {
                // Tapping the row body opens the product detail page, passing the product id as
                // extra "id".
                Intent intent = new Intent(this, StockStoreCommodityDetailActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the pro_list request for the given page from the current filter fields and the search
     * box; the result arrives in showProList. Nothing is sent while mPresenter is null.
     */
    private void getData(int index) {
        // The page is stored first so showProList can tell whether this response is page 1
        // (replace) or a later page (append).
        this.indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("agentid", UserManage.getInstance().getAgentId());
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("act", "pro_list");
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");
            params.put("source", "2");
            params.put("brandid", brandid);          //品牌
            params.put("price_block", price_block);       // 价格
            params.put("bcatid", bcatid);
            params.put("pettype", pettype);       // 类型
            params.put("scatid", scatid);
            params.put("isinternal", isinternal);       //国内或进口
            // Search text is sent as key only when non-empty, unlike the other filters, which are
            // always sent.
            String key = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(key)) {
                params.put("key", key);
            }
            params.put("labelid", labelid);       // 标签
            mPresenter.getProList(params);
        }
    }

    /**
     * Built by hand in setupActivityComponent1 with this activity as its StockClassifyContract
     * view, which receives label groups in showData.
     */
    StockClassifyPresenter mPresenter2;

    /**
     * Creates the two extra presenters from the application component's repository manager, error
     * handler, image loader and app manager, each with its own Gson. It must run before
     * mPresenter3 is used.
     */
    public void setupActivityComponent1() {
        this.mPresenter2 = new StockClassifyPresenter(new StockClassifyModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                JDFastAreaActivity.this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager()
        );
        mPresenter3 = new StockStoreCommodityDetailPresenter(new StockStoreCommodityDetailModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager()
        );
    }

    private void getStockClassify() {
        TextUtils.isEmpty(scatid);
    }

    /**
     * Order matters here. The presenters are created before initRecyclerView and getCartsp touch
     * mPresenter3, and the tab views from initTabLayout exist before initDrawLayout's close
     * listener recolours textView4.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("极速达");
        // 初始化presenter
        setupActivityComponent1();
        initTabLayout();
        initDrawLayout();
        // Loads the brand, category and pet-type lists for the three tab popups; until
        // showBrandCatList fills them, those tabs show a failure message instead of a popup.
        getBrandCatList();
        initRecyclerView();
        ivGuowu.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShoppingCartAActivity.class);
            intent.putExtra("type", "详情");
            startActivity(intent);
        });
        // Fetches the cart count for the badge; the answer arrives in showCartsp.
        mPresenter3.getCartsp();
        // Every edit to the search box, including clearing it, requests page 1 again with the new
        // text as key.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData(1);
            }
        });
    }

    /**
     * Requests banner data. The params pass through AppUtils.getHashMapData before the presenter
     * call, and the result arrives in showBannerList.
     */
    private void getBannerList() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "banner_list");
            params.put("agentid", UserManage.getInstance().getAgentId());
            params.put("type", "4");
            mPresenter.getBannerList(AppUtils.getHashMapData(params));
        }
    }

    BrandCatBean brandCatBean;

    /**
     * Parses the JSON into bannerEntity and shows the banner row only when speedup_banner has
     * items. Empty data leaves the row as it is, and a parse failure is swallowed.
     */
    @Override
    public void showBannerList(String data) {
        if (TextUtils.isEmpty(data)) return;
        try {
            Gson gson = new Gson();
            bannerEntity = gson.fromJson(data, new TypeToken<NewStoreBannerEntity>() {
            }.getType());
            if (bannerEntity.getSpeedup_banner() != null && bannerEntity.getSpeedup_banner().size() > 0) {
                rlBanner.setVisibility(View.VISIBLE);
                initBanner(bannerEntity.getSpeedup_banner());
            } else {
                rlBanner.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Requests the lists behind the three tab popups; the answer comes back in showBrandCatList.
     */
    private void getBrandCatList() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "brand_cat_list");
            params.put("agentid", UserManage.getInstance().getAgentId());
            params.put("type", "2");
            mPresenter.getBrandCatList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Filled by showBrandCatList and handed by reference to the popups, so check flags set inside
     * a popup land in these same objects. brandsArrayList is later replaced by the list the brand
     * popup returns.
     */
    ArrayList<BrandCatBean.BrandListBean> brandsArrayList = new ArrayList<>();
    ArrayList<BrandCatBean.CatListBean> catListBeanArrayList = new ArrayList<>();
    ArrayList<BrandCatBean.PettypeListBean> pettypeListBeanArrayList = new ArrayList<>();

    /**
     * If parsing fails, brandCatBean keeps its previous value and the lists are refilled from it.
     * Each list is replaced only when its part of the response is non-null, so a missing part
     * keeps the old entries.
     */
    @Override
    public void showBrandCatList(String data) {
        if (TextUtils.isEmpty(data)) return;
        try {
            Gson gson = new Gson();
            brandCatBean = gson.fromJson(data, new TypeToken<BrandCatBean>() {
            }.getType());
        } catch (Exception ignored) {
        }
        if (brandCatBean != null) {
            if (brandCatBean.getBrand_list() != null) {
                brandsArrayList.clear();
                brandsArrayList.addAll(brandCatBean.getBrand_list());
            }
            if (brandCatBean.getCat_list() != null) {
                catListBeanArrayList.clear();
                catListBeanArrayList.addAll(brandCatBean.getCat_list());
            }
            if (brandCatBean.getPettype_list() != null) {
                pettypeListBeanArrayList.clear();
                pettypeListBeanArrayList.addAll(brandCatBean.getPettype_list());
            }
        }
    }

    @Override
    public void showBrandList(ArrayList<Brand1> brand1s) {

    }

    /**
     * Turns each banner's thumb into a full image URL, rounds the banner corners where outlines
     * are available, and starts auto-play every 4000 ms. A tap goes to startToActivity with the
     * bean at the tapped position.
     */
    public void initBanner(List<NewStoreBannerEntity.SpeedupBannerBean> beanList) {
        ArrayList<String> list_path = new ArrayList<>();
        list_path.clear();
        for (int i = 0; i < beanList.size(); i++) {
            list_path.add(ImageUrl.getImageUrs(beanList.get(i).getThumb()));
        }
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(4);
        // View outlines and setClipToOutline exist from Lollipop on; older devices keep square
        // corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    //设置圆角参数
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
                }
            });
            banner.setClipToOutline(true);
        }

        //设置图片集合
        banner.setImages(list_path)
                .setImageLoader(new GlideImageLoader1(3))//自定义加载器
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (beanList != null && beanList.size() > 0) {
                            // The banner position indexes beanList, which holds the same entries
                            // in the same order as list_path.
                            NewStoreBannerEntity.SpeedupBannerBean beanbanner = beanList.get(position);
                            if (beanbanner != null) {
                                startToActivity(beanbanner);
                            }
                        }
                    }
                })
                .setDelayTime(4000)
                .start();

    }

    /**
     * banner广告位跳转
     */

    public void startToActivity(Object object) {
        // Routes a banner tap by its type string: "2" opens a web page, "3" a search result list,
        // "4" a product detail, "11" a promotion page, and the zone types go through startZone.
        // Unlisted types do nothing. getType must not be null here.
        if (object instanceof NewStoreBannerEntity.SpeedupBannerBean) {
            NewStoreBannerEntity.SpeedupBannerBean b = (NewStoreBannerEntity.SpeedupBannerBean) object;

            if (b.getType().equals("2")) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", b.getName());
                intent.putExtra("url", b.getUrl());
                startActivity(intent);
            } else if (b.getType().equals("3")) {
                // isinternal is passed as "", so the result list opens without the
                // domestic/imported filter.
                startActivity_List(b.getBrandid(), b.getScatid(), b.getBcatid(), b.getPettype(), "");
            } else if (b.getType().equals("4")) {
                startDetalProduct(b.getGoodsid());
            } else if (b.getType().equals("7")) {
                startZone("7", "");
            } else if (b.getType().equals("8")) {
                startZone("8", "");
            } else if (b.getType().equals("9")) {
                startZone("9", "");
            } else if (b.getType().equals("10")) {
                startZone("10", "");
            } else if (b.getType().equals("11")) {
                // Passes the banner bean's brand and promotion fields on to startBrand.
                startBrand("1", b.getBrandid(), b.getBrandname(), b.getOffers_buy(), b.getOffers_derate(), b.getOffers_type(), b.getOffers_endtime());
            } else if (b.getType().equals("12")) {
                // type 12 has no target page here
            } else if (b.getType().equals("13")) {
                startZone("13", "1");
            } else if (b.getType().equals("15")) {
                startZone("15", "");
            } else if (b.getType().equals("16")) {
                startZone("16", "");
            } else if (b.getType().equals("17")) {
                startZone("17", "");
            }
        }
    }

    /**
     * Opens the search result screen with the given filter ids as intent extras.
     */
    private void startActivity_List(String brandid, String scatid, String bcatid, String pettype, String isinternal) {
        Intent intent = new Intent(this, StockStoreSearchResultActivity.class);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        startActivity(intent);
    }

    /**
     * Sends the goods id under both "id" and "type" and starts the detail page for a result with
     * request code 1.
     */
    private void startDetalProduct(String goodID) {
        Intent intent = new Intent(this, StockStoreCommodityDetailActivity.class);
        intent.putExtra("id", goodID);
        intent.putExtra("type", goodID);
        startActivityForResult(intent, 1);
    }

    /**
     * Copies the brand id, name and promotion fields into extras for PromotionActivity.
     */
    private void startBrand(String key, String brandId, String name, String buy, String derate, String type, String endTime) {
        Intent intent = new Intent(this, PromotionActivity.class);
        intent.putExtra("brandid", brandId);
        intent.putExtra("name", name);
        intent.putExtra("buy", buy);
        intent.putExtra("derate", derate);
        intent.putExtra("type", type);
        intent.putExtra("endTime", endTime);
        startActivity(intent);
    }

    /**
     * Maps a zone type to its activity; "12" and types without a branch open nothing. "17" starts
     * another instance of this same activity.
     */
    public void startZone(String targetType, String key) {
        // 7-新人专区 8-新品专区 9-专场特卖 10-限时抢购
        if (targetType.equals("7")) {
            Intent intent = new Intent(this, NewcomerAreaActivity.class);
            startActivity(intent);
        } else if (targetType.equals("8")) {
            Intent intent = new Intent(this, NewStoreNewProductZoneActivity.class);
            startActivity(intent);
        } else if (targetType.equals("9")) {
            Intent intent = new Intent(this, StoreSpecialSaleActivity.class);
            startActivity(intent);
        } else if (targetType.equals("10")) {
            Intent intent = new Intent(this, StoreSeckillActivity.class);
            startActivity(intent);
        } else if (targetType.equals("12")) {
            // type 12 has no target page here
        } else if (targetType.equals("13")) {
            Intent intent = new Intent(this, StoreCouponAreaActivity.class);
            startActivity(intent);
        } else if (targetType.equals("15")) {
            Intent intent = new Intent(this, GroupBookAreaActivity.class);
            startActivity(intent);
        } else if (targetType.equals("16")) {
            Intent intent = new Intent(this, OneKeyBehalfActivity.class);
            startActivity(intent);
        } else if (targetType.equals("17")) {
            Intent intent = new Intent(this, JDFastAreaActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Example: getGuohuo("2") matches guohuoID[1] and returns guohuo[1]; an id not in guohuoID
     * returns "".
     */
    private String getGuohuo(String guohuoID1) {
        for (int i = 0; i < guohuo.length; i++) {
            if (guohuoID1.equals(guohuoID[i])) {
                return guohuo[i];
            }
        }
        return "";
    }

    /**
     * Toggles the filter drawer. Confirm uses it to close the drawer, since the drawer is open
     * when confirm is tapped.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(drawerContent)) {
            drawerLayout.closeDrawer(drawerContent);
        } else {
            drawerLayout.openDrawer(drawerContent);
        }
    }

    private void initDrawLayout() {
        // The toggle only stores the value; the list reloads when the drawer's confirm is tapped,
        // not when the toggle changes.
        toggleButton.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                isinternal = "2";
            } else {
                isinternal = "";
            }
        });
        // Reset clears the price, origin and label choices, both in the fields and in the label
        // adapter. It does not reload the list or redraw the chip row; confirm does that.
        tvResetEnd.setOnClickListener(view -> {
            price_block = "";
            edtMaxPrice.setText("");
            edtMinPrice.setText("");
            isinternal = "";
            toggleButton.setChecked(false);
            if (adapter2 != null) {
                // Each StockClassify group has children whose check flag drives the selected look;
                // every child is unchecked before the adapter is redrawn.
                ArrayList<StockClassify> dataList = (ArrayList<StockClassify>) adapter2.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    for (int j = 0; j < dataList.get(i).getChild().size(); j++) {
                        StockClassify.ChildBean childBean = dataList.get(i).getChild().get(j);
                        childBean.setCheck(false);
                    }
                }
                adapter2.notifyDataSetChanged();
                labelid = "";
                labelName = "";
            }
        });
        // price_block is built as the min box text, a comma, then the max box text. For example,
        // min 10 and max 50 give "10,50", only max 50 gives ",50", and both empty clear it.
        tvConfirmEnd.setOnClickListener(view -> {
            String minPrice = edtMaxPrice.getText().toString();
            String mixPrice = edtMinPrice.getText().toString();
            if (!TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(mixPrice)) {
                price_block = mixPrice + "," + minPrice;
            } else {
                price_block = "";
            }
            // Order: close the drawer, rebuild the chip row from the current filters, then reload
            // through autoRefresh, which runs getData(1).
            openRightLayout();//关闭抽屉
            configtagLayout(flowlayout);
            refreshLayout.autoRefresh();
        });
        //初始化锁定滑动
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                //手动使能DrawerLayout滑动属性，选择性开放权限，允许滑动
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerView.setClickable(true); // 当菜单点击时候使之不触发关闭事件
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                //锁定滑动
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // However the drawer closes, the fourth tab returns to its idle colour and down
                // arrow.
                textView4.setTextColor(color1);
                TextViewUtil.setRightDrawable(textView4, R.mipmap.more_sy);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Styles one custom tab view: wrap-content size, idle grey, 14sp text and, when rightId is
     * positive, an arrow drawable on the right.
     */
    private void initTabItem(TextView tabView, String title, int rightId) {
        // 设置居中，然后紧按着text 设置左边和底边的drawer
        tabView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tabView.setTextColor(Color.parseColor("#999999"));
        tabView.setTextSize(14);
        tabView.setText(title);
        if (rightId > 0)
            TextViewUtil.setRightDrawable(this, tabView, rightId);
    }

    /**
     * 初始化头部切换菜单
     */
    private void initTabLayout() {
        textView1 = new TextView(this);
        textView2 = new TextView(this);
        textView3 = new TextView(this);
        textView4 = new TextView(this);
        initTabItem(textView1, sTitle[0], R.mipmap.more_sy);
        initTabItem(textView2, sTitle[1], R.mipmap.more_sy);
        initTabItem(textView3, sTitle[2], R.mipmap.more_sy);
        initTabItem(textView4, sTitle[3], R.mipmap.more_sy);
        // Tabs are added unselected, so none starts selected and the first tap on any tab reaches
        // onTabSelected.
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView1), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView2), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView3), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView4), false);
        // Selecting and reselecting a tab do the same work, so tapping the current tab again
        // toggles its popup or the drawer. Positions 0 to 2 first dismiss the other two popups, so
        // only one popup shows at a time.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        if (popupFenLei != null && popupFenLei.isShow()) {
                            popupFenLei.dismiss();
                        }
                        if (popupPinZhong != null && popupPinZhong.isShow()) {
                            popupPinZhong.dismiss();
                        }
                        showPartShadow(tabLayout);
                        break;
                    case 1:
                        if (popupPinpai != null && popupPinpai.isShow()) {
                            popupPinpai.dismiss();
                        }
                        if (popupPinZhong != null && popupPinZhong.isShow()) {
                            popupPinZhong.dismiss();
                        }
                        showFenLeiPartShadow(tabLayout);
                        break;
                    case 2:
                        if (popupPinpai != null && popupPinpai.isShow()) {
                            popupPinpai.dismiss();
                        }
                        if (popupFenLei != null && popupFenLei.isShow()) {
                            popupFenLei.dismiss();
                        }
                        showPinZhongPartShadow(tabLayout);
                        break;
                    case 3:
                        // The fourth tab opens or closes the drawer and marks itself active;
                        // onDrawerClosed turns it back to idle.
                        openRightLayout();
                        textView4.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView4, R.mipmap.more_xiangshang);
                        break;
                }
            }

            // Leaving a tab only restores its idle colour and arrow; the popup itself is closed by
            // the next tab's handler or its own dismiss.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        textView1.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
                        break;
                    case 1:
                        textView2.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView2, R.mipmap.more_sy);
                        break;
                    case 2:
                        textView3.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView3, R.mipmap.more_sy);
                        break;
                    case 3:
                        textView4.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView4, R.mipmap.more_sy);
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        if (popupFenLei != null && popupFenLei.isShow()) {
                            popupFenLei.dismiss();
                        }
                        if (popupPinZhong != null && popupPinZhong.isShow()) {
                            popupPinZhong.dismiss();
                        }
                        showPartShadow(tabLayout);
                        break;
                    case 1:
                        if (popupPinpai != null && popupPinpai.isShow()) {
                            popupPinpai.dismiss();
                        }
                        if (popupPinZhong != null && popupPinZhong.isShow()) {
                            popupPinZhong.dismiss();
                        }
                        showFenLeiPartShadow(tabLayout);
                        break;
                    case 2:
                        if (popupPinpai != null && popupPinpai.isShow()) {
                            popupPinpai.dismiss();
                        }
                        if (popupFenLei != null && popupFenLei.isShow()) {
                            popupFenLei.dismiss();
                        }
                        showPinZhongPartShadow(tabLayout);
                        break;
                    case 3:
                        openRightLayout();
                        textView4.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView4, R.mipmap.more_xiangshang);
                        break;
                }
            }
        });
    }

    /**
     * //1.0全屏，逐渐变暗~0.7全屏
     *
     * @param bgAlpha 透明度值
     */
    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole window by setting its alpha, e.g. 0.7f to darken and 1.0f to
        // restore.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Unchecks one tag view per adapter item; it relies on the flow layout having a TagView child
     * for every index below getCount.
     */
    private void setUnSelect(TagFlowLayout mFlowLayout) {
        TagAdapter tagAdapter = mFlowLayout.getAdapter();
        if (tagAdapter != null) {
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                TagView tagView = (TagView) mFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    /**
     * Looks up the display name for a category id in catListBeanArrayList; returns "" when the id
     * is unknown or the list has not loaded yet.
     */
    private String getScatidFenlei(String checkid) {
        if (catListBeanArrayList.size() > 0) {
            for (int i = 0; i < catListBeanArrayList.size(); i++) {
                if (checkid.equals(catListBeanArrayList.get(i).getId())) {
                    return catListBeanArrayList.get(i).getName();
                }
            }
        }
        return "";
    }

    /**
     * Same lookup for pet-type ids in pettypeListBeanArrayList; unknown ids give "".
     */
    private String getPettype(String checkid) {
        if (pettypeListBeanArrayList.size() > 0) {
            for (int i = 0; i < pettypeListBeanArrayList.size(); i++) {
                if (checkid.equals(pettypeListBeanArrayList.get(i).getId())) {
                    return pettypeListBeanArrayList.get(i).getName();
                }
            }
        }
        return "";
    }


    /**
     * Rebuilds the chip row of applied filters. arrayListtagLayouts holds the chip texts, and
     * arrayListtagLayoutsTag holds, at the same index, the filter each chip stands for. Chips are
     * added in the order brand, category, label, pet type, origin, and a filter whose name cannot
     * be found gets no chip.
     */
    void configtagLayout(TagFlowLayout mFlowLayout1) {
        arrayListtagLayouts.clear();
        arrayListtagLayoutsTag.clear();
        // The brand list name is preferred, with brandName as the fallback when the id is not in
        // brandsArrayList. getPinpaiName also marks the match as the chosen brand in that list.
        if (!TextUtils.isEmpty(brandid)) {   // 品牌
            Log.e("print", "brandid:===> " + brandid);
            if (!TextUtils.isEmpty(getPinpaiName(brandid))) {
                arrayListtagLayouts.add(getPinpaiName(brandid));
                arrayListtagLayoutsTag.add("brandid");     //品牌
            } else if (!TextUtils.isEmpty(brandName)) {
                arrayListtagLayouts.add(brandName);
                arrayListtagLayoutsTag.add("brandid");     //品牌
            }
        }
        TextUtils.isEmpty(bcatid);       // 上级分类
        // With no category, the label panel is hidden, since labels are offered only for a chosen
        // category.
        if (!TextUtils.isEmpty(scatid)) {  // 分类
            Log.e("print", "scatid:===> " + scatid);
            if (!TextUtils.isEmpty(getScatidFenlei(scatid))) {
                arrayListtagLayouts.add(getScatidFenlei(scatid));
                arrayListtagLayoutsTag.add("scatid");     //分类
                getStockClassify();
            }
        } else {
            llBiaoqian.setVisibility(View.GONE);
        }
        // The label chip is always added right after the category chip; the category chip's close
        // handler relies on this adjacency.
        if (!TextUtils.isEmpty(labelid)) {  // 标签
            Log.e("print", "labelid:===> " + labelid);
            if (!TextUtils.isEmpty(labelName)) {
                arrayListtagLayouts.add(labelName);
                arrayListtagLayoutsTag.add("labelid");     //标签
            }
        }
        if (!TextUtils.isEmpty(pettype)) {   // 品种
            Log.e("print", "pettype:===> " + pettype);
            if (!TextUtils.isEmpty(getPettype(pettype))) {
                arrayListtagLayouts.add(getPettype(pettype));
                arrayListtagLayoutsTag.add("pettype");     //品种
            }
        }

        if (!TextUtils.isEmpty(isinternal)) {        // 国内或进口
            Log.e("print", "isinternal:===> " + isinternal);
            if (!TextUtils.isEmpty(isinternal)) {
                arrayListtagLayouts.add(getGuohuo(isinternal));
                arrayListtagLayoutsTag.add("isinternal");     //国内或进口
            }
        }
        // Only one chip can be selected at a time, and selecting a chip only logs it; removal
        // happens through the chip's close view.
        mFlowLayout1.setMaxSelectCount(1);
        mFlowLayout1.setAdapter(tagLayoutsAdapter = new TagAdapter<String>(arrayListtagLayouts) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each chip layout holds the text as child 0 and the close view as child 1.
                final RelativeLayout tv = (RelativeLayout) LayoutInflater.from(JDFastAreaActivity.this).inflate(R.layout.flowlayout_item4, mFlowLayout1, false);

                View view = tv.getChildAt(0);
                if (view instanceof TextView) {
                    ((TextView) view).setText(s);
                }
                View view2 = tv.getChildAt(1);
                view2.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onClick(View v) {
                        Log.e("print", "点击已选的标签222===> ");
                        // position is the chip's index as bound by this adapter; notifyDataChanged
                        // below rebinds all chips, so positions match the shortened lists again.
                        String tags = arrayListtagLayoutsTag.get(position);
                        if (tags.equals("pettype")) {
                            pettype = "";
                        }
                        // Removing the category also removes its label. For example, with tags
                        // [brandid, scatid, labelid], tapping scatid at 1 first removes index 2,
                        // then the common removal below takes index 1, leaving [brandid].
                        if (tags.equals("scatid")) {
                            if (arrayListtagLayoutsTag.contains("labelid")) {
                                arrayListtagLayouts.remove(position + 1);
                                arrayListtagLayoutsTag.remove(position + 1);
                            }
                            scatid = "";
                            labelName = "";
                            labelid = "";
                            llBiaoqian.setVisibility(View.GONE);

                        }
                        if (tags.equals("bcatid")) {
                            bcatid = "";
                        }
                        if (tags.equals("labelid")) {
                            labelid = "";
                        }
                        if (tags.equals("brandid")) {
                            brandid = "";
                            brandName = "";
                        }
                        if (tags.equals("isinternal")) {      //国内
                            toggleButton.setChecked(false);
                            isinternal = "";
                        }
                        // Fields are cleared before autoRefresh so the reload already uses them.
                        // Then this chip is removed from both parallel lists at the same index and
                        // the row is redrawn.
                        getStockClassify();
                        refreshLayout.autoRefresh();
                        arrayListtagLayouts.remove(position);
                        arrayListtagLayoutsTag.remove(position);
                        tagLayoutsAdapter.notifyDataChanged();
                    }
                });
                return tv;
            }
        });
        // Returning false leaves selection handling to TagFlowLayout itself.
        mFlowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });

        mFlowLayout1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    Log.e("print", "点击已选的标签===> " + arrayListtagLayouts.get(position));
                }
            }
        });
    }

    /**
     * The adapter last built by configtagLayout; chip close handlers call notifyDataChanged on it
     * after editing the two parallel lists.
     */
    TagAdapter tagLayoutsAdapter;
    ArrayList<String> arrayListtagLayouts = new ArrayList<>();
    ArrayList<String> arrayListtagLayoutsTag = new ArrayList<>();

    /**
     * Receives one page of products as JSON, and empty data counts as an empty page. nowNum is set
     * before the branches so the load-more listener sees the latest count.
     */
    @Override
    public void showProList(String data) {
        if (mAdapter == null) return;
        ArrayList<SearchProduct> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(data, new TypeToken<ArrayList<SearchProduct>>() {
            }.getType());
        }
        nowNum = list.size();
        // Page 1 replaces the list. With pageNumber 10, a page of 10 items leaves load-more open,
        // while 3 or 0 items end it; 0 items also brings up the empty view.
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
        } else if (list.size() > 0) {
            mAdapter.loadMoreComplete();
            mAdapter.addData(list);
            if (list.size() != pageNumber) {
                mAdapter.loadMoreEnd(true);
            }
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    /**
     * Returns the brand name for an id, or "" when it is not found. As a side effect, the match's
     * check flag is set to false, which BrandAdapter draws as the chosen brand.
     */
    private String getPinpaiName(String checkid) {
        for (int i = 0; i < brandsArrayList.size(); i++) {
            if (brandsArrayList.get(i).getBrandid().equals(checkid)) {
                brandsArrayList.get(i).setCheck(false);
                Log.e("print", "getPinpaiName: ===》" + brandsArrayList.get(i).getName());
                return brandsArrayList.get(i).getName();
            }
        }
        return "";
    }

    /**
     * Receives label groups for the chosen category. Each child whose labelid equals the current
     * labelid is checked and all others are unchecked; then the panel is shown with a fresh
     * adapter. An empty list hides the panel.
     */
    @Override
    public void showData(ArrayList<StockClassify> data) {
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getChild() != null && data.get(i).getChild().size() > 0) {
                    for (int j = 0; j < data.get(i).getChild().size(); j++) {
                        StockClassify.ChildBean childBean = data.get(i).getChild().get(j);
                        // getLabelid must be non-null for every child.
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
            adapter2 = new StockClassifyAdapter2(data);
            recyclerviewBiaoqian.setNestedScrollingEnabled(false);
            recyclerviewBiaoqian.setAdapter(adapter2);
            adapter2.setTagItemClick(new StockClassifyAdapter2.TagItemClick() {
                @Override
                public void onTagItemClick(int position, int childposition) {      // 标签
                    // childposition -1 means the label choice was cleared. Otherwise every child
                    // is unchecked and only the tapped one checked, so at most one label is
                    // selected. The chip row is rebuilt, but the list is not reloaded here.
                    if (childposition == -1) {

                        labelid = "";
                        labelName = "";
                        configtagLayout(flowlayout);
                    } else {
                        ArrayList<StockClassify> datas = (ArrayList<StockClassify>) adapter2.getData();
                        for (int i = 0; i < datas.size(); i++) {
                            for (int j = 0; j < datas.get(i).getChild().size(); j++) {
                                StockClassify.ChildBean childBean = datas.get(i).getChild().get(j);
                                childBean.setCheck(false);
                            }
                        }
                        StockClassify.ChildBean childBean = datas.get(position).getChild().get(childposition);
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

    String id = "";

    /**
     * With no detail or no properties there is nothing to choose, so one unit is added with an
     * empty property id, using the id stored by the add button. Otherwise the property names are
     * collected for the first tag row and the spec sheet opens.
     */
    @Override
    public void showStoreBuyData(Goodsdetail productCount) {
        this.productCount = productCount;
        if (productCount == null || productCount.getProperty() == null || productCount.getProperty().size() <= 0) {
            Log.e("print", "showStoreBuyData: --默认---");
            mPresenter3.addStockStoreProduct(id, "", "1");
        } else {
            propertyBeans = new ArrayList<>();
            propertyString = new ArrayList<>();
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) productCount.getProperty();
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            showXPopWindow();
        }
    }

    /**
     * Id sent with the add request: a top-level property id or a child id, or "" when nothing is
     * chosen.
     */
    String propertyID = "";

    private void showXPopWindow() {
        // A detail without an id shows a retry toast instead of the sheet.
        if (productCount == null || TextUtils.isEmpty(productCount.getId())) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
        } else {
            basePopupView = new XPopup.Builder(this)
                    .moveUpToKeyboard(false)   // 如果不加这个，弹窗会移动到软键盘上面
                    .asCustom(new PagerBottomPopup(this))
                    .show();
        }
    }

    /**
     * Fills the first row with property names, preselects index 0 and sets propertyID to that
     * property before any selection event. Selecting a property without children shows its price,
     * stock and image; selecting one with children fills the second row.
     */
    void configTagLayoutGuige1(TagFlowLayout mFlowLayout1) {
        setUnSelect(mFlowLayout1);
        mFlowLayout1.setMaxSelectCount(1); //最多能选择的个数
        mFlowLayout1.setAdapter(adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {

                TextView tv = (TextView) LayoutInflater.from(JDFastAreaActivity.this).inflate(R.layout.flowlayout_item9, mFlowLayout1, false);
                tv.setText(s);
                return tv;
            }
        });
        adapterguige1.setSelectedList(0);// 默认选中第一个
        propertyID = propertyBeans.get(0).getId();
        mFlowLayout1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @SuppressLint("NewApi")
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    Log.e("print", "onSelected:------已选规格 " + position);
                    if (propertyBeans.get(position).getChild() == null || propertyBeans.get(position).getChild().size() <= 0) {
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(position).getId();
                        AppUtils.setPriceText(JDFastAreaActivity.this, propertyBeans.get(position).getPrice(), tvWindowPrice);
                        tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(position).getInventory()));
                        ImageUrl.setImageURL2(JDFastAreaActivity.this, ivWindow, propertyBeans.get(position).getImg(), 0);        //图片
                    } else {
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(position).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(position).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, position, 0);
                    }
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(JDFastAreaActivity.this, ivWindow, productCount.getThumb(), 0);        //图片
                    tvWindowKucun.setText("未选择");
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });
    }

    /**
     * @param posotion 一级规格
     * @param positionChild 二级规格
     */
    void configTagLayoutGuige2(TagFlowLayout mFlowLayout1, int posotion, int positionChild) {
        // Fills the second row from arrayListguige2, which the caller must build from the children
        // of propertyBeans.get(posotion). It preselects index 0 and shows price, stock and image
        // for the child at positionChild, whose id becomes propertyID. Picking another child
        // updates the same fields.
        mFlowLayout1.setMaxSelectCount(1); //最多能选择的个数
        mFlowLayout1.setAdapter(adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {

                TextView tv = (TextView) LayoutInflater.from(JDFastAreaActivity.this).inflate(R.layout.flowlayout_item9, mFlowLayout1, false);
                tv.setText(s);
                return tv;
            }
        });
        adapterguige2.setSelectedList(0);// 默认选中第一个
        ImageUrl.setImageURL2(JDFastAreaActivity.this, ivWindow, propertyBeans.get(posotion).getChild().get(positionChild).getImg(), 0);        //图片
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(posotion).getChild().get(positionChild);
        propertyID = childBean.getId();
        AppUtils.setPriceText(JDFastAreaActivity.this, childBean.getPrice(), tvWindowPrice);
        tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
        ImageUrl.setImageURL2(JDFastAreaActivity.this, ivWindow, childBean.getImg(), 0);        //图片
        mFlowLayout1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position2 = (int) objects[0];
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(posotion).getChild().get(position2);
                    propertyID = childBean.getId();
                    AppUtils.setPriceText(JDFastAreaActivity.this, childBean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
                    ImageUrl.setImageURL2(JDFastAreaActivity.this, ivWindow, propertyBeans.get(posotion).getChild().get(position2).getImg(), 0);        //图片
                } else {
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(posotion).getInventory()));
                    ImageUrl.setImageURL2(JDFastAreaActivity.this, ivWindow, productCount.getThumb(), 0);        //图片
                }

            }
        });
    }

    /**
     * Bottom sheet for choosing a specification and a quantity. On creation it binds its views
     * into activity fields shared with configTagLayoutGuige1 and 2, wires the quantity buttons,
     * then picks the initial selection.
     */
    class PagerBottomPopup extends BottomPopupView {
        private Context context;

        public PagerBottomPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @SuppressLint("NewApi")
        @Override
        protected void onCreate() {
            super.onCreate();
            TagFlowLayout mFlowLayout = findViewById(R.id.flowlayout_guige1);
            TextView textViewConfirm = findViewById(R.id.tv_confirm);
            TextView textViewSub = findViewById(R.id.tv_subtract);
            TextView textViewNum = findViewById(com.calmeno.tatavet.R.id.tv_num);
            TextView textViewAdd = findViewById(com.calmeno.tatavet.R.id.tv_add);
            // These activity fields must be set before configTagLayoutGuige1 below, since its
            // selection listener writes to them.
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);
            ImageView iv_close = findViewById(R.id.iv_close);
            iv_close.setOnClickListener(v -> basePopupView.dismiss());
            // The stock text stays hidden in this sheet, although selection code keeps updating
            // it.
            tvWindowKucun.setVisibility(View.GONE);
            tvWindowChicun.setText(productCount.getName());
            // Lowers the quantity but never below 1: 3 becomes 2, while 1 would become 0 and is
            // reset to "1". parseInt needs the text to be a number.
            textViewSub.setOnClickListener(view -> {
                if (Integer.parseInt(textViewNum.getText().toString()) < 0) {
                    textViewNum.setText("1");
                } else {
                    int num = Integer.parseInt(textViewNum.getText().toString()) - 1;
                    if (num == 0) {
                        textViewNum.setText("1");
                    } else {
                        textViewNum.setText(num + "");
                    }

                }
            });
            textViewNum.setOnClickListener(view -> {
                int num = Integer.parseInt(textViewNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", num + "", (view1, count1) -> {

                });
            });
            // Raises the quantity by one; a value of 0 or less jumps to 1.
            textViewAdd.setOnClickListener(view -> {
                int num = Integer.parseInt(textViewNum.getText().toString());
                if (num > 0) {
                    num += 1;
                    textViewNum.setText(num + "");
                } else {
                    textViewNum.setText("1");
                }

            });
            // With a chosen propertyID, the add request sends it with the quantity. With none, it
            // adds only when the first property is named "默认规格", sending an empty property id;
            // otherwise a toast asks for a choice.
            textViewConfirm.setOnClickListener(view -> {

                if (TextUtils.isEmpty(propertyID)) {
                    if (propertyBeans.size() > 0 && propertyBeans.get(0).getProperty_name().equals("默认规格")) {
                        mPresenter3.addStockStoreProduct(id, "", Integer.parseInt(textViewNum.getText().toString()) + "");
                    } else {
                        Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mPresenter3.addStockStoreProduct(id, propertyID, Integer.parseInt(textViewNum.getText().toString()) + "");
                }
            });
            // Must be assigned before configTagLayoutGuige1, whose listener shows or hides this
            // second row.
            flowlayoutGuige2 = findViewById(R.id.flowlayout_guige2);
            configTagLayoutGuige1(mFlowLayout);
            Log.e("print", "showPopupWindowGuige:propertyID----- " + propertyID);
            int proSize = 0;
            int proChildSize = 0;
            if (productCount.getProperty() != null && productCount.getProperty().size() > 0) {
                Log.e("print", "showPopupWindowGuige:propertyID=== " + propertyID);
                // Finds the property (proSize) or child (proChildSize) matching propertyID. Since
                // configTagLayoutGuige1 has just set propertyID to propertyBeans.get(0).getId(),
                // the loop stops at i = 0 whenever that id is also first in
                // productCount.getProperty().
                if (!TextUtils.isEmpty(propertyID)) {                 //如果已经有选过规格
                    for (int i = 0; i < productCount.getProperty().size(); i++) {
                        if (productCount.getProperty().get(i).getId().equals(propertyID)) {
                            Log.e("print", "当前选择的规格: " + productCount.getProperty().get(i).getSpec());
                            String spec = productCount.getProperty().get(i).getSpec();
                            proSize = i;
                            break;
                        } else {
                            if (productCount.getProperty().get(i).getChild() != null && productCount.getProperty().get(i).getChild().size() > 0) {
                                for (int k = 0; k < productCount.getProperty().get(i).getChild().size(); k++) {
                                    if (productCount.getProperty().get(i).getChild().get(k).getId().equals(propertyID)) {
                                        String spec_big = productCount.getProperty().get(i).getSpec();
                                        String spec_small = productCount.getProperty().get(i).getChild().get(k).getSpec();
                                        Log.e("print", "当前选择的规格:--- " + productCount.getProperty().get(i).getChild().get(k).getSpec());
                                        proSize = i;
                                        proChildSize = k;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // When the property at proSize is named "默认规格", the first property drives the display:
            // its first child when it has children, otherwise the property itself, sets
            // propertyID, price, stock and image.
            if (propertyBeans.get(proSize).getProperty_name().equals("默认规格")) {
                if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(0).getChild().get(0);
                    propertyID = childBean.getId();
                    AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);        //图片
                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(0).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(0).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, proSize, proChildSize);
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(0).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(0).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(0).getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(0).getImg(), 4);        //图片

                }
            } else {
                // Otherwise the property at proSize is used: its child at proChildSize when it has
                // children, with the second row filled from the children's spec texts; the
                // property itself when it has none.
                if (propertyBeans.get(proSize).getChild() != null && propertyBeans.get(proSize).getChild().size() > 0) {

                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(proSize).getChild().get(proChildSize);
                    propertyID = childBean.getId();
                    Log.e("print", "小规格id为=====: " + propertyID);
                    AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);        //图片
                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(proSize).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(proSize).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, proSize, proChildSize);
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(proSize).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(proSize).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(proSize).getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(proSize).getImg(), 4);        //图片
                }
            }
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.stockstorecommodity_popopview;
        }
    }

    /**
     * A response with non-null numbers counts as a successful add: the sheet closes, the cart
     * badge is refetched and a toast layout is shown.
     */
    @Override
    public void showStockStoreProduct(StockStoreProduct data) {
        Log.e("print", "showStockStoreProduct:添加成功 " + data.toString());
        if (data.getNumbers() != null) {
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }
            mPresenter3.getCartsp();
            // ToastUtils is initialised with the app context right before the cart toast is shown.
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    /**
     * Sets the cart badge text; a null count leaves the previous text.
     */
    @Override
    public void showCartsp(StockStoreProduct data) {
        if (data.getNumbers() != null) {
            tvCarNumbers.setText(data.getNumbers());
        }
    }

    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jdextraBean) {

    }

    /**
     * 品牌
     */
    private void showPartShadow(View attachView) {
        int[] attachViewLocation = new int[2];
        attachView.getLocationOnScreen(attachViewLocation);
        // A second tap on the brand tab closes the open popup, drops it and restores the tab's
        // idle look.
        if (popupPinpai != null && popupPinpai.isShow()) {
            popupPinpai.dismiss();
            popupPinpai = null;
            textView1.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
            return;
        }
        popupPinpai = null;
        if (brandsArrayList.size() == 0) {
            DialogUtil.showFail("暂无品牌");
            return;
        }
        // All brands start checked, which BrandAdapter draws as not chosen; only the tapped brand
        // is unchecked later.
        for (int i = 0; i < brandsArrayList.size(); i++) {
            brandsArrayList.get(i).setCheck(true);
        }

        popupPinpai = (PinPaiProductPopup) new XPopup.Builder(this)
                .atView(attachView)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        textView1.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView1, R.mipmap.more_xiangshang);
                    }

                    @Override
                    public void onDismiss() {
                        textView1.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
                    }

                    @Override
                    public void beforeShow() {

                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }

                    @Override
                    public void onCreated() {

                    }
                })
                .asCustom(new PinPaiProductPopup(this, brandsArrayList));
        popupPinpai.setPinPaiPartShadow(new PinPaiProductPopup.PinPaiPartShadow() {
            @Override
            public void onCallBack(ArrayList<BrandCatBean.BrandListBean> brandsArrayLists, String mbrandid) {
                // The popup returns the same list with the new check flags plus the chosen
                // brandid. The popup closes, the list reloads with the new brand, and the chip row
                // is rebuilt.
                brandsArrayList = brandsArrayLists;
                brandid = mbrandid;
                popupPinpai.dismiss();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                configtagLayout(flowlayout);
            }
        });
        popupPinpai.show();
    }


    /**
     * 分类
     */
    private void showFenLeiPartShadow(View attachView) {
        int[] attachViewLocation = new int[2];
        attachView.getLocationOnScreen(attachViewLocation);

        // A second tap on the category tab closes the open popup and restores the tab's idle look.
        if (popupFenLei != null && popupFenLei.isShow()) {
            popupFenLei.dismiss();
            popupPinpai = null;
            textView2.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView2, R.mipmap.more_sy);

            return;
        }
        popupPinpai = null;
        // Until showBrandCatList has filled the categories, a failure message is shown instead of
        // the popup.
        if (catListBeanArrayList.size() == 0) {
            DialogUtil.showFail("暂无分类");
            return;
        }

        // The current scatid is passed in so the popup opens with that category preselected.
        popupFenLei = (FenLeiProductPopup) new XPopup.Builder(this)
                .atView(attachView)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        textView2.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView2, R.mipmap.more_xiangshang);
                    }

                    @Override
                    public void onDismiss() {
                        textView2.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView2, R.mipmap.more_sy);
                    }

                    @Override
                    public void beforeShow() {

                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }

                    @Override
                    public void onCreated() {

                    }
                })
                .asCustom(new FenLeiProductPopup(this, scatid, catListBeanArrayList));
        popupFenLei.setPinPaiPartShadow(new FenLeiProductPopup.FenLeiPartShadow() {
            @Override
            public void onCallBack(String mscatid) {
                // Confirm or reset sends the category back, and "" from reset removes the filter;
                // the list then reloads and the chip row is rebuilt.
                scatid = mscatid;
                popupFenLei.dismiss();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                configtagLayout(flowlayout);
            }
        });
        popupFenLei.show();
    }

    /**
     * Category picker shown under the tabs. It lists names from catListBeansList in a
     * single-select tag row, keeps the choice in its own scatid, and reports it through
     * FenLeiPartShadow on confirm, or "" on reset. setPinPaiPartShadow must be called before
     * either button is tapped.
     */
    public static class FenLeiProductPopup extends PartShadowPopupView {
        TextView tvResetEnd, tvConfirmEnd;
        TagAdapter adapterFenlei;
        ArrayList<String> arrayListFenlei = new ArrayList<>();
        ArrayList<String> arrayListFenleiID = new ArrayList<>();
        ArrayList<BrandCatBean.CatListBean> catListBeansList = new ArrayList<>();
        private FenLeiPartShadow fenleiPartShadow;
        private String scatid = "";
        Context mContext;

        public FenLeiProductPopup(@NonNull Context context, String scatid, ArrayList<BrandCatBean.CatListBean> catListBeans) {
            super(context);
            this.mContext = context;
            this.scatid = scatid;
            this.catListBeansList = catListBeans;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.jd_fast_fenlei_popup;
        }

        @Override
        protected void onCreate() {
            // Tags are configured before setSelect, which needs adapterFenlei and the filled id
            // list.
            super.onCreate();
            tvResetEnd = (TextView) findViewById(R.id.tv_reset_end);
            tvConfirmEnd = (TextView) findViewById(R.id.tv_confirm_end);
            TagFlowLayout mflPinzhong = findViewById(R.id.flowlayout_pinzhong);
            configTagLayoutFenlei(mflPinzhong);
            if (!TextUtils.isEmpty(scatid)) {
                setSelect(scatid);
            } else {
                setUnSelect(mflPinzhong);
            }
            tvResetEnd.setOnClickListener(view -> {
                setUnSelect(mflPinzhong);
                scatid = "";
                fenleiPartShadow.onCallBack("");
                dismiss();
            });
            tvConfirmEnd.setOnClickListener(view -> {
                fenleiPartShadow.onCallBack(scatid);
                dismiss();
            });
        }

        public void setPinPaiPartShadow(FenLeiPartShadow fenleiPartShadow) {
            this.fenleiPartShadow = fenleiPartShadow;
        }

        /**
         * arrayListFenlei and arrayListFenleiID are filled in step, so a tag's position is also
         * the index of its id.
         */
        void configTagLayoutFenlei(TagFlowLayout mFlowLayout1) {
            //类型
            for (int i = 0; i < catListBeansList.size(); i++) {
                arrayListFenlei.add(catListBeansList.get(i).getName());
                arrayListFenleiID.add(catListBeansList.get(i).getId());
            }
            mFlowLayout1.setMaxSelectCount(1);
            mFlowLayout1.setAdapter(adapterFenlei = new TagAdapter<String>(arrayListFenlei) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item15, null, false);
                    tv.setText(s);
                    return tv;
                }
            });
            // Selecting a tag updates scatid at once, and deselecting clears it; nothing reaches
            // the activity until confirm.
            mFlowLayout1.setOnSelectListener(selectPosSet -> {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    scatid = arrayListFenleiID.get(position);
                    Log.e("print", "onSelected:分类ID===> " + arrayListFenlei.get(position));
                } else {
                    Log.e("print", "onSelected:分类ID===> " + scatid);
                    scatid = "";
                }
            });
        }

        /**
         * Example: with ids ["5", "8"], "8" gives index 1 to preselect; an id that is not found
         * leaves -1, which is passed to setSelectedList as is.
         */
        private void setSelect(String mpettype) {
            scatid = mpettype;
            int proChildSize = -1;
            for (int i = 0; i < arrayListFenleiID.size(); i++) {
                if (arrayListFenleiID.get(i).equals(scatid)) {
                    proChildSize = i;
                    break;
                }
            }
            adapterFenlei.setSelectedList(proChildSize);

        }

        /**
         * Same unchecking as the activity's setUnSelect: one TagView child per adapter item.
         */
        private void setUnSelect(TagFlowLayout mFlowLayout) {
            TagAdapter tagAdapter = mFlowLayout.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) mFlowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }

        /**
         * Receives the chosen category id, or "" after reset.
         */
        public interface FenLeiPartShadow {
            // 分类ID
            void onCallBack(String scatid);
        }
    }

    /**
     * 品种
     */
    private void showPinZhongPartShadow(View attachView) {
        int[] attachViewLocation = new int[2];
        attachView.getLocationOnScreen(attachViewLocation);

        // A second tap on the pet-type tab closes the popup and resets the tab's look.
        if (popupPinZhong != null && popupPinZhong.isShow()) {
            popupPinZhong.dismiss();
            popupPinZhong = null;
            textView3.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView3, R.mipmap.more_sy);
            return;
        }
        popupPinZhong = null;
        if (pettypeListBeanArrayList.size() == 0) {
            DialogUtil.showFail("暂无品种");
            return;
        }
        // Passes the current pettype so the popup opens with it preselected.
        popupPinZhong = (PinZhongProductPopup) new XPopup.Builder(this)
                .atView(attachView)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        textView3.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView3, R.mipmap.more_xiangshang);
                    }

                    @Override
                    public void onDismiss() {
                        textView3.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView3, R.mipmap.more_sy);
                    }

                    @Override
                    public void beforeShow() {

                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }

                    @Override
                    public void onCreated() {

                    }
                })
                .asCustom(new PinZhongProductPopup(this, pettype, pettypeListBeanArrayList));
        popupPinZhong.setPinPaiPartShadow(new PinZhongProductPopup.PinZhongPartShadow() {
            @Override
            public void onCallBack(String mpettype) {
                // Stores the pet type ("" clears it), closes the popup, reloads the list and
                // rebuilds the chip row.
                pettype = mpettype;
                popupPinZhong.dismiss();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                configtagLayout(flowlayout);
            }
        });
        popupPinZhong.show();
    }

    /**
     * Pet-type picker with the same layout and flow as FenLeiProductPopup. It is built from
     * pettypeListBeans, keeps its choice in mpettype and returns it through PinZhongPartShadow.
     */
    public static class PinZhongProductPopup extends PartShadowPopupView {
        TextView tvResetEnd, tvConfirmEnd;
        TagAdapter adapterPinzhong;
        ArrayList<String> arrayListPinzhong = new ArrayList<>();
        ArrayList<String> arrayListPinzhongID = new ArrayList<>();
        ArrayList<BrandCatBean.PettypeListBean> pettypeListBeans = new ArrayList<>();
        String mpettype = "";

        private PinZhongPartShadow pinZhongPartShadow;
        Context mContext;

        public PinZhongProductPopup(@NonNull Context context, String mpettype, ArrayList<BrandCatBean.PettypeListBean> pettypeListBeans) {
            super(context);
            this.mContext = context;
            this.mpettype = mpettype;
            this.pettypeListBeans = pettypeListBeans;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.jd_fast_fenlei_popup;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvResetEnd = (TextView) findViewById(R.id.tv_reset_end);
            tvConfirmEnd = (TextView) findViewById(R.id.tv_confirm_end);
            TagFlowLayout mflPinzhong = findViewById(R.id.flowlayout_pinzhong);
            configTagLayoutPinzhong(mflPinzhong);
            if (!TextUtils.isEmpty(mpettype)) {
                setSelect(mpettype);
            } else {
                setUnSelect(mflPinzhong);
            }
            tvResetEnd.setOnClickListener(view -> {
                setUnSelect(mflPinzhong);
                mpettype = "";
                pinZhongPartShadow.onCallBack("");
                dismiss();
            });
            tvConfirmEnd.setOnClickListener(view -> {
                pinZhongPartShadow.onCallBack(mpettype);
                dismiss();
            });
        }

        public void setPinPaiPartShadow(PinZhongPartShadow pinZhongPartShadow) {
            this.pinZhongPartShadow = pinZhongPartShadow;
        }

        /**
         * Names and ids are added in step, so tag positions line up with ids.
         */
        private void configTagLayoutPinzhong(TagFlowLayout mFlowLayout1) {
            //类型
            for (int i = 0; i < pettypeListBeans.size(); i++) {
                arrayListPinzhong.add(pettypeListBeans.get(i).getName());
                arrayListPinzhongID.add(pettypeListBeans.get(i).getId());
            }
            mFlowLayout1.setMaxSelectCount(1);
            mFlowLayout1.setAdapter(adapterPinzhong = new TagAdapter<String>(arrayListPinzhong) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item15, null, false);
                    tv.setText(s);
                    return tv;
                }
            });
            mFlowLayout1.setOnSelectListener(selectPosSet -> {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    mpettype = arrayListPinzhongID.get(position).toString();
                    Log.e("print", "onSelected:品种iD===> " + mpettype);
                } else {
                    mpettype = "";
                    Log.e("print", "onSelected:品种iD===> " + mpettype);
                }
            });
        }

        /**
         * Example: with ids ["1", "3"], "3" preselects index 1; unknown ids leave -1.
         */
        private void setSelect(String mpettype) {
            this.mpettype = mpettype;
            int proChildSize = -1;
            for (int i = 0; i < arrayListPinzhongID.size(); i++) {
                if (arrayListPinzhongID.get(i).equals(mpettype)) {
                    proChildSize = i;
                    break;
                }
            }
            adapterPinzhong.setSelectedList(proChildSize);

        }

        private void setUnSelect(TagFlowLayout mFlowLayout) {
            TagAdapter tagAdapter = mFlowLayout.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) mFlowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }

        public interface PinZhongPartShadow {

            void onCallBack(String mpettype);
        }
    }

    /**
     * 品牌
     */
    public static class PinPaiProductPopup extends PartShadowPopupView {

        /**
         * Grid adapter over the brand list handed in by the activity.
         */
        BrandAdapter brandAdapter;
        ArrayList<BrandCatBean.BrandListBean> brandsArrayList;
        private PinPaiPartShadow pinPaiPartShadow;

        @Override
        protected int getImplLayoutId() {
            return R.layout.jd_fast_pinpai_popup;
        }

        /**
         * Keeps the passed list itself, so check flags changed here are visible through the
         * activity's brandsArrayList.
         */
        public PinPaiProductPopup(@NonNull Context context, ArrayList<BrandCatBean.BrandListBean> brandsArrayList) {
            super(context);
            this.brandsArrayList = brandsArrayList;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            RecyclerView recyclerView = findViewById(com.calmeno.tatavet.R.id.recyclerview);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            brandAdapter = new BrandAdapter(brandsArrayList);
            recyclerView.setAdapter(brandAdapter);
            // A tap marks every brand checked and then unchecks the tapped one, so exactly one
            // brand is drawn as chosen; it then reports the list and that brand's id.
            // pinPaiPartShadow must be set before this.
            brandAdapter.setOnItemClickListener((adapter, view, i) -> {
                ArrayList<BrandCatBean.BrandListBean> dataList = (ArrayList<BrandCatBean.BrandListBean>) adapter.getData();
                for (int j = 0; j < dataList.size(); j++) {
                    BrandCatBean.BrandListBean childBean = dataList.get(j);
                    childBean.setCheck(true);
                }
                BrandCatBean.BrandListBean childBean = dataList.get(i);
                childBean.setCheck(false);
                brandAdapter.notifyDataSetChanged();
                pinPaiPartShadow.onCallBack(dataList, childBean.getBrandid());
            });
        }

        public void setPinPaiPartShadow(PinPaiPartShadow pinPaiPartShadow) {
            this.pinPaiPartShadow = pinPaiPartShadow;
        }


        public interface PinPaiPartShadow {
            // 品牌ID
            void onCallBack(ArrayList<BrandCatBean.BrandListBean> list, String brandid);
        }

        /**
         * Draws a brand tile with its name, thumb and a rounded 1px border. Checked items get the
         * #423B3F border and text, and the unchecked (chosen) one gets #E1CBA7.
         */
        public class BrandAdapter extends BaseQuickAdapter<BrandCatBean.BrandListBean, BaseViewHolder> {

            public BrandAdapter(@Nullable List<BrandCatBean.BrandListBean> data) {
                super(R.layout.stockstoresearchbrand_item, data);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder holder, BrandCatBean.BrandListBean area1) {
                ImageView imageView = holder.getView(R.id.iv);
                TextView textView = holder.getView(R.id.tv);
                textView.setText(area1.getName());
                if (area1.isCheck()) {
                    textView.setTextColor(Color.parseColor("#423B3F"));
                    GradientDrawable shape = new GradientDrawable();
                    shape.setCornerRadius(5);  /*设置角半径*/
                    shape.setStroke(1, Color.parseColor("#423B3F"));
                    imageView.setBackgroundDrawable(shape);
                } else {
                    GradientDrawable shape = new GradientDrawable();
                    shape.setCornerRadius(5);  /*设置角半径*/
                    textView.setTextColor(Color.parseColor("#E1CBA7"));
                    shape.setStroke(1, Color.parseColor("#E1CBA7"));
                    imageView.setBackgroundDrawable(shape);
                }
                ImageUrl.setImageURL(mContext, imageView, area1.getThumb(), 0);        //图片
            }
        }
    }

    @Override
    public void showAddressDatas(ArrayList<Address> datas) {

    }

    @Override
    public void showAddressStatu(Boolean datas) {

    }


    /**
     * Only checks that message is non-null; nothing is displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Starts the intent through UiUtils after a null check.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Nullable
    private Dialog loadingDialog;
    /**
     * Created on the thread that builds the activity and used only to post and cancel
     * runnableLoading.
     */
    private Handler mHandler1 = new Handler();
    /**
     * Safety timeout that closes the loading dialog if hideLoading has not run in time.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Dismisses the dialog and cancels the pending timeout; errors while dismissing are printed
     * and ignored.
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
        super.onDestroy();
        // Resets indexs to 1, and dismisses and drops the loading dialog so it does not outlive
        // the window.
        indexs = 1;
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Creates the GIF loading dialog once (60dp square, cancellable by back or an outside tap),
     * shows it if hidden, and schedules it to close after 20000 ms. Each call posts another
     * timeout, and removeCallbacks in hideLoading or closeDialog cancels all of them.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(this, 60),
                        AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);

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
     * Same work as hideLoading; this is the method the timeout runnable calls.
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

    /**
     * Product row showing price through AppUtils.setPriceText, name and thumb. Child clicks on the
     * add button and the row body are handled by initRecyclerView's child click listener.
     */
    class ProAdapter extends BaseQuickAdapter<SearchProduct, BaseViewHolder> {

        public ProAdapter(@Nullable List<SearchProduct> data) {
            super(R.layout.jd_fast_area_item, data);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SearchProduct area1) {
            holder.addOnClickListener(com.calmeno.tatavet.R.id.iv_add);
            holder.addOnClickListener(R.id.main);
            ImageView imageView = holder.getView(R.id.iv_product_img);
            TextView tvTitle = holder.getView(R.id.tv_tilte);
            TextView tvPrice = holder.getView(R.id.tv_price);
            AppUtils.setPriceText(mContext, area1.getReal_price(), tvPrice);
            tvTitle.setText(area1.getName());
            ImageUrl.setImageURL(mContext, imageView, area1.getThumb(), 0);        //图片
        }
    }
}
