/*
 * Drives the "mine" page of the store: it shows the shop name and avatar, and its rows open the
 * wallet, coupons, orders, addresses, prizes, tasks and a customer-service web page. initData sets
 * which rows are visible from the stored user and agent, and registers two broadcast receivers
 * that switch those rows and re-run the award check. onDestroy unregisters both receivers. Tapping
 * the white-bar row starts a chain of presenter calls: audit state, then base info, then login.
 * The decoded credit info in each response picks the next screen or dialog. A GIF loading dialog
 * is opened by showLoading and closed by hideLoading or by a 20-second timeout.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreMineComponent;
import com.calmeno.clb.di.module.StoreMineModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AwardContract;
import com.calmeno.clb.mvp.contract.StoreMineContract;
import com.calmeno.clb.mvp.model.AwardModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.MyXiaoYeAuditState;
import com.calmeno.clb.mvp.model.entity.MyXiaoYePartnerCode;
import com.calmeno.clb.mvp.model.entity.XiaoYeUserInfo;
import com.calmeno.clb.mvp.presenter.AwardPresenter;
import com.calmeno.clb.mvp.presenter.StoreMinePresenter;
import com.calmeno.clb.mvp.ui.activity.AddressListActivity;
import com.calmeno.clb.mvp.ui.activity.AwardActivity;
import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;
import com.calmeno.clb.mvp.ui.activity.InviteAwardActivity;
import com.calmeno.clb.mvp.ui.activity.InviteTaskActivity;
import com.calmeno.clb.mvp.ui.activity.MyAccountActivity;
import com.calmeno.clb.mvp.ui.activity.MyOrder2Activity;
import com.calmeno.clb.mvp.ui.activity.MyXiaoYeWhiteBarActivity;
import com.calmeno.clb.mvp.ui.activity.StoreDiscountActivity;
import com.calmeno.clb.mvp.ui.activity.XiaoYeUpDateActivity;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Serves two contracts at once: StoreMineContract through the injected mPresenter, and
 * AwardContract through mPresenter3, which this class builds by hand.
 */
public class StoreMineFragment extends BaseFragment<StoreMinePresenter> implements StoreMineContract.View, AwardContract.View {

