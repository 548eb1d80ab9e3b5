/*
 * Shows one centralized-purchase product and lets the user pick a spec, a quantity and add it to a
 * purchase cart. On every resume the presenter is asked for the product detail. The JSON reply is
 * parsed with Gson and drives the state-dependent buttons and countdown, the prices, the spec
 * summary and an HTML description in a WebView. Spec choice happens in a bottom popup whose two
 * tag layouts write the shared propertyID, which add-to-cart sends with detailId and the quantity.
 * limitpercent, propertyBeans and propertyString are filled by showPintuanProductDetail and must
 * be ready before the popup or the price helpers run.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerGroupAreaProductDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.GroupAreaProductDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PintuanProductDetailBean;
import com.calmeno.clb.mvp.presenter.GroupAreaProductDetailPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

/**
 * MVP view: Dagger injects mPresenter in setupActivityComponent, the get* methods send requests
 * through it, and the presenter answers through the show* callbacks with the raw response string.
 */
public class GroupAreaProductDetailActivity extends BaseActivity<GroupAreaProductDetailPresenter> implements GroupAreaProductDetailContract.View {

    @BindView(R.id.iv_product_img)
    SelectableRoundedImageView ivProductImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Shows the member price, which is the listed price scaled by limitpercent in setPricePifajia.
     */
    @BindView(R.id.tv_price)
    TextView tvPricePifajia;
    /**
     * Shows the suggested retail price taken from the product's market price.
     */
    @BindView(R.id.tv_price2)
    TextView tvPriceJinayi;
    @BindView(R.id.flowlayout_guige1)
    TagFlowLayout flowlayoutGuige1;
    /**
     * Not bound by ButterKnife; PagerBottomPopup.onCreate assigns it from the popup layout, and
     * the first tag layout's listener reads it, so it is null until the popup has been built once.
     */
    TagFlowLayout flowlayoutGuige2;
    @BindView(R.id.recyclerview_zengsong)
    RecyclerView recyclerviewZengsong;
    @BindView(R.id.tv_zengsong)
    TextView tvZengsong;
    @BindView(R.id.rl_zengsong)
    RelativeLayout rlZengsong;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.rl_yunfei)
    RelativeLayout rlYunfei;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;
    @BindView(R.id.tl_guige)
    RelativeLayout tlGuige;
    @BindView(R.id.tv_guige0)
    TextView tvGuige0;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.tv_jiaru)
    TextView tvJiaru;
    @BindView(R.id.rl_bottom1)
    RelativeLayout rlBottom1;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.rl_end1)
    RelativeLayout rlEnd1;
    @BindView(R.id.view_address)
    View viewAddress;
    @BindView(R.id.rl_count_down)
    RelativeLayout rlCountDown;
    @BindView(R.id.tv_yunfei_title)
    TextView tvYunfeiTitle;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Holds the unscaled listed price drawn with a strike-through, beside the scaled price.
     */
    @BindView(R.id.tv_price_hx)
    TextView tvPriceHx;

    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_right)
    TextView navRight;

    /**
     * Product id from the "id" intent extra, sent with every detail request.
     */
    private String id = "";
    /**
     * Value of the "detail_id" intent extra; it goes into the detail, cart-count and add-to-cart
     * requests and is handed to the cart screen.
     */
    private String detailId = "";
    /**
     * Last activity state from the detail reply: 0 shows "coming soon", 1 is the buying state, and
     * initUI treats any other value as ended. It gates the add button and the popup's confirm
     * button.
     */
    private int mPinTuanActState = 0;
    /**
     * Percentage applied to every displayed price; 80 turns a price of 50 into 40.0.
     */
    private double limitpercent = 0;
    /**
     * Main-thread handler that runs runnableLoading 20 seconds after showLoading, so a request
     * that never answers cannot leave the loading dialog up.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupAreaProductDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_area_product_detail; //设置布局id, 不要返回0

    }

    /**
     * Reads both intent extras, sets up the title bar, the pull-to-refresh listener and the spec
     * row. The detail itself is first requested in onResume, not here.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));//沉浸
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("商品详情");
        id = getIntent().getStringExtra("id");
        detailId = getIntent().getStringExtra("detail_id");

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }


            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            // A manual or timer-driven refresh stops the running countdown and forgets the cached
            // popup, then reloads the detail so state, prices and specs are rebuilt from fresh
            // data.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header after 300 ms regardless of when the request answers.
                refreshLayout.finishRefresh(300);
                if (timeCount != null) {
                    timeCount.cancel();
                    timeCount = null;
                }
                // Dropping the popup makes showXPopWindow build a new one against the reloaded
                // spec lists instead of reshowing stale tags.
                basePopupView = null;
                getPintuanProductDetail(id);
            }
        });
        tlGuige.setOnClickListener(v -> {
            showXPopWindow();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Reloading on each resume keeps state, countdown and cart count current after returning
        // from the cart screen or the dialer.
        super.onResume();
        getPintuanProductDetail(id);


    }

    /**
     * Applies the activity part of the reply. When the activity object is null nothing here
     * changes, so limitpercent and mPinTuanActState keep their previous values.
     */
    private void initUI(PintuanProductDetailBean pintuanProductDetailBean) {
        if (pintuanProductDetailBean.getActivity() != null) {
            mPinTuanActState = pintuanProductDetailBean.getActivity().getState();
            // The cart count badge is fetched only while buying is open, since it is hidden in the
            // other states.
            if(mPinTuanActState == 1){
                getPintuanCartStat();
            }
            if (pintuanProductDetailBean.getActivity().getState() == 0) {
                tvJiaru.setText("即将开抢");
                tvJiaru.setTextColor(getResources().getColor(R.color.color_A6A6A6));
                tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg5);
                // starttime arrives as a numeric string and is parsed to a Long before formatting
                // into the "starts at" tip.
                tvTimeTip.setText(TimeUtils.getTimeStrDate6(Long.valueOf(pintuanProductDetailBean.getActivity().getStarttime())) + "开抢");
                llTime.setVisibility(View.GONE);
                tvGouwuche.setVisibility(View.GONE);
                tvBuyNum.setVisibility(View.GONE);
            } else if (pintuanProductDetailBean.getActivity().getState() == 1) {
                tvJiaru.setText("加入集采购物车");
                tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg);
                tvGouwuche.setVisibility(View.VISIBLE);
                tvBuyNum.setVisibility(View.VISIBLE);
                llTime.setVisibility(View.VISIBLE);
                tvTimeTip.setText("距离结束还剩：");
                //开始倒计时
                if (timeCount != null) {
                    timeCount.cancel();
                    timeCount = null;
                }
                // endtime is in epoch seconds, so the current milliseconds are divided by 1000; an
                // end time 3725 s after now gives 3725 seconds to count down.
                Long seconds = Long.valueOf(pintuanProductDetailBean.getActivity().getEndtime()) - (TimeUtils.getNowTimeMills() / 1000);
                startTimeCount(seconds);
            } else {
                tvJiaru.setText("已结束");
                tvJiaru.setTextColor(getResources().getColor(R.color.color_A6A6A6));
                tvJiaru.setBackgroundResource(R.drawable.shangcheng_button_bg5);
                tvTimeTip.setText("已结束");

                llTime.setVisibility(View.GONE);
                tvGouwuche.setVisibility(View.GONE);
                tvBuyNum.setVisibility(View.GONE);
            }

            limitpercent = 0;
            // The limit percent must be a numeric string; a null or non-numeric value throws out
            // of initUI and the price code after it never runs.
            limitpercent = Double.parseDouble(pintuanProductDetailBean.getActivity().getLimitpercent());

        }


    }

    /**
     * Created lazily on the first showLoading and reused afterwards; onDestroy dismisses it and
     * clears the reference.
     */
    private Dialog loadingDialog;

    /**
     * Builds a 60 dp dialog holding the loading GIF once, shows it if hidden, and schedules the
     * automatic close. Any failure, including GIF decoding, is only logged.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView gifImg = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                gifImg.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(gifImg, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            //20秒后自动关闭加载框
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The pending auto-close is removed only when the dialog was showing; if it was already
     * hidden, the runnable stays queued and later finds nothing to dismiss.
     */
    @Override
    public void hideLoading() {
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
     * 关闭Dialog和取消定时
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
     * 销毁Dialog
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
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }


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
     * Cart button opens the cart screen for the same detail_id; the add button opens the spec
     * popup only in state 1; the service button needs a stored agent phone before offering the
     * call popup.
     */
    @OnClick({R.id.tv_gouwuche, R.id.tv_jiaru, R.id.tv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gouwuche:
                Intent intent = new Intent(this, GroupShoppingCartActivity.class);
                intent.putExtra("detail_id", detailId);
                startActivity(intent);
                break;
            case R.id.tv_jiaru:
                if (mPinTuanActState == 1) {
                    showXPopWindow();
                }
                break;
            case R.id.tv_kefu:
                if (TextUtils.isEmpty(UserManage.getInstance().getAgentPhone())) {
                    UiUtils.alertShowCommon(this, "暂无客服电话");
                } else {
                    callStore();
                }
                break;
        }
    }

    /**
     * Most recent customer-service popup; callStore replaces it with a new one on each call.
     */
    BasePopupView callStorePopupView;
    /**
     * Kept as a field so both button listeners of the confirm dialog can dismiss the dialog that
     * contains them.
     */
    private Dialog dialog1;

    //电话
    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(this, "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                RxPermissions permissions = new RxPermissions(GroupAreaProductDetailActivity.this);

                //请求权限全部结果
                permissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean yes) {
                                if (yes) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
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
     * Shows the product description. The JS bridge is registered before loading so the image-click
     * script injected after the page finishes can reach it.
     */
    private void initWebView(String content) {
        webview.setVisibility(View.VISIBLE);
        // The bridge name must match window.jsCallJavaObj in the script of setWebImageClick; here
        // showBigImg has an empty body, so image taps have no visible effect.
        webview.addJavascriptInterface(new JsCallJavaObj() {
            @Override
            @JavascriptInterface
            public void showBigImg(String url) {
            }
        }, "jsCallJavaObj");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setWebImageClick(view);
            }
        });

        WebSettings webSettings = webview.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setDisplayZoomControls(false);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The later setUseWideViewPort(true) overrides the false set above, so the wide viewport
        // is on together with overview mode.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // The inline CSS scales every image to the page width with automatic height and pads the
        // body 15 px on three sides, so server HTML fits the screen without zooming.
        String html = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" +
                "body {margin-right:15px;margin-left:15px;margin-top:15px;font-size:45px;}" +
                "</style></header>" +
                "<body>" +
                content +
                "</body>" +
                "</html>";
        if (webview != null) {
            // Loading with a base URL resolves relative image and link paths in the content
            // against that host.
            webview.loadDataWithBaseURL("http://static.mall.example/", html, "text/html", "utf-8", null);
        }
    }

    private interface JsCallJavaObj {
        void showBigImg(String url);
    }


    /**
     * 设置Image的onclick方法
     *
     * @param webView
     */
    private void setWebImageClick(WebView webView) {
        if (webview != null) {
            String url = "javascript:(function(){" +
                    "var imgs=document.getElementsByTagName(\"img\");" +
                    "for(var i=0;i<imgs.length;i++){" +
                    "imgs[i].onclick=function(){" +
                    "window.jsCallJavaObj.showBigImg(this.src);" +
                    "}" +
                    "}" +
                    "})()";
            webview.loadUrl(url);
        }
    }

    /**
     * Sends the add-to-cart request with the chosen spec id and quantity; does nothing when no
     * presenter has been injected.
     */
    public void getPintuanAddCart(String propertyId, String numbers) {
        if (mPresenter != null) {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("act", "pintuan_add_cart");
            mHashMap.put("detail_id", detailId);
            mHashMap.put("property_id", propertyId);
            mHashMap.put("numbers", numbers);
            mPresenter.getPintuanAddCart(AppUtils.getHashMapData(mHashMap));
        }
    }

    /**
     * 集采购加入购物车
     */
    @Override
    public void showPintuanAddCart(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        ToastUtils.init(BaseApp.GetAppContext());
        ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        getPintuanCartStat();
        if (basePopupView != null && basePopupView.isShow()) {
            basePopupView.dismiss();
        }
    }

    /**
     * 集采购获取购物车数
     */

    public void getPintuanCartStat() {
        if (mPresenter != null) {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("act", "pintuan_cart_stat");
            mHashMap.put("detail_id", detailId);
            mPresenter.getPintuanCartStat(AppUtils.getHashMapData(mHashMap));
        }
    }

    @Override
    public void showPintuanCartStat(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
            String numbers = jsonObject.getString("numbers");
            tvBuyNum.setText(numbers);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPintuanProductDetail(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        Gson gson = new Gson();
        PintuanProductDetailBean pintuanProductDetailBean = gson.fromJson(data, new TypeToken<PintuanProductDetailBean>() {
        }.getType());
        productDetail = pintuanProductDetailBean;
        // initUI runs before any setPricePifajia call so the price scaling uses this reply's
        // limitpercent, not the previous one.
        if (productDetail != null) {
            initUI(productDetail);
        }
        if (productDetail.getProduct() != null) {
            ImageUrl.setImageURL(this, ivProductImg, productDetail.getProduct().getThumb(), 0);
            tvTitle.setText(productDetail.getProduct().getName());
            tvPriceJinayi.setText("建议零售价￥" + productDetail.getProduct().getMarketprice());
            // Header price source, in order: first child of the first spec, else the first spec,
            // else the product's sell price.
            if (productDetail.getProduct().getProperty() != null && productDetail.getProduct().getProperty().size() > 0) {
                if (productDetail.getProduct().getProperty().get(0).getChild() != null && productDetail.getProduct().getProperty().get(0).getChild().size() > 0) {


                    setPricePifajia(this, productDetail.getProduct().getProperty().get(0).getChild().get(0).getPrice(), tvPricePifajia);

                } else {
                    setPricePifajia(this, productDetail.getProduct().getProperty().get(0).getPrice(), tvPricePifajia);

                }
            } else {
                setPricePifajia(this, productDetail.getProduct().getSellprice(), tvPricePifajia);

            }

        }
        // Cleared on each reload so tags from an earlier reply do not remain.
        propertyBeans.clear();
        propertyString.clear();
        if (productDetail != null && productDetail.getProduct() != null && productDetail.getProduct().getProperty() != null && productDetail.getProduct().getProperty().size() > 0) {
            // Gson deserializes List fields as ArrayList, so the cast holds; propertyBeans now
            // refers to the bean's own list, not a copy.
            propertyBeans = (ArrayList<PintuanProductDetailBean.ProductBean.PropertyBean>) productDetail.getProduct().getProperty();
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            // Default selection is the first spec, and its first child when it has children, so
            // propertyID is always set to something the popup can start from.
            tvGuige.setText("已选：" + propertyBeans.get(0).getProperty_name());
            propertyID = propertyBeans.get(0).getId();

            if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
                PintuanProductDetailBean.ProductBean.PropertyBean.ChildBean childBean = propertyBeans.get(0).getChild().get(0);
                propertyID = childBean.getId();
                tvGuige.setText("已选 " + propertyBeans.get(0).getProperty_name() + "/" + childBean.getSpec());
            }
        } else if (productDetail.getProduct() != null) {
            PintuanProductDetailBean.ProductBean.PropertyBean propertyBean = new PintuanProductDetailBean.ProductBean.PropertyBean();
            propertyBean.setId("");
            propertyBean.setImg(productDetail.getProduct().getThumb());
            propertyBean.setPrice(productDetail.getProduct().getSellprice());
            propertyBean.setProperty_name(productDetail.getProduct().getName());
            propertyString.add(productDetail.getProduct().getName());
            propertyBeans.add(propertyBean);
            propertyID = "";
            tvGuige.setText("已选：" + productDetail.getProduct().getName());
        }

        // The WebView is set up only when the product has description HTML; otherwise it stays as
        // the layout defines it.
        if (productDetail.getProduct() != null && !TextUtils.isEmpty(productDetail.getProduct().getContent())) {
            initWebView(productDetail.getProduct().getContent());
        }

    }


    /**
     * 集采购商品详情
     */

    public void getPintuanProductDetail(String id) {
        if (mPresenter != null) {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("act", "pintuan_product_detail");
            mHashMap.put("detail_id", detailId);
            mHashMap.put("id", id);
            mPresenter.getPintuanProductDetail(AppUtils.getHashMapData(mHashMap));
        }
    }

    PintuanProductDetailBean productDetail;
    /**
     * Currently chosen spec id sent with add-to-cart: the child id when the chosen spec has
     * children, else the spec's own id, or empty when nothing is selected.
     */
    String propertyID = "";
    /**
     * Top-level specs; index i here matches tag i in propertyString, and the tag listeners rely on
     * that parallel order.
     */
    ArrayList<PintuanProductDetailBean.ProductBean.PropertyBean> propertyBeans = new ArrayList<>();
    ArrayList<String> propertyString = new ArrayList<>();
    /**
     * Child spec labels for one top-level spec; it must be rebuilt from that spec's children
     * before each configTagLayoutGuige2 call, which builds its adapter over it.
     */
    ArrayList<String> arrayListguige2;


    /**
     * 选择规格
     */
    BasePopupView basePopupView;

    /**
     * Refuses to open until a detail with a product id has loaded. A popup that exists and is
     * dismissed is shown again with its current selection; otherwise a new one is built.
     */
    private void showXPopWindow() {
        if (productDetail == null || productDetail.getProduct() == null || TextUtils.isEmpty(productDetail.getProduct().getId())) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (basePopupView != null && basePopupView.isDismiss()) {
            basePopupView.show();
        } else {
            basePopupView = new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(new PagerBottomPopup(this))
                    .show();
        }


    }

    //商品
    TextView tvWindowChicun;
    /**
     * Popup views assigned in PagerBottomPopup.onCreate and then written by the tag listeners and
     * price helpers of the activity.
     */
    TextView tvWindowPrice;
    TextView tvWindowKucun;
    ImageView ivWindow;
    //规格
    View viewLine;

    /**
     * Bottom sheet for choosing spec and quantity. Its onCreate fills the shared popup fields and
     * then picks the initial spec through the two tag layouts.
     */
    class PagerBottomPopup extends BottomPopupView {
        private Context context;

        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.stockstorecommodity_popopview;     // 页面内容布局
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // 在这里执行弹窗内页面的一些精细化操作
            TagFlowLayout flowlayout_guige1 = findViewById(R.id.flowlayout_guige1);

            tvConfirm = findViewById(R.id.tv_confirm);
            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvSubtract = findViewById(R.id.tv_subtract);
            tvNum = findViewById(R.id.tv_num);
            TextView tvAdd = findViewById(R.id.tv_add);
            viewLine = findViewById(R.id.view_line);

            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);

            ivWindow = findViewById(R.id.iv_window);
            ivClose.setOnClickListener(v -> {
                basePopupView.dismiss();
            });
            tvWindowKucun.setVisibility(View.GONE);
            if (productDetail != null && productDetail.getProduct() != null) {
                tvWindowChicun.setText(productDetail.getProduct().getName());
            }

            // Decrements the quantity with a floor of 1: 3 becomes 2, and 1 would reach 0 so 1 is
            // kept.
            tvSubtract.setOnClickListener(v -> {
                if (Integer.parseInt(tvNum.getText().toString()) < 0) {
                    tvNum.setText("1");
                } else {
                    int kucun = Integer.parseInt(tvNum.getText().toString()) - 1;
                    if (kucun == 0) {
                        tvNum.setText("1");
                    } else {
                        tvNum.setText("" + kucun);
                    }


                }
            });
            // Opens a number input prefilled with the current quantity. A non-empty answer is sent
            // straight to add-to-cart with the current propertyID, and tvNum itself is not
            // changed.
            tvNum.setOnClickListener(v -> {
                int num = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", "" + num, new DialogUtil.listenerData() {
                    @Override
                    public void ok(String listdata) {
                        Log.e("print", "ok: " + listdata);
                        if (!TextUtils.isEmpty(listdata)) {
                            getPintuanAddCart(propertyID, Integer.parseInt(listdata) + "");
                        }
                    }
                });
            });
            // Increments the quantity: 2 becomes 3, while a value of 0 or less resets to 1.
            tvAdd.setOnClickListener(v -> {
                int kucun = Integer.parseInt(tvNum.getText().toString());
                if (kucun > 0) {
                    kucun += 1;
                    tvNum.setText(kucun + "");
                } else {
                    tvNum.setText("1");
                }
            });
            // State 0 or 2 shows a failure message and closes the sheet. Any other state adds the
            // quantity shown in tvNum under the current propertyID.
            tvConfirm.setOnClickListener(v -> {
                if (mPinTuanActState == 0) {
                    DialogUtil.showFail("集采活动未开始");
                    dismiss();
                } else if (mPinTuanActState == 2) {
                    DialogUtil.showFail("集采活动已结束");
                    dismiss();
                } else {
                    if (TextUtils.isEmpty(propertyID)) {
                        getPintuanAddCart("", Integer.parseInt(tvNum.getText().toString()) + "");
                    } else {
                        getPintuanAddCart(propertyID, Integer.parseInt(tvNum.getText().toString()) + "");
                    }
                }
            });
            // Assigned before the tag layouts are configured because the first layout's listener
            // and configTagLayoutGuige2 both use this field.
            flowlayoutGuige2 = findViewById(R.id.flowlayout_guige2);
            // Configuring the first layout resets propertyID to the first spec's id, so when specs
            // exist the search below matches at i = 0 and leaves index and index3 at 0.
            configTagLayoutGuige1(flowlayout_guige1);
            // Positions of the top-level spec and its child to preselect; they stay 0 when nothing
            // matches.
            int index = 0;
            int index3 = 0;
            Log.e("print", "showPopupWindowGuige:propertyID----- " + propertyID);
            if (productDetail.getProduct() != null && productDetail.getProduct().getProperty() != null && productDetail.getProduct().getProperty().size() > 0) {
                Log.e("print", "showPopupWindowGuige:propertyID=== " + propertyID);
                if (!TextUtils.isEmpty(propertyID)) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < productDetail.getProduct().getProperty().size(); i++) {
                        if (productDetail.getProduct().getProperty().get(i).getId().equals(propertyID)) {//id === 规格id
                            sb.append(productDetail.getProduct().getProperty().get(i).getSpec());
                            Log.e("print", "当前选择的规格: " + productDetail.getProduct().getProperty().get(i).getSpec());
                            index = i;
                            break;

                        } else {
                            if (productDetail.getProduct().getProperty().get(i).getChild() != null && productDetail.getProduct().getProperty().get(i).getChild().size() > 0) {
                                for (int j = 0; j < productDetail.getProduct().getProperty().get(i).getChild().size(); j++) {
                                    if (productDetail.getProduct().getProperty().get(i).getChild().get(j).getId().equals(propertyID)) {
                                        sb.append(productDetail.getProduct().getProperty().get(i).getSpec() + "/" + productDetail.getProduct().getProperty().get(i).getChild().get(j).getSpec());
                                        Log.e("print", "当前选择的规格:--- " + productDetail.getProduct().getProperty().get(i).getChild().get(j).getSpec());
                                        index = i;
                                        index3 = j;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                }

            }


            // The spec name equals the product name for the synthetic spec built when the product
            // has no specs, or when a real spec shares the product's name; that branch always uses
            // the first spec.
            if (propertyBeans.get(index).getProperty_name().equals(productDetail.getProduct().getName())) {
                if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
                    PintuanProductDetailBean.ProductBean.PropertyBean.ChildBean childBean = propertyBeans.get(0).getChild().get(0);
                    propertyID = childBean.getId();
                    AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);
                    arrayListguige2 = new ArrayList<>();

                    for (int i = 0; i < propertyBeans.get(0).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(0).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    // The child labels were just built from the first spec's children, so the
                    // second layout lists that spec's children.
                    configTagLayoutGuige2(flowlayoutGuige2, index, index3);

                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(0).getId();

                    setPropertyLimitpercentPrice(context, propertyBeans.get(0).getPrice(), tvWindowPrice);
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(0).getImg(), 4);
                }


            } else {


                // Normal case: show the chosen spec's children with child index3 preselected, or
                // hide the child row and use the spec's own id, price and image when it has no
                // children.
                if (propertyBeans.get(index).getChild() != null && propertyBeans.get(index).getChild().size() > 0) {
                    PintuanProductDetailBean.ProductBean.PropertyBean.ChildBean childBean = propertyBeans.get(index).getChild().get(index3);
                    propertyID = childBean.getId();
                    Log.e("print", "小规格id为=====: " + propertyID);
                    setPropertyLimitpercentPrice(context, childBean.getPrice(), tvWindowPrice);
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(index).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(index).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, index, index3);
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(index).getId();

                    setPropertyLimitpercentPrice(context, propertyBeans.get(index).getPrice(), tvWindowPrice);
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(index).getImg(), 4);
                }
            }


        }
    }

    /**
     * Shows the price scaled by limitpercent and the unscaled price struck through. With price
     * "120" and limitpercent 50 it passes "60.0" and shows "￥120". The second setFlags replaces
     * the first and adds anti-aliasing.
     */
    public void setPricePifajia(Context context, String price, TextView textView) {
        AppUtils.setPriceText2(context, Double.valueOf(price) * limitpercent / 100 + "", textView);
        tvPriceHx.setText("￥" + price);
        tvPriceHx.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceHx.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Puts the limitpercent-scaled price into the popup's price view; nothing is struck through
     * here.
     */
    public void setPropertyLimitpercentPrice(Context context, String price, TextView textView) {
        AppUtils.setPriceText(context, Double.valueOf(price) * limitpercent / 100 + "", textView);
    }

    /**
     * Builds the single-select top-level tag layout over propertyString, preselects tag 0 and sets
     * propertyID to the first spec. Selecting a spec with children rebuilds the child layout at
     * child 0. Clearing the selection empties propertyID and falls back to the product image.
     */
    void configTagLayoutGuige1(TagFlowLayout flowlayout_guige1) {
        // Unchecks the tag views of any adapter already attached before a new adapter replaces it.
        setUnSelect(flowlayout_guige1);

        flowlayout_guige1.setMaxSelectCount(1);
        adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(GroupAreaProductDetailActivity.this).inflate(R.layout.flowlayout_item9, flowlayout_guige1, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout_guige1.setAdapter(adapterguige1);
        //默认选中的
        adapterguige1.setSelectedList(0);
        propertyID = propertyBeans.get(0).getId();
        flowlayout_guige1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] strings = selectPosSet.toArray();
                if (strings.length > 0) {
                    // With max select count 1 the set holds at most one position, which indexes
                    // both propertyString and propertyBeans.
                    int i = (int) strings[0];
                    tvGuige.setText("已选：" + propertyBeans.get(i).getProperty_name());
                    Log.e("print", "onSelected:------已选规格 " + i);

                    if (propertyBeans.get(i).getChild() != null && propertyBeans.get(i).getChild().size() > 0) {
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();

                        for (int j = 0; j < propertyBeans.get(i).getChild().size(); j++) {
                            arrayListguige2.add(propertyBeans.get(i).getChild().get(j).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, i, 0);

                    } else {
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(i).getId();

                        setPropertyLimitpercentPrice(GroupAreaProductDetailActivity.this, propertyBeans.get(i).getPrice(), tvWindowPrice);
                        ImageUrl.setImageURL2(GroupAreaProductDetailActivity.this, ivWindow, propertyBeans.get(i).getImg(), 0);

                        setPricePifajia(GroupAreaProductDetailActivity.this, propertyBeans.get(i).getPrice(), tvPricePifajia);
                    }

                } else {
                    // Clearing the selection leaves propertyID empty, so a confirm now sends an
                    // empty property_id.
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(GroupAreaProductDetailActivity.this, ivWindow, productDetail.getProduct().getThumb(), 0);
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    tvGuige.setText("已选：" + productDetail.getProduct().getName());

                }

            }
        });
    }

    TagAdapter adapterguige1;
    TagAdapter adapterguige2;

    /**
     * Builds the child tag layout for top-level spec index over arrayListguige2 and applies child
     * index2 to propertyID, the popup price and image, the summary and the header prices. The
     * listener keeps index, so a tapped position is looked up among the children of that same
     * spec.
     */
    void configTagLayoutGuige2(TagFlowLayout flowlayout_guige2, int index, int index2) {

        flowlayout_guige2.setMaxSelectCount(1);
        adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(GroupAreaProductDetailActivity.this).inflate(R.layout.flowlayout_item9, flowlayout_guige2, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout_guige2.setAdapter(adapterguige2);
        //默认选中的

        adapterguige2.setSelectedList(0);
        ImageUrl.setImageURL2(this, ivWindow, propertyBeans.get(index).getChild().get(index2).getImg(), 0);

        PintuanProductDetailBean.ProductBean.PropertyBean.ChildBean childBean = propertyBeans.get(index).getChild().get(index2);
        propertyID = childBean.getId();
        setPropertyLimitpercentPrice(this, childBean.getPrice(), tvWindowPrice);
        tvGuige.setText("已选 " + propertyBeans.get(index).getProperty_name() + "/" + childBean.getSpec());

        setPricePifajia(this, childBean.getPrice(), tvPricePifajia);
        ImageUrl.setImageURL2(this, ivWindow, childBean.getImg(), 0);


        flowlayout_guige2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] strings = selectPosSet.toArray();
                if (strings.length > 0) {
                    int i = (int) strings[0];
                    PintuanProductDetailBean.ProductBean.PropertyBean.ChildBean childBean = propertyBeans.get(index).getChild().get(i);
                    propertyID = childBean.getId();

                    setPropertyLimitpercentPrice(GroupAreaProductDetailActivity.this, childBean.getPrice(), tvWindowPrice);
                    ImageUrl.setImageURL2(GroupAreaProductDetailActivity.this, ivWindow, propertyBeans.get(index).getChild().get(i).getImg(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(index).getProperty_name() + "/" + childBean.getSpec());
                    setPricePifajia(GroupAreaProductDetailActivity.this, propertyBeans.get(index).getChild().get(i).getPrice(), tvPricePifajia);

                } else {
                    // Clearing the child choice empties propertyID and shows the product's own
                    // sell price and image again.
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    ImageUrl.setImageURL2(GroupAreaProductDetailActivity.this, ivWindow, productDetail.getProduct().getThumb(), 0);
                    tvGuige.setText("已选 " + propertyBeans.get(index).getProperty_name());
                    setPricePifajia(GroupAreaProductDetailActivity.this, productDetail.getProduct().getSellprice(), tvPricePifajia);
                }


            }
        });
    }

    /**
     * 重置标签状态
     *
     * @param mFlowLayout
     */
    private void setUnSelect(TagFlowLayout mFlowLayout) {
        TagAdapter adapter = mFlowLayout.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                TagView childView = (TagView) mFlowLayout.getChildAt(i);
                childView.setChecked(false);//设置状态为未选中
            }
        }

    }


    /**
     * Quantity view inside the spec popup; confirm and the plus and minus buttons parse its text
     * as an int.
     */
    TextView tvNum;

    /**
     * Builds a new customer-service bottom sheet on each call rather than reshowing the previous
     * one.
     */
    private void callStore() {
        callStorePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new CallPopupViewBottomPopup(this))
                .show();
    }


    /**
     * Customer-service sheet: the online chat row shows only when the stored agent name equals one
     * of two fixed values; the call row shows the agent phone and opens the confirm dialog.
     */
    private class CallPopupViewBottomPopup extends BottomPopupView {
        Context context;

        public CallPopupViewBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.store_connet_popopview;     // 页面内容布局
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // 在这里执行弹窗内页面的一些精细化操作
            LinearLayout onlineLayout = findViewById(R.id.ll_online);
            TextView callView = findViewById(R.id.tv_call);
            TextView cancelCallView = findViewById(R.id.tv_cancel_call);
            if (UserManage.getInstance().getAgentName().equals(getResources().getString(R.string.app_name_words) + "优选") || UserManage.getInstance().getAgentName().equals("示例代理")) {
                if (onlineLayout != null) {
                    onlineLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (onlineLayout != null) {
                    onlineLayout.setVisibility(View.GONE);
                }
            }
            // The chat row opens WebActivity2 with a fixed title and chat URL passed as extras.
            onlineLayout.setOnClickListener(view -> {
                Intent intent = new Intent(context, WebActivity2.class);
                intent.putExtra("title", "在线客服");
                intent.putExtra("url", "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&cp=JHAPP&cr=APP&cw=JHSC");
                startActivity(intent);
            });
            callView.setText("拨打:" + UserManage.getInstance().getAgentPhone());
            callView.setOnClickListener(view -> {
                initDialog(UserManage.getInstance().getAgentPhone());
            });
            cancelCallView.setOnClickListener(view -> {
                dismiss();
            });
        }
    }


    TextView tvConfirm;

    /**
     * Example: 3725 seconds gives a 3,725,000 ms timer that ticks every second and calls format
     * with the whole seconds left.
     */
    public void startTimeCount(Long seconds) {
        //seconds * 1000为总时长，1000为计时的时间间隔
        timeCount = new TimeCount(seconds * 1000, 1000);
        timeCount.start();//开始计时
    }

    /**
     * Current countdown; refresh, initUI, onStop and onDestroy each cancel it so at most one
     * drives the time views.
     */
    private TimeCount timeCount;

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * When time runs out the display is zeroed and an automatic refresh reloads the detail, so
         * the screen moves to its ended state without user action. Exceptions from views that are
         * already gone are ignored.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            timeCount.cancel();
            try {
                tvHour.setText("00");
                tvMinute.setText("00");
                tvSecond.setText("00");
                refreshLayout.autoRefresh();
            } catch (Exception e) {

            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Converts the remaining milliseconds to whole seconds, dropping any fraction.
            format(millisUntilFinished / 1000);
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds and pads each to two digits: 3725 gives 01,
     * 02, 05. Hours are not capped at 24, so 90000 seconds shows 25 hours.
     */
    public void format(long seconds) {
        long hour = seconds / 3600;//剩余小时
        long minute = (seconds % 3600) / 60;//剩余分钟
        long second = (seconds % 60) / 1;//剩余秒

        String strHour = "" + hour;
        if (hour < 10) {
            strHour = "0" + hour;
        }
        String strMinute = "" + minute;
        if (minute < 10) {
            strMinute = "0" + minute;
        }
        String strSecond = "" + second;
        if (second < 10) {
            strSecond = "0" + second;
        }
        try {
            tvHour.setText("" + strHour);
            tvMinute.setText("" + strMinute);
            tvSecond.setText("" + strSecond);
        } catch (Exception e) {

        }

    }
}
