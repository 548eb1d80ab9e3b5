/*
 * Shows a checkout screen for one item whose image, name, spec, brand, quantity, price and id
 * arrive as Intent extras, and submits it through the injected NewcomerAreaConfirmPresenter.
 * initData fills the views, computes the subtotal as quantity times price, asks for the address
 * list and wires the pay button, which refuses to submit until showAddress or the address picker
 * result has set addressId. The presenter replies through the View callbacks: showcommitOrder
 * routes on the result type, showComfirmCartlist replaces totals and discounts and decides whether
 * offline payment can be picked, and Alipay results come back from a worker thread through
 * mHandler1. A local broadcast receiver and a loading dialog with a 20-second timeout are set up
 * here; onDestroy unregisters the receiver and dismisses the dialog.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewcomerAreaConfirmComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AwardContract;
import com.calmeno.clb.mvp.contract.NewcomerAreaConfirmContract;
import com.calmeno.clb.mvp.contract.StoreDiscountContract;
import com.calmeno.clb.mvp.model.AwardModel;
import com.calmeno.clb.mvp.model.StoreDiscountModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.AwardData;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.calmeno.clb.mvp.presenter.AwardPresenter;
import com.calmeno.clb.mvp.presenter.NewcomerAreaConfirmPresenter;
import com.calmeno.clb.mvp.presenter.StoreDiscountPresenter;
import com.calmeno.clb.mvp.ui.adapter.StockStoreOrderDetailAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 商品结算页面
 */
public class NewcomerAreaConfirmActivity extends BaseActivity<NewcomerAreaConfirmPresenter> implements NewcomerAreaConfirmContract.View, AwardContract.View, StoreDiscountContract.View {

    //收货地址
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(com.calmeno.tatavet.R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(com.calmeno.tatavet.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_selecr_address)
    LinearLayout llSelecrAddress;

    @BindView(R.id.iv_product_img)
    SelectableRoundedImageView ivProductImg;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;

    @BindView(R.id.tv_guige)
    TextView tvGuige;

    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_red)
    TextView tvRed;

    @BindView(R.id.tv_numbers)
    TextView tvNumbers;

    @BindView(R.id.rl_shangpin_youhui)
    RelativeLayout rlShangpinYouhui;
    @BindView(R.id.tv_shangpin_youhui)
    TextView tvShangpinYouhui;
    @BindView(R.id.rl_daindan_youhui)
    RelativeLayout rlDaindanYouhui;
    @BindView(R.id.tv_daindan_yunfei)
    TextView tvDaindanYunf; // 运费
    @BindView(R.id.tv_daindan_youhui)
    TextView tvDaindanYouhui; // 店铺优惠减免
    @BindView(R.id.rl_fukuan)
    RelativeLayout rlDaofu;
    @BindView(R.id.tv_fu)
    TextView tvFU;

    @BindView(R.id.tv_heji)
    TextView tvHeji; // 合计
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay; // 去支付
    @BindView(R.id.tv_zhifu)
    TextView tvZhifu; // 需要支付的价格
    @BindView(R.id.tv_beizhu)
    ClearEditText clearEditTextBeizhu;// 备注

    @BindView(R.id.rl_xiaoshouyuan)
    RelativeLayout rlXiaoshouyuan;
    @BindView(R.id.tv_xiaoshouyuan)
    TextView tvXiaoshouyuan;

    @BindView(R.id.rl_youhuiyuan)
    RelativeLayout rlYouhuiyuan;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhui;

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    /**
     * REQUEST_CODE tags the address picker launch and REQUEST_CODE_YOU_HUI the coupon picker
     * launch; onActivityResult switches on these two values to tell the results apart.
     */
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE_YOU_HUI = 2;
    /**
     * Holds the last reply passed to showComfirmCartlist; alertSalesman reads its salesman list,
     * and the field stays null until that callback has run.
     */
    private StockStoreOrderDetail productCount;
    private Dialog loadingDialog;

    /**
     * Set from the coupon picker result; topPay sends its id, or an empty id when no coupon was
     * chosen.
     */
    Coupon coupon;

    private BroadcastReceiver receiver;
    /**
     * Filled by showAwardData from the JSON it receives.
     */
    AwardData data;

