/*
 * Hosts the main tablet screen: ten tab fragments sit in a vertical, non-swipeable ViewPager2 that
 * a radio group and a separate avatar image switch between. Start-up wires the DSKernel
 * customer-display SDK, registers the push device and tags, checks for an app update and
 * reconnects the last saved USB or Bluetooth printer. Local broadcasts from other screens start
 * presenter requests whose View callbacks parse JSON with Gson and print receipts, either on the
 * external printer in slot 0 of DeviceConnFactoryManager or on the built-in path gated by
 * BaseApp.isAidl(). Cashier item lists are sent to a second display, and each onResume re-reads
 * permissions and account state, which may lock the account and log out.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.edmodo.cropper.util.AppInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPadMainActivityComponent;
import com.calmeno.clb.fileload.FileApi;
import com.calmeno.clb.fileload.FileCallback;
import com.calmeno.clb.jpush.TagAliasOperatorHelper;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MainContract;
import com.calmeno.clb.mvp.contract.NewPadMainActivityContract;
import com.calmeno.clb.mvp.model.MainModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.CashierPriter;
import com.calmeno.clb.mvp.model.entity.FuPinAdv;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.model.entity.NewFosterConsumeInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterDepositInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterProtocolInfo;
import com.calmeno.clb.mvp.model.entity.NewJpushInfo;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.mvp.model.entity.PrintTicketsInfo;
import com.calmeno.clb.mvp.model.entity.RechargePrintInfo;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.Version;
import com.calmeno.clb.mvp.presenter.MainPresenter;
import com.calmeno.clb.mvp.presenter.NewPadMainActivityPresenter;
import com.calmeno.clb.mvp.presenter.PermissionsPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.fragment.MainWechatFragment;
import com.calmeno.clb.mvp.ui.fragment.NewDataStatisticsTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewInventoryManageTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewManagerCenterTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMemberCenterTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewProductOrServiceTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRetailTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewServiceFragment;
import com.calmeno.clb.mvp.ui.fragment.NewStoreBusinessTabFragment;
import com.calmeno.clb.mvp.ui.fragment.PersonalCenterFragment;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader1;
import com.calmeno.clb.t2.present.BasePresentation;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.FileUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.PrintUtils;
import com.calmeno.clb.utils.PrinterCommand;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.UsbBluetoothUtils;
import com.calmeno.clb.utils.Utils;
import com.calmeno.renrenchong.progress.NumberProgressBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner3;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import sunmi.ds.DSKernel;
import sunmi.ds.callback.IConnectionCallback;
import sunmi.ds.callback.IReceiveCallback;
import sunmi.ds.data.DSData;
import sunmi.ds.data.DSFile;
import sunmi.ds.data.DSFiles;

public class NewPadMainActivity extends BaseActivity<NewPadMainActivityPresenter> implements NewPadMainActivityContract.View, MainContract.View {

    /**
     * Broadcast action for the USB permission reply; receiverUSBOrBluetooth switches on it, and
     * the PendingIntent in getDeviceAndConnect builds its Intent from the same literal, so both
     * must change together.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    @BindView(R.id.rb_personal_center)
    ImageView rbPersonalCenter;
    @BindView(R.id.rb_business)
    RadioButton rbBusiness;
    @BindView(R.id.rb_pro)
    RadioButton rbPro;
    @BindView(R.id.rb_inventory)
    RadioButton rbInventory;
    @BindView(R.id.rb_member)
    RadioButton rbMember;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;
    @BindView(com.calmeno.tatavet.R.id.radiogroup)
    RadioGroup radioGroup;
    @BindView(R.id.viewpager)
    ViewPager2 viewPager;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; onKeyDown compares
     * the next press against it.
     */
    private long exitTime = 0;
    private QMUIPopup mGlobalAction;


    @BindView(R.id.rb_new_retail)
    RadioButton rbNewRetail;
    @BindView(R.id.rb_statistics)
    RadioButton rbStatistics;
    @BindView(R.id.rb_center)
    RadioButton rbCenter;
    @BindView(R.id.tv_trial)
    TextView tvTrial;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    /**
     * Download progress bar, looked up in CheckDateVersion and shown only once setLoadProgress
     * gets a positive value.
     */
    private NumberProgressBar mProgress;
    /**
     * Last APK handed to openAPKFile, kept so the install intent and FileProvider URI refer to the
     * same file.
     */
    private File apkFile;
    /**
     * Update prompt built once by showUpdateConfirm and reused on later version checks.
     */
    private Dialog updateDialog;
    /**
     * Separate MainPresenter built by hand in CheckDateVersion; version checks, the storage
     * permission request and the APK download go through it rather than mPresenter.
     */
    MainPresenter presenter5;
    private PermissionsPresenter presenter1;
    /**
     * Lock prompt from showLockDialog; both of its buttons log the user out.
     */
    private Dialog mLockDialog;

    private static final int REQUEST_CODE = 1;
    /**
     * Request code used when opening the unknown-sources settings screen from
     * startInstallPermissionSettingActivity.
     */
    private static final int REQUEST_CODE6 = 6;

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("print", "onConfigurationChanged: ----");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPadMainActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Back needs two presses within 2000 ms to leave the app. The first press shows a toast and
     * records its time, and a second press inside the window tears down DSKernel and exits. Every
     * other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();

            // Example: exitTime 0, press at 10,000 ms gives a gap of 10,000 > 2000, so the toast
            // shows and exitTime becomes 10,000; a press at 11,500 gives 1,500, so the app exits.
            if ((currentTime - exitTime) > 2000) {// 如果两次按键时间间隔大于2000毫秒，则不退出

                // The toast lives in the shared UiUtils.mToast, so it is created once and re-shown
                // rather than stacking new toasts on repeated presses.
                if (UiUtils.mToast == null) {
                    UiUtils.mToast = Toast.makeText(this, "再按一次退出程序",
                            Toast.LENGTH_SHORT);

                }

                UiUtils.mToast.show();

                exitTime = currentTime; // 更新exitTime

            } else {// 否则退出程序
                // The shared toast is cancelled and cleared so it neither outlives the exit nor
                // keeps this activity's context.
                if (UiUtils.mToast != null) {
                    UiUtils.mToast.cancel();
                    UiUtils.mToast = null;
                }
                // DSKernel is released and nulled before exiting so onDestroy does not release it
                // a second time.
                if (mDSKernel != null) {
                    mDSKernel.onDestroy();
                    mDSKernel = null;
                }
                UiUtils.exitApp();
            }

            return result;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Start-up order matters here. initViews needs the bound views, myHandler must exist before
     * initSdk because the DSKernel connection callback posts to it, and the printer flag set for
     * the isWaiJie case must be saved before getDeviceAndConnect reads it at the end.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        myHandler = new MyHandler(this);
        // Any exception from the customer-display SDK is swallowed so the rest of start-up still
        // runs. In that case mDSKernel may stay null or half set up.
        try {
            initSdk();
        } catch (Exception e) {
        }
        // On devices where AppUtils.isWaiJie is true, external-printer mode is forced on, which
        // routes every print below through DeviceConnFactoryManager slot 0.
        if (AppUtils.isWaiJie(this)) {
            UserManage.getInstance().savePrintConnet(true);
        }
        CheckDateVersion();
        initPush();
        // The trial banner starts hidden and empty; setTrialMsg fills it in.
        tvTrial.setText("");
        tvTrial.setVisibility(View.GONE);
        getDeviceAndConnect();
    }

    /**
     * Sends the push registration id to the server (act update_device) and asks for the push
     * settings (act get_jpush_info). Nothing is sent when mPresenter was not injected.
     */
    private void initPush() {
        if (mPresenter != null) {
            HashMap<String, String> loginRequest = new HashMap<String, String>();
            loginRequest.put("act", "update_device");
            String registrationID = JPushInterface.getRegistrationID(getApplicationContext());
            // The device update is skipped while the push SDK has no registration id yet, so no
            // blank device number reaches the server.
            if (!TextUtils.isEmpty(registrationID)) {
                loginRequest.put("device_number", registrationID);
                Log.e("print", "initPush: 推送id号为" + registrationID);
                mPresenter.updateDevice(AppUtils.getHashMapData(loginRequest));
            }

            // Requested even without a registration id; the reply arrives in showJpushInfo, which
            // turns the flags into push tags.
            HashMap<String, String> loginRequest1 = new HashMap<String, String>();
            loginRequest1.put("act", "get_jpush_info");
            mPresenter.getJpushInfo(AppUtils.getHashMapData(loginRequest1));
        }
    }

    /**
     * Builds presenter5 from the app component's repository, error handler, image loader and app
     * manager, then asks for the "update" version info. The reply comes back through
     * renderVersion.
     */
    private void CheckDateVersion() {
        mProgress = (NumberProgressBar) findViewById(R.id.download_progress);
        // Built by hand with this activity as the MainContract.View; the Dagger component only
        // injects mPresenter, the NewPadMainActivityPresenter.
        presenter5 = new MainPresenter(new MainModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), NewPadMainActivity.this
                , BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()
                , BaseApplication.GetAppContext()
                , BaseApplication.GetAppContext().getAppComponent().imageLoader()
                , BaseApplication.GetAppContext().getAppComponent().appManager());


        int verCode = AppUtils.getVerCode(this);
        String versionType = AppUtils.getVerName(this);
        // The three ids are sent empty; only the version name and code identify this install to
        // the update request.
        String speid = "";
        String subspId = "";
        String dropId = "";
        presenter5.GetVersion("update", versionType, verCode, speid, subspId, dropId);
    }


    /**
     * Hides the soft keyboard from any thread by posting to the UI thread. It does nothing when no
     * view has focus, because the window token comes from the focused view.
     */
    public void hideIputKeyboard() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // 得到InputMethodManager的实例
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null && getCurrentFocus() != null) {
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
        });

    }


    /**
     * Builds the ten tab fragments, binds them to the pager, maps radio buttons to pages, opens
     * page 1, registers the local broadcast receiver and loads the staff avatar that acts as the
     * page-0 button.
     */
    private void initViews() {
        // List order is the page index used by the radio listener below: 0 personal centre, 1
        // store business, through 9 service. Reordering this list without updating the switch
        // opens the wrong tab.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new PersonalCenterFragment());
        fragmentList.add(new NewStoreBusinessTabFragment());
        fragmentList.add(new NewProductOrServiceTabFragment());
        fragmentList.add(new NewInventoryManageTabFragment());
        fragmentList.add(new NewMemberCenterTabFragment());
        fragmentList.add(new MainWechatFragment());
        fragmentList.add(new NewRetailTabFragment());
        fragmentList.add(new NewDataStatisticsTabFragment());
        fragmentList.add(new NewManagerCenterTabFragment());
        fragmentList.add(new NewServiceFragment());

        viewPager.setAdapter(new NewPadMainActivity.MyFragmentPagerAdapter(this, fragmentList));

        // Pages are changed only in code; user swiping is turned off so the pager never scrolls
        // between tabs on its own.
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setUserInputEnabled(false);
        // 16 is more than the ten pages, so every tab fragment stays alive once created and keeps
        // its state when switching.
        viewPager.setOffscreenPageLimit(16);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

        });

        // Each radio id maps to a fixed page index. An id not listed, including the -1 that
        // clearCheck produces, changes no page.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Runs on every check change, including the clearCheck done by the avatar click,
                // so the saved "CurrentType" value is reset to 0 whenever the tab changes.
                SharedPreferencesUtils.saveData("CurrentType", 0);
                switch (checkedId) {
                    case R.id.rb_personal_center:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_business:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_pro:
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.rb_inventory:
                        viewPager.setCurrentItem(3);
                        break;
                    case R.id.rb_member:
                        viewPager.setCurrentItem(4);
                        break;
                    case R.id.rb_wechat:
                        viewPager.setCurrentItem(5);
                        break;
                    case R.id.rb_new_retail:
                        viewPager.setCurrentItem(6);
                        break;
                    case R.id.rb_statistics:
                        viewPager.setCurrentItem(7);
                        break;

                    case R.id.rb_center:
                        viewPager.setCurrentItem(8);
                        break;
                    // Besides switching to page 9, posts MessageEvent(1) on the default EventBus
                    // so subscribers can react to the service tab being opened.
                    case R.id.rb_service:
                        viewPager.setCurrentItem(9);
                        EventBus.getDefault().post(new MessageEvent(1));
                        break;
                }
            }
        });

        // Opens the store business tab at start; which radio button looks checked depends on the
        // layout, since none is checked here.
        viewPager.setCurrentItem(1);
        registerBroadcast();

        String manageImg = UserManage.getInstance().getManageImg();
        LogUtils.d("image:" + manageImg);
        // Loads the staff image into the avatar view, falling back to R.mipmap.dianyuan_logo when
        // the image is missing or fails.
        ImageUrl.setImageURLFromRes(this, rbPersonalCenter, manageImg, R.mipmap.dianyuan_logo, 0);


        // The avatar is an ImageView outside the RadioGroup, so it clears the group's check before
        // showing page 0; otherwise a tab button would still look selected.
        rbPersonalCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    radioGroup.clearCheck();
                    viewPager.setCurrentItem(0);
                }
            }
        });
    }


    /**
     * Runs on every return to the screen: refreshes the permission tree for the current role and
     * re-checks the account through get_info_by_token, so a lock or expiry found on the server
     * takes effect when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("LoginUser:" + UserManage.getInstance().getUser().toString());
        // An empty role_id skips the permission refresh. A non-numeric role_id makes
        // Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(UserManage.getInstance().getUser().role_id)) {
            mPresenter.getPermissionsTree(UserManage.getInstance().getUser().token, Integer.valueOf(UserManage.getInstance().getUser().role_id));
        }
        getInfoByToken();
    }

    /**
     * Local receiver for token, message, exit and print actions; created in registerBroadcast and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;

    /**
     * Registers on LocalBroadcastManager, so only broadcasts sent inside this app process reach
     * the receiver.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_token_new_overdue");
        intentFilter.addAction("show_new_message_to_user");
        intentFilter.addAction("action_show_exit_to_user");
        intentFilter.addAction("action_print");
        intentFilter.addAction("ACTION_PRINT_FOSTER");
        intentFilter.addAction("ACTION_PRINT_ORDER");
        // Dispatches on the action string. Print actions turn into presenter requests whose
        // results come back through the show*Printer and showScreenImgData callbacks.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("print", "print: " + intent.getAction());
                if (TextUtils.equals("action_token_new_overdue", intent.getAction())) {
                    ReceiveData.BaseResponse response = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    // The server text may sit in either msg or Message; msg wins when non-empty.
                    if (TextUtils.isEmpty(response.msg)) {
                        mPresenter.showLogin(response.Message);
                    } else {
                        mPresenter.showLogin(response.msg);
                    }
                } else if (TextUtils.equals("show_new_message_to_user", intent.getAction())) {
                    ReceiveData.BaseResponse response = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    if (TextUtils.isEmpty(response.msg)) {
                        showMessage(response.Message);
                    } else {
                        showMessage(response.msg);
                    }
                } else if (TextUtils.equals("show_Desc_to_user", intent.getAction())) {
                } else if (TextUtils.equals("action_show_exit_to_user", intent.getAction())) {
                    // Signs the analytics profile out before finishing this activity.
                    MobclickAgent.onProfileSignOff();
                    killMyself();
                } else if (TextUtils.equals("action_print", intent.getAction())) {

                    // action_print carries "type" and usually "orderId". Type 1 prints a recharge
                    // (by id), 2 a cashier receipt (by ordernum), 3 sends the item list to the
                    // customer display, and 4 and 5 refresh the display images.
                    String orderId = intent.getStringExtra("orderId");
                    String type = intent.getStringExtra("type");
                    Log.e("print", "orderId: " + orderId);
                    Log.e("print", "type: " + type);
                    if (type.equals("1")) {
                        if (mPresenter != null) {
                            HashMap<String, String> loginRequest = new HashMap<String, String>();
                            loginRequest.put("act", "recharge_print_info");
                            loginRequest.put("id", orderId);
                            mPresenter.getRechargePrintInfo(AppUtils.getHashMapData(loginRequest));
                        }
                    }


                    if (type.equals("2")) {
                        if (mPresenter != null) {
                            HashMap<String, String> loginRequest = new HashMap<String, String>();
                            loginRequest.put("act", "cashier_printer");
                            loginRequest.put("ordernum", orderId);
                            mPresenter.getCashierPrinter(AppUtils.getHashMapData(loginRequest));
                        }
                    }

                    // Type 3 records cuType "3", stores the list in proListBeans and then requests
                    // the display images. setFupingT2 later uses cuType to decide whether to
                    // create or refresh the presentation.
                    if (type.equals("3")) {
                        cuType = type;
                        Log.e("print", "收银台过来的清单: ");
                        ArrayList<NewCashierConsumeList.ProListBean> data;
                        // A missing "list" extra becomes an empty list, so the display still
                        // updates and shows no rows.
                        if (intent.getSerializableExtra("list") != null) {
                            Log.e("print", "onReceive: != null ");
                            data = (ArrayList<NewCashierConsumeList.ProListBean>) intent.getSerializableExtra("list");
                        } else {
                            Log.e("print", "== null ");
                            data = new ArrayList<>();
                        }

                        Log.e("print", "副屏数据更新: " + data.size());

                        // Errors from the display update are swallowed so a broken display cannot
                        // stop the receiver.
                        try {
                            showSummiSc(data);
                        } catch (Exception e) {
                        }
                    }

                    // Types 4 and 5 only set cuType before requesting images; setFupingT2 then
                    // refreshes either the list ("4") or the banner ("5") of an existing
                    // presentation.
                    if (type.equals("4")) {
                        cuType = type;
                        getSumiIMG();
                    }
                    if (type.equals("5")) {
                        cuType = type;
                        getSumiIMG();
                    }

                    if (TextUtils.isEmpty(orderId)) {
                        return;
                    }
                } else if (TextUtils.equals("ACTION_PRINT_FOSTER", intent.getAction())) {

                    // ACTION_PRINT_FOSTER types: 1 protocol and 2 consume list, both keyed by
                    // "fosterid"; 3 deposit, sent under the key "id".
                    String type = intent.getStringExtra("type");
                    if (type.equals("1")) {
                        String id = intent.getStringExtra("id");
                        if (mPresenter != null) {
                            HashMap<String, String> loginRequest = new HashMap<String, String>();
                            loginRequest.put("act", "foster_protocol_printer");
                            loginRequest.put("fosterid", id);
                            mPresenter.getFosterProtocolPrinter(AppUtils.getHashMapData(loginRequest));
                        }
                    }
                    if (type.equals("2")) {
                        String id = intent.getStringExtra("id");
                        if (mPresenter != null) {
                            HashMap<String, String> loginRequest = new HashMap<String, String>();
                            loginRequest.put("act", "foster_consume_printer");
                            loginRequest.put("fosterid", id);
                            mPresenter.getFosterConsumePrinter(AppUtils.getHashMapData(loginRequest));
                        }
                    }
                    if (type.equals("3")) {
                        String id = intent.getStringExtra("id");
                        if (mPresenter != null) {
                            HashMap<String, String> loginRequest = new HashMap<String, String>();
                            loginRequest.put("act", "foster_deposit_printer");
                            loginRequest.put("id", id);
                            mPresenter.getFosterDepositPrinter(AppUtils.getHashMapData(loginRequest));
                        }
                    }
                } else if (TextUtils.equals("ACTION_PRINT_ORDER", intent.getAction())) {
                    // The order is kept in a field because its printing waits for the ticket
                    // settings: getTicketsInfo asks for them and showTicketsInfo prints this
                    // stored order.
                    meituanOrderDetail = (MeituanOrderDetail) intent.getSerializableExtra("order");
                    getTicketsInfo();
                }
            }

        };
        LocalBroadcastManager.getInstance(NewPadMainActivity.this).registerReceiver(receiver, intentFilter);
    }

    /**
     * Requests the display image list (act sunmi_sum_screen_list); the reply goes to
     * showScreenImgData. Nothing happens when mPresenter is null.
     */
    private void getSumiIMG() {
        if (mPresenter != null) {
            HashMap<String, String> loginRequest = new HashMap<String, String>();
            loginRequest.put("act", "sunmi_sum_screen_list");
            mPresenter.getScreenImg(AppUtils.getHashMapData(loginRequest));
        }
    }

    /**
     * Stores the list that sendImgsListCMD and setFupingT2 read, then fetches images so list and
     * banner are pushed together.
     */
    private void showSummiSc(ArrayList<NewCashierConsumeList.ProListBean> list) {
        this.proListBeans = list;
        getSumiIMG();
    }

    /**
     * Releases what start-up acquired: the local receiver, the second-screen presentation, the
     * DSKernel and the printer discovery timeout and receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(NewPadMainActivity.this).unregisterReceiver(receiver);
        if (subsidiaryScreen != null) {
            subsidiaryScreen.dismiss();
        }
        if (myHandler != null) {
            myHandler.removeCallbacks(null);
        }
        if (mDSKernel != null) {
            mDSKernel.onDestroy();
            mDSKernel = null;
        }
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // which happens when getDeviceAndConnect returned early or the receiver already
        // unregistered itself, so the call is wrapped.
        try {
            if (BluetoothHandler != null) {
                BluetoothHandler.removeMessages(0);
            }
            if (receiverUSBOrBluetooth != null) {
                unregisterReceiver(receiverUSBOrBluetooth);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Empty messages are dropped; anything else is shown as an error alert.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            UiUtils.alertShowError(this, message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails fast here instead of inside UiUtils.startActivity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_pad_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void indexStatResult(IndexStat data) {

    }

    /**
     * Parses the recharge print data and hands it to printRecharge, which checks the printer. An
     * empty reply only logs.
     */
    @Override
    public void showRechargePrintInfo(String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStateme打印失败");
            return;
        }
        Gson gson = new Gson();
        RechargePrintInfo model = gson.fromJson(data, new TypeToken<RechargePrintInfo>() {
        }.getType());
        printRecharge(model);
    }

    /**
     * Parses the cashier receipt and prints it only when a printer is ready. In external mode,
     * slot 0 of DeviceConnFactoryManager must exist, be connected and be in ESC (receipt) command
     * mode; otherwise BaseApp.isAidl() must be true. Each failed check shows an alert and nothing
     * prints. The foster, deposit and order callbacks below repeat this gate.
     */
    @Override
    public void showCashierPrinterInfo(String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStateme收银台打印失败");
            return;
        }
        Log.e("print", "showMobileSalesStateme收银台打印数据: " + data);
        Gson gson = new Gson();
        CashierPriter model = gson.fromJson(data, new TypeToken<CashierPriter>() {
        }.getType());


        if (UserManage.getInstance().isPrintConnet()) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                UiUtils.alertShowCommon(NewPadMainActivity.this, "请到店铺设置中连接打印设备");
                return;
            }
            // A connected printer in any other command mode gets a prompt to switch to receipt
            // mode instead of printing.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                sendCashierPriterData(model);
            } else {
                UiUtils.alertShowCommon(NewPadMainActivity.this, "请将打印机切换到票据模式");
            }
        } else {
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            sendCashierPriterData(model);
        }
    }

    /**
     * Empty reply gives an empty advert list, so the display still gets the item list.
     * AppUtils.isT2() or isD_FuPin() picks the Presentation route (setFupingT2); every other
     * device uses the DSKernel route (setFupingT1).
     */
    @Override
    public void showScreenImgData(String data) {
        ArrayList<FuPinAdv> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatemen搜索结果" + data);
            Gson gson = new Gson();
            list = gson.fromJson(data, new TypeToken<ArrayList<FuPinAdv>>() {
            }.getType());
        }

        // Exceptions from either display route are swallowed, for example when proListBeans is
        // still null because no type 3 broadcast has arrived yet.
        try {
            if (AppUtils.isT2() || AppUtils.isD_FuPin()) {
                setFupingT2(list);
            } else {
                setFupingT1(list);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Foster protocol print, with the same empty-reply, parsing and printer-ready gate as
     * showCashierPrinterInfo.
     */
    @Override
    public void showFosterProtocolPrinter(String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStateme寄养协议打印失败");
            return;
        }
        Log.e("print", "showMobileSalesStateme寄养协议打印数据: " + data);
        Gson gson = new Gson();
        NewFosterProtocolInfo model = gson.fromJson(data, new TypeToken<NewFosterProtocolInfo>() {
        }.getType());


        if (UserManage.getInstance().isPrintConnet()) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                UiUtils.alertShowCommon(NewPadMainActivity.this, "请连接打印机");
                return;
            }
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                sendFosterProtocolPrinterData(model);
            } else {
                UiUtils.alertShowCommon(NewPadMainActivity.this, "请将打印机切换到票据模式");
            }
        } else {
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            sendFosterProtocolPrinterData(model);
        }
    }

    /**
     * Foster consume list print, with the same gate as showCashierPrinterInfo.
     */
    @Override
    public void showFosterConsumePrinter(String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStateme寄养消费清单");
            return;
        }
        Log.e("print", "showMobileSalesStateme寄养消费清单: " + data);
        Gson gson = new Gson();
        NewFosterConsumeInfo model = gson.fromJson(data, new TypeToken<NewFosterConsumeInfo>() {
        }.getType());


        if (UserManage.getInstance().isPrintConnet()) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                UiUtils.alertShowCommon(NewPadMainActivity.this, "请连接打印机");
                return;
            }
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                sendFosterConsumePrinterData(model);
            } else {
                UiUtils.alertShowCommon(NewPadMainActivity.this, "请将打印机切换到票据模式");
            }
        } else {
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            sendFosterConsumePrinterData(model);
        }
    }

    /**
     * Foster deposit print, with the same gate as showCashierPrinterInfo.
     */
    @Override
    public void showFosterDepositPrinter(String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStateme寄养预存打印失败");
            return;
        }
        Log.e("print", "showMobileSalesStateme寄养预存打印数据: " + data);
        Gson gson = new Gson();
        NewFosterDepositInfo model = gson.fromJson(data, new TypeToken<NewFosterDepositInfo>() {
        }.getType());


        if (UserManage.getInstance().isPrintConnet()) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                UiUtils.alertShowCommon(NewPadMainActivity.this, "请连接打印机");
                return;
            }
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                sendFosterDepositPrinterData(model);
            } else {
                UiUtils.alertShowCommon(NewPadMainActivity.this, "请将打印机切换到票据模式");
            }
        } else {
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            sendFosterDepositPrinterData(model);
        }

    }


    /**
     * Loads the logo and then the QR code from the printer info and prints once with whatever
     * loaded. External mode uses printNewFosterDepositPriter and built-in mode
     * printNewTabDepositPriter. Exactly one print happens on each path: both images, logo only (QR
     * failed) or neither (logo failed).
     */
    public void sendFosterDepositPrinterData(NewFosterDepositInfo data) {
        // Images are decoded at 100x100 in RGB_565 with no disk cache, which keeps receipt bitmaps
        // small and always fetched fresh.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(100, 100)
                .dontTransform();

        // The QR load starts only after the logo finishes, so both bitmaps are known when the
        // single print call runs.
        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(data.getPrinter_info().getLogo())).dontAnimate().apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap logo, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(data.getPrinter_info().getQrcode())).dontAnimate().apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap qrcode, Transition<? super Bitmap> transition) {

                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterDepositPriter(NewPadMainActivity.this, logo, qrcode, data);
                        } else {
                            PrintUtils.printNewTabDepositPriter(NewPadMainActivity.this, logo, qrcode, data);
                        }
                    }

                    // QR failed: the receipt still prints with the logo and a null QR code.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterDepositPriter(NewPadMainActivity.this, logo, null, data);
                        } else {
                            PrintUtils.printNewTabDepositPriter(NewPadMainActivity.this, logo, null, data);
                        }
                    }
                });
            }

            // Logo failed: the QR code is never requested and the receipt prints with no images.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.printNewFosterDepositPriter(NewPadMainActivity.this, null, null, data);
                } else {
                    PrintUtils.printNewTabDepositPriter(NewPadMainActivity.this, null, null, data);
                }
            }
        });
    }

    /**
     * Same two-image chain as sendFosterDepositPrinterData, printing the foster consume list.
     */
    public void sendFosterConsumePrinterData(NewFosterConsumeInfo data) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(100, 100)
                .dontTransform();

        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(data.getPrinter_info().getLogo())).dontAnimate().apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap logo, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(data.getPrinter_info().getQrcode())).dontAnimate().apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap qrcode, Transition<? super Bitmap> transition) {

                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterConsumePriter(NewPadMainActivity.this, logo, qrcode, data);
                        } else {
                            PrintUtils.printNewTabFosterConsumePriter(NewPadMainActivity.this, logo, qrcode, data);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterConsumePriter(NewPadMainActivity.this, logo, null, data);
                        } else {
                            PrintUtils.printNewTabFosterConsumePriter(NewPadMainActivity.this, logo, null, data);
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.printNewFosterConsumePriter(NewPadMainActivity.this, null, null, data);
                } else {
                    PrintUtils.printNewTabFosterConsumePriter(NewPadMainActivity.this, null, null, data);
                }
            }
        });
    }


    /**
     * Same two-image chain as sendFosterDepositPrinterData, printing the foster protocol.
     */
    public void sendFosterProtocolPrinterData(NewFosterProtocolInfo data) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(100, 100)
                .dontTransform();

        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(data.getPrinter_info().getLogo())).dontAnimate().apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap logo, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(data.getPrinter_info().getQrcode())).dontAnimate().apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap qrcode, Transition<? super Bitmap> transition) {

                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterProtocolPriter(NewPadMainActivity.this, logo, qrcode, data);
                        } else {
                            PrintUtils.printNewTabFosterProtocolPriter(NewPadMainActivity.this, logo, qrcode, data);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterProtocolPriter(NewPadMainActivity.this, logo, null, data);
                        } else {
                            PrintUtils.printNewTabFosterProtocolPriter(NewPadMainActivity.this, logo, null, data);
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.printNewFosterProtocolPriter(NewPadMainActivity.this, null, null, data);
                } else {
                    PrintUtils.printNewTabFosterProtocolPriter(NewPadMainActivity.this, null, null, data);
                }
            }
        });
    }

    /**
     * Order from the last ACTION_PRINT_ORDER broadcast, printed when the ticket settings arrive.
     */
    MeituanOrderDetail meituanOrderDetail;

    /**
     * Asks for the receipt ticket settings (act get_tickets_info); showTicketsInfo continues the
     * order print.
     */
    public void getTicketsInfo() {
        HashMap<String, String> loginRequest = new HashMap<String, String>();
        if (mPresenter != null) {
            loginRequest.put("act", "get_tickets_info");
            mPresenter.getTicketsInfo(AppUtils.getHashMapData(loginRequest));
        }
    }

    /**
     * Prints a stored order with the same printer-ready gate as showCashierPrinterInfo. A null
     * order prints nothing, because the null check covers the whole if/else that follows.
     */
    @Override
    public void getOrderDetailResult(MeituanOrderDetail data) {
        if (data != null)

            if (UserManage.getInstance().isPrintConnet()) {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                    UiUtils.alertShowCommon(NewPadMainActivity.this, "请连接打印机");
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    sendMeituanOrderPrinterData(data);
                } else {
                    UiUtils.alertShowCommon(NewPadMainActivity.this, "请将打印机切换到票据模式");
                }
            } else {
                if (!((BaseApp) getApplication()).isAidl()) {
                    UiUtils.alertShowCommon(this, "打印机未准备就绪");
                    return;
                }
                sendMeituanOrderPrinterData(data);
            }
    }


    /**
     * Ticket settings passed to the order print routines together with the order.
     */
    PrintTicketsInfo ticketsInfo;

    /**
     * Empty settings stop the order print entirely. Otherwise the settings are stored and the
     * pending order goes to getOrderDetailResult.
     */
    @Override
    public void showTicketsInfo(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        LogUtils.i("print", "收银小票设置" + data);
        Gson gson = new Gson();
        ticketsInfo = gson.fromJson(data, new TypeToken<PrintTicketsInfo>() {
        }.getType());

        getOrderDetailResult(meituanOrderDetail);
    }

    /**
     * Same two-image chain as the foster prints, but the logo and second image come from the
     * logged-in user's logo and thumb fields, and the prints use WJprintOrder (external) or
     * printOrder (built-in) with ticketsInfo.
     */
    private void sendMeituanOrderPrinterData(MeituanOrderDetail data) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(100, 100)
                .dontTransform();

        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(UserManage.getInstance().getUser().logo)).dontAnimate().apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap logo, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(UserManage.getInstance().getUser().thumb)).dontAnimate().apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap qrcode, Transition<? super Bitmap> transition) {

                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.WJprintOrder(NewPadMainActivity.this, data, logo, qrcode, ticketsInfo);
                        } else {
                            PrintUtils.printOrder(NewPadMainActivity.this, data, logo, qrcode, ticketsInfo);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.WJprintOrder(NewPadMainActivity.this, data, logo, null, ticketsInfo);
                        } else {
                            PrintUtils.printOrder(NewPadMainActivity.this, data, logo, null, ticketsInfo);
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.WJprintOrder(NewPadMainActivity.this, data, null, null, ticketsInfo);
                } else {
                    PrintUtils.printOrder(NewPadMainActivity.this, data, null, null, ticketsInfo);
                }
            }
        });
    }


    /**
     * Turns DSKernel connection events into what=1 messages that MyHandler logs. A state not
     * listed in the switch leaves obj null, and "null" is logged.
     */
    private IConnectionCallback mIConnectionCallback = new IConnectionCallback() {
        @Override
        public void onDisConnect() {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = "与远程服务连接中断";
            myHandler.sendMessage(msg);
        }

        @Override
        public void onConnected(ConnState connState) {
            Message msg = new Message();
            msg.what = 1;
            switch (connState) {
                case AIDL_CONN:
                    msg.obj = "与远程服务绑定成功";
                    Log.e("print", "onConnected:与T1 链接成功 ");
                    break;
                case VICE_SERVICE_CONN:
                    msg.obj = "与副屏服务通讯正常";
                    break;
                case VICE_APP_CONN:
                    msg.obj = "与副屏app通讯正常";
                    break;
            }
            myHandler.sendMessage(msg);
        }
    };

    /**
     * Receive callbacks with empty bodies; data coming back from the display side is ignored.
     */
    private IReceiveCallback mIReceiveCallback = new IReceiveCallback() {
        @Override
        public void onReceiveData(DSData dsData) {
        }

        @Override
        public void onReceiveFile(DSFile dsFile) {
        }

        @Override
        public void onReceiveFiles(DSFiles files) {

        }

        @Override
        public void onReceiveCMD(DSData data) {

        }
    };
    private IReceiveCallback mIReceiveCallback2 = new IReceiveCallback() {
        @Override
        public void onReceiveData(DSData dsData) {
        }

        @Override
        public void onReceiveFile(DSFile dsFile) {
        }

        @Override
        public void onReceiveFiles(DSFiles files) {

        }

        @Override
        public void onReceiveCMD(DSData data) {

        }
    };

    /**
     * Customer-display kernel; created in initSdk, used by sendImgsListCMD and released on exit or
     * in onDestroy.
     */
    private DSKernel mDSKernel = null;

    /**
     * Creates the kernel and initialises it with mIConnectionCallback, which needs myHandler to
     * exist already.
     */
    private void initSdk() {
        // 0、获取DSKernel实例
        mDSKernel = DSKernel.newInstance();
        // 1、初始化DSKernel，传入连接状态回调
        mDSKernel.init(this, mIConnectionCallback);
        // 2、添加数据接收的回调
        mDSKernel.addReceiveCallback(mIReceiveCallback);

        mDSKernel.addReceiveCallback(mIReceiveCallback2);

        mDSKernel.removeReceiveCallback(mIReceiveCallback);
        mDSKernel.removeReceiveCallback(mIReceiveCallback2);
    }

    /**
     * Converts the permission tree with NewPermission.initTree and saves it as JSON through
     * UserManage. A null list keeps the saved permissions.
     */
    @Override
    public void PermissionsTreeResult(ArrayList<Tree> list) {
        if (list != null) {
            UserManage.saveAuth(new Gson().toJson(NewPermission.initTree(list)));
        }
    }


    /**
     * Push tags built by showJpushInfo.
     */
    Set<String> strings;

    /**
     * Collects push tags from the switches in the push info, where "1" means on, and hands them to
     * TagAliasOperatorHelper with a fresh sequence number. An empty reply sets no tags. Any switch
     * field that is null makes equals throw NullPointerException.
     */
    @Override
    public void showJpushInfo(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        Gson gson = new Gson();
        NewJpushInfo model = gson.fromJson(data, new TypeToken<NewJpushInfo>() {
        }.getType());
        // LinkedHashSet keeps insertion order and stores equal strings once, so repeated values
        // collapse into one tag.
        strings = new LinkedHashSet<>();
        if (model.getSystem_daily_remind().equals("1")) {
            strings.add(model.getSystem_daily_remind());
        }
        if (model.getTransfer_remind().equals("1")) {
            strings.add(model.getTransfer_remind());
        }

        if (model.getMall_remind().equals("1")) {
            strings.add(model.getMall_remind());
        }
        if (model.getCashier_remind().equals("1")) {
            strings.add(model.getCashier_remind());
        }
        if (model.getRepurchase_remind().equals("1")) {
            strings.add(model.getRepurchase_remind());
        }
        if (model.getBalance_remind().equals("1")) {
            strings.add(model.getBalance_remind());
        }

        if (model.getWechat_order_remind().equals("1")) {
            strings.add(model.getWechat_order_remind());
        }
        if (model.getMember_birthday_remind().equals("1")) {
            strings.add(model.getMember_birthday_remind());
        }
        if (model.getPet_birthday_remind().equals("1")) {
            strings.add(model.getPet_birthday_remind());
        }

        if (model.getBalance_remind().equals("1")) {
            strings.add(model.getBalance_remind());
        }

        if (model.getMember_loss_remind().equals("1")) {
            strings.add(model.getMember_loss_remind());
        }
        if (model.getInventory_remind().equals("1")) {
            strings.add(model.getInventory_remind());
        }
        if (model.getRetail_remind().equals("1")) {
            strings.add(model.getRetail_remind());
        }


        // Four fixed level tags are always added after the switch-driven ones.
        strings.add("levelZero");
        strings.add("levelOne");
        strings.add("levelThree");
        strings.add("levelFive");

        // The set is passed as tags (isAliasAction false) with action code 2 under the incremented
        // shared sequence.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        sequence++;
        tagAliasBean.tags = strings;
        tagAliasBean.isAliasAction = false;
        TagAliasOperatorHelper.getInstance().handleAction(BaseApp.getContext(), sequence, tagAliasBean);
    }

    /**
     * Shared, ever-increasing id for push tag operations; showJpushInfo and logoutResult both
     * increment it before use.
     */
    public static int sequence = 1;

    @Override
    public void showPushState(Boolean data) {
        // Only logs; a false or failed upload is not reported to the user.
        if (data) {
            Log.e("print", "showPushState: 极光设备号上传成功");
        }
    }

    /**
     * Prompts for an update only when the installed version code is below version_mini. Example:
     * installed 40, version_mini "42" shows the dialog; "40" does not. A non-numeric version_mini
     * throws NumberFormatException.
     */
    @Override
    public void renderVersion(final Version version) {
        int verCode = AppUtils.getVerCode(NewPadMainActivity.this);

        if (verCode < Integer.valueOf(version.version_mini)) {

            showUpdateConfirm(version);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        // A new RxPermissions bound to this activity on each call.
        return new RxPermissions(this);
    }

    @Override
    public void onRequestPermissionSuccess(final Version version) {
        // Called after storage permission is granted, or directly below API 23; the download runs
        // in the background while the user keeps working.
        Toast.makeText(this, "下载已进入后台，您可继续操作。", Toast.LENGTH_SHORT).show();
        showProgress(version);
    }

    /**
     * Repeats the version check when the network is up. Otherwise shows a network error toast, but
     * only while this activity is not finishing.
     */
    @Override
    public void onRequestNetPermissionSuccess() {
        if (DeviceUtils.netIsConnected(NewPadMainActivity.this)) {
            int verCode = AppUtils.getVerCode(NewPadMainActivity.this);
            String versionType = AppUtils.getVerName(NewPadMainActivity.this);
            String speid = "";
            String subspId = "";
            String dropId = "";

            presenter5.GetVersion("update", versionType, verCode, speid, subspId, dropId);

        } else {
            boolean isLiving = isLiving(NewPadMainActivity.this);
            if (isLiving) {
                Toast.makeText(NewPadMainActivity.this, "网络连接错误", Toast.LENGTH_SHORT).show();
            } else {
                Log.e("print", "onRequestNetPermissionSuccess: Activity 空");
            }
        }
    }

    /**
     * False for a null or finishing activity, so no toast is shown on a screen that is closing.
     */
    private boolean isLiving(Activity activity) {
        //判断Activity是否为空
        if (activity == null) {
            Log.e("print", "activity == null");
            return false;
        }
        //判断Activity是否正在结束
        if (activity.isFinishing()) {
            Log.e("print", "activity is finishing");
            return false;
        }
        return true;
    }


    /**
     * The advert list is not used on this route; only the item list goes through DSKernel.
     */
    private void setFupingT1(ArrayList<FuPinAdv> advs) {
        sendImgsListCMD();
    }

    /**
     * Sends proListBeans to the customer display as three levels of JSON: the inner object (title,
     * head, list) becomes a string under "data" with dataModel "TEXT", and that object becomes a
     * string under "data" with dataType "DATA" passed to mDSKernel.TEST. A null proListBeans or
     * mDSKernel throws out of this method.
     */
    void sendImgsListCMD() {
        String content = "";
        try {
            JSONObject jsonRoot = new JSONObject();
            //接收方解析后得到的JSON字符串，data字段
            JSONObject json = new JSONObject();
            JSONArray jsonArray2 = new JSONArray();

            json.put("title", UserManage.getInstance().getUser().shopname);
            JSONObject jsonColum = new JSONObject();

            // With amounts on, the header has three columns (item, quantity, subtotal); otherwise
            // only two, and each row below matches that width.
            if (UserManage.getInstance().isAmount()) {
                jsonColum.put("param1", "消费项目");
                jsonColum.put("param2", "数量");
                jsonColum.put("param3", "小计");
            } else {
                jsonColum.put("param1", "消费项目");
                jsonColum.put("param2", "数量");
            }
            json.put("head", jsonColum);


            // Example row with amounts on: {"param1":name,"param2":numbers,"param3":amount}; with
            // amounts off, param3 is left out.
            for (int i = 0; i < proListBeans.size(); i++) {
                NewCashierConsumeList.ProListBean listBean = proListBeans.get(i);
                JSONObject jsondata = new JSONObject();
                if (UserManage.getInstance().isAmount()) {
                    jsondata.put("param1", listBean.getName());
                    jsondata.put("param2", listBean.getNumbers());
                    jsondata.put("param3", listBean.getAmount());
                } else {
                    jsondata.put("param1", listBean.getName());
                    jsondata.put("param2", listBean.getNumbers());
                }
                jsonArray2.put(jsondata);
            }
            json.put("list", jsonArray2);
            content = json.toString();

            jsonRoot.put("data", content);
            jsonRoot.put("dataModel", "TEXT");

            JSONObject jsonRoot2 = new JSONObject();

            jsonRoot2.put("data", jsonRoot.toString());
            jsonRoot2.put("dataType", "DATA");

            mDSKernel.TEST(jsonRoot2.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the list and adverts on a Presentation on the second display, index 1. With fewer than
     * two displays nothing happens.
     */
    private void setFupingT2(ArrayList<FuPinAdv> advs) {
        DisplayManager mDisplayManager;
        mDisplayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        final Display[] presentationDisplays = mDisplayManager.getDisplays();
        Log.e("print", "setFupingT2:===> " + presentationDisplays.length);
        if (presentationDisplays.length < 2) {
            return;
        }

        // "4" only redraws the list of an existing presentation, picking up changes to the shared
        // item objects; "5" only replaces its banner. Both do nothing until a "3" broadcast has
        // created the presentation.
        if (cuType.equals("4")) {
            if (subsidiaryScreen != null) {
                subsidiaryScreen.hideAmount();
            }
        } else if (cuType.equals("5")) {
            if (subsidiaryScreen != null) {
                subsidiaryScreen.upDataBanner(advs);
            }
        } else {
            if (subsidiaryScreen == null) {
                subsidiaryScreen = new SubsidiaryScreen(this, presentationDisplays[1]);
                subsidiaryScreen.setData(advs, proListBeans);
                if (subsidiaryScreen != null) {
                    if (!subsidiaryScreen.isShow) {
                        subsidiaryScreen.show();
                    }
                }
            } else {
                subsidiaryScreen.setData(advs, proListBeans);
            }
        }

    }

    /**
     * Second-display presentation; created lazily by setFupingT2 and dismissed in onDestroy.
     */
    private SubsidiaryScreen subsidiaryScreen;
    /**
     * Last action_print type of 3, 4 or 5; starts empty, and an empty value falls to the
     * create-or-refresh branch in setFupingT2.
     */
    private String cuType = "";

    /**
     * Presentation for the second display showing the shop name, an advert banner and the item
     * list. Its data can arrive before its views exist, so setData only redraws once onCreate has
     * bound them.
     */
    private class SubsidiaryScreen extends BasePresentation {
        ArrayList<FuPinAdv> advs;
        ArrayList<NewCashierConsumeList.ProListBean> proListBeans;

        public SubsidiaryScreen(Context context, Display display) {
            super(context, display);
        }

        /**
         * Before onCreate the views are null and the data is only stored; onCreate later draws it.
         */
        public void setData(ArrayList<FuPinAdv> advs, ArrayList<NewCashierConsumeList.ProListBean> data) {
            Log.e("print", "onCreate: setData");
            this.advs = advs;
            this.proListBeans = data;
            if (banner != null) {
                initBanner(advs);
            }

            if (recyclerview != null) {
                initRecyclerview();
            }
        }

        /**
         * The view order is required: initV binds the views that initBanner and initRecyclerview
         * then fill from the data stored by setData.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.subsidiaryscreen_layout);
            Log.e("print", "onCreate: 副屏");
            initV();

            initBanner(advs);

            initRecyclerview();

        }

        /**
         * Sets a new adapter over the current list each time it runs. The divider is added only
         * when there is none yet, because setData runs this again on each update.
         */
        private void initRecyclerview() {
            //默认列表布局
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            if (recyclerview.getItemDecorationCount() == 0) {
                recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, AppUtils.dip2px(getContext(), 1), R.color.divide_gray_color));
            }
            SubsidiaryScreenAdapter buyCardRecordAdapter = new SubsidiaryScreenAdapter(proListBeans);

            recyclerview.setAdapter(buyCardRecordAdapter);

        }

        public void upDataBanner(ArrayList<FuPinAdv> advs) {
            initBanner(advs);
        }

        /**
         * Redraws the rows of the current adapter, which shares the item objects handed in by
         * setData.
         */
        public void hideAmount() {
            if (recyclerview != null) {
                ((SubsidiaryScreenAdapter) recyclerview.getAdapter()).notifyDataSetChanged();
            }
        }

        @Override
        public void onSelect(boolean isSelect) {

        }

        private Banner3 banner;
        private LinearLayout llAdv;
        private LinearLayout llData;
        private RecyclerView recyclerview;
        private TextView tvShopName;
        private TextView tvValue1;
        private TextView tvValue2;
        private TextView tvValue3_;

        /**
         * Builds image URLs from each advert thumb and starts the banner with a 4000 ms delay. An
         * empty advert list leaves the banner as it was.
         */
        private void initBanner(ArrayList<FuPinAdv> advs) {
            if (banner != null) {
                banner.setIndicatorGravity(4);
                //图片集合
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < advs.size(); i++) {
                    list.add(ImageUrl.getImageUrs(advs.get(i).getThumb()));
                }

                if (list.size() > 0) {

                    banner.setImages(list)
                            .setImageLoader(new GlideImageLoader1(0))
                            //设置图片点击事件，下标是从0开始
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {

                                }
                            })
                            //轮播图片间隔时间
                            .setDelayTime(4000)
                            .start();
                }
            }
        }

        /**
         * Row binding for the item list: name, quantity and formatted amount. The amount column is
         * shown only when UserManage.isAmount() is true.
         */
        private class SubsidiaryScreenAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {
            public SubsidiaryScreenAdapter(List<NewCashierConsumeList.ProListBean> data) {
                super(R.layout.subsidiaryscreenadapter_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, final NewCashierConsumeList.ProListBean item) {

                TextView tvValue1 = helper.getView(R.id.tv_value1);
                TextView tvValue2 = helper.getView(R.id.tv_value2);
                TextView tvValue3 = helper.getView(R.id.tv_value3);
                tvValue1.setText(item.getName());
                tvValue2.setText(item.getNumbers());
                tvValue3.setText(AppUtils.StringFormat(item.getAmount()));
                // tvValue3_ is the presentation's header column, toggled here too so the header
                // matches the rows.
                if (UserManage.getInstance().isAmount()) {
                    tvValue3.setVisibility(View.VISIBLE);
                    tvValue3_.setVisibility(View.VISIBLE);
                } else {
                    tvValue3.setVisibility(View.GONE);
                    tvValue3_.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Binds the presentation's views, shows the shop name and sets the header amount column
         * from the same isAmount flag as the rows.
         */
        private void initV() {
            banner = findViewById(R.id.banner);
            llAdv = findViewById(R.id.ll_adv);
            llData = findViewById(R.id.ll_data);
            tvShopName = findViewById(R.id.tv_shop_name);
            tvValue1 = findViewById(R.id.tv_value1);
            tvValue2 = findViewById(R.id.tv_value2);
            tvValue3_ = findViewById(R.id.tv_value3);
            recyclerview = findViewById(com.calmeno.tatavet.R.id.recyclerview);
            tvShopName.setText(UserManage.getInstance().getUser().shopname);
            if (UserManage.getInstance().isAmount()) {
                tvValue3_.setVisibility(View.VISIBLE);
            } else {
                tvValue3_.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies the same printer-ready gate as showCashierPrinterInfo to the recharge receipt, then
     * prints through sendData.
     */
    private void printRecharge(final RechargePrintInfo data) {
        if (UserManage.getInstance().isPrintConnet()) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                UiUtils.alertShowCommon(NewPadMainActivity.this, "请连接打印机");
                return;
            }
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                sendData(data);
            } else {
                UiUtils.alertShowCommon(NewPadMainActivity.this, "请将打印机切换到票据模式");
            }
        } else {
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            sendData(data);
        }


    }

    /**
     * Same two-image chain as the foster prints, reading the logo and QR code from getPrint_config
     * and printing with printNewRecharge (external) or printTabNewRecharge (built-in).
     */
    private void sendData(RechargePrintInfo data) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(100, 100)
                .dontTransform();

        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(data.getPrint_config().getLogo())).dontAnimate().apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap logo, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(data.getPrint_config().getQrcode())).dontAnimate().apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap qrcode, Transition<? super Bitmap> transition) {

                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewRecharge(NewPadMainActivity.this, logo, qrcode, data);
                        } else {
                            PrintUtils.printTabNewRecharge(NewPadMainActivity.this, logo, qrcode, data);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewRecharge(NewPadMainActivity.this, logo, null, data);
                        } else {
                            PrintUtils.printTabNewRecharge(NewPadMainActivity.this, logo, null, data);
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.printNewRecharge(NewPadMainActivity.this, null, null, data);
                } else {
                    PrintUtils.printTabNewRecharge(NewPadMainActivity.this, null, null, data);
                }
            }
        });
    }

    /**
     * Same two-image chain, printing the cashier receipt with printNewCashierPriter (external) or
     * printNewTabCashierPriter (built-in).
     */
    private void sendCashierPriterData(CashierPriter data) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(100, 100)
                .dontTransform();

        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(data.getPrinter_info().getLogo())).dontAnimate().apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap logo, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(data.getPrinter_info().getQrcode())).dontAnimate().apply(options).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap qrcode, Transition<? super Bitmap> transition) {

                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewCashierPriter(NewPadMainActivity.this, logo, qrcode, data);
                        } else {
                            PrintUtils.printNewTabCashierPriter(NewPadMainActivity.this, logo, qrcode, data);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewCashierPriter(NewPadMainActivity.this, logo, null, data);
                        } else {
                            PrintUtils.printNewTabCashierPriter(NewPadMainActivity.this, logo, null, data);
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.printNewCashierPriter(NewPadMainActivity.this, null, null, data);
                } else {
                    PrintUtils.printNewTabCashierPriter(NewPadMainActivity.this, null, null, data);
                }
            }
        });
    }


    /**
     * Current customer-display item list, set by the type 3 broadcast and read by both display
     * routes.
     */
    ArrayList<NewCashierConsumeList.ProListBean> proListBeans;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Downloads the APK named by version.apk_url into the app root directory. Progress drives the
     * bar, success hands the file to doFileResult, and failure hides the bar and alerts.
     */
    private void showProgress(final Version version) {
        Log.e("print", "showProgress: " + version.toString());
        FileApi.getInstance("http://api.appupdate.example/Public/shopappapk/").loadFileByName(version.apk_url, new FileCallback(AppInfo.GetAppRootDir(getApplicationContext()), version.apk_url) {
            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                Log.e("print", "onSuccess: ");
                LogUtils.d(file.getAbsolutePath());
                mProgress.setVisibility(View.GONE);
                doFileResult(file);
            }

            @Override
            public void progress(long processed, long total) {
                // Example: 512 of 2048 bytes gives 25.0, drawn as 25. An unknown total (0 or less)
                // keeps -1, which setLoadProgress ignores, so the bar stays hidden.
                Double prog = -1.0;
                if (total > 0) {
                    prog = 1.0 * processed / total * 100;
                }
                LogUtils.d("16908299;" + prog);
                Log.e("print", "progress: 更新中");
                setLoadProgress(prog.intValue());

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mProgress.setVisibility(View.GONE);
                Log.e("print", "onFailure: ");
                doFail();
                // The call is cancelled after the failure alert is queued.
                call.cancel();
            }
        });

    }

    /**
     * Posts the alert to the UI thread so it shows whatever thread the download failure arrives
     * on.
     */
    public void doFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UiUtils.alertShowError(NewPadMainActivity.this, "下载失败，请检测网络是否通畅");
            }
        });
    }

    /**
     * Copies the download to images/test.apk under the external cache directory, then starts the
     * install on the UI thread. An unreadable download stops here without any message.
     */
    public void doFileResult(File downloadedFile) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(downloadedFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (null == is) {
            return;
        }
        // The images folder is created when missing so the copy target can be created.
        File file = new File(getApplicationContext().getExternalCacheDir(), "images");
        if (!file.exists()) {
            file.mkdir();
        }

        final String fileName = file.getAbsolutePath() + File.separator + "test.apk";

        final File file2 = new File(fileName);
        try {
            file2.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Each download overwrites the same test.apk, so only the latest APK is kept.
        FileUtils.inputstreamtofile(is, file2);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    openAPKFile(NewPadMainActivity.this, file2);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

    }

    /**
     * Starts the package installer for the file. From Android 7 it shares a FileProvider URI with
     * read permission; from Android 8 it first needs the install-unknown-apps permission. Without
     * that permission it opens the settings screen and returns, so the install must be started
     * again afterwards.
     */
    public void openAPKFile(Activity activity, File apkFile) {

        this.apkFile = apkFile;
        if (apkFile != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //判读版本是否在7.0以上
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,   参数3  共享的文件
                    Uri apkUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", this.apkFile);
                    //通过Intent安装APK文件
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //兼容8.0
                        boolean hasInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
                        if (!hasInstallPermission) {
                            //不具有安装权限
                            LogUtils.d("没有安装权限");
                            startInstallPermissionSettingActivity();
                            return;
                        }
                    }
                } else {
                    // Before Android 7 a plain file URI is used, and the new-task flag replaces
                    // any earlier flags.
                    intent.setDataAndType(Uri.fromFile(this.apkFile), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                }
                // The installer starts only when some activity can handle the intent, which avoids
                // ActivityNotFoundException.
                if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    activity.startActivity(intent);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                LogUtils.d("没有安装权限" + e.toString());
            }
        }
    }

    private void startInstallPermissionSettingActivity() {
        // Opens the unknown-sources permission screen for this app.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, REQUEST_CODE6);
    }

    private void closeUpdateDialog() {
        if (null != updateDialog) {
            updateDialog.dismiss();
        }
    }

    /**
     * Shows the update dialog with the version, date and change notes. Confirm requests storage
     * permission through presenter5 on API 23 and up, or starts the download directly. The dialog
     * is built once and only shown when not already visible.
     */
    private void showUpdateConfirm(final Version version) {
        LogUtils.d(version.toString());
        if (updateDialog == null) {
            updateDialog = DialogUtil.getUpdateDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeUpdateDialog();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateDialog.dismiss();

                    if (Build.VERSION.SDK_INT >= 23) {
                        presenter5.getPermission(version);
                    } else {
                        onRequestPermissionSuccess(version);
                    }

                }
            });
            updateDialog.setCancelable(true);
        }

        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(version.upgrade_point)) {
            // Notes are split on the full-width semicolon and each part on a single space. A part
            // with exactly two pieces becomes a bold grey label plus lighter text; other parts add
            // nothing. Example: "A x；B y" gives label A, text x, a break, then label B, text y.
            StringTokenizer stringTokenizer = new StringTokenizer(version.upgrade_point, "；");
            while (stringTokenizer.hasMoreTokens()) {
                String nextToken = stringTokenizer.nextToken();
                String[] split = nextToken.split(" ");
                if (split.length == 2) {
                    content.append("<strong><font color='#666666'>");
                    content.append(split[0]);
                    content.append("</font></strong>");
                    content.append("  <font color='#999999'>");
                    content.append(split[1]);
                    content.append("</font>");
                }

                // countTokens counts what is still left, so the break goes between entries and
                // never after the last one.
                if (stringTokenizer.countTokens() > 0) {
                    content.append("<br>");
                }
            }
        }
        if (!updateDialog.isShowing()) {
            TextView versionTime = updateDialog.findViewById(R.id.update_time);
            // The header reads "V" plus the version code, a newline, and the update date from
            // update_time.
            versionTime.setText("V" + version.version_code + "\n" + TimeUtils.getYMDFromLong(version.update_time) + " 更新");
            TextView contentText = updateDialog.findViewById(R.id.update_content);
            TextViewUtil.fromHtml(content.toString(), contentText);
            updateDialog.show();
        }

    }


    /**
     * Synchronized because download progress may arrive from another thread. Non-positive values
     * are ignored, so the bar appears only once real progress exists.
     */
    public synchronized void setLoadProgress(int progress) {
        Log.e("print", "setLoadProgress: " + progress);
        if (mProgress != null) {
            if (progress > 0) {
                mProgress.setVisibility(View.VISIBLE);
                mProgress.setProgress(progress);
            }
        }
    }

    /**
     * Shows the trial banner only when hasvalidity is set. validityTime is read as seconds, since
     * it is compared with the current time divided by 1000, and the days left from
     * TimeUtils.getDay are shown plus one. A non-numeric validityTime throws
     * NumberFormatException.
     */
    public void setTrialMsg(String authority, String validityTime, boolean hasvalidity) {
        if (hasvalidity) {
            tvTrial.setVisibility(View.VISIBLE);
        } else {
            tvTrial.setVisibility(View.GONE);
            return;
        }

        long deadline = Long.valueOf(validityTime);

        long currentTime = System.currentTimeMillis() / 1000;
        int day = TimeUtils.getDay(deadline - currentTime);

        if (authority.equals("1")) {
            tvTrial.setText("试用中,还剩" + (day + 1) + "天到期！");
        } else if (authority.equals("3")) {
            tvTrial.setText("试用中,还剩" + (day + 1) + "天到期！");
        } else if (authority.equals("5")) {
            tvTrial.setText("试用中,还剩" + (day + 1) + "天到期！");
        } else {
            tvTrial.setText("试用中,还剩" + (day + 1) + "天到期！");
        }
    }


    /**
     * Discovery timeout: the message sent 20 seconds after startDiscovery stops the scan and
     * unregisters the printer receiver if the saved printer was not found and connected first.
     */
    Handler BluetoothHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter.cancelDiscovery();
            }
            if (receiverUSBOrBluetooth != null) {
                try {
                    unregisterReceiver(receiverUSBOrBluetooth);
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * Asks the server for the current account by token (act get_info_by_token); the reply goes to
     * showgetInfoByToken.
     */
    private void getInfoByToken() {
        HashMap<String, String> loginRequest = new HashMap<String, String>();
        loginRequest.put("act", "get_info_by_token");
        if (mPresenter != null) {
            mPresenter.getInfoByToken(AppUtils.getHashMapData(loginRequest));
        }
    }


    /**
     * Saves the system settings, then locks the account when is_lock is "1" or when
     * TimeUtils.isValidity is true for a non-empty validitytime. If parsing as NewLoginUser or any
     * of these steps throws, the reply is parsed again as LoginUser and only the lock checks are
     * repeated.
     */
    @Override
    public void showgetInfoByToken(String data) {
        LogUtils.i("print", "showgetInfoByToken:===> " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        Gson gson = new Gson();

        try {
            NewLoginUser model = gson.fromJson(data, new TypeToken<NewLoginUser>() {
            }.getType());
            UserManage.getInstance().saveSetting(model.sys_config);

            if (model.is_lock.equals("1")) {
                showLockDialog();
            } else if (!TextUtils.isEmpty(model.validitytime) && TimeUtils.isValidity(Long.valueOf(model.validitytime))) {
                showLockDialog();
            }
        } catch (Exception e) {
            LoginUser model = gson.fromJson(data, new TypeToken<LoginUser>() {
            }.getType());

            if (model.is_lock.equals("1")) {
                showLockDialog();
            } else if (!TextUtils.isEmpty(model.validitytime) && TimeUtils.isValidity(Long.valueOf(model.validitytime))) {
                showLockDialog();
            }
        }

    }

    /**
     * Shows an uncancellable-by-touch prompt whose confirm and cancel both log out with the
     * current token; logoutResult finishes the flow.
     */
    public void showLockDialog() {
        mLockDialog = DialogUtil.showNewCommonConfirmOrCancel(this, "温馨提示", "您的账号已被锁定，请及时续费", new DialogUtil.ComfirmLinster() {
            @Override
            public void onOK() {
                mPresenter.logout(UserManage.getInstance().getUser().getToken());
            }

            @Override
            public void onCancel() {
                mPresenter.logout(UserManage.getInstance().getUser().getToken());
            }
        }, "退出", "");
        mLockDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * After a successful logout, clears push tags under a new sequence and stops push, then saves
     * an empty user that keeps only phone and password. The app then exits and opens
     * LoginActivity.
     */
    @Override
    public void logoutResult(Boolean data) {
        if (data) {
            sequence++;
            JPushInterface.cleanTags(BaseApp.getContext(), sequence);
            JPushInterface.stopPush(BaseApp.getContext());
            UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "", UserManage.getInstance().getUser().phone, UserManage.getInstance().getUser().password, "", "", null, "", ""));
            AppUtils.exit(this);
            finish();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }


    /**
     * Reconnects the last printer in external mode only. USB connects at once when permission
     * exists, or asks for permission and waits for the broadcast. Bluetooth connects to the saved
     * address when it is found among the devices already known, or else scans for it. Returns
     * early without registering the receiver when mode, type or saved device is missing or
     * Bluetooth is off.
     */
    private void getDeviceAndConnect() {
        if (!UserManage.getInstance().isPrintConnet()) {
            return;
        }

        String data = SharedPreferencesUtils.getData("PrintConnType", "");
        if (TextUtils.isEmpty(data)) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        // action_connect_state is always added so receiverUSBOrBluetooth can report connect
        // failure or success whichever path runs.
        intentFilter.addAction("action_connect_state");
        if (data.equals("usb")) {
            String defaultusb = SharedPreferencesUtils.getData("Conn_Usb_Name", "");
            if (TextUtils.isEmpty(defaultusb)) {
                return;
            }
            // Looks up the saved USB device name among the attached devices; when nothing comes
            // back, no connection is tried.
            String selectUsbDeviceName = UsbBluetoothUtils.checkHasUsb(this, defaultusb);
            if (!TextUtils.isEmpty(selectUsbDeviceName)) {
                UsbDevice selectUsbDevice = Utils.getUsbDeviceFromName(getContext(), selectUsbDeviceName);
                UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                if (usbManager.hasPermission(selectUsbDevice)) {
                    //有权限，开启服务
                    usbConn(selectUsbDevice);
                } else {
                    //没有权限，询问是否授权
                    intentFilter.addAction(ACTION_USB_PERMISSION);
                    PendingIntent mPermissionIntent = PendingIntent.getBroadcast(getContext(), 0, new Intent("com.android.example.USB_PERMISSION"), 0);
                    //申请权限
                    usbManager.requestPermission(selectUsbDevice, mPermissionIntent);
                }
            }
        } else {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                return;
            }
            String defaultBluetooth = SharedPreferencesUtils.getData("Conn_Bluetooth_Address", "");
            Log.e("print", "-------上次连接的蓝牙-------- " + defaultBluetooth);
            if (TextUtils.isEmpty(defaultBluetooth)) {
                return;
            }

            if (!mBluetoothAdapter.isEnabled()) {
                return;
            }
            // Any open port in slot 0 is closed before the Bluetooth attempt so the new connection
            // does not meet a stale one.
            closeport();
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

            defaultBluetooth = UsbBluetoothUtils.checkHasDefaultBluetooth(this, defaultBluetooth);
            if (TextUtils.isEmpty(defaultBluetooth)) {
                // Saved printer not found among the known devices: scan, listen for found devices,
                // and schedule the 20-second timeout.
                intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
                mBluetoothAdapter.startDiscovery();
                BluetoothHandler.sendEmptyMessageDelayed(0, 20000);
            } else {
                bluetoothConn(defaultBluetooth);
            }

        }
        // One registration covers the connect state and whichever USB or Bluetooth actions were
        // added above.
        registerReceiver(receiverUSBOrBluetooth, intentFilter);
    }

    /**
     * Closes and clears the port of slot 0 when one exists, leaving the manager itself in place.
     */
    private void closeport() {

        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort = null;
        }
    }

    /**
     * Builds connection manager 0 for the USB device and opens its port. Exceptions are swallowed,
     * so a failure shows up only through the connect state broadcast, if it is sent at all.
     */
    private void usbConn(UsbDevice usbDevice) {
        try {
            new DeviceConnFactoryManager.Build()
                    .setId(0)
                    // 设置端口连接方式
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.USB)
                    .setUsbDevice(usbDevice)
                    .setContext(getContext())
                    .build();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
        } catch (Exception e) {

        }
    }

    /**
     * Set once the saved Bluetooth printer has been found in a scan, so later ACTION_FOUND events
     * do not start a second connection.
     */
    boolean isFind = false;

    /**
     * Builds connection manager 0 for the Bluetooth address and opens its port, swallowing any
     * exception as usbConn does.
     */
    private void bluetoothConn(String address) {
        Log.e("print", "-------去打开打印机-------- ");
        try {
            new DeviceConnFactoryManager.Build()
                    .setId(0)
                    // 设置端口连接方式
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                    .setMacAddress(address)
                    .build();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
        } catch (Exception e) {

        }
    }


    /**
     * Default Bluetooth adapter, set in getDeviceAndConnect and used to start and cancel
     * discovery.
     */
    BluetoothAdapter mBluetoothAdapter;
    /**
     * USB与蓝牙广播接收者
     */
    private BroadcastReceiver receiverUSBOrBluetooth = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                // Acts only when this activity is the top of the task. A granted permission with a
                // device present connects over USB; a denial is only printed to standard output.
                case ACTION_USB_PERMISSION: {

                    if (BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity() == null) {
                        return;
                    }
                    android.app.ActivityManager.RunningTaskInfo s = AppUtils.getTopTask(BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity());
                    if (AppUtils.isTopActivity(s, "com.calmeno.clb", "com.calmeno.clb.mvp.ui.activity.NewPadMainActivity")) {
                        synchronized (this) {
                            UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                            if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                                if (usbDevice != null) {
                                    Log.e("print", "onReceive:-------- ");
                                    //user choose YES for your previously popup window asking for grant permission for this usb device
                                    usbConn(usbDevice);
                                }
                            } else {
                                //user choose NO for your previously popup window asking for grant permission for this usb device
                                System.out.println("permission denied for device " + usbDevice);
                            }
                        }
                    }
                    break;
                }

                case "action_connect_state": {
                    // The state code decides the outcome: 576 shows the failure message and 1152
                    // the success message. Both unregister this receiver, which ends listening for
                    // this connection attempt; other codes are ignored.
                    int state = intent.getIntExtra("state", -1);
                    intent.getIntExtra("id", -1);
                    switch (state) {
                        case 576:
                            DialogUtil.showFail("外置打印连接失败");
                            if (receiverUSBOrBluetooth != null) {
                                try {
                                    unregisterReceiver(receiverUSBOrBluetooth);
                                } catch (Exception e) {
                                }
                            }
                            break;
                        case 1152:
                            DialogUtil.showCompleted("外置打印连接成功");
                            if (receiverUSBOrBluetooth != null) {
                                try {
                                    unregisterReceiver(receiverUSBOrBluetooth);
                                } catch (Exception e) {
                                }
                            }
                            break;
                    }
                    break;
                }


                // Connects when the scan finds the saved address, only while this activity is on
                // top and slot 0 is not already connected. The match sets isFind and stops
                // discovery before connecting.
                case BluetoothDevice.ACTION_FOUND: {
                    if (isFind) {
                        return;
                    }
                    if (BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity()
                            == null) {
                        return;
                    }
                    android.app.ActivityManager.RunningTaskInfo s = AppUtils.getTopTask(BaseApplication.GetAppContext().
                            getAppComponent().appManager().getCurrentActivity());
                    if (AppUtils.isTopActivity(s, "com.calmeno.clb", "com.calmeno.clb.mvp.ui.activity.NewPadMainActivity")) {
                        String bluetooth = SharedPreferencesUtils.getData("Conn_Bluetooth_Address", "");
                        if (TextUtils.isEmpty(bluetooth)) {
                            return;
                        }
                        if (mBluetoothAdapter == null) {
                            return;
                        }


                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {

                        } else {
                            return;
                        }



                        // 获取搜索到的蓝牙设备
                        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        Log.e("print", "-------搜索:-------- " + device.getAddress());


                        if (device.getAddress().equals(bluetooth)) {
                            isFind = true;
                            if (mBluetoothAdapter != null) {
                                mBluetoothAdapter.cancelDiscovery();
                            }
                            bluetoothConn(bluetooth);
                        }
                    }
                    break;
                }
            }
        }
    };


    /**
     * Static handler holding the activity weakly so queued messages do not keep it alive. Messages
     * are dropped once the activity is gone or finishing, and what=1 messages are logged.
     */
    private static class MyHandler extends Handler {
        private WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mActivity.get() != null && !mActivity.get().isFinishing()) {
                if (msg.what == 1) {
                    LogUtils.d(String.valueOf(msg.obj));
                }
            }
        }
    }

    private NewPadMainActivity.MyHandler myHandler;


    /**
     * Hands the fragments built in initViews to ViewPager2 by position; the item count is the list
     * size, ten here.
     */
    class MyFragmentPagerAdapter extends FragmentStateAdapter {


        private List<Fragment> list;

        //必须继承FragmentStateAdapter，并且写上下面方法
        public MyFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
            super(fragmentActivity);
            this.list = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return list.get(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }


}
