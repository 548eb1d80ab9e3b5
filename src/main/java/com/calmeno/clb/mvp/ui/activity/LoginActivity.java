/*
 * Runs the login screen: account and password login, WeChat login, registration and account
 * binding, and the screens reached from them. A submit goes to the injected LoginPresenter, which
 * answers through gotoMain, or through showConfirm when an SMS code is needed. A successful
 * gotoMain saves the user and configures the Unicorn customer-service profile. Users with
 * system_version "0" then load a permission tree before the ad list; others go straight to the ad
 * list. Both paths end in gotoTabManAct, which opens the main screen and finishes. Server messages
 * arrive separately as local broadcasts and are shown by doMessage.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLoginComponent;
import com.calmeno.clb.di.module.LoginModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LoginContract;
import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.contract.RecommendContract;
import com.calmeno.clb.mvp.model.PermissionsModel;
import com.calmeno.clb.mvp.model.QiyuUserInfo;
import com.calmeno.clb.mvp.model.RecommendModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AdlistImg;
import com.calmeno.clb.mvp.model.entity.Logginimg;
import com.calmeno.clb.mvp.model.entity.LoginEntity;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Recommend;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.LoginPresenter;
import com.calmeno.clb.mvp.presenter.PermissionsPresenter;
import com.calmeno.clb.mvp.presenter.RecommendPresenter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DeviceUuidFactory;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Acts as the view for three presenters: the injected login presenter, plus recommend and
 * permission presenters that are built by hand in this class.
 */
public class LoginActivity extends BaseLoadActivity<LoginPresenter>  implements LoginContract.View, RecommendContract.View , PermissionsContract.View {

    @BindView(R.id.login_phone)
    EditText edPhone;
    @BindView(R.id.login_password)
    ClearEditText edPassword;
    /**
     * Holds the most recent dialog from either showDialog overload; its button listeners dismiss
     * through this field, so a newer dialog replaces the reference.
     */
    private Dialog dialog;
    private DialogUtil.TimeCount timeCount;

