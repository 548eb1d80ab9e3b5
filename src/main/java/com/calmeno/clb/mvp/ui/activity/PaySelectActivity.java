/*
 * Lets the user pay the order passed in the intent by one of three routes: an Alipay order string
 * run through the Alipay SDK on a worker thread, a WeChat PayReq built from a server prepay
 * response, or an instalment route. The instalment route runs a bill trial, has the user pick a
 * plan, loads the bank cards, checks a payment password and sends a final pay request. Server
 * calls go through the injected PaySelectPresenter or a hand-built AwardPresenter, and their
 * answers return through this class's contract callbacks. State carried between steps lives in
 * fields: mOrder, mPayment, applyDeadline, shisuanJSON and bankCard.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPaySelectComponent;
import com.calmeno.clb.di.module.PaySelectModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AwardContract;
import com.calmeno.clb.mvp.contract.PaySelectContract;
import com.calmeno.clb.mvp.model.AwardModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AwardData;
import com.calmeno.clb.mvp.model.entity.MyXiaoNum;
import com.calmeno.clb.mvp.model.entity.MyXiaoYeAuditState;
import com.calmeno.clb.mvp.model.entity.MyXiaoYePartnerCode;
import com.calmeno.clb.mvp.model.entity.MyXiaoYegetCustRef;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.model.entity.UnifiedOrder;
import com.calmeno.clb.mvp.model.entity.UnifiedOrderWeCaht;
import com.calmeno.clb.mvp.model.entity.XiaoYeUserInfo;
import com.calmeno.clb.mvp.model.entity.XiaoyYeBankCards;
import com.calmeno.clb.mvp.presenter.AwardPresenter;
import com.calmeno.clb.mvp.presenter.PaySelectPresenter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.PasswordInputView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifDrawable;

/**
 * @Description : 支付方式选择
 */
