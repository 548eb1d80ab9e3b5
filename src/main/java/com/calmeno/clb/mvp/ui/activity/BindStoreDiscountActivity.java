/*
 * Shows a coupon's details and a paged list of the products it applies to, and lets the user add
 * those products to a store purchase cart. Two presenters work side by side. The Dagger-injected
 * mPresenter pages the coupon's products into showData. mPresenter2 is built by hand and fetches a
 * product's detail, adds it to the cart and reports the cart count. Tapping a row's add button
 * requests the detail, and showStoreBuyData then either adds one unit straight away or opens a
 * bottom popup for choosing a first- and optional second-level specification. That popup writes
 * the shared propertyID field, which the add calls read.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.calmeno.clb.di.component.DaggerBindStoreDiscountComponent;
import com.calmeno.clb.di.module.BindStoreDiscountModule;
import com.calmeno.clb.mvp.contract.BindStoreDiscountContract;
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.StockStoreCommodityDetailModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.BindStoreDiscount;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.BindStoreDiscountPresenter;
import com.calmeno.clb.mvp.presenter.StockStoreCommodityDetailPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.BindStoreDiscountAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements two view contracts so that callbacks from both mPresenter and mPresenter2 arrive on
 * this one screen.
 */
public class BindStoreDiscountActivity extends BaseActivity<BindStoreDiscountPresenter>
        implements BindStoreDiscountContract.View, StockStoreCommodityDetailContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(com.calmeno.tatavet.R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_menkan)
    TextView tvMenkan;
    @BindView(R.id.tv_goto)
    TextView tvGoto;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.recyclerview_remai)
    RecyclerView mRecyclerView;
    @BindView(com.calmeno.tatavet.R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Cart badge, written only by showCartsp when the reported count is non-null.
     */
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    /**
     * Opens the shopping cart screen; the listener is set in initData.
     */
    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;
    /**
     * Pages the coupon's products; the load-more listener and the empty view are attached in
     * initData.
     */
    private BindStoreDiscountAdapter mAdapter;

    /**
     * Read from the "data" extra in initData; every page request sends its id, so it must be set
     * before the first getData call.
     */
    Coupon coupon;
    /**
     * Current page number, starting at 1. Being static, it belongs to the class rather than to one
     * screen. showData reads it to decide between replacing and appending rows.
     */
    private static int indexs = 1;
    private View emptyView;
    /**
     * Holds the first page's rows. The load-more listener compares its size with pageNumber to
     * decide whether more pages exist.
     */
    private ArrayList<BindStoreDiscount.ProListBean> jhtjBeanArrayList = new ArrayList<>();

    /**
     * Page size sent with every request. It is also the count that a full page must match for
     * paging to continue.
     */
    private int pageNumber = 10;

    /**
     * Records the requested page first, so showData knows whether the response replaces the list
     * (page 1) or appends to it. It then asks mPresenter for that page of the coupon's products.
     * If the presenter is absent, nothing is requested, but the page number still changes.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            mPresenter.getData(indexs, pageNumber, coupon.getId());
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout whose views the @BindView fields refer to.
        return R.layout.activity_bind_store_discount;
    }

    /**
     * Not injected. setupActivityComponent1 builds it, and it must exist before the add-button
     * listener or getCartsp use it.
     */
    StockStoreCommodityDetailPresenter mPresenter2;

    /**
     * Wires a detail presenter from the application component's repository manager, error handler,
     * image loader and app manager, with this activity as its view. Its results therefore come
     * back through showStoreBuyData, showStockStoreProduct and showCartsp here.
     */
    public void setupActivityComponent1() {
        mPresenter2 = new StockStoreCommodityDetailPresenter(new StockStoreCommodityDetailModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }


    /**
     * Injects mPresenter through the generated Dagger component, with the module bound to this
     * activity as the BindStoreDiscountContract view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindStoreDiscountComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bindStoreDiscountModule(new BindStoreDiscountModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sets up the screen in a fixed order. It reads the coupon, builds mPresenter2, creates the
     * adapter, empty view and refresh and paging listeners, then requests page 1 and the cart
     * count. Both requests need coupon and mPresenter2 to be set first.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra leaves coupon null, and getData would then fail when it reads
        // coupon.getId().
        coupon = (Coupon) getIntent().getSerializableExtra("data");
        navBack.setOnClickListener(view -> {
            finish();
        });
        Eyes.setStatusBarLightMode(BindStoreDiscountActivity.this, Color.parseColor("#ffffff"));
        navTitle.setText("优惠券详情");
        setupActivityComponent1();
        // The adapter starts on the same, still empty list object that the load-more check reads.
        mAdapter = new BindStoreDiscountAdapter(jhtjBeanArrayList);

        // Shown when the list is empty. Tapping it shows the spinner and requests page 1 again.
        emptyView = BindStoreDiscountActivity.this.getLayoutInflater().inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            getData(1);
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner stays on until showData turns it off for the first response.
        mSwipeRefreshLayout.setRefreshing(true);
        // A pull waits 1200 ms, rebinds the adapter to the stored list, resets to page 1 and
        // requests it. It hides the spinner right after sending the request, without waiting for
        // the response.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(indexs);
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1200));

        mAdapter.setEmptyView(emptyView);

        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        // jhtjBeanArrayList is replaced only for page 1, so this compares the first page's size
        // with pageNumber. If page 1 returned 7 rows, paging ends. If it returned 10, the page
        // number goes up (1 to 2) and that page is requested on the next pass of the message loop.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                //数据全部加载完毕
                mAdapter.loadMoreEnd();
            } else {
                indexs++;
                mRecyclerView.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        // Opens the product's detail screen using the tapped row's id.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            startDetalProduct(((BindStoreDiscount.ProListBean) adapter.getItem(i)).getId());
        });
        getData(1);
        // The add button stores the row's product id in the shared id field. showStoreBuyData and
        // the popup's add calls later read that field. The detail is fetched only when the id is
        // non-empty; an empty id does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == com.calmeno.tatavet.R.id.iv_add) {
                // 新增门店购买数据
                id = ((BindStoreDiscount.ProListBean) adapter.getItem(i)).getId();
                if (!TextUtils.isEmpty(id)) {
                    android.util.Log.e("print", "商品id为：: " + id);
                    mPresenter2.getGoodsdetail(id);
                }
            }
        });
        // The "type" extra tells the cart screen how it was opened.
        ivGuowu.setOnClickListener(view -> {
            Intent intent = new Intent(this, ShoppingCartAActivity.class);
            intent.putExtra("type", "详情");
            startActivity(intent);
        });
        // Fills the cart badge when the screen opens. showStockStoreProduct repeats this call
        // after each successful add.
        mPresenter2.getCartsp();
    }

    /**
     * Starts the detail screen with the product id and request code 1.
     */
    private void startDetalProduct(String id) {
        Intent intent = new Intent(this, StockStoreCommodityDetailActivity.class);
        intent.putExtra("id", id);
        startActivityForResult(intent, 1);
    }

    /**
     * Created on the first showLoading call, then reused until onDestroy clears it.
     */
    private Dialog loadingDialog;
    private Handler mHandler1 = new Handler();
    /**
     * Timeout action posted by showLoading. It closes the dialog if no hideLoading call arrives in
     * time.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Dismisses the dialog and removes every pending timeout post. If the dialog is not showing,
     * pending timeouts are left in place. Exceptions are printed and ignored.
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

    /**
     * Dismisses a dialog that is still showing as the activity goes away, then drops it so that
     * nothing holds the old window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler1.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Builds the dialog once: a cancelable dialog holding a 60×60 dp GIF. It shows the dialog if
     * hidden and posts a 20000 ms timeout. Each call posts another timeout, and hideLoading's
     * removeCallbacks clears all of them together.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(BindStoreDiscountActivity.this, R.style.CustomDialog);
                ImageView imageView = new ImageView(BindStoreDiscountActivity.this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(BindStoreDiscountActivity.this, 60),
                        AppUtils.dip2px(BindStoreDiscountActivity.this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, params);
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
     * Same steps as hideLoading; runnableLoading calls it when the timeout expires.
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
     * Only rejects a null message; nothing is displayed.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Only rejects a null intent; no activity is started here.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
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

    @Override
    public void showAddressDatas(ArrayList<Address> addresslist) {

    }

    /**
     * Handles a page of coupon products. It first fills the coupon header from coupon_info, then
     * merges pro_list into the adapter according to the current page number.
     */
    @Override
    public void showData(BindStoreDiscount stockStoreType) {
        // Ends both the initial spinner and the empty-view retry spinner.
        mSwipeRefreshLayout.setRefreshing(false);
        if (stockStoreType.getCoupon_info() != null) {
            BindStoreDiscount.CouponInfoBean couponInfoBean = stockStoreType.getCoupon_info();
            // Type "1" shows edu as an amount. Any other type divides edu by 10 and appends "折":
            // for example "85" becomes 8.5f, then "8.5 折". The span shrinks only the last
            // character, 折, to 40% size.
            if (couponInfoBean.getDiscounttype().equals("1")) {//1抵扣
                AppUtils.setPriceYouHuiTextNoColor(BindStoreDiscountActivity.this, couponInfoBean.getEdu(), tvPrice);
            } else {//2折扣
                Float edu = Float.parseFloat(couponInfoBean.getEdu()) / 10;
                String etTalAmount = edu + " 折";
                SpannableString ss = new SpannableString(etTalAmount);
                ss.setSpan(new RelativeSizeSpan(0.4f), ss.length() - 1, ss.length(), 0);
                AppUtils.setTypeface(BindStoreDiscountActivity.this, tvPrice);
                tvPrice.setText(ss);
            }
            // The goto link is always hidden on this screen.
            tvGoto.setVisibility(View.GONE);
            if (couponInfoBean.getIsjoin().equals("1")) {
                tvLimit.setText("可与活动同享");
            } else {
                tvLimit.setText("不可与活动同享");
            }
            // Types "1" and "2" state the threshold in yuan. Any other type states it as an item
            // count.
            if (couponInfoBean.getDiscounttype().equals("1")) {
                tvMenkan.setText("满" + couponInfoBean.getUsecondition() + "元可用");
                tvName.setText("满金额减金额活动优惠券");
            } else if (couponInfoBean.getDiscounttype().equals("2")) {
                tvMenkan.setText("满" + couponInfoBean.getUsecondition() + "元可用");
                tvName.setText("满金额打折活动优惠券");
            } else {
                tvMenkan.setText("满" + couponInfoBean.getUsecondition() + "件可用");
                tvName.setText("满数量打折活动优惠券");
            }
            if (couponInfoBean.getCouptype().equals("1")) {
                tvType.setText("指定商品可用");
            } else if (couponInfoBean.getCouptype().equals("2")) {
                tvType.setText("指定品牌可用");
            } else {
                tvType.setText("全场通用");
            }
            // exptime is parsed as a long and formatted by TimeUtils. When it is empty, the
            // layout's own text stays.
            if (!TextUtils.isEmpty(couponInfoBean.getExptime())) {
                tvTime.setText("有效期至" + TimeUtils.getTimeStrDate2(Long.parseLong(couponInfoBean.getExptime())));
            }
        }
        // A null or empty pro_list leaves the rows as they were and ends paging.
        if (stockStoreType.getPro_list() != null && stockStoreType.getPro_list().size() > 0) {
            List<BindStoreDiscount.ProListBean> jhtjBeans = stockStoreType.getPro_list();
            // Page 1 replaces the rows and keeps the list for the load-more size check. Exactly
            // pageNumber rows (10) keeps paging open; any other count (say 6) ends it.
            if (indexs == 1) {
                if (jhtjBeans.size() > 0) {
                    jhtjBeanArrayList = (ArrayList<BindStoreDiscount.ProListBean>) jhtjBeans;
                    mAdapter.setNewData(jhtjBeans);
                    if (jhtjBeans.size() != pageNumber) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();//成功获取更多数据
                    }
                } else {
                    mAdapter.loadMoreEnd();//禁用下一个加载功能。
                    mAdapter.setNewData(jhtjBeans);
                }
            } else {
                // Later pages append their rows, and a short page ends paging.
                if (jhtjBeans.size() > 0) {
                    mAdapter.loadMoreComplete();//成功获取更多数据
                    mAdapter.addData(jhtjBeans);
                    if (jhtjBeans.size() != pageNumber) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    mAdapter.loadMoreEnd();//禁用下一个加载功能。
                }

            }
        } else {
            mAdapter.loadMoreEnd();
        }

    }

    @Override
    public void showAddressStatu(Boolean success) {

    }

    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jdExtra) {

    }


    /**
     * Latest product detail; the popup reads its specifications and thumbnail.
     */
    Goodsdetail productCount;
    /**
     * First-level specifications of productCount. propertyString holds their names in the same
     * order, so a tag position indexes straight into propertyBeans.
     */
    ArrayList<Goodsdetail.PropertyBean> propertyBeans;
    ArrayList<String> propertyString;
    /**
     * Product id from the last add-button tap, sent by every addStockStoreProduct call.
     */
    String id = "";
    /**
     * Selected specification id. An empty value means nothing is selected, in which case the
     * popup's confirm button accepts only a "默认规格" first entry. The tag listeners and the popup
     * setup write it; the add calls read it.
     */
    String propertyID = "";

    /**
     * Reached after getGoodsdetail. A product with specifications opens the selection popup. One
     * without them is added directly as quantity 1 with an empty property id.
     */
    @Override
    public void showStoreBuyData(Goodsdetail productCount) {
        this.productCount = productCount;
        //显示购买弹窗
        if (productCount != null && productCount.getProperty() != null && productCount.getProperty().size() > 0) {
            propertyBeans = new ArrayList<>();
            propertyString = new ArrayList<>();
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) productCount.getProperty();
            // Labels are copied in list order so that position i of the tag layout matches
            // propertyBeans.get(i).
            for (int j = 0; j < propertyBeans.size(); j++) {
                propertyString.add(propertyBeans.get(j).getProperty_name());
            }
            showXPopWindow();
            android.util.Log.e("print", "showStoreBuyData: --无默认---");
        } else {
            mPresenter2.addStockStoreProduct(id, "", "1");
            android.util.Log.e("print", "showStoreBuyData: --默认---");
        }

    }

    BasePopupView basePopupView;

    /**
     * Refuses to open without a loaded product id. Otherwise it opens the bottom popup and keeps
     * it in basePopupView so it can be dismissed later.
     */
    private void showXPopWindow() {
        if (productCount == null || TextUtils.isEmpty(productCount.getId())) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
        } else {
            basePopupView = new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(new PagerBottomPopup(this)) //底部弹窗

                    .show();
        }
    }

    /**
     * Second-level labels. They are rebuilt whenever the first-level choice changes and must be
     * filled before configTagLayoutGuige2 builds its adapter.
     */
    ArrayList<String> arrayListguige2;
    /**
     * Assigned in the popup's onCreate, and hidden when the chosen first-level entry has no
     * children.
     */
    TagFlowLayout flowlayoutGuige2;//规格2

    TagAdapter adapterguige1;
    TagAdapter adapterguige2;

    /**
     * Inner class, so its listeners read and write the activity's shared selection fields:
     * propertyID, id, propertyBeans and the window header views.
     */
    class PagerBottomPopup extends BottomPopupView {
        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        private Context context;

        @Override
        protected int getImplLayoutId() {
            //在这里加载自定义的布局（xml）
            return R.layout.stockstorecommodity_popopview;
        }

        /**
         * Binds the popup's views into activity fields and wires the quantity controls and confirm
         * button. It then builds the first-level tags and picks an initial specification, which
         * sets propertyID and the price, stock, size text and image shown in the header.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            TagFlowLayout flowlayoutGuige1 = findViewById(R.id.flowlayout_guige1);
            TextView tvMin = findViewById(R.id.tv_confirm);
            // tvMax is bound to tv_subtract and decrements the quantity; tvMin is bound to
            // tv_confirm.
            TextView tvMax = findViewById(R.id.tv_subtract);
            TextView tv_num = findViewById(com.calmeno.tatavet.R.id.tv_num);
            TextView tv_add = findViewById(com.calmeno.tatavet.R.id.tv_add);
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);
            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(view -> {
                basePopupView.dismiss();
            });
            tvWindowKucun.setVisibility(View.GONE);
            // Keeps the quantity at least 1. For example, 3 becomes 2, and 1 becomes 0, which is
            // shown as 1.
            tvMax.setOnClickListener(view -> {
                if (Integer.parseInt(tv_num.getText().toString()) < 0) {
                    tv_num.setText("1");
                } else {
                    int numdata = Integer.parseInt(tv_num.getText().toString()) - 1;
                    if (numdata == 0) {
                        tv_num.setText("1");
                    } else {
                        tv_num.setText(numdata + "");
                    }
                }
            });
            // Opens an input dialog prefilled with the current quantity. On OK with non-empty
            // text, the item is added at once with that quantity and the current propertyID,
            // without using the confirm button. An empty entry does nothing.
            tv_num.setOnClickListener(view -> {
                int numdata = Integer.parseInt(tv_num.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", numdata + "", new DialogUtil.listenerData() {
                    @Override
                    public void ok(String str) {
                        android.util.Log.e("print", "ok: " + str);
                        //防止出现异常
                        if (TextUtils.isEmpty(str)) {
                            return;
                        } else {
                            mPresenter2.addStockStoreProduct(id, propertyID, Integer.parseInt(str) + "");
                        }
                    }
                });
            });
            // Adds one to the quantity. A value of zero or less is reset to 1.
            tv_add.setOnClickListener(view -> {
                int numdata = Integer.parseInt(tv_num.getText().toString());
                if (numdata > 0) {
                    tv_num.setText((numdata + 1) + "");
                } else {
                    tv_num.setText("1");
                }
            });

            // With no specification selected, the item can be added only when the first entry is
            // named "默认规格", and it is then sent with an empty property id. Otherwise a hint is
            // shown. With a selection, the chosen id and the displayed quantity are sent.
            tvMin.setOnClickListener(view -> {
                if (TextUtils.isEmpty(propertyID)) {
                    if (propertyBeans.size() > 0 && propertyBeans.get(0).getProperty_name().equals("默认规格")) {
                        mPresenter2.addStockStoreProduct(id, "", Integer.parseInt(tv_num.getText().toString()) + "");
                    } else {
                        Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mPresenter2.addStockStoreProduct(id, propertyID, Integer.parseInt(tv_num.getText().toString()) + "");
                }
            });
            //处理逻辑，执行初始化等...
            flowlayoutGuige2 = findViewById(R.id.flowlayout_guige2);
            // Builds the first-level tags with position 0 highlighted, and sets propertyID to the
            // first specification's id. The search below therefore runs against that value.
            configTagLayoutGuige1(flowlayoutGuige1);
            // Position of the first-level entry and of its child to preselect. Both default to 0
            // when no match is found.
            int index = 0;
            int indexChild = 0;
            android.util.Log.e("print", "showPopupWindowGuige:propertyID----- " + propertyID);
            // Matches propertyID against first-level ids first, then against each entry's
            // children. For example, a match on child 2 of entry 1 gives index=1 and indexChild=2.
            // The inner break leaves only the child loop.
            if (productCount.getProperty() != null && productCount.getProperty().size() > 0) {
                android.util.Log.e("print", "showPopupWindowGuige:propertyID=== " + propertyID);
                String name = "";
                if (!TextUtils.isEmpty(propertyID)) {
                    for (int i = 0; i < productCount.getProperty().size(); i++) {
                        if (productCount.getProperty().get(i).getId().equals(propertyID)) {
                            android.util.Log.e("print", "当前选择的规格: " + productCount.getProperty().get(i).getSpec());
                            name = productCount.getProperty().get(i).getSpec();
                            index = i;
                            break;
                        } else if (productCount.getProperty().get(i).getChild() != null && productCount.getProperty().get(i).getChild().size() > 0) {
                            for (int j = 0; j < productCount.getProperty().get(i).getChild().size(); j++) {
                                if (productCount.getProperty().get(i).getChild().get(j).getId().equals(propertyID)) {
                                    name = productCount.getProperty().get(i).getSpec();
                                    name = productCount.getProperty().get(i).getChild().get(j).getSpec();
                                    android.util.Log.e("print", "当前选择的规格:--- " + productCount.getProperty().get(i).getChild().get(j).getSpec());
                                    indexChild = j;
                                    index = i;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // A "默认规格" entry always takes its values from the first entry. With children, the
            // first child is shown and the second row is built. configTagLayoutGuige2 then selects
            // child indexChild and overwrites propertyID and the header with that child's values.
            if (propertyBeans.get(index).getProperty_name().equals("默认规格")) {
                if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
                    Goodsdetail.PropertyBean.ChildBean beanChildguige1 = propertyBeans.get(0).getChild().get(0);
                    propertyID = beanChildguige1.getId();
                    AppUtils.setPriceText(context, beanChildguige1.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(beanChildguige1.getInventory()));
                    tvWindowChicun.setText(propertyBeans.get(0).getProperty_name() + "/" + beanChildguige1.getProperty_name());
                    ImageUrl.setImageURL2(context, ivWindow, beanChildguige1.getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int j = 0; j < propertyBeans.get(0).getChild().size(); j++) {
                        arrayListguige2.add(propertyBeans.get(0).getChild().get(j).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, index, indexChild);
                } else {
                    // With no children, the second row is hidden and the first entry's own id,
                    // price, stock and image are used.
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    //处理选中后操作
                    propertyID = propertyBeans.get(0).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(0).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(0).getInventory()));
                    tvWindowChicun.setText(propertyBeans.get(0).getProperty_name());
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(0).getImg(), 4);
                }
            } else {
                //展示默认第一个
                //处理二级区域
                if (propertyBeans.get(index).getChild() != null && propertyBeans.get(indexChild).getChild().size() > 0) {
                    // Preselects child indexChild of entry index; configTagLayoutGuige2 below then
                    // applies that same child.
                    Goodsdetail.PropertyBean.ChildBean beanChildguige1 = propertyBeans.get(index).getChild().get(indexChild);
                    propertyID = beanChildguige1.getId();
                    android.util.Log.e("print", "小规格id为=====: " + propertyID);
                    AppUtils.setPriceText(context, beanChildguige1.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(beanChildguige1.getInventory()));
                    tvWindowChicun.setText(propertyBeans.get(index).getProperty_name() + "/" + beanChildguige1.getProperty_name());
                    ImageUrl.setImageURL2(context, ivWindow, beanChildguige1.getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int j = 0; j < propertyBeans.get(index).getChild().size(); j++) {
                        arrayListguige2.add(propertyBeans.get(index).getChild().get(j).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, index, indexChild);
                } else {
                    // The entry has no children, so its own id becomes propertyID and its own
                    // fields fill the header.
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    //处理选中后操作
                    propertyID = propertyBeans.get(index).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(index).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(index).getInventory()));
                    tvWindowChicun.setText(propertyBeans.get(index).getProperty_name());
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(index).getImg(), 4);
                }
            }
        }
    }

    /**
     * Popup header views, assigned in the popup's onCreate and updated by both tag listeners. They
     * are null until the popup has been created.
     */
    TextView tvWindowChicun;
    TextView tvWindowPrice;
    TextView tvWindowKucun;//库存
    ImageView ivWindow;
    View viewLine;

    /**
     * Builds the single-select first-level tags from propertyString, highlights position 0 and
     * sets propertyID to the first entry's id. Choosing an entry with children rebuilds the second
     * row and preselects its child 0; choosing one without children uses the entry's own values.
     * Clearing the choice resets propertyID to empty and shows "未选择".
     */
    void configTagLayoutGuige1(TagFlowLayout flowLayout) {
        // Clears checked marks left by a previous adapter. On a newly inflated layout there is no
        // adapter yet, so this does nothing.
        setUnSelect(flowLayout);
        flowLayout.setMaxSelectCount(1);
        adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(BindStoreDiscountActivity.this).inflate(R.layout.flowlayout_item9, flowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowLayout.setAdapter(adapterguige1);
        adapterguige1.setSelectedList(0);
        propertyID=propertyBeans.get(0).getId();

        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {//有选中
                    // Max select count is 1, so the set holds at most one position.
                    int number = (int) objects[0];
                    android.util.Log.e("print", "onSelected:------已选规格 " + number);
                    //处理选中后操作
                    if (propertyBeans.get(number).getChild() != null && propertyBeans.get(number).getChild().size() > 0) {
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(number).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(number).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, number, 0);
                    } else {
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        //处理选中后操作
                        propertyID = propertyBeans.get(number).getId();
                        AppUtils.setPriceText(BindStoreDiscountActivity.this, propertyBeans.get(number).getPrice(), tvWindowPrice);
                        tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(number).getInventory()));
                        tvWindowChicun.setText(propertyBeans.get(number).getProperty_name());
                        ImageUrl.setImageURL2(BindStoreDiscountActivity.this, ivWindow, propertyBeans.get(number).getImg(), 0);
                    }
                } else {
                    // Tapping the selected tag again empties the set. The header then falls back
                    // to the product thumbnail and "未选择" text.
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(BindStoreDiscountActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvWindowChicun.setText("未选择");
                    tvWindowKucun.setText("未选择");
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    android.util.Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });
    }

    /**
     * index is the first-level position and indexguige1 the child to apply. Tag 0 is highlighted,
     * while propertyID and the header come from child indexguige1. The two agree when indexguige1
     * is 0, as in the first-level listener.
     */
    void configTagLayoutGuige2(TagFlowLayout flowLayout, int index, int indexguige1) {
        flowLayout.setMaxSelectCount(1);
        adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(BindStoreDiscountActivity.this).inflate(R.layout.flowlayout_item9, flowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowLayout.setAdapter(adapterguige2);
        adapterguige2.setSelectedList(0);
        ImageUrl.setImageURL2(BindStoreDiscountActivity.this, ivWindow, propertyBeans.get(index).getChild().get(indexguige1).getImg(), 0);
        //处理选中后操作
        Goodsdetail.PropertyBean.ChildBean beanChildguige1 = propertyBeans.get(index).getChild().get(indexguige1);
        propertyID = beanChildguige1.getId();
        AppUtils.setPriceText(BindStoreDiscountActivity.this, beanChildguige1.getPrice(), tvWindowPrice);
        tvWindowKucun.setText(Constants.getInventoryState(beanChildguige1.getInventory()));
        tvWindowChicun.setText(propertyBeans.get(index).getProperty_name() + "/" + beanChildguige1.getSpec());
        ImageUrl.setImageURL2(BindStoreDiscountActivity.this, ivWindow, beanChildguige1.getImg(), 0);
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    // The position in arrayListguige2 is used directly as a child index, so the
                    // labels must follow the children's order.
                    int number = (int) objects[0];//规格2
                    //处理选中后操作
                    Goodsdetail.PropertyBean.ChildBean beanChildguige1 = propertyBeans.get(index).getChild().get(number);
                    propertyID = beanChildguige1.getId();
                    AppUtils.setPriceText(BindStoreDiscountActivity.this, beanChildguige1.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(beanChildguige1.getInventory()));
                    tvWindowChicun.setText(propertyBeans.get(index).getProperty_name() + "/" + beanChildguige1.getSpec());
                    ImageUrl.setImageURL2(BindStoreDiscountActivity.this, ivWindow, propertyBeans.get(index).getChild().get(number).getImg(), 0);
                } else {
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(index).getInventory()));
                    tvWindowChicun.setText(propertyBeans.get(index).getProperty_name());
                    ImageUrl.setImageURL2(BindStoreDiscountActivity.this, ivWindow, productCount.getThumb(), 0);
                }
            }
        });
    }

    /**
     * Unchecks each child view. It assumes the children are TagViews at the same positions as the
     * adapter items.
     */
    private void setUnSelect(TagFlowLayout flowLayout) {
        if (flowLayout != null) {//flowLayout默认选中效果不好实现，手动清除所有item的选中状态
            TagAdapter adapter1 = flowLayout.getAdapter();
            if (adapter1 != null) {
                for (int i = 0; i < adapter1.getCount(); i++) {
                    TagView tagView = (TagView) flowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }
    }


    /**
     * A non-null count means the add succeeded. The popup is closed, the cart badge is refreshed
     * and a success toast is shown. A null count does nothing.
     */
    @Override
    public void showStockStoreProduct(StockStoreProduct stockStoreProduct) {
        android.util.Log.e("print", "showStockStoreProduct:添加成功 " + stockStoreProduct.toString());
        if (stockStoreProduct.getNumbers() != null) {
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }
            mPresenter2.getCartsp();
            //成功提示
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    /**
     * Updates the badge only when a count is returned; otherwise the previous text stays.
     */
    @Override
    public void showCartsp(StockStoreProduct cartspNumbers) {
        if (cartspNumbers.getNumbers() != null) {
            tvCarNumbers.setText(cartspNumbers.getNumbers());
        }
    }
}