    /**
     * Builds the Dagger component with this activity as the contract view and injects mPresenter,
     * which initData uses straight away for getAddress.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewcomerAreaConfirmComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * On tablets the window is pushed to the right edge before the layout id for this screen is
     * returned.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }

        return R.layout.activity_comerareaconfirm_order_detail;
    }

    /**
     * A Handler built with no Looper argument binds to the thread that creates it, here the one
     * constructing the activity, so results posted by gotoPay's worker thread are handled on that
     * thread and may touch views. Only SDK_PAY_FLAG messages are acted on; msg.obj carries the map
     * returned by payV2.
     */
    private Handler mHandler1 = new Handler() {
        @SuppressLint("HandlerLeak")
        public void handleMessage(android.os.Message msg) {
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
                        UiUtils.alertShowSuccess(NewcomerAreaConfirmActivity.this, "支付成功", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                killMyself();
                            }
                        }, false);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        UiUtils.alertShowError(NewcomerAreaConfirmActivity.this, "支付未完成", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                Intent intent = new Intent(NewcomerAreaConfirmActivity.this, MyOrder2Activity.class);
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

    StoreDiscountPresenter mPresenter2;
    AwardPresenter mPresenter3;
    Dialog dialog;

    /**
     * Builds the store-discount and award presenters by hand from the application's AppComponent,
     * passing this activity as the view for both contracts; initData calls this as its last step.
     */
    public void setupActivityComponent1() {
        mPresenter2 = new StoreDiscountPresenter(new StoreDiscountModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
        mPresenter3 = new AwardPresenter(new AwardModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());

    }

    /**
     * Listens on LocalBroadcastManager for "show_new_message_to_user" and forwards the text of the
     * serialized "response" extra to showMessage, preferring msg and falling back to Message when
     * msg is empty. showMessage then drops anything that does not contain "新人专享".
     */
    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("show_new_message_to_user");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("print", "print: " + intent.getAction());
                if (TextUtils.equals("show_new_message_to_user", intent.getAction())) {
                    ReceiveData.BaseResponse response = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    if (TextUtils.isEmpty(response.msg))
                        showMessage(response.Message);
                    else showMessage(response.msg);

                }


            }
        };
        // Registered on the local manager only, so broadcasts from other apps never reach it;
        // onDestroy unregisters the same receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    /**
     * Backing list for the adapter created below; showComfirmCartlist clears and refills it and
     * then notifies the adapter.
     */
    ArrayList<StockStoreOrderDetail.ListsBean> stockStoreOrderDetails = new ArrayList<>();
    StockStoreOrderDetailAdapter adapter = new StockStoreOrderDetailAdapter(stockStoreOrderDetails);
    private String addressId = "";
    /**
     * totlal, goodsDiscount and brandDiscount are parsed from the strings in showComfirmCartlist
     * and stay 0 until it runs; initPrice subtracts them to get shifu.
     */
    float totlal = 0;
    float shifu = 0;
    float goodsDiscount = 0;
    float brandDiscount = 0;
    /**
     * "0" or an empty value from the server means offline payment cannot be picked;
     * showComfirmCartlist sets it before wiring the payment row.
     */
    String isunderline = "";
    String isoverdraf = "";

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the extras "PP", "IMG", "GG", "NUMBER", "NAME" and "PRICE" into the views here,
        // and "ID" and "NUMBER" again when the pay button is pressed.
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("确认订单");
        navBack.setOnClickListener(view -> {
            finish();
        });

