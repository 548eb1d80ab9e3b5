/*
 * Shows one order's details and lets the user pay for it or confirm receipt. It reads a MyOrder
 * from the intent extra "order" and asks the injected presenter for the order's product list.
 * ProductListResult then splits the line items into up to two packages, appends gift rows, fills
 * in the price rows, and sets the status text and action button from the order's ispay, paytype
 * and status codes. The action button's current label decides what a tap does. "立即支付" commits the
 * order through mPresenter, and "确认收货" confirms receipt through the hand-built mPresenter2. Alipay
 * payment runs on a worker thread and reports back through mHandler1, while the amount fields set
 * by ProductListResult feed initPrice and the coupon picker.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMyOrderDetailComponent;
import com.calmeno.clb.di.module.MyOrderDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyOrderContract;
import com.calmeno.clb.mvp.contract.MyOrderDetailContract;
import com.calmeno.clb.mvp.model.MyOrderModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.LogisticsCommon;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.model.entity.MyOrderDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.calmeno.clb.mvp.model.entity.UnifiedOrder;
import com.calmeno.clb.mvp.presenter.MyOrderDetailPresenter;
import com.calmeno.clb.mvp.presenter.MyOrderPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements both view contracts. MyOrderDetailContract.View receives the injected mPresenter's
 * callbacks, and MyOrderContract.View receives the callbacks of mPresenter2, which is built with
 * this activity as its view.
 */
