/*
 * Shows one product's detail page and lets the user pick a quantity, add it to the cart, choose a
 * delivery address and call the agent's phone. Opening data comes from intent extras. The
 * presenter's results then arrive through the contract callbacks: product data fills the banner,
 * prices, gift row and an HTML description in a WebView, cart results update the count badge, and
 * address results drive the address popups. Several activity fields, such as the spec popup's
 * views, the address list, the product info and the cart count, are written by one callback or
 * popup and read by another, so a popup's views exist only after that popup has been created. A
 * successful cart add posts a MessageEvent with id 1, which this same activity receives and
 * answers by reloading the cart count and the detail, while every address choice ends by storing
 * an underscore-joined region id and re-requesting the detail.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOneKeyBehalfProductComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OneKeyBehalfDetailContract;
import com.calmeno.clb.mvp.model.AddAdressModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfDetailPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.CommentPopupAdapter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader1;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ConstUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner3;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Acts both as the presenter's view and as the listener of the cascading address selector created
 * in initJdAddressView, whose choices arrive in onAddressSelected.
 */
public class OneKeyBehalfDetailActivity extends BaseActivity<OneKeyBehalfDetailPresenter> implements OneKeyBehalfDetailContract.View, OnAddressSelectedListener {
    @BindView(R.id.detail_banner)
    Banner3 detailBanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Shows the purchase-price text built from the property price in showStoreBuyData.
     */
    @BindView(R.id.tv_price2)
    TextView tvPriceJinayi;

    /**
     * Receives the replace price, which is set only when the property price text is non-empty.
     */
    @BindView(R.id.tv_price)
    TextView tvPricePifajia;


