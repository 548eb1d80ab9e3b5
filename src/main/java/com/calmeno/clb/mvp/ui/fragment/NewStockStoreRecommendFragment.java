/*
 * Shows a shop home feed: a picture carousel, a shortcut grid, promotion sections, a flash-sale
 * strip, featured brands, and a product grid filtered by category tabs and paged ten at a time.
 * initData builds every list and adapter, then asks the presenter for brands, banners, activity
 * banners and the flash sale, and initRecyclerView also requests the first product page. The
 * presenter answers through the show* callbacks with JSON, which Gson parses into the adapters,
 * and most sections are shown or hidden by their data. Paging state lives in type_tab, indexs and
 * nowNum. Clicks are routed through startToActivity and the start* helpers, and some of them also
 * log an analytics event.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStockStoreRecommendComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStockStoreRecommendContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewStoreActBannerEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreBannerEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreBrandEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreRecGoodsEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreSeckillEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreTablayoutEntity;
import com.calmeno.clb.mvp.presenter.NewStockStoreRecommendPresenter;
import com.calmeno.clb.mvp.ui.activity.DanpinPromotionActivity;
import com.calmeno.clb.mvp.ui.activity.GroupBookAreaActivity;
import com.calmeno.clb.mvp.ui.activity.InvitePresentActivity;
import com.calmeno.clb.mvp.ui.activity.JDFastAreaActivity;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductZoneActivity;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaActivity;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfActivity;
import com.calmeno.clb.mvp.ui.activity.PromotionActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreCommodityDetailActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;
import com.calmeno.clb.mvp.ui.activity.StoreCouponAreaActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSeckillActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;
import com.calmeno.clb.mvp.ui.activity.WebViewActivity;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader1;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.RecyclerGridViewItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Receives the presenter's results through the NewStockStoreRecommendContract.View callbacks.
 * Every request helper here checks mPresenter for null first and sends nothing when it is missing,
 * so requests depend on setupFragmentComponent having injected this fragment.
 */
