/*
 * Shows the "new products" region screen. The injected presenter fetches the region data, and
 * showNewGoodsRegion parses the JSON into NewGoodsRegionBean. From that bean it builds a category
 * tab pager of StoreNewProductZoneFragment pages and a clickable banner carousel. A second
 * presenter, built by hand in initCommodityDetailPresenter, handles add-to-cart and the cart badge
 * count, and its results come back through the StockStoreCommodityDetailContract.View callbacks.
 * The parsed bean stays in regionBean and later feeds the share popup, which offers a WeChat link
 * share or copies the URL. The cart badge is refreshed on every resume and after each successful
 * add.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStoreNewProductZoneComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStoreNewProductZoneContract;
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.StockStoreCommodityDetailModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.NewGoodsRegionBean;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.NewStoreNewProductZonePresenter;
import com.calmeno.clb.mvp.presenter.StockStoreCommodityDetailPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.fragment.StoreNewProductZoneFragment;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader1;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新品专区
 */
public class NewStoreNewProductZoneActivity extends BaseActivity<NewStoreNewProductZonePresenter> implements NewStoreNewProductZoneContract.View, StockStoreCommodityDetailContract.View {


    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.main_layout)
    CoordinatorLayout mainLayout;
    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    @BindView(R.id.rl_shoppingcart)
    RelativeLayout rlShoppingcart;
    /**
     * Replaced with a new adapter each time initTabLayout runs.
     */
    FragmentPagerItemAdapter adapter;
    /**
     * Holds the position of the last selected tab, as reported by the pager listener set in
     * initTabLayout.
     */
    private int index = 0;
    String scatid = "";
    /**
     * Stays null until a non-empty response has been parsed; the share button checks it before
     * opening the popup.
     */
    NewGoodsRegionBean regionBean = null;
    /**
     * Scratch value that is overwritten for every category in initTabLayout.
     */
    String tabName = "";
    /**
     * A new popup is created on every share call, so this points at the most recent one.
     */
    PopupWindow mPopupWindow1;


    /**
     * Each share callback only logs the platform under the tag "print", with no effect on the UI.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("print","onStart: "+platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("print","onResult: "+platform.toString());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("print","onError: "+platform.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("print","onCancel: "+platform.toString());
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component and this view, then injects the
        // NewStoreNewProductZonePresenter that getNewGoodsRegion calls through mPresenter.
        DaggerNewStoreNewProductZoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    /**
     * These views are bound by ids from com.calmeno.tatavet.R, not from com.calmeno.clb.R like the fields
     * above, so the layout must contain ids from both resource classes.
     */
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager viewPager;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout, and every bound view id must exist in it.
        return R.layout.activity_new_store_new_product_zone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("新品专区");
        navBack.setOnClickListener(view -> finish());
        navRight.setVisibility(View.VISIBLE);
        // A non-empty agent id passed in the intent replaces the stored one, and this happens
        // before getNewGoodsRegion reads it for the request.
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("mAgentid"))) {
                UserManage.getInstance().saveAgentId(getIntent().getStringExtra("mAgentid"));
            }
        } catch (Exception e) {

        }
        navRight.setText("");
        // Replaces the text with the share icon at its intrinsic size on the start side.
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
        navRight.setOnClickListener(view -> {
            // regionBean is only set once a response has been parsed, so a tap before the data
            // arrives shows a failure dialog instead.
            if (regionBean != null) {
                share(regionBean);
            } else {
                DialogUtil.showFail("分享链接有误");
            }

        });

        // Creates mPresenter3 before the region request is sent; onResume null-checks it in case
        // it runs first.
        initCommodityDetailPresenter();
        getNewGoodsRegion();


    }


    /**
     * Not injected; its view callbacks (showStockStoreProduct, showCartsp and the empty ones) come
     * back to this activity.
     */
    StockStoreCommodityDetailPresenter mPresenter3;

    public void initCommodityDetailPresenter() {
        // Passes this activity as the view and takes the repository manager, error handler, image
        // loader and app manager from the application's component.
        mPresenter3 = new StockStoreCommodityDetailPresenter(new StockStoreCommodityDetailModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader()
                , BaseApplication.GetAppContext().getAppComponent().appManager());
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

    /**
     * Adds one unit of the product with an empty second argument; a null or empty id shows an
     * error dialog and sends no request.
     */
    public void addShoppingCart(String id) {
        if (!TextUtils.isEmpty(id)) {
            Log.e("print", "商品id为：" + ": " + id);
            mPresenter3.addStockStoreProduct(id, "", "1");
        } else {
            DialogUtil.showFail("商品信息有误");
        }

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showStockStoreProduct(StockStoreProduct bean) {
        Log.e("print", "showStockStoreProduct:添加成功 " + bean.toString());
        // A non-null count is treated as success: the cart count is re-fetched so the badge
        // updates, and a cart toast is shown after ToastUtils is initialised.
        if (bean.getNumbers() != null) {
            mPresenter3.getCartsp();
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }

    }

    @Override
    public void showCartsp(StockStoreProduct data) {
        // A null count leaves the badge text unchanged.
        if (data.getNumbers() != null) {
            tvCarNumbers.setText(data.getNumbers());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to the views in this activity.
        ButterKnife.bind(this);
    }




    @OnClick({R.id.rl_shoppingcart})
    public void onViewClicked(View view) {
        // Only the cart area is registered; it opens the cart screen with the type extra "详情".
        if (view.getId() == R.id.rl_shoppingcart) {
            Intent intent = new Intent(this, ShoppingCartAActivity.class);
            intent.putExtra("type", "详情");
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge each time the screen returns to the foreground, for example after
        // the cart or a product detail was changed elsewhere.
        if (mPresenter3 != null) {
            mPresenter3.getCartsp();
        }

    }

    /**
     * These contract callbacks are left empty on this screen.
     */
    @Override
    public void showAddressDatas(ArrayList<Address> arrayList) {

    }

    @Override
    public void showAddressStatu(Boolean isopen) {

    }

    @Override
    public void showStoreBuyData(Goodsdetail mStoreBuyData) {

    }

    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean data) {

    }

    @Override
    public void showNewGoodsRegion(String data) {
        // A null or empty response is ignored, so the previous regionBean, tabs and banner stay as
        // they were.
        if (TextUtils.isEmpty(data)) {

            return;
        }
        // Cleared first, so if Gson throws on malformed JSON, the share button sees null rather
        // than stale data.
        regionBean = null;
        LogUtils.i("print", "showMobileSalesStatement:新品" + data);
        regionBean = new Gson().fromJson(data, new TypeToken<NewGoodsRegionBean>() {
        }.getType());
        if (regionBean != null) {
            // Tabs are rebuilt even when the category list is null or empty; in that case
            // initTabLayout produces only the "全部" tab.
            if (regionBean.getCat_list() != null && regionBean.getCat_list().size() > 0) {
                initTabLayout(regionBean.getCat_list());
            } else {
                initTabLayout(regionBean.getCat_list());
            }
            //查看banner_list有
            if (regionBean.getBanner_list() != null && regionBean.getBanner_list().size() > 0) {
                banner.setVisibility(View.VISIBLE);
                initBanner(regionBean.getBanner_list());
            } else {
                banner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Images are added in list order, so the click index i passed to the listener maps back to the
     * same list entry.
     */
    public void initBanner(List<NewGoodsRegionBean.BannerListBean> list) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each thumb path is turned into a full image URL by ImageUrl.getImageUrs.
            images.add(ImageUrl.getImageUrs(list.get(i).getThumb()));
        }
        banner.setImages(images)
                .setImageLoader(new GlideImageLoader1(10))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int i) {
                        startToActivity(list.get(i));
                    }
                })
                .setDelayTime(4000)
                .start();

    }

    /***
     * bannerType 2web页 3分类页 4详情页
     */
    private void startToActivity(NewGoodsRegionBean.BannerListBean item) {
        // Dispatches on the banner type string; any type not listed here, and types "1" and "5",
        // do nothing on click.
        String bannerType = item.getType();
        switch (bannerType) {
            case "1":

                break;
            case "2":
                // Type 2 opens a web page, using the banner name as the title and its URL as the
                // address.
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("title", item.getName());
                intent1.putExtra("url", item.getUrl());
                startActivity(intent1);
                break;
            case "3":
                // Type 3 opens search results filtered by brand, small and big category, and pet
                // type, with an empty isinternal value.
                startActivity_List(item.getBrandid(), item.getScatid(), item.getBcatid(), item.getPettype(), "");
                break;
            case "4":
                // Type 4 opens the product detail screen for the banner's goods id.
                startDetalProduct(item.getGoodsid());
                break;
            case "5":
                break;
            case "7":
                // Type 7 records an analytics event, then opens the newcomer area.
                MobclickAgent.onEvent(this, "stock_store_new");
                startActivity(new Intent(this, NewcomerAreaActivity.class));
                break;
            case "8":
                // Types 8, 9 and 10 each send a Umeng event with the shop, agent and user names, a
                // label and the current time. Any exception while these values are collected is
                // caught, so the navigation after the try block still runs.
                try {
                    Map<String, String> product = new HashMap<String, String>();
                    product.put("shopname", UserManage.getInstance().getUser().shopname);
                    product.put("agentname", UserManage.getInstance().getAgentName());
                    product.put("truename", UserManage.getInstance().getUser().truename);
                    product.put("type", "打开新品专区次数");
                    product.put("time", TimeUtils.getCurrentDateAll());
                    MobclickAgent.onEvent(NewStoreNewProductZoneActivity.this, "NewArrivalCome", product);
                } catch (Exception e) {

                }
                // Type 8 opens a new instance of this same activity.
                startActivity(new Intent(this, NewStoreNewProductZoneActivity.class));
                break;
            case "9":
                try {
                    Map<String, String> product = new HashMap<String, String>();
                    product.put("shopname", UserManage.getInstance().getUser().shopname);
                    product.put("agentname", UserManage.getInstance().getAgentName());
                    product.put("truename", UserManage.getInstance().getUser().truename);
                    product.put("type", "打开特卖专区次数");
                    product.put("time", TimeUtils.getCurrentDateAll());
                    MobclickAgent.onEvent(NewStoreNewProductZoneActivity.this, "SpecialSaleCome", product);
                } catch (Exception e) {

                }
                // Type 9 opens the special-sale screen.
                startActivity(new Intent(this, StoreSpecialSaleActivity.class));
                break;
            case "10":
                try {
                    Map<String, String> product = new HashMap<String, String>();
                    product.put("shopname", UserManage.getInstance().getUser().shopname);
                    product.put("agentname", UserManage.getInstance().getAgentName());
                    product.put("truename", UserManage.getInstance().getUser().truename);
                    product.put("type", "打开秒杀专区次数");
                    product.put("time", TimeUtils.getCurrentDateAll());
                    MobclickAgent.onEvent(NewStoreNewProductZoneActivity.this, "SeckillCome", product);
                } catch (Exception e) {

                }
                // Type 10 opens the seckill screen.
                startActivity(new Intent(this, StoreSeckillActivity.class));
                break;
        }
    }


    /**
     * These extra keys are the ones the search result screen receives; empty strings are passed
     * through unchanged.
     */
    private void startActivity_List(String brandId, String scatId, String bcatId, String pettype, String isinternal) {
        Intent intent = new Intent(this, StockStoreSearchResultActivity.class);
        intent.putExtra("brandid", brandId);
        intent.putExtra("scatid", scatId);
        intent.putExtra("bcatid", bcatId);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);

        startActivity(intent);
    }

    private void startDetalProduct(String commodityId) {
        Intent intent = new Intent(this, StockStoreCommodityDetailActivity.class);
        intent.putExtra("id", commodityId);
        intent.putExtra("type", commodityId);
        // The same commodity id goes in both the id and the type extras, and the screen is started
        // for result with request code 1.
        startActivityForResult(intent, 1);
    }


    /**
     * Always puts a "全部" tab with an empty scatid first, then one tab per category carrying its
     * id. For example, two categories produce three tabs at positions 0, 1 and 2.
     */
    public void initTabLayout(List<NewGoodsRegionBean.CatListBean> list) {
        FragmentPagerItems pages = new FragmentPagerItems(this);
        Bundle b1 = new Bundle();
        b1.putString("scatid", "");
        pages.add(FragmentPagerItem.of("全部", StoreNewProductZoneFragment.class, b1));
        if (list != null) {
            for (int l = 0; l < list.size(); l++) {
                Bundle b2 = new Bundle();
                b2.putString("scatid", list.get(l).getId());
                tabName = list.get(l).getName();
                // Shortens known long category names to fit the tab strip, while other names are
                // kept as they are. Both "其他用品" and "其他食品" become "其他", so two tabs can show the
                // same label while keeping different scatids.
                if (tabName.equals("洗护用品")) {
                    tabName = "洗护";
                } else if (tabName.equals("箱包窝垫用品")) {
                    tabName = "箱包窝垫";
                } else if (tabName.equals("生活日用品")) {
                    tabName = "生活用品";
                } else if (tabName.equals("美容工具")) {
                    tabName = "美容";
                } else if (tabName.equals("玩具用品")) {
                    tabName = "玩具";
                } else if (tabName.equals("服饰用品")) {
                    tabName = "服饰";
                } else if (tabName.equals("其他用品")) {
                    tabName = "其他";
                } else if (tabName.equals("保健食品")) {
                    tabName = "保健";
                } else if (tabName.equals("其他食品")) {
                    tabName = "其他";

                }
                pages.add(FragmentPagerItem.of(tabName, StoreNewProductZoneFragment.class, b2));
            }
        }

        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
       // Keeps up to three pages on each side of the current page alive, so their fragments are
       // not recreated when the user switches between nearby tabs.
       viewPager.setOffscreenPageLimit(3);
        // Set after setAdapter, so the tab strip is built from the new adapter's page titles.
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int postion) {
                // Only records the position; scrolling and state changes are ignored.
                index = postion;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    public void getNewGoodsRegion() {
        // If the presenter was not injected, no request is sent and the tabs and banner never
        // fill.
        if (mPresenter != null) {
            Map<String, String> params = new HashMap<>();
            params.put("agentid", UserManage.getInstance().getAgentId());
            params.put("token", UserManage.getInstance().getUser().token);
            // The act value selects the new-goods-region call, along with the agent id and the
            // user's token.
            params.put("act", "new_goods_region");
            mPresenter.getNewGoodsRegion(params);
        }
    }

    public void share(NewGoodsRegionBean data) {
        // Full screen width, with the height taken from the content.
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View pop = LayoutInflater.from(this).inflate(R.layout.share4_popopview, null);
        mPopupWindow1.setContentView(pop);
        // A transparent background together with outside-touchable and focusable lets a tap
        // outside the popup or the back key close it.
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whatever the cause, and undoes the 0.8 dimming applied
                // when the popup was shown.
                ViewUtils.backgroundAlpha(NewStoreNewProductZoneActivity.this, 1.0f);
            }
        });
        LinearLayout ll_weixin = (LinearLayout) pop.findViewById(R.id.ll_weixin);
        LinearLayout ll_copy = (LinearLayout) pop.findViewById(R.id.ll_copy);

        TextView tv_cancel = (TextView) pop.findViewById(R.id.tv_cancel);
        ll_weixin.setOnClickListener(view -> {
            shareWinxin(data);

        });

        // Copies share_url to the clipboard as plain text and confirms with a dialog; the popup
        // stays open.
        ll_copy.setOnClickListener(view -> {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("text", data.getShare_url());
// 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            DialogUtil.showCompleted("复制成功");
        });
        tv_cancel.setOnClickListener(view -> {
            mPopupWindow1.dismiss();
        });
        // Anchored to rl at the bottom of the window; the activity background is dimmed to 0.8
        // only when a new popup is actually shown.
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(NewStoreNewProductZoneActivity.this, 0.8f);
        }
    }

    public void shareWinxin(NewGoodsRegionBean shareBean) {
        // Shares a web link built from share_url, with a thumbnail, title and description.
        UMWeb web = new UMWeb(shareBean.getShare_url());
        // Uses the server thumbnail if one is given; otherwise it decodes the bundled share icon
        // and passes it through BitmapUtil.changeColor.
        if (!TextUtils.isEmpty(shareBean.getShare_thumb())) {
            web.setThumb(new UMImage(this, ImageUrl.getImageUrs(shareBean.getShare_thumb())));
        } else {

            Bitmap icon = BitmapFactory.decodeStream(getResources().openRawResource(R.mipmap.sc_share));
            Bitmap icon1 = BitmapUtil.changeColor(icon);

            web.setThumb(new UMImage(this, icon1));
        }

        // When the server leaves the title or description empty, fixed default texts are used
        // instead.
        if (!TextUtils.isEmpty(shareBean.getShare_title())) {
            web.setTitle(shareBean.getShare_title());
        } else {
            web.setTitle("宠老板商城上线！新品专区，优惠多多！");
        }
        if (!TextUtils.isEmpty(shareBean.getShare_content())) {
            web.setDescription(shareBean.getShare_content());
        } else {
            web.setDescription("商城汇集巅峰、勃林格、红狗、冠能等一线大牌，福利多多！");
        }
        // Sends the share to WeChat only; shareListener just logs the outcome.
        new ShareAction(NewStoreNewProductZoneActivity.this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();

    }
}
