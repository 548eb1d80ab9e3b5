/*
 * Drives an order confirmation screen: it shows a delivery address, loads the cart for that
 * address and the chosen coupon through the presenter, and displays totals, discounts, postage and
 * the amount to pay. The user's choices of coupon, address, salesman, exchange products and online
 * or offline payment are kept in fields. Each coupon or address change asks the presenter for the
 * cart again, and the reply in showOneKeyComfirmCartlist refreshes the totals. The pay button
 * commits the order with those fields; the presenter's answer either closes the screen or opens
 * the payment selector. gotoPay runs a payment SDK call on a worker thread and reports back
 * through a main-thread handler, and a reused loading dialog closes itself after 20 seconds if no
 * hide call arrives.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOneKeyBehalfOrderDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OneKeyBehalfComfirmContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.RepurchaseRegion;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.calmeno.clb.mvp.model.entity.UnconsumeRegionProduct;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfComfirmPresenter;
import com.calmeno.clb.mvp.ui.adapter.StockStoreOrderDetailAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements the contract's View: the presenter calls the show and render methods below with
 * server results, and this class calls the presenter for cart, coupon, order and exchange-region
 * requests.
 */
public class OneKeyBehalfComfirmActivity extends BaseActivity<OneKeyBehalfComfirmPresenter> implements OneKeyBehalfComfirmContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhui;
    @BindView(R.id.tv_zhifu)
    TextView tvZhifu;
    @BindView(R.id.tv_daindan_youhui)
    TextView tvDaindanYouhui;
    @BindView(R.id.tv_daindan_yunfei)
    TextView tvDaindanYunf;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay;
    @BindView(R.id.tv_beizhu)
    ClearEditText clearEditTextBeizhu;
    @BindView(R.id.tv_fu)
    TextView tvFU;
    @BindView(R.id.rl_fukuan)
    RelativeLayout rlDaofu;
    @BindView(R.id.tv_shangpin_youhui)
    TextView tvShangpinYouhui;
    @BindView(R.id.tv_xiaoshouyuan)
    TextView tvXiaoshouyuan;
    @BindView(R.id.iv_chenge)
    ImageView ivChenge;
    @BindView(R.id.tv_chenge)
    TextView tvChenge;
    @BindView(R.id.rl_huan_g)
    RelativeLayout rlHuanG;
    @BindView(R.id.ll_h_list)
    LinearLayout llHList;
    @BindView(R.id.ll_selecr_address)
    LinearLayout llSelecrAddress;
    @BindView(R.id.recyclerview_hugou)
    RecyclerView recyclerviewHugou;
    @BindView(R.id.rl_youhui_chenge)
    RelativeLayout rlYouhuiChenge;

    /**
     * Exchange products picked on the request-code-5 screen. Null until the first such result and
     * rebuilt each time one arrives; sent as JSON at commit only when not empty.
     */
    ArrayList<Bean> beans;
    /**
     * Coupon returned by the coupon picker. Its id goes into the order at commit, or an empty id
     * when this is null.
     */
    Coupon coupon;
    /**
     * Payment-mode dialog, held in a field so its own listeners can dismiss it.
     */
    Dialog dialog;

    /**
     * Last cart reply. Later used for the salesman list, the raw total sent to the exchange picker
     * and the total restored when exchange products are cleared.
     */
    private StockStoreOrderDetail productCount;

    ArrayList<StockStoreOrderDetail.ListsBean> stockStoreOrderDetails = new ArrayList<>();
    StockStoreOrderDetailAdapter adapter = new StockStoreOrderDetailAdapter(stockStoreOrderDetails);
    /**
     * Sent with every cart reload; it starts empty, so the first load asks for the cart without a
     * coupon.
     */
    String coupinid = ""; //优惠券id
    private String addressId = "";//收货地址id
    /**
     * Set from the payment label in topPay; a label other than the two known ones leaves the last
     * value.
     */
    String payType = "1"; //支付方式
    String sealmanid = ""; //销售员id
    /**
     * Request codes for the address and coupon pickers; the exchange picker uses the literal 5.
     */
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE_YOU_HUI = 2;
    /**
     * Id of the exchange selection passed back to the exchange picker; reset to "-1" when the
     * picker returns an empty list.
     */
    private String indexid = "-1";
    /**
     * Cart total rounded to two places. The exchange branch raises it only long enough to price
     * and show the sum, then restores it.
     */
    float totlal = 0.00f; //合计
    float shifu = 0.00f;//实付
    float goodsDiscount = 0.00f; //商品优惠
    float brandDiscount = 0.00f; //品牌优惠
    /**
     * Holds "0" when the server leaves the flag empty, which makes the payment-mode row only show
     * a notice.
     */
    String isunderline = ""; //是否支持线下支付
    /**
     * Kept from the last cart reply that carried logistics postage, and added in initPrice.
     */
    float postage = 0.00f;
    /**
     * Coupon amount from the server, reused by every repricing after an exchange pick.
     */
    float couponCash = 0.00f; //优惠券金额
    Address mAddress;
    /**
     * The what value of the payment thread's message, so the handler can pick it out.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app graph and this view, then injects the presenter
        // that the rest of the class calls.
        DaggerOneKeyBehalfOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // On tablets the window is pinned to the right edge; the returned id is the layout the
        // screen shows.
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_one_key_behalf_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Gives the status bar dark icons on a white background.
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("确认订单");
        navBack.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        mAddress = (Address) intent.getSerializableExtra("mAddress");
        // Fills the labels and addressId from the passed address.
        initAddress(mAddress);
        // The intent must carry "mAddress". Its id is read here without a null check, and reloads
        // of the cart use the id of the address currently in mAddress.
        mPresenter.oneKeyComfirmCartlist(coupinid, mAddress.getId());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        tvGotoPay.setOnClickListener(v -> topPay());
        // The coupon list only drives the hint text in renderCouponListResult; it does not pick a
        // coupon.
        mPresenter.getCouponList(UserManage.getInstance().getUser().token, 1, 50, true);
    }

    /**
     * Collects the user's choices and asks the presenter to commit the order; the answer comes
     * back in showcommitOrder. With no address chosen the method stops at the alert and nothing is
     * sent.
     */
    public void topPay() {
        Log.e("print", "topPay: ===》" + payType);
        // The label set by the payment-mode dialog decides the type: "线下支付" gives "3", "立即支付"
        // gives "1".
        String str = tvFU.getText().toString();
        if (str.equals("立即支付")) {
            //线上支付
            payType = "1";
        }
        if (str.equals("线下支付")) {
            //线下支付
            payType = "3";
        }
        String remark = clearEditTextBeizhu.getText().toString();
        if (TextUtils.isEmpty(addressId)) {
            UiUtils.alertShowCommon(this, "请选择收货地址");
            return;
        }

        // Empty unless exchange products were picked; Gson writes each Bean as an object keyed by
        // its field names id, numbers and name.
        String jsonList = "";

        if (beans != null && beans.size() > 0) {
            Gson gson = new Gson();
            jsonList = gson.toJson(beans);

        }


        // The coupon object, not coupinid, decides the coupon id sent here.
        if (coupon != null) {
            mPresenter.commitOrder(sealmanid, coupon.getId(), addressId, remark, payType, jsonList);
        } else {
            mPresenter.commitOrder(sealmanid, "", addressId, remark, payType, jsonList);
        }
    }

    /**
     * Writes the address to the labels and to addressId, which topPay requires. The address line
     * joins province, city, county, town and street, leaving out town when it is empty, and county
     * too when both are empty. For example, empty town and county give province + city + street. A
     * label whose source is empty keeps its earlier text.
     */
    private void initAddress(Address address) {
        if (address == null) {
            return;
        }
        addressId = address.getId();
        if (!TextUtils.isEmpty(address.getTruename())) {
            tvName.setText("收件人：" + address.getTruename());
        }
        if (!TextUtils.isEmpty(address.getPhone())) {
            tvPhone.setText(address.getPhone());
        }
        if (!TextUtils.isEmpty(address.getTown())) {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getTown() + address.getAddress());

        } else if (!TextUtils.isEmpty(address.getCounty())) {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getAddress());
        } else {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getAddress());
        }
    }

    /**
     * Created on the first showLoading and reused afterwards; released in onDestroy.
     */
    private Dialog loadingDialog;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps its window from staying attached to the
        // destroyed activity.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // The content is a 60 dp square image playing the animated loading resource. Any
                // failure while building it is printed, and the dialog is then not shown.
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);

                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                // Touching outside or pressing back cancels it, so the user can dismiss the
                // spinner of a slow request.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Schedules closeDialog after 20 seconds so the spinner cannot stay up if hideLoading
            // never comes.
            mHandler.postDelayed(runnableLoading, 20000);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private Handler mHandler = new Handler();
    /**
     * Run by the 20-second timer; dismisses the dialog if it is still up.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same steps as hideLoading: the pending timer is removed only when a dialog was actually
     * showing.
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


    @Override
    public void hideLoading() {
        try {
            // Cancelling the timer here keeps an old timer from closing a later request's spinner
            // early.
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
        // Rejects a null message before showing it as a snackbar.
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
    public void showOneKeyComfirmCartlist(StockStoreOrderDetail productCount) {
        this.productCount = productCount;
        stockStoreOrderDetails.clear();
        // A non-empty total reveals the pay button and asks for the exchange offers available at
        // that amount.
        if (!TextUtils.isEmpty(productCount.getTotal())) {
            tvGotoPay.setVisibility(View.VISIBLE);
            get_repurchase_region(productCount.getTotal());
        }
        if (productCount.getLists() != null) {
            // The list behind the adapter is cleared and refilled in place, so the adapter keeps
            // the same reference.
            stockStoreOrderDetails.addAll(productCount.getLists());
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        String total = productCount.getTotal();
        if (!TextUtils.isEmpty(total)) {
            // Rounded half-up from the exact decimal string, then kept as a float; for example
            // "12.345" becomes 12.35.
            totlal = new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        }

        if (!TextUtils.isEmpty(productCount.getGoods_discount())) {
            // Float.parseFloat throws on a non-numeric string, so these fields must hold plain
            // numbers when present.
            goodsDiscount = Float.parseFloat(productCount.getGoods_discount());
        }
        if (!TextUtils.isEmpty(productCount.getBrand_discount())) {
            brandDiscount = Float.parseFloat(productCount.getBrand_discount());
        }

        // Labels print the float directly, so 12.5 shows as ￥12.5 and a discount of 3 as ￥-3.0.
        tvHeji.setText("￥" + totlal);
        tvShangpinYouhui.setText("￥-" + goodsDiscount);
        tvDaindanYouhui.setText("￥-" + brandDiscount);
        if (!TextUtils.isEmpty(productCount.getIsunderline())) {
            isunderline = productCount.getIsunderline();
        } else {
            isunderline = "0";
        }
        if (productCount.getLogistics() != null) {
            if (!TextUtils.isEmpty(productCount.getLogistics().getPostage())) {
                postage = Float.parseFloat(productCount.getLogistics().getPostage());
            }
            tvDaindanYunf.setText("￥" + postage);

        }


        // The payable amount is recomputed only when couponcash is present; otherwise the price
        // label keeps its last value.
        if (!TextUtils.isEmpty(productCount.getCouponcash())) {
            couponCash = Float.parseFloat(productCount.getCouponcash());
            initPrice(couponCash);
        }
        // With offline payment off, the row only shows a short notice and the payment label stays
        // as it is.
        if (isunderline.equals("0")) {
            Log.e("print", "showComfirmCartlist: 不支持线下支付");
            rlDaofu.setOnClickListener(v -> {
                Toast.makeText(this, "该商户未开启线下支付", Toast.LENGTH_SHORT).show();
            });
        } else {
            Log.e("print", "showComfirmCartlist: 支持线下支付");
            // With offline payment on, the row opens a two-option dialog given the current label.
            // The chosen text becomes the label topPay reads, and the button reads 完成 for offline
            // or 支付 otherwise.
            rlDaofu.setOnClickListener(v -> {
                ArrayList<String> strings = new ArrayList<>();
                strings.add("立即支付");
                strings.add("线下支付");
                dialog = DialogUtil.payCtoreSelect(this, tvFU.getText().toString(), strings
                        , v1 -> dialog.dismiss()
                        , new DialogUtil.OnDialogSelectClickListener() {
                            @Override
                            public void OnDialogSelectClickListener(String text) {
                                tvFU.setText(text);
                                if (text.equals("线下支付")) {
                                    tvGotoPay.setText("完成");
                                } else {
                                    tvGotoPay.setText("支付");
                                }
                                dialog.dismiss();
                            }
                        });
            });
        }

    }

    @OnClick({R.id.rl_youhuiyuan, R.id.rl_xiaoshouyuan, R.id.ll_selecr_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_youhuiyuan:
                // 选择优惠券
                if (totlal > 0) {
                    Intent intent = new Intent(this, OneKeyCouponActivity.class);
                    intent.putExtra("condition", totlal);
                    intent.putExtra("gwc", true);
                    startActivityForResult(intent, REQUEST_CODE_YOU_HUI);
                } else {
                    UiUtils.alertShowError(this, "账单总额为零，不能使用优惠劵");
                }
                break;
            case R.id.rl_xiaoshouyuan:
                // 选择销售员

                if (productCount != null && productCount.getAgentsealsman() != null&&productCount.getAgentsealsman().size()>0) {
                    Log.e("print", "onViewClicked:选择销售员 ");
                    alertSalesman();
                }else{
                    UiUtils.alertShowCommon(this,"暂无销售员");
                }

                break;
            case R.id.ll_selecr_address:
                // 选择收货地址
                Intent addressIntent = new Intent(this, AddressListActivity.class);
                addressIntent.putExtra("key", "标识");
                startActivityForResult(addressIntent, REQUEST_CODE);
                break;

        }
    }

    //选择销售员
    private void alertSalesman() {
        if (productCount != null && productCount.getAgentsealsman().size() > 0 && productCount.getAgentsealsman() != null) {
            UserManage.getInstance().saveStoreSalesman(productCount.getAgentsealsman());
            String ss[] = new String[productCount.getAgentsealsman().size() + 2];
            for (int i = 1; i <= productCount.getAgentsealsman().size(); i++) {
                ss[i] = productCount.getAgentsealsman().get(i - 1).getName();
            }
            AlertView mAlertView = new AlertView(null, null, null, null,
                    ss,
                    this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position > 0 && position <= productCount.getAgentsealsman().size()) {
                        sealmanid = productCount.getAgentsealsman().get(position - 1).getId();
                        tvXiaoshouyuan.setText(productCount.getAgentsealsman().get(position - 1).getName());
                    } else {
                        sealmanid = "";
                        tvXiaoshouyuan.setText("未选择");
                    }
                }
            });


            mAlertView.setCancelable(true);
            mAlertView.show();
        } else {
            UiUtils.alertShowCommon(this, "未添加销售员");
        }


    }

    /**
     * Builds the request for exchange offers at this amount; the reply arrives in
     * show_repurchase_region. Nothing is sent before the presenter is injected.
     */
    private void get_repurchase_region(String amount) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "repurchase_region");
        map.put("amount", amount);
        map.put("agentid", UserManage.getInstance().getAgentId());
        map.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter != null) {
            mPresenter.get_repurchase_region(map);
        }
    }

    @Override
    public void showcommitOrder(OrderResult result) {
        if (result == null || TextUtils.isEmpty(result.type)) {
            return;
        }

        if (result.type.equals("5")) {
            killMyself();
            return;
        } else if (result.type.equals("6")) {
            killMyself();
            return;
        } else if (result.type.equals("1")) {
            //跳转
            Intent intent = new Intent(this, PaySelectActivity.class);

            intent.putExtra("order", result);
            intent.putExtra("type", "1");
            startActivity(intent);
            finish();
        }
        EventBus.getDefault().post(new MessageEvent(1));
        EventBus.getDefault().post(new MessageEvent(2));
    }

    @Override
    public void showunifiedorderApp(Recharge recharge) {
        if (recharge == null) {
            UiUtils.alertShowError(this, "服务商统一下单失败，请重试!");
            return;
        } else {
            gotoPay(recharge.getOrderres());
            LogUtils.d("version=" + new PayTask(this).getVersion());

        }


    }

    @SuppressLint("HandlerLeak")
    public void gotoPay(final String payInfo) {

        if (TextUtils.isEmpty(payInfo)) {
            return;
        }

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OneKeyBehalfComfirmActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        UiUtils.alertShowSuccess(OneKeyBehalfComfirmActivity.this, "支付成功", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                killMyself();
                            }
                        }, false);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知
                        UiUtils.alertShowError(OneKeyBehalfComfirmActivity.this, "支付未完成", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                Intent intent = new Intent(OneKeyBehalfComfirmActivity.this, MyOrder2Activity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void showAddress(ArrayList<Address> addressList) {
        if (addressList.size() > 0) {
            for (int i = 0; i < addressList.size(); i++) {
                if (addressList.get(i).getIs_default().equals("1")) {
                    Log.e("print", "showAddress:---> " + addressList.get(i).getIs_default());
                    initAddress(addressList.get(i));
                }
            }
        }
    }

    @Override
    public void showbindStoreDiscount(Boolean success) {
        if (success) {
            // After binding succeeds, the cart is reloaded with the current coupon id and the
            // current address.
            mPresenter.oneKeyComfirmCartlist(coupinid, mAddress.getId());
        }
    }

    @Override
    public void show_repurchase_region(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        LogUtils.i("print", "新人专区标签" + json);
        RepurchaseRegion repurchaseRegion = new Gson().fromJson(json, new TypeToken<RepurchaseRegion>() {
        }.getType());

        if (repurchaseRegion.getLists() != null && repurchaseRegion.getLists().size() > 0) {
            rlYouhuiChenge.setEnabled(true);
            if (!TextUtils.isEmpty(repurchaseRegion.getMsg())) {
                tvChenge.setText(repurchaseRegion.getMsg());
                ivChenge.setVisibility(View.INVISIBLE);
            } else {
                ivChenge.setVisibility(View.VISIBLE);
                tvChenge.setText("查看换购商品");
                tvChenge.setTextColor(Color.parseColor("#0091FF"));
                rlYouhuiChenge.setOnClickListener(v -> {
                    startActivityForResult(new Intent(this, NewChangeSeleteProductActivity.class)
                            .putExtra("id", indexid)
                            .putExtra("amount", productCount.getTotal())
                            , 5);
                });
            }
        } else {
            ivChenge.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(repurchaseRegion.getMsg())) {
                tvChenge.setText(repurchaseRegion.getMsg());
            } else {
                tvChenge.setText("暂无换购活动");
            }
            rlYouhuiChenge.setEnabled(false);
        }
    }

    @Override
    public void renderCouponListResult(ArrayList<Coupon> couponList) {
        if (couponList.size() > 0) {

            boolean issetUse = false;
            for (int i = 0; i < couponList.size(); i++) {
                if (couponList.get(i).getCan_selected().equals("1")) {
                    issetUse = true;
                    break;
                }
            }
            if (issetUse) {
                tvYouhui.setText(Html.fromHtml(" <font color='#FF6B7D'>当前订单可使用优惠券</font>"));
            } else {
                tvYouhui.setText(Html.fromHtml(" <font color='#666666'>当前无可用优惠卷</font>"));
            }
        } else {
            tvYouhui.setText(Html.fromHtml(" <font color='#666666'>当前无可用优惠卷</font>"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_YOU_HUI:
                // 优惠券

                if (resultCode == RESULT_OK) {
                    Coupon mcoupon = (Coupon) data.getSerializableExtra("coupon");
                    // The coupon is kept whatever the check below finds; only the label, coupinid
                    // and the cart reload need edu and usecondition to be present.
                    coupon = mcoupon;
                    if (coupon != null && !TextUtils.isEmpty(coupon.getEdu()) && !TextUtils.isEmpty(coupon.getUsecondition())) {
                        Log.e("print", "onActivityResult:选择的优惠 " + AppUtils.getCouponText(coupon));
                        tvYouhui.setText(AppUtils.getCouponText(coupon));
                        coupinid = coupon.getId();
                        mPresenter.oneKeyComfirmCartlist(coupinid, mAddress.getId());
                    }
                }
                break;

            case REQUEST_CODE:
                //收货地址
                if (resultCode == RESULT_OK) {
                    Address address = (Address) data.getSerializableExtra("address");
                    // initAddress ignores a null address, and the mAddress update and reload also
                    // wait for a non-null one.
                    initAddress(address);
                    if (address != null) {
                        mAddress = address;
                        mPresenter.oneKeyComfirmCartlist(coupinid, mAddress.getId());
                    }
                }
                break;
            case 5:
                //换购

                if (resultCode == RESULT_OK) {//换购的商品

                    ArrayList<UnconsumeRegionProduct> mbuylist = (ArrayList<UnconsumeRegionProduct>) data.getSerializableExtra("list");
                    // A fresh list replaces any earlier exchange pick, so picking again drops the
                    // previous products.
                    beans = new ArrayList<>();
                    if (mbuylist != null && mbuylist.size() > 0) {

                        indexid = data.getStringExtra("id");

                        // ed sums amount times quantity; for example, two of an item at 12.5 and
                        // one at 3 give 28. A quantity that is not an integer, or an amount that
                        // is not a number, throws here.
                        float ed = 0;
                        for (int i = 0; i < mbuylist.size(); i++) {
                            Log.e("print", "onActivityResult: " + mbuylist.get(i).getName());

                            beans.add(new Bean(mbuylist.get(i).getId(), mbuylist.get(i).getNumbser(), mbuylist.get(i).getName()));

                            int nb = Integer.parseInt(mbuylist.get(i).getNumbser());
                            float amou = Float.parseFloat(mbuylist.get(i).getAmount());
                            ed = ed + amou * nb;
                        }
                        // totlal is raised only for pricing and the label, then restored, so the
                        // stored total stays the server cart total. With a cart of 100, ed 28,
                        // discounts 10 and 5, coupon 20 and postage 8, the label shows ￥128.0 and
                        // the payable amount is 101.
                        float old = totlal;

                        totlal = ed + totlal;
                        // The coupon cash the server returned is passed here, so the payable
                        // amount after an exchange still includes it.
                        initPrice(couponCash);

                        tvHeji.setText("￥" + new BigDecimal(totlal).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
                        totlal = old;
                        llHList.setVisibility(View.VISIBLE);
                        // Reopens the picker with the current products so the user can change
                        // them; its result comes back to this same branch.
                        rlHuanG.setOnClickListener(v -> {
                            Intent changeIntent = new Intent(this, NewChangeSeleteProductActivity.class);
                            changeIntent.putExtra("id", indexid);
                            changeIntent.putExtra("amount", productCount.getTotal());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list", mbuylist);
                            changeIntent.putExtras(bundle);
                            startActivityForResult(changeIntent, 5);
                        });

                        recyclerviewHugou.setLayoutManager(new LinearLayoutManager(this));

                        // Rows for the picked exchange products, backed by the list object the
                        // picker returned.
                        BaseQuickAdapter adapteryouhui = new BaseQuickAdapter<UnconsumeRegionProduct, BaseViewHolder>(R.layout.chanage_product_confirm_item, mbuylist) {
                            @Override
                            protected void convert(BaseViewHolder helper, UnconsumeRegionProduct item) {
                                ImageView iv = helper.getView(R.id.iv);
                                TextView tv_title = helper.getView(R.id.tv_title);
                                TextView tv_red = helper.getView(R.id.tv_red);
                                TextView tv_hengxian = helper.getView(R.id.tv_hengxian);
                                TextView tv_jianyi = helper.getView(R.id.tv_jianyi);
                                TextView tvNumber = helper.getView(R.id.tv_number);

                                helper.addOnClickListener(R.id.tv_add);
                                helper.addOnClickListener(R.id.tv_num);
                                helper.addOnClickListener(R.id.tv_subtract);
                                tvNumber.setText("x" + item.getNumbser());

                                RelativeLayout rlmail = helper.getView(R.id.rl_mail);

                                ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
                                tv_title.setText(item.getName());
                                tv_jianyi.setText("建议零售价 ￥" + item.getMarketprice());
                                AppUtils.setPriceText(mContext, item.getAmount(), tv_red);
                                tv_hengxian.setText("￥" + item.getProperty_price());
                                // The second setFlags replaces the first, giving the old price
                                // anti-aliased strike-through text.
                                tv_hengxian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                tv_hengxian.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                                // Tapping a row opens the product detail for that item's id.
                                rlmail.setOnClickListener(v -> {
                                    startActivity(new Intent(mContext, NewcomerChangeProductDetailActivity.class).putExtra("id", item.getId()));
                                });


                            }
                        };
                        recyclerviewHugou.setAdapter(adapteryouhui);
                        // Once products are picked, the offer row hides and the picked-products
                        // block shows instead.
                        rlYouhuiChenge.setVisibility(View.GONE);

                    } else {
                        // An empty pick resets the selection id, shows the offer row again and
                        // restores the server total before repricing.
                        indexid = "-1";
                        rlYouhuiChenge.setVisibility(View.VISIBLE);
                        llHList.setVisibility(View.GONE);
                        totlal = Float.parseFloat(AppUtils.formatDouble(productCount.getTotal()));
                        initPrice(couponCash);
                        tvHeji.setText("￥" + new BigDecimal(totlal).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
                    }


                }
                break;
            default:
                break;
        }
    }

    /**
     * Payable amount is total minus goods discount, brand discount and coupon, plus postage; for
     * example 100 − 10 − 5 − 20 + 8 = 73. It reads the current fields, so callers set totlal and
     * the discounts first.
     */
    private void initPrice(float couponPrice) {
        shifu = totlal - goodsDiscount - brandDiscount - couponPrice + postage;
        AppUtils.setPriceText(this, shifu + "", tvZhifu);
    }

    /**
     * One picked exchange product as sent at commit; used only through Gson, which turns id,
     * numbers and name into JSON keys.
     */
    private class Bean {
        public Bean(String id, String numbers, String name) {
            this.id = id;
            this.numbers = numbers;
            this.name = name;
        }

        private String id;
        private String numbers;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
