/*
 * Shows the special-sale area: it fetches the area's data with the injected presenter, turns the
 * JSON into a SpecialSalesRegionBean, and builds one product tab per category plus an "all" tab,
 * with the first banner image on top. A second presenter, built by hand, serves the
 * commodity-detail view role and keeps the cart badge current. Adding an item goes through
 * mPresenter.addSpecialPriceCart; its reply in showSpecialPriceCart asks mPresenter3.getCartsp,
 * whose reply in showCartsp writes the count into tvCarNumbers. The share button works only after
 * the region data has arrived, because it reads the share fields from regionBean.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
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
import com.calmeno.clb.di.component.DaggerStoreSpecialSaleComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleContract;
import com.calmeno.clb.mvp.model.StockStoreCommodityDetailModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.SpecialSalesRegionBean;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.StockStoreCommodityDetailPresenter;
import com.calmeno.clb.mvp.presenter.StoreSpecialSalePresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.fragment.StoreSpecialSaleProFragment;
import com.calmeno.clb.mvp.ui.widget.AppBarStateChangeListener;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreSpecialSaleActivity extends BaseActivity<StoreSpecialSalePresenter> implements StoreSpecialSaleContract.View, StockStoreCommodityDetailContract.View {

    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.nav_top)
    RelativeLayout navTop;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Set to the selected tab position by the page-change listener in initTabLayout.
     */
    private int index = 0;
    FragmentPagerItemAdapter adapter;
    /**
     * Built in initCommodityDetailPresenter, not injected; it is only used to fetch the cart
     * count, which arrives in showCartsp.
     */
    StockStoreCommodityDetailPresenter mPresenter3;
    /**
     * Working variable reused by every pass of the tab loop in initTabLayout; it holds the last
     * label built.
     */
    String tabName = "";
    /**
     * Stays null until showSpecialSalesRegion parses a response; while null, the share button
     * shows a failure dialog instead of the popup.
     */
    SpecialSalesRegionBean regionBean = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStoreSpecialSaleComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Lays the content under a translucent, light-text status bar; initData then pads rlTop by
        // the status-bar height so the top bar is not covered.
        Eyes.translucentStatusBar(this, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        return R.layout.activity_store_special_sale;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without this padding the top navigation would sit beneath the translucent status bar set
        // up in initView.
        rlTop.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        navBack.setOnClickListener(view -> finish());
        try {

            // The agent id must be stored before getSpecialSalesRegion runs, because that request
            // reads it from UserManage; with no extra the stored id is kept, and any exception
            // here is ignored.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("mAgentid"))){ UserManage.getInstance().saveAgentId(getIntent().getStringExtra("mAgentid"));}
        } catch (Exception e) {
        }
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("");
        // The text is cleared and only the share icon is drawn at the start of the right nav item.
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
        navRight.setOnClickListener(view -> {
            if (regionBean != null) {
                share(regionBean);
            } else {
                DialogUtil.showFail("分享链接有误");
            }
        });
        // Must run before any cart reply can arrive, since showStockStoreProduct,
        // showSpecialPriceCart and onResume all call mPresenter3.
        initCommodityDetailPresenter();
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                // The nav bar turns white only when the app bar is fully collapsed; when expanded
                // or partly scrolled it stays transparent so the banner shows through.
                if (state == State.EXPANDED) {
                    navTop.setBackgroundResource(R.color.transparent);
                    //展开状态
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    navTop.setBackgroundResource(R.color.white);

                } else {
                    //中间状态
                    navTop.setBackgroundResource(R.color.transparent);

                }
            }
        });
        getSpecialSalesRegion();
    }

    // 创建StockStoreCommodityDetailPresenter的实例
    public void initCommodityDetailPresenter() {
        // The model and presenter are wired from the application's AppComponent, and this activity
        // is passed as the StockStoreCommodityDetailContract view, so that presenter's replies
        // come back to the show methods below.
        mPresenter3 = new StockStoreCommodityDetailPresenter(
                new StockStoreCommodityDetailModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                        new Gson(),
                        BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }


    /**
     * Tab 0 is always the "all" tab with an empty scatid; each category after it gets its own id
     * as scatid, so a null or empty list leaves just the one tab.
     */
    public void initTabLayout(List<SpecialSalesRegionBean.CatListBean> lists) {
        FragmentPagerItems pages = new FragmentPagerItems(this);
        Bundle bundle = new Bundle();
        bundle.putString("scatid", "");
        pages.add(FragmentPagerItem.of("全部", StoreSpecialSaleProFragment.class, bundle));
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("scatid", lists.get(i).getId());
                tabName = lists.get(i).getCatname();
                // Long category names are shortened to fit the tab strip; the two "other"
                // categories both map to the same short label, so two tabs can share one title,
                // and any name not listed is used unchanged.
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
                pages.add(FragmentPagerItem.of(tabName, StoreSpecialSaleProFragment.class, bundle1));
            }
        }

        // setAdapter must come before tabLayout.setViewPager, since the tab strip reads its titles
        // from the pager's adapter.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager);

        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws at this point instead of reaching the snackbar.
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
        ButterKnife.bind(this);
    }

    /**
     * 添加到购物车
     */
    public void addShoppingCart(String id) {
        // The quantity sent is always "1"; an empty id shows a failure dialog and sends nothing.
        if (!TextUtils.isEmpty(id)) {
            Log.e("print", "商品id为：: " + id);
            mPresenter.addSpecialPriceCart(id, "1");
        } else {
            DialogUtil.showFail("商品信息有误");
        }

    }

    @Override
    public void showAddressDatas(ArrayList<Address> addressArrayList) {

    }

    @Override
    public void showAddressStatu(Boolean statuBoolean) {

    }

    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean data) {

    }

    @Override
    public void showStockStoreProduct(StockStoreProduct stockStoreProduct) {
        Log.e("print", "showStockStoreProduct:添加成功 " + stockStoreProduct.toString());
        // A reply with a null count is treated as not added: no cart refresh and no toast.
        if (stockStoreProduct.getNumbers() != null) {
            mPresenter3.getCartsp();
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    @Override
    public void showStoreBuyData(Goodsdetail goodsdetail) {

    }

    @Override
    public void showCartsp(StockStoreProduct stockStoreProduct) {
        // A null count leaves the badge showing its previous value.
        if (stockStoreProduct.getNumbers() != null) {
            tvCarNumbers.setText(stockStoreProduct.getNumbers());
        }
    }

    /**
     * Only logs each stage of the share; it gives the user no feedback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("print", "onStart: " + share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.e("print", "onResult: " + share_media.toString());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("print", "onError: " + share_media.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("print", "onCancel: " + share_media.toString());
        }
    };

    /**
     * The switch has a single case because this is the only view bound to the handler.
     */
    @OnClick(R.id.rl_shoppingcart)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shoppingcart:
                Intent intent = new Intent(this, ShoppingCartAActivity.class);
                intent.putExtra("type", "详情");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge each time the screen returns to the front, for example after
        // the cart screen opened from onViewClicked; the null guard covers a resume before
        // initData has built the presenter.
        if (mPresenter3 != null) {
            mPresenter3.getCartsp();
        }
    }

    @Override
    public void showSpecialSalesRegion(String data) {
        // An empty reply keeps the previous regionBean and tabs as they were.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // The field is cleared first, so if parsing throws, the share button sees null instead of
        // data from an earlier load.
        regionBean = null;
        SpecialSalesRegionBean regionBean1 = new Gson().fromJson(data, new TypeToken<SpecialSalesRegionBean>() {
        }.getType());
        regionBean = regionBean1;
        if (regionBean1 != null) {
            // Both branches build the tabs, so an empty or null category list still gives a pager
            // holding only the "all" tab.
            if (regionBean1.getCat_list() != null && regionBean1.getCat_list().size() > 0) {
                initTabLayout(regionBean1.getCat_list());
            } else {
                initTabLayout(regionBean1.getCat_list());
            }
            if (regionBean1.getBanner_list() != null && regionBean1.getBanner_list().size() > 0) {
                // Only the first banner is shown; with no banners, ivBanner keeps whatever the
                // layout gives it.
                SpecialSalesRegionBean.BannerListBean bannerListBean = regionBean1.getBanner_list().get(0);
                ImageUrl.setImageURL(StoreSpecialSaleActivity.this, ivBanner, bannerListBean.getThumb(), 0);
            }
        }
    }

    @Override
    public void showSpecialPriceCart(String data) {
        // Any non-empty reply counts as success and triggers the same badge refresh and toast as
        // showStockStoreProduct.
        if (!TextUtils.isEmpty(data)) {
            mPresenter3.getCartsp();
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    /**
     * 获取数据
     */
    public void getSpecialSalesRegion() {
        // The request is skipped when injection has not set mPresenter; the reply comes back in
        // showSpecialSalesRegion.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("agentid", UserManage.getInstance().getAgentId());
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act", "special_sales_region");
            mPresenter.getSpecialSalesRegion(map);
        }
    }

    PopupWindow mPopupWindow1;

    /**
     * 分享
     */
    public void share(SpecialSalesRegionBean regionBean) {
        // A new popup is made on every call and replaces the previous one in mPopupWindow1.
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(this).inflate(R.layout.share4_popopview, null);
        mPopupWindow1.setContentView(contentView);
        // A background drawable is set so that the outside-touch and back-key dismissal enabled
        // below work.
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full-opacity background that showing the popup dimmed to 0.8.
                ViewUtils.backgroundAlpha(StoreSpecialSaleActivity.this, 1f);
            }
        });
        LinearLayout llWeixin = (LinearLayout) contentView.findViewById(R.id.ll_weixin);
        LinearLayout llZhifubao = (LinearLayout) contentView.findViewById(R.id.ll_copy);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        //微信好友
        llWeixin.setOnClickListener(view -> {
            shareWinxin(regionBean);
        });

        // Copies the share URL to the clipboard instead of opening another app.
        llZhifubao.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("text", regionBean.getShare_url()));
            DialogUtil.showCompleted("复制成功");
        });
        tvCancel.setOnClickListener(view -> {
            mPopupWindow1.dismiss();
        });
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            // Anchored to rl at the bottom of the screen, after which the rest of the window is
            // dimmed to 0.8 alpha until dismissal.
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
        }
    }


    public void shareWinxin(SpecialSalesRegionBean mGoodsdetail) {
        UMWeb web = new UMWeb(mGoodsdetail.getShare_url());
        // A server thumbnail is turned into a full URL by ImageUrl; without one, the bundled
        // sc_share image is decoded and passed through BitmapUtil.changeColor before use.
        if (!TextUtils.isEmpty(mGoodsdetail.getShare_thumb())) {
            web.setThumb(new UMImage(this, ImageUrl.getImageUrs(mGoodsdetail.getShare_thumb())));
        } else {
            InputStream inputStream = getResources().openRawResource(R.mipmap.sc_share);
            Bitmap bmp = BitmapFactory.decodeStream(inputStream);
            try {
                inputStream.close();
            } catch (Exception e) {
            }
            bmp = BitmapUtil.changeColor(bmp);
            web.setThumb(new UMImage(StoreSpecialSaleActivity.this, bmp));
        }
        // Title and description fall back to fixed promotional texts when the region data leaves
        // them empty.
        if (!TextUtils.isEmpty(mGoodsdetail.getShare_title())) {
            web.setTitle(mGoodsdetail.getShare_title());
        } else {
            web.setTitle("星河商城上线！特卖专区，优惠多多！");
        }
        if (!TextUtils.isEmpty(mGoodsdetail.getShare_content())) {
            web.setDescription(mGoodsdetail.getShare_content());
        } else {
            web.setDescription("商城汇集巅峰、勃林格、红狗、冠能等一线大牌，福利多多！");
        }
        // Shares the web card to the WEIXIN platform only; outcomes are reported to shareListener.
        new ShareAction(this).withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }
}
