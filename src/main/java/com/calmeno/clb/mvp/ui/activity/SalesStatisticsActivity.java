/*
 * Shows a seven-page sales statistics screen: a TabLayout tied to a ViewPager whose FSPagerAdapter
 * holds one fragment per page. The activity is the view for four presenters: the injected
 * SalesStatisticsPresenter, plus product-list, sales and register presenters built by hand. Most
 * presenter callbacks carry a string key such as ALL_CONSUME or PRODUCT, and the activity forwards
 * loading, load-more and result calls to the page fragment matching that key. It also prints a
 * sales receipt through AidlUtil, in this order: optional logo, header fields, item table, totals,
 * footer, optional QR code, then feed and cut. Image loads are asynchronous, so each print step
 * continues from the Glide callbacks.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerSalesStatisticsComponent;
import com.calmeno.clb.di.module.SalesStatisticsModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ProductListContract;
import com.calmeno.clb.mvp.contract.RegisterContract;
import com.calmeno.clb.mvp.contract.SalesContract;
import com.calmeno.clb.mvp.contract.SalesStatisticsContract;
import com.calmeno.clb.mvp.model.ProductListModel;
import com.calmeno.clb.mvp.model.RegisterModel;
import com.calmeno.clb.mvp.model.SalesModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AdminPhone;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.Consume;
import com.calmeno.clb.mvp.model.entity.FosterConsume;
import com.calmeno.clb.mvp.model.entity.LoginEntity;
import com.calmeno.clb.mvp.model.entity.MyResponse;
import com.calmeno.clb.mvp.model.entity.NameValue;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductService;
import com.calmeno.clb.mvp.model.entity.ProductServiceS;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.RefundMoney;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.Verification;
import com.calmeno.clb.mvp.presenter.ProductListPresenter;
import com.calmeno.clb.mvp.presenter.RegisterPresenter;
import com.calmeno.clb.mvp.presenter.SalesPresenter;
import com.calmeno.clb.mvp.presenter.SalesStatisticsPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.FSPagerAdapter;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * ================================================
 * Description:销售统计
 * <p>
 * ================================================
 */

@SuppressLint("NonConstantResourceId")
public class SalesStatisticsActivity extends BaseActivity<SalesStatisticsPresenter> implements SalesStatisticsContract.View, ProductListContract.View, SalesContract.View, RegisterContract.View {

    // 所有消费列表
    public static final String ALL_CONSUME = "all";
    // 消费比列
    public static final String PRODUCT_RATIO = "productratio";
    /**
     * Both ratio keys belong to the single ratio page, sTitle[1]. Every routing method below
     * compares keys with TextUtils.equals, so an unknown or null key matches no branch and is
     * ignored.
     */
    public static final String SERVICE_RATIO = "serviceratio";
    // 产品列表
    public static final String PRODUCT = "product";
    // 服务列表
    public static final String SERVICE = "service";
    // 寄养列表
    public static final String FOSTER = "foster";
    // 产品统计
    public static final String PRODUCTSTAT = "productstat";
    // 服务统计
    public static final String SERVICESTAT = "servicestat";

    /**
     * Page order matters: initData adds tabs in this order, the adapter receives this array,
     * OnClick switches on the page index, and onPageSelected treats index 1 as the ratio page.
     */
    public static final String sTitle[] = {"订单管理", "消费比例", "产品消费", "服务消费", "寄养消费", "产品统计", "服务统计"};

    @BindView(R.id.nav_title)
    TextView mTitle;

    @BindView(com.calmeno.clb.R.id.nav_right_text1)
    TextView mRight1;

    /**
     * Acts as the filter button. It is hidden while the ratio page is selected and shown on every
     * other page.
     */
    @BindView(R.id.nav_right_text2)
    TextView mRight2;

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Assigned in initData. Every routing method dereferences it, so callbacks must not arrive
     * before initData has run.
     */
    private FSPagerAdapter adapter;
    private Dialog mDialog;


