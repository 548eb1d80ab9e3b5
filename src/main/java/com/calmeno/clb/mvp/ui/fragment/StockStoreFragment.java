/*
 * Builds and drives one store screen with a category grid, five banner carousels, several
 * promotion sections and a paged two-column product list that loads more items as the user
 * scrolls. Two presenters feed it: the injected mPresenter returns the ad list to showAdlist and
 * the region data to showgetGoodsRegionData, and mPresenter2, which setupActivityComponent1 builds
 * by hand, returns product pages to showListData. Views are bound in onCreateView before initData
 * uses them, and initData must create mPresenter2 before any getData call. The static page counter
 * indexs is shared by getData, the load-more listener and showListData. A broadcast, a
 * pull-to-refresh gesture or a swipe refresh each reloads part of the data.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStockStoreComponent;
import com.calmeno.clb.di.module.StockStoreModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StockStoreContract;
import com.calmeno.clb.mvp.contract.StoreDogUseContract;
import com.calmeno.clb.mvp.model.StoreDogUseModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Adlist;
import com.calmeno.clb.mvp.model.entity.StockStore;
import com.calmeno.clb.mvp.model.entity.StoreDogUse;
import com.calmeno.clb.mvp.model.entity.StoreTop;
import com.calmeno.clb.mvp.presenter.StockStorePresenter;
import com.calmeno.clb.mvp.presenter.StoreDogUsePresenter;
import com.calmeno.clb.mvp.ui.activity.DanpinPromotionActivity;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductZoneActivity;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaActivity;
import com.calmeno.clb.mvp.ui.activity.PromotionActivity;
import com.calmeno.clb.mvp.ui.activity.SearchActivity;
import com.calmeno.clb.mvp.ui.activity.StockClassifyActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreCommodityDetailActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;
import com.calmeno.clb.mvp.ui.activity.StoreDiscountActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSeckillActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;
import com.calmeno.clb.mvp.ui.activity.WebViewActivity;
import com.calmeno.clb.mvp.ui.adapter.StoreDogUseAdapter;
import com.calmeno.clb.mvp.ui.adapter.StoreTopAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader1;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner2;
import com.youth.banner.Banner3;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家商城页
 */