public class PaySelectActivity extends BaseActivity<PaySelectPresenter> implements PaySelectContract.View, AwardContract.View {
    /**
     * Message what code for the Alipay result that the pay thread posts to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.pay_select_zfb)
    RelativeLayout paySelectZfb;
    @BindView(R.id.ll_xiaoye_pay)
    LinearLayout llXiaoyePay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_go_pay)
    TextView tvPay;
    /**
     * These ids come from another package's R class, not from this module's R.
     */
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pay_select_xiaoye)
    RelativeLayout paySelectXiaoye;
    @BindView(R.id.pay_title1_tv_xiaoye)
    TextView payTitle1TvXiaoye;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;

    /**
     * Created and registered in registerBroadcast, and unregistered and cleared in onDestroy.
     */
    private BroadcastReceiver receiver;

    /**
     * These two values tag mPayment and the argument of startMyOrderDetail, which compares them
     * case-sensitively with equals.
     */
    private static final String ZFB = "alipay";
    private static final String WX = "Wxpay";

    private Dialog dialog_phone;

    Dialog dialog2;
    Dialog showInputDia;
    Dialog showInputDiaEr;
    Dialog showInputDiabuz;

    /**
     * Read once in initData from the "order" extra. Its order_amount, payid and orderid feed the
     * price label, the bill trial, both unified-order requests and the final pay request.
     */
    private OrderResult mOrder;
    /**
     * Set just before each unified-order request, so getUnifiedOrderResult knows which wallet the
     * answer belongs to.
     */
    private String mPayment;

    Dialog dialog;

    /**
     * Taken from the "type" extra. An empty value or "1" decides where the screen goes after a
     * WeChat result, a WeChat cancel or an Alipay failure. Any other value matches none of those
     * branches, so the screen stays.
     */
    String type = "";

    /**
     * Taken from the "agentid" extra and sent with both unified-order requests.
     */
    String agentid = "";

    /**
     * Built lazily by showLoading and reused for later calls; onDestroy dismisses it and sets it
     * to null.
     */
    private Dialog loadingDialog;

    private Handler mHandler1 = new Handler();

    /**
     * Posted by showLoading so the loading dialog closes itself after 20 seconds if hideLoading
     * never runs.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            //关闭dialog
            closeDialog();
        }
    };

    /**
     * Number of periods of the picked plan, as text (for example "6"). It stays empty until a plan
     * row is tapped, and tv_go_pay refuses to continue while it is empty.
     */
    String applyDeadline = "";
    /**
     * Raw bill trial response. showCheckPWD sends it back unchanged as "extra" in the final pay
     * request.
     */
    String shisuanJSON = "";
    /**
     * Card number picked in showXiaoBankCard, sent as bankcardNo in the final pay request.
     */
    String bankCard = "";

    /**
     * nav_back leaves through killMyself. The two wallet rows start their unified orders.
     * tv_go_pay starts the instalment route, but only after a plan has set applyDeadline.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_go_pay, R.id.pay_select_zfb, R.id.pay_select_wx})
    public void click(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.pay_select_wx:
                startPayWechatPay();
                break;
            case R.id.pay_select_zfb:
                startAliPay();
                break;
            case R.id.tv_go_pay:
                if (TextUtils.isEmpty(applyDeadline)) {
                    UiUtils.alertShowError(this, "请选择需要的分期！");
                    return;
                }

                // Requests the user's bank card list; the answer arrives in showXiaoBankCard.
                HashMap map = new HashMap<String, String>();

                map.put("relative_path", "/customer/bankCard");
                map.put("act", "xiaoye_sign_request");
                mPresenter.getMyXiaoBankCard(map);

                break;
        }
    }

    /**
     * Opens WebActivity2 on the "resetPass" page, built by AppUtils from the phone in the saved
     * user info. Both "forget password" links in this class end here.
     */
    private void startH5() {
        Intent intent = new Intent(this, WebActivity2.class);
        intent.putExtra("url", AppUtils.getXiaoYeToUrl(this, "resetPass", UserManage.getInstance().getXiaoYeMyUserInfo().getPhone(), "修改交易密码"));
        intent.putExtra("title", "修改交易密码");
        startActivity(intent);
    }

    /**
     * Centred popup holding a PasswordInputView. Once input is complete it sends the password
     * check, and showCheckPWD receives the answer and dismisses basePopupView.
     */
    private class CustomEditPopup extends BasePopupView {
        public CustomEditPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getPopupLayoutId() {
            return R.layout.dialog_showxiaoyepwd;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            PasswordInputView passwordInputView = (PasswordInputView) findViewById(R.id.passwordinputview);
            findViewById(R.id.tv_forget).setOnClickListener(v -> {
                // Closes the popup first, so it is not left over the screen when the user comes
                // back from the web page.
                if (PaySelectActivity.this.basePopupView != null) {
                    PaySelectActivity.this.basePopupView.dismiss();
                }
                startH5();
            });
            passwordInputView.setInputListener(new PasswordInputView.InputListener() {
                @Override
                public void onInputCompleted(String psd) {
                    Log.e("print", "onInputCompleted");
                    HashMap<String, String> hashMap = new HashMap<>();
                    Map<String, String> pwdMap = new HashMap<>();
                    pwdMap.put("payPwd", psd);
                    hashMap.put("relative_path", "/customer/checkPayPwd");
                    // The password goes as JSON, built by AppUtils.toJson, inside the
                    // "unsign_data" field, next to the relative path and act.
                    hashMap.put("unsign_data", AppUtils.toJson(pwdMap, PaySelectActivity.this));
                    hashMap.put("act", "xiaoye_sign_request");
                    PaySelectActivity.this.mPresenter.getCheckPWD(hashMap);
                }
            });
        }
    }

    /**
     * The most recent popup from showInputPWD. Both the forget link and showCheckPWD dismiss it
     * through this field.
     */
    BasePopupView basePopupView;

    /**
     * Requests focus at once, then asks the input method to show the keyboard 200 ms later from a
     * Timer thread.
     */
    private void showSoftInput(final EditText etIpAddress) {
        etIpAddress.setFocusable(true);
        etIpAddress.setFocusableInTouchMode(true);
        etIpAddress.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) etIpAddress.getContext()
                        .getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etIpAddress, 0);
            }
        }, 200);
    }

    /**
     * 调用阿里支付接口
     */
    public void startAliPay() {
        mPayment = ZFB;
        // An empty id is sent when there is no order or it has no payid.
        String id = mOrder != null && !TextUtils.isEmpty(mOrder.payid) ? mOrder.payid : "";
        // The reply comes to getUnifiedOrderResult, which acts only because mPayment was set to
        // ZFB just above.
        mPresenter.getUnifiedOrder(UserManage.getInstance().getUser().getToken(), id, mPayment, agentid);
    }

    /**
     * 调用微信支付接口
     */
    public void startPayWechatPay() {
        // Sets mPayment as well, although the WeChat reply comes to showUnifiedOrderWeCaht, which
        // never reads mPayment.
        mPayment = WX;
        String id = mOrder != null && !TextUtils.isEmpty(mOrder.payid) ? mOrder.payid : "";
        mPresenter.getUnifiedOrderWeCaht(UserManage.getInstance().getUser().getToken(), id, agentid);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that creates mPresenter with this activity as its view.
        DaggerPaySelectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .paySelectModule(new PaySelectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // On tablets the window is pinned to the right edge; the returned layout id is what the
        // base class inflates.
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }

        return R.layout.activity_pay_select;
    }

    /**
     * Created in setupActivityComponent1, not injected. getDatas is its only user, and its answers
     * come back through the AwardContract.View callbacks.
     */
    AwardPresenter mPresenter3;

    public void setupActivityComponent1() {
        // Builds the presenter and its model by hand from the application component's repository
        // manager, error handler, image loader and app manager.
        mPresenter3 = new AwardPresenter(new AwardModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager()
                , new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()
                , BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    /**
     * Asks whether a lottery is open for this user's token; the answer arrives in showAwardData.
     */
    public void getDatas() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "chekLottery");
        hashMap.put("token", UserManage.getInstance().getUser().token);
        mPresenter3.getAwardData(hashMap);
    }

    /**
     * Requests the "base_info" record; showMyXiaoYeWhiteBar receives it and goes on to log in.
     * When mPresenter is null, nothing is sent.
     */
    public void getXiaoYeData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "base_info");
        if (mPresenter != null) {
            mPresenter.getMyXiaoYeWhiteBar(hashMap);
        }
    }

    /**
     * Sends the bill trial for the full order amount; showBillTrial receives the plans.
     */
    public void getShisuanStatus() {
        HashMap<String, String> hashMap = new HashMap<>();
        Map<String, String> hashMap2 = new HashMap<>();
        hashMap.put("relative_path", "/bill/billTrial");
        hashMap.put("act", "xiaoye_sign_request");
        // A zero amount stops here before the bill trial is requested, so the instalment panel
        // stays as it was. Any plain spelling of zero, such as "0.00", counts as zero.
        if (mOrder.order_amount.trim().matches("0+(\\.0+)?")) {
            Toast.makeText(this, "订单金额不能为0", Toast.LENGTH_SHORT).show();
            return;
        }
        // The amount is sent as the same string the order holds, wrapped by Gson as JSON in
        // "unsign_data".
        hashMap2.put("applyAmount", mOrder.order_amount);
        hashMap.put("unsign_data", new Gson().toJson(hashMap2));
        mPresenter.getBillTrial(hashMap);
    }

    /**
     * Listens through LocalBroadcastManager, so only broadcasts sent inside this app arrive.
     */
    private void registerBroadcast() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("action_wechat_pay");
        myIntentFilter.addAction("action_cancelwechat_pay");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (TextUtils.equals("action_wechat_pay", intent.getAction())) {
                    // Only a success broadcast whose "type" extra is "PaySelectActivity" is
                    // handled, so broadcasts meant for other screens are ignored.
                    if (intent.getStringExtra("type") != null && intent.getStringExtra("type").equals("PaySelectActivity")) {
                        startMyOrderDetail(WX);
                    }
                }
                if (TextUtils.equals("action_cancelwechat_pay", intent.getAction())) {

                    // A cancel returns to the order list only when this screen was opened with
                    // type "1". Otherwise the user stays here.
                    if (!TextUtils.isEmpty(type) && type.equals("1")) {
                        startActivity(new Intent(PaySelectActivity.this, MyOrder2Activity.class));
                        finish();
                    }
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, myIntentFilter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        // The reward popup is built here, before any showAwardData callback can need it in
        // showWindow.
        initWindow();
        registerBroadcast();

        // Plans are shown in a two-column grid.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));

        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        // mPresenter3 must exist before getDatas runs after a payment.
        setupActivityComponent1();
        navTitle.setText("支付方式");
        mOrder = (OrderResult) getIntent().getSerializableExtra("order");

        agentid = getIntent().getStringExtra("agentid");

        type = getIntent().getStringExtra("type");
        Log.e("print", "initData: " + type);

        // The label starts with the full order amount. A plan tap in showBillTrial replaces it
        // with the plan total.
        tvPrice.setText("￥" + mOrder.order_amount);

        Log.e("print", "initData: " + mOrder.toString());
    }

    /**
     * The dialog shows a 60 dp loading GIF and can be cancelled by touch or back. Any failure,
     * such as loading the GIF resource, is printed and swallowed.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView gifImageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                gifImageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(gifImageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every show posts a 20 second auto-close, replacing any close still pending from an
            // earlier show.
            mHandler1.removeCallbacks(runnableLoading);
            mHandler1.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        // The pending auto-close is removed only when the dialog was still showing at this point.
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
     * Run by runnableLoading when the 20 second timer fires; the body is the same as hideLoading.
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


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * Both the back key and nav_back come here. Both finish this screen and open MyOrder2Activity,
     * rather than simply returning to the caller.
     */
    @Override
    public void killMyself() {
        finish();
        startActivity(new Intent(this, MyOrder2Activity.class));
    }

    /**
     * An empty answer means no lottery, so the screen finishes with RESULT_OK. Otherwise a
     * positive number of chances opens the reward popup. For example, numbers 2 gives "你有2次抽奖机会",
     * while 0 or less finishes.
     */
    @Override
    public void showAwardData(String data) {
        if (TextUtils.isEmpty(data)) {
            finishResultOK();
            return;
        }
        LogUtils.i("print", "抽奖页面==》" + data);

        this.data = new Gson().fromJson(data, new TypeToken<AwardData>() {
        }.getType());
        if (this.data.getActivity_info().getNumbers() > 0) {
            showWindow(this.data.getActivity_info().getNumbers() + "");
        } else {
            finishResultOK();
        }

    }

    @Override
    public void showLotteryDraw(String data) {
    }

    /**
     * A null order shows an error. Only an Alipay request (mPayment equal to ZFB) goes on to
     * gotoPay. The PayTask version is read only to be logged.
     */
    @Override
    public void getUnifiedOrderResult(UnifiedOrder order) {
        if (order == null) {
            UiUtils.alertShowError(this, "服务商统一下单失败，请重试!");
            return;
        }
        LogUtils.d("微信统一下单：" + order.toString());
        if (!mPayment.equals(WX)) {//支付宝支付
            if (mPayment.equals(ZFB)) {
                gotoPay(order);
                String version = new PayTask(this).getVersion();
                LogUtils.d("version=" + version);
            }
        }
    }

    /**
     * Copies the seven fields of the server prepay answer into a PayReq and sends it through an
     * IWXAPI created for that appid. No result is read here; this screen moves on only when the
     * receiver gets one of its two actions.
     */
    @Override
    public void showUnifiedOrderWeCaht(UnifiedOrderWeCaht weCaht) {
        if (weCaht != null) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, weCaht.getAppid());
            PayReq req = new PayReq();
            req.appId = weCaht.getAppid();
            req.partnerId = weCaht.getPartnerid();
            req.prepayId = weCaht.getPrepayid();
            req.nonceStr = weCaht.getNoncestr();
            req.timeStamp = weCaht.getTimestamp();
            req.packageValue = weCaht.getPackageX();
            req.sign = weCaht.getSign();
            api.sendReq(req);

        }
    }

    /**
     * Shows a dialog with title str1 and text str2. Its "联系客服" button dismisses it and offers to
     * dial phone.
     */
    private void showAs(String str1, String str2, String str3, final String phone) {

        getDialog1 = DialogUtil.showXiaoYeClose(
                this,
                str1,
                str2,
                v -> {
                    getDialog1.dismiss();
                    initDialog(phone);
                }
                , "联系客服", "取消");
    }

    /**
     * Confirming asks for CALL_PHONE through RxPermissions. Only a grant opens the dialer with the
     * number filled in, and a denial or an error does nothing.
     */
    private void initDialog(String phone) {
        dialog_phone = DialogUtil.showCommerceCollegeConfirm(this, "是否拨打" + phone + "?", v -> {
            dialog_phone.dismiss();
            new RxPermissions(PaySelectActivity.this)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Observer<Boolean>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));//跳转到拨号界面，同时传递电话号码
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
        }, "拨打", v -> {
            dialog_phone.dismiss();
        }, "取消");
        dialog_phone.show();
    }

    Dialog getDialog1;

    AwardData data;

    /**
     * The answer to the password check. An empty answer counts as a wrong password and shows a
     * dialog whose retry link reopens the popup and whose forget link opens the reset page. Any
     * other answer sends the final "xiaoye_pay" request, whose answer arrives in showAuditStatus.
     */
    @Override
    public void showCheckPWD(String s) {
        Log.e("print", "密码是否通过: " + s);
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
        if (TextUtils.isEmpty(s)) {

            showInputDiaEr = DialogUtil.showXiaoyePwdEr(this);
            showInputDiaEr.findViewById(R.id.tv_reset).setOnClickListener(v -> {
                showInputDiaEr.dismiss();
                showInputPWD();
            });
            showInputDiaEr.findViewById(R.id.tv_forget).setOnClickListener(v -> {
                showInputDiaEr.dismiss();
                startH5();
            });

        } else {

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "xiaoye_pay");
            // The values gathered over the whole route are combined here: order id, the picked
            // card, the period count and the raw trial JSON.
            hashMap.put("orderid", mOrder.orderid);
            hashMap.put("applySource", "android");
            hashMap.put("bankcardNo", bankCard);
            hashMap.put("applyDeadline", applyDeadline);
            hashMap.put("extra", shisuanJSON);
            mPresenter.getAuditStatus(hashMap);

        }
    }

    /**
     * The raw answer is kept first, even when empty, because showCheckPWD sends it back as
     * "extra". An empty answer or a plan list that is missing or empty hides the instalment panel.
     */
    @Override
    public void showBillTrial(String s) {
        shisuanJSON = s;
        Log.e("print", "账单试算: " + s);
        if (TextUtils.isEmpty(s)) {
            llXiaoyePay.setVisibility(View.GONE);
        } else {

            MyXiaoNum data = new Gson().fromJson(s, new TypeToken<MyXiaoNum>() {
            }.getType());

            if (null == data.getBillRepayPlans() || data.getBillRepayPlans().size() <= 0) {
                llXiaoyePay.setVisibility(View.GONE);
                return;
            }
            llXiaoyePay.setVisibility(View.VISIBLE);

            // A new adapter is set on each trial answer, so rows from an earlier answer do not
            // remain.
            MyXiaoNumAdapter adapter = new MyXiaoNumAdapter(data.getBillRepayPlans());
            recyclerview.setAdapter(adapter);


            adapter.setOnItemClickListener(((adapter1, view, p) -> {

                MyXiaoNum.BillRepayPlansBean billRepayPlansBean = (MyXiaoNum.BillRepayPlansBean) adapter1.getItem(p);
                // The period count is the number of entries in the plan's list; for example, six
                // entries give "6".
                applyDeadline = billRepayPlansBean.getPlanVOList().size() + "";

                // Shows the plan total as the first-period amount times the entry count, to two
                // decimals. For example, 105.5 × 6 shows "￥633.00".
                tvPrice.setText("￥" + String.format("%.2f", billRepayPlansBean.getFirstAmount() * (double) (billRepayPlansBean.getPlanVOList().size())));

                // Every row is cleared before the tapped one is marked, so at most one plan shows
                // as picked after the redraw.
                for (int i = 0; i < adapter1.getItemCount(); i++) {
                    ((MyXiaoNum.BillRepayPlansBean) adapter1.getItem(i)).setCheck(false);
                }
                billRepayPlansBean.setCheck(true);
                adapter1.notifyDataSetChanged();

            }));
        }

    }

    /**
     * The popup is kept in basePopupView so the forget link and showCheckPWD can dismiss it.
     */
    public void showInputPWD() {
        basePopupView = new XPopup.Builder(this)
                .popupType(PopupType.Center)
                .autoOpenSoftInput(true)
                .isRequestFocus(false)
                .asCustom(new CustomEditPopup(this))
                .show();
    }

    @Override
    public void showXiaoBankCard(String s) {
        // An empty answer, a list that fails to parse or an empty card list all end in the same
        // "bind a card first" error.
        if (TextUtils.isEmpty(s)) {
            UiUtils.alertShowError(this, "请先到银行卡管理页绑定银行卡！");
            return;
        }
        Log.e("print", "小也银行卡lie'b");

        XiaoyYeBankCards xiaoyYeBankCards = new Gson().fromJson(s, new TypeToken<XiaoyYeBankCards>() {
        }.getType());

        if (xiaoyYeBankCards != null) {

            if (xiaoyYeBankCards.getBankCards() != null && xiaoyYeBankCards.getBankCards().size() > 0) {

                // With exactly one card there is nothing to choose: it is taken at once and the
                // password popup opens.
                if (xiaoyYeBankCards.getBankCards().size() == 1) {
                    this.bankCard = xiaoyYeBankCards.getBankCards().get(0).getBankcardNo();
                    Log.e("print", "银行卡已选择");

                    showInputPWD();

                }

                // With several cards, the selector lists the bank names in the same order as the
                // cards.
                if (xiaoyYeBankCards.getBankCards().size() > 1) {
                    ArrayList<String> strings = new ArrayList<>();
                    for (int i = 0; i < xiaoyYeBankCards.getBankCards().size(); i++) {
                        strings.add(xiaoyYeBankCards.getBankCards().get(i).getBankName());
                    }

                    dialog = DialogUtil.XiaoYeSelect(PaySelectActivity.this, strings, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, new DialogUtil.OnDialogSelectClickListener() {
                        @Override
                        public void OnDialogSelectClickListener(String s) {
                            Log.e("print", "选择: " + s);

                            // The selector returns the picked position as text, which indexes the
                            // same card list. For example, "1" takes the second card.
                            bankCard = xiaoyYeBankCards.getBankCards().get(Integer.parseInt(s)).getBankcardNo();
                            Log.e("print", "银行卡已选择:22");

                            showInputPWD();

                        }
                    });
                }
            } else {
                UiUtils.alertShowError(this, "请先到银行卡管理页绑定银行卡！");

            }
        } else {
            UiUtils.alertShowError(this, "请先到银行卡管理页绑定银行卡！");

        }
    }

    /**
     * Result "0" or "84119" means the login answer carries user info. Data is decoded from Base64,
     * parsed and saved, and the customer type then decides the next step. Any other result asks
     * for the account password and logs in again.
     */
    @Override
    public void showLoginXiaoye(ReceiveData.BaseResponse response) {


        Log.e("print", "登录信息: " + response);

        if (response.Result.equals("0") || response.Result.equals("84119")) {

            Log.e("print", ":小也审核状态 " + response.toString());
            String decode = new String(Base64.decode(response.Data, Base64.DEFAULT));
            XiaoYeUserInfo xiaoYeUserInfo = new Gson().fromJson(decode, new TypeToken<XiaoYeUserInfo>() {
            }.getType());

            UserManage.getInstance().saveXiaoYeUserInfo(xiaoYeUserInfo);

            // "certify" goes straight to the bill trial, and "limit" only shows an error.
            if (xiaoYeUserInfo.getCreditInfo().getCustType().equals("certify")) {

                getShisuanStatus();

            }
            if (xiaoYeUserInfo.getCreditInfo().getCustType().equals("limit")) {
                UiUtils.alertShowError(this, "您是黑名单的客户");
            }

            if (xiaoYeUserInfo.getCreditInfo().getCustType().equals("common")) {

                // A "common" customer whose usable and credit amounts are both exactly "0.00" is
                // sent to XiaoYeUpDateActivity. Any other pair of values goes on to the bill
                // trial.
                if (xiaoYeUserInfo.getCreditInfo().getUsableAmount().equals("0.00") && xiaoYeUserInfo.getCreditInfo().getCreditAmount().equals("0.00")) {
                    startActivity(new Intent(this, XiaoYeUpDateActivity.class));
                } else {

                    getShisuanStatus();

                }

            }


        } else {

            DialogUtil.showXioayePwd(this, "请输入注册账号时的密码", "", new DialogUtil.listenerData() {
                @Override
                public void ok(String phone) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    // The phone comes from the info saved in showMyXiaoYeWhiteBar; the text the
                    // user typed is sent as the password.
                    String phone1 = UserManage.getInstance().getXiaoYeMyUserInfo().getPhone();
                    String password = UserManage.getInstance().getXiaoYeMyUserInfo().getPassword();
                    hashMap.put("act", "login");
                    hashMap.put("phone", phone1);
                    hashMap.put("password", phone);
                    hashMap.put("auto_login", "1");
                    if (mPresenter != null) {
                        mPresenter.loginXiaoye(hashMap);
                    }
                }
            });
        }
    }

    /**
     * When the credit info has a non-empty usable amount, the title shows the total credit amount.
     * Any other answer, including an empty one, shows the no-credit text.
     */
    @Override
    public void showMyXiaoYegetCustRef(String data) {
        if (TextUtils.isEmpty(data)) {
            payTitle1TvXiaoye.setText("尚未获得额度");
        } else {
            MyXiaoYegetCustRef myXiaoYegetCustRef = new Gson().fromJson(data, new TypeToken<MyXiaoYegetCustRef>() {
            }.getType());
            if (myXiaoYegetCustRef.getCreditInfo() != null && !TextUtils.isEmpty(myXiaoYegetCustRef.getCreditInfo().getUsableAmount())) {
                payTitle1TvXiaoye.setText("总额度为" + myXiaoYegetCustRef.getCreditInfo().getCreditAmount());
            } else {
                payTitle1TvXiaoye.setText("尚未获得额度");
            }
        }
        Log.e("print", "刷新用户: " + data);

    }

    /**
     * Result "0" means Data holds a Base64 JSON audit record. For "certify", only agent_status "1"
     * continues, to getXiaoYeData; the other statuses each show a dialog. Any non-zero result
     * offers registration through XiaoYeUpDateActivity.
     */
    @Override
    public void showMyXiaoYeAuditState(ReceiveData.BaseResponse data) {
        if (data.Result.equals("0")) {
            Log.e("print", ":小也审核状态 " + data.toString());
            String decode = new String(Base64.decode(data.Data, Base64.DEFAULT));
            MyXiaoYeAuditState myXiaoYeAuditState = new Gson().fromJson(decode, new TypeToken<MyXiaoYeAuditState>() {
            }.getType());

            if (myXiaoYeAuditState.getXiaoye_response().getCreditInfo().getCustType().equals("certify")) {
                String agent_status = myXiaoYeAuditState.getAgent_status();

                // agent_status is compared with equals in separate ifs. Since it holds one value,
                // at most one branch runs, and a status outside "0" to "4" shows nothing.
                if (agent_status.equals("0")) {
                    //“正在审核中，请耐心等待！”
                    showAs("正在审核", "您的资料正在审核中，请耐心等待！", "确定", "4000000000");
                }

                if (agent_status.equals("1")) {

                    getXiaoYeData();

                }
                if (agent_status.equals("2")) {
                    //“您的白条账户已停用！”
                    showAs("审核失败", "您的白条账户已停用！", "确定", "4000000000");
                }
                if (agent_status.equals("3")) {
                    //“您的资料正在审核中，请耐心等待！”
                    showAs("审核失败", "您的资料正在审核中，请耐心等待！", "确定", "4000000000");
                }

                if (agent_status.equals("4")) {
                    showAs("正在审核", "您的资料正在审核中，请耐心等待！", "确定", "4000000000");
                }

            } else if (myXiaoYeAuditState.getXiaoye_response().getCreditInfo().getCustType().equals("common")) {
                // A "common" customer continues only when the credit amount is exactly "0.00"; any
                // other amount shows the in-review dialog.
                if (myXiaoYeAuditState.getXiaoye_response().getCreditInfo().getCreditAmount().equals("0.00")) {
                    getXiaoYeData();
                } else {
                    showAs("正在审核", "您的资料正在审核中，请耐心等待！", "确定", "4000000000");
                }
            } else if (myXiaoYeAuditState.getXiaoye_response().getCreditInfo().getCustType().equals("limit")) {
                showAs("审核失败", "该账户已被小也拉入黑名单，无法完成！", "确定", "4000000000");
            }

        } else {

            dialog2 = DialogUtil.showCommonConfirm(PaySelectActivity.this, "宠财宝尚未开通，是否去注册？", "马上注册", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(PaySelectActivity.this, XiaoYeUpDateActivity.class));

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("print", "onClick:关闭 ");
                    dialog2.dismiss();

                }
            }, "在想想");
            dialog2.show();
        }

    }

    /**
     * The answer to the final pay request. Result "0" finishes with RESULT_OK and shows a toast.
     * Any other result shows the server's Message in a dialog whose back button also hides the
     * instalment panel.
     */
    @Override
    public void showAuditStatus(ReceiveData.BaseResponse data) {
        Log.e("print", "支付结果: " + data);

        if (data.Result.equals("0")) {
            //支付成功

            finishResultOK();

            Toast.makeText(this, "支付完成！", Toast.LENGTH_SHORT).show();

        } else {

            showInputDiabuz = DialogUtil.showXiaoyeDeficiency(this);

            TextView show = (TextView) showInputDiabuz.findViewById(R.id.tv_content);
            TextView back = (TextView) showInputDiabuz.findViewById(R.id.tv_back);

            back.setOnClickListener(v -> {
                showInputDiabuz.dismiss();

                llXiaoyePay.setVisibility(View.GONE);

            });

            show.setText(data.Message);
            //支付失败 弹框提示

        }

    }

    /**
     * An empty answer stops the route here. Otherwise the phone and password from the answer are
     * used to log in with auto_login "1", and the login result arrives in showLoginXiaoye.
     */
    @Override
    public void showMyXiaoYeWhiteBar(String baseResponse) {
        if (TextUtils.isEmpty(baseResponse)) {
            return;
        }
        Log.e("print", "小也获取基本信息: ");
        MyXiaoYePartnerCode myXiaoYePartnerCode = new Gson().fromJson(baseResponse, new TypeToken<MyXiaoYePartnerCode>() {
        }.getType());

        HashMap<String, String> hashMap = new HashMap<>();

        String phone = myXiaoYePartnerCode.getPhone();
        String password = myXiaoYePartnerCode.getPassword();
        hashMap.put("act", "login");
        hashMap.put("phone", phone);
        hashMap.put("password", password);
        hashMap.put("auto_login", "1");
        if (mPresenter != null) {
            mPresenter.loginXiaoye(hashMap);
        }

        //自己保存myXiaoYePartnerCode
        UserManage.getInstance().saveXiaoYeMyUserInfo(myXiaoYePartnerCode);
        UserManage.getInstance().saveXiaoYeRegPartnerCode(myXiaoYePartnerCode.getPartnerCode());
    }

    /**
     * WeChat success: with an empty type the screen just finishes with RESULT_OK; with type "1",
     * agent id "36" goes to the lottery check first and any other agent id finishes. Alipay
     * failure: an empty type shows a toast and stays; type "1" returns to the order list.
     */
    private void startMyOrderDetail(String type) {

        if (type.equals(WX)) {
            if (TextUtils.isEmpty(this.type)) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else if (this.type.equals("1")) {
                if (UserManage.getInstance().getAgentId().equals("36")) {
                    getDatas();
                } else {
                    finishResultOK();
                }
            }
        }
        if (type.equals(ZFB)) {
            if (TextUtils.isEmpty(this.type)) {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            } else if (this.type.equals("1")) {
                startActivity(new Intent(PaySelectActivity.this, MyOrder2Activity.class));
                finish();
            }
        }
    }

    PopupWindow mPopupWindow1;
    View popupView;

    /**
     * The popup is built once; every later showWindow call reuses it. Dismissing it by any path
     * restores the window's full background alpha.
     */
    private void initWindow() {
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout rlContent = new RelativeLayout(this);
        popupView = LayoutInflater.from(this).inflate(R.layout.award_layoutview_goto, rlContent);
        mPopupWindow1.setContentView(popupView);
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow1.setOutsideTouchable(false);
        mPopupWindow1.setFocusable(false);
        mPopupWindow1.setClippingEnabled(false);
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(PaySelectActivity.this, 1f);
            }
        });
    }

    public void showWindow(String zheli) {
        // A second call while the popup is showing does nothing. Otherwise the window is dimmed to
        // 0.8 and the count is written into the text.
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
            TextView tvnum = popupView.findViewById(com.calmeno.tatavet.R.id.tv_num);
            tvnum.setText("你有" + zheli + "次抽奖机会");
            TextView tv_submit = popupView.findViewById(R.id.tv_submit);
            ImageView iv_close = popupView.findViewById(R.id.iv_close);
            // The listeners are set again on every show. The submit button leaves for
            // AwardActivity and finishes this screen, and the close button only dismisses the
            // popup.
            tv_submit.setOnClickListener(v -> {
                mPopupWindow1.dismiss();
                startActivity(new Intent(this, AwardActivity.class));
                finish();
            });
            iv_close.setOnClickListener(v -> {
                mPopupWindow1.dismiss();
            });

        }

    }

    /**
     * The result is set before finish, so the caller receives RESULT_OK; the order list is then
     * opened on top.
     */
    private void finishResultOK() {
        setResult(RESULT_OK, new Intent());
        finish();
        startActivity(new Intent(this, MyOrder2Activity.class));
    }

    @android.annotation.SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A successful Alipay payment follows the same agent-id split as a WeChat
                        // success, and any other status goes through startMyOrderDetail(ZFB).
                        if (UserManage.getInstance().getAgentId().equals("36")) {
                            getDatas();
                        } else {

                            finishResultOK();
                        }

                    } else {
                        startMyOrderDetail(ZFB);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调用阿里支付sdk
     */
    public void gotoPay(UnifiedOrder paysOrders) {
        final String payInfo = paysOrders.orderres;
        if (!TextUtils.isEmpty(payInfo)) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(PaySelectActivity.this);
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated views and the @OnClick handler to this activity.
        ButterKnife.bind(this);


    }


    @Override
    public void onDestroy() {
        // Dismisses the loading dialog and removes the broadcast receiver, so neither outlives the
        // activity.
        super.onDestroy();
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;

        }

        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }

    }

    @Override
    public void onBackPressed() {
        killMyself();
    }

    /**
     * Grid adapter for the trial plans. Each row shows the first-period amount times the period
     * count, for example "￥105.5*6", and the service fee taken from the plan's first entry. That
     * list must therefore have at least one entry. The picked row is drawn in red and the rest in
     * grey.
     */
    class MyXiaoNumAdapter extends BaseQuickAdapter<MyXiaoNum.BillRepayPlansBean, BaseViewHolder> {

        public MyXiaoNumAdapter(List<MyXiaoNum.BillRepayPlansBean> data) {
            super(R.layout.item_myxiaonumadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyXiaoNum.BillRepayPlansBean item) {
            TextView qishu = (TextView) helper.getView(R.id.tv_qishu);
            TextView price = (TextView) helper.getView(R.id.tv_price);
            RelativeLayout bg = (RelativeLayout) helper.getView(R.id.rl_bg);

            // The label uses getTotalPeroids, while the tap handler in showBillTrial counts the
            // entries of the plan's list.
            qishu.setText("￥" + item.getFirstAmount() + "*" + item.getTotalPeroids());
            price.setText("(含服务费￥" + item.getPlanVOList().get(0).getInterest() + "/期)");

            if (item.isCheck()) {
                GradientDrawable checkBackground = new GradientDrawable();
                checkBackground.setColor(Color.parseColor("#FFFFF6F7"));
                checkBackground.setCornerRadius(15);

                qishu.setTextColor(Color.parseColor("#FFFE293F"));
                price.setTextColor(Color.parseColor("#FFFE293F"));
                checkBackground.setStroke(3, Color.parseColor("#FFE3B0B8"));
                bg.setBackgroundDrawable(checkBackground);
            } else {
                GradientDrawable checkBackground = new GradientDrawable();
                checkBackground.setColor(Color.parseColor("#FFFBF8FB"));
                checkBackground.setCornerRadius(15);

                qishu.setTextColor(Color.parseColor("#FFC6C6C6"));
                price.setTextColor(Color.parseColor("#FFC6C6C6"));
                checkBackground.setStroke(3, Color.parseColor("#FFEFECF0"));
                bg.setBackgroundDrawable(checkBackground);
            }

        }
    }

}