public class MyOrderDetailActivity extends BaseActivity<MyOrderDetailPresenter> implements MyOrderDetailContract.View, MyOrderContract.View {
    @BindView(R.id.nav_back)
    ImageView      navBack;
    @BindView(R.id.nav_title)
    TextView       navTitle;
    @BindView(R.id.tv_phone)
    TextView       tvPhone;
    @BindView(R.id.tv_agent)
    TextView       tvAgent;
    @BindView(R.id.tv_order)
    TextView       tvOrder;
    @BindView(R.id.tv_time)
    TextView       tvTime;
    @BindView(R.id.tv_orderNum)
    TextView       tvOrderNum;
    @BindView(R.id.tv_daindan_youhui)
    TextView       tvDaindanYouhui;
    @BindView(R.id.tv_shangpin_youhui)
    TextView       tvShangpinYouhui;
    @BindView(R.id.tv_zhifutype)
    TextView       tvFU;
    @BindView(R.id.tv_youhuiquan)
    TextView       tvYouhuiquan;
    @BindView(R.id.tv_zhifu)
    TextView       tvZhifu;
    @BindView(R.id.tv_heji)
    TextView       tvHeji;
    @BindView(R.id.tv_xiaoshouyuan)
    TextView       tvXiaoshouyuan;
    @BindView(R.id.tv_goto_pay)
    TextView       tvGotoPay;
    @BindView(R.id.tv_youfei)
    TextView       tvYouf;
    @BindView(R.id.recyclerView)
    RecyclerView   recyclerView;
    @BindView(R.id.recyclerView_jingdong)
    RecyclerView   recyclerViewJingdong;
    @BindView(R.id.rl_zhifu)
    RelativeLayout rlZhifu;
    @BindView(R.id.rl_heji)
    RelativeLayout rlHeji;
    @BindView(R.id.iv_xiaoshouyuan)
    ImageView      ivXiaoshouyuan;
    @BindView(R.id.iv_youhuiquan)
    ImageView      ivYouhuiquan;
    @BindView(R.id.rl_orderNum)
    RelativeLayout rlOrderNum;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_daindan_youhui)
    RelativeLayout rlDaindanYouhui;
    @BindView(R.id.rl_shangpin_youhui)
    RelativeLayout rlShangpinYouhui;
    @BindView(R.id.rl_youhuiyuan)
    RelativeLayout rlYouhuiquan;
    @BindView(R.id.rl_xiaoshouyuan)
    RelativeLayout rlXiaoshouyuan;
    @BindView(R.id.ll_selecr_address)
    LinearLayout   llSelecrAddress;

    /**
     * Adapters for the two packages: the first holds type "1" items plus all gifts, and the second
     * holds type "2" items.
     */
    MyOrderDetailFenBao                 myOrderDetailFenBao1;
    MyOrderDetailFenBao                 myOrderDetailFenBao2;
    /**
     * Order passed in by the caller; its id, agentid, status, ispay, paytype, order_type and
     * pintuan_state fields decide the request made and every status label shown.
     */
    private MyOrder                     mOrder;
    Dialog                              dialog;
    private ArrayList<MyOrderDetail.DetailBean> mData      = new ArrayList<>();
    /**
     * Used only to post and cancel the loading-dialog timeout.
     */
    private Handler                     mHandler   = new Handler();
    /**
     * Posted 20 seconds after each showLoading, so the GIF dialog closes even if hideLoading never
     * comes.
     */
    private Runnable                    runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    private Dialog                      loadingDialog;
    /**
     * Tags the Alipay result message for mHandler1, and is also reused as the request code in
     * startDetalProduct, which onActivityResult does not handle.
     */
    private static final int            SDK_PAY_FLAG         = 1;
    private Dialog                      dialog1;
    Coupon coupon;
    /**
     * Amounts parsed in ProductListResult; each stays 0 when its server field is empty, and
     * initPrice combines them into shifu.
     */
    float totlal = 0;
    float shifu = 0;
    float goodsDiscount = 0;
    float brandDiscount = 0;
    float postage = 0;
    /**
     * Request code for the coupon picker; onActivityResult handles only this code.
     */
    private static final int              REQUEST_CODE_YOU_HUI    = 2;    //优惠券选择
    /**
     * Salesman list that alertSalesman reads and caches; when it is null or empty, that method
     * shows "未添加销售员" instead.
     */
    ArrayList<StockStoreOrderDetail.AgentsealsmanBean> agentsealsmanBeans;
    /**
     * Row lists for package 1, package 2 and gifts, rebuilt from scratch on every
     * ProductListResult.
     */
    ArrayList<MyOrderDetails> arrayList1;
    ArrayList<MyOrderDetails> arrayList2;
    ArrayList<MyOrderDetails> arrayListZengPin;
    /**
     * Set first thing in ProductListResult; getLogistics, showLogistics and the package-2
     * logistics link all read it afterwards.
     */
    MyOrderDetail.OrderinfoBean orderinfoBean;
    /**
     * Copied from mOrder when "立即支付" is tapped, then forwarded to PaySelectActivity by
     * commitOrderResult.
     */
    String agentid = "";
    @SuppressLint("HandlerLeak")
    private Handler                       mHandler1          = new Handler() {
        @SuppressLint("SetTextI18n")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    final String resultInfo   = payResult.getResult(); // 同步返回需要验证的信息
                    final String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        UiUtils.alertShowSuccess(MyOrderDetailActivity.this, "支付成功", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface arg0) {
                                killMyself();
                            }
                        }, false);


                    }
                    else {
                        UiUtils.alertShowCommon(MyOrderDetailActivity.this, "支付失败");
                    }
                }
                break;
                default:
                    break;
            }
        };
    };

    MyOrderPresenter mPresenter2;
    /**
     * Builds MyOrderPresenter by hand from the app component's repository manager, error handler,
     * image loader and app manager, with this activity as its view. initData calls it before any
     * button tap can reach mPresenter2.confirmReceipt.
     */
    public void setupActivityComponent1() {
        mPresenter2 = new MyOrderPresenter(new MyOrderModel(BaseApplication.GetAppContext()
                .getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), MyOrderDetailActivity.this,BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),BaseApplication.GetAppContext(),BaseApplication
                .GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myOrderDetailModule(new MyOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        if (AppUtils.isPad( this)) {
            getWindow().getAttributes().gravity= Gravity.RIGHT;
        }
        return R.layout.activity_my_order_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On tablets the decor view gets a minimum height of AppUtils.getheightPx so the
        // right-docked window is not shorter than that.
        if (AppUtils.isPad( this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        // mPresenter2 must exist before the user can tap "确认收货", so it is built here ahead of the
        // data request.
        setupActivityComponent1();
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("订单详情");
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        // mOrder must be read before getData, which parses its id; a missing extra would leave it
        // null.
        mOrder = (MyOrder) getIntent().getSerializableExtra("order");
        getData();


        // Nested scrolling is turned off on both lists so they scroll together with the
        // surrounding page instead of on their own.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerViewJingdong.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewJingdong.setHasFixedSize(true);
        recyclerViewJingdong.setNestedScrollingEnabled(false);
    }
    private void getData() {
        // Sends the logged-in user's token with the order id; Integer.valueOf throws
        // NumberFormatException if the id is not numeric.
        mPresenter.getProductList(UserManage.getInstance().getUser().getToken(), Integer.valueOf(mOrder.getId()));
    }
    @Override
    public void hideLoading() {
        // Cancels every pending timeout post of runnableLoading, but only when the dialog is
        // actually showing.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog before the window goes away and drops the reference; a timeout post
        // that fires later finds it null, and closeDialog then does nothing.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        // Builds the 60dp GIF dialog on the first call and reuses it afterwards. Each call posts
        // another 20-second timeout, and hideLoading or closeDialog removes all of them at once.
        try {
            if (loadingDialog == null) {
                //加载Gif动画
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView    imageView = new ImageView(this);//图片资源
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));//图片大小
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing())
                loadingDialog.show();
            mHandler.postDelayed(runnableLoading, 20000);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same logic as hideLoading; runnableLoading calls it when the 20 seconds run out.
     */
    protected void closeDialog() {
        try {
            //防止空指针等异常
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_YOU_HUI:
                if (resultCode==Activity.RESULT_OK) {
                    coupon = (Coupon) data.getSerializableExtra("coupon");
                    // The coupon needs both edu and usecondition, because edu is parsed as a float
                    // for the price. For example, with usecondition "100" and edu "10" the label
                    // reads "满100减10" and 10 is subtracted from the total.
                    if (coupon!=null&&!TextUtils.isEmpty(coupon.getEdu()) && !TextUtils.isEmpty(coupon.getUsecondition())) {
                        tvYouhuiquan.setText("满"+coupon.getUsecondition()+"减"+coupon.getEdu());
                        initPrice(Float.valueOf(coupon.getEdu()));
                    }
                }

                break;
        }
    }
    /**
     * Payable amount = total - goods discount - brand discount - coupon + postage. For example,
     * 100 - 5 - 3 - 10 + 6 = 88, shown as "88.00". The argument shadows the coupon field.
     */
    private void initPrice(float coupon){
        shifu=totlal-goodsDiscount-brandDiscount-coupon+postage;
        AppUtils.setPriceText(MyOrderDetailActivity.this, String.format("%.2f",shifu),tvZhifu);
    }
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // The launching activity receives RESULT_OK as this screen finishes.
        setResult(RESULT_OK);
        this.finish();
    }

    /**
     * This screen uses mPresenter2 only for confirmReceipt, so the order-list callbacks below do
     * nothing.
     */
    @Override
    public void delOrderResult(boolean success, String id) {

    }

    @Override
    public void finishedOrderResult(Boolean success) {

    }

    @Override
    public void showGoodsStockIn(Boolean success) {

    }

    @Override
    public void getOrderListResult(ArrayList<MyOrder> myOrders, String nomore) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    /**
     * Asks for confirmation before dialing. On confirm it requests CALL_PHONE through
     * RxPermissions, and only a granted result opens the dialer; a denial or an error does
     * nothing.
     */
    private void initDialog(String phone) {

        dialog1 = DialogUtil.showCommonConfirm(this, "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                RxPermissions rxPermission1 = new RxPermissions(MyOrderDetailActivity.this);
                rxPermission1.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            // ACTION_DIAL only opens the dialer with the number filled in, and the
                            // user still places the call.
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
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * Rows with an empty or null product id cannot be opened. The detail screen is started with
     * SDK_PAY_FLAG as its request code, and its result is not handled here.
     */
    private void startDetalProduct(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        Log.e("print", "商品的id为: "+productId );
        Intent intent = new Intent(MyOrderDetailActivity.this, StockStoreCommodityDetailActivity.class);
        intent.putExtra("id", productId);
        startActivityForResult(intent,SDK_PAY_FLAG);
    }

    @Override
    public void ProductListResult(MyOrderDetail myOrder) {
        orderinfoBean = myOrder.getOrderinfo();
        // Header and footer for the first package, inflated without a parent so they can be added
        // to the adapter.
        View header = getLayoutInflater().inflate(R.layout.layout_head_zengpin, null);
        View footer = getLayoutInflater().inflate(R.layout.layout_end_zengpin, null);
        TextView tv_left = header.findViewById(R.id.tv_left);
        TextView tv_right = header.findViewById(R.id.tv_right);

        // Header and footer for the second package: its title is "包裹2" and its right-side status
        // text is hidden.
        View headerJingdong = getLayoutInflater().inflate(R.layout.layout_head_zengpin, null);
        View footerJingdong = getLayoutInflater().inflate(R.layout.layout_end_zengpin, null);
        TextView tv_right_jingdong = headerJingdong.findViewById(R.id.tv_right);
        TextView tv_left_jingdong = headerJingdong.findViewById(R.id.tv_left);
        tv_left_jingdong.setText("包裹2");
        tv_right_jingdong.setVisibility(View.GONE);
        TextView tv_logistics_jingdong = footerJingdong.findViewById(R.id.tv_wuliu);
        TextView tv_callPhone_jingdong = footerJingdong.findViewById(R.id.tv_call);


        // The package-2 logistics link is shown only while mOrder's status is "1".
        if (mOrder.getStatus().equals("1")) {
            tv_logistics_jingdong.setVisibility(View.VISIBLE);
        }else {
            tv_logistics_jingdong.setVisibility(View.GONE);
        }

        // Package 2 opens tracking directly with the child order id and type "2", whereas package
        // 1 first queries the server through getLogistics.
        tv_logistics_jingdong.setOnClickListener(v -> {
            Intent intent = new Intent(MyOrderDetailActivity.this, QueryLogisticsActivity.class);
            intent.putExtra("key", orderinfoBean.getChild_orderid());
            intent.putExtra("type", "2");
            startActivity(intent);
        });
        tv_callPhone_jingdong.setOnClickListener(v -> {
            initDialog(mOrder.getAgent_phone());


        });
        arrayList1 = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayListZengPin = new ArrayList<>();
        // Gifts come from two places: the order-level activity of each detail entry and the
        // activity of each line item. Both go into arrayListZengPin with price "赠品", which the
        // adapter shows as plain text.
        if (myOrder.getDetail() != null) {
            for (int i = 0; i <myOrder.getDetail().size(); i++) {
                  if (myOrder.getDetail().get(i)!=null&&myOrder.getDetail().get(i).getActivity() != null && myOrder.getDetail().get(i).getActivity().getGift() != null && myOrder.getDetail().get(i).getActivity().getGift().size() > 0) {
                    List<MyOrderDetail.DetailBean.ActivityBean.GiftBean> activityBeanGift = myOrder.getDetail().get(i).getActivity().getGift();
                    for (int j = 0; j < activityBeanGift.size(); j++) {
                        MyOrderDetail.DetailBean.ActivityBean.GiftBean giftBean = activityBeanGift.get(j);
                        Log.e("print", "ProductListResult: "+giftBean.getName() );
                        arrayListZengPin.add(new MyOrderDetails(giftBean.getName(), "", "赠品", giftBean.getNumbers(), giftBean.getThumb(),giftBean.getProductid(),giftBean.getType()));
                    }

                }
                  if (myOrder.getDetail().get(i)!=null&&myOrder.getDetail().get(i).getLists() != null && myOrder.getDetail().get(i).getLists().size() > 0) {

                    for (int k = 0; k < myOrder.getDetail().get(i).getLists().size(); k++) {
                        MyOrderDetail.DetailBean.ListsBean bean = myOrder.getDetail().get(i).getLists().get(k);
                        Log.e("print", "商品为："+bean.getType()+bean.getProductname() );
                        // Items of type "1" go to package 1 and type "2" to package 2; other types
                        // get no row of their own, though their gifts are still collected.
                        if (bean.getType().equals("1")) {
                            // Spec text is "property/spec" when a spec exists, otherwise the
                            // property name alone; for example "Red" and "500ml" give "Red/500ml".
                            String guige = "";
                            if (!TextUtils.isEmpty(bean.getSpec())) {
                                guige = bean.getPropertyname() + "/" + bean.getSpec();
                            } else {
                                guige = guige + bean.getPropertyname();
                            }
                            Log.e("print", "arrayList1: "+bean.getProductid());
                            arrayList1.add(new MyOrderDetails(bean.getProductname(), guige, bean.getPrice(), bean.getNumbers(), bean.getThumb(),bean.getProductid(),bean.getType()));
                        }
                        if (bean.getType().equals("2")) {
                            String guige = "";
                            if (!TextUtils.isEmpty(bean.getSpec())) {
                                guige = bean.getPropertyname() + "/" + bean.getSpec();
                            } else {
                                guige = guige + bean.getPropertyname();
                            }
                            Log.e("print", "arrayList2: "+bean.getProductid());
                            arrayList2.add(new MyOrderDetails(bean.getProductname(), guige, bean.getPrice(), bean.getNumbers(), bean.getThumb(),bean.getProductid(),bean.getType()));
                        }
                        if (bean.getActivity() != null && bean.getActivity().getGift() != null && bean.getActivity().getGift().size() > 0) {
                            List<MyOrderDetail.DetailBean.ListsBean.ActivityBeanX.GiftBeanX> activityBeanGift = bean.getActivity().getGift();


                            for (int j = 0; j < activityBeanGift.size(); j++) {
                                MyOrderDetail.DetailBean.ListsBean.ActivityBeanX.GiftBeanX giftBean = activityBeanGift.get(j);
                                Log.e("print", "ProductListResult:---- "+giftBean.getName() );
                                arrayListZengPin.add(new MyOrderDetails(giftBean.getName(), "", "赠品", giftBean.getNumbers(), giftBean.getThumb(),giftBean.getProductid(),giftBean.getType()));

                            }
                        }
                    }

                }
            }
        }

        // Footer controls for package 1: the logistics link follows the same status "1" rule and
        // goes through getLogistics.
        TextView tv_logistics1 = footer.findViewById(R.id.tv_wuliu);
        TextView tv_callPhone1 = footer.findViewById(R.id.tv_call);


        if (mOrder.getStatus().equals("1")) {
            tv_logistics1.setVisibility(View.VISIBLE);
        }else {
            tv_logistics1.setVisibility(View.GONE);
        }

        tv_logistics1.setOnClickListener(v -> {
            getLogistics();

        });
        tv_callPhone1.setOnClickListener(v -> {
            initDialog(mOrder.getAgent_phone());


        });
        // Gifts are appended only to package 1, so they are not shown when package 1 is empty.
        // With both packages present, package 1 uses recyclerView; with only package 1, it moves
        // to recyclerViewJingdong and is titled "包裹".
        if (arrayList1.size()>0) {
            if (arrayListZengPin.size() > 0) {
                arrayList1.addAll(arrayListZengPin);
            }
            myOrderDetailFenBao1 = new MyOrderDetailFenBao(arrayList1);
            if (arrayList2.size()>0) {
                recyclerView.setAdapter(myOrderDetailFenBao1);
            }else {
                tv_left.setText("包裹");
                recyclerViewJingdong.setAdapter(myOrderDetailFenBao1);
            }

            myOrderDetailFenBao1.addHeaderView(header);
            myOrderDetailFenBao1.addFooterView(footer);
            myOrderDetailFenBao1.setOnItemClickListener((adapter, view, position) -> {
                Log.e("print", "ProductListResult:包裹1 " );

                MyOrderDetails myOrderDetails = (MyOrderDetails) adapter.getItem(position);
                Log.e("print", "ProductListResult:包裹1 "+myOrderDetails.getId() );
                startDetalProduct(myOrderDetails.getId());
            });

        }

        // Package 2 always uses recyclerViewJingdong, and it is titled "包裹" when it is the only
        // package.
        if (arrayList2.size()>0) {
            if (arrayList1.size()==0) {
                tv_left_jingdong.setText("包裹");
            }
            myOrderDetailFenBao2 = new MyOrderDetailFenBao(arrayList2);
            recyclerViewJingdong.setAdapter(myOrderDetailFenBao2);
            myOrderDetailFenBao2.addHeaderView(headerJingdong);
            // The footer, whose logistics link uses the child order id, is added only when that id
            // is present and not "0".
            if (!TextUtils.isEmpty(orderinfoBean.getChild_orderid()) && !orderinfoBean.getChild_orderid().equals("0")) {
                myOrderDetailFenBao2.addFooterView(footerJingdong);
            }
            myOrderDetailFenBao2.setOnItemClickListener((adapter, view, position) -> {
                MyOrderDetails myOrderDetails = (MyOrderDetails) adapter.getItem(position);
                Log.e("print", "ProductListResult:包裹2 "+myOrderDetails.getId() );
                startDetalProduct(myOrderDetails.getId());
            });
        }
        AppUtils.setTypeface(this, tvOrderNum);
        AppUtils.setTypeface(this, tvTime);
        AppUtils.setTypeface(this, tvFU);
        AppUtils.setTypeface(this, tvDaindanYouhui);
        AppUtils.setTypeface(this, tvShangpinYouhui);
        AppUtils.setTypeface(this, tvYouf);
        // Postage keeps its earlier value when "express" is empty; a non-numeric value throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(orderinfoBean.getExpress())) {
            postage = Float.parseFloat(orderinfoBean.getExpress());
        }
        // Uses float-to-string formatting, so postage 6 shows as "+￥6.0", not the two-decimal form
        // used by tvZhifu.
        tvYouf.setText("+￥" + postage);
        tvOrderNum.setText(orderinfoBean.getOrdernumber());
        if (TextUtils.isEmpty(orderinfoBean.getInputtime())) {

        }else {
            // inputtime is parsed as a long timestamp; when it is empty, tvTime keeps its layout
            // text.
            tvTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(orderinfoBean.getInputtime())));
        }


        if (!TextUtils.isEmpty(myOrder.getTotalprice())) {
            totlal = Float.parseFloat(myOrder.getTotalprice());
        }
        if (!TextUtils.isEmpty(myOrder.getDetail_discount())) {
            goodsDiscount = Float.parseFloat(myOrder.getDetail_discount());
        }
        if (!TextUtils.isEmpty(myOrder.getBrand_discount())) {
            brandDiscount = Float.parseFloat(myOrder.getBrand_discount());
        }

        tvDaindanYouhui.setText("￥" + totlal);
        // Both discounts are shown as one figure; for example, 5 and 3 give "-￥8.0".
        float youhui = goodsDiscount + brandDiscount;
        tvShangpinYouhui.setText("-￥" + youhui);
        // The coupon row stays disabled here and in every branch below, so taps on it do not reach
        // onViewClicked.
        rlYouhuiquan.setEnabled(false);
        // ispay "0" is the unpaid branch: the button defaults to "立即支付", package 2's footer is
        // hidden, and paytype then adjusts the button and the payment-method label.
        if (mOrder.getIspay().equals("0")) {
            tvGotoPay.setEnabled(true);
            tvGotoPay.setText("立即支付");
            tv_right.setText("待付款");
            footerJingdong.setVisibility(View.GONE);
            // paytype "9" disables the button and relabels it "待完成", so a tap in onViewClicked
            // matches neither action.
            if (mOrder.getPaytype().equals("9")) {
                //到店付款
                tvGotoPay.setEnabled(false);
                tvGotoPay.setText("待完成");
                tvFU.setText("线下支付");
            }
            if (mOrder.getPaytype().equals("1")) {
                tvGotoPay.setEnabled(true);
                rlYouhuiquan.setEnabled(false);
                tvGotoPay.setText("立即支付");
                if (mOrder.getIspay().equals("0")) {
                    tvFU.setText("无");
                }else {
                    tvFU.setText("支付宝");
                }
            }

            // paytype "11" relabels the button "已付款", or "已完成" when the detail status is "5";
            // neither label matches an action in onViewClicked.
            if (mOrder.getPaytype().equals("11")) {
                tvGotoPay.setEnabled(false);
                tvGotoPay.setText("已付款");
                tvFU.setText("宠财宝支付");
                tvGotoPay.setEnabled(true);
                tvGotoPay.setVisibility(View.VISIBLE);
                if (orderinfoBean.getStatus().equals("5")) {
                    tvGotoPay.setText("已完成");
                }
            }
            if (mOrder.getPaytype().equals("7")) {
//                    微信
                tvGotoPay.setEnabled(true);
                rlYouhuiquan.setEnabled(false);
                tvGotoPay.setText("立即支付");
                if (mOrder.getIspay().equals("0")) {
                    tvFU.setText("无");
                }else {
                    tvFU.setText("微信支付");
                }
            }

        } else {

            // The branch for ispay other than "0" sets only the payment-method label from paytype,
            // and leaves it as in the layout for other paytypes.
            if (mOrder.getPaytype().equals("9")) {
                tvFU.setText("线下支付");
            }
            if (mOrder.getPaytype().equals("1")) {
                rlYouhuiquan.setEnabled(false);
                if (mOrder.getIspay().equals("0")) {
                    tvFU.setText("无");
                }else {
                    tvFU.setText("支付宝");
                }
            }

            if (mOrder.getPaytype().equals("11")) {
                tvFU.setText("宠财宝支付");
            }
            if (mOrder.getPaytype().equals("7")) {
//                    微信
                rlYouhuiquan.setEnabled(false);
                if (mOrder.getIspay().equals("0")) {
                    tvFU.setText("无");
                }else {
                    tvFU.setText("微信支付");
                }
            }

            // ispay "1": for mOrder status "1" or "2" the button becomes "确认收货", and the detail
            // status picks the shipped or received label. Any other mOrder status hides the
            // button. Detail status codes not listed leave tv_right unchanged.
            if (mOrder.getIspay().equals("1")) {
                String status = orderinfoBean.getStatus();
                if (mOrder.getStatus().equals("1")||mOrder.getStatus().equals("2")||mOrder.getStatus().equals("2")) {
                    tvGotoPay.setVisibility(View.VISIBLE);
                    tvGotoPay.setText("确认收货");
                    footerJingdong.setVisibility(View.VISIBLE);
                    if (status.equals("1")) {
                        tv_right.setText("已发货");
                    }
                    if (status.equals("2")) {
                        tv_right.setText("已收货（人工)");
                    }
                    if (status.equals("3")) {
                        tv_right.setText("已收货（自动）");
                    }

                }else {
                    tvGotoPay.setVisibility(View.GONE);
                    footerJingdong.setVisibility(View.GONE);

                    if (status.equals("0")) {
                        tv_right.setText("未发货");
                    }
                    if (status.equals("4")) {
                        tv_right.setText("未发货");
                    }
                    if (status.equals("5")) {
                        tv_right.setText("客户确认收货");
                        footerJingdong.setVisibility(View.VISIBLE);
                    }
                    if (status.equals("8")) {
                        tv_right.setText("已结算");
                    }
                    if (status.equals("9")) {
                        tv_right.setText("数据作废");
                    }
                    if (status.equals("10")) {
                        tv_right.setText("商家取消订单");
                    }
                }

            }
            // ispay "2", "3" and "6" hide the button and show the refund-requested, refunded or
            // finished labels; only "6" keeps package 2's footer visible.
            if (mOrder.getIspay().equals("2")) {
                tvGotoPay.setVisibility(View.GONE);
                tv_right.setText("退款申请");
                footerJingdong.setVisibility(View.GONE);
            }
            if (mOrder.getIspay().equals("3")) {
                tvGotoPay.setVisibility(View.GONE);
                tv_right.setText("已退款");
                footerJingdong.setVisibility(View.GONE);
            }
            if (mOrder.getIspay().equals("6")) {
                tvGotoPay.setVisibility(View.GONE);
                tv_right.setText("已完成");
                footerJingdong.setVisibility(View.VISIBLE);
            }
            Log.e("print", "mOrder "+mOrder.toString() );
            // For order_type "5" with mOrder status "0" or "4", pintuan_state overrides the status
            // text. "0" also hides the button, "1" shows awaiting shipment, and any other value
            // shows failure.
            if ((mOrder.getStatus().equals("0")||mOrder.getStatus().equals("4")) && mOrder.getOrder_type().equals("5") ) {
                if (mOrder.getPintuan_state().equals("0")) {
                    tv_right.setText("已付款，待成团");
                    tvGotoPay.setVisibility(View.GONE);

                }else if (mOrder.getPintuan_state().equals("1")) {
                    tv_right.setText("集采成功，待发货");

                }else {
                    tv_right.setText("集采失败");

                }
            }
            // pintuan_state "2" on an order_type "5" order hides the button, and isrefund "1"
            // picks the refunded text over the refund-failed text.
            if (mOrder.getOrder_type().equals("5") && mOrder.getPintuan_state().equals("2")) {
                tvGotoPay.setVisibility(View.GONE);
                tv_right.setText(mOrder.getIsrefund().equals("1")?"集采失败，已退款":"集采失败，退款失败");

            }
        }
        tvAgent.setText(orderinfoBean.getTruename());
        tvOrder.setText(orderinfoBean.getAddress());
        tvPhone.setText(orderinfoBean.getPhone());

        // An empty salesman field shows "无销售员" in place of a blank row.
        if (TextUtils.isEmpty(orderinfoBean.getAgentsealsman())) {
            tvXiaoshouyuan.setText("无销售员");
        }else {
            tvXiaoshouyuan.setText(orderinfoBean.getAgentsealsman());
        }
        // A reduce of empty or "0" means no coupon was used, so the payable amount has no coupon
        // part.
        if (TextUtils.isEmpty(orderinfoBean.getReduce())||orderinfoBean.getReduce().equals("0")) {
            initPrice(0);
            tvYouhuiquan.setText("未使用优惠券");
        }else {
            tvYouhuiquan.setText(orderinfoBean.getReduce()+"元优惠");
            Log.e("print", "getCouponText: "+orderinfoBean.toString() );
            // The coupon label depends on discounttype: "1" is an amount off, "2" a rate above an
            // amount, and "3" a rate above an item count. For rate types reduce is divided by 10,
            // so "85" with condition "200" shows "满200打8.5折".
            if ( orderinfoBean.getDiscounttype().equals("1")) {
                tvYouhuiquan.setText("满"+orderinfoBean.getCondition()+"减"+orderinfoBean.getReduce()+"元");
            }
            if ( orderinfoBean.getDiscounttype().equals("2")) {
                //打折
                float aFloat = Float.parseFloat(orderinfoBean.getReduce()) / 10;
                SpannableString discount = new SpannableString(aFloat + "折");
                tvYouhuiquan.setText("满"+orderinfoBean.getCondition()+"打"+discount);
            }
            if ( orderinfoBean.getDiscounttype().equals("3")) {
                //按件数打折
                float aFloat = Float.parseFloat(orderinfoBean.getReduce()) / 10;
                SpannableString discount = new SpannableString(aFloat + "折");
                tvYouhuiquan.setText("满"+orderinfoBean.getCondition()+"件打"+discount);
            }
            // The payable amount uses discount_amount rather than reduce, because for rate coupons
            // reduce is a rate, not money; a non-numeric value throws NumberFormatException.
            initPrice(Float.parseFloat(orderinfoBean.getDiscount_amount()));
        }
    }


    /**
     * Caches the salesman list through UserManage and shows it as a choice alert. Names fill slots
     * 1..n of an array of length n+2, leaving the first and last slots null. A tap at position
     * 1..n selects entry position-1, and any other position shows "未选择". For example, two names
     * give length 4, and position 2 picks the second name.
     */
    private void alertSalesman() {

        if (agentsealsmanBeans != null && agentsealsmanBeans.size() > 0) {
            if (agentsealsmanBeans != null) {
                UserManage.getInstance().saveStoreSalesman(agentsealsmanBeans);
            }
            String[] arr = new String[agentsealsmanBeans.size() + 2];
            for (int i = 1; i <= agentsealsmanBeans.size(); i++) {
                arr[i] = agentsealsmanBeans.get(i - 1).getName();
            }
            com.bigkoo.alertview.AlertView alertView = new com.bigkoo.alertview.AlertView(null, null, null, null,
                    arr,
                    this,
                    com.bigkoo.alertview.AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position > 0 && position <= agentsealsmanBeans.size()) {
                        tvXiaoshouyuan.setText(agentsealsmanBeans.get(position - 1).getName());

                    }else {
                        tvXiaoshouyuan.setText("未选择");

                    }
                }
            });

            alertView.setCancelable(true).show();


        } else {
            UiUtils.alertShowCommon(this, "未添加销售员");
        }


    }
    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its
     * result Map to mHandler1 as an SDK_PAY_FLAG message; an empty payInfo starts nothing.
     */
    public void gotoPay(final String payInfo) {
        if (!TextUtils.isEmpty(payInfo)) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(MyOrderDetailActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler1.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }
    @Override
    public void commitOrderResult(OrderResult orderResult) {
        if (orderResult != null && !TextUtils.isEmpty(orderResult.type)){
            if(orderResult.type.equals("5")){
                killMyself();
            }else if(orderResult.type.equals("6")){
                killMyself();
            }else if(orderResult.type.equals("1")){
                Intent intent = new Intent(MyOrderDetailActivity.this,PaySelectActivity.class);
                intent.putExtra("order",orderResult);
                intent.putExtra("agentid",agentid);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void showConfirmReceipt(Boolean success) {
        if (success) {
            finish();
        }
    }

    @Override
    public void getUnifiedOrderResult(UnifiedOrder result) {
        if(result==null){
            UiUtils.alertShowError(this, "服务商统一下单失败，请重试!");
        }else {
            gotoPay(result.orderres);

            PayTask alipay = new PayTask(MyOrderDetailActivity.this);
            LogUtils.d("version=" + alipay.getVersion());
        }
    }

    public void getLogistics() {
        // Queries tracking for the main order id with is_multiterm "1". The loading dialog stays
        // up until hideLoading runs or the 20-second timeout fires.
        if (mPresenter != null) {
            showLoading();
            HashMap<String, String> map = new HashMap<>();
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act", "getlogistics");
            map.put("orderid", orderinfoBean.getId());

            map.put("is_multiterm", "1");
            mPresenter.getLogistics(map);
        }
    }

    @Override
    public void showLogistics(String logistics) {
        // An empty response shows "暂无物流信息". Otherwise the JSON array is parsed into
        // LogisticsCommon entries. One entry opens QueryLogisticsActivity with that entry and type
        // "1", more than one open LogisticsMultitermActivity with the whole list, and zero entries
        // show the same message.
        if (TextUtils.isEmpty(logistics)) {
            DialogUtil.showFail("暂无物流信息");
            return;
        }
        List<LogisticsCommon> list;
        if (TextUtils.isEmpty(logistics)) {
            list = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            list = gson.fromJson(logistics, new TypeToken<ArrayList<LogisticsCommon>>() {
            }.getType());
        }
        if (list != null) {
            if (list.size() == 0) {
                DialogUtil.showFail("暂无物流信息");
            } else if (list.size() == 1) {
                if (orderinfoBean != null) {
                    Intent intent = new Intent(MyOrderDetailActivity.this, QueryLogisticsActivity.class);
                    LogisticsCommon logisticsCommon = list.get(0);
                    intent.putExtra("key", orderinfoBean.getId());
                    intent.putExtra("type", "1");
                    intent.putExtra("logistics", (Serializable) logisticsCommon);
                    startActivity(intent);
                }
            } else {

                if (orderinfoBean != null) {
                    Intent intent = new Intent(MyOrderDetailActivity.this, LogisticsMultitermActivity.class);
                    intent.putExtra("key", orderinfoBean.getId());
                    intent.putExtra("type", "1");
                    // The cast holds because the TypeToken asks Gson for an ArrayList.
                    intent.putExtra("logisticsList", (ArrayList<LogisticsCommon>) list);
                    startActivity(intent);
                }
            }
        }

    }

    /**
     * The tagged loading and paging callbacks are not used by this screen.
     */
    @Override
    public void startLoadMore(String msgTag) {

    }

    @Override
    public void endLoadMore(String msgTag) {

    }

    @Override
    public void showLoading(String msgTag) {

    }

    @Override
    public void hideLoading(String msgTag) {

    }

    /**
     * Renders one order row from promotion_item1: thumbnail, name, quantity as "x" plus num,
     * optional spec line, and price.
     */
    private class MyOrderDetailFenBao extends BaseQuickAdapter<MyOrderDetails, BaseViewHolder> {
        public MyOrderDetailFenBao(List<MyOrderDetails> data) {
            super(R.layout.promotion_item1, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MyOrderDetails item) {
            ImageView imageView = holder.getView(R.id.iv_product_img);
            ImageUrl.setImageURL(mContext, imageView, item.getImg(), 0);


            TextView tvName = holder.getView(R.id.tv_tilte);
            tvName.setText(item.getName());
            TextView tv_ml = holder.getView(R.id.tv_ml);
            TextView tv_num = holder.getView(R.id.tv_num);
            tv_num.setText("x"+item.getNum());
            // The spec line is blanked when there is no spec, so a recycled view does not keep an
            // earlier row's spec text.
            if (!TextUtils.isEmpty(item.getGuige())) {
                tv_ml.setText("规格 " + item.getGuige());
            } else {
                tv_ml.setText("");
            }

            TextView tvPrice = holder.getView(R.id.tv_price);
            // Gift rows carry the literal "赠品" in price, which is shown as text because price
            // formatting expects a number.
            if (item.getPrice().equals("赠品")) {
                tvPrice.setText(item.getPrice());
            }else {
                AppUtils.setPriceTextNoColor(mContext, item.getPrice(), tvPrice);
            }
          // The tv_jianyi view in the item layout is always hidden on this screen.
          TextView tv_jianyi = holder.getView(R.id.tv_jianyi);
            tv_jianyi.setVisibility(View.GONE);
        }
    }
    /**
     * One display row, built either from a line item or from a gift; id holds the product id used
     * when the row is tapped.
     */
    private class MyOrderDetails {
        private String name;
        private String guige = "";
        private String num;
        private String price;
        private String img;
        private String id = "";
        private String type = "";

        /**
         * The parameter order (name, spec, price, num, img, id, type) differs from the field
         * order, and each caller passes price before num.
         */
        public MyOrderDetails(String name, String guige, String price, String num, String img,String id,String type) {
            this.name = name;
            this.guige = guige;
            this.price = price;
            this.num = num;
            this.id = id;
            this.type = type;
            this.img = img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGuige() {
            return guige;
        }

        public void setGuige(String guige) {
            this.guige = guige;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this); //绑定ButterKnife
    }

    @OnClick({R.id.rl_youhuiyuan, R.id.tv_goto_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_youhuiyuan://优惠券
                if (totlal>0) {
                    Intent intent = new Intent(this, StoreDiscountActivity.class);//优惠券选择
                    intent.putExtra("condition", totlal);
                    intent.putExtra("gwc", true);
                    startActivityForResult(intent, REQUEST_CODE_YOU_HUI);
                }else {
                    UiUtils.alertShowError(this, "账单总额为零，不能使用优惠劵");
                }

                break;
            case R.id.tv_goto_pay: //确认收货或立即支付
                String gotoPay                = tvGotoPay.getText().toString();
                if (gotoPay.equals("确认收货")) {

                    // The dialog field is reassigned on each tap so both button handlers dismiss
                    // the dialog currently shown.
                    dialog = DialogUtil.showCommonConfirm(this, "是否确认收货", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            mPresenter2.confirmReceipt(mOrder.getId());

                        }
                    }, "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    }, "取消");
                    dialog.show();
                }
                if (gotoPay.equals("立即支付")) {
                    agentid = mOrder.getAgentid();
                    // The order id and agent id are parsed as ints, so a non-numeric value throws
                    // NumberFormatException before any request is sent.
                    mPresenter.commitOrder(UserManage.getInstance().getUser().token, Integer.parseInt(mOrder.getId()), Integer.parseInt(mOrder.getAgentid()));
                }
                break;
        }
    }

}