public class StockStoreFragment extends BaseFragment<StockStorePresenter> implements StockStoreContract.View, OnBannerListener, StoreDogUseContract.View {
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_top1)
    RelativeLayout rlTop1;
    /**
     * Matches only the single action string that initData passes in, which is also the action that
     * the receiver compares against.
     */
    private IntentFilter intentFilter;
    /**
     * Stays null until initData registers the receiver, so onDestroy unregisters only a receiver
     * that was actually registered.
     */
    private BroadcastReceiver myBroadcastReceiver = null;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.recyclerview_jingxuan)
    RecyclerView recyclerviewJingxuan;
    /**
     * Replaced each time initJX receives a non-empty brand list.
     */
    JingXAdapter adapter;
    @BindView(R.id.recyclerview_dangji)
    RecyclerView recyclerviewDangji;
    @BindView(R.id.ll_dangji)
    LinearLayout llDangji;
    @BindView(R.id.ll_danpin)
    LinearLayout llDanpin;
    @BindView(R.id.ll_xinpin)
    LinearLayout llXinpin;
    Unbinder unbinder;
    /**
     * Assigned by initDialog and read inside its own button listeners, which run only after the
     * field has been set.
     */
    Dialog dialog1;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rl_center2)
    LinearLayout rlCenter2;
    @BindView(R.id.search_et_input)
    ClearEditText searchEtInput;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.iv_close_bg)
    ImageView ivCloseBg;
    @BindView(R.id.tv_daili)
    TextView tvDaili;
    ArrayList<Fragment> fragments;
    @BindView(R.id.ll_jingxuan)
    LinearLayout llJingxuan;
    Dialog dialogSelectDLS;
    @BindView(R.id.recyclerview_remai)
    RecyclerView recyclerviewRemai;
    @BindView(R.id.banner1)
    Banner3 banner;
    @BindView(R.id.banner2)
    Banner3 banner2;
    @BindView(R.id.banner3)
    Banner2 banner3;
    @BindView(R.id.banner4)
    Banner2 banner4;
    @BindView(R.id.banner5)
    Banner2 banner5;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.recyclerview_danpin)
    RecyclerView recyclerviewDanpin;
    DanPinAdapter danPinAdapter;
    @BindView(R.id.danpin_more)
    TextView danpinMore;
    /**
     * Built by hand in setupActivityComponent1 rather than injected, and used only for the paged
     * product list.
     */
    StoreDogUsePresenter mPresenter2;
    @BindView(com.calmeno.tatavet.R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(com.calmeno.tatavet.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.calmeno.tatavet.R.id.recyclerView)
    RecyclerView topRecyclerview;
    private StoreTopAdapter storeTopAdapter;
    /**
     * The last ad list passed to initBanner; the header carousel's OnBannerClick reads it to map a
     * page position to its entry.
     */
    private Adlist adlist;

    public static StockStoreFragment newInstance() {
        StockStoreFragment fragment = new StockStoreFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app-wide component plus a module that wraps this
     * fragment as the view, then injects this fragment's fields.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStockStoreComponent
                .builder()
                .appComponent(appComponent)
                .stockStoreModule(new StockStoreModule(this))
                .build()
                .inject(this);
    }

    /**
     * Shows a two-button confirm dialog; the confirm button sets RESULT_OK on the host activity
     * and finishes it, and the other button only closes the dialog.
     */
    private void initDialog() {
        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否退出进货商城？", "退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                getActivity().setResult(FragmentActivity.RESULT_OK);
                getActivity().finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * Kept so initData can look up the refresh layout, which is not bound through ButterKnife.
     */
    View view;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, and the caller adds it.
        view = inflater.inflate(R.layout.fragment_stock_store, container, false);
        return view;
    }

    /**
     * Creates the second presenter from the application's component parts, then wires the paged
     * product grid. getData(1) dereferences mPresenter2, so the presenter must be assigned first,
     * as it is here.
     */
    public void setupActivityComponent1() {
        mPresenter2 = new StoreDogUsePresenter(new StoreDogUseModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
        getData(1);
        recyclerviewRemai.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Nested scrolling is turned off on the embedded lists so that they scroll with the outer
        // page instead of on their own.
        recyclerviewJingxuan.setNestedScrollingEnabled(false);
        recyclerviewDangji.setNestedScrollingEnabled(false);
        recyclerviewDanpin.setNestedScrollingEnabled(false);
        // The adapter starts on the field list, which is empty until the first page arrives.
        mAdapter = new StoreDogUseAdapter(jhtjBeanArrayList, getContext());
        // Shown by the adapter whenever its data is empty, and tapping it retries page 1 with the
        // spinner on.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner starts on and is turned off by showListData when the first page arrives.
        mSwipeRefreshLayout.setRefreshing(true);

        // A swipe waits 1200 ms, rebinds the adapter to the current field list, restarts from page
        // 1 and stops the spinner right after sending the request.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData(1);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        // The field list is the list last passed to setNewData, so fewer than pageNumber (10)
        // items means that page 1 was not full and there is nothing more to load.
        mAdapter.setOnLoadMoreListener(() -> {
                    if (jhtjBeanArrayList.size() < pageNumber) {
                        mAdapter.loadMoreEnd();
                    } else {
                        // Advances the shared page number by one, for example from 1 to 2, before
                        // requesting it.
                        indexs = ++indexs;
                        // A zero delay posts the request to the list's message queue, so it runs
                        // after the load-more callback has returned.
                        recyclerviewRemai.postDelayed(() -> {
                            getData(indexs);
                        }, 0);
                    }
                }
                , recyclerviewRemai);
        // Opens the detail screen for the tapped product's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            startDetalProduct(((StoreDogUse) adapter.getItem(position)).getId());
        });
        recyclerviewRemai.setAdapter(mAdapter);
    }

    /**
     * @param isRight 是否在右边
     */
    public TextView setPicture(Context context, int actX, int actY, String url, boolean isRight, TextView tv, String name) {
        /**
         * 重新定义一个Drawable，来解决Drawable Bounds无效的问题
         */
        ConvertDrawable cdrawable = new ConvertDrawable();

        /**
         * 加载图片并调用重新绘制图片大小的接口，设置图片的宽、高
         */
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    // Runs when Glide has the bitmap, after setPicture has already returned, so
                    // the icon appears on the TextView later than its text.
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        int bmpWidth = bitmap.getWidth();
                        int bmpHeight = bitmap.getHeight();
                        if (bmpWidth > actX || bmpHeight > actY) {
                            /**
                             * Bitmap太大，进行缩放
                             */
                            Matrix matrix = new Matrix();
                            // Both axes scale by the same factor, the smaller of actX / bmpWidth
                            // and actY / bmpHeight, so the aspect ratio is kept. For example, a
                            // 120x80 bitmap with actX 40 and actY 40 scales by 1/3 to 40x27.
                            float scale = Math.min((float) (actX * 1.0 / bmpWidth), (float) (actY * 1.0 / bmpHeight));
                            matrix.postScale(scale, scale);
                            // createBitmap with the matrix produces a new scaled bitmap, and
                            // filtering is on to smooth the downscale; bitmaps within both limits
                            // are used unchanged.
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);
                        }
                        // ConvertDrawable draws this field, not the drawable's own bitmap, so the
                        // field must hold the scaled bitmap.
                        cdrawable.bitmap = bitmap;
                        /**
                         * 调用重新设置图片的Bounds，使得初始设置的宽、高有效
                         */
                        cdrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        // Padding of 10 px between the icon and the text.
                        tv.setCompoundDrawablePadding(10);
                        if (isRight) {
                            tv.setCompoundDrawables(null, null, cdrawable, null);
                        } else {
                            tv.setCompoundDrawables(cdrawable, null, null, null);
                        }
                        // invalidate forces a redraw, because the drawable arrives after the view
                        // may already have been drawn.
                        tv.invalidate();
                    }
                });
        // The text is set at once and does not wait for the image.
        tv.setText(name);
        return tv;
    }

    /**
     * Called with the view already bound. It sets up the pull-to-refresh header, the product list,
     * the category grid and the region and ad requests, then registers the refresh broadcast.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerviewJingxuan.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A pull refresh closes the header after 500 ms and, without waiting for results, reloads
        // product page 1, the region sections and the ad list.
        RefreshLayout refreshLayout = (RefreshLayout) view.findViewById(com.calmeno.tatavet.R.id.refreshLayout);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(500);
                getData(1);
                initExercise();
                mPresenter.getAdlist();
            }


            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Log.e("print", "onLoadMore: ");
            }
        });
        // Must run before the other steps that touch mPresenter2 or the product list.
        setupActivityComponent1();
        initclassify();
        initExercise();
        initPinPai();
        handler = new Handler();
        // Posts TimerRunnable once, 3000 ms from now; nothing in the shown code posts it again.
        handler.postDelayed(new TimerRunnable(), 3000);
        mPresenter.getAdlist();
        // Trailing spaces are appended to the agent name as it is shown.
        tvDaili.setText(UserManage.getInstance().getAgentName() + "   ");
        intentFilter = new IntentFilter("com.calmeno.clb.mvp.ui");
        // On the matching broadcast it reloads the region sections and ad list and rewrites the
        // agent name; getAction is assumed non-null, since equals is called on it.
        myBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("com.calmeno.clb.mvp.ui")) {
                    mPresenter.getGoodsRegionData();
                    mPresenter.getAdlist();
                    initExercise();
                    tvDaili.setText(UserManage.getInstance().getAgentName() + "   ");
                }
            }
        };
        // Registered on the host activity and unregistered in onDestroy, so it lives from initData
        // to onDestroy.
        getActivity().registerReceiver(myBroadcastReceiver, intentFilter);

        // The close icon finishes the host activity directly, without a confirm dialog.
        ivCloseBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * Splits list into consecutive chunks of size; each chunk is a subList view backed by the
     * input list, not a copy.
     */
    private List<List<StockStore.NewProductBean>> splitList(List<StockStore.NewProductBean> list, int size) {
        int length = list.size();
        // Ceiling division: 7 items with size 3 give num 3, covering indices [0,3), [3,6) and
        // [6,7).
        int num = (length + size - 1) / size;
        List<List<StockStore.NewProductBean>> newList = new ArrayList<>(num);
        for (int i = 0; i < num; i++) {
            int fromIndex = i * size;
            int toIndex = (i + 1) * size;
            // Clamps the last chunk's end to the list length.
            if (toIndex >= length) {
                toIndex = length;
            }
            List<StockStore.NewProductBean> list1 = list.subList(fromIndex, toIndex);
            newList.add(list1);
        }
        return newList;
    }

    /**
     * Groups source into lists of n in order and returns null for a null or empty source or for n
     * of 0 or less. Unlike splitList, it copies the items into new ArrayLists.
     */
    public static List<List<StockStore.NewProductBean>> fixedGrouping(List<StockStore.NewProductBean> source, int n) {
        if (null == source || source.size() == 0 || n <= 0)
            return null;
        List<List<StockStore.NewProductBean>> result = new ArrayList<List<StockStore.NewProductBean>>();
        int maxLoop = source.size();
        // Always one more than the whole-group count: 7 items with n 3 give 3 groups of 3, 3 and
        // 1, while 6 items also give 3, of which the third is empty.
        int size = (source.size() / n) + 1; // 子数据集个数
        for (int i = 0; i < size; i++) {
            List<StockStore.NewProductBean> subset = new ArrayList<StockStore.NewProductBean>();
            for (int j = i * n; j < (i + 1) * n; j++) {
                if (j < maxLoop) {
                    subset.add(source.get(j));
                }
            }
            // Drops the empty trailing group, so 6 items with n 3 end up as 2 groups.
            if (subset.size() > 0) {
                result.add(subset);
            }

        }
        return result;
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager(ArrayList<StockStore.NewProductBean> new_product) {
        Log.e("print", "新品个数为: " + new_product.size());
        // An empty list hides the whole new-product section and leaves the old pager untouched.
        if (new_product.size() > 0) {
            llXinpin.setVisibility(View.VISIBLE);
        } else {
            llXinpin.setVisibility(View.GONE);
            return;
        }
        List<List<StockStore.NewProductBean>> lists = new ArrayList<>();
        // Up to 3 items fit on one page; more are paged in groups of 3, so 8 items give pages of
        // 3, 3 and 2.
        if (new_product.size() <= 3) {
            lists = new ArrayList<>();
            lists.add(new_product);
        } else {
            lists = fixedGrouping(new_product, 3);
        }
        Log.e("print", "新品推荐个数分组为" + lists.size());
        fragments = new ArrayList<Fragment>();
        // Indicator bars are rebuilt from scratch, one per page, so their count and order match
        // the pager's pages.
        llParent.removeAllViews();
        for (int i = 0; i < lists.size(); i++) {
            TextView textView = new TextView(getContext());
            // The first bar starts in the yellow highlight and the others in grey, because the
            // pager opens on page 0.
            if (i == 0) {
                textView.setBackgroundColor(Color.parseColor("#FFDC1B"));
            } else {
                textView.setBackgroundColor(Color.parseColor("#F3F1F1"));
            }
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.setMargins(5, 0, 5, 0);
            // Each bar is 40 x 8 px with 5 px side margins.
            textView.setWidth(40);
            textView.setHeight(8);
            textView.setLayoutParams(layoutParams);
            llParent.addView(textView);

            Bundle bd = new Bundle();
            final List<StockStore.NewProductBean> list = lists.get(i);
            // Copied into an ArrayList because putSerializable needs a Serializable value, which
            // the List type does not guarantee.
            ArrayList<StockStore.NewProductBean> list1 = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                list1.add(list.get(j));
            }
            bd.putSerializable("key", list1);
            NewProductFragment fragment = new NewProductFragment();
            fragment.setArguments(bd);
            fragments.add(fragment);
        }
        // Uses this fragment's own FragmentManager and a fresh adapter on every call.
        FragmentsAdapter adapter1 = new FragmentsAdapter(getFragmentManager(), fragments);
        viewpager.setAdapter(adapter1);
        // Keeps up to 8 pages on each side of the current page alive, so the small new-product
        // pages are not rebuilt while swiping.
        viewpager.setOffscreenPageLimit(8);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Resets every bar to grey, then highlights the bar at the selected position, which
            // relies on bars and pages sharing indices.
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < llParent.getChildCount(); i++) {
                    ((TextView) llParent.getChildAt(i)).setBackgroundColor(Color.parseColor("#F3F1F1"));
                }
                ((TextView) llParent.getChildAt(position)).setBackgroundColor(Color.parseColor("#FFDC1B"));
            }
        });
    }

    /**
     * Static, so the current page number is shared by every instance of this fragment class;
     * getData writes it and showListData reads it to tell a first page from a later one.
     */
    private static int indexs = 1;
    /**
     * Page size sent with each request; a page that comes back shorter than this is treated as the
     * last.
     */
    private int pageNumber = 10;

    /**
     * Records the requested page in the shared counter before asking mPresenter2 for that page
     * with the user's token and an empty second argument. The user and mPresenter2 must both be
     * non-null.
     */
    public void getData(int indexs) {
        StockStoreFragment.indexs = indexs;
        mPresenter2.getList(UserManage.getInstance().getUser().token, "", StockStoreFragment.indexs, pageNumber);
    }

    private ArrayList<StoreDogUse> jhtjBeanArrayList = new ArrayList<>();
    private StoreDogUseAdapter mAdapter;
    private View emptyView;

    /**
     * Page 1 replaces the adapter data and the field list, and later pages are appended. A page
     * with exactly pageNumber items leaves loading open; a shorter one ends it. Example: page 1
     * returns 7 items, so it becomes the data and loadMoreEnd stops further loads.
     */
    @Override
    public void showListData(ArrayList<StoreDogUse> jhtjBeanArrayList) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Reads the shared counter, so the result is treated as page 1 only if no later page was
        // requested in between.
        if (indexs == 1) {
            if (jhtjBeanArrayList.size() > 0) {
                this.jhtjBeanArrayList = jhtjBeanArrayList;
                mAdapter.setNewData(jhtjBeanArrayList);
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends loading and clears the list, which makes the adapter
                // show its empty view.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(jhtjBeanArrayList);
            }
        } else {
            if (jhtjBeanArrayList.size() > 0) {
                // Completes the current load before appending, and a page shorter than 10 then
                // ends loading for good.
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjBeanArrayList);
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    private void initPinPai() {
    }

    /**
     * Unregisters the broadcast receiver from the host activity and drops the handler reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myBroadcastReceiver != null) {
            getActivity().unregisterReceiver(myBroadcastReceiver);
        }
        handler = null;
    }

    /**
     * Only requests the region data; the sections are rebuilt when showgetGoodsRegionData receives
     * it.
     */
    private void initExercise() {
        mPresenter.getGoodsRegionData();
    }

    /**
     * Filled by initclassify, which appends without clearing, so it is called only once, from
     * initData.
     */
    ArrayList<StoreTop> topList = new ArrayList();
    /**
     * Parallel to sTitleID and to the image_id3 array: index i gives the label, the category key
     * and the icon of one grid cell.
     */
    private static final String[] sTitlessss = new String[]{"干粮", "零食", "保健品", "玩具", "洗护", "进口", "湿粮", "窝垫", "日用", "服饰"};
    /**
     * Every entry is a category key passed to the classify screen except "进口", which the click
     * handler routes to the import search instead.
     */
    private static final String[] sTitleID = new String[]{"17", "19", "16", "10", "5", "进口", "18", "6", "7", "12"};
    private static final String[] sTitle = new String[]{"狗用", "猫用", "小宠", "其他"};

    /**
     * Builds the 5-column category grid from the image array and the two parallel string arrays;
     * the image array may have at most as many entries as sTitlessss and sTitleID (10), or the
     * lookup runs past them.
     */
    private void initclassify() {
        Resources resources = getActivity().getResources();
        TypedArray ar = resources.obtainTypedArray(R.array.image_id3);
        for (int i = 0, len = ar.length(); i < len; i++) {
            StoreTop searchTextEntity = new StoreTop();
            // getResourceId returns 0 when the entry is not a resource.
            searchTextEntity.setSrcId(ar.getResourceId(i, 0));
            searchTextEntity.setStrId(sTitlessss[i]);
            searchTextEntity.setIndexId(sTitleID[i]);
            topList.add(searchTextEntity);
        }
        // recycle returns the TypedArray for reuse; it must not be read after this.
        ar.recycle();
        topRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        storeTopAdapter = new StoreTopAdapter(topList);
        topRecyclerview.setAdapter(storeTopAdapter);
        storeTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StoreTop o = (StoreTop) adapter.getItem(position);
                // The import cell opens search results with isinternal "2", and every other cell
                // opens the classify screen with its key.
                if (o.getIndexId().equals("进口")) {
                    startActivity_List("", "", "", "", "2");
                } else {
                    Intent intent = new Intent(getContext(), StockClassifyActivity.class);
                    intent.putExtra("key", o.getIndexId());
                    startActivity(intent);
                }
            }
        });
    }

    Handler handler;

    /**
     * Returns early once the pager field is null, as it is after ButterKnife unbinds the view.
     */
    class TimerRunnable implements Runnable {
        @Override
        public void run() {
            if (viewpager == null) {
                return;
            }
            viewpager.getCurrentItem();
        }
    }

    /**
     * Keeps red, green and blue and multiplies the existing alpha by alpha, truncating: an opaque
     * colour with alpha 0.5 gives 255 * 0.5 = 127.5, stored as 127.
     */
    public int changeAlpha(int color, float alpha) { //alpha的取值是0~1
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb((int) (alpha * Color.alpha(color)), red, green, blue);
    }

    /**
     * Same as changeAlpha, but a factor above 1 is first clamped to 1 so the alpha cannot grow
     * past the original; for example 1.4 on an opaque colour keeps alpha 255.
     */
    public int changeAlpha1(int color, float alpha) { //alpha的取值是0~1
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb((int) (alpha * Color.alpha(color)), red, green, blue);
    }

    /**
     * Linear scan that returns the first method with the given name, whatever its parameters, or
     * null when none matches.
     */
    public static Method findMethodByName(Method[] methods, String name) {
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(name)) {
                return methods[i];
            }
        }
        return null;
    }

    /**
     * Rebuilds all five carousels from one ad list; a null list leaves every banner as it was.
     */
    private void initBanner(Adlist adlist) {
        if (adlist == null)
            return;
        banner.setIndicatorGravity(4);
        banner2.setIndicatorGravity(4);
        banner3.setIndicatorGravity(4);
        banner4.setIndicatorGravity(4);
        banner5.setIndicatorGravity(4);
        // Stored so that OnBannerClick, the header carousel's listener, can map a clicked position
        // back to its header entry.
        this.adlist = adlist;
        // A non-empty header list shows its images with a 4000 ms delay; an empty or null header
        // falls back to one bundled image, and clicks on it open the discount screen through
        // OnBannerClick.
        if (adlist.getHeader() != null) {
            if (adlist.getHeader().size() > 0) {
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < adlist.getHeader().size(); i++) {
                    images.add(ImageUrl.getImageUrs(adlist.getHeader().get(i).getThumb()));
                }
                banner.setImages(images)
                        .setImageLoader(new GlideImageLoader1(0))
                        .setOnBannerListener(this)
                        .setDelayTime(4000)
                        .start();
            } else {
                ArrayList<Integer> images = new ArrayList<>();
                images.add(R.mipmap.banner2);
                banner.setImages(images)
                        .setImageLoader(new GlideImageLoader1(0))
                        .setOnBannerListener(this)
                        .start();
            }
        } else {
            ArrayList<Integer> images = new ArrayList<>();
            images.add(R.mipmap.banner2);
            banner.setImages(images)
                    .setImageLoader(new GlideImageLoader())
                    .setOnBannerListener(this)
                    .start();
        }


        // The second to fifth carousels are shown only when their list is non-empty and are hidden
        // otherwise.
        if (adlist.getCenter() != null && adlist.getCenter().size() > 0) {
            banner2.setVisibility(View.VISIBLE);
            ArrayList<String> images = new ArrayList<>();
            for (int i = 0; i < adlist.getCenter().size(); i++) {
                images.add(ImageUrl.getImageUrs(adlist.getCenter().get(i).getThumb()));
            }
            banner2.setImages(images)
                    .setImageLoader(new GlideImageLoader1(10))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // adlist here is the method parameter captured by the listener, so
                            // position indexes the same list the images were built from.
                            if (adlist != null && adlist.getCenter() != null && adlist.getCenter().size() > 0) {
                                Adlist.CenterBean object = adlist.getCenter().get(position);
                                if (object != null)
                                    startToActivity(object.getType(), object);
                            }
                        }
                    })
                    .start();
        } else {
            banner2.setVisibility(View.GONE);
        }
        if (adlist.getFooter() != null && adlist.getFooter().size() > 0) {
            banner3.setVisibility(View.VISIBLE);
            ArrayList<String> images = new ArrayList<>();
            for (int i = 0; i < adlist.getFooter().size(); i++) {
                images.add(ImageUrl.getImageUrs(adlist.getFooter().get(i).getThumb()));
            }
            banner3.setImages(images)
                    .setImageLoader(new GlideImageLoader1(0))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            if (adlist != null && adlist.getFooter() != null && adlist.getFooter().size() > 0) {
                                Adlist.FooterBean object = adlist.getFooter().get(position);
                                if (object != null)
                                    startToActivity(object.getType(), object);
                            }
                        }
                    })
                    .start();
        } else {
            banner3.setVisibility(View.GONE);
        }


        if (adlist.getFourth() != null && adlist.getFourth().size() > 0) {
            banner4.setVisibility(View.VISIBLE);
            ArrayList<String> images = new ArrayList<>();
            for (int i = 0; i < adlist.getFourth().size(); i++) {
                images.add(ImageUrl.getImageUrs(adlist.getFourth().get(i).getThumb()));
            }
            banner4.setImages(images)
                    .setImageLoader(new GlideImageLoader1(40))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            if (adlist != null && adlist.getFourth() != null && adlist.getFourth().size() > 0) {
                                Adlist.FourthBean object = adlist.getFourth().get(position);
                                if (object != null)
                                    startToActivity(object.getType(), object);
                            }
                        }
                    })
                    .start();
        } else {
            banner4.setVisibility(View.GONE);
        }


        if (adlist.getFifth() != null && adlist.getFifth().size() > 0) {
            banner5.setVisibility(View.VISIBLE);
            ArrayList<String> images = new ArrayList<>();
            for (int i = 0; i < adlist.getFifth().size(); i++) {
                images.add(ImageUrl.getImageUrs(adlist.getFifth().get(i).getThumb()));
            }
            banner5.setImages(images)
                    .setImageLoader(new GlideImageLoader1(40))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            if (adlist != null && adlist.getFifth() != null && adlist.getFifth().size() > 0) {
                                Adlist.FifthBean object = adlist.getFifth().get(position);
                                if (object != null)
                                    startToActivity(object.getType(), object);
                            }
                        }
                    })
                    .start();
        } else {
            banner5.setVisibility(View.GONE);
        }
    }

    /**
     * Handles clicks on the header carousel: a non-empty header opens that entry's target, and the
     * fallback image opens the discount screen.
     */
    @Override
    public void OnBannerClick(int position) {
        if (adlist != null && adlist.getHeader() != null && adlist.getHeader().size() > 0) {
            Adlist.HeaderBean object = adlist.getHeader().get(position);
            if (object != null)
                startToActivity(object.getType(), object);
        } else {
            Log.e("print", "OnBannerClick: ");
            startActivity(new Intent(getContext(), StoreDiscountActivity.class));
        }
    }

    /**
     * Dispatches a banner click by bean class and then by type code: "2" opens a web page with the
     * entry's name and url, "3" opens search results filtered by brand, category and pet type, "4"
     * opens a product detail, and "1" and "5" do nothing. type must be non-null. Callers pass
     * object.getType() as type, so the checks on type and on getType() read the same code.
     */
    private void startToActivity(String type, Object object) {
        if (object instanceof Adlist.HeaderBean) {
            Adlist.HeaderBean object1 = (Adlist.HeaderBean) object;
            if (type.equals("1")) {
            }
            if (type.equals("2")) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", object1.getName());
                intent.putExtra("url", object1.getUrl());
                getActivity().startActivity(intent);
            }
            if (object1.getType().equals("3")) {
                startActivity_List(object1.getBrandid(), object1.getScatid(), object1.getBcatid(), object1.getPettype(), "");
            }
            if (object1.getType().equals("4")) {
                startDetalProduct(object1.getGoodsid());
            }
            if (object1.getType().equals("5")) {
            }

            // Type codes 7 to 10 exist only for header entries; each logs an analytics event and
            // opens its own zone screen.
            if (object1.getType().equals("7")) {
                MobclickAgent.onEvent(getContext(), "stock_store_new");
                startActivity(new Intent(getContext(), NewcomerAreaActivity.class));
            }

            if (object1.getType().equals("8")) {
                // The event data is built in a try block, so a failing user lookup loses only the
                // event and the zone screen still opens.
                try {
                    Map<String, String> map = new HashMap<>();
                    map.put("shopname", UserManage.getInstance().getUser().shopname);
                    map.put("agentname", UserManage.getInstance().getAgentName());
                    map.put("truename", UserManage.getInstance().getUser().truename);
                    map.put("type", "打开新品专区次数");
                    map.put("time", TimeUtils.getCurrentDateAll());
                    MobclickAgent.onEvent(getContext(), "NewArrivalCome", map);
                } catch (Exception e) {
                }
                startActivity(new Intent(getContext(), NewStoreNewProductZoneActivity.class));
            }
            if (object1.getType().equals("9")) {
                try {
                    Map<String, String> map = new HashMap<>();
                    map.put("shopname", UserManage.getInstance().getUser().shopname);
                    map.put("agentname", UserManage.getInstance().getAgentName());
                    map.put("truename", UserManage.getInstance().getUser().truename);
                    map.put("type", "打开特卖专区次数");
                    map.put("time", TimeUtils.getCurrentDateAll());
                    MobclickAgent.onEvent(getContext(), "SpecialSaleCome", map);
                } catch (Exception e) {
                }
                startActivity(new Intent(getContext(), StoreSpecialSaleActivity.class));
            }
            if (object1.getType().equals("10")) {//打开秒杀专区次数
                try {
                    Map<String, String> map = new HashMap<>();
                    map.put("shopname", UserManage.getInstance().getUser().shopname);
                    map.put("agentname", UserManage.getInstance().getAgentName());
                    map.put("truename", UserManage.getInstance().getUser().truename);
                    map.put("type", "打开秒杀专区次数");
                    map.put("time", TimeUtils.getCurrentDateAll());
                    MobclickAgent.onEvent(getContext(), "SeckillCome", map);
                } catch (Exception e) {
                }
                startActivity(new Intent(getContext(), StoreSeckillActivity.class));
            }

        }

        if (object instanceof Adlist.CenterBean) {
            Adlist.CenterBean object1 = (Adlist.CenterBean) object;
            if (type.equals("1")) {
            }
            if (type.equals("2")) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", object1.getName());
                intent.putExtra("url", object1.getUrl());
                getActivity().startActivity(intent);
            }
            if (object1.getType().equals("3")) {
                startActivity_List(object1.getBrandid(), object1.getScatid(), object1.getBcatid(), object1.getPettype(), "");
            }
            if (object1.getType().equals("4")) {
                startDetalProduct(object1.getGoodsid());
            }
            if (object1.getType().equals("5")) {
            }
        }

        if (object instanceof Adlist.FooterBean) {
            Adlist.FooterBean object1 = (Adlist.FooterBean) object;
            if (type.equals("1")) {
            }
            if (type.equals("2")) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", object1.getName());
                intent.putExtra("url", object1.getUrl());
                getActivity().startActivity(intent);
            }
            if (object1.getType().equals("3")) {
                startActivity_List(object1.getBrandid(), object1.getScatid(), object1.getBcatid(), object1.getPettype(), "");
            }
            if (object1.getType().equals("4")) {
                startDetalProduct(object1.getGoodsid());
            }
            if (object1.getType().equals("5")) {
            }
        }
        if (object instanceof Adlist.FourthBean) {
            Adlist.FourthBean object1 = (Adlist.FourthBean) object;
            if (type.equals("1")) {
            }
            if (type.equals("2")) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", object1.getName());
                intent.putExtra("url", object1.getUrl());
                getActivity().startActivity(intent);
            }

            if (object1.getType().equals("3")) {
                startActivity_List(object1.getBrandid(), object1.getScatid(), object1.getBcatid(), object1.getPettype(), "");
            }
            if (object1.getType().equals("4")) {
                startDetalProduct(object1.getGoodsid());
            }
            if (object1.getType().equals("5")) {
            }
        }
        if (object instanceof Adlist.FifthBean) {
            Adlist.FifthBean object1 = (Adlist.FifthBean) object;
            if (type.equals("1")) {
            }
            if (type.equals("2")) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", object1.getName());
                intent.putExtra("url", object1.getUrl());
                getActivity().startActivity(intent);
            }
            if (object1.getType().equals("3")) {
                startActivity_List(object1.getBrandid(), object1.getScatid(), object1.getBcatid(), object1.getPettype(), "");
            }
            if (object1.getType().equals("4")) {
                // Fifth-carousel entries open the detail screen by their getId value rather than
                // by getGoodsid.
                startDetalProduct(object1.getId());
            }
            if (object1.getType().equals("5")) {
            }
        }


    }

    /**
     * Only the header carousel is paused and resumed with the fragment's visibility.
     */
    @Override
    public void onStart() {
        super.onStart();
//开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
//结束轮播
        banner.stopAutoPlay();

    }

    /**
     * Only checks that the message is non-null and shows nothing.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Starts the intent through UiUtils after checking that it is non-null.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {

    }

    /**
     * Binds the ButterKnife fields to the view built by the base class, and keeps the Unbinder for
     * onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding after the view is destroyed sets the bound fields to null; callbacks that arrive
     * later see null views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Tapping either the search bar or its input field opens the search screen.
     */
    @OnClick({R.id.rl_search, R.id.search_et_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
            case R.id.search_et_input:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 自适应图片接口
     */
    private class ConvertDrawable extends BitmapDrawable {
        /**
         * Drawn in place of the drawable's own bitmap; setPicture sets it once the image has
         * loaded.
         */
        protected Bitmap bitmap;

        /**
         * Draws nothing until the bitmap arrives, then draws it at the bounds' origin with the
         * drawable's paint.
         */
        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }

    /**
     * Rebuilds the slogan row from the agent data, then, when stockStore is non-null, the
     * promotion grid, the new-product pager, the brand grid and the unique-product strip, in that
     * order.
     */
    @Override
    public void showgetGoodsRegionData(StockStore stockStore) {
        // Clears the row first so repeated calls do not stack duplicate slogans.
        rlCenter2.removeAllViews();

        // With no slogans the row is only emptied; its visibility is left as it was.
        if (UserManage.getInstance().getAgent().getSlogan() != null && UserManage.getInstance().getAgent().getSlogan().size() > 0) {
            rlCenter2.setVisibility(View.VISIBLE);
            for (int i = 0; i < UserManage.getInstance().getAgent().getSlogan().size(); i++) {

                TextView item = new TextView(getContext());
                item.setTextColor(Color.parseColor("#FFA6A6A6"));
                item.setTextSize(12);
                LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                textViewParams.rightMargin = 30;
                textViewParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                item.setLayoutParams(textViewParams);
                item.setGravity(Gravity.CENTER);

                String imageUrl = ImageUrl.getImageUrs(UserManage.getInstance().getAgent().getSlogan().get(i).getImg());
                Log.e("print", "代理商标签页: " + imageUrl);
                // Icons are capped at 40 x 40 px and placed left of the name; the TextView is
                // returned at once and gets its icon when the image loads.
                TextView tv = setPicture(getContext(), 40, 40,
                        imageUrl, false, item,
                        UserManage.getInstance().getAgent().getSlogan().get(i).getName());
                rlCenter2.addView(tv);
            }
        }
        new ArrayList<>();
        // A null response still leaves the slogans shown, but every region section keeps its
        // previous content.
        if (stockStore == null) {
            Log.e("print", "showgetGoodsRegionData: ------");
            return;
        }

        // The raw casts hand the bean lists to the section builders; initDJCX, initViewPager and
        // initJX call size() on them, so these lists must be non-null.
        initDJCX((ArrayList) stockStore.getActivity_list());
        initViewPager((ArrayList) stockStore.getNew_product());
        initJX((ArrayList) stockStore.getBrand_list());
        initDanpin(stockStore.getUnique_product());
    }

    /**
     * Hides the unique-product section when the list is null or empty; otherwise it shows a
     * horizontal strip where a tap opens the product by its info id.
     */
    private void initDanpin(List<StockStore.UniqueProductBean> unique_product) {
        if (unique_product == null || unique_product.size() <= 0) {
            llDanpin.setVisibility(View.GONE);
            return;
        } else {
            llDanpin.setVisibility(View.VISIBLE);
        }
        recyclerviewDanpin.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        danPinAdapter = new DanPinAdapter(unique_product);
        danPinAdapter.setOnItemClickListener((adapter, view, position) -> {
            startDetalProduct(((StockStore.UniqueProductBean) adapter.getItem(position)).getInfoid());
        });
        recyclerviewDanpin.setAdapter(danPinAdapter);
        // The "more" link opens the full unique-product promotion list.
        danpinMore.setOnClickListener(v -> startActivity(new Intent(getContext(), DanpinPromotionActivity.class)));
    }

    /**
     * Shows a 2-column brand grid whose cells open search results filtered by that brand; an empty
     * list hides the section. brand_list must be non-null.
     */
    private void initJX(ArrayList<StockStore.BrandListBean> brand_list) {
        Log.e("print", "initJX:精选个数 " + brand_list.size());
        if (brand_list.size() > 0) {
            llJingxuan.setVisibility(View.VISIBLE);
        } else {
            llJingxuan.setVisibility(View.GONE);
            return;
        }
        adapter = new JingXAdapter(brand_list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StockStore.BrandListBean item = (StockStore.BrandListBean) adapter.getItem(position);
                startActivity_List(item.getBrandid(), "", "", "", "");
            }
        });

        recyclerviewJingxuan.setAdapter(adapter);
    }

    /**
     * Shows a 3-column grid of brand promotions; an empty list hides the section and a null one is
     * not allowed.
     */
    private void initDJCX(ArrayList<StockStore.ActivityListBeanX> activity_list) {
        if (activity_list.size() > 0) {
            llDangji.setVisibility(View.VISIBLE);
        } else {
            llDangji.setVisibility(View.GONE);
            return;
        }

        recyclerviewDangji.setLayoutManager(new GridLayoutManager(getContext(), 3));
        DangjiAdapter adapter = new DangjiAdapter(activity_list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StockStore.ActivityListBeanX item = (StockStore.ActivityListBeanX) adapter.getItem(position);
                Intent intent = new Intent(getContext(), PromotionActivity.class);
                intent.putExtra("brandid", item.getBrandid());
                intent.putExtra("name", item.getName());
                // Passes the first activity's buy, derate, type and end time, or empty strings
                // when there is none, so the promotion screen always receives all four extras.
                if (item.getActivity_list() != null && item.getActivity_list().size() > 0) {
                    StockStore.ActivityListBeanX.ActivityListBean activityListBeanX = item.getActivity_list().get(0);
                    intent.putExtra("buy", activityListBeanX.getBuy());
                    intent.putExtra("derate", activityListBeanX.getDerate());
                    intent.putExtra("type", activityListBeanX.getType());
                    intent.putExtra("endTime", activityListBeanX.getEndtime());
                } else {
                    intent.putExtra("buy", "");
                    intent.putExtra("derate", "");
                    intent.putExtra("type", "");
                    intent.putExtra("endTime", "");
                }
                startActivity(intent);
            }
        });

        recyclerviewDangji.setAdapter(adapter);
    }

    /**
     * Passes the ad list straight to initBanner, which handles a null list by returning.
     */
    @Override
    public void showAdlist(Adlist adlist) {
        initBanner(adlist);
    }

    /*打开商品详情*/
    private void startDetalProduct(String id) {
        // Opens the product detail screen for the given id.
        Intent intent = new Intent(getActivity(), StockStoreCommodityDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", id);
        // Started through the host activity with request code 1, so the result is delivered to the
        // activity's onActivityResult rather than to this fragment.
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * Binds each brand cell's thumbnail image, and nothing else.
     */
    private class JingXAdapter extends BaseQuickAdapter<StockStore.BrandListBean, BaseViewHolder> {

        public JingXAdapter(List<StockStore.BrandListBean> data) {
            super(R.layout.jingx_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockStore.BrandListBean item) {
            // The last argument of setImageURL is passed through as given.
            ImageView view = helper.getView(R.id.iv);
            ImageUrl.setImageURL(mContext, view, item.getThumb(), 10);
        }
    }

    /**
     * Binds a brand promotion cell: its name, thumbnail and a label built from its first activity.
     */
    private class DangjiAdapter extends BaseQuickAdapter<StockStore.ActivityListBeanX, BaseViewHolder> {

        public DangjiAdapter(List<StockStore.ActivityListBeanX> data) {
            super(R.layout.dangji_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockStore.ActivityListBeanX item) {
            helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getName());
            ImageView view = helper.getView(R.id.iv);
            TextView tvName2 = helper.getView(R.id.tv_name2);
            // Reads the first activity entry when present; otherwise the promotion label is cleared.
            if (item.getActivity_list() != null && item.getActivity_list().size() > 0) {
                StockStore.ActivityListBeanX.ActivityListBean activityListBeanX = item.getActivity_list().get(0);
                Constants.getActivityType(tvName2, activityListBeanX.getType(), activityListBeanX.getBuy(), activityListBeanX.getDerate());
            } else {
                tvName2.setText("");
            }
            ImageUrl.setImageURL(mContext, view, item.getThumb(), 5);
        }
    }

    /**
     * Binds a unique-product cell: name, thumbnail and a promotion label built from the item's own
     * type, buy and derate values.
     */
    private class DanPinAdapter extends BaseQuickAdapter<StockStore.UniqueProductBean, BaseViewHolder> {

        public DanPinAdapter(@Nullable List<StockStore.UniqueProductBean> data) {
            super(R.layout.danpin_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockStore.UniqueProductBean item) {
            helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getName());
            ImageView view = helper.getView(R.id.iv);
            TextView tvName2 = helper.getView(R.id.tv_name2);
            Constants.getActivityType(tvName2, item.getType(), item.getBuy(), item.getDerate());
            ImageUrl.setImageURL(mContext, view, item.getThumb(), 5);
        }
    }


    /**
     * Plain holder of seven strings with getters and setters.
     */
    private class Data {

        private String type;
        private String title;
        private String id;
        private String name;
        private String thumb;
        private String title1;
        private String activity_region;

        /**
         * Leaves title1 and activity_region out of the text.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "type='" + type + '\'' +
                    ", title='" + title + '\'' +
                    ", id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", thumb='" + thumb + '\'' +
                    '}';
        }

        public String getActivity_region() {
            return activity_region;
        }

        public void setActivity_region(String activity_region) {
            this.activity_region = activity_region;
        }

        public Data(String type, String title, String id, String name, String thumb, String title1, String activity_region) {
            this.type = type;
            this.title = title;
            this.id = id;
            this.name = name;
            this.thumb = thumb;
            this.title1 = title1;
            this.activity_region = activity_region;
        }

        public String getTitle1() {
            return title1;
        }

        public void setTitle1(String title1) {
            this.title1 = title1;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * Opens the search results screen filtered by region.
     */
    private void startActivity_region(String activity_region) {
        Intent intent = new Intent(getActivity(), StockStoreSearchResultActivity.class);
        intent.putExtra("activity_region", activity_region);
        getActivity().startActivity(intent);
    }


    /**
     * Passes all five values to the search results screen as extras; callers pass empty strings
     * for the filters they do not set.
     */
    private void startActivity_List(String brandid, String scatid, String bcatid, String pettype, String isinternal) {
        Intent intent = new Intent(getActivity(), StockStoreSearchResultActivity.class);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        //"2" 表示进口
        intent.putExtra("isinternal", isinternal);
        getActivity().startActivity(intent);
    }

    /**
     * Serves pages from a fixed list of fragments; the list is set in the constructor and is not
     * changed afterwards.
     */
    class FragmentsAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragmentList;

        /**
         * Leaves fragmentList null, so getItem and getCount would throw; initViewPager uses the
         * two-argument constructor.
         */
        public FragmentsAdapter(FragmentManager fm) {
            super(fm);
        }

        public FragmentsAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        /**
         * The position must be within the list, which holds one fragment per page.
         */
        @Override
        public Fragment getItem(int position) {
            return this.fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return this.fragmentList.size();
        }

        /**
         * Both overrides only delegate to FragmentPagerAdapter and add no behaviour.
         */
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }
}