    private RxPermissions mRxPermissions;
    private BroadcastReceiver receiver;
    /**
     * Created in initData; both the submit handler and the SMS-code dialog read the device UUID
     * from it, so it must exist before any login request.
     */
    DeviceUuidFactory factory = null;
    /**
     * The SMS-code confirmation dialog from showConfirm; gotoMain dismisses it once a login result
     * arrives.
     */
    private Dialog mDialog;
    /**
     * WeChat authorization data kept for later use: gotoBindWx passes it to the bind screen, and a
     * result code of 3 logs in again with it.
     */
    String uid = "";
    /**
     * The phone and password captured at submit time or when the code dialog opens; gotoMain
     * writes them into the saved user.
     */
    String phone = "";
    String psw = "";
    @BindView(R.id.login_wx)
    TextView loginWx;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.agreement_ckb)
    CheckBox agreement_ckb;
    /**
     * Looked up only on pads, so it stays null on phones; showLogginimg touches it only on pads.
     */
    ImageView imageView;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created before injection so that getRxPermissions can hand it to presenters that request
        // runtime permissions.
        mRxPermissions = new RxPermissions(this);
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // AppUtils.exit runs before the default back handling, so back leaves the app instead of
        // returning to an earlier screen.
        AppUtils.exit(this);
        super.onBackPressed();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }


    /**
     * 处理注册、绑定页面返回的结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "onActivityResult: " + resultCode);
        // Request code 2 is used by both the register and the bind screens; on RESULT_OK the
        // returned "name" extra fills the account field.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            String username = data.getStringExtra("name");
            edPhone.setText(username);
            Log.e("print", "onActivityResult: " + username);
        }
        // Checks only the result code, whatever the request code; 3 triggers a WeChat login with
        // the stored uid.
        if (resultCode == 3){
            mPresenter.login(uid);

        }
    }


    private RecommendPresenter mPresenter2;
    /**
     * Builds the recommend presenter by hand from the application component's repository manager,
     * error handler, image loader and app manager; its login-image reply comes back through
     * showLogginimg.
     */
    private void setupActivityComponent() {
        mPresenter2 = new RecommendPresenter(new RecommendModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
        mPresenter2.getlogginimg();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Button loginSubmit = (Button) findViewById(R.id.login_submit);
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // Clears the ad flag on every visit, so showAdlistImg can set it again only when this
        // login's first ad has type "2".
        UserManage.getInstance().saveAdImg(false);
        tvYinsi.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebActivity2.class);
            intent.putExtra("title", getResources().getString(R.string.app_yinsi_xieyi2));
            intent.putExtra("url", "http://www.example/Public/Uploads/app/privacypolicy.html");
            startActivity(intent);
        });
        // Must run after the flag reset but needs no login; the recommend presenter is created
        // here and not injected.
        setupActivityComponent();

        if (AppUtils.isPad(this)) {
            imageView = (ImageView) findViewById(R.id.iv_bag);
        }
        // The "act" parameter selects the full-screen list; the reply is stored by showKPData.
        HashMap<String, String> maps = new HashMap<>();

        maps.put("act", "full_screen_list");
        mPresenter.getKPData(maps);
        loginWx.setOnClickListener(view -> {
            AppUtils.authPlatformInfo(this, SHARE_MEDIA.WEIXIN, new AppUtils.AuthLinstener() {
                @Override
                public void onAuthData(String authData) {
                    // Keeps the authorization data before the login call so a later bind or
                    // re-login can reuse it.
                    uid = authData;
                    mPresenter.login(authData);
                }
            });
        });
        factory = new DeviceUuidFactory(this);
        setTitle("登录");
        findViewById(com.calmeno.tatavet.R.id.nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ((TextView) findViewById(com.calmeno.tatavet.R.id.nav_title)).setText("登录");



        // throttleFirst passes only the first click in each 2-second window, so repeated taps do
        // not send duplicate login requests.
        RxView.clicks(loginSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The agreement checkbox is enforced only on non-pad devices; pads skip
                        // straight to field validation.
                        if (!AppUtils.isPad(LoginActivity.this)) {
                            if (!agreement_ckb.isChecked()) {
                                ToastUtils.showToast("请先阅读并同意用户隐协议。");
                                return;
                            }
                        }

                        phone = edPhone.getText().toString();
                        psw = edPassword.getText().toString();
                        if (TextUtils.isEmpty(phone)) {
                            UiUtils.alertShowError(LoginActivity.this, "请输入账号");
                            return;
                        }
                        if (TextUtils.isEmpty(psw)) {
                            UiUtils.alertShowError(LoginActivity.this, "请输入密码");
                            return;
                        }

                        // The first attempt sends an empty verification code; if the presenter
                        // asks for one, showConfirm repeats this call with the code entered.
                        mPresenter.login(phone, psw, factory.getDeviceUuid().toString(),"");
                    }
                });

        RxView.clicks(findViewById(R.id.login_forget_password))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        launchActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
                    }
                });

        RxView.clicks(findViewById(R.id.login_registered))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Both branches open the register screen with request code 2, so
                        // onActivityResult can fill in the registered account name.
                        if(AppUtils.isPad(LoginActivity.this)){


                            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                           startActivityForResult(intent, 2);
                        }else {
                            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                            startActivityForResult(intent, 2);
                        }
                    }
                });

        // Registered at the end of setup and removed in onDestroy, so messages are handled only
        // while this activity exists.
        registerBroadcast();
    }

    private void registerBroadcast() {
        this.receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the "show_message_to_user" action is handled; the extra "response" must be
                // a serialized ReceiveData.BaseResponse.
                if (TextUtils.equals("show_message_to_user", intent.getAction())) {
                    ReceiveData.BaseResponse baseResponse = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    doMessage(baseResponse);
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("show_message_to_user");
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @OnClick({R.id.tv_xieyi, R.id.tv_zhengc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xieyi:

                Intent intent = new Intent(this, WebActivity2.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://api.example/Public/Uploads/app/ttyonghuxieyi.html");
                startActivity(intent);
                break;
            case R.id.tv_zhengc:
                Intent intent0 = new Intent(this, WebActivity2.class);
                intent0.putExtra("title", getResources().getString(R.string.app_name_words) + "隐私政策");
                intent0.putExtra("url", "http://api.example/Public/Uploads/app/ttyingsixieyi.html");
                startActivity(intent0);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refills the form from the saved user on each resume; the password is present only if
        // gotoMain stored one, which on pads depends on the remember checkbox.
        LoginUser mUser = UserManage.getInstance().getUser();
        if (mUser != null) {
            Log.e("print", "登录账号: " + mUser.phone);
            if (!TextUtils.isEmpty(mUser.phone)) {
                edPhone.setText(mUser.phone);
            }
            if (!TextUtils.isEmpty(mUser.password)) {
                edPassword.setText(mUser.password);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            // The receiver field is cleared after unregistering, so a second call does nothing.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
        mRxPermissions = null;
    }

    private void doMessage(ReceiveData.BaseResponse response) {
        // Result codes 80016, 80017 and 80018 get special handling; any other code shows the
        // message text as an error.
        String errorCode = response.Result;
        String errorMsg = response.Message;
        Shop shop = null;
        // Data is Base64-encoded JSON of a Shop, decoded only when present; otherwise shop stays
        // null, and the 80017 dialog then shows a toast instead of opening review.
        if (!TextUtils.isEmpty(response.Data)) {
            Gson gson = new Gson();
            String dataStr = new String(Base64.decode(response.Data, Base64.DEFAULT));
            Log.e("print", "doMessage:---》 " + dataStr);
            shop = gson.fromJson(dataStr, new TypeToken<Shop>() {
            }.getType());
        }
        if (TextUtils.equals(errorCode, "80016")) {
            showDialog("该账号已被锁定，是否马上联系");
        } else if (TextUtils.equals(errorCode, "80017")) {
            showDialog("您的店铺未审核，请完善资料", shop);
        } else if (TextUtils.equals(errorCode, "80018")) {
            // 80018 不提示
        } else {
            showMessage(errorMsg);
        }
    }

    /**
     * Two-button confirm: the first button dismisses and asks the presenter to call a fixed
     * support number, the second only dismisses.
     */
    private void showDialog(String message) {
        dialog = DialogUtil.showCommonConfirm(LoginActivity.this,
                message,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        mPresenter.callPhone("02100000000");
                    }
                }, "马上联系", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, "暂不");
        dialog.show();
    }

    /**
     * The first button opens ReviewActivity with the decoded shop passed as a serializable "shop"
     * extra; if no shop data arrived, it shows a toast instead.
     */
    private void showDialog(String message, Shop shop) {
        dialog = DialogUtil.showCommonConfirm(LoginActivity.this
                , message
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (shop != null) {
                            Intent intent = new Intent(LoginActivity.this, ReviewActivity.class);
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("shop", shop);
                            intent.putExtras(mBundle);
                            launchActivity(intent);
                        } else {
                            Toast.makeText(LoginActivity.this, "店铺ID为空", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, "提交资料", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                }, "暂不");
        dialog.show();
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message; the alert is skipped while
        // finishing, so no dialog is attached to a closing window.
        Preconditions.checkNotNull(message);
        if (!isFinishing()) {
            UiUtils.alertShowError(this, message);
        }
    }

    /**
     * 跳转Activity
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the activity through UiUtils and not through this activity's own startActivity.
        UiUtils.startActivity(intent);
    }

    /**
     * 关闭界面
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void gotoMain(LoginEntity loginEntity) {
        // Dismisses the SMS-code dialog whether the login succeeded or failed.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        UserManage.getInstance().clearWxState();
        // Counts as success only with a non-empty token and no baseResponse; anything else falls
        // to the error branch below.
        if (loginEntity != null && loginEntity.loginUser != null && !TextUtils.isEmpty(loginEntity.loginUser.token) && loginEntity.baseResponse == null) {

            if (AppUtils.isPad(this)){
                // On pads a shopid of "0" is refused with an alert and a return, before anything
                // is saved.
                if (TextUtils.equals(loginEntity.loginUser.shopid, "0")) {
                    UiUtils.alertShowCommon(this, "非门店用户不支持登录商米端，可下载示例APP观看商学院课程和直播，若需使用商米管理门店请联系客服：4000-000-000");
                    return;
                }
                CheckBox checkPsw = (CheckBox) findViewById(R.id.login_jz);
                // The pad branch takes the phone from the form and keeps the password only when
                // the remember checkbox is ticked.
                loginEntity.loginUser.phone = phone;
                if (checkPsw.isChecked()) {
                    loginEntity.loginUser.password = psw;
                } else {
                    loginEntity.loginUser.password = "";
                }
            }else {
                // On phones a shopid of "0" becomes a guest profile; setting system_version to "1"
                // sends it down the ad-list path and on to NewPhoneMainActivity.
                if (TextUtils.equals(loginEntity.loginUser.shopid, "0")) {
                    loginEntity.loginUser.shop_status = "-1";
                    loginEntity.loginUser.system_version = "1";
                    loginEntity.loginUser.shopname = "您现在的身份为游客(无店铺)";
                    loginEntity.loginUser.role_name = "暂无角色";

                }
                loginEntity.loginUser.password = psw;
            }
            Log.e("print", "gotoMain:当前登录账号" + loginEntity.loginUser.phone);
            // Saving must come first: setQiyuConfig, the branch below and gotoTabManAct all read
            // system_version and other fields back from UserManage.
            UserManage.getInstance().saveUser(loginEntity.loginUser);
            UserManage.getInstance().saveManageImg(loginEntity.loginUser.thumb);
            setQiyuConfig(loginEntity);

            Log.e("loginUser", loginEntity.loginUser.toString() + "");
            // Version "0" loads the permission tree first, and PermissionsTreeResult then requests
            // the ad list; every other version requests it at once. Both paths reach
            // showAdlistImg.
            if (TextUtils.equals(UserManage.getInstance().getUser().system_version,"0")){
                initPermissions();
            }else {
                mPresenter.getAdlistImg();
            }
            Log.e("loginUser", "foster_mode:" + UserManage.getInstance().getSetting().foster_mode);
        } else if (loginEntity != null && !TextUtils.isEmpty(loginEntity.errorCode) && !loginEntity.errorCode.startsWith("8") && !TextUtils.isEmpty(loginEntity.baseResponse.msg)) {
            UiUtils.alertShowError(LoginActivity.this, loginEntity.baseResponse.msg);
        }

    }


    /**
     * Builds a list of key/value/label entries, serializes it with Gson into userInfo.data, and
     * passes it to Unicorn.setUserInfo; the user id comes from loginUser.id.
     */
    private void setQiyuConfig(LoginEntity loginEntity) {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = loginEntity.loginUser.id + "";
        userInfo.authToken = "auth-token-from-user-server";


        QiyuUserInfo q1 = new QiyuUserInfo();
        q1.setIndex(0);
        q1.setKey("real_name");
        q1.setValue(loginEntity.loginUser.truename);

        QiyuUserInfo q2 = new QiyuUserInfo();
        q2.setIndex(1);
        q2.setKey("role_name");
        q2.setValue(loginEntity.loginUser.role_name);
        q2.setLabel("店员职位");


        QiyuUserInfo q3 = new QiyuUserInfo();
        q3.setIndex(2);
        q3.setKey("mobile_phone");
        q3.setValue(loginEntity.loginUser.phone);

        QiyuUserInfo q4 = new QiyuUserInfo();
        q4.setIndex(3);
        q4.setKey("shopname");
        q4.setValue(loginEntity.loginUser.shopname);
        q4.setLabel("店铺名称:");


        QiyuUserInfo q5 = new QiyuUserInfo();
        q5.setIndex(4);
        q5.setKey("shop_address");
        q5.setValue(loginEntity.loginUser.address);
        q5.setLabel("店铺地址");


        QiyuUserInfo q6 = new QiyuUserInfo();
        q6.setKey("address");
        q6.setValue(loginEntity.loginUser.address);

        QiyuUserInfo q7 = new QiyuUserInfo();
        q7.setKey("avatar");
        // The avatar value is the full URL that ImageUrl.getImageUrs builds from the thumbnail
        // path.
        Log.e("thumbxxx", ImageUrl.getImageUrs(loginEntity.loginUser.thumb));
        q7.setValue(ImageUrl.getImageUrs(loginEntity.loginUser.thumb));

        //自定义
        QiyuUserInfo customIndex4 = new QiyuUserInfo();
        customIndex4.setKey( "version");
        customIndex4.setLabel("系统版本");
        // Reads the saved user, not loginEntity: "0" maps to "6.0", "1" to "7.0", and any other
        // value leaves the version entry without a value.
        if (TextUtils.equals(UserManage.getInstance().getUser().system_version, "0")) {
            customIndex4.setValue("6.0");
        }else if(TextUtils.equals(UserManage.getInstance().getUser().system_version, "1")) {
            customIndex4.setValue("7.0");
        }
        // Entries are serialized in list order, so the address entry comes before the shop-address
        // entry even though only the first five carry an index.
        List<QiyuUserInfo> userInfoList = new ArrayList<>();
        userInfoList.add(q1);
        userInfoList.add(q2);
        userInfoList.add(q3);
        userInfoList.add(q4);
        userInfoList.add(q6);
        userInfoList.add(q5);
        userInfoList.add(q7);
        userInfoList.add(customIndex4);
        userInfo.data = new Gson().toJson(userInfoList);
        Unicorn.setUserInfo(userInfo);
    }

    @Override
    public void showConfirm(LoginUser loginUser) {

        // Reads the form again so that the code dialog resends exactly what is now in the fields;
        // the loginUser argument is not used.
        phone = edPhone.getText().toString();
        psw = edPassword.getText().toString();
        mDialog = DialogUtil.showConfirm1(this, phone, new DialogUtil.ConfirmDialogListener() {
            @Override
            public void ok(String code) {
                // Repeats the login with the same phone, password and device UUID, plus the code
                // the user entered.
                mPresenter.login(phone, psw, factory.getDeviceUuid().toString(), code);
            }

            @Override
            public void getCode(DialogUtil.TimeCount timeCount, String phone1) {
                // Asks for an SMS code of type "1" for the phone shown in the dialog; the reply
                // arrives in RenderCodeResult.
                mPresenter.getCode(phone1, "1");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();

    }


    @Override
    public void onRequestPermissionSuccess(String phone) {
        LogUtils.d("电话：" + phone);
        // Builds a tel: URI for ACTION_CALL, which dials directly instead of opening the dialer.
        Uri data = Uri.parse(String.format("tel:%s", phone));
        Intent intent = new Intent(Intent.ACTION_CALL, data);
        launchActivity(intent);
    }

    @Override
    public void RenderCodeResult(String rsp, String msg) {
        // Only an rsp of "0" counts as sent; any other value, including null, shows the failure
        // alert.
        if (TextUtils.equals(rsp, "0")) {
            UiUtils.alertShowSuccess(LoginActivity.this, "发送成功，请留意短信！", null);
        } else {
            UiUtils.alertShowError(LoginActivity.this, "获取验证码失败，请重试！");
        }

    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    /**
     * 没有绑定账号的用户，跳去去绑定
     */
    @Override
    public void gotoBindWx(LoginUser loginUser) {

        // Uses request code 2, the same as registration, so a RESULT_OK from binding also fills in
        // the account name; a result code of 3 re-runs the WeChat login.
        Intent intent = new Intent(this, AccountBindActivity.class);
        intent.putExtra("uid", uid);
        startActivityForResult(intent, 2);
    }

    /**
     * Logs a MobclickAgent event ("login_tab" or "login_phone") with shop name, true name, device
     * type and time, then opens the main screen chosen by device type and system_version.
     */
    private void gotoTabManAct() {
        if (AppUtils.isPad(this)) {
            Map<String, String> map = new HashMap<>();
            map.put("shopname", UserManage.getInstance().getUser().shopname);

            map.put("truename", UserManage.getInstance().getUser().truename);

            map.put("type", "使用平板或商米登录");

            map.put("time", TimeUtils.getCurrentDateAll());

            MobclickAgent.onEvent(this, "login_tab", map);

            // Only versions "0" and "1" start a screen; for any other value nothing opens, yet
            // killMyself still finishes this activity.
            if (TextUtils.equals(UserManage.getInstance().getUser().system_version, "0")) {
                Intent intent = new Intent(this, com.calmeno.clb.mvp.ui.tablet.TabMainActivity.class);
                startActivity(intent);
            } else if (TextUtils.equals(UserManage.getInstance().getUser().system_version, "1")) {

                Intent intent = new Intent(this, NewPadMainActivity.class);
                startActivity(intent);
            }
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("shopname", UserManage.getInstance().getUser().shopname);

            map.put("truename", UserManage.getInstance().getUser().truename);

            map.put("type", "使用手机端登录");

            map.put("time", TimeUtils.getCurrentDateAll());

            MobclickAgent.onEvent(this, "login_phone", map);

            if (TextUtils.equals(UserManage.getInstance().getUser().system_version, "0")) {
                UiUtils.startActivity(TabMainActivity.class);
            }else if (TextUtils.equals(UserManage.getInstance().getUser().system_version,"1")){

                Intent intent = new Intent(this, NewPhoneMainActivity.class);
                startActivity(intent);
            }

        }
        // Finishes the login screen so back does not return to it after login.
        killMyself();
    }

    @Override
    public void showMarketActivity(Recommend recommend) {

    }

    @Override
    public void showAdlistImg(String jsonStr) {
        // An empty reply skips the ad check and goes straight to the main screen.
        if (TextUtils.isEmpty(jsonStr)) {
            gotoTabManAct();
            return;
        }

        LogUtils.i("print", "showMobileSalesStatement:登录广告列表" + jsonStr);

        Gson gson = new Gson();
        ArrayList<AdlistImg> adlist = gson.fromJson(jsonStr, new TypeToken<ArrayList<AdlistImg>>() {
        }.getType());

        // Only the first ad is checked; type "2" sets the flag that shows the ad on every login,
        // and an empty list leaves the flag false from initData.
        if (adlist.size() > 0) {
            AdlistImg firstImg = adlist.get(0);
            Log.e("print", "showAdlistImg: " + firstImg.getType());
            if (firstImg.getType().equals("2")) {
                Log.e("print", "showAdlistImg: 我是每次登录都会弹框");
                UserManage.getInstance().saveAdImg(true);
            }
        }


        gotoTabManAct();
    }

    @Override
    public void showKPData(String s) {
        // Empty replies are ignored, so an earlier stored value stays in place.
        if (TextUtils.isEmpty(s)) return;
        UserManage.getInstance().saveFirstAD(s);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated views and the onViewClicked handler to this activity.
        ButterKnife.bind(this);

    }
    @Override
    protected void setScreenBgLight() {

    }


    @Override
    public void showLogginimg(Logginimg logginimg) {
        // Only pads load the image, and only when the server sent a non-empty image path;
        // imageView is set up only on pads in initData.
        if (AppUtils.isPad(this)  && !TextUtils.isEmpty(logginimg.getSunmi_img())){
            ImageUrl.setImageURL2(this,imageView,logginimg.getSunmi_img(),0);
        }
    }

    private PermissionsPresenter presenter4;
    /**
     * A third presenter built by hand; role_id goes through Integer.valueOf, which throws
     * NumberFormatException when it is not a decimal number.
     */
    public void initPermissions(){
        presenter4 = new PermissionsPresenter(new PermissionsModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
        presenter4.getPermissionsTree(UserManage.getInstance().getUser().token, Integer.valueOf(UserManage.getInstance().getUser().role_id));

    }

    @Override
    public void PermissionsTreeResult(Tree tree) {
        // A null tree is not saved, but the login still continues to the ad list, so a failed
        // permission load does not block entry.
        if (tree != null){
            Log.e("print", "PermissionsTreeResult: 权限保存成功");
            UserManage.getInstance().saveAuth(new Gson().toJson(tree));
        }
        mPresenter.getAdlistImg();
    }

    @Override
    public void PermissionsTreeResult1(Tree tree) {

    }

    @Override
    public void SavePermissionsTree(Boolean state) {

    }


}