public class NewStockStoreRecommendFragment extends BaseFragment<NewStockStoreRecommendPresenter> implements NewStockStoreRecommendContract.View{
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView_memu)
    RecyclerView recyclerViewMemu;
    @BindView(R.id.ll_adv_super_bg)
    RelativeLayout llAdvSuperBg;
    @BindView(R.id.recyclerView_super_value)
    RecyclerView recyclerViewSuperValue;
    @BindView(R.id.iv_adv_super_bg)
    ImageView ivAdvSuperBg;
    @BindView(R.id.layout_super)
    RelativeLayout layoutSuper;
    @BindView(R.id.layout_danpin)
    RelativeLayout layoutDanpin;
    @BindView(R.id.recyclerView_danpin)
    RecyclerView recyclerViewDanpin;
    @BindView(R.id.iv_adv_1)
    SelectableRoundedImageView ivAdv1;
    @BindView(R.id.layout_brand)
    RelativeLayout layoutBrand;
    @BindView(R.id.recyclerView_brand)
    RecyclerView recyclerViewBrand;
    @BindView(R.id.iv_adv_2)
    SelectableRoundedImageView ivAdv2;
    @BindView(R.id.iv_adv_3)
    SelectableRoundedImageView ivAdv3;
    @BindView(R.id.iv_adv_4)
    SelectableRoundedImageView ivAdv4;
    @BindView(R.id.layout_featured_brands)
    RelativeLayout layoutFeaturedBrands;
    @BindView(R.id.recyclerView_featured_brands)
    RecyclerView recyclerViewFeaturedBrands;
    @BindView(R.id.layout_seckill)
    RelativeLayout layoutSeckill;
    @BindView(R.id.tv_seckill_session)
    TextView tvSeckillSession;
    @BindView(R.id.recyclerView_seckill)
    RecyclerView recyclerViewSeckill;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView_tablayout)
    RecyclerView recyclerViewTablayout;
    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerViewGoods;
    /**
     * This id is read from com.calmeno.tatavet.R rather than from the R class the other bound
     * views use; tv_name in GoodsAdapter does the same.
     */
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private boolean isFirstEnter = true;
    /**
     * Built lazily by the first showLoading call and reused afterwards. Only onDestroy sets it
     * back to null, so a later showLoading would build a new one.
     */
    private Dialog loadingDialog;
    /**
     * Schedules runnableLoading, which dismisses the loading dialog 20000 ms after showLoading if
     * nothing hid it sooner.
     */
    private Handler mHandler = new Handler();


    /**
     * Written by showProductList from each response. The load-more listener stops paging when it
     * is below pageNumber; for example, 7 items on a page means no page is requested after it.
     */
    private int nowNum=0;//当前页数据个数
    /**
     * 1-based number of the product page last requested. getData overwrites it with its argument
     * and the load-more listener increments it. showProductList reads it to choose between
     * replacing the list (page 1) and appending.
     */
    private int indexs = 1;
    /**
     * Sent as rollpage with every product request and compared with each response size; only a
     * response of exactly 10 items leaves load-more open.
     */
    private int pageNumber=10;//每页数据个数
    /**
     * Id of the selected category tab. It starts as sTitleID[0] and is changed by tab clicks;
     * getData sends it as type, or as is_internal when it equals "-1".
     */
    String type_tab = "";

    //列表adapter
    MemuItemAdapter memuItemAdapter;
    DanpinAdapter danpinAdapter;
    BrandAdapter brandAdapter;
    FeaturedBrandAdapter featuredBrandAdapter;
    SeckillAdapter seckillAdapter;
    SuperValueAdapter superValueAdapter;
    GoodsAdapter mAdapter;
    TabAdapter tabAdapter;

    /**
     * These three arrays are read in parallel by index to build one tab each, so they must keep
     * the same length: the loop runs over sTitlessss.length and indexes the other two with it. The
     * id "-1" is the one getData sends as is_internal instead of type.
     */
    private static final String[] sTitlessss= new String[] { "干粮","湿粮", "零食", "进口", "用品", "洗护", "保健品", "服饰", "玩具", "窝垫" };
    private static final String[] sTitleText= new String[] { "营养充足", "补水易囤", "宝贝最爱", "品质保障", "高端实用", "健康无害", "营养调理", "个性时尚", "乐趣多多", "温暖安心" };
    private static final String[] sTitleID = new String[] { "17", "18", "19", "-1", "7", "5", "16", "12", "10", "6" };

    public static NewStockStoreRecommendFragment newInstance() {
        return new NewStockStoreRecommendFragment();
    }

    /**
     * Builds the Dagger component with the application component and this fragment as its view,
     * then injects this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewStockStoreRecommendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned unattached and the fragment
        // system adds it to the container.
        return inflater.inflate(R.layout.fragment_new_stock_store_recommend, container, false);
    }

    /**
     * initRecyclerView has to run first, because it creates the adapters that the show* callbacks
     * write into. It also sends the first product request itself, so the four calls after it add
     * only the brand, banner, activity-banner and flash-sale requests.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        getBrandList();
        getBannerList();
        getActivityBanner();
        getSeckillBanner();
    }


    /**
     * Dismisses the dialog only when it exists and is showing. It then removes every pending post
     * of runnableLoading so the 20 s timer cannot fire later. Exceptions from dismissing are
     * printed and ignored.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses a visible dialog and drops the reference so the dialog does not outlive the
     * fragment. If runnableLoading is still pending, closeDialog later finds loadingDialog null
     * and does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Builds the dialog once: an animated loading GIF in a 60 dp square ImageView, which the user
     * can cancel with back or by touching outside. Each call then shows the dialog if it is hidden
     * and posts runnableLoading with a 20000 ms delay, so the dialog closes itself after 20 s even
     * if hideLoading never comes.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // GifDrawable can throw while decoding the resource. The catch below prints the
                // error before loadingDialog is assigned, so no dialog is shown.
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Posted on every call, even when the dialog was already showing, so two quick calls
            // leave two pending posts. hideLoading and closeDialog clear both at once, because
            // removeCallbacks drops all posts of the runnable.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Timeout path for the loading dialog; it runs closeDialog when the Handler delivers the
     * delayed post.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same effect as hideLoading: dismiss a showing dialog and cancel pending timeouts. This is
     * what runnableLoading runs when the 20 s delay expires.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preconditions.checkNotNull throws on a null message before anything is shown; otherwise the
     * text goes to ArmsUtils.snackbarText.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent the same way, then lets ArmsUtils start the activity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Fills the carousel from the header beans. Each thumb becomes an image address in the same
     * order, so a click position indexes list directly. The only caller here passes a non-empty
     * list.
     */
    public void initBanner(List<NewStoreBannerEntity.RecHeaderBean> imgList) {
        final List<NewStoreBannerEntity.RecHeaderBean> list = imgList;
        final ArrayList<String> urlList = new ArrayList<>();
        urlList.clear();
        for (int i = 0; i < list.size(); i++) {
            urlList.add(ImageUrl.getImageUrs(list.get(i).getThumb()));
        }
        banner.setIndicatorGravity(4);
        // Rounded clipping needs the outline API of API 21 and later; on older versions the banner
        // stays rectangular. The outline is recomputed from the view's current width and height,
        // with a corner radius of 10 pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0,
                            view.getWidth(), view.getHeight(), 10);
                }
            });
            banner.setClipToOutline(true);
        }
        // Sets the images, the loader, the click listener and a 4000 ms slide delay, then start()
        // begins paging. The listener keeps the list captured here, so clicks resolve against this
        // call's data until initBanner runs again.
        banner.setImages(urlList).setImageLoader(new GlideImageLoader1(3)).
                setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The position goes straight to list.get. This relies on urlList having
                        // the same length and order as list.
                        if (null != list && list.size() > 0) {
                            NewStoreBannerEntity.RecHeaderBean bean = list.get(position);
                            if (bean != null) {
                                startToActivity(bean);
                            }
                        }
                    }
                }).setDelayTime(4000).start();
    }

    /**
     * Creates every adapter with an empty list and attaches layout managers. It then builds the
     * tabs and fires the first product request before the goods adapter exists; showProductList
     * returns early while mAdapter is null. initRvClick must stay last because it registers
     * listeners on these adapters.
     */
    public void initRecyclerView() {
        //按钮
        memuItemAdapter = new MemuItemAdapter(new ArrayList<NewStoreBannerEntity.RecRegionBean>());
        // The shortcut grid uses five columns. Nested scrolling is turned off, so the grid does
        // not take part in the coordinated scrolling of the page around it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        recyclerViewMemu.setLayoutManager(gridLayoutManager);
        recyclerViewMemu.setHasFixedSize(true);
        recyclerViewMemu.setNestedScrollingEnabled(false);
        recyclerViewMemu.setAdapter(memuItemAdapter);
        //
        superList.clear();
        superValueAdapter = new SuperValueAdapter(superList);
        // Two columns. The height arithmetic in showBannerList assumes two items per row; for
        // example, 4 items make 2 rows.
        recyclerViewSuperValue.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewSuperValue.addItemDecoration(new RecyclerGridViewItemDecoration(0, 3, 3));
        recyclerViewSuperValue.setAdapter(superValueAdapter);
        //
        ArrayList<NewStoreActBannerEntity.GoodsBean> danpinList = new ArrayList<>();
        danpinAdapter = new DanpinAdapter(danpinList);
        // The horizontal grid uses two rows when there are more than 7 items and one row
        // otherwise. The decision is made again in showActivityBanner when the data arrives.
        if (danpinList.size() > 7) {
            recyclerViewDanpin.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        } else {
            recyclerViewDanpin.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        }
        recyclerViewDanpin.setAdapter(danpinAdapter);
        //
        ArrayList<NewStoreActBannerEntity.BrandBean> brandList = new ArrayList<>();
        brandAdapter = new BrandAdapter(brandList);
        recyclerViewBrand.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerViewBrand.addItemDecoration(new RecyclerGridViewItemDecoration(0, 10, 10));
        recyclerViewBrand.setAdapter(brandAdapter);
        //
        ArrayList<NewStoreBrandEntity> featuredBrandList = new ArrayList<>();
        featuredBrandAdapter = new FeaturedBrandAdapter(featuredBrandList);
        recyclerViewFeaturedBrands.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewFeaturedBrands.setAdapter(featuredBrandAdapter);
        //
        ArrayList<String> seckillList = new ArrayList<>();
        seckillAdapter = new SeckillAdapter(seckillList);
        // Flash-sale images scroll sideways in a single row.
        recyclerViewSeckill.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        recyclerViewSeckill.addItemDecoration(new RecyclerGridViewItemDecoration(-1, 10, 10));
        recyclerViewSeckill.setAdapter(seckillAdapter);
        //商品
        //标签
        for (int i = 0; i < sTitlessss.length; i++) {
            if (i == 0) {
                tabList.add(new NewStoreTablayoutEntity(sTitlessss[i], sTitleID[i],sTitleText[i], true));

            } else {
                tabList.add(new NewStoreTablayoutEntity(sTitlessss[i],sTitleID[i], sTitleText[i], false));
            }
        }
        type_tab = sTitleID[0];
        // Requests page 1 of the first tab's products. This call also resets indexs to 1.
        getData(1);
        // tabList is passed as the adapter's data, so TabAdapter's last-tab check against
        // tabList.size() reads the same list.
        tabAdapter = new TabAdapter(tabList);
        recyclerViewTablayout.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTablayout.setAdapter(tabAdapter);
        //商品列表
        initRvGoods();
        //
        initRvClick();
    }

    /**
     * Sets up the two-column product grid and attaches three paths: the pull-to-refresh listener,
     * an empty view and load-more paging. All three end in getData, whose responses land in
     * showProductList.
     */
    public void initRvGoods() {
        ArrayList<NewStoreRecGoodsEntity> goodsList = new ArrayList<>();
        mAdapter = new GoodsAdapter(goodsList);
        recyclerViewGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewGoods.addItemDecoration(new RecyclerGridViewItemDecoration(-1, 6, 6));
        recyclerViewGoods.setAdapter(mAdapter);
        // isFirstEnter makes the refresh listener be registered only once. initRvGoods runs once
        // during initData, from initRecyclerView.
        if (isFirstEnter) {
            isFirstEnter = false;
            //刷新
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }

                // Left empty: paging is driven by the goods adapter's load-more listener, not by
                // the refresh layout.
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }

                @Override
                public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                    // finishRefresh(300) closes the header after 300 ms, whenever the responses
                    // arrive. The five requests then run as on first load, and getData(1) resets
                    // paging to the first page.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                    getBrandList();
                    getBannerList();
                    getActivityBanner();
                    getSeckillBanner();
                }
            });
        }
        //空布局
        final View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        //emptyView会根据你RecyclerView的layoutManager自动适配，使emptyView充满整个RecyclerView
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts the refresh animation and asks again for page 1 of the
        // current tab.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        //设置加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // nowNum holds the last response size. With 10 items on page 1, indexs becomes 2
                // and page 2 is requested; with 6, load-more is closed and nothing is requested.
                if (nowNum < pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    indexs++;
                    Log.e("print", "initRecyclerView: 加载更多");
                    // Posting with zero delay defers the request until the current callback has
                    // returned.
                    recyclerViewGoods.postDelayed(() -> getData(indexs), 0);
                }
            }
        }, recyclerViewGoods);
    }

    /**
     * Forwards app bar offsets to the parent fragment and skips repeated values. Offsets are 0
     * when fully expanded and grow negative while collapsing; for example, a move from 0 to -40
     * calls setTitleLayout(0, -40) and stores -40.
     */
    AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (oldScrollY == verticalOffset) {
                return;
            }
            ((NewStockStoreHomeFragment) getParentFragment()).setTitleLayout(oldScrollY, verticalOffset);
            oldScrollY = verticalOffset;
        }
    };

    /**
     * Removes the offset listener when the view goes away. The null check lets this run even when
     * appbar is not set.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解除监听；防止出现空指针异常
        if (appbar != null) {
            appbar.removeOnOffsetChangedListener(onOffsetChangedListener);

        }
    }

    /**
     * Registers the offset listener on every resume, and onStop removes it again, so offsets are
     * forwarded only between resume and stop. appbar is not null-checked here, so the view must
     * already be bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        //给 AppBarLayout 添加OffsetChanged 监听
        appbar.addOnOffsetChangedListener(onOffsetChangedListener);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Pairs with onResume, so offsets are not forwarded while the fragment is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (appbar != null) {
            appbar.removeOnOffsetChangedListener(onOffsetChangedListener);
        }
    }

    /**
     * Attaches click handlers to the seven adapters built in initRecyclerView. The goods adapter
     * is left out because its rows set their own click listener in convert.
     */
    public void initRvClick() {
        //按钮
        memuItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Shortcut items go through startToActivity, which dispatches on the item's type
            // field.
            NewStoreBannerEntity.RecRegionBean item = (NewStoreBannerEntity.RecRegionBean) adapter.getItem(position);
            startToActivity(item);
        });
        //单品
        danpinAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail page for the tapped item's infoid and logs a promotion-click event.
            startDetalProduct(((NewStoreActBannerEntity.GoodsBean) adapter.getItem(position)).getInfoid());
            setStatistics("进货首页单品促销点击", "StockStore_danpin_click");
        });
        //精选品牌
        featuredBrandAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewStoreBrandEntity item = (NewStoreBrandEntity) adapter.getItem(position);
            startActivity_List(item.getBrandid(), "", "", "", "");
            setStatistics("进货首页精选品牌点击", "StockStore_featuredBrand_click");
        });
        //特卖秒杀
        seckillAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every flash-sale image leads to the same place. That is the session from the last
            // parsed showSeckillBanner response, or, if none was parsed, the flash-sale zone with
            // no banner flag.
            if (seckillEntity != null) {
                startSeckill(seckillEntity.getOffer_otherid());
            } else {
                startZone("10", "");
            }
        });
        //品牌
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the brand's promotion fields to PromotionActivity. The empty first argument
            // means no banner-entry event is logged.
            NewStoreActBannerEntity.BrandBean item = (NewStoreActBannerEntity.BrandBean) adapter.getItem(position);
            startBrand("", item.getBrandid(), item.getBrandname(), item.getBuy(), item.getDerate(), item.getActivetype(), item.getEndtime());
            setStatistics("进货首页品牌促销点击", "StockStore_brand_click");
        });
        //超值活动
        superValueAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewStoreBannerEntity.RecActivityListBean item = (NewStoreBannerEntity.RecActivityListBean) adapter.getItem(position);
            // An empty id marks the placeholder that showBannerList adds for odd counts, so
            // tapping it does nothing.
            if (!TextUtils.isEmpty(item.getId())) {
                startToActivity(item);
                setStatistics("进货首页超值活动点击", "StockStore_super_click");
            }
        });
        //标签
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewStoreTablayoutEntity item = (NewStoreTablayoutEntity) adapter.getItem(position);
            for (int i = 0; tabAdapter != null && tabAdapter.getData() != null && i < tabAdapter.getData().size(); i++) {
                tabAdapter.getData().get(i).setCheck(false);
            }
            item.setCheck(true);
            type_tab = item.getId();
            tabAdapter.notifyDataSetChanged();
            getData(1);
        });
    }

    /**
     * 获取精选品牌
     */
    private void getBrandList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "brand_list");
            map.put("agentid", UserManage.getInstance().getAgentId());
            map.put("p", "1");
            // Asks for the first page of six featured brands, which the two-column grid shows as
            // three rows.
            map.put("rollpage", "6");
            mPresenter.getBrandList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 获取各种图
     */
    private void getBannerList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "banner_list");
            map.put("agentid", UserManage.getInstance().getAgentId());
            map.put("type", "1");
            mPresenter.getBannerList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 获取单品品牌
     */
    private void getActivityBanner() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "activity_banner");
            map.put("agentid", UserManage.getInstance().getAgentId());
            mPresenter.getActivityBanner(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 获取秒杀活动
     */
    private void getSeckillBanner() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "seckill_banner");
            map.put("agentid", UserManage.getInstance().getAgentId());
            mPresenter.getSeckillBanner(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Parses a JSON array of brands. A non-empty result replaces the featured grid and shows its
     * section; an empty or null result hides it. An empty json returns at once and leaves the
     * section as it was, and a swallowed parse error has the same result.
     */
    @Override
    public void showBrandList(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            ArrayList<NewStoreBrandEntity> brandList = new ArrayList<>();
            if (TextUtils.isEmpty(json)) {
                brandList = new ArrayList<>();
            } else {
                brandList = new Gson().fromJson(json, new TypeToken<ArrayList<NewStoreBrandEntity>>() {
                }.getType());
            }
            if (brandList != null && brandList.size() > 0) {
                featuredBrandAdapter.setNewData(brandList);
                layoutFeaturedBrands.setVisibility(View.VISIBLE);
            } else {
                layoutFeaturedBrands.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Last parsed banner response, kept so the ad-picture clicks in onViewClicked can find the
     * bean behind each picture. It stays null until a response parses.
     */
    NewStoreBannerEntity bannerEntity = null;

    /**
     * Applies one banner response to several sections. The carousel and the shortcut grid are
     * updated only when their lists are non-empty, so an empty list leaves the old content. The
     * four ad pictures and the value section are hidden when their data is missing. An exception
     * stops the remaining steps and is ignored, so earlier steps stay applied.
     */
    @Override
    public void showBannerList(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            // Gson returns null for a JSON null literal. The next getter call would then throw,
            // and the catch below would swallow it.
            bannerEntity = new Gson().fromJson(json, new TypeToken<NewStoreBannerEntity>() {
            }.getType());
            LogUtils.i("print", "showMobileSalesStatement:首页各种图：" + json);
            //轮播
            if (bannerEntity.getRec_header() != null && bannerEntity.getRec_header().size() > 0) {
                initBanner(bannerEntity.getRec_header());
            }
            //按钮
            if (bannerEntity.getRec_region() != null && bannerEntity.getRec_region().size() > 0) {
                memuItemAdapter.setNewData(bannerEntity.getRec_region());
            }
            //秒杀活动专区下方
            if (bannerEntity.getRec_seckill_banner() != null && bannerEntity.getRec_seckill_banner().size() > 0) {
                ivAdv1.setVisibility(View.VISIBLE);
                ImageUrl.setImageURL(getContext(), ivAdv1, bannerEntity.getRec_seckill_banner().get(0).getThumb(), 0);
            } else {
                ivAdv1.setVisibility(View.GONE);
            }
            //超值活动
            if (bannerEntity.getRec_activity_list() != null && bannerEntity.getRec_activity_list().size() > 0) {
                layoutSuper.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams superLayoutParams = (RelativeLayout.LayoutParams) llAdvSuperBg.getLayoutParams();
                RelativeLayout.LayoutParams rvLayoutParams = (RelativeLayout.LayoutParams) recyclerViewSuperValue.getLayoutParams();
                // num counts full rows; for example, 5 items give num = 2.
                int num = bannerEntity.getRec_activity_list().size() / 2;
                superList.clear();
                // Even count, for example 4: height = 81 dp × 2 + 75 dp = 237 dp with a 60 dp top
                // margin. superList is replaced by the entity's own list.
                if (bannerEntity.getRec_activity_list().size() % 2 == 0) {
                    superLayoutParams.height = AppUtils.dip2px(getContext(), 81) * num + AppUtils.dip2px(getContext(), 75);
                    rvLayoutParams.topMargin = AppUtils.dip2px(getContext(), 60);
                    superList = bannerEntity.getRec_activity_list();
                } else {
                    superLayoutParams.height = AppUtils.dip2px(getContext(), 81) * (num + 1) + AppUtils.dip2px(getContext(), 40);
                    rvLayoutParams.topMargin = AppUtils.dip2px(getContext(), 25);
                    superList.add(new NewStoreBannerEntity.RecActivityListBean(""));
                    superList.addAll(bannerEntity.getRec_activity_list());
                }
                llAdvSuperBg.setLayoutParams(superLayoutParams);
                recyclerViewSuperValue.setLayoutParams(rvLayoutParams);
                superValueAdapter.setNewData(superList);
                // The header image is set only when present; otherwise the previous image stays.
                if (bannerEntity.getRec_activity_top() != null) {
                    ImageUrl.setImageURL(getContext(), ivAdvSuperBg, bannerEntity.getRec_activity_top().getThumb(), 0);
                }
            } else {
                layoutSuper.setVisibility(View.GONE);
            }
            //超值活动专区下方
            if (bannerEntity.getRec_activity_bottom() != null && bannerEntity.getRec_activity_bottom().size() > 0) {
                ivAdv2.setVisibility(View.VISIBLE);
                ImageUrl.setImageURL(getContext(), ivAdv2, bannerEntity.getRec_activity_bottom().get(0).getThumb(), 0);
            } else {
                ivAdv2.setVisibility(View.GONE);
            }
            //单品活动专区下方
            if (bannerEntity.getRec_goods_discount_bottom() != null && bannerEntity.getRec_goods_discount_bottom().size() > 0) {
                ivAdv3.setVisibility(View.VISIBLE);
                ImageUrl.setImageURL(getContext(), ivAdv3, bannerEntity.getRec_goods_discount_bottom().get(0).getThumb(), 0);
            } else {
                ivAdv3.setVisibility(View.GONE);
            }
            //品牌活动专区下方
            if (bannerEntity.getRec_brand_discount_bottom() != null && bannerEntity.getRec_brand_discount_bottom().size() > 0) {
                ivAdv4.setVisibility(View.VISIBLE);
                ImageUrl.setImageURL(getContext(), ivAdv4, bannerEntity.getRec_brand_discount_bottom().get(0).getThumb(), 0);
            } else {
                ivAdv4.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Fills the single-item and brand promotion sections and hides each one when its list is
     * empty. The notify calls after the try run even when parsing failed.
     */
    @Override
    public void showActivityBanner(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            NewStoreActBannerEntity actBannerEntity = new Gson().fromJson(json, new TypeToken<NewStoreActBannerEntity>() {
            }.getType());
            LogUtils.i("print", "showMobileSalesStatement:单品、品牌：" + json);
            if (actBannerEntity.getGoods() != null && actBannerEntity.getGoods().size() > 0) {
                // More than seven items use two horizontal rows, otherwise one. For example, 8
                // items lay out as two rows of four columns, and 7 items as one row of seven.
                recyclerViewDanpin.setLayoutManager(new GridLayoutManager(getContext(), actBannerEntity.getGoods().size() > 7 ? 2 : 1, GridLayoutManager.HORIZONTAL, false));
                danpinAdapter.setNewData(actBannerEntity.getGoods());
                layoutDanpin.setVisibility(View.VISIBLE);
            } else {
                layoutDanpin.setVisibility(View.GONE);
            }
            if (actBannerEntity.getBrand() != null && actBannerEntity.getBrand().size() > 0) {
                brandAdapter.setNewData(actBannerEntity.getBrand());
                layoutBrand.setVisibility(View.VISIBLE);
            } else {
                layoutBrand.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        danpinAdapter.notifyDataSetChanged();
        brandAdapter.notifyDataSetChanged();
    }

    /**
     * Last parsed flash-sale response, read by the flash-sale clicks. Every parse replaces it,
     * including with null or with an entity whose id is empty.
     */
    NewStoreSeckillEntity seckillEntity = null;

    @Override
    public void showSeckillBanner(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            // The local variable shadows the field. The next line copies it into the field before
            // any checks.
            NewStoreSeckillEntity seckillEntity = new Gson().fromJson(json, new TypeToken<NewStoreSeckillEntity>() {
            }.getType());
            this.seckillEntity = seckillEntity;
            if (seckillEntity != null) {
                // With no id, the section is hidden and the session label is not updated.
                if (TextUtils.isEmpty(seckillEntity.getId())) {//{"id":""}
                    layoutSeckill.setVisibility(View.GONE);
                } else {
                    if (seckillEntity.getThumb() != null && seckillEntity.getThumb().size() > 0) {
                        seckillAdapter.setNewData(seckillEntity.getThumb());
                        layoutSeckill.setVisibility(View.VISIBLE);
                    } else {
                        layoutSeckill.setVisibility(View.GONE);
                    }

                    // starttime must be a numeric string. Otherwise Long.valueOf throws
                    // NumberFormatException, the catch swallows it, and the label keeps its
                    // previous text while the image strip stays as just set.
                    if (TextUtils.isEmpty(seckillEntity.getStarttime())) {
                        tvSeckillSession.setVisibility(View.GONE);
                    } else {
                        tvSeckillSession.setVisibility(View.VISIBLE);
                        tvSeckillSession.setText(TimeUtils.getTimeStrDate5(Long.valueOf(seckillEntity.getStarttime())) + "点场");
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * type_tab 为 -1 时按进口商品筛选，否则按分类筛选
     */
    private void getData(int indexs) {
        // The parameter shadows the field of the same name. Copying it here is what lets
        // showProductList tell page 1 from later pages.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "rec_product_list");
            map.put("agentid", UserManage.getInstance().getAgentId());
            // The "-1" tab sends is_internal=-1 and any other tab sends type. For example, the
            // first tab sends type=17 with p=1 and rollpage=10.
            if (type_tab.equals("-1")){
                map.put("is_internal", type_tab);
            }else {
                map.put("type", type_tab);
            }
            map.put("p",""+ this.indexs);
            map.put("rollpage", ""+pageNumber);
            mPresenter.getProductList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Reads each response against the current indexs: page 1 replaces the grid, and later pages
     * are appended. A response shorter than pageNumber closes load-more; a full page of 10 leaves
     * it open, so the next scroll requests the following page.
     */
    @Override
    public void showProductList(String json) {
        // Returns while the goods adapter is not yet created, which drops that response.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewStoreRecGoodsEntity> goodsList = new ArrayList<>();
        // An empty json and a parse failure are both treated as an empty page, so they close
        // load-more instead of raising an error.
        if (TextUtils.isEmpty(json)) {
            goodsList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:推荐商品列表" + json);
            try {
                goodsList = new Gson().fromJson(json, new TypeToken<ArrayList<NewStoreRecGoodsEntity>>() {
                }.getType());
            } catch (Exception e) {
                goodsList = null;
            }
        }
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        // Recorded before branching so the load-more listener sees the size of this page.
        nowNum = goodsList.size();
        if (indexs == 1) {
            if (goodsList.size() > 0) {
                Log.e("print", "showData: " + goodsList.size());
                mAdapter.setNewData(goodsList);
                // A first page with exactly 10 items leaves load-more open. For example, 10 items
                // call loadMoreComplete and 9 items call loadMoreEnd(true).
                if (goodsList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page closes load-more and clears the grid, so the adapter shows
                // the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(goodsList);
            }
        } else {
            // A later page is appended. For example, page 3 with 4 items is added and then
            // load-more is closed; an empty page only closes it.
            if (goodsList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(goodsList);
                if (goodsList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Handles the "more" links and the four ad pictures. Each ad opens the first bean of its list
     * in bannerEntity, if there is one, and logs its click event even when there was nothing to
     * open.
     */
    @OnClick({R.id.tv_danpin_more, R.id.tv_seckill_more, R.id.iv_adv_1, R.id.iv_adv_2, R.id.iv_adv_3, R.id.iv_adv_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_danpin_more://单品
                startActivity(new Intent(getContext(), DanpinPromotionActivity.class));
                setStatistics("进货首页单品促销点击", "StockStore_danpin_click");
                break;
            case R.id.tv_seckill_more://秒杀
                // Same routing as tapping a flash-sale image in initRvClick.
                if (seckillEntity != null) {
                    startSeckill(seckillEntity.getOffer_otherid());
                } else {
                    startZone("10", "");
                }
                break;
            case R.id.iv_adv_1://秒杀活动专区下方
                if (bannerEntity != null) {
                    if (bannerEntity.getRec_seckill_banner() != null && bannerEntity.getRec_seckill_banner().size() > 0) {
                        startToActivity(bannerEntity.getRec_seckill_banner().get(0));
                    }
                }
                setStatistics("进货首页超值上方广告点击", "StockStore_adv1_click");
                break;
            case R.id.iv_adv_2://超值活动专区下方
                if (bannerEntity != null) {
                    if (bannerEntity.getRec_activity_bottom() != null && bannerEntity.getRec_activity_bottom().size() > 0) {
                        startToActivity(bannerEntity.getRec_activity_bottom().get(0));
                    }
                }
                setStatistics("进货首页超值下方广告点击", "StockStore_adv2_click");
                break;
            case R.id.iv_adv_3://单品活动专区下方
                if (bannerEntity != null) {
                    if (bannerEntity.getRec_goods_discount_bottom() != null && bannerEntity.getRec_goods_discount_bottom().size() > 0) {
                        startToActivity(bannerEntity.getRec_goods_discount_bottom().get(0));
                    }
                }
                setStatistics("进货首页单品促销下方广告点击", "StockStore_adv3_click");
                break;
            case R.id.iv_adv_4://品牌活动专区下方
                if (bannerEntity != null) {
                    if (bannerEntity.getRec_brand_discount_bottom() != null && bannerEntity.getRec_brand_discount_bottom().size() > 0) {
                        startToActivity(bannerEntity.getRec_brand_discount_bottom().get(0));
                    }
                }
                setStatistics("进货首页品牌促销下方广告点击", "StockStore_adv4_click");
                break;
        }
    }

    /**
     * Dispatches a clicked bean by its runtime class, then by its type string. "2" opens a web
     * page, "3" a filtered product search, "4" a product detail and "11" a brand promotion; the
     * other handled codes open zones through startZone. Unlisted codes and "12" do nothing.
     * getType() must not return null, because equals is called on it and nothing catches the
     * exception.
     */
    public void startToActivity(Object object) {

        if (object instanceof NewStoreBannerEntity.RecHeaderBean) {
            NewStoreBannerEntity.RecHeaderBean bean = (NewStoreBannerEntity.RecHeaderBean) object;
            // Carousel beans pass "1" to startZone for zones 7, 8, 9, 10 and 13, and to
            // startBrand, which makes those helpers log the banner-entry events. Types 15 to 18
            // pass an empty flag even here.
            if (bean.getType().equals("2")) {  //链接地址
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", bean.getName()).
                        putExtra("url", bean.getUrl());
                getActivity().startActivity(intent);
            } else if (bean.getType().equals("3")) {//跳转品牌/分类
                startActivity_List(bean.getBrandid(), bean.getScatid(), bean.getBcatid(), bean.getPettype(), "");
            } else if (bean.getType().equals("4")) {//具体商品
                startDetalProduct(bean.getGoodsid());
            } else if (bean.getType().equals("7")) {//新人专区
                startZone("7", "1");
            } else if (bean.getType().equals("8")) {//新品专区
                startZone("8", "1");
            } else if (bean.getType().equals("9")) {//特卖专区
                startZone("9", "1");
            } else if (bean.getType().equals("10")) {//秒杀专区
                startZone("10", "1");
            } else if (bean.getType().equals("11")) {//品牌的促销专区
                startBrand("1", bean.getBrandid(), bean.getBrandname(), bean.getOffers_buy(), bean.getOffers_derate(), bean.getOffers_type(), bean.getOffers_endtime());
            } else if (bean.getType().equals("12")) {
            } else if (bean.getType().equals("13")) {//圈券专区链接
                startZone("13", "1");
            } else if (bean.getType().equals("15")) {//拼/拼团专区链接
                startZone("15", "");
            } else if (bean.getType().equals("16")) {//一键代购专区链接
                startZone("16", "");
            } else if (bean.getType().equals("17")) {//进入京东专区
                startZone("17", "");
            } else if (bean.getType().equals("18")) {//进入邀新赠送专区
                startZone("18", "");
            }
        }
        // Shortcut beans follow the same table with an empty flag, so zones 7 to 10 log their
        // ordinary open events instead of banner events.
        if (object instanceof NewStoreBannerEntity.RecRegionBean) {
            NewStoreBannerEntity.RecRegionBean bean = (NewStoreBannerEntity.RecRegionBean) object;
            if (bean.getType().equals("2")) {  //链接地址
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", bean.getName()).
                        putExtra("url", bean.getUrl());
                getActivity().startActivity(intent);
            } else if (bean.getType().equals("3")) {//跳转品牌/分类
                startActivity_List(bean.getBrandid(), bean.getScatid(), bean.getBcatid(), bean.getPettype(), "");
            } else if (bean.getType().equals("4")) {//具体商品
                startDetalProduct(bean.getGoodsid());
            } else if (bean.getType().equals("7")) {//新人专区
                startZone("7", "");
            } else if (bean.getType().equals("8")) {//新品专区
                startZone("8", "");
            } else if (bean.getType().equals("9")) {//特卖专区
                startZone("9", "");
            } else if (bean.getType().equals("10")) {//秒杀专区
                startZone("10", "");
            } else if (bean.getType().equals("11")) {//品牌的促销专区
                startBrand("", bean.getBrandid(), bean.getBrandname(), bean.getOffers_buy(), bean.getOffers_derate(), bean.getOffers_type(), bean.getOffers_endtime());
            } else if (bean.getType().equals("12")) {
            } else if (bean.getType().equals("13")) {//圈券专区链接
                startZone("13", "");
            } else if (bean.getType().equals("15")) {//拼/拼团专区链接
                startZone("15", "");
            } else if (bean.getType().equals("16")) {//一键代购专区链接
                startZone("16", "");
            } else if (bean.getType().equals("17")) {//进入京东专区
                startZone("17", "");
            } else if (bean.getType().equals("18")) {//进入邀新赠送专区
                startZone("18", "");
            }
        }
        // This block and the four after it repeat the shortcut-bean table unchanged, each for
        // another bean class and each passing an empty flag.
        if (object instanceof NewStoreBannerEntity.RecSeckillBannerBean) {
            NewStoreBannerEntity.RecSeckillBannerBean bean = (NewStoreBannerEntity.RecSeckillBannerBean) object;
            if (bean.getType().equals("2")) {  //链接地址
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", bean.getName()).
                        putExtra("url", bean.getUrl());
                getActivity().startActivity(intent);
            } else if (bean.getType().equals("3")) {//跳转品牌/分类
                startActivity_List(bean.getBrandid(), bean.getScatid(), bean.getBcatid(), bean.getPettype(), "");
            } else if (bean.getType().equals("4")) {//具体商品
                startDetalProduct(bean.getGoodsid());
            } else if (bean.getType().equals("7")) {//新人专区
                startZone("7", "");
            } else if (bean.getType().equals("8")) {//新品专区
                startZone("8", "");
            } else if (bean.getType().equals("9")) {//特卖专区
                startZone("9", "");
            } else if (bean.getType().equals("10")) {//秒杀专区
                startZone("10", "");
            } else if (bean.getType().equals("11")) {//品牌的促销专区
                startBrand("", bean.getBrandid(), bean.getBrandname(), bean.getOffers_buy(), bean.getOffers_derate(), bean.getOffers_type(), bean.getOffers_endtime());
            } else if (bean.getType().equals("12")) {
            } else if (bean.getType().equals("13")) {//圈券专区链接
                startZone("13", "");
            } else if (bean.getType().equals("15")) {//拼/拼团专区链接
                startZone("15", "");
            } else if (bean.getType().equals("16")) {//一键代购专区链接
                startZone("16", "");
            } else if (bean.getType().equals("17")) {//进入京东专区
                startZone("17", "");
            } else if (bean.getType().equals("18")) {//进入邀新赠送专区
                startZone("18", "");
            }
        }
        if (object instanceof NewStoreBannerEntity.RecActivityBottomBean) {
            NewStoreBannerEntity.RecActivityBottomBean bean = (NewStoreBannerEntity.RecActivityBottomBean) object;
            if (bean.getType().equals("2")) {  //链接地址
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", bean.getName()).
                        putExtra("url", bean.getUrl());
                getActivity().startActivity(intent);
            } else if (bean.getType().equals("3")) {//跳转品牌/分类
                startActivity_List(bean.getBrandid(), bean.getScatid(), bean.getBcatid(), bean.getPettype(), "");
            } else if (bean.getType().equals("4")) {//具体商品
                startDetalProduct(bean.getGoodsid());
            } else if (bean.getType().equals("7")) {//新人专区
                startZone("7", "");
            } else if (bean.getType().equals("8")) {//新品专区
                startZone("8", "");
            } else if (bean.getType().equals("9")) {//特卖专区
                startZone("9", "");
            } else if (bean.getType().equals("10")) {//秒杀专区
                startZone("10", "");
            } else if (bean.getType().equals("11")) {//品牌的促销专区
                startBrand("", bean.getBrandid(), bean.getBrandname(), bean.getOffers_buy(), bean.getOffers_derate(), bean.getOffers_type(), bean.getOffers_endtime());
            } else if (bean.getType().equals("12")) {
            } else if (bean.getType().equals("13")) {//圈券专区链接
                startZone("13", "");
            } else if (bean.getType().equals("15")) {//拼/拼团专区链接
                startZone("15", "");
            } else if (bean.getType().equals("16")) {//一键代购专区链接
                startZone("16", "");
            } else if (bean.getType().equals("17")) {//进入京东专区
                startZone("17", "");
            } else if (bean.getType().equals("18")) {//进入邀新赠送专区
                startZone("18", "");
            }
        }
        if (object instanceof NewStoreBannerEntity.RecGoodsDiscountBottomBean) {
            NewStoreBannerEntity.RecGoodsDiscountBottomBean bean = (NewStoreBannerEntity.RecGoodsDiscountBottomBean) object;
            if (bean.getType().equals("2")) {  //链接地址
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", bean.getName()).
                        putExtra("url", bean.getUrl());
                getActivity().startActivity(intent);
            } else if (bean.getType().equals("3")) {//跳转品牌/分类
                startActivity_List(bean.getBrandid(), bean.getScatid(), bean.getBcatid(), bean.getPettype(), "");
            } else if (bean.getType().equals("4")) {//具体商品
                startDetalProduct(bean.getGoodsid());
            } else if (bean.getType().equals("7")) {//新人专区
                startZone("7", "");
            } else if (bean.getType().equals("8")) {//新品专区
                startZone("8", "");
            } else if (bean.getType().equals("9")) {//特卖专区
                startZone("9", "");
            } else if (bean.getType().equals("10")) {//秒杀专区
                startZone("10", "");
            } else if (bean.getType().equals("11")) {//品牌的促销专区
                startBrand("", bean.getBrandid(), bean.getBrandname(), bean.getOffers_buy(), bean.getOffers_derate(), bean.getOffers_type(), bean.getOffers_endtime());
            } else if (bean.getType().equals("12")) {
            } else if (bean.getType().equals("13")) {//圈券专区链接
                startZone("13", "");
            } else if (bean.getType().equals("15")) {//拼/拼团专区链接
                startZone("15", "");
            } else if (bean.getType().equals("16")) {//一键代购专区链接
                startZone("16", "");
            } else if (bean.getType().equals("17")) {//进入京东专区
                startZone("17", "");
            } else if (bean.getType().equals("18")) {//进入邀新赠送专区
                startZone("18", "");
            }
        }
        if (object instanceof NewStoreBannerEntity.RecBrandDiscountBottomBean) {
            NewStoreBannerEntity.RecBrandDiscountBottomBean bean = (NewStoreBannerEntity.RecBrandDiscountBottomBean) object;
            if (bean.getType().equals("2")) {  //链接地址
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", bean.getName()).
                        putExtra("url", bean.getUrl());
                getActivity().startActivity(intent);
            } else if (bean.getType().equals("3")) {//跳转品牌/分类
                startActivity_List(bean.getBrandid(), bean.getScatid(), bean.getBcatid(), bean.getPettype(), "");
            } else if (bean.getType().equals("4")) {//具体商品
                startDetalProduct(bean.getGoodsid());
            } else if (bean.getType().equals("7")) {//新人专区
                startZone("7", "");
            } else if (bean.getType().equals("8")) {//新品专区
                startZone("8", "");
            } else if (bean.getType().equals("9")) {//特卖专区
                startZone("9", "");
            } else if (bean.getType().equals("10")) {//秒杀专区
                startZone("10", "");
            } else if (bean.getType().equals("11")) {//品牌的促销专区
                startBrand("", bean.getBrandid(), bean.getBrandname(), bean.getOffers_buy(), bean.getOffers_derate(), bean.getOffers_type(), bean.getOffers_endtime());
            } else if (bean.getType().equals("12")) {
            } else if (bean.getType().equals("13")) {//圈券专区链接
                startZone("13", "");
            } else if (bean.getType().equals("15")) {//拼/拼团专区链接
                startZone("15", "");
            } else if (bean.getType().equals("16")) {//一键代购专区链接
                startZone("16", "");
            } else if (bean.getType().equals("17")) {//进入京东专区
                startZone("17", "");
            } else if (bean.getType().equals("18")) {//进入邀新赠送专区
                startZone("18", "");
            }
        }

        if (object instanceof NewStoreBannerEntity.RecActivityListBean) {
            NewStoreBannerEntity.RecActivityListBean bean = (NewStoreBannerEntity.RecActivityListBean) object;
            if (bean.getType().equals("2")) {  //链接地址
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", bean.getName()).
                        putExtra("url", bean.getUrl());
                getActivity().startActivity(intent);
            } else if (bean.getType().equals("3")) {//跳转品牌/分类
                startActivity_List(bean.getBrandid(), bean.getScatid(), bean.getBcatid(), bean.getPettype(), "");
            } else if (bean.getType().equals("4")) {//具体商品
                startDetalProduct(bean.getGoodsid());
            } else if (bean.getType().equals("7")) {//新人专区
                startZone("7", "");
            } else if (bean.getType().equals("8")) {//新品专区
                startZone("8", "");
            } else if (bean.getType().equals("9")) {//特卖专区
                startZone("9", "");
            } else if (bean.getType().equals("10")) {//秒杀专区
                startZone("10", "");
            } else if (bean.getType().equals("11")) {//品牌的促销专区
                startBrand("", bean.getBrandid(), bean.getBrandname(), bean.getOffers_buy(), bean.getOffers_derate(), bean.getOffers_type(), bean.getOffers_endtime());
            } else if (bean.getType().equals("12")) {
            } else if (bean.getType().equals("13")) {//圈券专区链接
                startZone("13", "");
            } else if (bean.getType().equals("15")) {//拼/拼团专区链接
                startZone("15", "");
            } else if (bean.getType().equals("16")) {//一键代购专区链接
                startZone("16", "");
            } else if (bean.getType().equals("17")) {//进入京东专区
                startZone("17", "");
            } else if (bean.getType().equals("18")) {//进入邀新赠送专区
                startZone("18", "");
            }
        }
    }

    /**
     * Opens the product search results filtered by the given brand, category and pet-type values.
     * Every caller in this class passes an empty isinternal.
     */
    private void startActivity_List(String brandid, String scatid, String bcatid, String pettype, String isinternal) {
        Intent intent = new Intent(getActivity(), StockStoreSearchResultActivity.class);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        getActivity().startActivity(intent);
    }

    /**
     * The same id goes into both the id and type extras. startActivityForResult is called on the
     * hosting activity with request code 1, so the result goes to that activity's
     * onActivityResult, not this fragment's.
     */
    private void startDetalProduct(String id) {
        Intent intent = new Intent(getActivity(), StockStoreCommodityDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", id);
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * Opens PromotionActivity with the brand's promotion data and passes activetype as the type
     * extra. The type parameter is only a logging flag: "1" logs the banner-entry event after the
     * activity starts. It must not be null.
     */
    private void startBrand(String type, String brandid, String brandname, String buy, String derate, String activetype, String endtime) {
        Intent intent = new Intent(getContext(), PromotionActivity.class);
        intent.putExtra("brandid", brandid);
        intent.putExtra("name", brandname);
        intent.putExtra("buy", buy);
        intent.putExtra("derate", derate);
        intent.putExtra("type", activetype);
        intent.putExtra("endTime", endtime);
        startActivity(intent);
        if (type.equals("1")) {
            setStatistics("进货推荐banner进入品牌促销", "StockStore_Brand_banner");
        }
    }

    /**
     * * 7 新人专区
     * * 8 新品专区
     * * 9 特卖专区
     * * 10 秒杀专区
     */
    public void startZone(String zoneType, String type) {
        // For zones 7 to 10 the type flag picks the event: empty logs the plain open count, "1"
        // logs the banner-entry event, and any other value logs nothing. The activity opens in all
        // three cases.
        if (zoneType.equals("7")) {
            if (TextUtils.isEmpty(type)) {
                setStatistics("打开新人专区次数", "stock_store_new");
            } else {
                if (type.equals("1")) {
                    setStatistics("进货推荐banner进入新人专区", "StockStore_Newcomer_banner");
                }
            }
            startActivity(new Intent(getContext(), NewcomerAreaActivity.class));
        } else if (zoneType.equals("8")) {
            if (TextUtils.isEmpty(type)) {
                setStatistics("打开新品专区次数", "NewArrivalCome");
            } else {
                if (type.equals("1")) {
                    setStatistics("进货推荐banner进入新品专区", "StockStore_NewArrivalCome_banner");
                }
            }
            startActivity(new Intent(getContext(), NewStoreNewProductZoneActivity.class));
        } else if (zoneType.equals("9")) {
            if (TextUtils.isEmpty(type)) {
                setStatistics("打开特卖专区次数", "SpecialSaleCome");
            } else {
                if (type.equals("1")) {
                    setStatistics("进货推荐banner进入特卖专区", "StockStore_SpecialSaleCome_banner");
                }
            }
            startActivity(new Intent(getContext(), StoreSpecialSaleActivity.class));
        } else if (zoneType.equals("10")) {
            if (TextUtils.isEmpty(type)) {
                setStatistics("打开秒杀专区次数", "SeckillCome");
            } else {
                if (type.equals("1")) {
                    setStatistics("进货推荐banner进入秒杀专区", "StockStore_SeckillCome_banner");
                }
            }
            startActivity(new Intent(getContext(), StoreSeckillActivity.class));
        } else if (zoneType.equals("12")) {

        } else if (zoneType.equals("13")) {
            // Zone 13 logs only for "1" and, unlike zones 7 to 10, has no event for an empty flag.
            // type must be non-null here because equals is called on it directly.
            if (type.equals("1")) {
                setStatistics("进货推荐banner进入优惠券专区", "StockStore_Discount_banner");
            }
            startActivity(new Intent(getContext(), StoreCouponAreaActivity.class));
        } else if (zoneType.equals("15")) {
            // Zones 15 to 18 open their activities without logging. Zone 12 and unknown codes do
            // nothing.
            startActivity(new Intent(getContext(), GroupBookAreaActivity.class));
        } else if (zoneType.equals("16")) {
            startActivity(new Intent(getContext(), OneKeyBehalfActivity.class));
        } else if (zoneType.equals("17")) {
            startActivity(new Intent(getContext(), JDFastAreaActivity.class));
        } else if (zoneType.equals("18")) {
            startActivity(new Intent(getContext(), InvitePresentActivity.class));
        }
    }

    /**
     * 跳转到秒杀列表页
     *
     * @param id
     */
    public void startSeckill(String id) {
        // Logs the click, then opens the flash-sale list with the session id as the id extra.
        setStatistics("进货推荐秒杀活动点击", "StockStore_SeckillCome_click");
        startActivity(new Intent(getContext(), StoreSeckillActivity.class).
                putExtra("id", id));
    }

    /**
     * 友盟事件统计
     */
    public void setStatistics(String type, String eventId) {
        // Puts shop name, agent name, user's real name, the event label and the current time into
        // a Umeng event under eventId. An exception, for example if getUser() returns null, skips
        // the event without a trace, so a logging failure does not block the navigation around it.
        try {
            Map<String, String> map = new HashMap<>();
            map.put("shopname", UserManage.getInstance().getUser().shopname);
            map.put("agentname", UserManage.getInstance().getAgentName());
            map.put("truename", UserManage.getInstance().getUser().truename);
            map.put("type", type);
            map.put("time", TimeUtils.getCurrentDateAll());
            MobclickAgent.onEvent(getContext(), eventId, map);
        } catch (Exception e) {

        }
    }

    /**
     * Binds each shortcut's name and icon; clicks are set in initRvClick.
     */
    public class MemuItemAdapter extends BaseQuickAdapter<NewStoreBannerEntity.RecRegionBean, BaseViewHolder> {

        public MemuItemAdapter(List<NewStoreBannerEntity.RecRegionBean> data) {
            super(R.layout.new_stock_store_memu_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreBannerEntity.RecRegionBean item) {
            ImageView ivImg = helper.getView(R.id.iv);
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setText(item.getName());
            ImageUrl.setImageURL(mContext, ivImg, item.getThumb(), 0);
        }
    }

    //超值活动
    List<NewStoreBannerEntity.RecActivityListBean> superList = new ArrayList<>();

    /**
     * Each row shows its image. The image container is hidden only for the placeholder, which
     * showBannerList puts at position 0 with an empty id.
     */
    public class SuperValueAdapter extends BaseQuickAdapter<NewStoreBannerEntity.RecActivityListBean, BaseViewHolder> {

        public SuperValueAdapter(@Nullable List<NewStoreBannerEntity.RecActivityListBean> data) {
            super(R.layout.new_stock_store_super_value_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreBannerEntity.RecActivityListBean item) {
            ImageView ivTitle = helper.getView(R.id.iv);
            RelativeLayout layoutIv = helper.getView(R.id.rl_iv);
            layoutIv.setVisibility(View.GONE);
            // Position 0 is checked because that is where the placeholder goes. A real first item
            // with a non-empty id is shown normally.
            if (helper.getLayoutPosition() == 0) {
                if (TextUtils.isEmpty(item.getId())) {
                    layoutIv.setVisibility(View.GONE);
                } else {
                    layoutIv.setVisibility(View.VISIBLE);
                }
            } else {
                layoutIv.setVisibility(View.VISIBLE);
            }
            ImageUrl.setImageURL(mContext, ivTitle, item.getThumb(), 0);
        }
    }

    /**
     * Shows only each item's thumbnail; showActivityBanner chooses how many rows the grid uses.
     */
    public class DanpinAdapter extends BaseQuickAdapter<NewStoreActBannerEntity.GoodsBean, BaseViewHolder> {

        public DanpinAdapter(List<NewStoreActBannerEntity.GoodsBean> data) {
            super(R.layout.new_stock_store_danpin_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreActBannerEntity.GoodsBean item) {
            ImageView ivTitle = helper.getView(R.id.iv);
            ImageUrl.setImageURL(mContext, ivTitle, item.getThumb(), 0);
        }
    }

    /**
     * Shows each brand's thumbnail in the three-column grid.
     */
    public class BrandAdapter extends BaseQuickAdapter<NewStoreActBannerEntity.BrandBean, BaseViewHolder> {

        public BrandAdapter(List<NewStoreActBannerEntity.BrandBean> data) {
            super(R.layout.new_stock_store_brand_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreActBannerEntity.BrandBean item) {
            ImageView ivTitle = helper.getView(R.id.iv);
            ImageUrl.setImageURL(mContext, ivTitle, item.getThumb(), 0);
        }
    }

    /**
     * Uses specialthumb rather than thumb for the featured-brand picture.
     */
    public class FeaturedBrandAdapter extends BaseQuickAdapter<NewStoreBrandEntity, BaseViewHolder> {

        public FeaturedBrandAdapter(List<NewStoreBrandEntity> data) {
            super(R.layout.new_stock_store_featured_brand_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreBrandEntity item) {
            ImageView ivTitle = helper.getView(R.id.iv);
            ImageUrl.setImageURL(mContext, ivTitle, item.getSpecialthumb(), 0);
        }
    }

    /**
     * Items are plain image addresses taken from the thumb list of the flash-sale response.
     */
    public class SeckillAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SeckillAdapter(List<String> data) {
            super(R.layout.new_stock_store_seckill_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView ivTitle = helper.getView(R.id.iv);
            ImageUrl.setImageURL(mContext, ivTitle, item, 0);
        }
    }

    /**
     * Backing list of TabAdapter, filled by initRecyclerView. Tab clicks change only the check
     * flags, in place.
     */
    ArrayList<NewStoreTablayoutEntity> tabList = new ArrayList<>();
    public class TabAdapter extends BaseQuickAdapter<NewStoreTablayoutEntity, BaseViewHolder> {

        public TabAdapter(List<NewStoreTablayoutEntity> data) {
            super(R.layout.new_stock_store_tab_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreTablayoutEntity item) {
            View line = helper.getView(R.id.line);
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvText = helper.getView(R.id.tv_text);
            // The separator is hidden after the last tab; for example, with 10 tabs only position
            // 9 has no line.
            if (helper.getLayoutPosition() == tabList.size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            tvTitle.setText(item.getTitle());
            tvText.setText(item.getSub());
            // setSelected on both texts mirrors the check flag. Exactly one tab is checked after
            // initRecyclerView and after any tab click.
            if (item.isCheck()) {// 选中的更改背景
                tvTitle.setSelected(true);
                tvText.setSelected(true);
            } else {// 没选中的更改背景
                tvTitle.setSelected(false);
                tvText.setSelected(false);
            }
        }
    }

    //商品列表
    public class GoodsAdapter extends BaseQuickAdapter<NewStoreRecGoodsEntity, BaseViewHolder> {

        ArrayList<String> propertyString = new ArrayList<>();
        /**
         * Replaced with a new TagAdapter on every bind that has labels.
         */
        TagAdapter adapterGoodsAct;

        public GoodsAdapter(List<NewStoreRecGoodsEntity> data) {
            super(R.layout.new_stock_store_goods_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreRecGoodsEntity item) {
            // Held in a final local for the click lambda set at the end of convert.
            final NewStoreRecGoodsEntity entity = item;
            ImageView iv = helper.getView(R.id.iv);
            TagFlowLayout tagLayout = helper.getView(R.id.flowlayout);
            TextView tvName = helper.getView(com.calmeno.tatavet.R.id.tv_name);
            TextView tvPrice = helper.getView(R.id.tv_price);
            tvName.setText(item.getName());
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
            // The price text is formatted by AppUtils.setPriceText3 in the colour #FE3A22.
            AppUtils.setPriceText3(mContext, item.getReal_price(), tvPrice, "#FE3A22");
            // propertyString is a single field shared by all rows. It is cleared at the start of
            // each bind, so a row sees only its own tags.
            propertyString.clear();
            if (item.getActivity_list() != null) {
                for (int i = 0; i < item.getActivity_list().size(); i++) {
                    // The activity type codes map to tag labels. Codes 2 and 6 both produce the
                    // same label, and isHas stops a label from being added twice.
                    String str = item.getActivity_list().get(i).getType();//1满减 2满送 3满数送 4满数折 5满额折
                    // Codes outside 1 to 6 add no label; for example, types 1, 2 and 6 give the
                    // labels 满额减 and 满额送. Each type must be non-null, because equals is called on
                    // it.
                    if (str.equals("1")) {
                        if (!isHas(propertyString, "满额减")) {
                            propertyString.add("满额减");
                        }
                    } else if (str.equals("2")) {
                        if (!isHas(propertyString, "满额送")) {
                            propertyString.add("满额送");
                        }
                    } else if (str.equals("3")) {
                        if (!isHas(propertyString, "满数送")) {
                            propertyString.add("满数送");
                        }
                    } else if (str.equals("4")) {
                        if (!isHas(propertyString, "满数折")) {
                            propertyString.add("满数折");
                        }
                    } else if (str.equals("5")) {
                        if (!isHas(propertyString, "满额折")) {
                            propertyString.add("满额折");
                        }
                    } else if (str.equals("6")) {
                        if (!isHas(propertyString, "满额送")) {
                            propertyString.add("满额送");
                        }
                    }
                }
            }
            // A new tag adapter is set only when there are labels. With none, the flow layout's
            // old tag views are removed.
            if (propertyString.size() > 0) {
                adapterGoodsAct = new TagAdapter<String>(propertyString) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item13,
                                tagLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                tagLayout.setAdapter(adapterGoodsAct);
            } else {
                tagLayout.removeAllViews();
            }
            // The whole row opens the product detail for entity's id. The listener is set on each
            // bind, so it follows the item now bound to the reused holder.
            helper.getView(R.id.main).setOnClickListener(v -> startDetalProduct(entity.getId()));
        }

        /**
         * Every element is compared. An empty list returns false, and a non-empty list
         * returns false only when no element equals str.
         */
        public boolean isHas(ArrayList<String> propertyString, String str) {
            if (propertyString.size() > 0) {
                if (propertyString.contains(str)) {
                    return true;
                }
            } else {
                return false;
            }
            return false;
        }
    }

    /**
     * Previous app bar offset seen by onOffsetChangedListener. It starts at 0, the fully expanded
     * position.
     */
    int oldScrollY = 0;

    /**
     * Empty implementation of the contract method; nothing happens when it is called.
     */
    @Override
    public void killMyself() {

    }

    /**
     * Also empty, so data passed to setData is ignored.
     */
    @Override
    public void setData(Object data) {

    }

}