        // The reply comes back through showAddress, which picks the default address and sets
        // addressId.
        mPresenter.getAddress();

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);


        tvPinpai.setText("品牌  " + getIntent().getStringExtra("PP"));
        registerBroadcast();
        ImageUrl.setImageURL(this, ivProductImg, getIntent().getStringExtra("IMG"), 0);
        tvGuige.setText(getIntent().getStringExtra("GG"));
        tvNumbers.setText("x" + getIntent().getStringExtra("NUMBER"));
        tv_product_name.setText(getIntent().getStringExtra("NAME"));
        AppUtils.setPriceText(this, "" + getIntent().getStringExtra("PRICE"), tvRed);
        // Float.parseFloat throws on a null or non-numeric extra, so NUMBER and PRICE must both be
        // numeric strings. For example, NUMBER "2" and PRICE "19.9" give about 39.8, which
        // formatDouble formats for both tvHeji and tvZhifu.
        float total = Float.parseFloat(getIntent().getStringExtra("NUMBER")) * Float.parseFloat(getIntent().getStringExtra("PRICE"));
        tvHeji.setText("￥" + AppUtils.formatDouble(total));
        AppUtils.setTypeface(this, tvHeji);
        AppUtils.setTypeface(this, tvShangpinYouhui);
        AppUtils.setTypeface(this, tvDaindanYouhui);
        AppUtils.setTypeface(this, tvDaindanYunf);
        AppUtils.setPriceText(this, "" + AppUtils.formatDouble(total), tvZhifu);


        // The click handler captures the subtotal computed above, so the amount sent is always
        // quantity times price, formatted. Coupons and discounts applied later are not included.
        // The pay type is "3" when the offline label is chosen in tvFU and "1" otherwise.
        tvGotoPay.setOnClickListener(view -> {
            // The map is filled before the address check, so with an empty addressId the alert is
            // shown and nothing is sent; the token is read from the current user held by
            // UserManage.
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "commit_unconsume_region");
            map.put("id", getIntent().getStringExtra("ID"));
            map.put("numbers", getIntent().getStringExtra("NUMBER"));
            map.put("paytype", "线下支付".equals(tvFU.getText().toString()) ? "3" : "1");
            map.put("amount", AppUtils.formatDouble(total));
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("note", clearEditTextBeizhu.getText().toString());
            if (TextUtils.isEmpty(addressId)) {
                UiUtils.alertShowCommon(this, "请选择收货地址");
            } else {
                map.put("addressid", addressId);
                mPresenter.commitAreaconfimOrder(map);
            }

        });

        // Runs after the address request has been sent and the views are set up.
        setupActivityComponent1();
    }


    /**
     * Preconditions.checkNotNull throws on null and an empty text is ignored. Of the rest, only
     * messages containing "新人专享" are shown, as an error alert; any other text is dropped without
     * feedback.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        if (TextUtils.isEmpty(message))
            return;

        if (message.contains("新人专享")) {
            UiUtils.alertShowError(this, message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }


    /**
     * Does not finish at once: it shows a success dialog, and only when that is dismissed sets
     * RESULT_OK, opens MyOrder2Activity and finishes. showcommitOrder and the Alipay success path
     * both end here.
     */
    @Override
    public void killMyself() {
        UiUtils.alertShowSuccess(this, "购买成功！", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setResult(Activity.RESULT_OK);
                Intent intent = new Intent(NewcomerAreaConfirmActivity.this, MyOrder2Activity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * A null address is ignored and keeps any earlier addressId. An empty name or phone leaves
     * that view's previous text unchanged.
     */
    private void initAddress(Address address) {
        if (address == null) return;
        addressId = address.getId();
        if (!TextUtils.isEmpty(address.getTruename())) {
            tvName.setText("收件人：" + address.getTruename());
        }
        if (!TextUtils.isEmpty(address.getPhone())) {
            tvPhone.setText(address.getPhone());
        }

        // The address line drops empty parts from the most detailed end: with a town,
        // province+city+county+town+address; with no town but a county, the town is left out; with
        // neither, only province+city+address.
        if (!TextUtils.isEmpty(address.getTown())) {
            tvAddress.setText(
                    address.getProvince() +
                            address.getCity() +
                            address.getCounty() +
                            address.getTown() +
                            address.getAddress());
        } else if (!TextUtils.isEmpty(address.getCounty())) {
            tvAddress.setText(
                    address.getProvince() +
                            address.getCity() +
                            address.getCounty() +
                            address.getAddress());

        } else {
            tvAddress.setText(
                    address.getProvince() +
                            address.getCity() +
                            address.getAddress());

        }

    }

    /**
     * Both branches act only on RESULT_OK and read the extras from data without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    initAddress((Address) data.getSerializableExtra("address"));
                }
                break;
            case REQUEST_CODE_YOU_HUI:
                if (resultCode == Activity.RESULT_OK) {
                    coupon = (Coupon) data.getSerializableExtra("coupon");
                    // A coupon lacking either edu or usecondition is kept in the field but neither
                    // shown nor applied. A valid one updates the label and re-requests the cart
                    // with its id, whose reply arrives in showComfirmCartlist.
                    if (coupon != null && !TextUtils.isEmpty(coupon.getEdu()) && !TextUtils.isEmpty(coupon.getUsecondition())) {
                        Log.e("print", "onActivityResult:选择的优惠 " + AppUtils.getCouponText(coupon));
                        tvYouhui.setText(AppUtils.getCouponText(coupon));
                        mPresenter.comfirmCartlist(coupon.getId());
                    }
                }
                break;
        }
    }

    /**
     * Subtracts both discounts and the coupon cash from the total; for example 100 - 10 - 5 - 20
     * gives 65. Nothing bounds the result, so a total of 10 with a 20 coupon shows -10. The float
     * is shown through its plain string form, not formatDouble.
     */
    private void initPrice(float couponcash) {
        shifu = totlal - goodsDiscount - brandDiscount - couponcash;
        AppUtils.setPriceText(this, "" + shifu, tvZhifu);
    }

    /**
     * Replaces the item list and totals with the server's figures. An empty total or discount
     * string keeps the previous value, and an empty couponcash leaves tvZhifu as it was instead of
     * recomputing it.
     */
    @Override
    public void showComfirmCartlist(StockStoreOrderDetail productCount) {
        this.productCount = productCount;
        stockStoreOrderDetails.clear();
        if (productCount.getLists() != null) {
            stockStoreOrderDetails.addAll(productCount.getLists());
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(productCount.getTotal())) {
            totlal = Float.parseFloat(productCount.getTotal());
        }
        if (!TextUtils.isEmpty(productCount.getGoods_discount())) {
            goodsDiscount = Float.parseFloat(productCount.getGoods_discount());
        }
        if (!TextUtils.isEmpty(productCount.getBrand_discount())) {
            brandDiscount = Float.parseFloat(productCount.getBrand_discount());
        }

        // These use the float's plain string form, so 39.8f shows as "￥39.8" and 40f as "￥40.0",
        // unlike the formatDouble output set in initData.
        tvHeji.setText("￥" + totlal);
        tvShangpinYouhui.setText("￥" + goodsDiscount);
        tvDaindanYouhui.setText("￥" + brandDiscount);
        if (!TextUtils.isEmpty(productCount.getIsunderline())) {
            isunderline = productCount.getIsunderline();
        } else {
            isunderline = "0";
        }
        AppUtils.setTypeface(this, tvHeji);
        AppUtils.setTypeface(this, tvShangpinYouhui);
        AppUtils.setTypeface(this, tvDaindanYouhui);
        AppUtils.setTypeface(this, tvDaindanYunf);

        if (!TextUtils.isEmpty(productCount.getCouponcash())) {
            initPrice(Float.parseFloat(productCount.getCouponcash()));
        }

        // The payment row listener is replaced on every reply. With "0" a tap only shows a toast;
        // otherwise a dialog offers "立即支付" and "线下支付" with the current tvFU text marked as the
        // selection.
        if (isunderline.equals("0")) {
            Log.e("print", "showComfirmCartlist: 不支持线下支付");
            rlDaofu.setOnClickListener(view -> {
                Toast.makeText(this, "该商户未开启线下支付", Toast.LENGTH_SHORT).show();
            });
        } else {
            Log.e("print", "showComfirmCartlist: 支持线下支付");
            rlDaofu.setOnClickListener(view -> {
                ArrayList<String> list = new ArrayList<>();
                list.add("立即支付");
                list.add("线下支付");
                // Kept in the dialog field so both callbacks can dismiss the dialog they belong
                // to.
                dialog = DialogUtil.payCtoreSelect(this, tvFU.getText().toString(), list, view12 -> {
                    //取消
                    dialog.dismiss();
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String action) {
                        // tvFU's text is what the pay button and topPay read to pick paytype "3"
                        // for offline or "1" otherwise, and the button label switches to match.
                        tvFU.setText(action);
                        if (action.equals("线下支付")) {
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


    /**
     * Types "5" and "6" both end in killMyself, and "1" hands the OrderResult to PaySelectActivity
     * with type "1" and closes this screen. A null result, an empty type or any other value leaves
     * the screen as it is with no message.
     */
    @Override
    public void showcommitOrder(OrderResult orderResult) {
        if (orderResult != null && !TextUtils.isEmpty(orderResult.type)) {
            if (orderResult.type.equals("5")) {
                killMyself();
            } else if (orderResult.type.equals("6")) {
                killMyself();

            } else if (orderResult.type.equals("1")) {
                Intent intent = new Intent(this, PaySelectActivity.class);
                intent.putExtra("order", orderResult);
                intent.putExtra("type", "1");
                startActivity(intent);
                finish();
            }

        }


    }


    /**
     * 支付宝支付业务
     */
    public void gotoPay(final String val) {
        if (TextUtils.isEmpty(val))
            return;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(NewcomerAreaConfirmActivity.this);
                Map<String, String> result = alipay.payV2(val, true);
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

    /**
     * Only needs to match between the message built in gotoPay and the case in mHandler1.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * A null reply shows an error; otherwise the order string is handed to gotoPay, and the SDK
     * version is logged.
     */
    @Override
    public void showunifiedorderApp(Recharge recharge) {
        if (recharge == null) {
            UiUtils.alertShowError(this, "服务商统一下单失败，请重试!");
        } else {
            gotoPay(recharge.getOrderres());
            LogUtils.d("version=" + (new PayTask(this).getVersion()));
        }

    }

    /**
     * Every entry whose is_default is "1" is applied in turn, so with several defaults the last
     * one wins. An empty list changes nothing and addressId stays empty.
     */
    @Override
    public void showAddress(ArrayList<Address> addresses) {
        if (addresses.size() > 0) {
            for (int i = 0; i < addresses.size(); i++) {
                if (addresses.get(i).getIs_default().equals("1")) {
                    Log.e("print", "showAddress:---> " + addresses.get(i).getIs_default());
                    initAddress(addresses.get(i));
                }
            }
        }
    }

    /**
     * Only true triggers a new cart request, with all three arguments empty.
     */
    @Override
    public void showbindStoreDiscount(Boolean isall) {
        if (isall) {
            mPresenter.comfirmCartlist("", "", "");
        }

    }

    /**
     * Saves the salesman list to UserManage and builds an array two longer than it, with names in
     * slots 1 to n and the first and last slots left null. With 3 salesmen the array has 5 slots;
     * tapping position 2 selects the salesman at index 1, and any position outside 1 to 3 clears
     * sealmanid and shows "未选择".
     */
    private void alertSalesman() {
        if (productCount != null && productCount.getAgentsealsman().size() > 0 && productCount.getAgentsealsman() != null) {
            UserManage.getInstance().saveStoreSalesman(productCount.getAgentsealsman());
            String[] cities = new String[productCount.getAgentsealsman().size() + 2];
            for (int i = 1; i <= productCount.getAgentsealsman().size(); i++) {
                cities[i] = productCount.getAgentsealsman().get(i - 1).getName();
            }
            AlertView alertViewStyle = new AlertView(null, null, null, null, cities, this, AlertView.Style.Alert,
                    new OnItemClickListener() {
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
                    }).setCancelable(true);
            alertViewStyle.show();
        } else {
            UiUtils.alertShowCommon(this, "未添加销售员");
        }
    }

    /**
     * payType defaults to "1" and topPay overwrites it from tvFU; sealmanid is set by
     * alertSalesman and sent by topPay.
     */
    String payType = "1";
    String sealmanid = "";

    /**
     * The address row opens AddressListActivity for a result under REQUEST_CODE, and the salesman
     * row only shows the "暂无销售员" alert.
     */
    @OnClick({R.id.ll_selecr_address
            , R.id.rl_xiaoshouyuan
            , R.id.rl_youhuiyuan
    })
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_selecr_address:
                intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("key", "标识");
                startActivityForResult(intent, REQUEST_CODE);
                break;

            case R.id.rl_xiaoshouyuan:
                UiUtils.alertShowCommon(this, "暂无销售员");

                break;
            case R.id.rl_youhuiyuan:
                // totlal is set only by showComfirmCartlist, so until a cart reply with a positive
                // total arrives the coupon row shows the zero-total error. The picker receives the
                // total as a float "condition" and "gwc" true.
                if (totlal > 0) {
                    Intent intent2 = new Intent(NewcomerAreaConfirmActivity.this, StoreDiscountActivity.class);
                    intent2.putExtra("condition", totlal);
                    intent2.putExtra("gwc", true);
                    startActivityForResult(intent2, REQUEST_CODE_YOU_HUI);
                } else {
                    UiUtils.alertShowError(this, "账单总额为零，不能使用优惠劵");
                }

                break;

        }
    }

    /**
     * Any coupon with can_selected "1" gives the highlighted hint; otherwise, and for an empty
     * list, the grey "none available" hint is shown.
     */
    @Override
    public void renderCouponListResult(ArrayList<Coupon> coupons) {
        if (coupons.size() > 0) {
            boolean is = false;
            for (int i = 0; i < coupons.size(); i++) {
                if (coupons.get(i).getCan_selected().equals("1")) {
                    is = true;
                    break;
                }
            }
            if (is) {
                tvYouhui.setText(Html.fromHtml(" <font color='#FF6B7D'>当前订单可使用优惠券</font>"));
            } else {
                tvYouhui.setText(Html.fromHtml(" <font color='#666666'>当前无可用优惠卷</font>"));

            }
        } else {
            tvYouhui.setText(Html.fromHtml(" <font color='#666666'>当前无可用优惠卷</font>"));
        }
    }


    /**
     * Same steps as closeDialog: the pending timeout is removed only when the dialog was showing,
     * and exceptions are printed rather than thrown.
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
     * Unregisters the receiver added in registerBroadcast and drops the dialog so a later
     * showLoading would build a new one.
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
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);


    }

    /**
     * mHandler is used only to post and remove runnableLoading, which closes the loading dialog.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * The GIF dialog, 60dp square, is built once and reused. Each call posts another 20-second
     * timeout; removeCallbacks in hideLoading or closeDialog clears every pending post of that
     * runnable. Back or an outside touch dismisses the dialog without removing the timeout, and
     * closeDialog then finds it not showing and does nothing.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView loading = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                loading.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(loading, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing())
                loadingDialog.show();
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses only a showing dialog and cancels its pending timeout; a failure during dismiss is
     * caught and printed.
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
     * Maps the tvFU label to payType "1" or "3"; any other label keeps the previous payType. The
     * order goes through commitOrder with salesman, coupon id, address, note and pay type, apart
     * from the pay button's commitAreaconfimOrder path, and nothing is sent while addressId is
     * empty.
     */
    public void topPay() {
        Log.e("print", "topPay: ===》" + payType);
        String type = tvFU.getText().toString();
        if (type.equals("立即支付")) {
            payType = "1";
        }
        if (type.equals("线下支付")) {
            payType = "3";
        }
        String beizhu = clearEditTextBeizhu.getText().toString();
        if (TextUtils.isEmpty(addressId)) {
            UiUtils.alertShowCommon(this, "请选择收货地址");
            return;
        }
        if (coupon != null) {
            mPresenter.commitOrder(sealmanid, coupon.getId(), addressId, beizhu, payType, "");
        } else {
            mPresenter.commitOrder(sealmanid, "", addressId, beizhu, payType, "");

        }
    }

    //抽奖活动
    @Override
    public void showLotteryDraw(String json) {

    }

    @Override
    public void show_repurchase_region(String json) {

    }


    /**
     * An empty JSON string is ignored; otherwise Gson parses it into AwardData and the result is
     * stored in data.
     */
    @Override
    public void showAwardData(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        LogUtils.i("print", "抽奖页面==》" + json);
        Gson gson = new Gson();
        data = gson.fromJson(json, new TypeToken<AwardData>() {
        }.getType());
        data.getActivity_info().getNumbers();
    }

    @Override
    public void renderGetCodeResult(boolean result) {

    }

}