    @BindView(R.id.stick_img)
    CircleImageView stickImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rl_qianbao)
    RelativeLayout rlQianbao;
    @BindView(R.id.rl_baitiao)
    RelativeLayout rlBaitiao;
    @BindView(R.id.rl_youhuiquan)
    RelativeLayout rlYouhuiquan;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.rl_zaixiankefu)
    RelativeLayout rlZaixiankefu;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.rl_touzhi)
    RelativeLayout rlTouzhi;
    @BindView(R.id.iv_close_bg)
    ImageView ivCloseBg;

    /**
     * Not injected; sup() creates it on its first call, so it stays null until then.
     */
    AwardPresenter mPresenter3;
    /**
     * Both receivers and their filters are kept as fields so onDestroy can unregister the same
     * instances; they stay null if initData never ran.
     */
    private BroadcastReceiver myBroadcastReceiver = null;
    private BroadcastReceiver myBroadcastReceiver1 = null;
    private IntentFilter intentFilter;
    private IntentFilter intentFilter1;

    /**
     * The dialogs are held in fields so that their own click listeners can reach them and dismiss
     * them.
     */
    Dialog getDialog1, dialog1, dialog2;
    private Dialog dialog_phone;
    Unbinder unbinder;
    /**
     * Request code for the task screen; onActivityResult matches on it.
     */
    private static final int CODE_WODERENWU = 0x2711;

    public static StoreMineFragment newInstance() {
        StoreMineFragment storeMineFragment = new StoreMineFragment();
        return storeMineFragment;
    }

    /**
     * Sends an award check (act=chekLottery plus the user token) through mPresenter3. On the first
     * call it builds the presenter from the application component's repository manager, error
     * handler, image loader and app manager. Answers come back through the AwardContract methods,
     * which are empty here.
     */
    public void sup() {
        if (mPresenter3 != null) {
            Log.e("print", "sup: ---");
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "chekLottery");
            map.put("token", UserManage.getInstance().getUser().token);
            mPresenter3.getAwardData(map);
        } else {
            // After this assignment the field is non-null, so later calls take the first branch
            // and reuse the same presenter.
            mPresenter3 = new AwardPresenter(new AwardModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                    BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
            Log.e("print", "sup: ---");
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "chekLottery");
            map.put("token", UserManage.getInstance().getUser().token);
            mPresenter3.getAwardData(map);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter; it has to happen before initData or any click handler calls
        // the presenter.
        DaggerStoreMineComponent
                .builder()
                .appComponent(appComponent)
                .storeMineModule(new StoreMineModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_store_mine, container, false);
    }

    /**
     * Exit confirmation: confirming sets RESULT_OK on the host activity and finishes it;
     * cancelling only closes the dialog.
     */
    private void initDialog() {
        dialog1 = DialogUtil.showCommonConfirm(getActivity(),
                "是否退出进货商城？",
                "退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
        dialog1.show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The customer-service row is shown only when the agent name equals the app-name string
        // plus "优选", or the second literal name; any other agent hides it.
        if (UserManage.getInstance().getAgentName().equals(getResources().getString(R.string.app_name_words) + "优选")
                || UserManage.getInstance().getAgentName().equals("朱槿商贸")) {
            if (rlZaixiankefu != null)
                rlZaixiankefu.setVisibility(View.VISIBLE);
        } else {
            if (rlZaixiankefu != null)
                rlZaixiankefu.setVisibility(View.GONE);
        }
        // Only agent id "36" runs the award check; for every other agent the sign-in text is
        // hidden for good at this point.
        if (UserManage.getInstance().getAgentId().equals("36")) {
            sup();
        } else {
            tvSign.setVisibility(View.GONE);
        }
        intentFilter1 = new IntentFilter();
        intentFilter1.addAction("com.calmeno.clb.mvp.ui");
        // Registered on the activity, so it receives global broadcasts of this action. It
        // re-checks the service row and calls sup() without looking at the agent id.
        myBroadcastReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("print", "onReceive: activity内的广播");
                if (UserManage.getInstance().getAgentName().equals(getResources().getString(R.string.app_name_words) + "优选")
                        || UserManage.getInstance().getAgentName().equals("朱槿商贸")) {
                    if (rlZaixiankefu != null)
                        rlZaixiankefu.setVisibility(View.VISIBLE);
                } else {
                    if (rlZaixiankefu != null)
                        rlZaixiankefu.setVisibility(View.GONE);
                }
                sup();
            }
        };
        // The local receiver handles three actions. One of them matches the global receiver's
        // action, but a send through LocalBroadcastManager reaches only this one.
        intentFilter = new IntentFilter();
        intentFilter.addAction("tvsign_visible");//隐藏掉
        intentFilter.addAction("com.calmeno.clb.mvp.ui");//优选广播
        intentFilter.addAction("minmywhite");
        myBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("print", "onReceive:我的 " + intent.getAction());
                // On this action the sign-in text is shown only for agent "36" and hidden
                // otherwise; the null checks cover views that ButterKnife has already unbound.
                if (intent.getAction().equals("com.calmeno.clb.mvp.ui")) {
                    if (UserManage.getInstance().getAgentId().equals("36")) {
                        if (tvSign != null)
                            tvSign.setVisibility(View.VISIBLE);
                    } else {
                        if (tvSign != null)
                            tvSign.setVisibility(View.GONE);
                    }
                    Log.e("print", "onReceive:宠老板优选-- ");

                }
                if (intent.getAction().equals("minmywhite")) {
                    // The extra must hold a serialized BaseResponse; it is passed to the presenter
                    // only when both the response and the presenter exist.
                    ReceiveData.BaseResponse response = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    if (response != null && mPresenter != null) {
                        mPresenter.showXiaoYe(response);
                    } else {
                        Log.e("print", "onReceive:   mPresenter.showXiaoYe(response);");
                    }

                }
                // Despite its name, this action only hides the sign-in text.
                if (intent.getAction().equals("tvsign_visible")) {
                    if (tvSign != null)
                        tvSign.setVisibility(View.GONE);
                }
            }
        };
        // Each receiver is registered on a different channel, and onDestroy must unregister it
        // from that same channel.
        getActivity().registerReceiver(myBroadcastReceiver1, intentFilter1);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(myBroadcastReceiver, intentFilter);

        //关闭
        ivCloseBg.setOnClickListener(view -> getActivity().finish());
        tvShopName.setText(UserManage.getInstance().getUser().shopname);
        //去做任务
        tvSign.setOnClickListener(view -> startActivity(new Intent(getContext(), AwardActivity.class)));
        //如果他是创始人就显示
        if (TextUtils.equals(UserManage.getInstance().getUser().role_id, "1") && TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin, "1")) {
            rlBaitiao.setVisibility(View.VISIBLE);
        } else {
            rlBaitiao.setVisibility(View.GONE);
        }
        //头像的设置
        setIM();
    }

    /**
     * Picks the avatar in order of priority: the stored manage image, then the user's thumb, then
     * the logo. For example, with an empty manage image and an empty thumb, the logo is loaded
     * even if it is empty as well.
     */
    public void setIM() {
        LoginUser user = UserManage.getInstance().getUser();
        String manageImg = UserManage.getInstance().getManageImg();
        if (!TextUtils.isEmpty(manageImg)) {//代替头像不为空
            ImageUrl.setImageURL4(getContext(), stickImg, manageImg, 0);
        } else {
            if (!TextUtils.isEmpty(user.thumb)) {
                ImageUrl.setImageURL4(getContext(), stickImg, user.thumb, 0);
            } else {
                ImageUrl.setImageURL4(getContext(), stickImg, user.logo, 0);
            }
        }
    }

    /**
     * Built on first use by showLoading and reused afterwards; onDestroy sets it back to null.
     */
    private Dialog loadingDialog;
    /**
     * Handler created with no arguments, so it posts to the looper of the thread that constructs
     * the fragment; runnableLoading runs on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Timeout action: it closes the loading dialog if nothing else has closed it by then.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Dismisses the dialog and cancels the pending timeout. If the dialog is not showing, the
     * timeout stays posted and later finds nothing to close. Exceptions are only printed.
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
     * The null checks on the receivers cover a fragment destroyed before initData registered them.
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
        if (myBroadcastReceiver1 != null)
            getActivity().unregisterReceiver(myBroadcastReceiver1);
        if (myBroadcastReceiver != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myBroadcastReceiver);
    }

    /**
     * Builds a cancelable dialog on first call, holding a 60 dp square ImageView that plays the
     * GIF resource. Every call, whether or not the dialog was already showing, posts another 20000
     * ms timeout; removeCallbacks in hideLoading and closeDialog clears all of them at once.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                //初始化
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView img = new ImageView(getContext());
                //设置布局 宽高
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                img.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(img, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // 20000L ms is 20 seconds, after which runnableLoading closes the dialog.
            mHandler.postDelayed(runnableLoading, 20000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as hideLoading; the timeout runnable calls it.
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
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the view through initView; only after that can ButterKnife bind
        // the fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind clears the bound views, so code that runs later, such as the
        // receivers, must null-check them.
        unbinder.unbind();
    }

    /**
     * Each of the eight row ids routes to its own screen; only the white-bar row checks a
     * condition first.
     */
    @OnClick({R.id.rl_qianbao, R.id.rl_baitiao, R.id.rl_wodejiangpin, R.id.rl_youhuiquan, R.id.rl_order, R.id.rl_zaixiankefu, R.id.rl_woderenwu, R.id.rl_touzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_qianbao://我的钱包
                startActivity(new Intent(getContext(), MyAccountActivity.class));
                break;
            case R.id.rl_wodejiangpin://我的奖品
                startActivity(new Intent(getActivity(), InviteAwardActivity.class));
                break;
            case R.id.rl_baitiao://我的白条
                // Non-founders get an error prompt. Founders send act=userState, and the answer
                // arrives in showMyXiaoYeAuditState.
                if (TextUtils.equals(UserManage.getInstance().getUser().role_id, "1") && TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin, "1")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "userState");
                    mPresenter.getMyXiaoYeAuditState(map);
                } else {
                    UiUtils.alertShowError(getContext(), "该功能只对创始人开放！");
                }
                break;
            case R.id.rl_youhuiquan://优惠券
                startActivity(new Intent(getContext(), StoreDiscountActivity.class));
                break;
            case R.id.rl_order://我的订单
                startActivity(new Intent(getContext(), MyOrder2Activity.class));
                break;
            case R.id.rl_touzhi://地址
                startActivity(new Intent(getContext(), AddressListActivity.class));
                break;
            case R.id.rl_woderenwu://调到商城
                //需要告诉它回到商城那里
                startActivityForResult(new Intent(getActivity(), InviteTaskActivity.class), CODE_WODERENWU);
                break;
            case R.id.rl_zaixiankefu://在线客服
                // Opens the web activity with a fixed chat page URL and a title, passed as extras.
                Intent intent = new Intent(getActivity(), WebActivity2.class);
                intent.putExtra("title", "在线客服");
                intent.putExtra("url", "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&cp=JHAPP&cr=APP&cw=JHSC");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //接收传递
        if (requestCode == CODE_WODERENWU && resultCode == 10002) {
            Log.e("print", "onActivityResult:返回成功 ");
            CostStoreActivity main = (CostStoreActivity) getActivity();
            main.setIndicatorViewPagerItem(0);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showAwardData(String s) {

    }

    @Override
    public void showLotteryDraw(String s) {

    }


    /**
     * 白条相关内容--------------------------------------------------------------------
     */
    @Override
    public void showMyXiaoYeWhiteBar(ReceiveData.BaseResponse s) {
        // Handles the login response. Result "0" or "84119" counts as success: Data is
        // Base64-decoded into JSON, parsed into XiaoYeUserInfo and stored, and the customer type
        // chooses the screen. Any other result asks for the password and sends the login again.
        Log.e("print", "登录信息: " + s);
        if (s.Result.equals("0") || s.Result.equals("84119")) {
            Log.e("print", ":小也审核状态 " + s.toString());
            // Data holds Base64 text; the decoded bytes become a String using the platform default
            // charset before Gson parses them.
            String response = new String(Base64.decode(s.Data, Base64.DEFAULT));
            XiaoYeUserInfo xiaoYeUserInfo = new Gson().fromJson(response, new TypeToken<XiaoYeUserInfo>() {
            }.getType());
            UserManage.getInstance().saveXiaoYeUserInfo(xiaoYeUserInfo);
            // The three checks are separate ifs, but they compare against distinct strings, so at
            // most one applies; any other customer type does nothing.
            if (xiaoYeUserInfo.getCreditInfo().getCustType().equals("certify")) {
                startActivity(new Intent(getContext(), MyXiaoYeWhiteBarActivity.class));
            }
            if (xiaoYeUserInfo.getCreditInfo().getCustType().equals("limit")) {
                UiUtils.alertShowError(getContext(), "您是黑名单的客户");
            }
            if (xiaoYeUserInfo.getCreditInfo().getCustType().equals("common")) {

                // A plain string comparison: "common" goes to the update screen only when both
                // amounts are exactly "0.00". For example, usable "0.00" with credit "500.00"
                // opens the white-bar screen instead.
                if (xiaoYeUserInfo.getCreditInfo().getUsableAmount().equals("0.00")
                        && xiaoYeUserInfo.getCreditInfo().getCreditAmount().equals("0.00")) {
                    startActivity(new Intent(getContext(), XiaoYeUpDateActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MyXiaoYeWhiteBarActivity.class));
                }
            }
        } else {
            // Login with the stored phone and the password just typed; any exception while
            // building or sending the request shows a prompt to contact support.
            DialogUtil.showXioayePwd(getActivity(), "请输入注册账号时的密码", "", new DialogUtil.listenerData() {
                @Override
                public void ok(String pwd) {
                    try {
                        HashMap<String, String> map = new HashMap<>();
                        String phone = UserManage.getInstance().getXiaoYeMyUserInfo().getPhone();
                        String password = UserManage.getInstance().getXiaoYeMyUserInfo().getPassword();
                        map.put("act", "login");
                        map.put("phone", phone);
                        map.put("password", pwd);
                        map.put("auto_login", "1");
                        if (mPresenter != null)
                            mPresenter.getMyXiaoYeWhiteBar(map);
                    } catch (Exception e) {
                        DialogUtil.showFail("请联系小也客服");
                    }
                }
            });
        }
    }

    /**
     * Answers the base_info request. The body is plain JSON, not Base64, unlike the other
     * handlers. Its phone and password drive a login whose response goes to showMyXiaoYeWhiteBar.
     * An empty body stops here.
     */
    @Override
    public void showMyXiaoYePartnerCode(String s) {
        if (TextUtils.isEmpty(s))
            return;
        Log.e("print", "小也获取基本信息: ");
        MyXiaoYePartnerCode myXiaoYePartnerCode = new Gson().fromJson(s, new TypeToken<MyXiaoYePartnerCode>() {
        }.getType());
        //接着登录
        // 取出含明文密码的对象
        HashMap<String, String> map = new HashMap<>();
        String phone = myXiaoYePartnerCode.getPhone();
        String password = myXiaoYePartnerCode.getPassword();
        map.put("act", "login");
        map.put("phone", phone);
        map.put("password", password);
        map.put("auto_login", "1");
        if (mPresenter != null)
            mPresenter.getMyXiaoYeWhiteBar(map);
        // Stores the partner code and the whole object; the password-prompt paths read the phone
        // back from this stored object.
        UserManage.getInstance().saveXiaoYeRegPartnerCode(myXiaoYePartnerCode.getPartnerCode());
        UserManage.getInstance().saveXiaoYeMyUserInfo(myXiaoYePartnerCode);

    }

    @Override
    public void showMyXiaoYegetCustRef(String s) {
        Log.e("print", "showMyXiaoYegetCustRef: ");

    }

    /**
     * Answers the userState request. Result "0" decodes Data and branches on customer type and
     * agent status. Result "84118" asks for a password and logs in. Any other result offers
     * registration.
     */
    @Override
    public void showMyXiaoYeAuditState(ReceiveData.BaseResponse s) {
        if (s.Result.equals("0")) {//请求成功
            Log.e("print", ":小也审核状态 " + s.toString());
            String response = new String(Base64.decode(s.Data, Base64.DEFAULT));
            MyXiaoYeAuditState myXiaoYeAuditState = new Gson().fromJson(response, new TypeToken<MyXiaoYeAuditState>() {
            }.getType());
            if (myXiaoYeAuditState.getXiaoye_response().getCreditInfo().getCustType().equals("certify")) {
                String agent_status = myXiaoYeAuditState.getAgent_status();
                // Statuses "0" to "4" are checked one by one: "1" requests base info and the
                // others show a message dialog. Any other status shows nothing.
                if (agent_status.equals("0")) {
                    showAs("正在审核", "您的资料正在审核中，请耐心等待！", "确定", "4000000000");
                }
                if (agent_status.equals("1")) {//在获取基本信息
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "base_info");
                    mPresenter.getMyXiaoYePartnerCode(map);
                }
                if (agent_status.equals("2")) {
                    showAs("审核失败", "您的白条账户已停用！", "确定", "4000000000");
                }
                if (agent_status.equals("3")) {
                    showAs("审核失败", "您的资料正在审核中，请耐心等待！", "确定", "4000000000");
                }
                if (agent_status.equals("4")) {
                    showAs("正在审核", "您的资料正在审核中，请耐心等待！", "确定", "4000000000");
                }

            } else if (myXiaoYeAuditState.getXiaoye_response().getCreditInfo().getCustType().equals("common")) {//白条
                // "common" with a credit amount of exactly "0.00" requests base info so the login
                // can go on; any other amount shows the waiting message.
                if (myXiaoYeAuditState.getXiaoye_response().getCreditInfo().getCreditAmount().equals("0.00")) {//去激活
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "base_info");
                    mPresenter.getMyXiaoYePartnerCode(map);
                } else {
                    showAs("正在审核", "您的资料正在审核中，请耐心等待！", "确定", "4000000000");
                }

                //风控预警
            } else if (myXiaoYeAuditState.getXiaoye_response().getCreditInfo().getCustType().equals("limit")) {//预警
                showAs("审核失败", "该账户已被小也拉入黑名单，无法完成！", "确定", "4000000000");
            }
        } else {
            // Result "84118" asks for the password before logging in.
            if (s.Result.equals("84118")) {
                DialogUtil.showXioayePwd(getActivity(), "请输入注册小也账号时的密码", "", new DialogUtil.listenerData() {
                    @Override
                    public void ok(String pwd) {
                        HashMap<String, String> map = new HashMap<>();
                        String phone;
                        // Uses the phone from the stored user info when it is present and
                        // non-empty; otherwise it falls back to the logged-in user's phone.
                        if (UserManage.getInstance().getXiaoYeMyUserInfo() != null && !TextUtils.isEmpty(UserManage.getInstance().getXiaoYeMyUserInfo().getPhone())) {
                            //取出含明文密码的对象
                            phone = UserManage.getInstance().getXiaoYeMyUserInfo().getPhone();
                            String password = UserManage.getInstance().getXiaoYeMyUserInfo().getPassword();
                        } else {
                            phone = UserManage.getInstance().getUser().phone;
                        }
                        map.put("act", "login");
                        map.put("phone", phone);
                        map.put("password", pwd);
                        map.put("auto_login", "1");
                        if (mPresenter != null)
                            mPresenter.getMyXiaoYeWhiteBar(map);

                    }
                });

            } else {
                // Every other failure code offers registration. The positive button opens the
                // update screen without closing this dialog, and the negative button, labeled
                // "在想想", only closes it.
                dialog2 = DialogUtil.showCommonConfirm(getActivity(),
                        "宠财宝尚未开通，是否去注册？",
                        "马上注册", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //去注册
                                startActivity(new Intent(getContext(), XiaoYeUpDateActivity.class));
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.e("print", "onClick:关闭 ");
                                dialog2.dismiss();
                            }
                        }, "在想想");
                dialog2.show();
            }
        }
    }

    /**
     * Shows a message dialog whose contact button closes it and opens the call confirmation for
     * ContentPhone; the dialog has two button labels: "联系客服" and "取消".
     */
    private void showAs(String prompt, String content1, String okText, String ContentPhone) {
        getDialog1 = DialogUtil.showXiaoYeClose(getActivity(),
                prompt,
                content1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDialog1.dismiss();
                        initDialog(ContentPhone);
                    }
                }, "联系客服", "取消");
    }

    /**
     * Confirms before dialing: confirming asks for CALL_PHONE through RxPermissions and then opens
     * the dialer. Cancel only closes the dialog.
     */
    private void initDialog(String phone) {
        dialog_phone = DialogUtil.showCommerceCollegeConfirm(getActivity(),
                "是否拨打" + phone + "?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_phone.dismiss();
                        //权限申请
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        rxPermissions
                                .request(Manifest.permission.CALL_PHONE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        // Runs on every onNext, so the dialer opens whether the
                                        // Boolean is true or false; ACTION_DIAL only fills in the
                                        // number and does not place the call.
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                        // Starts the dialer in a new task.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                }, "拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_phone.dismiss();

                    }
                }, "取消");
        dialog_phone.show();
    }
}