    /**
     * Maps a key to its page title. PRODUCT_RATIO and SERVICE_RATIO both give sTitle[1], and an
     * unmatched key returns the empty string. For example, "servicestat" gives sTitle[6]. A null
     * key throws NullPointerException, because a Java switch on a null String throws.
     */
    public static String getTitleName(String key) {
        String title = "";
        switch (key) {
            case ALL_CONSUME:
                title = sTitle[0];
                break;
            case PRODUCT_RATIO:
                title = sTitle[1];
                break;
            case SERVICE_RATIO:
                title = sTitle[1];
                break;
            case PRODUCT:
                title = sTitle[2];
                break;
            case SERVICE:
                title = sTitle[3];
                break;
            case FOSTER:
                title = sTitle[4];
                break;
            case PRODUCTSTAT:
                title = sTitle[5];
                break;
            case SERVICESTAT:
                title = sTitle[6];
                break;
        }
        return title;
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_sales_statistics;
    }

    /**
     * Public default date range, from TimeUtils.getFirstDate() to TimeUtils.getCurrentDate(). Both
     * values are computed once, when the activity instance is constructed, and do not change as
     * time passes while the screen stays open.
     */
    public String mStartTime = TimeUtils.getFirstDate();
    public String mEndTime = TimeUtils.getCurrentDate();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter here. The extra presenters are built only after injection, in
        // the overload below.
        DaggerSalesStatisticsComponent.builder()
                .appComponent(appComponent)
                .salesStatisticsModule(new SalesStatisticsModule(this))
                .build()
                .inject(this);
        setupActivityComponent();
    }
    private ProductListPresenter presenter2;
    private SalesPresenter presenter3;
    private RegisterPresenter presenter4;


    /**
     * Builds three more presenters, each with its own model and a new Gson. All of them take this
     * activity as their view and share the application AppComponent's repository manager, error
     * handler, image loader and app manager. Their callbacks therefore arrive on this activity's
     * view methods, next to those of the injected presenter.
     */
    private void setupActivityComponent() {
        presenter2 = new ProductListPresenter(
                new ProductListModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());

        presenter3 = new SalesPresenter(
                new SalesModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
        presenter4 = new RegisterPresenter(new RegisterModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());

    }

    /**
     * Holds the order most recently passed to BackOrder.
     */
    private String orderNumber;

    /**
     * Stores the order, then asks the sales presenter to reverse it with the current user's token,
     * the member value and an empty final argument. The outcome arrives in renderBackOrderResult.
     */
    public void BackOrder(String order, String huiYuan){
        this.orderNumber = order;
        presenter3.BackOrder(UserManage.getInstance().getUser().getToken(), orderNumber, huiYuan, "");
    }
    /**
     * 获取产品分类树
     */
    protected void getProductTree() {
        // Requests the product category tree. The result comes back through productTreeResult,
        // which stores it for getProductType.
        presenter2.getProductTree(UserManage.getInstance().getUser().getToken(), 0);
    }

    /**
     * Filled in initData from UserManage's auth list.
     */
    private Tree mTree;

    /**
     * Back closes the screen. The filter button sends clickSearch to the fragment on the current
     * page. Index 1, the ratio page, has no case, which matches the button being hidden there.
     */
    @OnClick({R.id.nav_back, R.id.nav_right_text2})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text2:
                int position = mViewPager.getCurrentItem();
                switch (position) {
                    case 0:
                        adapter.getAllConsumeFragment().clickSearch();
                        break;
                    case 2:
                        adapter.getProductServiceFragment1().clickSearch();
                        break;
                    case 3:
                        adapter.getProductServiceFragment2().clickSearch();
                        break;
                    case 4:
                        adapter.getFosterConsumeFragment().clickSearch();
                        break;
                    case 5:
                        adapter.getProductServiceSFragment1().clickSearch();
                        break;
                    case 6:
                        adapter.getProductServiceSFragment2().clickSearch();
                        break;
                }
                break;
        }
    }

    /**
     * Sets the titles and nav buttons, adds the tabs, attaches the pager adapter and page
     * listener, and then requests the product tree. The adapter is assigned here, so every
     * fragment lookup elsewhere depends on this having run.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("销售统计");
        setTitle("销售统计");
        mRight1.setVisibility(View.GONE);
        mRight2.setText("筛选");
        mRight2.setVisibility(View.VISIBLE);
        mTree = UserManage.getInstance().getAuthList();
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[2]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[3]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[4]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[5]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[6]));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The TabLayout is linked before the adapter is set. When setAdapter runs below, TabLayout
        // rebuilds its tabs from the adapter, replacing the ones added above. The adapter is given
        // the same sTitle array.
        mTabLayout.setupWithViewPager(mViewPager);

        // The adapter owns the page fragments. Its getters are the only way this activity reaches
        // them.
        adapter = new FSPagerAdapter(getSupportFragmentManager(), sTitle);
        mViewPager.setAdapter(adapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Runs only when the page changes, not for the initial page 0. Page 0 relies on
            // initData having already made the filter button visible.
            @Override
            public void onPageSelected(int position) {
                // 消费比例页没有筛选
                if (1 == position) {
                    mRight2.setVisibility(View.GONE);
                } else {
                    mRight2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // This runs last, after the adapter exists. Callbacks from this request can then be
        // handled safely.
        getProductTree();
    }


    /**
     * Routes the loading indicator by key. PRODUCT goes to product fragment 1 and SERVICE to
     * fragment 2. PRODUCTSTAT and SERVICESTAT go to statistics fragments 1 and 2. The ratio keys
     * are deliberately given an empty branch, so the ratio page shows no loading state.
     */
    @Override
    public void showLoading(String url) {
        if (TextUtils.equals(url, ALL_CONSUME)) {
            adapter.getAllConsumeFragment().showLoading(url);
        } else if (TextUtils.equals(url, PRODUCT_RATIO) || TextUtils.equals(url, SERVICE_RATIO)) {

        } else if (TextUtils.equals(url, PRODUCT)) {
            adapter.getProductServiceFragment1().showLoading(url);
        } else if (TextUtils.equals(url, SERVICE)) {
            adapter.getProductServiceFragment2().showLoading(url);
        } else if (TextUtils.equals(url, FOSTER)) {
            adapter.getFosterConsumeFragment().showLoading(url);
        } else if (TextUtils.equals(url, PRODUCTSTAT)) {
            adapter.getProductServiceSFragment1().showLoading(url);
        } else if (TextUtils.equals(url, SERVICESTAT)) {
            adapter.getProductServiceSFragment2().showLoading(url);
        }
    }

    /**
     * Uses the same key-to-fragment mapping as showLoading, so each fragment that starts loading
     * is also told when loading stops.
     */
    @Override
    public void hideLoading(String url) {
        if (TextUtils.equals(url, ALL_CONSUME)) {
            adapter.getAllConsumeFragment().hideLoading(url);
        } else if (TextUtils.equals(url, PRODUCT_RATIO) || TextUtils.equals(url, SERVICE_RATIO)) {

        } else if (TextUtils.equals(url, PRODUCT)) {
            adapter.getProductServiceFragment1().hideLoading(url);
        } else if (TextUtils.equals(url, SERVICE)) {
            adapter.getProductServiceFragment2().hideLoading(url);
        } else if (TextUtils.equals(url, FOSTER)) {
            adapter.getFosterConsumeFragment().hideLoading(url);
        } else if (TextUtils.equals(url, PRODUCTSTAT)) {
            adapter.getProductServiceSFragment1().hideLoading(url);
        } else if (TextUtils.equals(url, SERVICESTAT)) {
            adapter.getProductServiceSFragment2().hideLoading(url);
        }
    }

    /**
     * The parameterless loading and load-more variants do nothing. Only the keyed variants reach
     * the fragments.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    /**
     * Uses the same mapping as showLoading. The ratio keys again get no load-more handling.
     */
    @Override
    public void startLoadMore(String url) {
        if (TextUtils.equals(url, ALL_CONSUME)) {
            adapter.getAllConsumeFragment().startLoadMore(url);
        } else if (TextUtils.equals(url, PRODUCT_RATIO) || TextUtils.equals(url, SERVICE_RATIO)) {

        } else if (TextUtils.equals(url, PRODUCT)) {
            adapter.getProductServiceFragment1().startLoadMore(url);
        } else if (TextUtils.equals(url, SERVICE)) {
            adapter.getProductServiceFragment2().startLoadMore(url);
        } else if (TextUtils.equals(url, FOSTER)) {
            adapter.getFosterConsumeFragment().startLoadMore(url);
        } else if (TextUtils.equals(url, PRODUCTSTAT)) {
            adapter.getProductServiceSFragment1().startLoadMore(url);
        } else if (TextUtils.equals(url, SERVICESTAT)) {
            adapter.getProductServiceSFragment2().startLoadMore(url);
        }
    }

    /**
     * Ends load-more on the same fragment that startLoadMore addressed for this key.
     */
    @Override
    public void endLoadMore(String url) {
        if (TextUtils.equals(url, ALL_CONSUME)) {
            adapter.getAllConsumeFragment().endLoadMore(url);
        } else if (TextUtils.equals(url, PRODUCT_RATIO) || TextUtils.equals(url, SERVICE_RATIO)) {

        } else if (TextUtils.equals(url, PRODUCT)) {
            adapter.getProductServiceFragment1().endLoadMore(url);
        } else if (TextUtils.equals(url, SERVICE)) {
            adapter.getProductServiceFragment2().endLoadMore(url);
        } else if (TextUtils.equals(url, FOSTER)) {
            adapter.getFosterConsumeFragment().endLoadMore(url);
        } else if (TextUtils.equals(url, PRODUCTSTAT)) {
            adapter.getProductServiceSFragment1().endLoadMore(url);
        } else if (TextUtils.equals(url, SERVICESTAT)) {
            adapter.getProductServiceSFragment2().endLoadMore(url);
        }
    }

    /**
     * Every presenter message is shown with the error-style alert, whatever its content.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.alertShowError(this, message);
    }

    /**
     * Hands the intent to UiUtils.startActivity instead of starting it from this activity
     * directly.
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

    /**
     * Nothing is released here beyond what the superclass does.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the ALL_CONSUME key updates a page. Results with any other key are dropped.
     */
    @Override
    public void renderUserListResult(Consume consume, String url) {
        if (TextUtils.equals(url, ALL_CONSUME)) {
            adapter.getAllConsumeFragment().updateData(consume);
        }
    }

    @Override
    public void renderProductListResult(ArrayList<Product> mList) {

    }

    /**
     * PRODUCT results go to product fragment 1 and SERVICE results to fragment 2. Other keys are
     * ignored.
     */
    @Override
    public void renderProductServiceListResult(ProductService productService, String url) {
        if (TextUtils.equals(url, PRODUCT)) {
            adapter.getProductServiceFragment1().updateData(productService);
        } else if (TextUtils.equals(url, SERVICE)) {
            adapter.getProductServiceFragment2().updateData(productService);
        }
    }

    /**
     * Ignores the key. Every foster result goes to the foster fragment.
     */
    @Override
    public void renderFosterConsumeListResult(FosterConsume consume, String url) {
        adapter.getFosterConsumeFragment().updateData(consume);
    }

    @Override
    public void SupplierResult(ArrayList<Supplier> content) {}

    /**
     * PRODUCTSTAT fills statistics fragment 1 and SERVICESTAT fills fragment 2.
     */
    @Override
    public void renderProductServiceSListResult(ArrayList<ProductServiceS> list, String url) {
        if (TextUtils.equals(url, PRODUCTSTAT)) {
            adapter.getProductServiceSFragment1().updateData(list);
        } else if (TextUtils.equals(url, SERVICESTAT)) {
            adapter.getProductServiceSFragment2().updateData(list);
        }
    }

    /**
     * Both ratio keys update the one proportion fragment. The key is passed along so that fragment
     * can tell product data from service data.
     */
    @Override
    public void renderNameValueListResult(ArrayList<NameValue> consume, String url) {
        if (TextUtils.equals(url, PRODUCT_RATIO) || TextUtils.equals(url, SERVICE_RATIO)) {
            adapter.getConsumeProportionFragment().updateData(consume, url);
        }
    }


    @Override
    public void renderSalesList(ArrayList<Sales> salesList) {
    }

    @Override
    public void showVerification(Verification v) {}

    @Override
    public void gotoMain(LoginEntity val) {}

    @Override
    public void showAdminPhone(AdminPhone a) {}

    @Override
    public void showRefundMoney(RefundMoney a) {}

    /**
     * Passes the foster order number and list position to the injected presenter. The result is
     * handled in renderRevokeFosterOrderResult.
     */
    public void revokeFosterOrder(String fosterNumber, int pos){
        mPresenter.revokeFosterOrder(fosterNumber, pos);
    }

    public void getData(boolean isRefresh, String type, String startTime, String endTime, String keyWord, String state, final int currentPad) {

    }

    /**
     * Called from the pages to fetch statistics through the injected presenter. The url key
     * travels with the request, and the result comes back through the keyed render callbacks
     * above.
     */
    public void getStatistics(String rootNode, String state, String url) {
        mPresenter.getStatistics(rootNode, state, url);
    }

    /**
     * Sends through the sales presenter. The result appears in renderSendSMSResult.
     */
    public void sendSMS(String phone, String content){
        presenter3.sendSMS(phone,content);
    }

    /**
     * On success, shows a success alert and calls removeItem on the foster fragment without
     * passing a position. On failure, shows an error alert.
     */
    @Override
    public void renderRevokeFosterOrderResult(MyResponse response) {
        if (response.isSuccess) {
            UiUtils.alertShowSuccess(SalesStatisticsActivity.this, "撤销成功！", null);
            adapter.getFosterConsumeFragment().removeItem();
        }else {
            UiUtils.alertShowError(SalesStatisticsActivity.this, "撤销失败！");
        }
    }

    /**
     * Only success is reported. A failed send produces no message here.
     */
    @Override
    public void renderSendSMSResult(MyResponse response) {
        if (response.isSuccess) {
            UiUtils.alertShowSuccess(SalesStatisticsActivity.this, "发送成功！", null);
        }
    }

    /**
     * The fragment's changeItem runs only after the success alert is dismissed, not right away. A
     * failed reversal shows nothing.
     */
    @Override
    public void renderBackOrderResult(MyResponse response) {
        if (response.isSuccess) {
            UiUtils.alertShowSuccess(SalesStatisticsActivity.this, "撤销成功！", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    adapter.getAllConsumeFragment().changeItem();
                }
            });
        }
    }

    /**
     * An order fetched by the presenter is printed immediately.
     */
    @Override
    public void getCashOrderNumResult(Sales sales) {
        PrintOrder(sales);
    }
    /**
     * Makes no presenter call. It sends a local broadcast with action "action_print" and the order
     * string under "print_order". Only receivers registered with LocalBroadcastManager for that
     * action get it.
     */
    public void getCashOrderNum(String order){
        Intent intent = new Intent();
        intent.setAction("action_print");
        Bundle bundle = new Bundle();
        bundle.putSerializable("print_order", order);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Stops with a notice if the application reports the printer service as not ready. When the
     * logo flag is 1 and a logo path is set, the logo is loaded asynchronously and printed before
     * the body. A load failure still prints the body without the logo. In that case the receipt is
     * printed after this method has returned.
     */
    public void PrintOrder(final Sales sales){
        if (!((BaseApp) getApplication()).isAidl()) {
            UiUtils.alertShowCommon(this, "打印机未准备就绪");
            return;
        }
        final PrinterInfo printerInfo = UserManage.getInstance().getPrint();
        if(printerInfo.islogo == 1 && !TextUtils.isEmpty(printerInfo.logo)) {
            Glide.with(getApplicationContext()).asBitmap()
                    .load(ImageUrl.getImageUrs(printerInfo.logo))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                // The logo is sent before printContext so it appears at the top of
                                // the receipt.
                                AidlUtil.getInstance().printBitmap(resource, 1);
                                printContext(sales, printerInfo);
                            } else {
                                printContext(sales, printerInfo);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            printContext(sales, printerInfo);
                        }
                    });
        }else {
            printContext(sales, printerInfo);
        }
    }

    /**
     * Writes the receipt body and then hands off to printEndImg. The title is the printer's own
     * title when set, otherwise the shop name. Optional header lines appear only when their
     * printer flag equals 1. If the sale has details, an item table is printed with totals and
     * payments, then the footer text.
     */
    private void printContext(Sales sales, PrinterInfo printerInfo) {
        String title;
        if(printerInfo != null && !TextUtils.isEmpty(printerInfo.title)){
            title = printerInfo.title;
        } else {
            title = UserManage.getInstance().getUser().shopname;
        }
        AidlUtil.getInstance().printText2("\n" + title + "\n", 30, true, 2, false);
        AidlUtil.getInstance().lineHSet(48);
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);
        String info = "";
        // 写小票单号
        info += "订单：" + sales.ordernum + "\n";
        info += "时间：" + TimeUtils.getYMDFromLong(sales.inputtime) + "\n";
        info += "手机：" + sales.phone + "\n";
        if (printerInfo.isname == 1) {
            info += "姓名：" + sales.truename + "\n";
        }
        if (printerInfo.ispet == 1) {
            info += "宠物名：" + sales.petname + "\n";
        }
        if (printerInfo.iscard == 1) {
            info += "卡号：" + sales.cardnumber + "\n";
        }
        if (printerInfo.isintegral == 1) {
            info += "会员积分：" + sales.point + "\n";
        }
        if (printerInfo.isamount == 1) {
            for (int i = 0; sales.cartlist != null && i < sales.cartlist.size(); i++) {
                CardInfo cardInfo = sales.cartlist.get(i);
                // Card type "0" prints a money balance. Any other type prints a remaining count,
                // labelled by Constants.getName.
                if (TextUtils.equals(cardInfo.cardtype, "0")) {
                    info += Constants.getName(cardInfo.cardtype) + "余额：" + cardInfo.balance + "\n";
                } else {
                    info += Constants.getName(cardInfo.cardtype) + "剩余：" + cardInfo.scount + "\n";
                }
            }
        }
        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(info, 30, false, 1, false);
        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);

        if (sales.detail != null) {
            AidlUtil.getInstance().marginLeft();
            //打印表格
            int[] cellWeight = {14, 8, 7, 7, 8};//单元格宽度
            int[] align = {0, 1, 1, 1, 1};
            int[] cellWeight2 = {40, 1, 1, 1, 1};
            int[] align2 = {0, 1, 1, 1, 1};
            List<TableItem> list = new LinkedList<>();
            list.add(new TableItem(new String[]{"名称", "原价", "折扣", "数量", "小计"}, cellWeight, new int[]{1, 1, 1, 1, 1}));
            float total = 0f;
            int num = 0;
            for (Sales.Detail detail : sales.detail) {
                String name = detail.name;
                // An empty name is left as it is. Names shorter than 15 characters are indented by
                // four spaces, so "Dog food" (8 characters) prints as "    Dog food". Names of 15
                // or more characters print without an indent.
                if (TextUtils.isEmpty(name)) {
                    name = detail.name;
                } else if (name.length() < 15) {
                    name = "    " + detail.name;
                }
                list.add(new TableItem(new String[]{name, "", "", "", ""}, cellWeight2, align2));
                // The ratio must parse as a number. It is printed with two decimals and a percent
                // sign, so "12.5" shows as "12.50%".
                String ratio = String.format("%.2f",Double.valueOf(detail.ratio));
                // Each item uses two rows: the name row above and this figures row. A gift line,
                // isgift "1", shows a subtotal of "0" whatever its amount.
                list.add(new TableItem(new String[]{"", detail.ori_price, ratio + "%", detail.numbers, TextUtils.equals(detail.isgift, "1") ? "0" : detail.amount}, cellWeight, align));
                // The total is the sum before discount, price times quantity, over non-gift lines
                // that have both fields. For example, price "12.5" with quantity "2" adds 25.0.
                // The discounted total is printed separately from order_amout.
                if (!TextUtils.isEmpty(detail.ori_price) && !TextUtils.isEmpty(detail.numbers) && !TextUtils.equals(detail.isgift, "1")) {
                    total += (Float.valueOf(detail.ori_price) * (Integer.valueOf(detail.numbers)));
                }
                // Quantity is counted for every line, gifts included, unlike the price total
                // above. An empty numbers field is skipped here, as in the price branch above.
                if (!TextUtils.isEmpty(detail.numbers)) {
                    num += Integer.valueOf(detail.numbers);
                }
            }
            AidlUtil.getInstance().printTable(list);
            AidlUtil.getInstance().lineHSet(48);
            AidlUtil.getInstance().marginLeft0();
            AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);
            AidlUtil.getInstance().marginLeft();
            // The total is a float concatenated as is, so 25 prints as "25.0".
            String info2 = "总数量：" + num + "  总金额：" + total + "\n";
            info2 += "折后总额：" + sales.order_amout + "\n";
            // Prints one line per payment, with the label taken from Constants.getPayName for its
            // pay type.
            for (Sales.Payment payment : sales.payment) {
                info2 += Constants.getPayName(payment.paytype) + "：" + payment.paymoney + "\n";
            }
            AidlUtil.getInstance().printText2(info2, 30, false, 1, false);
        }
        // The footer separator and bottom text are printed whether or not the sale had details.
        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().lineHSet(48);
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);
        AidlUtil.getInstance().printText2(printerInfo.bottom + "\n", 30, false, 2, false);
        AidlUtil.getInstance().printLine(1);
        printEndImg(printerInfo);
    }

    /**
     * When the QR flag is 1 and a QR path is set, the image is loaded, widened by scaleImage and
     * printed before the end feed. In every branch, including a failed load, printEnd runs exactly
     * once, so the paper is always cut.
     */
    private void printEndImg(final PrinterInfo printerInfo) {
        if (printerInfo.isqrcode == 1 && !TextUtils.isEmpty(printerInfo.wechat_qrcode)) {
            Glide.with(getApplicationContext()).asBitmap()
                    .load(ImageUrl.getImageUrs(printerInfo.wechat_qrcode))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                Bitmap bitmap = scaleImage(resource);
                                AidlUtil.getInstance().printBitmap(bitmap, 1);
                                printEnd();
                            } else {
                                printEnd();
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            printEnd();
                        }
                    });
        } else {
            printEnd();
        }
    }

    /**
     * Feeds three lines and then cuts. It must come last, after all receipt content.
     */
    private void printEnd() {
        AidlUtil.getInstance().printLine(3);
        AidlUtil.getInstance().cutter();
    }

    // 将宽度拉伸到 8 的倍数
    private Bitmap scaleImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The width is always raised to the next multiple of 8, even when it already is one. A
        // width of 100 becomes 104, and 96 also becomes 104, not 96.
        int newWidth = ((width / 8) + 1) * 8;
        float scaleWidth = (newWidth * 1.0f) / (width * 1.0f);

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, 1);
        // Only the width is scaled; the vertical scale is 1. For width 100 the factor is 1.04, and
        // filtering is on for the resample.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return bitmap;
    }

    /**
     * Null until productTreeResult arrives, so getProductType returns null before the tree has
     * loaded.
     */
    private ArrayList<ProductType> productType;

    public ArrayList<ProductType> getProductType() {
        return this.productType;
    }

    @Override
    public void productTreeResult(ArrayList<ProductType> result) {
        this.productType = result;
    }

    /**
     * Code "0" counts as success. Any other code shows an error and, if a countdown exists,
     * cancels it and resets the code button.
     */
    @Override
    public void RenderCodeResult(String code, String message) {
        if (TextUtils.equals(code,"0")){
            UiUtils.alertShowSuccess(this, "发送成功，请留意短信！", null);
        }else{
            UiUtils.alertShowError(this, "获取验证码失败，请重试！");
            if (timeCount != null) {
                timeCount.cancel();
                timeCount.resetCode();
            }
        }
    }

    @Override
    public void RenderRegisterResult(ReceiveData.BaseResponse response) {

    }

    @Override
    public void RenderVistorRegisterResult(ReceiveData.BaseResponse response) {

    }

    @Override
    public void deleteProductResult(boolean success, String message){}

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void onRequestPermissionSuccess(String permission) {}

    private DialogUtil.TimeCount timeCount;

}
