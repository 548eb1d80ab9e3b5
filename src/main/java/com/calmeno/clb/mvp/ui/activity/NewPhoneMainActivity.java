/*
 * Runs the phone main screen: a bottom navigation bar bound to a non-swiping pager of three or
 * five fragments, plus the background work that starts with it. At start it registers with
 * EventBus and a local broadcast receiver, asks the injected presenter for notices, ads, push
 * settings, shop audit status and invitation tasks, and builds a second presenter by hand for
 * version checks and APK download. Server replies come back through the view callbacks, which
 * parse JSON with Gson and drive popups, the store-entry button, print jobs and push tags. Print
 * requests arrive as broadcasts, fetch receipt data, load logo and QR bitmaps with Glide, and then
 * print on an external ESC printer in slot 0 of DeviceConnFactoryManager or on the built-in AIDL
 * printer. A saved Bluetooth printer is reconnected at start, with a scan capped at 15 seconds.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.edmodo.cropper.util.AppInfo;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneMainComponent;
import com.calmeno.clb.fileload.FileApi;
import com.calmeno.clb.fileload.FileCallback;
import com.calmeno.clb.jpush.TagAliasOperatorHelper;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MainContract;
import com.calmeno.clb.mvp.contract.NewPhoneMainContract;
import com.calmeno.clb.mvp.model.MainModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AdlistImg;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.CashierPriter;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.InvitationTaskBean;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.NewFosterConsumeInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterDepositInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterProtocolInfo;
import com.calmeno.clb.mvp.model.entity.NewJpushInfo;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.mvp.model.entity.PrintTicketsInfo;
import com.calmeno.clb.mvp.model.entity.RechargePrintInfo;
import com.calmeno.clb.mvp.model.entity.ReservationMsgEvent;
import com.calmeno.clb.mvp.model.entity.StockStore;
import com.calmeno.clb.mvp.model.entity.SysNotice;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.Version;
import com.calmeno.clb.mvp.presenter.MainPresenter;
import com.calmeno.clb.mvp.presenter.NewPhoneMainPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.VpAdapter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.fragment.EnterStoreFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierPhoneFragment;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneManageFragment;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneMarketFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.FileUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PrintUtils;
import com.calmeno.clb.utils.PrinterCommand;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.UsbBluetoothUtils;
import com.calmeno.renrenchong.progress.NumberProgressBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutionException;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import retrofit2.Call;

/**
 * Implements both view contracts. mPresenter is injected by Dagger and calls the
 * NewPhoneMainContract callbacks. presenter5 is created in CheckDateVersion and calls the
 * MainContract ones, such as renderVersion, getRxPermissions and onRequestPermissionSuccess. Most
 * callbacks drop a null or empty payload before parsing it. Fields such as checkrecharge,
 * invitationTask, meituanOrderDetail and ticketsInfo carry state from a request to the callback
 * that handles its reply, so a reply can act on data stored by an earlier step.
 */
public class NewPhoneMainActivity extends BaseActivity<NewPhoneMainPresenter> implements NewPhoneMainContract.View, MainContract.View {

    /**
     * Bottom bar bound by ButterKnife and tied to the pager in initnavBottom through
     * setupWithViewPager; item taps are filtered by the listener installed there.
     */
    @BindView(R.id.bnve_icon_selector)
    BottomNavigationViewEx bnveIconSelector;
    /**
     * Time in milliseconds of the last back press that did not exit; onKeyDown measures the next
     * press against it, and 0 means no press has been recorded yet.
     */
    private long exitTime = 0;
    private VpAdapter adapter;
    /**
     * Pages of the pager, built in initnavBottom: three when modulevisible is false and five
     * otherwise, with the cashier fragment at index 0 in both cases.
     */
    private List<Fragment> fragments;
    NoScrollViewPager viewpager;
    /**
     * Download progress bar looked up in CheckDateVersion; setLoadProgress reveals it only for
     * positive values, and the download success and failure callbacks hide it again.
     */
    private NumberProgressBar mProgress;
    /**
     * Hand-built presenter for the MainContract side (version check, runtime permission, download
     * trigger). It is null until CheckDateVersion runs, and both onRequestNetPermissionSuccess and
     * the update dialog's confirm button call it.
     */
    MainPresenter presenter5;
    /**
     * EventBus tags. A String posted under NEWSTOREBUSINESS resets the cashier page through
     * resultData; a ReservationMsgEvent posted under RESERVATIONMSGEVENT starts a service order
     * through stopService.
     */
    public static final String NEWSTOREBUSINESS = "NEWSTOREBUSINESS";
    public static final String RESERVATIONMSGEVENT = "RESERVATIONMSGEVENT";
    /**
     * Dialogs kept in fields so their own click handlers can dismiss them after acting.
     */
    Dialog invitationTaskDialog;
    Dialog dialoExit;
    /**
     * Page-0 cashier fragment, kept so event handlers and public methods can call it directly;
     * initnavBottom replaces it each time it builds the page list.
     */
    NewCashierPhoneFragment newTabCashierFragment;
    /**
     * Request code for the unknown-sources settings screen opened from
     * startInstallPermissionSettingActivity.
     */
    private static final int REQUEST_CODE6 = 6;
    /**
     * Container around the progress bar; it is shown and hidden together with mProgress.
     */
    @BindView(R.id.download_ll)
    LinearLayout download_ll;
    Button btnRemind;
    TextView tvRemind;
    /**
     * Created only when modulevisible is true. Every audit-status update in this class checks it
     * for null, so with three pages those button changes are skipped. Some of those checks also
     * gate an early return.
     */
    EnterStoreFragment enterStoreFragment;
    private boolean isInitStatusBar = false;
    /**
     * 收款小票
     */
    PrintTicketsInfo ticketsInfo;

    /**
     * 美团订单
     */
    MeituanOrderDetail meituanOrderDetail;

    /**
     * Dagger builds the generated component from the application component and this view, then
     * injects it, which fills mPresenter with a NewPhoneMainPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneMainComponent //如找不到该类,请编译一下项目包
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The framework calls this two-argument overload only for activities declared with
     * persistableMode persistAcrossReboots. initData applies the same status bar colour, so the
     * normal start path does not depend on this method.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.bodycolor));
    }

    /**
     * Returns the layout id that the base activity inflates before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone_main;
    }

    /**
     * Permission flags recomputed in every onResume from NewPermission.checkAccess2. The
     * bottom-bar listener reads them: isGL gates the admin tab, isJh the i_jhsc tab and isSXY the
     * i_sxy tab. They start false, so those taps are refused until the first onResume has run.
     */
    private boolean isJh = false;
    private boolean isSXY = false;
    private boolean isGL = false;