    /**
     * Holds the HTML delivery summary built by initJDView.
     */
    @BindView(R.id.songzhi1)
    TextView songzhi1;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_right)
    TextView navRight;



    /**
     * Tapping this row opens the saved-address popup; initJDView makes it visible when delivery
     * info arrives.
     */
    @BindView(R.id.rl_songzhi)
    RelativeLayout rlSongzhi;

    /**
     * Visible only when the agent has a non-empty send price.
     */
    @BindView(R.id.rl_yunfei)
    RelativeLayout rlYunfei;



    /**
     * Confirmation dialog for calling, assigned in initDialog and referenced by its own button
     * lambdas, which can only run after the assignment has completed.
     */
    private Dialog dialog;

    @BindView(R.id.tv_xinxi)
    TextView tvXinxi;

    @BindView(R.id.tv_songzhi)
    TextView tvSongzhi;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    /**
     * Gift row, shown only when giftBeans has entries.
     */
    @BindView(R.id.rl_zengsong)
    RelativeLayout rlZengsong;

    @BindView(R.id.recyclerview_zengsong)
    RecyclerView recyclerviewZengsong;
    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_jiaru)
    TextView tvJiaru;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tv_guige)
    TextView tvGuige;

    @BindView(R.id.tagflowlayout_danpin)
    TagFlowLayout tagflowlayoutDanpin;
    @BindView(R.id.view_danpin)
    View viewDanpin;
    /**
     * Has no binding annotation; initData looks it up by id, so it is null until then.
     */
    RelativeLayout rlDanpin;


    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Property id from the intent, sent with every detail reload.
     */
    String propertyid = "";
    /**
     * Product id from the intent, used for detail requests and cart adds.
     */
    String id = "";
    /**
     * Non-empty when the launcher passed a "type" extra, which switches the cart button from
     * opening the cart screen to returning RESULT_OK.
     */
    private String type = "";
    /**
     * Built during construction on the main thread, so the timeout runnable runs on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Posted 20 seconds after each showLoading call so the loading dialog closes even when
     * hideLoading never comes.
     */
    private Runnable runnableLoading = new Runnable() {
        public void run() {
            closeDialog();
        }
    };
    @BindView(R.id.rl_xinxi)
    LinearLayout rlXinxi;
    /**
     * Spec id sent with cart adds; copied from the product info and reset to empty when the user
     * deselects the spec.
     */
    String propertyID = "";
    /**
     * Quantity already in the cart as a decimal string; the popup adds the chosen amount to it
     * before sending, so it must parse as an int.
     */
    private String cartNumbers = "0";
    @BindView(R.id.tl_guige)
    RelativeLayout tlGuige;
    /**
     * Province list handed to the address selector's first level.
     */
    ArrayList<Province> arrayLists;
    /**
     * Single-image list reused by the WebView's image taps and cleared before each use.
     */
    ArrayList<String> urlList = new ArrayList<>();
    /**
     * Latest product info from showStoreBuyData; while it is null the quantity popup refuses to
     * open.
     */
    OneKeyProductInfo mOneKeyProductInfo;
    /**
     * Single-product and brand activity lists that decide whether the activity row and
     * HDCommentPopup show anything.
     */
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getGoodsActivityBeans;
    private ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getbandActivityBeans;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    /**
     * The quantity popup, kept so the same instance can be shown again after it is dismissed.
     */
    BasePopupView basePopupView;
    TagAdapter adapterguige1;
    TagAdapter adapterGoods;
    /**
     * Views inside the quantity popup, assigned in PagerBottomPopup.onCreate and read by the spec
     * deselect listener.
     */
    TextView tvWindowChicun;
    ImageView ivWindow;

    TextView tvWindowPrice;
    TextView tvWindowKucun;
    View viewLine;


    @BindView(R.id.view_address)
    View viewAddress;
    /**
     * Address list inside AddressBottomPopup; it stays null until that popup is created, and
     * showAddressDatas checks for that.
     */
    RecyclerView recyclerviewAddress;


    /**
     * Saved-address popup, replaced each time showAddrssXpop runs.
     */
    BasePopupView addressPopupView;

    /**
     * Second spec layout inside the popup, hidden when no spec is selected.
     */
    TagFlowLayout flowlayoutGuige;
    /**
     * Location names and the ids resolved for them in showAddressResult, where the names are
     * matched against server region lists.
     */
    String province = "";
    String provinceId = "";
    String city = "";
    String cityId = "";
    String district = "";
    String districtId = "";
    /**
     * Gift items, cleared on each product result.
     */
    ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> giftBeans = new ArrayList<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean>();
    /**
     * Spec tag labels shown in the popup.
     */
    ArrayList<String> propertyString = new ArrayList<>();
    /**
     * Labels for the activity tag row.
     */
    ArrayList<String> goodsArrayListandbrandArrayList = new ArrayList<>();
    /**
     * Call popup, rebuilt on each customer-service tap.
     */
    BasePopupView callStorePopupView;
    /**
     * Sticky subscription delivered on the main thread; the event is removed first so its sticky
     * copy is not delivered again on later registrations.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Id 1 is what showStockStoreProduct posts after a successful cart add, so the badge count
        // and the detail are both refreshed.
        if (event.getId() == 1) {
            mPresenter.getCartsp();
            mPresenter.getGoodsdetail(id, propertyid);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects mPresenter;
        // every later presenter call depends on this having run first.
        DaggerOneKeyBehalfProductComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Builds the selector and its popup before any click can open them.
        initJdAddressView();
        ConstUtils.fullScreen(this);
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // Requests regions with an empty parent id and level "1", the level above the "2", "3" and
        // "4" requests this class uses for cities, counties and streets; getUser() is dereferenced
        // for the token, so a logged-in user is required.
        mPresenter.getAddress(UserManage.getInstance().getUser().token,"","1");
        // rlDanpin has no binding, so it is looked up here; showStoreBuyData uses it, so this
        // lookup must come before any product result arrives.
        rlDanpin=(RelativeLayout)findViewById(R.id.rl_danpin);
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("商品详情");
        navRight.setText("");
        // The share button stays hidden, and its listener only checks that product info with an id
        // exists.
        navRight.setVisibility(View.GONE);
        navRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_fx, 0, 0, 0);
        navRight.setOnClickListener(v -> {
            if (mOneKeyProductInfo == null) {
                return;
            }
            if (TextUtils.isEmpty(mOneKeyProductInfo.getId())) {
                return;
            }

        });

        tvBuyNum.setVisibility(View.GONE);
        // When an extra is absent, getStringExtra returns null, so these fields become null rather
        // than "".
        id = getIntent().getStringExtra("id");
        propertyid = getIntent().getStringExtra("propertyid");
        type = getIntent().getStringExtra("type");
        Log.e("print", "initData:商品ID为： " + id);

        // Any exception while reading or saving the agent id is swallowed so the page keeps
        // loading.
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("mAgentid"))) {
                UserManage.getInstance().saveAgentId(getIntent().getStringExtra("mAgentid"));
            }
        } catch (Exception e) {

        }

        // Both requests run asynchronously; their results arrive later in showStoreBuyData and
        // showCartsp.
        mPresenter.getGoodsdetail(id, propertyid);
        mPresenter.getCartsp();


        tlGuige.setOnClickListener(v -> {

        });


    }


    /**
     * Builds a new saved-address popup on each call; AddressBottomPopup requests the address list
     * as it is created.
     */
    private void showAddrssXpop() {
        addressPopupView = new XPopup.Builder(this)

                .moveUpToKeyboard(false)
                .asCustom(new AddressBottomPopup(this))
                .show();
    }

    AddressSelector selector;

    BasePopupView jdAddressBottomPopup;

    /**
     * The selector popup is only built here, not shown; the selector's view is added to it in
     * JdAddressBottomPopup.onCreate.
     */
    private void initJdAddressView() {
        selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        selector.setAddressProvider(
                new TestAddressProvider());

        jdAddressBottomPopup = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new JdAddressBottomPopup(this));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog so its window does not outlive the activity, then drops the
        // reference.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        // Unregisters only when registered, matching the guarded register in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs from the 20-second timeout runnable; after dismissing it also clears any pending
     * runnable, and exceptions are only printed.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Created lazily by the first showLoading call and reused after that.
     */
    private Dialog loadingDialog;

    @Override
    public void showLoading() {
        try {
            // Built only once: a 60 dp animated GIF inside a cancelable dialog that also closes on
            // an outside touch.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = null;
                gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            // Shows the dialog only when it is not already visible, so repeated calls do not stack
            // dialogs.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Schedules closeDialog 20000 ms later as a safety timeout.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // Removes the pending timeout together with the dismiss so it cannot fire during a
            // later loading cycle.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it in a snackbar.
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
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen, returned to the base activity.
        return R.layout.activity_one_key_behalf_product;
    }

    @OnClick({R.id.tv_kefu, R.id.tv_gouwuche, R.id.tv_jiaru, R.id.tv_guige, R.id.tv_jiesuan})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_kefu:

                // When no agent phone is stored, the user gets an alert instead of the call popup.
                if (TextUtils.isEmpty(UserManage.getInstance().getAgentPhone())) {
                    UiUtils.alertShowCommon(this, "暂无客服电话");
                    return;
                }
                callStore();
                break;

            case R.id.tv_gouwuche:
                // An empty type means a normal launch, so the cart screen opens; otherwise this
                // page was opened for a result and just reports RESULT_OK and closes.
                if (TextUtils.isEmpty(type)) {
                    Intent intent = new Intent(this, OnekeyBehalfCartActivity.class);
                    startActivity(intent);
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;

            case R.id.tv_jiaru:
                // Opens the quantity popup, which refuses to open until product info has loaded.
                showXPopWindow();
                break;


            case R.id.tv_jiesuan:

                break;
        }

    }

    /**
     * Opens the quantity and spec popup. A null product or an empty product id shows a retry toast
     * and stops. A popup that exists and is dismissed is shown again with its existing views and
     * entered quantity; in every other case a new popup is built and shown.
     */
    private void showXPopWindow() {

        if (mOneKeyProductInfo == null || TextUtils.isEmpty(mOneKeyProductInfo.getId())) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (basePopupView != null && basePopupView.isDismiss()) {
            basePopupView.show();

        } else {
            basePopupView = new XPopup.Builder(this)

                    .moveUpToKeyboard(false)
                    .asCustom(new PagerBottomPopup(this)).show();
        }

    }

    /**
     * Fills the given layout with spec labels, allows a single selection and preselects the first
     * label. Clearing the selection resets the popup image to the product thumbnail, shows "未选择"
     * in the name, price and purchase-price views, hides the divider and the second spec layout,
     * and empties propertyID so the next cart add carries no spec. The popup's view fields must
     * already be assigned, as PagerBottomPopup.onCreate does before calling this.
     */
    private void configTagLayoutGuige(TagFlowLayout flowlayoutGuige) {
        setUnSelect(flowlayoutGuige);
        flowlayoutGuige.setMaxSelectCount(1);
        adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                final TextView tv = (TextView) LayoutInflater.from(
                        OneKeyBehalfDetailActivity.this).inflate(R.layout.flowlayout_item9, flowlayoutGuige, false);
                tv.setText(o);
                return tv;
            }
        };

        flowlayoutGuige.setAdapter(adapterguige1);

        adapterguige1.setSelectedList(0);

        flowlayoutGuige.setOnSelectListener(selectPosSet -> {
            Object[] o = selectPosSet.toArray();
            if (o.length > 0) {
                Log.e("print", "onSelected:------已选规格 " + ((int) o[0]));
            } else {
                viewLine.setVisibility(View.GONE);
                // Hide the popup's second spec layout, not the one passed in
                OneKeyBehalfDetailActivity.this.flowlayoutGuige.setVisibility(View.GONE);

                ImageUrl.setImageURL2(this, ivWindow, mOneKeyProductInfo.getThumb(), 0);
                tvWindowChicun.setText("未选择");
                tvWindowKucun.setText("未选择");
                tvWindowPrice.setText("未选择");
                propertyID = "";
                Log.e("print", "onSelected:------没有选择规格已选规格 ");

            }
        });
    }

    /**
     * Unchecks every child tag under the layout's current adapter before a new adapter is set;
     * each child up to the adapter count is cast to TagView, so the child count must match the
     * adapter count.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        TagAdapter adapter = tagFlowLayout.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    /**
     * Bottom popup for choosing a quantity and a spec and confirming a cart add; when created it
     * writes the activity's popup view fields.
     */
    class PagerBottomPopup extends BottomPopupView {
        private Context context;

        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // This local layout shadows the field and is the one that receives the spec adapter in
            // the configTagLayoutGuige call below.
            TagFlowLayout flowlayoutGuige = findViewById(R.id.flowlayout_guige1);
            TextView tv_confirm = findViewById(R.id.tv_confirm);
            TextView tv_subtract = findViewById(R.id.tv_subtract);
            TextView tv_num = findViewById(com.calmeno.tatavet.R.id.tv_num);
            TextView tv_add = findViewById(com.calmeno.tatavet.R.id.tv_add);
            TextView tv_goods_guige = findViewById(R.id.tv_spec);
            // These activity fields are assigned before configTagLayoutGuige because its deselect
            // listener reads them.
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);
            findViewById(R.id.iv_close).setOnClickListener(v -> basePopupView.dismiss());
            // Placeholder text that the product info below overwrites when it is present.
            tvWindowKucun.setText("进货价：");
            // Decrements without going below 1: "3" becomes "2", "1" would become 0 and is reset
            // to "1", and a negative value is reset to "1". Non-numeric text makes parseInt throw.
            tv_subtract.setOnClickListener(v -> {
                if (Integer.parseInt(tv_num.getText().toString()) < 0) {
                    tv_num.setText("1");

                } else {
                    int num = Integer.parseInt(tv_num.getText().toString()) - 1;
                    if (num == 0) {

                        tv_num.setText("1");
                    } else {
                        tv_num.setText("" + num);

                    }
                }

            });
            // Opens an input dialog seeded with the current quantity; a non-empty answer is
            // displayed and sent at once as a cart add, without pressing confirm.
            tv_num.setOnClickListener(v -> {
                int num_text = Integer.parseInt(tv_num.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", "" + num_text, new DialogUtil.listenerData() {
                    @Override
                    public void ok(String ok) {
                        Log.e("print", "ok: " + ok);
                        if (!TextUtils.isEmpty(ok)) {
                            int num = Integer.parseInt(ok);
                            tv_num.setText("" + num);
                            // Sends the new cart total rather than the difference: entering 4 with
                            // cartNumbers "2" sends "6".
                            mPresenter.addStockStoreProduct(id, propertyID, String.valueOf(num + Integer.parseInt(cartNumbers)));
                        }
                    }
                });
            });
            // Adds one to a positive quantity; zero or a negative value becomes 1.
            tv_add.setOnClickListener(v -> {

                int num = Integer.parseInt(tv_num.getText().toString());
                if (num > 0) {
                    tv_num.setText("" + (num + 1));
                } else {
                    tv_num.setText("1");
                }
            });
            // Sends the chosen quantity plus what is already in the cart, so 2 chosen with
            // cartNumbers "3" sends "5"; success is reported in showStockStoreProduct.
            tv_confirm.setOnClickListener(v -> {
                int num = Integer.parseInt(tv_num.getText().toString());
                int goodNum = Integer.parseInt(cartNumbers);
                mPresenter.addStockStoreProduct(id, propertyID, String.valueOf(num + goodNum));

            });
            // The activity field gets the second spec layout, which the deselect listener hides.
            OneKeyBehalfDetailActivity.this.flowlayoutGuige = findViewById(R.id.flowlayout_guige2);
            configTagLayoutGuige(flowlayoutGuige);


            Log.e("print", "showPopupWindowGuige:propertyID----- " + propertyID);

            // Without product info, the popup keeps its placeholder texts.
            if (mOneKeyProductInfo != null) {
                tvWindowChicun.setText(mOneKeyProductInfo.getName());
                tv_goods_guige.setText(mOneKeyProductInfo.getProperty_name());
                AppUtils.setPriceText(context, mOneKeyProductInfo.getReplace_price(), tvWindowPrice);
                ImageUrl.setImageURL2(context, ivWindow, mOneKeyProductInfo.getThumb(), 4);
                tvWindowKucun.setText("进货价：￥" + mOneKeyProductInfo.getProperty_price());


            }


        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.stockstorecommodity_popopview;
        }
    }

    //call弹框的
    private class CallPopupViewBottomPopup extends BottomPopupView {
        Context context;

        public CallPopupViewBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Shows the online-service row only when the agent name equals one of two fixed names;
         * tapping that row opens WebActivity2 on a fixed chat page. The call row shows the agent
         * phone and asks for confirmation before dialing.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            LinearLayout ll_online = (LinearLayout) findViewById(R.id.ll_online);
            TextView tv_call = (TextView) findViewById(R.id.tv_call);
            TextView tv_cancel_call = (TextView) findViewById(R.id.tv_cancel_call);
            if (UserManage.getInstance().getAgentName().equals(getResources().getString(R.string.app_name_words) + "优选") || UserManage.getInstance().getAgentName().equals("示例公司")) {
                if (ll_online != null) {
                    ll_online.setVisibility(View.VISIBLE);
                }
            } else {
                if (ll_online != null) {
                    ll_online.setVisibility(View.GONE);
                }
            }
            ll_online.setOnClickListener(v -> {
                Intent intentDetail = new Intent(context, WebActivity2.class);
                intentDetail.putExtra("title", "在线客服");
                intentDetail.putExtra("url", "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&cp=JHAPP&cr=APP&cw=JHSC");
                startActivity(intentDetail);
            });

            tv_call.setText("拨打:" + UserManage.getInstance().getAgentPhone());
            tv_call.setOnClickListener(v -> {

                initDialog(UserManage.getInstance().getAgentPhone());

            });
            tv_cancel_call.setOnClickListener(v -> dismiss());

        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.store_connet_popopview;
        }

    }

    /**
     * Builds and shows a new call popup on each tap.
     */
    private void callStore() {
        callStorePopupView = new XPopup.Builder(this)

                .moveUpToKeyboard(false)
                .asCustom(new CallPopupViewBottomPopup(this)).show();
    }

    /**
     * Asks whether to call the given number. On confirm it dismisses the dialog, requests
     * CALL_PHONE and opens the dialer with a tel: URI only when permission is granted; a denial or
     * an error does nothing. Cancel just dismisses the dialog.
     */
    private void initDialog(String phone) {
        dialog = DialogUtil.showCommonConfirm(this, "是否拨打" + phone + "?",
                v -> {
                    dialog.dismiss();

                    RxPermissions rxPermissions = new RxPermissions(OneKeyBehalfDetailActivity.this);
                    rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                // The literal action is the dialer action, which opens the dialer
                                // with the number filled in rather than placing the call.
                                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                                // 开启系统拨号器
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                },
                v -> dialog.dismiss()
        );
        dialog.show(); //显示
    }


    /**
     * Receives the product detail and stores the info and cart count first, so even a result with
     * an empty id replaces the previous info and then stops the rest of the screen from updating.
     * A valid result fills the banner (only when photos exist), prices, spec and weight text, the
     * activity row, the gift row and the HTML description.
     */
    @Override
    public void showStoreBuyData(OneKeyProductInfo mOneKeyProductInfo) {
        this.mOneKeyProductInfo = mOneKeyProductInfo;
        cartNumbers = mOneKeyProductInfo.getCart_numbers();
        if (TextUtils.isEmpty(mOneKeyProductInfo.getId())) {
            return;
        }
        //商品详情轮播图
        if (mOneKeyProductInfo.getPhoto() != null && mOneKeyProductInfo.getPhoto().size() > 0) {
            initBannar(mOneKeyProductInfo.getPhoto());
        }
        // Freight row visibility follows whether the agent has a send price; getAgent() must not
        // return null.
        if (!TextUtils.isEmpty(UserManage.getInstance().getAgent().getSendprice())) {
            rlYunfei.setVisibility(View.VISIBLE);

        } else {
            rlYunfei.setVisibility(View.GONE);
        }
        giftBeans.clear();

        tvTitle.setText(mOneKeyProductInfo.getName());
        tvPriceJinayi.setText("进货价￥" + mOneKeyProductInfo.getProperty_price());
        // The replace price is shown only when the property price text is non-empty.
        if (!TextUtils.isEmpty(mOneKeyProductInfo.getProperty_price())) {
            AppUtils.setPriceText(this, mOneKeyProductInfo.getReplace_price(), tvPricePifajia);
        }

        rlSongzhi.setOnClickListener(view -> {
            showAddrssXpop();
        });

        // The activity lists are reset for each product, and the row visibility below follows
        // whether either list has entries.
        goodsArrayListandbrandArrayList.clear();
        getbandActivityBeans = new ArrayList<>();
        getGoodsActivityBeans = new ArrayList<>();
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            rlDanpin.setVisibility(View.VISIBLE);
            viewDanpin.setVisibility(View.VISIBLE);
        } else {
            rlDanpin.setVisibility(View.GONE);
            viewDanpin.setVisibility(View.GONE);
        }
        configTagLayoutGoods(tagflowlayoutDanpin);
        rlDanpin.setOnClickListener(view -> {
            showActivity();

        });

        propertyString.clear();

        // Property name "500g" and weight "0.5" give "500g,重量：0.5kg".
        tvGuige.setText(mOneKeyProductInfo.getProperty_name() + ",重量：" + mOneKeyProductInfo.getWeight() + "kg");
        // The product's spec becomes the default for cart adds until the user deselects it.
        propertyID = mOneKeyProductInfo.getPropertyid();
        if (giftBeans.size() > 0) {
            recyclerviewZengsong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerviewZengsong.setAdapter(new ZengsongAdapter(giftBeans));
            rlZengsong.setVisibility(View.VISIBLE);
        } else {
            rlZengsong.setVisibility(View.GONE);

        }
        // The WebView keeps its layout state unless the product has description HTML.
        if (!TextUtils.isEmpty(mOneKeyProductInfo.getContent())) {
            initWebView(mOneKeyProductInfo.getContent());
        }

        Log.e("prints", "showStoreBuyData:商品详情： " + mOneKeyProductInfo.toString());
    }

    /**
     * Horizontal gift list: each item shows the gift name and a thumbnail over a rounded
     * background.
     */
    public class ZengsongAdapter extends BaseQuickAdapter<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean, BaseViewHolder> {


        public ZengsongAdapter(@Nullable List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean> data) {
            super(R.layout.storebuyzs_item1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean.GiftBean item) {
            ImageView iv = helper.getView(R.id.iv);
            TextView tv = helper.getView(R.id.tv);


            tv.setText(item.getName());
            Log.e("print", "convert: 666");
            GradientDrawable gradientDrawable = new GradientDrawable();
            // 5 px corner radius; the zero-width transparent stroke adds no visible border.
            gradientDrawable.setCornerRadius(5);
            gradientDrawable.setStroke(0, Color.parseColor("#00FFFFFF"));
            iv.setBackgroundDrawable(gradientDrawable);
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 10);
        }
    }


    /**
     * Loads the description HTML with JavaScript enabled and a bridge named jsCallJavaObj that the
     * injected script calls; a tapped image opens the image viewer with that image alone.
     */
    private void initWebView(String detailContent) {
        webview.setVisibility(View.VISIBLE);
        // The @JavascriptInterface annotation makes the method callable from page script on newer
        // API levels; these calls arrive on the WebView's background thread, not the UI thread.
        webview.addJavascriptInterface(new JsCallJavaObj() {
            @JavascriptInterface
            public void showBigImg(String url) {
                urlList.clear();
                urlList.add(url);
                showImageView(urlList, 0);
            }
        }, "jsCallJavaObj");

        // Click handlers can only be attached once the page's img elements exist, so the injection
        // waits for onPageFinished.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setWebImageClick(view);
            }
        });

        WebSettings mWebSettings = webview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        //设置是否支持缩放
        mWebSettings.setSupportZoom(false);
        //是否使用内置的缩放机制
        mWebSettings.setBuiltInZoomControls(false);
        // The true value set a few lines below overrides this call, because the later setting
        // wins.
        mWebSettings.setUseWideViewPort(false);
        //是否显示缩放按钮
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        // Wraps the fragment in a page whose CSS stretches images to full width with automatic
        // height and adds 15 px side and top margins.
        String content = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" +
                "body {margin-right:15px;margin-left:15px;margin-top:15px;font-size:45px;}</style></header><body>" + detailContent + "</body></html>";
        // The base URL lets relative image and link paths in the fragment resolve against that
        // host.
        webview.loadDataWithBaseURL("http://static.shop.example/", content, "text/html", "utf-8", null);
    }

    /**
     * 设置点击图片事件
     *
     * @param webView
     */
    private void setWebImageClick(WebView webView) {
        // Runs as a javascript: URL in the loaded page and gives every img present at that moment
        // an onclick that passes its resolved src to showBigImg.
        String method
                = "javascript:(function(){"
                + "var imgs=document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<imgs.length;i++){"
                + "imgs[i].onclick=function(){"
                + "window.jsCallJavaObj.showBigImg(this.src);"
                + "}"
                + "}"
                + "})()";
        webview.loadUrl(method);
    }

    /**
     * Declares the bridge method that the anonymous object implements; scripts reach it through
     * the name given at registration.
     */
    private interface JsCallJavaObj {
        void showBigImg(String url);
    }

    /**
     * Shows activity labels as single-select tags, and tapping any tag opens the activity popup
     * once product info exists.
     */
    void configTagLayoutGoods(TagFlowLayout flowLayout) {
        flowLayout.setMaxSelectCount(1);

        adapterGoods = new TagAdapter<String>(goodsArrayListandbrandArrayList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {

                // Inflated without a parent, so the layout attributes on the item's root view are
                // not applied.
                final TextView tv = (TextView) LayoutInflater.from(OneKeyBehalfDetailActivity.this).inflate(R.layout.flowlayout_item7, null, false);
                tv.setText(o);
                return tv;
            }
        };
        flowLayout.setAdapter(adapterGoods);

        flowLayout.setOnTagClickListener((view, position, parent) -> {
            if (mOneKeyProductInfo != null) {
                showActivity();
            }
            return false;
        });
        flowLayout.setOnSelectListener(selectPosSet -> {

        });

    }

    /**
     * Popup listing single-product and brand activities in two one-column lists, each section
     * shown only when its list has entries, with the divider following the single-product list.
     * Its height is capped at 55% of the window height: a 2000 px window gives 1100 px.
     */
    private class HDCommentPopup extends BasePopupView {
        Context context;

        public HDCommentPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
            TextView tv_danpin = (TextView) findViewById(R.id.tv_danpin);
            TextView tv_pinpai = (TextView) findViewById(R.id.tv_pinpai);
            View view = findViewById(R.id.view);
            RecyclerView recyclerview_danpin = (RecyclerView) findViewById(R.id.rl_recyclerview_danpin);
            RecyclerView recyclerview_pinpai = (RecyclerView) findViewById(R.id.rl_recyclerview_pinpai);
            recyclerview_danpin.setLayoutManager(new GridLayoutManager(this.context, 1));
            recyclerview_pinpai.setLayoutManager(new GridLayoutManager(this.context, 1));
            RelativeLayout rl_danpin = findViewById(R.id.rl_danpin);
            RelativeLayout rl_pinpai = findViewById(R.id.rl_pinpai);
            iv_close.setOnClickListener(v -> dismiss());
            if (getGoodsActivityBeans.size() > 0) {
                rl_danpin.setVisibility(View.VISIBLE);
                recyclerview_danpin.setAdapter(new CommentPopupAdapter(getGoodsActivityBeans));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                rl_danpin.setVisibility(View.GONE);
            }
            if (getbandActivityBeans.size() > 0) {
                recyclerview_pinpai.setAdapter(new CommentPopupAdapter(getbandActivityBeans));
                rl_pinpai.setVisibility(View.VISIBLE);
            } else {
                rl_pinpai.setVisibility(View.GONE);
            }

        }

        @Override
        protected void onShow() {
            super.onShow();

        }

        @Override
        protected void onDismiss() {

        }

        @Override
        protected int getMaxHeight() {
            return (int) (XPopupUtils.getWindowHeight(getContext()) * .55f);
        }

        @Override
        protected int getPopupLayoutId() {
            return R.layout.custom_bottom_popup;
        }
    }

    /**
     * Opens the activity popup only when at least one activity list has entries.
     */
    private void showActivity() {
        if (getGoodsActivityBeans.size() > 0 || getbandActivityBeans.size() > 0) {
            new XPopup.Builder(this)

                    .moveUpToKeyboard(false)
                    .asCustom(new HDCommentPopup(this))
                    .show();
        }
    }

    /**
     * Converts each photo path with ImageUrl.getImageUrs, then starts an auto-playing banner that
     * changes page every 4000 ms; tapping a page opens the viewer at that position with the
     * converted list.
     */
    private void initBannar(List<String> mDetailPics) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < mDetailPics.size(); i++) {
            arrayList.add(ImageUrl.getImageUrs(mDetailPics.get(i)));
        }

        detailBanner.setIndicatorGravity(4);
        detailBanner.setImages(arrayList)
                .setImageLoader(new GlideImageLoader1(0))
                .setDelayTime(4000)
                .setOnBannerListener(position -> {
                    showImageView(arrayList, position);

                }).start();
    }

    /**
     * Opens the full-screen image viewer with the list under "ImgSrcList" and the start index
     * under "pos".
     */
    public void showImageView(ArrayList<String> list, int pos) {
        Intent intent = new Intent(this, ShowImageFromDetailActivity.class);
        intent.putExtra("pos", pos);
        intent.putStringArrayListExtra("ImgSrcList", list);
        startActivity(intent);

    }

    /**
     * Builds the delivery line as HTML. Address " A ", state "1" and promise times ["t1","t2"]
     * give "A", a red bold in-stock label, then "，预计t1，预计t2送达". State "0" gives the out-of-stock
     * label, and any other state gives no label. With an empty address the text view keeps its old
     * text, although the row is still made visible.
     */
    private void initJDView(Goodsdetail.JdextraBean jdextraBean) {
        rlSongzhi.setVisibility(View.VISIBLE);
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(jdextraBean.getAddress())) {
            stringBuffer.append(jdextraBean.getAddress().trim());
            if (!TextUtils.isEmpty(jdextraBean.getState()) && jdextraBean.getState().equals("1")) {
                stringBuffer.append("<br/> <strong><font color=\'#FE293F\'>现货</font></strong>");

            } else if (!TextUtils.isEmpty(jdextraBean.getState()) && jdextraBean.getState().equals("0")) {
                stringBuffer.append("<br/> <strong><font color=\'#FE293F\'>暂时缺货</font></strong>");
            }
            if (jdextraBean.getPromise_time() != null && jdextraBean.getPromise_time().size() > 0) {
                for (int i = 0; i < jdextraBean.getPromise_time().size(); i++) {
                    stringBuffer.append("，预计" + jdextraBean.getPromise_time().get(i).trim());
                }
                stringBuffer.append("送达");
            }
            songzhi1.setText(Html.fromHtml(stringBuffer.toString()));

        }
    }

    /**
     * A non-null numbers value marks a successful add: the quantity popup closes, the badge
     * appears, a toast shows, and MessageEvent(1) is posted, which onEvent in this activity turns
     * into a cart and detail reload.
     */
    @Override
    public void showStockStoreProduct(StockStoreProduct stockStoreProduct) {

        Log.e("print", "showStockStoreProduct:添加成功 " + stockStoreProduct.toString());
        if (stockStoreProduct.getNumbers() != null) {
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }
            tvBuyNum.setVisibility(View.VISIBLE);
            // ToastUtils is initialised with the application context before the custom-layout
            // toast is shown.
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
            EventBus.getDefault().post(new MessageEvent(1));

        }

    }

    /**
     * Shows the cart count from the response; a null count leaves the badge as it was.
     */
    @Override
    public void showCartsp(StockStoreProduct stockStoreProduct) {
        if (stockStoreProduct.getNumbers() != null) {
            tvBuyNum.setVisibility(View.VISIBLE);
            tvBuyNum.setText(stockStoreProduct.getNumbers());
        }
    }


    //收货地址页面适配器
    private class MyAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {


        public MyAddressAdapter(@Nullable List<Address> data) {
            super(R.layout.item_myaddressadapter, data);
        }

        /**
         * Builds the address text from province and city plus whatever lower parts exist: a
         * non-empty town adds both county and town, a non-empty county alone adds the county, and
         * otherwise both are left out. The default address (is_default "1") gets the checked icon.
         */
        @Override
        protected void convert(BaseViewHolder helper, Address item) {
            ImageView iv = helper.getView(R.id.iv);
            TextView name_and_phone = helper.getView(R.id.name_and_phone);
            TextView address = helper.getView(com.calmeno.tatavet.R.id.address);
            name_and_phone.setText(item.getTruename() + "      " + item.getPhone());
            if (!TextUtils.isEmpty(item.getTown())) {
                address.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getTown() + item.getAddress());
            } else if (!TextUtils.isEmpty(item.getCounty())) {
                address.setText(item.getProvince() + item.getCity() + item.getCounty() + item.getAddress());
            } else {
                address.setText(item.getProvince() + item.getCity() + item.getAddress());
            }

            if (TextUtils.equals(item.getIs_default(), "1")) {
                iv.setImageResource(R.mipmap.icon_gxpinpai);
            } else {
                iv.setImageResource(R.mipmap.group);
            }
        }

    }

    /**
     * Null delivery info is ignored; otherwise initJDView renders it.
     */
    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jdextra) {
        if (jdextra != null) {
            initJDView(jdextra);
        }
    }


    /**
     * Fills the address popup's list when that popup exists. A tapped address is resent as an
     * "editor" update with is_default "1", which makes it the default, and showAddressStatu
     * handles the result.
     */
    @Override
    public void showAddressDatas(ArrayList<Address> addressdata) {
        if (recyclerviewAddress != null) {
            MyAddressAdapter mAdapter = new MyAddressAdapter(addressdata);
            recyclerviewAddress.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter1, view12, position) -> {

                Address address = (Address) adapter1.getItem(position);

                    // Values prefixed with "" become the text "null" when the getter returns null,
                    // while the fields above are put in the map exactly as returned.
                    HashMap<String, String> maps = new HashMap<>();
                    maps.put("type", "editor");
                    maps.put("id", address.getId());

                    maps.put("is_default", "1");
                    maps.put("token", UserManage.getInstance().getUser().token);
                    maps.put("province", address.getProvince());
                    maps.put("city", address.getCity());
                    maps.put("county", address.getCounty());
                    maps.put("town", address.getTown());
                    /**省份id*/
                    maps.put("provinceId", "" + address.getProvinceId());
                    /**城市id*/
                    maps.put("cityId", "" + address.getCityId());
                    /**区县id*/
                    maps.put("countyId", "" + address.getCountyId());
                    /**乡镇*/
                    maps.put("townId", "" + address.getTownId());
                    /**姓名*/
                    maps.put("truename", "" + address.getTruename());
                    maps.put("phone", "" + address.getPhone());
                    maps.put("address", "" + address.getAddress());
                    mPresenter.editAddress(maps);

            });
        }
    }

    /**
     * On success, closes the address popup and reloads the detail for the new default address;
     * false is ignored. addressPopupView must exist, which holds when the update came from that
     * popup.
     */
    @Override
    public void showAddressStatu(Boolean status) {
        if (status) {
            addressPopupView.dismiss();
            mPresenter.getGoodsdetail(id, propertyid);
            return;

        }
    }


    /**
     * Bottom popup with the saved address list. It publishes its RecyclerView to the activity
     * field before requesting the list, so showAddressDatas can fill it. The other-address button
     * opens AddAddressActivity with request code 2 and closes the popup.
     */
    private class AddressBottomPopup extends BottomPopupView {
        private Context context;

        public AddressBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
            recyclerviewAddress = (RecyclerView) findViewById(R.id.recyclerview_address);
            TextView tv_qita = (TextView) findViewById(R.id.tv_qita);


            iv_close.setOnClickListener(v -> dismiss());
            tv_qita.setOnClickListener(v -> {
                Intent intent = new Intent(context, AddAddressActivity.class);
                startActivityForResult(intent, 2);

                dismiss();
            });
            recyclerviewAddress.setLayoutManager(new GridLayoutManager(context, 1));
            mPresenter.getAddressDatas();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.addressbottompopup_layout;
        }
    }

    /**
     * Turns the selector's choice into an underscore-joined id and a concatenated name: ids 11,
     * 1101 and 110105 give "11_1101_110105", and adding street 9 gives "11_1101_110105_9". Without
     * a county nothing is stored or reloaded. The street branch also reads county.id, so county
     * must be non-null whenever street is. The selector popup is closed in every case.
     */
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {

        String setAddressText = "";
        String textAddress = "";
        if (county != null) {
            setAddressText = province.id + "_" + city.id + "_" + county.id;
            textAddress = province.name + city.name + county.name;
        }
        if (street != null) {
            setAddressText = province.id + "_" + city.id + "_" + county.id + "_" + street.id;
            textAddress = province.name + city.name + county.name + street.name;
        }

        Log.e("print", "选择的地址为: " + setAddressText);
        if (!TextUtils.isEmpty(setAddressText)) {
            UserManage.getInstance().saveBaiduAddressId(setAddressText);
            UserManage.getInstance().saveBaiduAddress(textAddress);
            if (addressPopupView != null && addressPopupView.isShow()) {
                addressPopupView.dismiss();
            }
            mPresenter.getGoodsdetail(id, propertyid);
        }
        if (jdAddressBottomPopup != null && jdAddressBottomPopup.isShow()) {
            jdAddressBottomPopup.dismiss();
        }

    }

    /**
     * Resolves the stored province, city and district names to server ids, one level at a time. An
     * entry matches when it equals the stored name or when the stored name contains it, so "North
     * Province" matches "North"; the first match wins and its name replaces the stored one. Each
     * match requests the next level. No match at a level, or an empty province list, reloads the
     * detail with the stored address. Once all three match, a combined name that differs from the
     * stored one, or the lack of a stored name, saves "provinceId_cityId_districtId" and reloads.
     */
    @Override
    public void showAddressResult(ArrayList<Address1> jsonAddress) {

        Log.e("print", "商品详情地址: ");
        if (jsonAddress.size() > 0) {
            boolean provinceFound = false;
            for (int i = 0; i < jsonAddress.size(); i++) {
                String namelocation = jsonAddress.get(i).getName();

                if (!TextUtils.isEmpty(province) && province.equals(namelocation) || province.contains(namelocation)) {
                    provinceId = "" + jsonAddress.get(i).getId();
                    province = "" + jsonAddress.get(i).getName();

                    Log.e("print", provinceId + "省份: " + namelocation);
                    provinceFound = true;
                    break;
                } else {
                    Log.e("print", "定位信息获取失败省份: ");
                }
            }
            if (!provinceFound) {
                mPresenter.getGoodsdetail(id, propertyid);
                Log.e("print", "showAddressResult: 省份获取失败");
                return;
            }
            // Only the first subscribeOn decides where the request is subscribed, so it runs on
            // the io scheduler, while observeOn delivers results on the main thread; errors go to
            // the app's error handler and end the chain without a reload.
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()).
                    getAddress(UserManage.getInstance().getUser().token, provinceId, "2").
                    subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> stringArrayList) {
                            boolean cityFound = false;
                            for (int i1 = 0; i1 < stringArrayList.size(); i1++) {
                                String name = stringArrayList.get(i1).getName();

                                if (!TextUtils.isEmpty(city) && city.equals(name) || city.contains(name)) {
                                    cityId = "" + stringArrayList.get(i1).getId();
                                    city = "" + stringArrayList.get(i1).getName();

                                    Log.e("print", cityId + "城市: " + name);
                                    cityFound = true;
                                    break;
                                } else {
                                    Log.e("print", "定位信息获取失败城市: ");
                                }
                            }
                            if (!cityFound) {
                                Log.e("print", "showAddressResult: 城市获取失败");
                                mPresenter.getGoodsdetail(id, propertyid);
                                return;
                            }
                            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()).
                                    getAddress(UserManage.getInstance().getUser().token, cityId, "3").
                                    subscribeOn(Schedulers.io())
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                                        @Override
                                        public void onNext(ArrayList<Address1> stringArrayList) {
                                            boolean districtFound = false;
                                            for (int i1 = 0; i1 < stringArrayList.size(); i1++) {
                                                String name = stringArrayList.get(i1).getName();

                                                if (!TextUtils.isEmpty(district) && district.equals(name) || district.contains(name)) {
                                                    districtId = "" + stringArrayList.get(i1).getId();
                                                    Log.e("print", districtId + "区县: " + name);
                                                    district = stringArrayList.get(i1).getName();
                                                    districtFound = true;
                                                    break;
                                                } else {

                                                    Log.e("print", "定位信息获取失败区县: ");
                                                }
                                            }
                                            if (!districtFound) {
                                                mPresenter.getGoodsdetail(id, propertyid);
                                                Log.e("print", "showAddressResult: 区县获取失败");
                                                return;
                                            }
                                            Log.e("print", "最后地址信息: " + province + city + district);
                                            Log.e("print", "最后地址信息:Id " + provinceId + cityId + districtId);
                                            if (!TextUtils.isEmpty(UserManage.getInstance().getBaiduAddress())) {
                                                // An unchanged combined name skips both the save and
                                                // the reload.
                                                if ((province + city + district).equals(UserManage.getInstance().getBaiduAddress())) {
                                                    Log.e("print", "定位地址相同: ");
                                                } else {

                                                    UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                                    UserManage.getInstance().saveBaiduAddress(province + city + district);
                                                    Log.e("print", "保存了新的地址: " + UserManage.getInstance().getBaiduAddress());
                                                    mPresenter.getGoodsdetail(id, propertyid);

                                                }
                                            } else {
                                                Log.e("print", "保存了新的地址:eles " + UserManage.getInstance().getBaiduAddress());
                                                UserManage.getInstance().saveBaiduAddressId(provinceId + "_" + cityId + "_" + districtId);
                                                UserManage.getInstance().saveBaiduAddress(province + city + district);
                                                mPresenter.getGoodsdetail(id, propertyid);

                                            }

                                        }
                                    });
                        }
                    });
        } else {

            mPresenter.getGoodsdetail(id, propertyid);

        }
    }

    /**
     * Asks the presenter for delivery info only when the spec id is non-empty.
     */
    public void CheckJDdelivery(String propertyid) {
        if (!TextUtils.isEmpty(propertyid)) {
            mPresenter.getCheckJDdelivery(propertyid);
        }
    }

    /**
     * Supplies the selector's levels: provinces come from arrayLists, while cities, counties and
     * streets are fetched with levels "2", "3" and "4", keyed by the parent id. Each Address1 is
     * copied by id and name into the library's model and sent to the receiver on the main thread;
     * a failed request never calls the receiver.
     */
    private class TestAddressProvider implements AddressProvider {
        @Override
        public void provideProvinces(AddressReceiver<Province> addressReceiver) {

            addressReceiver.send(arrayLists);
        }

        @Override
        public void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver) {
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()).
                    getAddress(UserManage.getInstance().getUser().token, "" + provinceId, "2").
                    subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> stringArrayList) {
                            List<City> cityList = new ArrayList();
                            for (int i = 0; i < stringArrayList.size(); i++) {
                                City address2 = new City();
                                address2.id = stringArrayList.get(i).getId();
                                address2.name = stringArrayList.get(i).getName();
                                cityList.add(address2);

                            }
                            addressReceiver.send(cityList);
                        }
                    });

        }

        @Override
        public void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver) {
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()).
                    getAddress(UserManage.getInstance().getUser().token, "" + cityId, "3").
                    subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> stringArrayList) {
                            List<County> cityList = new ArrayList();
                            for (int i = 0; i < stringArrayList.size(); i++) {
                                County address2 = new County();
                                address2.id = stringArrayList.get(i).getId();
                                address2.name = stringArrayList.get(i).getName();
                                cityList.add(address2);

                            }
                            addressReceiver.send(cityList);
                        }
                    });

        }

        @Override
        public void provideStreetsWith(int countyId, AddressReceiver<Street> addressReceiver) {
            new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()).
                    getAddress(UserManage.getInstance().getUser().token, "" + countyId, "4").
                    subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> stringArrayList) {
                            List<Street> cityList = new ArrayList();
                            for (int i = 0; i < stringArrayList.size(); i++) {
                                Street address2 = new Street();
                                address2.id = stringArrayList.get(i).getId();
                                address2.name = stringArrayList.get(i).getName();
                                cityList.add(address2);

                            }
                            addressReceiver.send(cityList);
                        }
                    });
        }
    }

    /**
     * Bottom popup that hosts the selector's view in its frame layout, with a close button.
     */
    private class JdAddressBottomPopup extends BottomPopupView {
        Context context;

        public JdAddressBottomPopup(Context context) {
            super(context);
            this.context = context;

        }

        @Override
        protected void onCreate() {
            super.onCreate();

            FrameLayout frameLayout = findViewById(R.id.frameLayout);
            // The selector is created once in initJdAddressView, and a view can have only one
            // parent, so only this popup instance holds its view.
            frameLayout.addView(selector.getView());

            View iv_close = findViewById(R.id.iv_close);
            iv_close.setOnClickListener(v -> {
                dismiss();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.address_window1;
        }
    }
}
