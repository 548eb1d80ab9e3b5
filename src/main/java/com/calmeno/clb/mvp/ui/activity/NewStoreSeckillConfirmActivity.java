/*
 * Order confirmation screen for a single flash-sale item. It reads the product fields (ID, NAME,
 * PRICE, NUMBER, IMG, GG, PP) from the launching intent, shows them with a locally computed total,
 * and asks the injected presenter for the user's addresses so the default one can be preselected.
 * The pay button sends a "seckill_commit" request. Presenter callbacks then refresh totals
 * (showComfirmCartlist), route the new order (showcommitOrder) or start an Alipay payment
 * (showunifiedorderApp), whose result comes back from a worker thread through a Handler. A local
 * broadcast receiver surfaces server messages while the screen is alive and is unregistered in
 * onDestroy.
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStoreSeckillConfirmComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AwardContract;
import com.calmeno.clb.mvp.contract.NewStoreSeckillConfirmContract;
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
import com.calmeno.clb.mvp.presenter.NewStoreSeckillConfirmPresenter;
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
 * Implements three View contracts so three presenters can call back into one screen: the
 * Dagger-injected mPresenter serves the flash-sale contract, while mPresenter2 and mPresenter3 are
 * built by hand for the discount and award contracts.
 */
public class NewStoreSeckillConfirmActivity extends BaseActivity<NewStoreSeckillConfirmPresenter> implements NewStoreSeckillConfirmContract.View, AwardContract.View, StoreDiscountContract.View {


    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.ll_selecr_address)
    LinearLayout llSelecrAddress;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(com.calmeno.tatavet.R.id.tv_phone)
    TextView tvPhone;
    @BindView(com.calmeno.tatavet.R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_xiaoshouyuan)
    RelativeLayout rlXiaoshouyuan;
    @BindView(R.id.tv_xiaoshouyuan)
    TextView tvXiaoshouyuan;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhui;
    @BindView(R.id.rl_daindan_youhui)
    RelativeLayout rlDaindanYouhui;
    @BindView(R.id.rl_youhuiyuan)
    RelativeLayout rlYouhuiyuan;

    @BindView(R.id.tv_daindan_youhui)
    TextView tvDaindanYouhui;
    @BindView(R.id.tv_daindan_yunfei)
    TextView tvDaindanYunf;
    @BindView(R.id.tv_shangpin_youhui)
    TextView tvShangpinYouhui;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.rl_shangpin_youhui)
    RelativeLayout rlShangpinYouhui;
    @BindView(R.id.tv_zhifu)
    TextView tvZhifu;
    /**
     * Row for choosing the payment mode; its click handler is installed only in
     * showComfirmCartlist, according to isunderline.
     */
    @BindView(R.id.rl_fukuan)
    RelativeLayout rlDaofu;
    /**
     * Its text holds the chosen payment label, which the selection dialog writes and topPay reads
     * back to derive payType.
     */
    @BindView(R.id.tv_fu)
    TextView tvFU;
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.iv_product_img)
    SelectableRoundedImageView ivProductImg;
    @BindView(R.id.tv_numbers)
    TextView tvNumbers;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    /**
     * Free-text note; both submission paths send its current text ("note" in the click handler,
     * beizhu in topPay).
     */
    @BindView(R.id.tv_beizhu)
    ClearEditText clearEditTextBeizhu;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    private Dialog loadingDialog;

    /**
     * Request codes let onActivityResult tell an address pick (REQUEST_CODE) apart from a coupon
     * pick (REQUEST_CODE_YOU_HUI).
     */
    private static final int REQUEST_CODE = 0x01;
    private static final int REQUEST_CODE_YOU_HUI = 0x02;
    /**
     * Message.what value that mHandler1 uses to recognise an Alipay result posted from the payment
     * thread.
     */
    private static final int SDK_PAY_FLAG = 1;

    private BroadcastReceiver receiver;
    /**
     * Last response delivered to showComfirmCartlist; null until then, which alertSalesman checks
     * for.
     */
    private StockStoreOrderDetail productCount;

    /**
     * Backing list for the adapter; it is cleared and refilled in place so the same adapter
     * instance sees every refresh.
     */
    ArrayList<StockStoreOrderDetail.ListsBean> stockStoreOrderDetails = new ArrayList<>();

    StockStoreOrderDetailAdapter adapter = new StockStoreOrderDetailAdapter(stockStoreOrderDetails);

    /**
     * Stays empty until initAddress stores an id; both submission paths refuse to submit while it
     * is empty.
     */
    private String addressId = "";

    /**
     * Server amounts parsed in showComfirmCartlist; each keeps its previous value when the
     * response field is empty, and initPrice derives shifu from them.
     */
    float totlal = 0;
    float shifu = 0;
    float goodsDiscount = 0;
    float brandDiscount = 0;
    /**
     * Holds "0" when offline payment is not offered, which showComfirmCartlist logs as
     * unsupported; any other value enables the payment-mode dialog.
     */
    String isunderline = "";
    String isoverdraf = "";
    Dialog dialog;
    /**
     * Coupon picked in the coupon screen; topPay sends its id, or an empty id when it is null.
     */
    Coupon coupon;
    StoreDiscountPresenter mPresenter2;
    AwardPresenter mPresenter3;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter;
        // nothing can call mPresenter before this runs.
        DaggerNewStoreSeckillConfirmComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // On tablets the window is anchored to the right edge instead of using the default
        // gravity.
        if (AppUtils.isPad(this)) {

            getWindow().getAttributes().gravity = Gravity.RIGHT;

        }
        // The returned layout id is the content view the base activity inflates.
        return R.layout.activity_new_store_seckill_confirm;
    }


    /**
     * Builds the discount and award presenters from the application's shared component with this
     * activity as their view. It is called at the end of initData, so mPresenter2 and mPresenter3
     * are null before that point.
     */
    public void setupActivityComponent1() {

        mPresenter2 = new StoreDiscountPresenter(new StoreDiscountModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
        mPresenter3 = new AwardPresenter(new AwardModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());

    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("show_new_message_to_user");
        // Shows the server message carried by the "response" extra, preferring the msg field and
        // falling back to Message when msg is empty; showMessage then decides whether anything is
        // displayed.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("print", "print: " + intent.getAction());
                if (TextUtils.equals("show_new_message_to_user", intent.getAction())) {
                    ReceiveData.BaseResponse msg2 = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    if (TextUtils.isEmpty(msg2.msg)) {
                        showMessage(msg2.Message);
                    } else {
                        showMessage(msg2.msg);
                    }
                }
            }
        };
        // Registered with the local broadcast manager, so only broadcasts sent inside this app
        // reach it; onDestroy unregisters the same instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        navTitle.setText("确认订单");


        navBack.setOnClickListener(v -> {
            finish();
        });
        // Asynchronous; the result arrives in showAddress, which preselects the default address.
        mPresenter.getAddress();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);//禁用惯性

        // The brand extra is shown after a fixed label prefix.
        tvPinpai.setText("品牌  " + getIntent().getStringExtra("PP"));
        registerBroadcast();

        ImageUrl.setImageURL(this, ivProductImg, getIntent().getStringExtra("IMG"), 0);
        tvGuige.setText(getIntent().getStringExtra("GG"));
        tvNumbers.setText("x" + getIntent().getStringExtra("NUMBER"));
        tv_product_name.setText(getIntent().getStringExtra("NAME"));
        AppUtils.setPriceText(this, "" + getIntent().getStringExtra("PRICE"), tvRed);
        // NUMBER and PRICE must arrive as numeric strings, because both are parsed here. For
        // example, NUMBER "3" and PRICE "12.5" give 37.5, which is formatted into both the total
        // row and the amount-to-pay row.
        float total = (Float.parseFloat(getIntent().getStringExtra("NUMBER")) * Float.parseFloat(getIntent().getStringExtra("PRICE")));
        tvHeji.setText("￥" + AppUtils.formatDouble(total));

        AppUtils.setTypeface(NewStoreSeckillConfirmActivity.this, tvHeji);
        AppUtils.setTypeface(NewStoreSeckillConfirmActivity.this, tvShangpinYouhui);
        AppUtils.setTypeface(NewStoreSeckillConfirmActivity.this, tvDaindanYouhui);
        AppUtils.setTypeface(NewStoreSeckillConfirmActivity.this, tvDaindanYunf);

        AppUtils.setPriceText(this, "" + AppUtils.formatDouble(total), tvZhifu);


        // The lambda captures the local total computed above, so the amount sent is always NUMBER
        // × PRICE from the intent, even after showComfirmCartlist changes the displayed figures;
        // paytype is "3" when the offline label is chosen in tvFU and "1" otherwise.
        tvGotoPay.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "seckill_commit");
            params.put("id", getIntent().getStringExtra("ID"));
            params.put("numbers", getIntent().getStringExtra("NUMBER"));
            params.put("paytype", "线下支付".equals(tvFU.getText().toString()) ? "3" : "1");
            params.put("amount", AppUtils.formatDouble(total));
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("note", "" + clearEditTextBeizhu.getText().toString());

            // The address check runs after the parameters are built but before any request, so a
            // missing address only shows a prompt and sends nothing.
            if (TextUtils.isEmpty(addressId)) {
                UiUtils.alertShowCommon(this, "请选择收货地址");
                return;
            }
            params.put("addressid", "" + addressId);

            // The server reply comes back through showcommitOrder.
            mPresenter.commitAreaconfimOrder(params);
        });


        // Runs last, after the views are configured, so the extra presenters exist before the user
        // can interact with the screen.
        setupActivityComponent1();

    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        if (!TextUtils.isEmpty(message) && message.contains("新人专享")) {
            UiUtils.alertShowError(NewStoreSeckillConfirmActivity.this, message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Shows a success dialog; only when it is dismissed does the screen set RESULT_OK, open
        // the order list and finish. It is reached from showcommitOrder (types "5" and "6") and
        // from the Alipay success dialog, so a successful Alipay payment shows two dialogs in a
        // row.
        UiUtils.alertShowSuccess(NewStoreSeckillConfirmActivity.this, "购买成功！", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setResult(Activity.RESULT_OK);
                Intent intent = new Intent(NewStoreSeckillConfirmActivity.this, MyOrder2Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so any view access made inside super.onCreate
        // cannot rely on this call.
        ButterKnife.bind(this);
    }


    /**
     * A null address is ignored and keeps the previous selection. Otherwise the id is stored, and
     * name and phone are updated only when non-empty. The address line leaves out town, or town
     * and county, when they are empty: with town empty and county "X" it reads province + city + X
     * + address.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unknown request codes and address results return at once; a coupon result falls through
        // to the coupon block below whenever the result is RESULT_OK.
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    initAddress((Address) data.getSerializableExtra("address"));
                }
                return;
            case REQUEST_CODE_YOU_HUI:
                break;
            default:
                return;
        }
        // Only a coupon result reaches this block.
        if (resultCode == Activity.RESULT_OK) {
            coupon = (Coupon) data.getSerializableExtra("coupon");
            // A coupon is applied only when both its edu and usecondition fields are filled in; it
            // then triggers a server recalculation that lands in showComfirmCartlist.
            if (coupon != null && !TextUtils.isEmpty(coupon.getEdu()) && !TextUtils.isEmpty(coupon.getUsecondition())) {
                Log.e("print", "onActivityResult:选择的优惠 " + AppUtils.getCouponText(coupon));
                tvYouhui.setText(AppUtils.getCouponText(coupon));
                mPresenter.comfirmCartlist(coupon.getId());
            }

        }
    }

    /**
     * Amount to pay = totlal − goodsDiscount − brandDiscount − argument. It is called from
     * showComfirmCartlist with couponcash: for example 100 − 10 − 5 − 3 gives 82. The result is
     * shown formatted.
     */
    private void initPrice(float shipfee) {

        shifu = (totlal - goodsDiscount - brandDiscount - shipfee);
        AppUtils.setPriceText(this, "" + AppUtils.formatDouble(shifu), tvZhifu);
    }


    /**
     * Applies a server recalculation: it refreshes the item list, the total and both discount
     * rows, resolves whether offline payment is available and rewires the payment-mode row to
     * match.
     */
    @Override
    public void showComfirmCartlist(@NonNull StockStoreOrderDetail productCount) {
        this.productCount = productCount;
        stockStoreOrderDetails.clear();
        if (productCount.getLists() != null) {
            stockStoreOrderDetails.addAll(productCount.getLists());
            adapter.notifyDataSetChanged();
            // The adapter is attached on the first non-null list; re-setting it on later calls
            // rebinds the same instance.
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


        tvHeji.setText("￥" + totlal);
        tvShangpinYouhui.setText("￥" + goodsDiscount);
        tvDaindanYouhui.setText("￥" + brandDiscount);

        // A missing flag is treated as "0", meaning offline payment is off.
        if (!TextUtils.isEmpty(productCount.getIsunderline())) {
            isunderline = productCount.getIsunderline();
        } else {
            isunderline = "0";
        }


        AppUtils.setTypeface(NewStoreSeckillConfirmActivity.this, tvHeji);
        AppUtils.setTypeface(NewStoreSeckillConfirmActivity.this, tvShangpinYouhui);
        AppUtils.setTypeface(NewStoreSeckillConfirmActivity.this, tvDaindanYouhui);
        AppUtils.setTypeface(NewStoreSeckillConfirmActivity.this, tvDaindanYunf);


        // The amount-to-pay row changes only when couponcash is present; otherwise it keeps the
        // figure set earlier, initially the intent-based total from initData.
        if (!TextUtils.isEmpty(productCount.getCouponcash())) {
            initPrice(Float.parseFloat(productCount.getCouponcash()));
        }


        if (isunderline.equals("0")) {
            Log.e("print", "showComfirmCartlist: 不支持线下支付");
            rlDaofu.setOnClickListener(v -> {
                Toast.makeText(NewStoreSeckillConfirmActivity.this,
                        "该商户未开启线下支付", Toast.LENGTH_SHORT).show();
            });


        } else {
            Log.e("print", "showComfirmCartlist: 支持线下支付");

            // Offers the two payment labels. Picking one writes it into tvFU, which topPay maps to
            // payType "1" or "3", and switches the pay button text for the offline choice.
            rlDaofu.setOnClickListener(v -> {
                ArrayList<String> names = new ArrayList<>();
                names.add("立即支付");
                names.add("线下支付");

                dialog = DialogUtil.payCtoreSelect(NewStoreSeckillConfirmActivity.this, tvFU.getText().toString(), names, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String s) {
                        tvFU.setText(s);
                        if (s.equals("线下支付")) {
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

    @Override
    public void showcommitOrder(OrderResult orderResult) {
        if (orderResult != null) {
            if (!TextUtils.isEmpty(orderResult.type)) {
                if (orderResult.type.equals("5")) {
                    killMyself();
                    return;
                }

                if (orderResult.type.equals("6")) {
                    killMyself();
                    return;
                }

                if (orderResult.type.equals("1")) {
                    Intent intent = new Intent(this, PaySelectActivity.class);
                    intent.putExtra("order", orderResult);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    finish();
                    return;
                }

            }
        }
    }

    /**
     * Created during construction on the main thread, so handleMessage runs there and can show
     * dialogs for results posted by the payment thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The trailing false is passed on to the success alert; dismissing it
                        // continues into killMyself.
                        UiUtils.alertShowSuccess(NewStoreSeckillConfirmActivity.this, "支付成功", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                killMyself();
                            }

                        }, false);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        UiUtils.alertShowError(NewStoreSeckillConfirmActivity.this, "支付未完成", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // After an unfinished payment the user is sent to the order list,
                                // and this screen closes instead of allowing a retry here.
                                Intent intent = new Intent(NewStoreSeckillConfirmActivity.this, MyOrder2Activity.class);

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

    /**
     * Empty order info is ignored. PayTask.payV2 blocks until the payment UI returns, so it runs
     * on a new thread, and its result map is posted back to mHandler1 with SDK_PAY_FLAG.
     */
    public void gotoPay(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(NewStoreSeckillConfirmActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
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

    @Override
    public void showunifiedorderApp(@NonNull Recharge recharge) {
        if (recharge == null) {
            UiUtils.alertShowError(this, "服务商统一下单失败，请重试!");
        } else {
            gotoPay(recharge.getOrderres());
            LogUtils.d("version=" + new PayTask(this).getVersion());
        }

    }

    @Override
    public void showAddress(@NonNull ArrayList<Address> addresses) {
        if (addresses.size() > 0) {
            for (int i = 0; i < addresses.size(); i++) {
                if (addresses.get(i).getIs_default().equals("1")) {
                    Log.e("print", "showAddress:---> " + addresses.get(i).getIs_default());
                    initAddress(addresses.get(i));
                }
            }
        }
    }

    @Override
    public void showbindStoreDiscount(Boolean isbind) {
        if (isbind) {
            mPresenter.comfirmCartlist("", "", "");
        }
    }


    /**
     * Requires a loaded productCount with at least one salesman and stores that list through
     * UserManage before showing the picker.
     */
    private void alertSalesman() {
        if (productCount == null || productCount.getAgentsealsman() == null || productCount.getAgentsealsman().size() <= 0) {
            UiUtils.alertShowCommon(this, "未添加销售员");
            return;
        }

        //这里保存的是门店下的销售员
        UserManage.getInstance().saveStoreSalesman(productCount.getAgentsealsman());

        // The array holds n + 2 entries with names at indices 1..n, leaving index 0 and n + 1
        // null. For n = 2 the length is 4, and position 2 selects get(1).
        String[] strings = new String[productCount.getAgentsealsman().size() + 2];
        for (int i = 1; i <= productCount.getAgentsealsman().size(); i++) {
            strings[i] = productCount.getAgentsealsman().get(i - 1).getName();
        }

        AlertView alertView = new AlertView(null, null, null,
                null, strings, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                //点击销售员
                if (position > 0 && position <= productCount.getAgentsealsman().size()) {
                    sealmanid = productCount.getAgentsealsman().get(position - 1).getId();
                    tvXiaoshouyuan.setText(productCount.getAgentsealsman().get(position - 1).getName());
                } else {
                    sealmanid = "";
                    tvXiaoshouyuan.setText("未选择");
                }
            }
        });
        alertView.setCancelable(true).show();

    }


    /**
     * Default payment mode; topPay overwrites it from the tvFU label and otherwise keeps the
     * previous value.
     */
    String payType = "1";
    String sealmanid = "";

    @OnClick({R.id.ll_selecr_address, R.id.rl_xiaoshouyuan, R.id.rl_youhuiyuan})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_selecr_address:
                intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("key", "标识");
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.rl_youhuiyuan:
                //选择优惠券
                if (totlal > 0) {
                    intent = new Intent(this, StoreDiscountActivity.class);
                    intent.putExtra("condition", totlal);
                    intent.putExtra("gwc", true);
                    startActivityForResult(intent, REQUEST_CODE_YOU_HUI);
                } else {
                    UiUtils.alertShowError(this, "账单总额为零，不能使用优惠劵");
                }
                break;

            case R.id.rl_xiaoshouyuan:
                //选择销售员
                UiUtils.alertShowCommon(this, "暂无销售员");
                break;
        }
    }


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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the activity window; nulling it
        // forces showLoading to build a fresh one.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        // Removes the receiver registered in initData.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

    }


    /**
     * Builds the loading dialog once, a cancelable 60dp animated GIF, and reuses it afterwards.
     * Every call also schedules a 20-second timeout that closes it.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView closeIv = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                closeIv.setImageDrawable(gifFromResource); //设置loading
                loadingDialog.setContentView(closeIv, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts the same runnable again; removeCallbacks in hideLoading or
            // closeDialog cancels all pending posts of it at once.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Main-thread handler used only to schedule the loading timeout.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same dismissal as hideLoading; reached when the 20-second timeout fires.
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
     * Maps the tvFU label to payType: the immediate-pay label gives "1", the offline label gives
     * "3", and any other text keeps the previous value. It then requires an address and submits
     * with the coupon id, or an empty id when no coupon is set.
     */
    public void topPay() {
        Log.e("print", "topPay: ===》" + payType);
        String fu = tvFU.getText().toString();
        if (fu.equals("立即支付")) {
            payType = "1";
        }
        if (fu.equals("线下支付")) {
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


    AwardData data;

    @Override
    public void renderGetCodeResult(boolean success) {

    }

    @Override
    public void renderCouponListResult(@NonNull ArrayList<Coupon> coupons) {


        if (coupons.size() > 0) {
            boolean eg = false;
            for (int i = 0; i < coupons.size(); i++) {
                if (coupons.get(i).getCan_selected().equals("1")) {
                    eg = true;
                    break;
                }
            }
            if (eg) {
                tvYouhui.setText(Html.fromHtml(" <font color='#FF6B7D'>当前订单可使用优惠券</font>"));
            } else {
                tvYouhui.setText(Html.fromHtml(" <font color='#666666'>当前无可用优惠卷</font>"));
            }
        } else {
            tvYouhui.setText(Html.fromHtml(" <font color='#666666'>当前无可用优惠卷</font>"));

        }


    }


    @Override
    public void showLotteryDraw(@NonNull String s) {
    }

    @Override
    public void showAwardData(@NonNull String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        LogUtils.i("print", "抽奖页面==》" + s);
        data = new Gson().fromJson(s, new TypeToken<AwardData>() {
        }.getType());
        data.getActivity_info().getNumbers();

    }

    @Override
    public void show_repurchase_region(@NonNull String s) {
    }


}