    /**
     * Double back to exit. A back press more than 2000 ms after the recorded one only records its
     * time; one within 2000 ms clears the shared toast and exits the app. Example: presses at
     * 10000 and 11500 ms differ by 1500, so the second exits; presses at 10000 and 13000 differ by
     * 3000, so the second becomes the new reference. A back down event is consumed either way, so
     * the default handler never finishes the activity on back.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - exitTime) > 2000) {
                exitTime = currentTime;
            } else {
                // The static toast is cancelled and cleared first so no queued message outlives
                // the app exit.
                if (UiUtils.mToast != null) {
                    UiUtils.mToast.cancel();
                    UiUtils.mToast = null;
                }
                UiUtils.exitApp();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on every return to this screen. It reloads the role's permission tree, re-uploads the
     * push registration, recomputes the three tab flags and checks whether the account is locked
     * through get_info_by_token. The permission flags are read right after the tree request is
     * sent, so they use whatever was saved before that reply arrives.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("LoginUser:----------" + UserManage.getInstance().getUser().toString());
        // role_id is non-empty here; Integer.valueOf turns it into the numeric role id the
        // presenter expects.
        if (!TextUtils.isEmpty(UserManage.getInstance().getUser().role_id))
            mPresenter.getPermissionsTree(UserManage.getInstance().getUser().token, Integer.valueOf(UserManage.getInstance().getUser().role_id));
        initPush();
        if (NewPermission.checkAccess2(this, "269"))
            isGL = true;
        else
            isGL = false;
        if (NewPermission.checkAccess2(this, "268"))
            isJh = true;
        else
            isJh = false;
        if (NewPermission.checkAccess2(this, "267"))
            isSXY = true;
        else
            isSXY = false;
        getInfoByToken();
    }

    /**
     * Start-up sequence after the view is bound. EventBus registration comes first so posts are
     * not missed. initnavBottom must build the pager and fragments before any broadcast or event
     * handler reaches viewpager or newTabCashierFragment. CheckDateVersion creates presenter5,
     * which later callbacks rely on. The remaining calls each fire one request whose reply arrives
     * in the matching show callback; getDeviceAndConnect comes last and may start a Bluetooth
     * scan.
     */
    @Override
    public void initData(@Nullable final Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.bodycolor));
        // The idle handler runs once the main queue has no pending work after the first frame;
        // returning false removes it, so the layout listener below is added only once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                //界面绘制结束
                //主线程执行完之后会调用它
                //写在这个方法后可以等所有的UI绘制完后再执行
                getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // On every layout change of the decor view, the status bar is reapplied:
                        // page 1 gets the light grey colour, while any other page, or a pager not
                        // built yet, gets the cashier gradient. This overrides whatever
                        // onPageSelected set before the layout pass.
                        if (viewpager != null) {
                            if (viewpager.getCurrentItem() == 1) {
                                UiUtils.setStatusBarGradient(NewPhoneMainActivity.this, R.color.newbg_lightgray, true);
                            } else {
                                UiUtils.setStatusBarGradient(NewPhoneMainActivity.this, R.drawable.new_common_bg_phone_cashier_status_bar, true);
                            }
                        } else {
                            UiUtils.setStatusBarGradient(NewPhoneMainActivity.this, R.drawable.new_common_bg_phone_cashier_status_bar, true);
                        }
                    }
                });
                return false;
            }
        });
        // Registration must match the unregister call in onDestroy; the two @Subscriber methods
        // below only receive posts while registered.
        EventBus.getDefault().register(this);
        initnavBottom();
        registerBroadcast();
        CheckDateVersion();
        initPush();
        mPresenter.getSysNotice();
        // Requests the full-screen ad list; showKPData stores the raw JSON reply in UserManage.
        HashMap<String, String> mhashmap = new HashMap<>();
        mhashmap.put("act", "full_screen_list");
        mPresenter.getKPData(mhashmap);
        getCheckTime();
        addUnreadCountChangeListener(true);
        getInvitationTask();
        getDeviceAndConnect();
    }

    /**
     * Opens this app's own install-unknown-apps settings page, since the package: URI names this
     * package. When the user returns, onActivityResult receives REQUEST_UNKOWN_CODE and shows the
     * update dialog again for the saved version. NewApi is suppressed because its only caller runs
     * it on Android O or later.
     */
    @SuppressLint("NewApi")
    private void toInstallPermissionSettingIntent() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, REQUEST_UNKOWN_CODE);
    }

    /**
     * Passing true adds and false removes the same listener instance, so initData and onDestroy
     * must both go through this field.
     */
    private void addUnreadCountChangeListener(boolean register) {
        Unicorn.addUnreadCountChangeListener(unreadCountChangeListener, register);
    }

    /**
     * A positive unread count puts a badge on the bottom item at index 4 with number -1, which
     * QBadgeView draws as a dot without a count.
     */
    private UnreadCountChangeListener unreadCountChangeListener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            if (count > 0) {
                addBadgeAt(4, -1);
            }
        }
    };

    /**
     * Creates a new QBadgeView bound to the item view at position, offset 16 by 2 from its corner
     * with the offsets in dp as the true flag selects. Each call makes a new badge object; the
     * drag-state listener does nothing.
     */
    private Badge addBadgeAt(int position, int number) {
        return new QBadgeView(this)
                .setBadgeNumber(number)
                .setGravityOffset(16, 2, true)
                .bindTarget(bnveIconSelector.getBottomNavigationItemView(position))
                .setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                    @Override
                    public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                    }
                });
    }

    /**
     * Request code for the app-specific unknown-sources page; onActivityResult matches it to
     * re-show the update dialog.
     */
    private static final int REQUEST_UNKOWN_CODE = 1;

    /**
     * 首页系统公告弹框
     *
     * @param adlistImg
     */
    private void gonggaoWin(final AdlistImg adlistImg) {
        // An ad with an empty type is ignored entirely: no popup appears and no read mark is sent.
        if (!TextUtils.isEmpty(adlistImg.getType())) {
            XPopup.Builder builder = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new SimpleCallback() {


                        // However the popup closes, this ad is marked read on the server through
                        // adreaDMark, when the presenter exists.
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            Log.e("print", "onDismiss:标记已读 ");
                            if (mPresenter != null)
                                mPresenter.adreaDMark(adlistImg.getId());

                        }

                    })
                    .moveUpToKeyboard(false);
            // The tap listener is attached right after show; it runs when the user taps the ad and
            // routes by jump_type.
            GongGaoPopup popup = new GongGaoPopup(this, adlistImg);
            builder.asCustom(popup).show();
            popup.setGongGaoPopupLinstener(new GongGaoPopup.GongGaoPopupLinstener() {
                @Override
                public void jumpDetail(final AdlistImg adlistImg) {
                    if (adlistImg != null) {
                        Log.e("print", "jumpDetail: " + adlistImg.toString());
                        //打开公告H5
                        if (adlistImg.getJump_type().equals("1")) {
                            // Jump type 1 opens the web page in jump_detail, titled with the app
                            // name.
                            Intent intent = new Intent(NewPhoneMainActivity.this, WebActivity2.class);
                            intent.putExtra("title", getResources().getString(R.string.app_name_words));
                            intent.putExtra("url", adlistImg.getJump_detail());
                            startActivity(intent);
                        }
                        //打开某页面
                        if (adlistImg.getJump_type().equals("2")) {
                            // Detail 1 needs at least one saved agent: with none, an alert is
                            // shown instead of opening store selection. Detail 2 opens
                            // CommerceCollegeActivity, and jump type 3 does nothing.
                            if (adlistImg.getJump_detail().equals("1")) {
                                if (UserManage.getInstance().getAgentList() == null || UserManage.getInstance().getAgentList().size() == 0) {
                                    UiUtils.alertShowCommon(NewPhoneMainActivity.this, "该区域暂无代理商，具体可联系客服：10000000000");
                                } else {
                                    Intent intent = new Intent();
                                    intent.setClass(NewPhoneMainActivity.this, SelectStoreActivity.class);
                                    startActivity(intent);
                                }

                            }
                            //去商学院
                            if (adlistImg.getJump_detail().equals("2")) {
                                Intent intent = new Intent();
                                intent.setClass(NewPhoneMainActivity.this, CommerceCollegeActivity.class);
                                startActivity(intent);
                            }
                        }

                        if (adlistImg.getJump_type().equals("3")) {

                        }
                    }
                }
            });
        }
    }

    /**
     * 首页系统公告弹框
     *
     * @param notice
     */
    private void gonggaoWinWebView(SysNotice notice) {
        // Shows the system notice in a web view popup that outside taps do not close. On dismiss
        // it marks the notice as updated and only then asks for the ad list, so the ad popup
        // follows the notice instead of opening on top of it.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {

                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        if (mPresenter != null) {
                            mPresenter.updateNotice();
                            mPresenter.getAdlistImg();
                        }

                    }
                })
                .asCustom(new GongGaoWebViewPopup(this, notice))
                .show();
    }

    /**
     * 极光推送
     */
    private void initPush() {
        // Does nothing until the presenter is injected. The device upload runs only when JPush
        // already has a registration ID; the push-settings request runs regardless, and its reply
        // reaches showJpushInfo, which rebuilds the push tags.
        if (mPresenter != null) {
            HashMap<String, String> mhashmap = new HashMap<>();
            mhashmap.put("act", "update_device");
            String rid = JPushInterface.getRegistrationID(getApplicationContext());
            if (!TextUtils.isEmpty(rid)) {
                mhashmap.put("device_number", rid);
                Log.e("print", "initPush: 推送id号为" + rid);
                mPresenter.updateDevice(AppUtils.getHashMapData(mhashmap));
            }
            HashMap<String, String> jpushhashmap = new HashMap<>();
            jpushhashmap.put("act", "get_jpush_info");
            mPresenter.getJpushInfo(AppUtils.getHashMapData(jpushhashmap));
        }
    }

    /**
     * 比对版本号
     */
    private void CheckDateVersion() {

        // Looks up the progress bar, builds presenter5 and asks the server for the update record
        // using the installed version name and code; the reply arrives in renderVersion.
        mProgress = (NumberProgressBar) this.findViewById(R.id.download_progress);
        // presenter5 is assembled by hand from the application component's repository manager,
        // error handler, image loader and app manager, with this activity as its MainContract
        // view, because the injected component supplies only NewPhoneMainPresenter.
        presenter5 = new MainPresenter(new MainModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
        int versionCode = AppUtils.getVerCode(this);
        String versionName = AppUtils.getVerName(this);
        presenter5.GetVersion("update", versionName, versionCode, "", "", "");
    }

    /**
     * 获取认证到期时间
     */
    public void getCheckTime() {
        // Requests the shop's recharge and audit status; the reply goes to showCheckrechargeData.
        // onActivityResult also calls it when a screen started with request code 2 returns.
        if (mPresenter != null) {
            mPresenter.getCheckrecharge();
        }
    }

    //收银台完成服务单
    public void setPagetoCashier(final String mtke, final String ids) {
        // Switches to the cashier page first so its fragment is visible, then hands over the token
        // and ids to finish the service order. With no fragment yet, only the page changes.
        if (viewpager != null)
            viewpager.setCurrentItem(0);
        if (newTabCashierFragment != null) {
            newTabCashierFragment.fosterOver(mtke, ids);
        }
    }

    //服务单启动服务
    public void stopService(final String mtke, final String ids) {
        // Shows page 0 and passes the ids to addServiceOrder on the cashier fragment;
        // resultReservationMsgEvent routes reservation events here.
        if (viewpager != null)
            viewpager.setCurrentItem(0);
        if (newTabCashierFragment != null) {
            newTabCashierFragment.addServiceOrder(mtke, ids);
        }
    }

    /**
     * Runs on the main thread for any String posted with the NEWSTOREBUSINESS tag. The string
     * itself is not read; the cashier fragment re-runs initData with a null bundle to reload its
     * data. Nothing happens before the pager exists.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = NewPhoneMainActivity.NEWSTOREBUSINESS)
    public void resultData(final String tag) {
        if (viewpager != null) {
            viewpager.setCurrentItem(0);
            if (newTabCashierFragment != null) {
                newTabCashierFragment.initData(null);
            }
        }
    }

    /**
     * Reservation events carry the order mid and ids, which stopService hands to the cashier
     * fragment after switching to page 0.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = RESERVATIONMSGEVENT)
    public void resultReservationMsgEvent(ReservationMsgEvent reservationMsgEvent) {
        stopService(reservationMsgEvent.mid, reservationMsgEvent.ids);
    }

    /**
     * Code 2 rechecks the shop status. REQUEST_UNKOWN_CODE comes back from the install-permission
     * page and re-shows the update dialog for the version saved by renderVersion; the result code
     * is not checked, so the dialog returns whether or not permission was granted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            getCheckTime();
        }
        if (requestCode == REQUEST_UNKOWN_CODE) {
            if (mVersion != null) {
                showUpdateConfirm(mVersion);
            }
        }
    }

    /**
     * 隐藏BottomNavigationView的某个item
     */
    public void hideBottomNavigationItem(int menuItemId, BottomNavigationView view) {
        // Expects the menu view to be the first child of the BottomNavigationView and menuItemId
        // to exist in it; the item is set to GONE, so it takes no space in the bar.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        BottomNavigationItemView itemView = menuView.findViewById(menuItemId);
        itemView.setVisibility(View.GONE);
    }

    /**
     * 显示BottomNavigationView的某个子item
     */
    public void showBottomNavigationItem(int menuItemId, BottomNavigationView view) {
        // Mirror of hideBottomNavigationItem with the same layout expectations; the item becomes
        // VISIBLE again.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        BottomNavigationItemView itemView = menuView.findViewById(menuItemId);
        itemView.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the page set from modulevisible. Hidden mode hides the i_sxy and i_jhsc items and uses
     * cashier, marketing and management pages. Visible mode shows those items and adds a blank
     * placeholder fragment and the store-entry fragment. The cashier fragment is stored in
     * newTabCashierFragment in both cases.
     */
    private void initnavBottom() {
        if (!modulevisible) {
            hideBottomNavigationItem(R.id.i_sxy, bnveIconSelector);
            hideBottomNavigationItem(R.id.i_jhsc, bnveIconSelector);
            fragments = new ArrayList<>(3);
            fragments.add(newTabCashierFragment = new NewCashierPhoneFragment());//收银台
            fragments.add(NewPhoneMarketFragment.newInstance());//营销
            fragments.add(NewPhoneManageFragment.newInstance());//管理
        } else {
            showBottomNavigationItem(R.id.i_sxy, bnveIconSelector);
            showBottomNavigationItem(R.id.i_jhsc, bnveIconSelector);
            fragments = new ArrayList<>(5);
            fragments.add(newTabCashierFragment = new NewCashierPhoneFragment());//工作台
            fragments.add(NewPhoneMarketFragment.newInstance());//营销
            fragments.add(new Fragment());//电子名片
            fragments.add(enterStoreFragment = new EnterStoreFragment());//入驻
            fragments.add(NewPhoneManageFragment.newInstance());//管理

        }
        adapter = new VpAdapter(getSupportFragmentManager(), fragments);
        viewpager = (NoScrollViewPager) findViewById(R.id.viewpager);
        viewpager.setAdapter(adapter);
        // The offscreen limit (6 or 3) is at least the page count, so every fragment stays alive
        // and the activity can call newTabCashierFragment and enterStoreFragment whichever page is
        // showing.
        if (modulevisible)
            viewpager.setOffscreenPageLimit(6);
        else
            viewpager.setOffscreenPageLimit(3);
        // Swiping is disabled; pages change only through the bottom bar or setCurrentItem.
        viewpager.setNoScroll(true);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Status bar per page. With five pages, page 1 gets the light grey colour and pages 0
            // and 4 the body colour, while pages 2 and 3 keep the previous setting. With three
            // pages, page 1 gets grey and pages 0 and 2 the cashier gradient. The decor-view
            // layout listener from initData may apply its own colour afterwards.
            @Override
            public void onPageSelected(int position) {
                if (modulevisible) {

                    if (position == 1) {
                        Eyes.setStatusBarLightMode(NewPhoneMainActivity.this, getResources().getColor(R.color.newbg_lightgray));
                    }
                    if (position == 4 || position == 0) {
                        Eyes.setStatusBarLightMode(NewPhoneMainActivity.this, getResources().getColor(R.color.bodycolor));
                    }
                } else {
                    if (position == 1) {
                        UiUtils.setStatusBarGradient(NewPhoneMainActivity.this, R.color.newbg_lightgray, false);
                    }
                    if (position == 2 || position == 0) {
                        UiUtils.setStatusBarGradient(NewPhoneMainActivity.this, R.drawable.new_common_bg_phone_cashier_status_bar, true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

        });
        // Binding to the pager lets a selected item switch pages; shifting modes are turned off
        // and labels kept visible so each item keeps its own width and text.
        bnveIconSelector.setupWithViewPager(viewpager);
        bnveIconSelector.enableItemShiftingMode(false);
        bnveIconSelector.enableShiftingMode(false);
        bnveIconSelector.setTextVisibility(true);
        // An optional pagerIndex extra, given as a decimal string, opens that page at start; it is
        // parsed with Integer.parseInt.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pagerIndex")))
            viewpager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("pagerIndex")));

        // Returning true lets the item be selected and the pager switch; returning false keeps the
        // current tab. Items not handled below, such as i_yingxiao, are always allowed.
        bnveIconSelector.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                // When DialogUtil.checkVisitors returns a dialog, the account counts as a visitor:
                // the dialog's confirm button opens StoreRZActivity and the tab change is refused.
                if (item.getItemId() == R.id.i_shouyin) {
                    Dialog dialog = DialogUtil.checkVisitors(NewPhoneMainActivity.this);
                    if (dialog != null) {
                        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> startActivity(new Intent(NewPhoneMainActivity.this, StoreRZActivity.class)));
                        return false;
                    } else
                        return true;
                }
                if (item.getItemId() == R.id.i_yingxiao) {
                    return true;
                }
                // The i_sxy item never becomes selected: with permission it opens
                // CommerceCollegeActivity as a separate screen, and without it shows a
                // no-permission alert.
                if (item.getItemId() == R.id.i_sxy) {
                    Log.e("print", "商学院有无权限: " + isSXY);
                    if (!isSXY) {
                        UiUtils.alertShowCommon(NewPhoneMainActivity.this, "暂无权限");
                        return false;
                    }
                    Intent intent = new Intent(NewPhoneMainActivity.this, CommerceCollegeActivity.class);
                    startActivity(intent);
                    return false;
                }

                if (item.getItemId() == R.id.i_jhsc) {
                    Dialog dialog = DialogUtil.checkVisitors(NewPhoneMainActivity.this);
                    if (dialog != null) {
                        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> startActivity(new Intent(NewPhoneMainActivity.this, StoreRZActivity.class)));
                        return false;
                    } else {

                        if (!isJh) {
                            UiUtils.alertShowCommon(NewPhoneMainActivity.this, "暂无权限");
                            return false;
                        }
                        // A shop in status 5 is sent to store selection, or gets an alert when the
                        // region has no agent, instead of the tab. checkrecharge is null until the
                        // first status reply, and in that case the tab opens.
                        if (checkrecharge != null && checkrecharge.getShop_status().equals("5")) {
                            Log.e("print", "onNavigationItemSelected: " + checkrecharge.getShop_status());
                            if (UserManage.getInstance().getAgentList() == null || UserManage.getInstance().getAgentList().size() == 0) {
                                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "该区域暂无代理商，具体可联系客服：10000000000");
                                return false;
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(NewPhoneMainActivity.this, SelectStoreActivity.class);
                                startActivity(intent);
                                return false;
                            }
                        } else
                            return true;
                    }
                }

                if (item.getItemId() == R.id.i_admin) {
                    if (isGL) {
                        return true;
                    } else {
                        // Without isGL the admin tab is refused and a dialog offers to exit; its
                        // exit button opens the login screen, finishes this activity, exits the
                        // app and closes the dialog.
                        dialoExit = DialogUtil.showNewCommonConfirm(NewPhoneMainActivity.this, "提示", "您没有权限访问哎~", v1 -> {
                            launchActivity(new Intent(NewPhoneMainActivity.this, LoginActivity.class));
                            finish();
                            UiUtils.exitApp();
                            dialoExit.dismiss();
                        }, "退出", "取消");
                        return false;
                    }

                }
                return true;
            }
        });
    }


    /**
     * Local broadcast receiver created in registerBroadcast and removed in onDestroy.
     */
    private BroadcastReceiver receiver;

    /**
     * Uses LocalBroadcastManager, so only broadcasts sent inside this app's process reach the
     * receiver. The filter admits six actions: token expiry, user message, forced exit, and three
     * kinds of print request.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_token_new_overdue");
        intentFilter.addAction("show_new_message_to_user");
        intentFilter.addAction("action_show_exit_to_user");
        intentFilter.addAction("action_print");
        intentFilter.addAction("ACTION_PRINT_FOSTER");
        intentFilter.addAction("ACTION_PRINT_ORDER");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("print", "print: " + intent.getAction());
                // For token expiry and user messages, the response's msg is preferred and Message
                // is the fallback when msg is empty; expiry hands the text to showLogin, messages
                // go to showMessage.
                if (TextUtils.equals("action_token_new_overdue", intent.getAction())) {

                    ReceiveData.BaseResponse baseResponse = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    if (TextUtils.isEmpty(baseResponse.msg)) {
                        mPresenter.showLogin(baseResponse.Message);
                    } else {
                        mPresenter.showLogin(baseResponse.msg);
                    }
                } else if (TextUtils.equals("show_new_message_to_user", intent.getAction())) {
                    ReceiveData.BaseResponse baseResponse = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    if (TextUtils.isEmpty(baseResponse.msg)) {
                        showMessage(baseResponse.Message);
                    } else {
                        showMessage(baseResponse.msg);
                    }
                } else if (TextUtils.equals("show_message_to_user", intent.getAction())) {
                    ReceiveData.BaseResponse baseResponse = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    showMessage(baseResponse.Message);
                } else if (TextUtils.equals("show_Desc_to_user", intent.getAction())) {

                } else if (TextUtils.equals("action_show_exit_to_user", intent.getAction())) {
                    // Forced exit signs the analytics profile off before finishing this activity.
                    MobclickAgent.onProfileSignOff();
                    killMyself();
                } else if (TextUtils.equals("action_print", intent.getAction())) {
                    // Type 1 fetches recharge receipt data by id and type 2 fetches cashier
                    // receipt data by order number; the replies arrive in showRechargePrintInfo
                    // and showCashierPrinterInfo. Both branches need the presenter.
                    String orderId = intent.getStringExtra("orderId");
                    String type = intent.getStringExtra("type");


                    Log.e("print", "orderId: " + orderId);
                    Log.e("print", "type: " + type);


                    if (type.equals("1")) {
                        if (mPresenter != null) {
                            HashMap<String, String> mhashmap = new HashMap<>();
                            mhashmap.put("act", "recharge_print_info");
                            mhashmap.put("id", orderId);
                            mPresenter.getRechargePrintInfo(AppUtils.getHashMapData(mhashmap));
                        }
                    }

                    if (type.equals("2")) {
                        if (mPresenter != null) {
                            HashMap<String, String> mhashmap = new HashMap<>();
                            mhashmap.put("act", "cashier_printer");
                            mhashmap.put("ordernum", orderId);
                            mPresenter.getCashierPrinter(AppUtils.getHashMapData(mhashmap));
                        }
                    }
                    if (TextUtils.isEmpty(orderId)) {

                    }

                } else if (TextUtils.equals("ACTION_PRINT_FOSTER", intent.getAction())) {
                    // Foster printing: type 1 fetches the protocol and type 2 the consumption
                    // record, both keyed by fosterid, and type 3 fetches the deposit record keyed
                    // by id. Each reply goes to the matching showFoster callback.
                    String type = intent.getStringExtra("type");
                    if (type.equals("1")) {
                        String id = intent.getStringExtra("id");
                        if (mPresenter != null) {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("act", "foster_protocol_printer");
                            hashMap.put("fosterid", id);
                            mPresenter.getFosterProtocolPrinter(AppUtils.getHashMapData(hashMap));
                        }
                    } else if (type.equals("2")) {
                        String id = intent.getStringExtra("id");
                        if (mPresenter != null) {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("act", "foster_consume_printer");
                            hashMap.put("fosterid", id);
                            mPresenter.getFosterConsumePrinter(AppUtils.getHashMapData(hashMap));
                        }
                    } else if (type.equals("3")) {
                        String id = intent.getStringExtra("id");
                        if (mPresenter != null) {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("act", "foster_deposit_printer");
                            hashMap.put("id", id);
                            mPresenter.getFosterDepositPrinter(AppUtils.getHashMapData(hashMap));
                        }
                    }

                } else if (TextUtils.equals("ACTION_PRINT_ORDER", intent.getAction())) {
                    //打印美团订单
                    meituanOrderDetail = (MeituanOrderDetail) intent.getSerializableExtra("order");
                    // The order is stored first because showTicketsInfo prints whatever
                    // meituanOrderDetail holds when the tickets reply arrives; a second broadcast
                    // before that reply replaces the stored order.
                    getTicketsInfo();
                }
            }
        };
        // Registration must happen before any print or exit broadcast is sent; onDestroy
        // unregisters the same receiver object.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    /**
     * Undoes each registration made in initData. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, which is the case when no
     * printer reconnect ran or onStop already removed it, so that part is wrapped in a try.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
        addUnreadCountChangeListener(false);
        try {
            if (BluetoothHandler != null)
                BluetoothHandler.removeMessages(0);

            if (receiverUSBOrBluetooth != null)
                unregisterReceiver(receiverUSBOrBluetooth);
        } catch (Exception ex) {

        }
    }

    /**
     * Stops the Bluetooth timeout and drops the printer receiver whenever the screen leaves view.
     * Only getDeviceAndConnect, which initData calls, registers it again, so a restart after
     * onStop does not resume listening.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (BluetoothHandler != null)
                BluetoothHandler.removeMessages(0);
            if (receiverUSBOrBluetooth != null)
                unregisterReceiver(receiverUSBOrBluetooth);
        } catch (Exception ex) {

        }


    }

    /**
     * Shows a server message as an error alert unless it contains one of the listed phrases, in
     * which case it is only logged. Empty or null messages are ignored.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            Log.e("prin", "showMessage:错误信息看这里 " + message);
            if (!message.contains("分页") && !message.contains("自动登") && !message.contains("创始人开放")
                    && !message.contains("抽奖")
                    && !message.contains("配置")
                    && !message.contains("活动id不存在") && !message.contains("token不存在")) {
                UiUtils.alertShowError(this, message);
            }
        }
    }

    /**
     * Rejects a null intent through Preconditions, then starts it through UiUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Popup references checked in showCheckrechargeData so isShowWindow and audit are not re-run
     * while a popup is showing. checkrecharge holds the last status reply with a non-empty shop
     * status and is read by the i_jhsc tab check.
     */
    PopupWindow popupWindow;
    PopupWindow popupWindow_authentication;
    Checkrecharge checkrecharge;

    /**
     * Empty data is logged and dropped; otherwise the JSON becomes a RechargePrintInfo and goes to
     * printRecharge, which checks the printer before printing.
     */
    @Override
    public void showRechargePrintInfo(String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStateme打印失败");
            return;
        }
        printRecharge(new Gson().fromJson(data, new TypeToken<RechargePrintInfo>() {
        }.getType()));

    }

    /**
     * Converts the role's permission rows with NewPermission.initTree and saves them as JSON; a
     * null list leaves the saved permissions unchanged.
     */
    @Override
    public void PermissionsTreeResult(ArrayList<Tree> rows) {
        if (rows != null) {
            UserManage.getInstance().saveAuth(new Gson().toJson(NewPermission.initTree(rows)));
        }
    }

    /**
     * Two printer paths chosen by UserManage.isPrintConnet. The external one needs slot 0 of
     * DeviceConnFactoryManager to exist, be connected and be in ESC receipt mode. The built-in one
     * needs the application's AIDL printer ready. A failed check shows an alert and prints
     * nothing.
     */
    @Override
    public void showCashierPrinterInfo(String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStateme收银台打印失败");
            return;
        }
        Log.e("print", "showMobileSalesStateme收银台打印数据: " + data);
        CashierPriter cashierPriter = new Gson().fromJson(data, new TypeToken<CashierPriter>() {
        }.getType());

        if (UserManage.getInstance().isPrintConnet()) {
            // Only slot 0 is checked; a printer connected in another slot does not count here.
            if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState())) {
                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "请到店铺设置中连接打印设备");
                return;
            }


            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                sendCashierPriterData(cashierPriter);
            } else {
                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "请将打印机切换到票据模式");
            }
        } else {
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "打印机未准备就绪");
                return;
            }

            sendCashierPriterData(cashierPriter);
        }
    }

    /**
     * Requests the receipt template settings; showTicketsInfo stores them and then prints the
     * order held in meituanOrderDetail.
     */
    public void getTicketsInfo() {
        HashMap<String, String> mapData = new HashMap<>();
        if (mPresenter != null) {
            mapData.put("act", "get_tickets_info");
            mPresenter.getTicketsInfo(AppUtils.getHashMapData(mapData));
        }
    }

    /**
     * Loads the logo, then the QR code, one after the other so both bitmaps are ready when
     * printing. A failed load is replaced by null, giving three outcomes: logo and QR, logo only,
     * or neither, since a failed logo skips the QR load. isPrintConnet, read at print time, picks
     * the external or the tablet print routine.
     */
    @SuppressLint("CheckResult")
    private void sendCashierPriterData(CashierPriter mBill) {
        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(mBill.getPrinter_info().getLogo())).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap logo, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(mBill.getPrinter_info().getQrcode())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap qrcode, Transition<? super Bitmap> transition) {


                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewCashierPriter(NewPhoneMainActivity.this, logo, qrcode, mBill);
                        } else {
                            PrintUtils.printNewTabCashierPriter(NewPhoneMainActivity.this, logo, qrcode, mBill);
                        }

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewCashierPriter(NewPhoneMainActivity.this, logo, null, mBill);
                        } else {
                            PrintUtils.printNewTabCashierPriter(NewPhoneMainActivity.this, logo, null, mBill);
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.printNewCashierPriter(NewPhoneMainActivity.this, null, null, mBill);

                } else {
                    PrintUtils.printNewTabCashierPriter(NewPhoneMainActivity.this, null, null, mBill);
                }

            }
        });

    }

    /**
     * Blocking Glide load at original size with all disk caching. Glide's get() waits for the
     * result and refuses to run on the main thread, so callers must be on a worker thread. Failure
     * or interruption returns null.
     */
    private Bitmap getBitMap(final String pth) {
        Bitmap bitmap;
        try {
            bitmap = Glide.with(getApplicationContext()).asBitmap()
                    .load(ImageUrl.getImageUrs(pth))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            return bitmap;
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same logo-then-QR chain as the cashier receipt, but the print routine is chosen by
     * AppUtils.isWaiJie, matching the check in printRecharge, instead of isPrintConnet.
     */
    private void sendData(RechargePrintInfo mBill) {
        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(mBill.getPrint_config().getLogo())).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap logo, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(mBill.getPrint_config().getQrcode())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap qrcode, Transition<? super Bitmap> transition) {
                        if (AppUtils.isWaiJie(NewPhoneMainActivity.this)) {
                            PrintUtils.printNewRecharge(NewPhoneMainActivity.this, logo, qrcode, mBill);
                        } else {
                            PrintUtils.printTabNewRecharge(NewPhoneMainActivity.this, logo, qrcode, mBill);

                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (AppUtils.isWaiJie(NewPhoneMainActivity.this))
                            PrintUtils.printNewRecharge(NewPhoneMainActivity.this, logo, null, mBill);
                        else {
                            PrintUtils.printTabNewRecharge(NewPhoneMainActivity.this, logo, null, mBill);
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (AppUtils.isWaiJie(NewPhoneMainActivity.this))
                    PrintUtils.printNewRecharge(NewPhoneMainActivity.this, null, null, mBill);
                else
                    PrintUtils.printTabNewRecharge(NewPhoneMainActivity.this, null, null, mBill);
            }
        });

    }

    /**
     * For an external printer (AppUtils.isWaiJie), scans every slot of DeviceConnFactoryManager
     * and proceeds once any slot is connected; otherwise it alerts and stops. Without an external
     * printer, the AIDL printer must be ready.
     */
    private void printRecharge(RechargePrintInfo rechargePrintInfo) {
        if (AppUtils.isWaiJie(NewPhoneMainActivity.this)) {

            boolean isGo = false;
            for (int i = 0; i < DeviceConnFactoryManager.getDeviceConnFactoryManagers().length; i++) {
                // isGo ends true only when the loop breaks at a connected slot, so a single
                // connected slot is enough.
                if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers() == null || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i].getConnState())) {
                    isGo = false;
                } else {
                    isGo = true;
                    break;
                }
            }

            if (!isGo) {
                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "请到店铺配置中连接打印机");
                return;
            }

            // The command mode is read from slot 0; a mode other than ESC shows a failure asking
            // the user to reconnect.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                sendData(rechargePrintInfo);
            } else {
                DialogUtil.showFail("请尝试退出应用重新连接打印");
            }
        } else {
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "打印机未准备就绪");
                return;
            }

            sendData(rechargePrintInfo);
        }
    }

    /**
     * Last version record from renderVersion, kept so the update dialog can be shown again after
     * the install-permission screen returns.
     */
    Version mVersion = null;

    /**
     * Compares the installed versionCode with version_mini parsed as an Integer from the reply;
     * only a build below that minimum moves on to the install-permission check. Example: installed
     * 120 with version_mini "125" goes on to the prompt; installed 125 does nothing.
     */
    @Override
    public void renderVersion(Version rows) {
        int nowversionCode = AppUtils.getVerCode(this);
        mVersion = rows;
        if (nowversionCode < Integer.valueOf(rows.version_mini)) {
            CheckUnknowInstallPermssion();
        }
    }

    /**
     * On Android O and later it first sends the user to grant install permission when that is
     * missing, and otherwise shows the update dialog. Below O this method takes no action.
     */
    private void CheckUnknowInstallPermssion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                toInstallPermissionSettingIntent();
            } else {
                if (mVersion != null) {
                    showUpdateConfirm(mVersion);
                }
            }
        }
    }

    /**
     * Returns a fresh RxPermissions bound to this activity on each call, for presenter5's runtime
     * permission request.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return new RxPermissions(this);
    }

    /**
     * Called when presenter5's permission request succeeds, or directly below API 23 from the
     * update dialog; the download runs in the background while the user keeps working.
     */
    @Override
    public void onRequestPermissionSuccess(Version mVersion2) {
        Toast.makeText(NewPhoneMainActivity.this, "下载已进入后台，您可继续操作。", Toast.LENGTH_SHORT).show();
        showProgress(mVersion2);
    }

    /**
     * Repeats the version check through presenter5 when the network is up; otherwise it shows a
     * toast only while this activity is not finishing.
     */
    @Override
    public void onRequestNetPermissionSuccess() {
        if (DeviceUtils.netIsConnected(this)) {
            int versionCode = AppUtils.getVerCode(this);
            String versionName = AppUtils.getVerName(this);
            presenter5.GetVersion("update", versionName, versionCode, "", "", "");
        } else {
            if (isLiving(this)) {
                Toast.makeText(this, "网络连接错误", Toast.LENGTH_SHORT).show();
            } else {
                Log.e("print", "onRequestNetPermissionSuccess: Activity 空");
            }
        }
    }

    /**
     * Returns false for a null or finishing activity and true otherwise; each false case is
     * logged.
     */
    private boolean isLiving(Activity activity) {
        if (activity == null) {
            Log.e("print", "activity == null");
            return false;
        }
        if (activity.isFinishing()) {
            Log.e("print", "activity is finishing");
            return false;
        }
        return true;
    }

    /**
     * Downloads the APK named by apk_url into the app's root directory through FileApi and
     * FileCallback. Progress is reported as a percentage. On success the bar hides and
     * doFileResult copies, checks and opens the file; on failure the bar hides, an error is shown
     * and the call is cancelled.
     */
    private void showProgress(final Version mVersion2) {
        Log.e("print", "showProgress: " + mVersion2.toString());
        FileApi.getInstance("http://download.example/Public/shopappapk/").loadFileByName(mVersion2.apk_url, new FileCallback(AppInfo.GetAppRootDir(getApplicationContext()), mVersion2.apk_url) {

            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                Log.e("print", "onSuccess: ");
                //更新进度条,注意文件下载完成后需要把进度条重置或者隐藏
                LogUtils.d(file.getAbsolutePath());
                mProgress.setVisibility(View.GONE);
                download_ll.setVisibility(View.GONE);
                //下载完成进行相关逻辑操作
                doFileResult(file);
            }

            @Override
            public void progress(long progress, long total) {
                //这里是下载的进度，包含下载进度和总进度
                Double temp;
                // Percent is progress / total × 100; for example 512 of 2048 bytes gives 25.0, and
                // intValue gives 25. An unknown total of 0 or less yields -1, which
                // setLoadProgress ignores because it shows only positive values.
                if (total > 0) {
                    temp = progress * 1.0 / total * 100;
                } else {
                    temp = -1.0;
                }
                LogUtils.d("16908299;" + temp);
                Log.e("print", "progress: 更新中");
                setLoadProgress(temp.intValue());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                mProgress.setVisibility(View.GONE);
                //更新进度条,注意文件下载完成后需要把进度条重置或者隐藏

                download_ll.setVisibility(View.GONE);
                Log.e("print", "onFailure: ");
                doFail();
                call.cancel();
            }

        });
    }

    /**
     * Posts the alert to the UI thread so it can be called from a download callback on any thread.
     */
    public void doFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UiUtils.alertShowError(NewPhoneMainActivity.this, "下载失败，请检测网络是否通畅");
            }
        });
    }

    /**
     * Opens the downloaded file, copies it to images/test.apk under the external cache directory,
     * creating the folder if absent, then on the UI thread checks that the copy is signed like
     * this app before opening it. A file that cannot be opened ends the flow with no message. A
     * copy with another package name or signature set is deleted and reported as a failed
     * download.
     */
    public void doFileResult(File file) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (inputStream == null) {
            return;
        }


        final File fileUseAfter;
        //getExternalCacheDir()  作用是获取Context.getExternalCacheDir() 手机存储盘的缓存目录
        final File filePath = new File(getApplicationContext().getExternalCacheDir(), "images");
        // mkdir creates only the last folder, which is enough because the external cache directory
        // is the parent.
        if (!filePath.exists()) {//不存在就创建
            filePath.mkdir();
        }
        /* 这里使用 File.separator 获取  /
         * 该文件存在目录下的命名为  test.apk*/
        String filePathName = filePath.getAbsolutePath() + File.separator + "test.apk";
        //通过filePathName创建File文件
        fileUseAfter = new File(filePathName);
        try {
            //在images文件夹下创建test.apk
            fileUseAfter.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //将下载完成的file文件写入刚建好的fileUseAfter
        FileUtils.inputstreamtofile(inputStream, fileUseAfter);
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The signature check runs on the copy, not the downloaded file, because the copy
                // is what gets handed to the installer.
                if (!isSignedLikeThisApp(fileUseAfter)) {
                    fileUseAfter.delete();
                    UiUtils.alertShowError(NewPhoneMainActivity.this, "下载失败，请检测网络是否通畅");
                    return;
                }
                // Makes the copy readable by other apps with mode 644 through a chmod process;
                // start returns without waiting for chmod to finish.
                String command[] = new String[3];
                command[0] = "chmod";//chmod命令
                command[1] = "644";//权限
                command[2] = fileUseAfter.toString();//路径
                ProcessBuilder builder = new ProcessBuilder(command);
                try {
                    builder.start();
                    //自动安装
                    openAPKFile(NewPhoneMainActivity.this, fileUseAfter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Last file handed to openAPKFile.
     */
    private File apkFile;

    /**
     * Reads the archive's package name and signatures with PackageManager. The file is accepted
     * only if its package name equals this app's and its set of signatures equals the installed
     * app's set. An unreadable archive, or a missing or empty signature list on either side,
     * returns false. Comparing as sets ignores order, but one extra or missing signature rejects
     * the file.
     */
    private boolean isSignedLikeThisApp(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            Set<Signature> expected = new HashSet<>(Arrays.asList(installed.signatures));
            Set<Signature> actual = new HashSet<>(Arrays.asList(archive.signatures));
            return expected.equals(actual);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开apk
     *
     * @param file
     */
    public void openAPKFile(Activity context, File file) {
        // From Android N the file must be shared through FileProvider with authority package name
        // plus ".provider" and a read grant; before N a file: URI with the new-task flag is used.
        // The installer starts only when some activity resolves the intent, and any error is
        // logged.
        this.apkFile = file;
        if (apkFile != null) {
            try {
                String authority = context.getPackageName() + ".provider";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(context, authority, apkFile);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    // On O and later without install permission, it opens the permission screen
                    // instead and returns without starting the installer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()) {
                        LogUtils.d("没有安装权限");
                        startInstallPermissionSettingActivity();
                        return;
                    }
                } else {
                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    context.startActivity(intent);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                LogUtils.d("没有安装权限" + e.toString());
            }
        }
    }

    private static final int REQUEST_CODE = 1;

    /**
     * 开启安装未知来源权限
     */
    private void startInstallPermissionSettingActivity() {
        // Opens the general unknown-sources settings with request code 6 and the new-task flag.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, REQUEST_CODE6);
    }

    /**
     * Created on first use and reused afterwards. Its click listeners capture the Version passed
     * on that first call, so a later call with another record changes the text but not the version
     * the confirm button downloads.
     */
    private Dialog updateDialog;

    private void closeUpdateDialog() {
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }

    /**
     * Builds the dialog lazily, fills in the version line and release notes, and shows it only if
     * it is not already showing. The cancel button closes it. The confirm button closes it and
     * asks presenter5 for runtime permission on API 23 and later, or starts the download directly
     * below that.
     */
    private void showUpdateConfirm(final Version rows) {
        LogUtils.d(rows.toString());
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
                        presenter5.getPermission(rows);
                    } else {
                        onRequestPermissionSuccess(rows);
                    }
                }
            });
            updateDialog.setCancelable(true);
        }
        // upgrade_point is split on the full-width semicolon '；' and each part on single spaces.
        // Only parts with exactly two pieces are rendered, the first bold in dark grey and the
        // second in lighter grey. A <br> follows each part that has more parts after it. Example:
        // 'A x；B y' gives two formatted lines.
        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(rows.upgrade_point)) {
            StringTokenizer analyer = new StringTokenizer(rows.upgrade_point, "；");
            while (analyer.hasMoreTokens()) {
                String msg = analyer.nextToken();
                String[] temp = msg.split(" ");
                if (temp.length == 2) {
                    content.append("<strong><font color='#666666'>" + temp[0] + "</font></strong>");
                    content.append("  <font color='#999999'>" + temp[1] + "</font>");
                }
                if (analyer.countTokens() > 0) {
                    content.append("<br>");
                }
            }
        }
        // The version and notes are written only into a dialog that is not showing, so an open
        // dialog keeps its text.
        if (! updateDialog.isShowing()) {
            //设置文本显示区域
            TextView updatetime = (TextView) updateDialog.findViewById(R.id.update_time);
            // Shows "V" with the version code, then a new line with the formatted update time
            // followed by the update label.
            updatetime.setText("V" + rows.version_code + "\n" + TimeUtils.getYMDFromLong(rows.update_time) + " 更新");
            TextView update_content = (TextView) updateDialog.findViewById(R.id.update_content);
            TextViewUtil.fromHtml(content.toString(), update_content );
            updateDialog.show(); }

    }

    /**
     * Synchronized on the activity, so concurrent progress calls update the bar one at a time.
     * Values of 0 or less, including -1 for an unknown total, leave the bar untouched.
     */
    public synchronized void setLoadProgress(final int progress) {
        Log.e("print", "setLoadProgress: " + progress);
        if (mProgress != null && progress > 0) {
            mProgress.setVisibility(View.VISIBLE);
            download_ll.setVisibility(View.VISIBLE);
            mProgress.setProgress(progress);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Processes the shop status reply, whose times are seconds fed to getDay. It stores the
     * status, runs isShowWindow and audit at most once a day through separate SharedPreferences
     * files, and forces them on expiry or after seven days from registration. It then sets the
     * store-entry button from shop_status, the number of submissions and whether updatetime is
     * after audittime, and finally saves the days since registration. Several branches return
     * early, which skips that final save.
     */
    @Override
    public void showCheckrechargeData(Checkrecharge rows) {
        if (rows != null && !TextUtils.isEmpty(rows.getShop_status())) {
            Log.e("print", "audit:=====> " + rows.toString());
            checkrecharge = rows;
            Log.e("print", "sFhowCheckrechargeData: " + rows.toString());
            Log.e("print", "店铺状态: " + rows.getShop_status());
            UserManage.getInstance().saveShopStatus(rows.getShop_status());

            // 'Preferences'/time holds when isShowWindow last ran. The first call stores now and
            // runs it; later calls run it again once a whole day has passed. Example: stored
            // 1000000, now 1090000 gives 90000 s and getDay 1, so it runs and stores 1090000; now
            // 1080000 gives 80000 s and 0 days, so it is skipped.
            settings = getSharedPreferences("Preferences", 0);
            long time = settings.getLong("time", 0);
            if (time == 0) {
                SharedPreferences.Editor editor = settings.edit();

                editor.putLong("time", Long.parseLong(rows.getTime()));
                editor.commit();
                isShowWindow(rows);
            } else {
                long t2 = Long.parseLong(rows.getTime()) - time;
                Log.e("print", "g隔一天显示一次 " + getDay(t2));
                int day = getDay(t2);
                if (getDay(t2) >= 1) {
                    SharedPreferences.Editor editor = settings.edit();

                    editor.putLong("time", Long.parseLong(rows.getTime()));
                    editor.commit();
                    isShowWindow(rows);
                }
            }
            // Whole days left until expiry. At 0 or below, that is less than a full day left or
            // already expired, isShowWindow runs again regardless of the daily limit.
            long timetimetime = Long.parseLong(rows.getExpiretime()) - Long.parseLong(rows.getTime());
            int day = getDay(timetimetime);
            Log.e("print", "timetimetime:到期时间戳 " + day);
            if (day <= 0) {
                if (popupWindow == null || !popupWindow.isShowing()) {
                    isShowWindow(rows);
                }
            }


            // Same once-a-day pattern for audit, keyed by 'Preferences2'/time1. audit may reset
            // time1 to 0, which makes the next reply run audit again at once.
            settings2 = getSharedPreferences("Preferences2", 0);
            long time1 = settings2.getLong("time1", 0);

            if (time1 == 0) {
                SharedPreferences.Editor editor1 = settings2.edit();

                editor1.putLong("time1", Long.parseLong(rows.getTime()));
                editor1.commit();
                audit(rows);
            } else {
                long t22 = Long.parseLong(rows.getTime()) - time1;
                Log.e("print", "g隔一天显示一次 " + getDay(t22));
                int day22 = getDay(t22);

                if (getDay(t22) >= 1) {
                    SharedPreferences.Editor editor = settings2.edit();

                    editor.putLong("time1", Long.parseLong(rows.getTime()));
                    editor.commit();
                    audit(rows);
                }
            }


            // Seven or more whole days after registration, audit runs on every reply, independent
            // of the daily key.
            if (!TextUtils.isEmpty(rows.getRegister_time())) {
                long timetimetime2 = Long.parseLong(rows.getTime()) - Long.parseLong(rows.getRegister_time());
                int day2 = getDay(timetimetime2);
                Log.e("print", "showCheckrechargeData:审核到期时间 " + day2);
                if (day2 >= 7) {
                    if (popupWindow_authentication == null || !popupWindow_authentication.isShowing()) {
                        audit(rows);
                    }
                }
            }

            // For status 1 with all three fields present: three or more submissions whose last
            // update is before the last review switch the button to contact support and stop here,
            // but only when the store-entry fragment exists.
            if (rows.getShop_status().equals("1")) {


                if (!TextUtils.isEmpty(rows.getNumber()) && !TextUtils.isEmpty(rows.getUpdatetime()) && !TextUtils.isEmpty(rows.getAudittime())) {
                    if (Integer.parseInt(rows.getNumber()) >= 3) {
                        if (Integer.parseInt(rows.getUpdatetime()) < Integer.parseInt(rows.getAudittime())) {

                            Log.e("print", "showCheckrechargeData: -----过了三次-----");
                            if (enterStoreFragment != null) {
                                enterStoreFragment.setBtnStart("联系客服", true);
                                return;
                            }
                        } else {
                            Log.e("print", "showCheckrechargeData: -      //审核中      //审核中---------");

                        }

                    }

                }
            } else if (rows.getShop_status().equals("5")) {
                // Status 5 switches the store-entry fragment to its access layout and processing
                // continues.
                if (enterStoreFragment != null)
                    enterStoreFragment.setLayoutAccess2();
            }

            // From here the user's stored status, mapped by Constants.getShopStatus, decides the
            // blocks, not the status in this reply. Status 1 with any submissions and an update
            // newer than the review marks the button as under review.
            if (Constants.getShopStatus(UserManage.getInstance().getUser().shop_status).equals("1") && Integer.parseInt(rows.getNumber()) != 0) {
                Log.e("print", "showCheckrechargeData: 强制弹出位审核中");
                if (Integer.parseInt(rows.getUpdatetime()) > Integer.parseInt(rows.getAudittime())) {
                    if (enterStoreFragment != null)
                        enterStoreFragment.setBtnStart("审核中", false);

                    long t2 = Long.parseLong(rows.getTime()) - Long.parseLong(rows.getRegister_time());
                    Log.e("print", "showCheckrechargeData: " + getDay(t2));
                    getDay(t2);
                    if (getDay(t2) >= 7) {
                        if (rows.getNumber().equals("3")) {

                        }

                    }
                } else {
                    Log.e("print", "showCheckrechargeData:+审核不通过啊 ");
                    long t = Long.parseLong(rows.getTime());
                    long t2 = Long.parseLong(rows.getRegister_time());
                }
            }


            // Three daily keys follow one rule: Preferences_wtg for one submission,
            // Preferences_wtg3 and Preferences_wtg5 for two. On first sight they store now and run
            // SHZ. On the same day with the matching submission count, they set the button from
            // updatetime versus audittime and stop; under review also clears the key to 0 so the
            // next reply starts fresh. After a whole day they store now and run SHZ.
            if (Constants.getShopStatus(UserManage.getInstance().getUser().shop_status).equals("1")) {
                settings_wtg = getSharedPreferences("Preferences_wtg", 0);
                long timeWtg = settings_wtg.getLong("time", 0);
                Log.e("print", "showCheckrechargeData: " + timeWtg);
                if (timeWtg == 0) {
                    SharedPreferences.Editor editor = settings_wtg.edit();

                    editor.putLong("time", Long.parseLong(rows.getTime()));
                    editor.commit();

                    SHZ(rows);
                } else {

                    long t2 = Long.parseLong(rows.getTime()) - timeWtg;
                    Log.e("print", "g隔一天显示一次 " + getDay(t2));
                    // Same-day check for one submission: under review resets the key and returns;
                    // rejected returns only when the fragment exists, otherwise processing goes
                    // on.
                    if (getDay(t2) == 0 && Integer.parseInt(rows.getNumber()) == 1) {
                        if (Integer.parseInt(rows.getUpdatetime()) > Integer.parseInt(rows.getAudittime())) {

                            if (enterStoreFragment != null)
                                enterStoreFragment.setBtnStart("审核中", false);

                            SharedPreferences.Editor editor = settings_wtg.edit();
                            editor.putLong("time", 0);
                            editor.commit();
                            return;
                        } else {
                            if (enterStoreFragment != null) {
                                enterStoreFragment.setBtnStart("审核未通过", true);
                                Log.e("print", "showCheckrechargeData: 审核未通过");
                                return;
                            }
                        }
                    }

                    if (getDay(t2) >= 1) {
                        SharedPreferences.Editor editor = settings_wtg.edit();

                        editor.putLong("time", Long.parseLong(rows.getTime()));
                        editor.commit();

                        SHZ(rows);
                    }

                }

                // Two-submission path. On the same day with two submissions it returns whether or
                // not the fragment exists. The Preferences_wtg5 check below runs only when this
                // key was already set.
                settings_wtg3 = getSharedPreferences("Preferences_wtg3", 0);
                long time3 = settings_wtg3.getLong("time", 0);
                Log.e("print", "showCheckrechargeData: " + time3);

                if (time3 == 0) {
                    //第一次登录
                    SharedPreferences.Editor editor = settings_wtg3.edit();

                    editor.putLong("time", Long.parseLong(rows.getTime()));
                    editor.commit();

                    SHZ(rows);
                } else {

                    long t2 = Long.parseLong(rows.getTime()) - time3;
                    Log.e("print", "g隔一天显示一次 " + getDay(t2));
                    if (getDay(t2) == 0 && Integer.parseInt(rows.getNumber()) == 2) {
                        if (Integer.parseInt(rows.getUpdatetime()) > Integer.parseInt(rows.getAudittime())) {
                            if (enterStoreFragment != null)
                                enterStoreFragment.setBtnStart("审核中", false);

                            SharedPreferences.Editor editor = settings_wtg3.edit();
                            editor.putLong("time", 0);
                            editor.commit();
                        } else {
                            if (enterStoreFragment != null)
                                enterStoreFragment.setBtnStart("审核未通过", true);
                            Log.e("print", "showCheckrechargeData: 审核未通过");
                        }
                        return;
                    }

                    if (getDay(t2) >= 1) {
                        SharedPreferences.Editor editor = settings_wtg3.edit();

                        editor.putLong("time", Long.parseLong(rows.getTime()));
                        editor.commit();

                        SHZ(rows);
                    }


                    // settings_wtg4 holds the file named 'Preferences_wtg5' and follows the same
                    // two-submission rule as the block above.
                    settings_wtg4 = getSharedPreferences("Preferences_wtg5", 0);
                    long time5 = settings_wtg4.getLong("time", 0);
                    Log.e("print", "showCheckrechargeData: " + time3);

                    if (time5 == 0) {
                        //第一次登录
                        SharedPreferences.Editor editor = settings_wtg4.edit();

                        editor.putLong("time", Long.parseLong(rows.getTime()));
                        editor.commit();

                        SHZ(rows);
                    } else {

                        long t22 = Long.parseLong(rows.getTime()) - time5;
                        Log.e("print", "g隔一天显示一次 " + getDay(t22));
                        if (getDay(t22) == 0 && Integer.parseInt(rows.getNumber()) == 2) {
                            if (Integer.parseInt(rows.getUpdatetime()) > Integer.parseInt(rows.getAudittime())) {
                                if (enterStoreFragment != null)
                                    enterStoreFragment.setBtnStart("审核中", false);

                                SharedPreferences.Editor editor = settings_wtg4.edit();
                                editor.putLong("time", 0);
                                editor.commit();
                            } else {
                                if (enterStoreFragment != null){
                                    enterStoreFragment.setBtnStart("审核未通过", true);
                                    Log.e("print", "showCheckrechargeData: 审核未通过");
                                }

                            }
                            return;
                        }

                        if (getDay(t22) >= 1) {
                            SharedPreferences.Editor editor = settings_wtg4.edit();

                            editor.putLong("time", Long.parseLong(rows.getTime()));
                            editor.commit();

                            SHZ(rows);
                        }

                    }
                }
            }


            // Stored status 0: a submitted shop (updatetime not "0") that has not been reviewed
            // (audittime "0") shows under review and returns before the final save.
            // Preferences_wtg1 records when this was seen; once a day has passed since
            // registration it is refreshed on every such reply.
            if (Constants.getShopStatus(UserManage.getInstance().getUser().shop_status).equals("0")) {

                if (TextUtils.equals(rows.getUpdatetime(), "0")) {
                    Log.e("print", "audit: ----000---");
                } else {
                    Log.e("print", "audit: -------");

                    if (TextUtils.equals(rows.getAudittime(), "0")) {
                        Log.e("print", "getAudittime: ---000----");
                        if (enterStoreFragment != null)
                            enterStoreFragment.setBtnStart("审核中", false);

                        settings_wtg1 = getSharedPreferences("Preferences_wtg1", 0);
                        long timeWtg1 = settings_wtg1.getLong("time", 0);
                        long t2 = Long.parseLong(rows.getTime()) - Long.parseLong(rows.getRegister_time());
                        Log.e("print", "showCheckrechargeData: " + timeWtg1);

                        if (timeWtg1 == 0) {
                            SharedPreferences.Editor editor = settings_wtg1.edit();

                            editor.putLong("time", Long.parseLong(rows.getTime()));
                            editor.commit();

                        } else {
                            getDay(t2);

                            if (getDay(t2) >= 1) {
                                SharedPreferences.Editor editor = settings_wtg1.edit();

                                editor.putLong("time", Long.parseLong(rows.getTime()));
                                editor.commit();

                            }
                        }

                        return;
                    } else {
                        Log.e("print", "getAudittime: -------");
                    }
                }


            }
            // Whole days since registration, saved in UserManage through saveAuthTime; reached
            // only when no branch above returned early.
            int day1 = getDay(Long.parseLong(rows.getTime()) - Long.parseLong(rows.getRegister_time()));
            UserManage.getInstance().saveAuthTime(day1);
        }


    }

    /**
     * Whole days in a span of seconds, 86400 per day, truncated toward zero by integer division:
     * 172800 gives 2, 86399 gives 0, and -3600 also gives 0, so small negative spans count as zero
     * days.
     */
    private static int getDay(long time) {
        int day = (int) (time / (24 * 60 * 60));
        return day;
    }


    /**
     * Sets the button for a shop that has both submitted and been reviewed (neither time is "0")
     * with one or two submissions: an update newer than the review means under review, otherwise
     * rejected. In other cases the button is left as it is.
     */
    private void SHZ(Checkrecharge rows) {
        int day3 = getDay(Long.parseLong(rows.getTime()) - Long.parseLong(rows.getRegister_time()));


        if (TextUtils.equals(rows.getUpdatetime(), "0")) {
            Log.e("print", "audit: ----000---");
        } else {
            Log.e("print", "audit: -------");
            if (!TextUtils.equals(rows.getAudittime(), "0")) {
                Log.e("print", "getAudittime: ---不为空----");

                if (Integer.parseInt(rows.getNumber()) == 2 || Integer.parseInt(rows.getNumber()) == 1) {
                    if (Integer.parseInt(rows.getUpdatetime()) > Integer.parseInt(rows.getAudittime())) {

                        if (enterStoreFragment != null)
                            enterStoreFragment.setBtnStart("审核中", false);

                    } else {
                        if (enterStoreFragment != null)
                            enterStoreFragment.setBtnStart("审核未通过", true);

                    }
                }


            }
        }

        return;


    }

    /**
     * SharedPreferences files used as once-a-day markers, each assigned in showCheckrechargeData
     * before use. audit writes through settings2, so it relies on showCheckrechargeData having set
     * that field first, as every current caller does.
     */
    SharedPreferences settings;
    SharedPreferences settings2;
    SharedPreferences settings_wtg;
    SharedPreferences settings_wtg1;
    SharedPreferences settings_wtg3;
    SharedPreferences settings_wtg4;

    /**
     * Skips free-edition shops, whose level maps to the free plan name. For other levels it
     * computes and logs the current time, the expiry time and the days left; it shows nothing
     * itself.
     */
    private void isShowWindow(Checkrecharge rows) {
        if (Constants.getLevelName(rows.getLevel()).equals("免费版")) {
            Log.e("print", "showCheckrechargeData: 用户为免费版");
            return;
        }
        Log.e("print", "showCheckrechargeData:店铺等级为==》 " + Constants.getLevelName(rows.getLevel()));
        if (rows != null && rows.getExpiretime() != null && rows.getTime() != null) {
            Log.e("print", "showCheckrechargeData: 系统当前时间" + TimeUtils.getTimeStrDate2(Long.parseLong(rows.getTime())));
            Log.e("print", "showCheckrechargeData: 店铺到期时间" + TimeUtils.getTimeStrDate2(Long.parseLong(rows.getExpiretime())));
            long timetimetime = Long.parseLong(rows.getExpiretime()) - Long.parseLong(rows.getTime());
            Log.e("print", "timetimetime:到期时间戳 " + timetimetime);
            int day = getDay(timetimetime);
            Log.e("print", "showCheckrechargeData:到期天数==》 " + day);
        }

    }


    /**
     * Needs a registration time and returns at once without one. isSH records whether this reply's
     * status is 5, and a stored user status of 5 switches the entry fragment to its access layout.
     * For stored status 0, a submitted but unreviewed shop shows under review and returns if the
     * fragment exists. Otherwise, four or more days after registration the button reads
     * uncertified, and under four days time1 is cleared so the next reply runs audit again.
     */
    private void audit(Checkrecharge rows) {
        Log.e("print", "audit: 66666");
        if (TextUtils.isEmpty(rows.getRegister_time()))
            return;
        long t2 = Long.parseLong(rows.getTime()) - Long.parseLong(rows.getRegister_time());
        int day = getDay(t2);
        Log.e("print", "audit: -----" + day);
        if (rows.getShop_status().equals("5"))
            isSH = true;
        else
            isSH = false;

        if (Constants.getShopStatus(UserManage.getInstance().getUser().shop_status).equals("5")) {
            if (enterStoreFragment != null)
                enterStoreFragment.setLayoutAccess2();
        }

        if (Constants.getShopStatus(UserManage.getInstance().getUser().shop_status).equals("0")) {

            if (TextUtils.equals(rows.getUpdatetime(), "0")) {
                Log.e("print", "audit: ----000---");
            } else {
                Log.e("print", "audit: -------");

                if (TextUtils.equals(rows.getAudittime(), "0")) {
                    Log.e("print", "getAudittime: ---000----");
                    if (enterStoreFragment != null) {
                        enterStoreFragment.setBtnStart("审核中", false);
                        return;
                    }
                } else {
                    Log.e("print", "getAudittime: -------");

                }
            }

            Log.e("print", "showCheckrechargeData:---新店注册使用时间 " + day);

            // The four comparisons together mean day is 4 or more. Example: registered 3 × 86400 s
            // ago gives day 3 and resets time1; 4 × 86400 s ago shows uncertified.
            if (day == 4 || day == 5 || day == 6 || day >= 7) {
                if (enterStoreFragment != null) {
                    enterStoreFragment.setBtnStart("未认证", true);
                }
            } else {
                SharedPreferences.Editor editor = settings2.edit();
                editor.putLong("time1", 0);
                editor.commit();
            }

        }


    }

    /**
     * 寄养协议
     *
     * @param data
     */
    @Override
    public void showFosterProtocolPrinter(String data) {
        // Same printer gate as the cashier receipt: an external ESC printer connected in slot 0,
        // or the AIDL printer when external printing is off. A failed check alerts and stops.
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStateme寄养协议打印失败");
            return;
        }
        Log.e("print", "showMobileSalesStateme寄养协议打印数据: " + data);
        NewFosterProtocolInfo mBill = new Gson().fromJson(data, new TypeToken<NewFosterProtocolInfo>() {
        }.getType());
        if (UserManage.getInstance().isPrintConnet()) {
            if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState())) {
                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "请连接打印机");
                return;
            }
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                sendFosterProtocolPrinterData(mBill);
            } else {
                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "请将打印机切换到票据模式");
            }
        } else {
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "打印机未准备就绪");
                return;
            }

            sendFosterProtocolPrinterData(mBill);
        }
    }

    /**
     * 寄养消费
     *
     * @param data
     */
    @Override
    public void showFosterConsumePrinter(String data) {
        // Consumption receipt with the same gate as the protocol receipt; the JSON is parsed as
        // NewFosterConsumeInfo before the printer is checked.
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStateme寄养协议打印失败");
            return;
        }
        Log.e("print", "showMobileSalesStateme寄养协议打印数据: " + data);
        NewFosterConsumeInfo mBill = new Gson().fromJson(data, new TypeToken<NewFosterConsumeInfo>() {
        }.getType());
        if (UserManage.getInstance().isPrintConnet()) {
            if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState())) {
                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "请连接打印机");
                return;
            }
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                sendFosterConsumePrinterData(mBill);
            } else {
                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "请将打印机切换到票据模式");
            }
        } else {
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "打印机未准备就绪");
                return;
            }

            sendFosterConsumePrinterData(mBill);
        }
    }

    /**
     * 寄养预存
     *
     * @param data
     */
    @Override
    public void showFosterDepositPrinter(String data) {
        // Deposit receipt with the same gate; the JSON is parsed as NewFosterDepositInfo and
        // printed through sendFosterDepositPrinterData.
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStateme寄养预存打印失败");
            return;
        }
        Log.e("print", "showMobileSalesStateme寄养预存打印数据: " + data);
        NewFosterDepositInfo mBill = new Gson().fromJson(data, new TypeToken<NewFosterDepositInfo>() {
        }.getType());
        if (UserManage.getInstance().isPrintConnet()) {
            if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState())) {
                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "请连接打印机");
                return;
            }
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                sendFosterDepositPrinterData(mBill);
            } else {
                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "请将打印机切换到票据模式");
            }
        } else {
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(NewPhoneMainActivity.this, "打印机未准备就绪");
                return;
            }

            sendFosterDepositPrinterData(mBill);
        }
    }


    /**
     * Logo then QR code loads as in sendCashierPriterData; each failed load becomes null, and
     * isPrintConnet picks the external or tablet deposit routine at print time.
     */
    @SuppressLint("CheckResult")
    public void sendFosterDepositPrinterData(NewFosterDepositInfo mBill) {
        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(mBill.getPrinter_info().getLogo())).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap logo, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(mBill.getPrinter_info().getQrcode())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap qrcode, Transition<? super Bitmap> transition) {


                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterDepositPriter(NewPhoneMainActivity.this, logo, qrcode, mBill);
                        } else {
                            PrintUtils.printNewTabDepositPriter(NewPhoneMainActivity.this, logo, qrcode, mBill);

                        }

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterDepositPriter(NewPhoneMainActivity.this, logo, null, mBill);
                        } else {
                            PrintUtils.printNewTabDepositPriter(NewPhoneMainActivity.this, logo, null, mBill);
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.printNewFosterDepositPriter(NewPhoneMainActivity.this, null, null, mBill);
                } else {
                    PrintUtils.printNewTabDepositPriter(NewPhoneMainActivity.this, null, null, mBill);
                }
            }
        });

    }

    /**
     * Same two-step image load for the consumption receipt, printed through the external or tablet
     * consumption routine.
     */
    @SuppressLint("CheckResult")
    public void sendFosterConsumePrinterData(NewFosterConsumeInfo mBill) {
        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(mBill.getPrinter_info().getLogo())).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap logo, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(mBill.getPrinter_info().getQrcode())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap qrcode, Transition<? super Bitmap> transition) {


                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterConsumePriter(NewPhoneMainActivity.this, logo, qrcode, mBill);
                        } else {
                            PrintUtils.printNewTabFosterConsumePriter(NewPhoneMainActivity.this, logo, qrcode, mBill);

                        }

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterConsumePriter(NewPhoneMainActivity.this, logo, null, mBill);
                        } else {
                            PrintUtils.printNewTabFosterConsumePriter(NewPhoneMainActivity.this, logo, null, mBill);
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.printNewFosterConsumePriter(NewPhoneMainActivity.this, null, null, mBill);
                } else {
                    PrintUtils.printNewTabFosterConsumePriter(NewPhoneMainActivity.this, null, null, mBill);
                }
            }
        });

    }

    /**
     * Same two-step image load for the foster protocol, printed through the external or tablet
     * protocol routine.
     */
    @SuppressLint("CheckResult")
    public void sendFosterProtocolPrinterData(NewFosterProtocolInfo mBill) {
        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(mBill.getPrinter_info().getLogo())).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap logo, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(mBill.getPrinter_info().getQrcode())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap qrcode, Transition<? super Bitmap> transition) {


                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterProtocolPriter(NewPhoneMainActivity.this, logo, qrcode, mBill);
                        } else {
                            PrintUtils.printNewTabFosterProtocolPriter(NewPhoneMainActivity.this, logo, qrcode, mBill);

                        }

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterProtocolPriter(NewPhoneMainActivity.this, logo, null, mBill);
                        } else {
                            PrintUtils.printNewTabFosterProtocolPriter(NewPhoneMainActivity.this, logo, null, mBill);
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.printNewFosterProtocolPriter(NewPhoneMainActivity.this, null, null, mBill);
                } else {
                    PrintUtils.printNewTabFosterProtocolPriter(NewPhoneMainActivity.this, null, null, mBill);
                }
            }
        });

    }

    @Override
    public void showBrandList(ArrayList<Brand1> mlimBrandslist) {

    }

    @Override
    public void showgetGoodsRegionData(StockStore rows) {

    }


    /**
     * Builds the JPush tag set from the push settings. Each remind flag equal to "1" adds its own
     * value, and four level tags are always added. The set is a LinkedHashSet, so insertion order
     * is kept and repeated values collapse into one entry. The request uses action code 2 with
     * tags rather than an alias.
     */
    @Override
    public void showJpushInfo(String jpushInfo) {
        if (TextUtils.isEmpty(jpushInfo)) {
            return;
        }
        NewJpushInfo mNewJpushInfo = new Gson().fromJson(jpushInfo, new TypeToken<NewJpushInfo>() {
        }.getType());
        // A fresh set on each reply, so a flag switched off since the last reply is no longer
        // sent.
        strings = new LinkedHashSet<>();
        //系统消息推送
        if (mNewJpushInfo.getSystem_daily_remind().equals("1")) {
            strings.add(mNewJpushInfo.getSystem_daily_remind());
        }
        //货物调拨
        if (mNewJpushInfo.getTransfer_remind().equals("1")) {
            strings.add(mNewJpushInfo.getTransfer_remind());
        }
        //商城
        if (mNewJpushInfo.getMall_remind().equals("1")) {
            strings.add(mNewJpushInfo.getMall_remind());
        }
        //收银台
        if (mNewJpushInfo.getCashier_remind().equals("1")) {
            strings.add(mNewJpushInfo.getCashier_remind());
        }
        //回购
        if (mNewJpushInfo.getRepurchase_remind().equals("1")) {
            strings.add(mNewJpushInfo.getRepurchase_remind());
        }
        //余额互转
        if (mNewJpushInfo.getBalance_remind().equals("1")) {
            strings.add(mNewJpushInfo.getBalance_remind());
        }
        //微信推送
        if (mNewJpushInfo.getWechat_order_remind().equals("1")) {
            strings.add(mNewJpushInfo.getWechat_order_remind());
        }
        //会员生日
        if (mNewJpushInfo.getMember_birthday_remind().equals("1")) {
            strings.add(mNewJpushInfo.getMember_birthday_remind());
        }
        //宠物生日
        if (mNewJpushInfo.getPet_birthday_remind().equals("1")) {
            strings.add(mNewJpushInfo.getPet_birthday_remind());
        }
        //余额提醒
        if (mNewJpushInfo.getBalance_remind().equals("1")) {
            strings.add(mNewJpushInfo.getBalance_remind());
        }
        //会员流失
        if (mNewJpushInfo.getMember_loss_remind().equals("1")) {
            strings.add(mNewJpushInfo.getMember_loss_remind());
        }
        //库存提醒
        if (mNewJpushInfo.getInventory_remind().equals("1")) {
            strings.add(mNewJpushInfo.getInventory_remind());
        }
        //零售管理
        if (mNewJpushInfo.getRetail_remind().equals("1")) {
            strings.add(mNewJpushInfo.getRetail_remind());
        }

        strings.add("levelZero");
        strings.add("levelOne");
        strings.add("levelThree");
        strings.add("levelFive");

        // sequence is static and incremented before each request, so every tag request from any
        // instance of this activity gets a new number; logoutResult uses the same counter.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        sequence++;
        tagAliasBean.tags = strings;
        tagAliasBean.isAliasAction = false;
        TagAliasOperatorHelper.getInstance().handleAction(BaseApp.getContext(), sequence, tagAliasBean);
    }

    @Override
    public void showPushState(Boolean isSuccess) {
        if (isSuccess)
            Log.e("print", "showPushState: 极光设备号上传成功");
    }

    @Override
    public void showAdreaDMark(Boolean isSuccess) {
        if (isSuccess)
            Log.e("print", "showAdreaDMark: 广告标记完成");
    }

    @Override
    public void showUpdateNotice(Boolean isSuccess) {
        if (isSuccess)
            Log.e("print", "showUpdateNotice: 公告已读");
    }

    @Override
    public void indexStatResult(IndexStat rows) {

    }

    /**
     * Only the first ad in the list is considered, and only if its type is set. The stored
     * first-time flag allows one popup of any type and is cleared at once; after that, only type 1
     * ads pop up, on every reply.
     */
    @Override
    public void showAdlistImg(String adphoneArray) {
        if (TextUtils.isEmpty(adphoneArray))
            return;
        LogUtils.i("print", "showMobileSalesStatement:广告列表" + adphoneArray);
        ArrayList<AdlistImg> adlistImgs = new Gson().fromJson(adphoneArray, new TypeToken<ArrayList<AdlistImg>>() {
        }.getType());
        // An empty list shows nothing.
        if (adlistImgs.size() > 0) {

            final AdlistImg mAdlistImg = adlistImgs.get(0);
            Log.e("print", "showAdlistImg:首次登录弹框状态 " + UserManage.getInstance().getAdImg());
            if (!TextUtils.isEmpty(mAdlistImg.getType())) {
                //首次广告弹框状态为true才可以弹框
                if (UserManage.getInstance().getAdImg()) {
                    UserManage.getInstance().saveAdImg(false);
                    gonggaoWin(mAdlistImg);
                } else {
                    //活动弹框可重复弹
                    if (mAdlistImg.getType().equals("1")) {
                        gonggaoWin(mAdlistImg);
                    }
                }


            }
        }


    }

    /**
     * 公告webView
     *
     * @param notice
     */
    @Override
    public void showSysNotice(String notice) {
        // A notice with has_notice equal to 1 is shown, and the ad list is fetched after it
        // closes; any other reply fetches the ad list at once, so ads are requested once either
        // way.
        if (TextUtils.isEmpty(notice))
            return;
        LogUtils.i("print", "showMobileSalesStatement:公告内容" + notice);
        final SysNotice mNotice = new Gson().fromJson(notice, new TypeToken<SysNotice>() {
        }.getType());
        if (mNotice != null && mNotice.getHas_notice() == 1) {
            gonggaoWinWebView(mNotice);
        } else {
            //有公告就不执行
            //请求广告列表图片
            mPresenter.getAdlistImg();
        }

    }

    /**
     * Stores the raw full-screen ad JSON in UserManage; an empty reply keeps the previous value.
     */
    @SuppressLint("ApplySharedPref")
    @Override
    public void showKPData(String kpData) {
        if (TextUtils.isEmpty(kpData))
            return;
        //首屏广告
        UserManage.getInstance().saveFirstAD(kpData);

    }


    /**
     * Replaces the saved agents with the new list, clearing first so an empty reply leaves none.
     * When the first invitation task's agent id is in the list, that id is saved and the store
     * page opens; otherwise a toast says the agent has no such activity. It reads invitationTask,
     * so it expects the task list to be loaded first.
     */
    @Override
    public void showAgentList(final ArrayList<Agent> agentArrayList2) {
        UserManage.getInstance().clearAgentData();
        if (agentArrayList2 != null && agentArrayList2.size() > 0) {
            UserManage.getInstance().saveAgentList(agentArrayList2);
            int a = - 1;
            if (UserManage.getInstance().getAgentList() != null) {

                for (int i = 0; i < UserManage.getInstance().getAgentList().size(); i++) {
                    Agent agent = UserManage.getInstance().getAgentList().get(i);
                    if (agent.getId().equals(invitationTask.get(0).getAgentid())) {
                        a = i;
                        break;
                    }

                }
                if (a != - 1) {
                    UserManage.getInstance().saveAgentId(invitationTask.get(0).getAgentid());
                    startActivity(new Intent(NewPhoneMainActivity.this, CostStoreActivity.class));
                } else {
                    Toast.makeText(this, "您所在代理商暂无该活动", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * 极光
     */
    public static int sequence = 1;
    /**
     * sequence is the shared JPush request counter and strings is the last tag set sent to JPush.
     */
    Set<String> strings;

    /**
     * Requests the account record for the current token; the reply goes to showgetInfoByToken,
     * which decides whether to lock the screen.
     */
    private void getInfoByToken() {
        HashMap<String, String> mDataMap = new HashMap<>();
        mDataMap.put("act", "get_info_by_token");
        if (mPresenter != null) {
            mPresenter.getInfoByToken(AppUtils.getHashMapData(mDataMap));
        }
    }

    /**
     * Parses the newer user shape first and saves its sys_config. If anything in that try throws,
     * including a null is_lock, it parses the older LoginUser shape instead. Either way the lock
     * dialog appears when is_lock is "1", or when validitytime is set and TimeUtils.isValidity
     * returns true for it.
     */
    @Override
    public void showgetInfoByToken(String data) {
        LogUtils.i("print", "showgetInfoByToken:===> " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        Gson gson = new Gson();
        try {
            NewLoginUser user = gson.fromJson(data, new TypeToken<NewLoginUser>() {
            }.getType());
            UserManage.getInstance().saveSetting(user.sys_config);
            if (user.is_lock.equals("1")) {
                showLockDialog();
            } else if (!TextUtils.isEmpty(user.validitytime) && TimeUtils.isValidity(Long.valueOf(user.validitytime))) {
                showLockDialog();
            }
        } catch (Exception e) {
            //新结构解析失败时按旧的登录用户结构解析
            LoginUser user = gson.fromJson(data, new TypeToken<LoginUser>() {
            }.getType());
            if (user.is_lock.equals("1")) {
                showLockDialog();
            } else if (!TextUtils.isEmpty(user.validitytime) && TimeUtils.isValidity(Long.valueOf(user.validitytime))) {
                showLockDialog();
            }
        }
    }

    /**
     * Both buttons log out and outside taps do not close it, so a locked account cannot keep using
     * the screen. The message includes the operator's service phone from the stored user.
     */
    public void showLockDialog() {
        mLockDialog = DialogUtil.showNewCommonConfirmOrCancel(this, "温馨提示", "您的账号已被锁定，请及时联系" + UserManage.getInstance().getUser().operators_info.getService_phone() + "续费", new DialogUtil.ComfirmLinster() {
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

    /**
     * On a successful logout: bump the sequence and clear the JPush tags, stop push, overwrite the
     * stored user, exit the app, finish this activity and open the login screen. A failed logout
     * leaves everything as it was.
     */
    @Override
    public void logoutResult(Boolean result) {
        if (result) {
            sequence++;
            JPushInterface.cleanTags(BaseApp.getContext(), sequence);
            JPushInterface.stopPush(BaseApp.getContext());
            // Every field of the new LoginUser is empty or null except phone and password, which
            // are carried over from the current user.
            UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "", UserManage.getInstance().getUser().phone, UserManage.getInstance().getUser().password, "", "", null, "", ""));
            AppUtils.exit(NewPhoneMainActivity.this);
            finish();
            startActivity(new Intent(NewPhoneMainActivity.this, LoginActivity.class));

        }
    }

    /**
     * Null until the first reply; an empty reply becomes an empty list.
     */
    ArrayList<InvitationTaskBean> invitationTask = null;

    public void getInvitationTask() {
        if (mPresenter != null) {
            HashMap<String, String> mDataMap = new HashMap<>();
            mDataMap.put("act", "invitation_task");
            mPresenter.getInvitationTask(AppUtils.getHashMapData(mDataMap));
        }
    }

    /**
     * The dialog opens only for a non-empty list.
     */
    @Override
    public void showInvitationTask(String data) {
        if (TextUtils.isEmpty(data)) {
            invitationTask = new ArrayList<>();
        } else {
            LogUtils.i("print", "邀请任务列表" + data);
            invitationTask = new Gson().fromJson(data, new TypeToken<ArrayList<InvitationTaskBean>>() {
            }.getType());
        }
        if (invitationTask != null && invitationTask.size() > 0)
            showInvitationTask();
    }

    /**
     * Marks the given comma-separated task ids as read on the server.
     */
    public void getInvitationTaskRead(String ids) {
        if (mPresenter != null) {
            HashMap<String, String> mDataMap = new HashMap<>();
            mDataMap.put("act", "invitation_task_read");
            mDataMap.put("ids", ids);
            mPresenter.getInvitationTaskRead(AppUtils.getHashMapData(mDataMap));
        }
    }

    @Override
    public void showInvitationTaskRead(String data) {
        if (TextUtils.isEmpty(data)) {
        }
    }

    /**
     * Gate for order printing with the same checks as the receipts; a null order is ignored.
     */
    @Override
    public void getOrderDetailResult(MeituanOrderDetail orderDetail) {
        if (orderDetail != null) {
            if (UserManage.getInstance().isPrintConnet()) {
                if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState())) {
                    UiUtils.alertShowCommon(NewPhoneMainActivity.this, "请连接打印机");
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    sendMeituanOrderPrinterData(orderDetail);
                } else {
                    UiUtils.alertShowCommon(NewPhoneMainActivity.this, "请将打印机切换到票据模式");
                }
            } else {
                if (!((BaseApp) getApplication()).isAidl()) {
                    UiUtils.alertShowCommon(NewPhoneMainActivity.this, "打印机未准备就绪");
                    return;
                }
                sendMeituanOrderPrinterData(orderDetail);
            }
        }
    }

    /**
     * Saves the receipt template and prints the order stored by the ACTION_PRINT_ORDER broadcast;
     * an empty reply prints nothing.
     */
    @Override
    public void showTicketsInfo(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        LogUtils.i("print", "收银小票设置" + data);
        ticketsInfo = new Gson().fromJson(data, new TypeToken<PrintTicketsInfo>() {
        }.getType());
        getOrderDetailResult(meituanOrderDetail);
    }

    /**
     * Takes the logo and QR images from the stored user's logo and thumb fields rather than from
     * the order; ticketsInfo travels with the order to the print routine.
     */
    @SuppressLint("CheckResult")
    private void sendMeituanOrderPrinterData(MeituanOrderDetail mBill) {
        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(UserManage.getInstance().getUser().logo)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap logo, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(UserManage.getInstance().getUser().thumb)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap qrcode, Transition<? super Bitmap> transition) {


                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.WJprintOrder(NewPhoneMainActivity.this, mBill, logo, qrcode, ticketsInfo);

                        } else {
                            PrintUtils.printOrder(NewPhoneMainActivity.this, mBill, logo, qrcode, ticketsInfo);

                        }

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        if (UserManage.getInstance().isPrintConnet()) {

                            PrintUtils.WJprintOrder(NewPhoneMainActivity.this, mBill, logo, null, ticketsInfo);

                        } else {

                            PrintUtils.printOrder(NewPhoneMainActivity.this, mBill, logo, null, ticketsInfo);

                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {

                    PrintUtils.WJprintOrder(NewPhoneMainActivity.this, mBill, null, null, ticketsInfo);
                } else {

                    PrintUtils.printOrder(NewPhoneMainActivity.this, mBill, null, null, ticketsInfo);

                }

            }
        });

    }


    private Dialog mLockDialog;
    /**
     * True when the last audit saw status 5; it starts true before any audit has run.
     */
    boolean isSH = true;

    /**
     * Joins task names with blank lines and ids with commas; for example tasks 3 and 7 give "3,7".
     * The ids are marked read as soon as the dialog is built, before the user acts on it.
     */
    public void showInvitationTask() {
        StringBuilder strBst = new StringBuilder();
        StringBuilder strIds = new StringBuilder();
        for (int i = 0; i < invitationTask.size(); i++) {
            if (strBst.length() > 0) {
                strBst.append("\n\n");
                strIds.append(",");
            }
            strBst.append(invitationTask.get(i).getTask_name());
            strIds.append(invitationTask.get(i).getId());
        }
        if (strIds.length() > 0) {
            getInvitationTaskRead(strIds.toString());
        }
        // One task of type 1 opens the top-up page. One task of another type opens the store page
        // when its agent is among the saved agents, otherwise it shows a toast. Several tasks open
        // the task list. The dialog is dismissed in each case.
        invitationTaskDialog = DialogUtil.showNewCommonConfirmOrCancel(this, "", strBst.toString(), new DialogUtil.ComfirmLinster() {
            @Override
            public void onOK() {

                if (invitationTask.size() == 1) {
                    if (invitationTask.get(0).getTasktype().equals("1")) {
                        startActivity(new Intent(NewPhoneMainActivity.this, TopUpServiceActivity.class));
                    } else {
                        if (UserManage.getInstance().getAgentList() == null || UserManage.getInstance().getAgentList().size() <= 0) {
                            Toast.makeText(NewPhoneMainActivity.this, "您所在代理商暂无该活动", Toast.LENGTH_SHORT).show();
                        } else {
                            int a = - 1;
                            for (int i = 0; i < UserManage.getInstance().getAgentList().size(); i++) {
                                Agent agent = UserManage.getInstance().getAgentList().get(i);
                                if (agent.getId().equals(invitationTask.get(0).getAgentid())) {
                                    a = i;
                                    break;
                                }

                            }
                            if (a != - 1) {
                                UserManage.getInstance().saveAgentId(invitationTask.get(0).getAgentid());
                                startActivity(new Intent(NewPhoneMainActivity.this, CostStoreActivity.class));
                            } else {
                                Toast.makeText(NewPhoneMainActivity.this, "您所在代理商暂无该活动", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    startActivity(new Intent(NewPhoneMainActivity.this, InviteTaskActivity.class));
                }
                invitationTaskDialog.dismiss();

            }

            @Override
            public void onCancel() {

            }
        }, "去完成", "");

        // Outside taps close the dialog; the secondary tip is hidden, and several tasks align left
        // so each name reads as its own line.
        invitationTaskDialog.setCanceledOnTouchOutside(true);
        TextView tv_content = (TextView) invitationTaskDialog.findViewById(R.id.tv_tip);
        TextView dialog_tip = (TextView) invitationTaskDialog.findViewById(R.id.dialog_tip);

        dialog_tip.setVisibility(View.INVISIBLE);
        if (invitationTask.size() > 1) tv_content.setGravity(Gravity.LEFT);
    }

    /**
     * BluetoothAdapter 蓝牙适配器，相当于遥控器
     */
    BluetoothAdapter mBluetoothAdapter;
    /**
     * Set once the saved printer turns up in a scan, so later ACTION_FOUND events are ignored; it
     * stays set for the rest of this activity's life.
     */
    boolean isFind = false;
    /**
     * Created with the activity, so it runs on the main looper. Message 0, sent 15 s after a scan
     * starts, stops discovery and removes the printer receiver; a connection result removes the
     * message so the timeout does not fire afterwards.
     */
    Handler BluetoothHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mBluetoothAdapter != null)
                mBluetoothAdapter.cancelDiscovery();
            if (receiverUSBOrBluetooth != null) {
                try {
                    unregisterReceiver(receiverUSBOrBluetooth);
                } catch (Exception exception) {

                }
            }
        }
    };
    /**
     * 广播
     */
    private BroadcastReceiver receiverUSBOrBluetooth = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles scan results and connection-state broadcasts for the receiver registered in
            // getDeviceAndConnect.
            String action = intent.getAction();

            switch (action) {
                // A found device is used only if no match was found yet, this activity is on top
                // of the app's task, a printer address is saved, the adapter exists and slot 0 is
                // not already connected. A device with the saved address stops the scan and
                // connects.
                case BluetoothDevice.ACTION_FOUND:

                    //只搜索外接打印机


                    if (isFind) {
                        return;
                    }

                    if (BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity() == null) {
                        return;
                    }

                    android.app.ActivityManager.RunningTaskInfo runningActivity = AppUtils.getTopTask(BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity());
                    if (!AppUtils.isTopActivity(runningActivity, "com.calmeno.clb", "com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity")) {
                        return;
                    }
                    String address = SharedPreferencesUtils.getData("Conn_Bluetooth_Address", "");
                    if (TextUtils.isEmpty(address))
                        return;
                    if (mBluetoothAdapter == null) {
                        return;
                    }

                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                        return;
                    }
                    BluetoothDevice mBluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                    if (mBluetoothDevice.getAddress().equals(address)) {
                        isFind = true;
                        if (mBluetoothAdapter != null)
                            mBluetoothAdapter.cancelDiscovery();

                        bluetoothConn(address);
                    }
                    break;
                // The connection result arrives as 'action_connect_state': state 576 is handled as
                // failure and 1152 as success. Both show a message, remove this receiver and
                // cancel the timeout; other states are ignored.
                case "action_connect_state":
                    int state = intent.getIntExtra("state", - 1);
                    intent.getIntExtra("id", - 1);
                    switch (state) {
                        case 576:
                            DialogUtil.showFail("外置打印连接失败");

                            if (receiverUSBOrBluetooth != null) {
                                try {
                                    unregisterReceiver(receiverUSBOrBluetooth);
                                    if (BluetoothHandler != null) {
                                        BluetoothHandler.removeMessages(0);
                                    }
                                } catch (Exception exception) {

                                }
                            }
                            break;
                        case 1152:
                            DialogUtil.showCompleted("外置打印连接成功");
                            if (receiverUSBOrBluetooth != null) {
                                try {
                                    unregisterReceiver(receiverUSBOrBluetooth);
                                    if (BluetoothHandler != null) {
                                        BluetoothHandler.removeMessages(0);
                                    }
                                } catch (Exception exception) {

                                }
                            }

                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reconnects the saved external printer at start-up. It returns early unless external printing
     * is on and a connection type is saved. For Bluetooth it also needs an adapter, a saved
     * address and Bluetooth switched on. For any other type only the connection-state action is
     * listened to.
     */
    private void getDeviceAndConnect() {

        if (!UserManage.getInstance().isPrintConnet())
            return;
        String printType = SharedPreferencesUtils.getData("PrintConnType", "");
        if (TextUtils.isEmpty(printType))
            return;


        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_connect_state");
        if (printType.equals("bluetooth")) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                // 设备不支持蓝牙
                return;
            }
            String address = SharedPreferencesUtils.getData("Conn_Bluetooth_Address", "");
            if (TextUtils.isEmpty(address))
                return;
            if (!mBluetoothAdapter.isEnabled()) {
                // 蓝牙未开启
                return;
            }
            // Any open port in slot 0 is closed first so the new attempt does not stack on an old
            // connection.
            closeport();//避免重复连接
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            String mac = UsbBluetoothUtils.checkHasDefaultBluetooth(this, address);
            // When UsbBluetoothUtils returns a MAC for the saved address, the printer connects
            // directly; otherwise a scan starts with the 15-second timeout and ACTION_FOUND is
            // added to the filter.
            if (TextUtils.isEmpty(mac)) {
                // 发现设备
                intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
                // 开始搜索蓝牙设备
                mBluetoothAdapter.startDiscovery();
                BluetoothHandler.sendEmptyMessageDelayed(0, 15000);
            } else {
                bluetoothConn(mac);
            }
        }
        // Registered with the activity context; onStop, onDestroy, the timeout or a connection
        // result unregisters it.
        registerReceiver(receiverUSBOrBluetooth, intentFilter);
    }

    /**
     * Closes and clears the port in slot 0 so the next openPort starts a new connection.
     */
    private void closeport() {
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) &&  DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort.closePort();
             DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort = null;
        }
    }

    /**
     * Builds a Bluetooth connection manager in slot 0 for the MAC and opens its port. The
     * receiver, when registered, handles the outcome sent as 'action_connect_state'. Exceptions
     * from building or opening are swallowed.
     */
    private void bluetoothConn(String mac) {
        try {
            new DeviceConnFactoryManager
                    .Build()
                    .setId(0)
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                    .setMacAddress(mac)
                    .build();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
        } catch (Exception e) {

        }
    }


}
