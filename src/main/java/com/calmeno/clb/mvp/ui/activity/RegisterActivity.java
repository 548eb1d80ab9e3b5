/*
 * Runs a sign-up screen: the user enters a phone number, requests an SMS code, sets and confirms a
 * password, picks one of two account kinds, and must tick an agreement box before the presenter is
 * asked to register. The first kind also needs a shop name and address and goes to the presenter's
 * register; the second goes to its visitor registration. Results come back through the
 * RegisterContract.View callbacks: on success the response data is Base64-decoded into shopId and
 * an authentication popup opens. The popup's start button logs in with type set, so gotoMain
 * routes to a review or store screen. A sixty-second countdown locks the code button between
 * requests.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRegisterComponent;
import com.calmeno.clb.di.module.RegisterModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.RegisterContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LoginEntity;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.RegisterPresenter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DeviceUuidFactory;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.autosize.AutoSize;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {


    @BindView(R.id.nav_iv_back)
    ImageView navIvBack;
    @BindView(R.id.register_get_code)
    Button btnGetCode;
    @BindView(R.id.register_agree)
    CheckBox cbAgree;
    @BindView(R.id.register_code)
    ClearEditText etCode;
    @BindView(R.id.register_phone)
    ClearEditText etPhone;
    @BindView(R.id.register_psw)
    ClearEditText etPSW;
    @BindView(R.id.register_psw_confirm)
    ClearEditText etPSWConfirm;
    @BindView(R.id.register_shop_name)
    ClearEditText etShopName;
    @BindView(R.id.register_shop_address)
    ClearEditText etShopAddress;
    @BindView(R.id.register_register_code)
    ClearEditText etRegisterCode;
    /**
     * register_cb1 and register_cb2 act as one radio group: their click listeners in initData
     * check one box and uncheck the other, and register reads them to choose between the shop flow
     * and the visitor flow.
     */
    @BindView(R.id.register_gr_cb1)
    CheckBox register_cb1;
    @BindView(R.id.register_gr_cb2)
    CheckBox register_cb2;
    @BindView(R.id.register_shop_name_tis)
    TextView tvNameTis;
    @BindView(R.id.register_shop_address_tis)
    TextView tvAddressTis;
    @BindView(R.id.check_tis)
    TextView checkTis;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_zhengc)
    TextView tvZhengc;
    @BindView(R.id.register_login)
    TextView tvLogin;

    /**
     * onActivityResult ticks the agreement box only for a RESULT_OK result carrying this request
     * code.
     */
    private static final int REQUEST_CODE = 1;
    private Dialog dialog = null;
    /**
     * Empty for an ordinary login result; the authentication popup's start button sets it to "RZ"
     * so gotoMain takes the routing branch, and a routed login with a token clears it again.
     */
    private String type = "";
    /**
     * Filled from the decoded response data by either render callback; gotoMain opens
     * ReviewActivity when it is non-empty and StoreRZActivity otherwise.
     */
    private String shopId = "";
    private RxPermissions mRxPermissions;
    /**
     * Holds the result code of a successful code request, which can only be "0" given the check in
     * RenderCodeResult.
     */
    private String mCode = "";

    /**
     * Counts down 60,000 ms in 1,000 ms steps; onTick shows whole seconds left by integer
     * division, so 42,700 ms remaining reads as 42.
     */
    private TimeCount timeCount = new TimeCount(60 * 1000, 1000);//60s

    /**
     * RxPermissions is created before injection so getRxPermissions can return it; inject then
     * sets mPresenter through RegisterActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    /**
     * On tablets the window gravity is set to the right before the layout id is returned and
     * inflated.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_register;
    }

    /**
     * On tablets this turns off AutoSize density adaptation for the activity and turns the window
     * into a right-hand panel half the screen width and full height, dimming what lies behind by
     * only 0.1.
     */
    @Override
    protected void setScreenBgLight() {
        if (ArmsUtils.isPad(this)) {
            // 平板上以右侧半屏窗口显示
            AutoSize.cancelAdapt(this);
            getWindow().getAttributes().gravity = Gravity.RIGHT;
            getWindow().getAttributes().width = ArmsUtils.getWidthPx() / 2;
            getWindow().getAttributes().height = ArmsUtils.getheightPx();
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // 背景影响度
            attributes.alpha = 1f;
            //调节黑度 0~1
            attributes.dimAmount = 0.1f;
            getWindow().setAttributes(attributes);
        }
    }

    /**
     * Calling setChecked at the end does not fire the click listeners, so the shop fields keep the
     * visibility the layout gives them until a box is tapped.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }

        TextViewUtil.fromHtml("已有账号，<font color='#4095f7'>去登录</font>", tvLogin);

        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navIvBack.setOnClickListener(view -> finish());
        register_cb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so tapping an already
                // checked box would uncheck it; re-checking here keeps exactly one kind selected.
                register_cb1.setChecked(true);
                register_cb2.setChecked(false);
                checkTis.setText(getResources().getString(R.string.register_remind));
                tvNameTis.setVisibility(View.VISIBLE);
                tvAddressTis.setVisibility(View.VISIBLE);
                etShopName.setVisibility(View.VISIBLE);
                etShopAddress.setVisibility(View.VISIBLE);
            }
        });
        register_cb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register_cb1.setChecked(false);
                register_cb2.setChecked(true);
                // The visitor kind hides the shop name and address fields and their hints,
                // matching register, which skips them in that flow.
                checkTis.setText(getResources().getString(R.string.register_remind2));
                tvNameTis.setVisibility(View.GONE);
                tvAddressTis.setVisibility(View.GONE);
                etShopName.setVisibility(View.GONE);
                etShopAddress.setVisibility(View.GONE);

            }
        });
        register_cb1.setChecked(true);
    }

    BasePopupView addressPopupView;

    /**
     * Shows AgreePopup as a bottom sheet; moveUpToKeyboard(false) keeps it from shifting when the
     * soft keyboard appears.
     */
    private void showPopupView() {
        addressPopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new AgreePopup(this))
                .show();
    }

    /**
     * Each link opens WebActivity2 with a title and url extra; the privacy title is built from the
     * app name resource.
     */
    @OnClick({R.id.tv_zhengc, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xieyi:
                Intent i = new Intent(this, WebActivity2.class);
                i.putExtra("title", "用户协议");
                i.putExtra("url", "http://api.app.example/Public/Uploads/app/ttyonghuxieyi.html");
                startActivity(i);
                break;
            case R.id.tv_zhengc:
                Intent intent = new Intent(this, WebActivity2.class);
                intent.putExtra("title", getResources().getString(R.string.app_name_words) + "隐私政策");
                intent.putExtra("url", "http://api.app.example/Public/Uploads/app/ttyingsixieyi.html");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches the bottom buttons: the login link just closes this screen, the go button
     * validates and registers, and the code button validates the phone and requests an SMS code.
     */
    @OnClick({R.id.register_get_code, R.id.register_go, R.id.register_login, R.id.nav_iv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.register_login:
              killMyself();
                break;
            case R.id.register_go:
                register();
                break;
            case R.id.register_get_code:
                getCode();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent data) {
        super.onActivityResult(i, i1, data);
        if (i == REQUEST_CODE && i1 == RESULT_OK) {
            cbAgree.setChecked(true);
        }
    }

    /**
     * 创建定时器 关联控件和时长
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            resetCode();
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            if (btnGetCode == null) return;
            btnGetCode.setClickable(false);
            btnGetCode.setBackgroundResource(R.drawable.common_yanzheng_hui);
            btnGetCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * With an empty phone the first tap only focuses the field and a tap while it is focused shows
     * the error; a well-formed number starts the countdown and disables the button before the
     * request, and RenderCodeResult undoes that on failure.
     */
    private void getCode() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            // 输入框内容为空
            if (etPhone.hasFocus()) {
                UiUtils.alertShowError(RegisterActivity.this, "请输入手机号");
            } else {
                etPhone.setFocusable(true);
                etPhone.requestFocus();
            }
            return;
        } else if (!PatternUtils.isMobileNO(phone)) {
            UiUtils.alertShowError(RegisterActivity.this, "请输入正确的手机号");
            return;
        }
        timeCount.start();
        btnGetCode.setEnabled(false);
        // The second argument is passed to the presenter exactly as written.
        mPresenter.getCode(phone, "1");
    }

    /**
     * Checks run in a fixed order, phone, SMS code, password, confirmation, agreement and then the
     * shop fields, and each check returns at its first failure, so at most one message or focus
     * change happens per tap.
     */
    private void register() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            // 输入框内容为空
            if (etPhone.hasFocus()) {
                UiUtils.alertShowError(RegisterActivity.this, "请输入手机号");
            } else {
                etPhone.setFocusable(true);
                etPhone.requestFocus();
            }
            return;
        } else if (!PatternUtils.isMobileNO(phone)) {
            UiUtils.alertShowError(RegisterActivity.this, "请输入正确的手机号");
            return;
        }

        String smsCode = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            // 输入框内容为空
            if (etCode.hasFocus()) {
                UiUtils.alertShowError(RegisterActivity.this, "请输入验证码");
            } else {
                etCode.setFocusable(true);
                etCode.requestFocus();
            }
            return;
        }

        String psw = etPSW.getText().toString().trim();
        String pswConfirm = etPSWConfirm.getText().toString().trim();
        if (TextUtils.isEmpty(psw)) {
            // 输入框内容为空
            if (etPSW.hasFocus()) {
                UiUtils.alertShowError(RegisterActivity.this, "请输入密码");
            } else {
                etPSW.setFocusable(true);
                etPSW.requestFocus();
            }
            return;
        } else if (!TextUtils.isEmpty(psw) && psw.length() < 6) {
            UiUtils.alertShowError(RegisterActivity.this, "密码长度不能小于6位");
            etPSW.setFocusable(true);
            etPSW.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(pswConfirm)) {
            // 输入框内容为空
            if (etPSWConfirm.hasFocus()) {
                UiUtils.alertShowError(RegisterActivity.this, "请输入确认密码");
            } else {
                etPSWConfirm.setFocusable(true);
                etPSWConfirm.requestFocus();
            }
            return;
        } else if (!TextUtils.equals(psw, pswConfirm)) {
            UiUtils.alertShowError(RegisterActivity.this, "两次输入密码不一致，请重新输入");
            etPSWConfirm.setFocusable(true);
            etPSWConfirm.requestFocus();
            return;
        }

        // 选中协议
        if (cbAgree.isChecked()) {

            if (register_cb1.isChecked()) {
                String shopName = etShopName.getText().toString().trim();
                if (TextUtils.isEmpty(shopName)) {
                    // 输入框内容为空
                    if (etShopName.hasFocus()) {
                        UiUtils.alertShowError(RegisterActivity.this, "请输入店铺名称");
                    } else {
                        etShopName.setFocusable(true);
                        etShopName.requestFocus();
                    }
                    return;
                }

                String shopAddress = etShopAddress.getText().toString().trim();
                if (TextUtils.isEmpty(shopAddress)) {
                    // 输入框内容为空
                    if (etShopAddress.hasFocus()) {
                        UiUtils.alertShowError(RegisterActivity.this, "请输入店铺地址");
                    } else {
                        etShopAddress.setFocusable(true);
                        etShopAddress.requestFocus();
                    }
                    return;
                }
                // 进入注册流程
                mPresenter.register(phone, psw, pswConfirm, shopName, shopAddress, smsCode, etRegisterCode.getText().toString());

            } else if (register_cb2.isChecked()) {
                // 进入游客流程
                mPresenter.VistorRegister(phone, psw, pswConfirm, smsCode);
            }
        } else {
            DialogUtil.showFail("请先阅读和同意隐私协议");
        }
    }


    /**
     * Kept as a field so onDestroy can dismiss it while it is showing.
     */
    PopupWindow popupWindow_authentication;

    public PopupWindow getPopupWindow_authentication() {
        return popupWindow_authentication;
    }

    /**
     * Changes the alpha of this activity's window; the authentication popup uses 0.7 to dim while
     * shown and 1 to restore on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Builds a full-width popup centred on the decor view; being focusable it takes touches and
     * the back key, and every way it closes runs the dismiss listener that restores full window
     * alpha.
     */
    private void authentication(String shopId) {
        popupWindow_authentication = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_authentication3, null);
        popupWindow_authentication.setContentView(view);
        popupWindow_authentication.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow_authentication.setClippingEnabled(true);
        //设置弹窗可获取焦点
        popupWindow_authentication.setFocusable(true);

        popupWindow_authentication.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow_authentication.dismiss();
        });
        backgroundAlpha(0.7f);
        popupWindow_authentication.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Button btn_wait = (Button) view.findViewById(R.id.btn_wait);
        Button btn_start = (Button) view.findViewById(R.id.btn_start);
        ImageView mClose = (ImageView) view.findViewById(R.id.close);
        mClose.setOnClickListener(v -> popupWindow_authentication.dismiss());
        // Choosing to wait closes the whole registration screen rather than just the popup.
        btn_wait.setOnClickListener(v -> finish());
        // Setting type before login makes gotoMain route to the review or store screen instead of
        // simply closing.
        btn_start.setOnClickListener(v -> {
            type = "RZ";
            // 开始登录
            mPresenter.login(
                    etPhone.getText().toString(),
                    etPSW.getText().toString(),
                    new DeviceUuidFactory(this).getDeviceUuid().toString(),
                    "");
        });
    }

    /**
     * No progress indicator is shown while presenter requests run.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Null messages are rejected by checkNotNull; the alert is skipped once the activity is
     * finishing, so nothing is attached to a closing window.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        if (!this.isFinishing()) {
            UiUtils.alertShowError(RegisterActivity.this, message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The whole decoded data string becomes shopId; result code "0" opens the authentication popup
     * and any other code shows the server message.
     */
    @Override
    public void RenderRegisterResult(ReceiveData.BaseResponse response) {
        String resultCode = response.result;
        String msg = response.msg;
        String shopId = "";

        if (!TextUtils.isEmpty(response.data)) {
            shopId = new String(Base64.decode(response.data, Base64.DEFAULT));
            this.shopId = shopId;
        }

        if (TextUtils.equals("0", resultCode)) {
            Log.e("print", "RenderRegisterResult:ssss注册成功的数据 " + new String(Base64.decode(response.data, Base64.DEFAULT)));
            authentication(shopId);
        } else {
            showMessage(msg);
        }
    }


    /**
     * Here the decoded data is parsed as JSON and its shopid value kept; if parsing fails the
     * stack trace is printed and this.shopId keeps its previous value.
     */
    @Override
    public void RenderVistorRegisterResult(ReceiveData.BaseResponse response) {
        String resultCode = response.result;
        String msg = response.msg;
        String s = "";

        if (!TextUtils.isEmpty(response.data)) {
            s = new String(Base64.decode(response.data, Base64.DEFAULT));
            try {
                JSONObject jsonObject = new JSONObject(s);
                this.shopId = jsonObject.getString("shopid");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        if (TextUtils.equals("0", resultCode)) {
            Log.e("print", "RenderRegisterResult:ssss注册成功的数据 " + new String(Base64.decode(response.data, Base64.DEFAULT)));
            authentication(s);
        } else {
            showMessage(msg);
        }
    }

    //验证码，0表示发送成功
    @Override
    public void RenderCodeResult(String code, String msg) {
        if (TextUtils.equals(code, "0")) {
            mCode = code;
            UiUtils.alertShowSuccess(RegisterActivity.this, "发送成功，请留意短信！", null);
        } else {
            UiUtils.alertShowError(RegisterActivity.this, "获取验证码失败，请重试！");
            timeCount.cancel();
            resetCode();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, so the @BindView fields and @OnClick handlers are
        // only usable from that point.
        ButterKnife.bind(this);
    }

    /**
     * Restores the button after the countdown or a failed request; both clickable and enabled are
     * reset because onTick clears clickable and getCode disables it.
     */
    private void resetCode() {
        if (btnGetCode == null) return;
        btnGetCode.setText("重新获取");
        btnGetCode.setBackgroundResource(R.drawable.common_yanzheng_ye);
        btnGetCode.setClickable(true);
        btnGetCode.setEnabled(true);
    }


    /**
     * Formats the number into a tel: URI and starts a direct call through launchActivity.
     */
    @Override
    public void onRequestPermissionSuccess(String phnoneNumber) {
        LogUtils.d("电话：" + phnoneNumber);
        Uri uri = Uri.parse(String.format("tel:%s", phnoneNumber));
        launchActivity(new Intent(Intent.ACTION_CALL, uri));
    }

    /**
     * With empty type, a login carrying a token saves the user with the entered phone and password
     * and closes; without a token it closes only when errorCode is non-empty and does not start
     * with 8. With type set, a token login saves the user and opens the review or store screen;
     * without a token type stays set.
     */
    @Override
    public void gotoMain(LoginEntity entity) {

        if (TextUtils.isEmpty(type)) {
            if (entity != null && entity.loginUser != null && !TextUtils.isEmpty(entity.loginUser.token)) {
                entity.loginUser.phone = etPhone.getText().toString();
                entity.loginUser.password = etPSW.getText().toString();
                UserManage.getInstance().saveUser(entity.loginUser);
                killMyself();
            } else {
                if (entity != null && !TextUtils.isEmpty(entity.errorCode) && !entity.errorCode.startsWith("8")) {
                    finish();
                }
            }
        } else {
            if (entity != null && entity.loginUser != null && !TextUtils.isEmpty(entity.loginUser.token)) {
                entity.loginUser.phone = etPhone.getText().toString();
                entity.loginUser.password = etPSW.getText().toString();
                UserManage.getInstance().saveUser(entity.loginUser);
                if (!TextUtils.isEmpty(this.shopId)) {
                    Intent intent = new Intent(this, ReviewActivity.class);
                    // The review path records an auth time of 1 and passes a Shop holding the shop
                    // id plus the name and address typed on this screen.
                    UserManage.getInstance().saveAuthTime(1);
                    Bundle bundle = new Bundle();
                    Shop shop = new Shop();
                    shop.shopid = this.shopId;
                    shop.shopname = etShopName.getText().toString();
                    shop.address = etShopAddress.getText().toString();
                    bundle.putSerializable("shop", shop);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    killMyself();
                } else {
                    launchActivity(new Intent(this, StoreRZActivity.class));
                    killMyself();
                }
                this.type = "";
            }
        }

    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * The popup is dismissed before super.onDestroy so its window is not left attached to a
     * destroyed activity; RxPermissions is released afterwards.
     */
    @Override
    protected void onDestroy() {
        if (popupWindow_authentication != null && popupWindow_authentication.isShowing()) {
            popupWindow_authentication.dismiss();
        }
        super.onDestroy();
        this.mRxPermissions = null;
    }

    /**
     * Bottom sheet offering agree or disagree: disagree unticks the agreement box, while agree
     * ticks it, closes the sheet and reruns register so the user continues from the same form.
     */
    class AgreePopup extends BottomPopupView {

        public AgreePopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.agress_layout;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            TextView tv_agree = (TextView) findViewById(R.id.tv_agree);
            TextView tv_noagree = (TextView) findViewById(R.id.tv_noagree);
            tv_noagree.setOnClickListener(v -> {
                cbAgree.setChecked(false);
                 dismiss();
            });

            tv_agree.setOnClickListener(v -> {
                cbAgree.setChecked(true);
                dismiss();
                register();
            });
        }


    }
}
