/*
 * Runs the app's main screen after login: a four-tab pager with a left navigation drawer, plus the
 * background work that the screen starts when it opens. The Dagger-injected TabMainPresenter and
 * five hand-built presenters (presenter2 to presenter6) send requests and call back into the View
 * methods here, so setupActivityComponent(AppComponent) has to run before initData and onResume
 * use those presenters. Most results are stored in the UserManage singleton, and later steps such
 * as receipt printing read them back from there. Local broadcasts trigger receipt and
 * foster-agreement printing to a bonded Bluetooth printer through PrintOrderDataMaker and
 * PrintQueue. An update flow downloads an apk, checks its signature against the installed app and
 * hands it to the system installer, and the request callbacks chain the notice, ad, live-room,
 * invitation-task and account-lock dialogs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.edmodo.cropper.util.AppInfo;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerTabMainComponent;
import com.calmeno.clb.di.module.TabMainModule;
import com.calmeno.clb.fileload.FileApi;
import com.calmeno.clb.fileload.FileCallback;
import com.calmeno.clb.jpush.TagAliasOperatorHelper;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MainContract;
import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.contract.PushSettingContract;
import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.contract.SettingContract;
import com.calmeno.clb.mvp.contract.TabMainContract;
import com.calmeno.clb.mvp.model.MainModel;
import com.calmeno.clb.mvp.model.PermissionsModel;
import com.calmeno.clb.mvp.model.PushSettingModel;
import com.calmeno.clb.mvp.model.ReviewModel;
import com.calmeno.clb.mvp.model.SettingModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AdlistImg;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.AutoRemind;
import com.calmeno.clb.mvp.model.entity.City;
import com.calmeno.clb.mvp.model.entity.ConfigData;
import com.calmeno.clb.mvp.model.entity.FosterDepositInfo;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.InvitationTaskBean;
import com.calmeno.clb.mvp.model.entity.Jpush;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.model.entity.SysNotice;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.Version;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.model.entity.WeiXinInfo;
import com.calmeno.clb.mvp.presenter.MainPresenter;
import com.calmeno.clb.mvp.presenter.PermissionsPresenter;
import com.calmeno.clb.mvp.presenter.PushSettingPresenter;
import com.calmeno.clb.mvp.presenter.ReviewPresenter;
import com.calmeno.clb.mvp.presenter.SettingPresenter;
import com.calmeno.clb.mvp.presenter.TabMainPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.dialog.LiveGongGaoPopup;
import com.calmeno.clb.mvp.ui.fragment.EnterStoreFragment;
import com.calmeno.clb.mvp.ui.fragment.HomeFragment;
import com.calmeno.clb.mvp.ui.fragment.ManageFragment;
import com.calmeno.clb.mvp.ui.fragment.MenbersNewFragment;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.print.utils.AidlUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.BitmapUtils;
import com.calmeno.clb.utils.ConstUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.FileUtils;
import com.calmeno.clb.utils.ImageUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.print.PrintQueue;
import com.calmeno.clb.utils.print.PrintUtil;
import com.calmeno.clb.utils.printutil.PrintOrderDataMaker;
import com.calmeno.renrenchong.progress.NumberProgressBar;
import com.calmeno.renrenchong.progress.OnProgressBarListener;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.viewpager.SViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wq.photo.widget.PickConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

import rx.functions.Action1;

/**
 * Implements six view contracts so that each presenter built in setupActivityComponent() can use
 * this activity as its view. Callbacks that this screen does not need are left as empty methods
 * further down.
 */
public class TabMainActivity extends BaseActivity<TabMainPresenter> implements TabMainContract.View, NavigationView.OnNavigationItemSelectedListener,
        SettingContract.View,
        MainContract.View,
        PermissionsContract.View,
        PushSettingContract.View,
        ReviewContract.View {
    private static final int REQUEST_CODE = 0x01;
    private static final int REQUEST_CODE2 = 0x02;

    /**
     * Request code for the unknown-sources settings screen opened by
     * startInstallPermissionSettingActivity; the REQUEST_CODE6 branch of onActivityResult then
     * retries the install using apkFile.
     */
    private static final int REQUEST_CODE6 = 6;

    /**
     * Static counter that is incremented before each push tag call (showConfigData, logoutResult),
     * so every tag request gets a sequence value one higher than the last. Because it is static,
     * the count carries over between instances of this activity.
     */
    public static int sequence = 1;

    private ImageView imageView;

    private LinearLayout linearLayout;

    private IndicatorViewPager indicatorViewPager;

    private DrawerLayout drawer;
    private NavigationView navigationView;
    private TextView tvShop, tvLevel;
    private TextView tvName;
    private TextView tvLoginUser, tvGroup;
    private CircleImageView imgLogo;
    private BroadcastReceiver receiver;

    private ImageLoader mImageLoader;

    private EnterStoreFragment enterStoreFragment;
    private HomeFragment homeFragment;

    @BindView(R.id.download_ll)
    LinearLayout download_ll;
    /**
     * Looked up by findViewById in initData rather than bound by ButterKnife. setLoadProgress
     * checks it for null before use, while the download callbacks use it directly.
     */
    NumberProgressBar mProgress;

    /**
     * Page last reported by onPageSelected. onDrawerClosed reads it to restore the drawer lock, so
     * the drawer can only be swiped open on page 0.
     */
    private int index = 0;
    private Dialog updateDialog;
    /**
     * Downloaded apk that openAPKFile last tried to install. The REQUEST_CODE6 result reuses it
     * after the user returns from the install-permission settings.
     */
    private File apkFile;


    /**
     * Full-screen overlay that onResume shows when the user lacks auth key "7", and hides
     * otherwise.
     */
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;

    /**
     * Snapshot of the permission tree taken in initData. The shop-switch click checks this
     * snapshot, whereas the other drawer clicks read UserManage.getAuthList() at click time.
     */
    private Tree mTree;

    private SettingPresenter presenter2;

    private PermissionsPresenter presenter4;

    /**
     * Created on the first showDialog call and kept afterwards; later calls only show it again if
     * it is hidden, so the first desc is the text it keeps.
     */
    private Dialog mDialog;

    private Dialog mLockDialog;

    private IndexStat indexStat;

    /**
     * Holds the tab view of whichever of positions 1 or 2 was built last in getViewForTab.
     */
    private View convertViewss;


    /**
     * Third-party id from the WEIXIN authorisation, stored before the bind request so that
     * showBindToWx can save it once the server confirms.
     */
    String uid = "";

    Dialog dialogWx;

    /**
     * Kept in a field so that the dialog's own OK listener can dismiss it.
     */
    Dialog commomDialog;

    private Setting mSetting;
    RelativeLayout rlAbout, rlReferrer, rlRecharge, rlPetfubao, rlBindWx, rlModelBack;

    FixedIndicatorView indicator;
    private TextView tvPwd;
    SViewPager viewPager;

    /**
     * Time in milliseconds of the last "press again to exit" back press; 0 means none yet.
     */
    private long exitTime = 0;


    /**
     * Null until the first showInvitationTask(String) result; every later result replaces it, and
     * the dialog's OK handler reads it when tapped.
     */
    ArrayList<InvitationTaskBean> invitationTask = null;

    /**
     * Runs on every return to this screen, after initData on the first start. Each time it
     * refreshes the avatar, uploads the push registration id, reloads the foster-print settings
     * and the permission tree, applies the access overlay and asks the server whether the account
     * is locked.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String avatarImg = UserManage.getInstance().getManageImg();
        // imgLogo is assigned only in initData, so this guard skips the drawer avatar refresh
        // until that has happened.
        if (imgLogo != null) {
            setIM();
        }
        // The home tab only gets the stored manager image. Unlike setIM, it has no fallback to
        // user.thumb or user.logo when that image is empty.
        if (!TextUtils.isEmpty(avatarImg)) {
            if (homeFragment != null) {
                homeFragment.setimgLogo(avatarImg);
            }
        }

        // 极光id上传
        String registrationID = JPushInterface.getRegistrationID(getApplicationContext());
        // The registration id can be empty while the push SDK is still registering. In that case
        // the upload is skipped and tried again on the next resume.
        if (!TextUtils.isEmpty(registrationID)) {
            presenter5.updateDevice(registrationID);
        }

        presenter2.FosterPrint(UserManage.getInstance().getUser().getToken());

        //init Permission
        presenter4.getPermissionsTree(UserManage.getInstance().getUser().token, Integer.valueOf(UserManage.getInstance().getUser().role_id));
        // Without auth key "7" the overlay becomes visible, and its empty click listener consumes
        // taps so the content below cannot be used. The same key also gates the change-password
        // entry in initData.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "7")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 拦截点击，遮罩下的内容不可操作
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
        getInfoByToken();
    }

    /**
     * Builds four presenters from the shared app component (repository, error handler, image
     * loader, app manager), each with this activity as its view; a fifth, presenter6, is built
     * with the same arguments in the last statement. Until this runs, presenter2 to presenter6 are
     * null, and initData and onResume call them without checks.
     */
    public void setupActivityComponent() {
        // 初始化数据
        presenter2 = new SettingPresenter(new SettingModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                , TabMainActivity.this
                , BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()
                , BaseApplication.GetAppContext()
                , BaseApplication.GetAppContext().getAppComponent().imageLoader()
                , BaseApplication.GetAppContext().getAppComponent().appManager());

        presenter3 = new MainPresenter(new MainModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                , TabMainActivity.this
                , BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()
                , BaseApplication.GetAppContext()
                , BaseApplication.GetAppContext().getAppComponent().imageLoader()
                , BaseApplication.GetAppContext().getAppComponent().appManager());

        presenter4 = new PermissionsPresenter(new PermissionsModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                , TabMainActivity.this
                , BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()
                , BaseApplication.GetAppContext()
                , BaseApplication.GetAppContext().getAppComponent().imageLoader()
                , BaseApplication.GetAppContext().getAppComponent().appManager());

        presenter5 = new PushSettingPresenter((new PushSettingModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()))
                , TabMainActivity.this
                , BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()
                , BaseApplication.GetAppContext()
                , BaseApplication.GetAppContext().getAppComponent().imageLoader()
                , BaseApplication.GetAppContext().getAppComponent().appManager());

        presenter6 = new ReviewPresenter(new ReviewModel((BaseApplication.GetAppContext().getAppComponent().repositoryManager()), new Gson(), BaseApplication.GetAppContext())
                , TabMainActivity.this
                , BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()
                , BaseApplication.GetAppContext()
                , BaseApplication.GetAppContext().getAppComponent().imageLoader()
                , BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    /**
     * The image loader and the Dagger-injected mPresenter come first; the hand-built presenters
     * follow from the no-argument overload.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mImageLoader = appComponent.imageLoader();
        DaggerTabMainComponent.builder()
                .appComponent(appComponent)
                .tabMainModule(new TabMainModule(this))
                .build()
                .inject(this);
        setupActivityComponent();
    }

    /**
     * Shows an ad popup only when the ad has a non-empty type. Jump type "1" opens WebActivity2
     * with jump_detail as the URL. Type "2" with detail "1" opens SelectStoreActivity, and with
     * detail "2" opens CommerceCollegeActivity. Type "3", and any other value, does nothing.
     */
    private void gonggaoWin(AdlistImg adlistImg) {
        if (!TextUtils.isEmpty(adlistImg.getType())) {
            // Outside touches do not close the popup, so it closes only through its own controls.
            // Because the read mark is sent from onDismiss, it is sent however the popup is
            // closed.
            XPopup.Builder builder = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            Log.e("print", "onDismiss:标记已读 ");
                            if (mPresenter != null) {
                                mPresenter.adreaDMark(adlistImg.getId()); //入驻浮动广告展示标记已读
                            }
                        }
                    })
                    .moveUpToKeyboard(false);
            GongGaoPopup gongGaoPopup = new GongGaoPopup(this, adlistImg);
            builder.asCustom(gongGaoPopup)
                    .show();
            //处理弹框事件
            gongGaoPopup.setGongGaoPopupLinstener(new GongGaoPopup.GongGaoPopupLinstener() {
                @Override
                public void jumpDetail(AdlistImg adreaData) {
                    if (adreaData != null) {
                        Log.e("print", "jumpDetail: " + adreaData.toString());
                        //(1网页链接)
                        if (adreaData.getJump_type().equals("1")) {
                            Intent intent = new Intent(TabMainActivity.this, WebActivity2.class);
                            intent.putExtra("title", getResources().getString(R.string.app_name_words));
                            intent.putExtra("url", adreaData.getJump_detail());
                            TabMainActivity.this.startActivity(intent);
                        }
                        //(2链接到应用内操作)
                        if (adreaData.getJump_type().equals("2")) {
                            if (adreaData.getJump_detail().equals("1")) {
                                Intent intent = new Intent();
                                intent.setClass(TabMainActivity.this, SelectStoreActivity.class);
                                TabMainActivity.this.startActivity(intent);
                            }
                            if (adreaData.getJump_detail().equals("2")) {
                                Intent intent = new Intent();
                                intent.setClass(TabMainActivity.this, CommerceCollegeActivity.class);
                                TabMainActivity.this.startActivity(intent);
                            }
                        }
                        if (adreaData.getJump_type().equals("3")) {

                        }
                    }
                }
            });
        }

    }

    /**
     * After the notice popup closes, the notice is marked read and only then is the ad list
     * fetched, so an ad popup can follow a notice without the two overlapping.
     */
    private void gonggaoWinWebView(SysNotice notice) {
        XPopup.Builder builder = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        if (mPresenter != null) {
                            mPresenter.updateNotice(); //系统公告已读
                            mPresenter.getAdlistImg();
                        }
                    }
                });
        GongGaoWebViewPopup gongGaoPopup = new GongGaoWebViewPopup(this, notice);
        builder.asCustom(gongGaoPopup)
                .show();
    }


    /**
     * The button text doubles as the binding state. The rlBindWx click handler compares this text
     * with "已绑定" and "去绑定", so any change to these labels must also be made there.
     */
    private void setUidState() {
        if (TextUtils.isEmpty(UserManage.getInstance().getUser().uid)) {
            tvGobind.setText("去绑定");
            tvGobind.setBackgroundResource(R.drawable.common_round_bg114);
        } else {
            tvGobind.setBackgroundResource(R.drawable.common_round_bg115);
            tvGobind.setText("已绑定");
        }

    }

    /**
     * Startup sequence. It fires the permission, config, push, splash-ad and notice requests
     * first, then wires the pager and drawer views, and finally requests settings, printer and
     * foster-print config, the version check and the invitation tasks. The presenters must already
     * exist, because none of them is null-checked here apart from mPresenter in the click lambdas.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 获取权限树
        presenter4.getPermissionsTree(UserManage.getInstance().getUser().token, Integer.valueOf(UserManage.getInstance().getUser().role_id));
        // getJpush runs here and runs again from showConfigData once the config arrives.
        presenter5.getConfigData();
        presenter5.getJpush();

        // init print bt sdk
        AidlUtil.getInstance().isConnect(this);

        // full screen
        ConstUtils.fullScreen(this);

        // 获取开屏广告数据
        HashMap<String, String> map = new HashMap<>();
        // Requests the splash-screen ad list; showKPData stores the raw JSON.
        map.put("act", "full_screen_list");
        mPresenter.getKPData(map);

        //公告
        mPresenter.getSysNotice();

        // Snapshot of the permissions used by the shop-switch check. PermissionsTreeResult saves
        // newer trees to UserManage but does not update this field.
        mTree = UserManage.getInstance().getAuthList();


        mProgress = (NumberProgressBar) findViewById(R.id.download_progress);

        viewPager = (SViewPager) findViewById(R.id.tabmain_viewPager);
        indicator = (FixedIndicatorView) findViewById(R.id.tabmain_indicator);

        imageView = findViewById(R.id.iv_sxy);
        linearLayout = findViewById(R.id.ll_sxy);

        // Selected tab text colour first, then unselected.
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#423B3F"), Color.parseColor("#A6A6A6")));

        // Center view placed in the indicator; its click listener is empty.
        View btn = getLayoutInflater().inflate(R.layout.tab_main_center, indicator, false);
        indicator.setCenterView(btn);
        btn.setOnClickListener(v -> {
        });
        // Logs an analytics event with the shop name, true name, an origin label and the current
        // time, then opens the business-school screen.
        linearLayout.setOnClickListener(v -> {
            //点击商学院事件
            Map<String, String> maps = new HashMap<>();
            maps.put("shopname", UserManage.getInstance().getUser().shopname);
            maps.put("truename", UserManage.getInstance().getUser().truename);
            maps.put("type", "从主页点击进入商学院");
            maps.put("time", TimeUtils.getCurrentDateAll());
            MobclickAgent.onEvent(this, "home_click", maps);
            Intent intent1 = new Intent(TabMainActivity.this, CommerceCollegeActivity.class);
            startActivity(intent1);
        });


        // With an offscreen limit of 7 and only four pages, every page stays alive, so the
        // homeFragment and enterStoreFragment fields keep pointing at the fragments that are on
        // screen.
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        indicatorViewPager.setPageOffscreenLimit(7);
        // Swiping between pages is disabled, so pages change only through tab taps or
        // setCurrentItem.
        viewPager.setCanScroll(false);
        viewPager.setOffscreenPageLimit(7);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("print", "onPageScrolled: " + position);
            }

            // Page 0 unlocks the drawer and every other page locks it closed. Pages 1 and 2 act as
            // launchers: they open an activity with request code 4, and the result handler for
            // code 4 sends the pager back to page 0.
            @Override
            public void onPageSelected(int position) {
                index = position;
                Log.e("print", "onPageSelected: 首页当前index为" + position);

                if (position == 0) {
                    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                } else {
                    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }

                if (position == 2) {
                    if (enterStoreFragment != null && enterStoreFragment.isAuthority()) {
                        Log.e("print", "滚动");
                        // Agent routing. With exactly one agent its id is saved and
                        // CostStoreActivity opens; with several agents SelectStoreActivity opens;
                        // with a null or empty list an alert is shown. The inner null check
                        // repeats the outer one.
                        if (UserManage.getInstance().getAgentList() != null && UserManage.getInstance().getAgentList().size() != 0) {
                            if (UserManage.getInstance().getAgentList() != null && UserManage.getInstance().getAgentList().size() == 1) {
                                UserManage.getInstance().saveAgentId(UserManage.getInstance().getAgentList().get(0).getId());
                                startActivityForResult(new Intent(TabMainActivity.this, CostStoreActivity.class), 4);
                            } else {
                                startActivityForResult(new Intent(TabMainActivity.this, SelectStoreActivity.class), 4);
                            }
                        } else {
                            UiUtils.alertShowCommon(TabMainActivity.this, "该区域暂无代理商，具体可联系客服：12345678900");
                        }
                    } else {
                        Log.e("print", "call: 无权限----");
                    }
                }
                if (position == 1) {
                    startActivityForResult(new Intent(TabMainActivity.this, PosterHomeActivity.class), 4);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The extra is a string that must hold a page number such as "3"; Integer.parseInt throws
        // NumberFormatException on anything else.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pagerIndex"))) {
            viewPager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("pagerIndex")));
        }

        // The receiver stays registered until onDestroy.
        registerBroadcast();

        indexStat = (IndexStat) getIntent().getSerializableExtra("indexStat");

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // All drawer header views come from header index 0 of the NavigationView.
        tvShop = (TextView) navigationView.getHeaderView(0).findViewById(R.id.header_shop);
        tvLevel = (TextView) navigationView.getHeaderView(0).findViewById(R.id.header_level);
        tvName = (TextView) navigationView.getHeaderView(0).findViewById(R.id.header_go);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shop switching requires auth key "75" in the mTree snapshot.
                if (Permission.checkAccess(TabMainActivity.this, mTree, "75")) {
                    Intent intent1 = new Intent(TabMainActivity.this, StoreManageActivity.class);
                    intent1.putExtra("title", "切换店铺");
                    startActivity(intent1);
                }
            }
        });

        tvLoginUser = (TextView) findViewById(R.id.login_user);
        tvGroup = (TextView) findViewById(R.id.login_group);


        imgLogo = (CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.stick_img);
        imgLogo.setOnClickListener(v -> {
            Intent intent = new Intent(TabMainActivity.this, HeadManageActivity.class);
            startActivity(intent);
        });
        rlAbout = (RelativeLayout) navigationView.getHeaderView(0).findViewById(R.id.rl_about);
        rlReferrer = (RelativeLayout) navigationView.getHeaderView(0).findViewById(R.id.rl_referrer);
        rlRecharge = (RelativeLayout) navigationView.getHeaderView(0).findViewById(R.id.rl_recharge);
        rlPetfubao = (RelativeLayout) navigationView.getHeaderView(0).findViewById(R.id.rl_petfubao);
        rlBindWx = (RelativeLayout) navigationView.getHeaderView(0).findViewById(R.id.rl_bind_wx);
        rlModelBack = (RelativeLayout) navigationView.getHeaderView(0).findViewById(R.id.rl_model_back);
        tvGobind = (TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_gobind);
        // Opens the feedback form page in WebViewActivity.
        rlModelBack.setOnClickListener(view -> {
            Intent intent = new Intent(TabMainActivity.this, WebViewActivity.class);
            intent.putExtra("title", "功能反馈");
            intent.putExtra("url", "http://forms.example/feedback");
            startActivity(intent);
        });
        // The action is chosen by the current label, not by stored state: "已绑定" asks to confirm
        // unbinding, "去绑定" starts the authorisation, and any other text does nothing.
        rlBindWx.setOnClickListener(view -> {
            String bindContent = tvGobind.getText().toString();
            if (bindContent.equals("已绑定")) {
                dialogWx = DialogUtil.showNewCommonConfirmOrCancel(TabMainActivity.this, "提示", "确定要解除绑定吗？解除后将不能通过微信直接登录宠老板。", new DialogUtil.ComfirmLinster() {
                    @Override
                    public void onOK() {
                        //解除绑定，请求接口解绑
                        if (mPresenter != null) {
                            // On success showUnBindToWx clears the stored binding and resets the
                            // label.
                            mPresenter.unbindToWx(UserManage.getInstance().getUser().token);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (dialogWx != null) {
                            dialogWx.dismiss();
                        }
                    }
                }, "确认解绑", "取消");
            }
            if (bindContent.equals("去绑定")) {
                //微信登录绑定账户
                AppUtils.authPlatformInfo(TabMainActivity.this, SHARE_MEDIA.WEIXIN, new AppUtils.SharePlatformLinster() {
                    @Override
                    public void onComplete(String data, String bitmap, String name, String thumb) {
                        if (TextUtils.isEmpty(data)) {
                            return;
                        }
                        // 调用绑定接口
                        uid = data;
                        if (mPresenter != null) {
                            mPresenter.bindToWx(data, UserManage.getInstance().getUser().token);
                        }
                    }
                });
            }
        });
        // Sets the initial label; onDrawerOpened refreshes it each time the drawer opens.
        setUidState();
        rlAbout.setOnClickListener(view -> {
            startActivity(new Intent(TabMainActivity.this, AboutActivity.class));
        });
        rlPetfubao.setOnClickListener(view -> {
            //宠福宝
            if (Permission.checkAccess(this, UserManage.getInstance().getAuthList(), "119")) {
                startActivity(new Intent(TabMainActivity.this, PetFuBaoActivity.class));
            }
        });
        rlReferrer.setOnClickListener(view -> {
            //推荐店铺
            startActivity(new Intent(TabMainActivity.this, RecommendActivity.class));
        });
        rlRecharge.setOnClickListener(view -> {
            startActivity(new Intent(TabMainActivity.this, SystemVersionUpgradeActivity.class));
        });

        tvPwd = (TextView) findViewById(R.id.tv_pwd);
        tvPwd.setOnClickListener(view -> {
            // Change-password entry gated by auth key "7", the same key that controls the overlay
            // in onResume.
            if (Permission.checkAccess(TabMainActivity.this, UserManage.getInstance().getAuthList(), "7")) {
                startActivity(new Intent(TabMainActivity.this, ChangePasswordActivity.class));
            }
        });
        findViewById(R.id.tv_exit).setOnClickListener(v -> {
            // If the home page has not been built yet, a HomeFragment is created only to show its
            // logout confirmation, and the field keeps that instance.
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
                homeFragment.showConfirm(TabMainActivity.this);
            } else {
                homeFragment.showConfirm(TabMainActivity.this);
            }
        });


        drawer = ((DrawerLayout) findViewById(R.id.drawer_layout));
        // Drawer listener; it keeps the lock mode consistent with the current page.
        drawer.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Refreshes the binding label every time the drawer opens, so changes made
                // elsewhere show up.
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerView.setClickable(true);
                setUidState();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Repeats the lock rule from onPageSelected after the drawer closes, so closing it
                // on pages 1 to 3 locks it again.
                if (index == 0) {
                    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                } else {

                    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        setInfo();

        setTitle("首页");

        // Settings and printer config are saved by SettingInfoResult and PrinterInfoResult;
        // PrintOrder later reads the printer config back from UserManage.
        presenter2.SettingInfo(UserManage.getInstance().getUser().getToken());
        // 获取打印配置
        presenter2.PrinterInfo(UserManage.getInstance().getUser().getToken());

        mPresenter.autoRemind(UserManage.getInstance().getUser().getToken());

        //宠物寄养生成协议
        presenter2.FosterPrint(UserManage.getInstance().getUser().getToken());

        int code = AppUtils.getVerCode(this);
        String verName = AppUtils.getVerName(this);
        // The current version name and code are sent; renderVersion decides whether to offer an
        // update.
        presenter3.GetVersion("update", verName, code, "", "", "");


        if (null != mProgress) {
            mProgress.setOnProgressBarListener(new OnProgressBarListener() {
                @Override
                public void onProgressChange(int current, int max) {
                    Log.e("print", current + "onProgressChange: " + max);
                }
            });
        }

        // The analytics profile id is the shop name joined directly to the phone number, with no
        // separator.
        MobclickAgent.onProfileSignIn(UserManage.getInstance().getUser().shopname + UserManage.getInstance().getUser().phone);

        getInvitationTask();
    }

    /**
     * Requests storage and camera permissions together and acts only when the result is granted. A
     * tablet goes straight to the album picker; a phone gets an action sheet where index 0 takes a
     * photo and index 1 opens the album.
     */
    private void showSelectIMG() {
        new RxPermissions(TabMainActivity.this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            if (AppUtils.isPad(TabMainActivity.this)) {
                                //pad上直接相册
                                startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            } else {
                                //相机和相册选择
                                new AlertView("选择方式", null, "取消", null,
                                        new String[]{"拍照", "从相册中选择"},
                                        TabMainActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        if (position == 0) {
                                            takeCamera();
                                        } else if (position == 1) {
                                            startActivityForPick(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        }
                                    }
                                }).setCancelable(true).show();
                            }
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

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Picks the drawer avatar in priority order: the stored manager image, then user.thumb, then
     * user.logo.
     */
    public void setIM() {
        LoginUser user = UserManage.getInstance().getUser();
        String avatarImg = UserManage.getInstance().getManageImg();
        if (!TextUtils.isEmpty(avatarImg)) {
            ImageUrl.setImageURL4(this, imgLogo, avatarImg, 0);
        } else {
            if (!TextUtils.isEmpty(user.thumb)) {
                ImageUrl.setImageURL4(this, imgLogo, user.thumb, 0);
            } else {
                ImageUrl.setImageURL4(this, imgLogo, user.logo, 0);
            }
        }
    }

    /**
     * Fills the drawer header from the stored user. Empty fields leave the layout's default text,
     * except an empty shop level, which hides tvLevel.
     */
    public void setInfo() {
        LoginUser user = UserManage.getInstance().getUser();
        if (!TextUtils.isEmpty(user.shopname)) {
            tvShop.setText(user.shopname);
        }
        if (!TextUtils.isEmpty(user.shop_level)) {
            tvLevel.setText(Constants.getLevelName(user.shop_level));
        } else {
            tvLevel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(user.truename)) {
            tvLoginUser.setText("登录者：  " + user.truename);
        }
        if (!TextUtils.isEmpty(user.role_name)) {
            tvGroup.setText(user.role_name);
        }
        setIM();
    }

    /**
     * Reached from onKeyDown only while the drawer is open, since back presses with the drawer
     * closed are consumed there; the first back press therefore closes the drawer.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(navigationView)) {
            drawer.closeDrawer(navigationView);
        } else {
            super.onBackPressed();
        }
    }


    public void openDrawer() {
        if (!drawer.isDrawerOpen(Gravity.START)) {
            drawer.openDrawer(Gravity.START);
        }
    }

    /**
     * Every menu item only closes the drawer; the event is reported as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        drawer.closeDrawer(Gravity.START);
        item.getItemId();
        return true;
    }

    /**
     * Two-press exit. A back press more than 2000 ms after the previous one shows the toast and
     * records the time, and a press within 2000 ms finishes the activity. Example: a press at
     * 10000 ms shows the toast; one at 11500 (gap 1500) finishes; one at 12500 instead (gap 2500)
     * shows the toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //退出应用
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && !drawer.isDrawerOpen(navigationView)) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - exitTime > 2 * 1000) {
                // The toast is shared through the static UiUtils.mToast, so repeated first presses
                // reuse one toast; it is cancelled and cleared on exit.
                if (UiUtils.mToast == null) {
                    UiUtils.mToast = Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT);
                }

                UiUtils.mToast.show();
                exitTime = currentTime;
            } else {
                if (UiUtils.mToast != null) {
                    UiUtils.mToast.cancel();
                    UiUtils.mToast = null;
                }
                finish();
            }
            return true;

        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Local broadcasts from inside the app drive re-login, message and dialog display, forced
     * sign-off, and the three print jobs.
     */
    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_token_overdue");
        filter.addAction("show_message_to_user");
        filter.addAction("show_Desc_to_user");
        filter.addAction("action_show_exit_to_user");
        filter.addAction("action_print");
        filter.addAction("ACTION_PRINT_FOSTER"); //寄养协议打印
        filter.addAction("ACTION_PRINT_FOSTER_DEPOSIT"); //宠物寄存收款订单打印
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("print", "print: " + intent.getAction());
                if (TextUtils.equals("action_token_overdue", intent.getAction())) {
                    mPresenter.showLogin();
                } else if (TextUtils.equals("show_message_to_user", intent.getAction())) {
                    // The "response" extra must hold a ReceiveData.BaseResponse; its Message
                    // passes through the filter in showMessage.
                    ReceiveData.BaseResponse response = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    showMessage(response.Message);
                } else if (TextUtils.equals("show_Desc_to_user", intent.getAction())) {
                    String desc = intent.getStringExtra("desc");
                    showDialog(desc);
                } else if (TextUtils.equals("action_show_exit_to_user", intent.getAction())) {
                    // 下线
                    MobclickAgent.onProfileSignOff();
                    // A forced sign-off ends the analytics profile and then finishes this
                    // activity.
                    killMyself();
                } else if (TextUtils.equals("action_print", intent.getAction())) {
                    String order = intent.getStringExtra("print_order");

                    // An empty order number is ignored. Otherwise the sale is fetched,
                    // getCashOrderNumResult receives it, and PrintOrder prints it.
                    if (!TextUtils.isEmpty(order)) {
                        mPresenter.getCashOrderNum(UserManage.getInstance().getUser().getToken(), order);
                    }
                } else if (TextUtils.equals("ACTION_PRINT_FOSTER", intent.getAction())) {
                    Log.e("print", "onReceive:打印寄养协议");
                    FosterPrint foster = (FosterPrint) intent.getSerializableExtra("foster");
                    printFosterProtocol(foster);
                } else if (TextUtils.equals("ACTION_PRINT_FOSTER_DEPOSIT", intent.getAction())) {
                    FosterDepositInfo fosterDepositInfo = (FosterDepositInfo) intent.getSerializableExtra("fosterDepositInfo");
                    PrintAddDeposit(fosterDepositInfo);
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    //寄养收款单打印
    public void PrintAddDeposit(FosterDepositInfo print) {
        if (PrintUtil.isBondPrinter(TabMainActivity.this, BluetoothAdapter.getDefaultAdapter())) {
            Log.e("print", "PrintOrder: " + "连接打印机");
            PrinterInfo printInfo = UserManage.getInstance().getPrint();
            // A logo is printed only when islogo is 1 and a logo URL exists; otherwise the QR
            // stage gets a null logo.
            if (printInfo.islogo == 1) { //授权是否允许打印logo
                if (!TextUtils.isEmpty(printInfo.logo)) {//获取打印后台传过来的logo

                    Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printInfo.logo))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (resource != null) {
                                        Bitmap newBit = TabMainActivity.this.changeBitmapSize(resource);
                                        isPrintQRcodeAddDeposit(newBit, print, printInfo);
                                    } else {
                                        isPrintQRcodeAddDeposit(null, print, printInfo);
                                    }
                                }

                                // As in PrintOrder, a failed logo load still queues the deposit
                                // receipt, without a logo.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    isPrintQRcodeAddDeposit(null, print, printInfo);
                                }
                            });


                } else {
                    isPrintQRcodeAddDeposit(null, print, printInfo);
                }
            } else {
                isPrintQRcodeAddDeposit(null, print, printInfo);
            }

        } else {
            PrintUtil.clearDefaultBluetoothDevice(this);
            Toast.makeText(this, "请到系统设置-小票打印设置-尝试连接", Toast.LENGTH_LONG).show();
        }

    }

    //寄养收款单二维码
    public void isPrintQRcodeAddDeposit(Bitmap bits, FosterDepositInfo print, PrinterInfo printInfo) {
        if (printInfo.isqrcode == 1) {//授权是否允许打印二维码
            if (!TextUtils.isEmpty(printInfo.wechat_qrcode)) {//是否有微信二维码
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printInfo.wechat_qrcode))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (resource != null) {
                                    ArrayList bitmaps = (ArrayList) new PrintOrderDataMaker(TabMainActivity.this,
                                            "", 58, 255).printForsterAddDeposit(58, print, bits, TabMainActivity.this.changeBitmapSize
                                            (resource));
                                    PrintQueue.getQueue(getApplicationContext()).add(bitmaps);
                                } else {
                                    ArrayList bitmaps = (ArrayList) new PrintOrderDataMaker(TabMainActivity.this,
                                            "", 58, 255).printForsterAddDeposit(58, print, bits, null);
                                    PrintQueue.getQueue(getApplicationContext()).add(bitmaps);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                ArrayList bitmaps = (ArrayList) new PrintOrderDataMaker(TabMainActivity.this,
                                        "", 58, 255).printForsterAddDeposit(58, print, bits, null);
                                PrintQueue.getQueue(getApplicationContext()).add(bitmaps);
                            }
                        });
            } else {
                ArrayList bitmaps = (ArrayList) new PrintOrderDataMaker(TabMainActivity.this,
                        "", 58, 255).printForsterAddDeposit(58, print, bits, null);
                PrintQueue.getQueue(getApplicationContext()).add(bitmaps);
            }
        } else {
            ArrayList bitmaps = (ArrayList) new PrintOrderDataMaker(TabMainActivity.this,
                    "", 58, 255).printForsterAddDeposit(58, print, bits, null);
            PrintQueue.getQueue(getApplicationContext()).add(bitmaps);
        }
    }

    /**
     * Foster agreements are printed as text with no logo or QR stage. "action_show_print_end" is
     * sent as soon as the job is added to PrintQueue, and "action_show_print_failed" when no
     * printer is bonded, so the sender can update its own screen.
     */
    private void printFosterProtocol(FosterPrint foster) {
        if (PrintUtil.isBondPrinter(TabMainActivity.this, BluetoothAdapter.getDefaultAdapter())) {
            Log.e("print", "printFosterProtocol: 开始打印");
            ArrayList bitmaps = (ArrayList) new PrintOrderDataMaker(this,
                    "", 58, 255).printForsterProtocol(this, 58, foster);
            PrintQueue.getQueue(getApplicationContext()).add(bitmaps);
            Intent intent = new Intent();
            intent.setAction("action_show_print_end");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else {
            PrintUtil.clearDefaultBluetoothDevice(this);
            Intent intent = new Intent();
            intent.setAction("action_show_print_failed");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            Toast.makeText(this, "请到系统设置-小票打印设置-尝试连接", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Shows a confirm dialog whose OK button opens LoginActivity.
     */
    private void showDialog(String desc) {
        if (mDialog == null) {
            mDialog = DialogUtil.showCommonConfirm(this,
                    desc, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            launchActivity(new Intent(TabMainActivity.this, LoginActivity.class));
                        }
                    }, null);
        }
        // Exceptions from show() are printed and swallowed, so a failed show does not end the
        // broadcast handling.
        if (!mDialog.isShowing()) {
            try {
                mDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Final step of the "action_print" broadcast, after the sale has been fetched by order number.
     */
    @Override
    public void getCashOrderNumResult(Sales sales) {
        PrintOrder(sales);
    }

    @Override
    public void autoRemindResult(boolean isRemind) {
        LogUtils.d("自动提醒：" + isRemind);
    }

    @Override
    public void showUpdateManagerImg(Boolean aBoolean) {
        if (aBoolean) {
            Toast.makeText(this, "头像保存成功！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showBindToWx(Boolean aBoolean) {
        // Saves the id captured in uid during authorisation, then flips the label to the bound
        // state.
        if (aBoolean) {
            UserManage.getInstance().saveWxUid(uid);
            setUidState();
            commomDialog = DialogUtil.showCommomSingConfirm(TabMainActivity.this, "提示", "绑定成功！以后可以直接使用微信登录宠老板。", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commomDialog.dismiss();
                }
            }, "确定");
        }
    }

    @Override
    public void showUnBindToWx(Boolean aBoolean) {
        // Clears the stored binding and resets the label so the next tap starts binding again.
        if (aBoolean) {
            UserManage.getInstance().clearWxState();
            setUidState();
        }
    }

    /**
     * Parses the JSON as a list of AdlistImg and uses only the first entry. While the first-login
     * flag from getAdImg is set, the ad is shown whatever its type and the flag is cleared; after
     * that, only type "1" ads are shown. Example: on the first login a type "2" ad shows once, but
     * on later logins it is skipped.
     */
    @Override
    public void showAdlistImg(String adreaDataBean) {
        if (TextUtils.isEmpty(adreaDataBean)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:广告列表" + adreaDataBean);
        // The anonymous TypeToken subclass keeps the generic type ArrayList<AdlistImg>, so Gson
        // builds AdlistImg elements rather than maps.
        java.lang.reflect.Type listType = new TypeToken<ArrayList<AdlistImg>>() {
        }.getType();
        ArrayList<AdlistImg> datas = new Gson().fromJson(adreaDataBean, listType);
        if (datas.size() > 0) {
            AdlistImg adlistData = datas.get(0);
            Log.e("print", "showAdlistImg:首次登录弹框状态 " + UserManage.getInstance().getAdImg());
            if (!TextUtils.isEmpty(adlistData.getType())) {
                if (UserManage.getInstance().getAdImg()) {
                    UserManage.getInstance().saveAdImg(false);
                    gonggaoWin(adlistData);
                } else {
                    if (adlistData.getType().equals("1")) {
                        gonggaoWin(adlistData);
                    }
                }
            }
        }
    }

    @Override
    public void showAdreaDMark(Boolean aBoolean) {
        if (aBoolean) {
            Log.e("print", "showAdreaDMark: 广告标记完成");
        }
    }

    /**
     * When has_notice is 1 the notice popup opens, and its dismiss fetches the ad list. Otherwise
     * the ad list and the live-room list are requested at once, so live rooms are fetched only on
     * this path.
     */
    @Override
    public void showSysNotice(String adreaDataBean) {
        if (TextUtils.isEmpty(adreaDataBean)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:公告内容" + adreaDataBean);
        SysNotice sysNotice = new Gson().fromJson(adreaDataBean, new TypeToken<SysNotice>() {
        }.getType());
        //1-公告有更新
        if (sysNotice != null && sysNotice.getHas_notice() == 1) {
            gonggaoWinWebView(sysNotice);
        } else {
            mPresenter.getAdlistImg();
            getLiveingVideo();
        }
    }

    @Override
    public void showUpdateNotice(Boolean aBoolean) {
        if (aBoolean) {
            Log.e("print", "showUpdateNotice: 公告已读");
        }
    }

    /**
     * The parameter shadows the field, so only the JSON saved to UserManage changes and this.mTree
     * keeps the snapshot from initData.
     */
    @Override
    public void PermissionsTreeResult(Tree mTree) {
        if (mTree != null) {
            Log.e("print", "PermissionsTreeResult: 权限保存成功");
            UserManage.getInstance().saveAuth(new Gson().toJson(mTree));
        }
    }


    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Binds the @BindView fields download_ll and layoutAccess; onResume and the download
        // callbacks use them.
        ButterKnife.bind(this);
    }

    /**
     * Push tags built by the last showConfigData call; each call replaces the set.
     */
    Set<String> strings;

    /**
     * Builds push tags from the reminder switches, but only when cashierRemind is present. Each
     * switch equal to "1" adds its tag, and three level tags are always added; LinkedHashSet keeps
     * insertion order and drops duplicates. Example: with only orderRemind and cashierRemind set
     * to "1", the tags are orderRemind, cashierRemind, levelZero, levelThree, levelFive.
     */
    @Override
    public void showConfigData(ConfigData configData) {
        strings = new LinkedHashSet<>();
        if (configData != null && !TextUtils.isEmpty(configData.getCashierRemind())) {
            // Every getter checked here must return non-null once cashierRemind is non-empty,
            // since equals is called on each result.
            if (configData.getSystemDailyRemind().equals("1")) {
                strings.add("systemDailyRemind");
            }
            if (configData.getMallRemind().equals("1")) {
                strings.add("mallRemind");
            }
            if (configData.getBespeakRemind().equals("1")) {
                strings.add("bespeakRemind");
            }
            if (configData.getTransferRemind().equals("1")) {
                strings.add("transferRemind");
            }
            if (configData.getOrderRemind().equals("1")) {
                strings.add("orderRemind");
            }
            if (configData.getMemberBirthRemind().equals("1")) {
                strings.add("memberBirthRemind");
            }
            if (configData.getInventoryExpiresRemind().equals("1")) {
                strings.add("inventoryExpiresRemind");
            }
            if (configData.getXCXRemin().equals("1")) {
                strings.add("XCXRemind");
            }
            if (configData.getCashierRemind().equals("1")) {
                strings.add("cashierRemind");
            }
            strings.add("levelZero");
            strings.add("levelThree");
            strings.add("levelFive");

            // The set is handed to TagAliasOperatorHelper as a tag action (isAliasAction false)
            // with action code 2 and the freshly incremented sequence.
            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            tagAliasBean.action = 2;
            sequence++;
            tagAliasBean.tags = strings;
            tagAliasBean.isAliasAction = false;
            TagAliasOperatorHelper.getInstance().handleAction(BaseApp.getContext(), sequence, tagAliasBean);


            //获取极光推送消息推送
            presenter5.getJpush();
        }

    }

    @Override
    public void showConfigDataState(Boolean aBoolean) {

    }

    @Override
    public void showUpdateDevice(Boolean state) {
        if (state) {
            Log.e("print", "showUpdateDevice: 极光id上传成功");
        }
    }

    /**
     * Posts a local daily-sales notification when the push status is "1" and the shop status is
     * not "0". The total from the response is placed in the message text.
     */
    @Override
    public void showJpush(Jpush jpush) {

        if (jpush.getStatus() != null && jpush.getStatus().equals("1")) {
            if (!UserManage.getInstance().getShopStatus().equals("0")) {
                JPushLocalNotification ln = new JPushLocalNotification();
                ln.setBuilderId(0);
                ln.setContent("您好！您昨天的总营业额为" + jpush.getTotal() + "元，今天要元气满满的超越昨天哦！");
                ln.setTitle("宠老板");
                ln.setNotificationId(11111111);
                // The broadcast time is in whole seconds, e.g. 12,345,678 ms becomes 12,345 s, and
                // it is taken from the current time.
                ln.setBroadcastTime(System.currentTimeMillis() / 1000);


                // 用以携带额外参数
                Map<String, String> map = new HashMap<>();
                map.put("name", "每日登陆");
                map.put("test", "222");
                JSONObject json = new JSONObject(map);
                ln.setExtras(json.toString());
                //添加通知
                JPushInterface.addLocalNotification(BaseApp.getContext(), ln);
            }
        }
    }


    /**
     * Returns whichever EnterStoreFragment was created last, either by getFragmentForPage or by a
     * tap on tab 2.
     */
    public EnterStoreFragment getMall2Fragment() {
        return enterStoreFragment;
    }

    /**
     * Every result, whatever its code, first asks the home tab to re-run getCheckTime, then
     * dispatches on the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", requestCode + "从哪里回来？？？: " + resultCode);
        if (homeFragment != null) {
            homeFragment.getCheckTime();
        }
        switch (requestCode) {
            // 相册选图返回
            case 10607:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    ArrayList<String> paths = data.getStringArrayListExtra("data");
                    if (paths != null) {
                        MyAsyncTask myAsyncTask = new MyAsyncTask(paths, 1);
                        myAsyncTask.execute();
                    } else {
                        LogUtils.d("paths is null");
                    }
                } else {
                    LogUtils.d("intent is null");
                }
                break;
            // 8.0安装apk未知来源
            case REQUEST_CODE6:
                Intent i = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    i.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", apkFile),
                            "application/vnd.android.package-archive");
                    if (this.getPackageManager().queryIntentActivities(i, 0).size() > 0) {
                        startActivity(i);
                    }
                }
                break;
            // The camera wrote its photo to imageUri; it is then cropped with a requested output
            // of 800x480.
            case PHOTO_REQUEST_TAKEPHOTO:// 当选择拍照时调用
                if (RESULT_OK == resultCode) {
                    startPhotoZoom(imageUri, 800, 480);
                }
                break;
            // Runs whatever the resultCode; if no crop file was written, dispathCutPhoto's catch
            // only logs the error.
            case PHOTO_REQUEST_CUT:// 返回的结果
                dispathCutPhoto();
                break;

            // Result from the screens opened by tabs 1 and 2; the pager returns to the cashier
            // page without animation.
            case 4:
                //收银返回
                indicatorViewPager.setCurrentItem(0, false);
                break;
            // Also returns to page 0 and passes the result on to the home fragment.
            case 3:
                Log.e("print", "onActivityResult:去首页啊 " + resultCode);
                Log.e("print", "onActivityResult:去首页啊 RESULT_OK" + resultCode);
                indicatorViewPager.setCurrentItem(0, false);
                homeFragment.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Returning false drops the touch for the whole activity while a blocking popup from the home
     * tab is showing. The authentication popup blocks only when its day count is 7 or more, and
     * the plain popup only when its day count is 0 or less; the other three block whenever they
     * are showing. Example: an authentication popup with day 3 lets touches through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (homeFragment != null) {
            if (homeFragment.getPopupWindow_authentication() != null) {
                if (homeFragment.getPopupWindow_authenticationDay() >= 7) {
                    if (homeFragment.getPopupWindow_authentication().isShowing()) {
                        return false;
                    }
                }
            }
            if (homeFragment.getPopupWindow() != null) {
                if (homeFragment.getPopupWindowDay() <= 0) {
                    if (homeFragment.getPopupWindow().isShowing()) {
                        return false;
                    }
                }
            }
            if (homeFragment.getPopupWindow_authentication2() != null) {
                if (homeFragment.getPopupWindow_authentication2().isShowing()) {
                    return false;
                }
            }
            if (homeFragment.getPopupWindow2() != null) {
                if (homeFragment.getPopupWindow2().isShowing()) {
                    return false;
                }
            }
            if (homeFragment.getPopupWindow_authenticationnum3() != null) {
                if (homeFragment.getPopupWindow_authenticationnum3().isShowing()) {
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from registerBroadcast; setting it to null stops a second
        // unregister.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Messages containing any of five substrings are logged but not shown; every other non-empty
     * message appears as an error alert. Example: a message containing "配置" is only logged.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            Log.e("prin", "showMessage:错误信息看这里 " + message);
            if (!message.contains("分页") && !message.contains("自动登") && !message.contains("创始人开放") && !message.contains("抽奖") && !message.contains("配置")) {

                UiUtils.alertShowError(TabMainActivity.this, message);
            }
        }
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Uses the first uploaded image URL three times: it sends it to the server as the manager
     * avatar, stores it locally so that setIM and onResume prefer it, and sets it on the home tab.
     */
    @Override
    public void uploadSuccess(ImageBean imageBean) {
        Log.e("print", "uploadSuccess:图片上传地址为=====》 " + imageBean.imgsrc[0]);
        //调用入驻头像更换接口
        mPresenter.updateManagerImg(imageBean.imgsrc[0]);
        UserManage.getInstance().saveManageImg(imageBean.imgsrc[0]);
        //修改首页头像
        homeFragment.setimgLogo(imageBean.imgsrc[0]);
    }

    @Override
    public void uploadFail(String message) {

    }

    @Override
    public void uploadProgress(int progress) {

    }


    /**
     * Offers the update only when the installed versionCode is strictly lower than version_mini
     * parsed as an int. Example: installed 120 with version_mini "125" shows the dialog; with
     * "120" it does not. A non-numeric version_mini makes Integer.valueOf throw.
     */
    @Override
    public void renderVersion(@NonNull Version version) {
        if (version == null) {
            return;
        }
        if (AppUtils.getVerCode(this) < Integer.valueOf(version.version_mini)) {
            showUpdateConfirm(version);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // A fresh RxPermissions bound to this activity on each call.
        return new RxPermissions(this);
    }

    /**
     * Reached after presenter3 grants the download permissions, or directly below API 23 from the
     * update dialog; it starts the apk download.
     */
    @Override
    public void onRequestPermissionSuccess(@NonNull Version param) {
        showProgress(param);
    }

    @Override
    public void onRequestPermissionSuccess(String s) {

    }

    @Override
    public void onRequestMediaPermissionSuccess(@NonNull String url) {

    }

    /**
     * Re-runs the version check only when the device reports a network connection.
     */
    @Override
    public void onRequestNetPermissionSuccess() {
        // 检查网络
        if (DeviceUtils.netIsConnected(this)) {
            int code = AppUtils.getVerCode(this);
            String verName = AppUtils.getVerName(this);
            presenter3.GetVersion("update", verName, code, "", "", "");
        } else {
            Toast.makeText(this, "网络连接错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void SettingInfoResult(Setting setting) {
        // Stored both in UserManage and in mSetting.
        UserManage.getInstance().saveSetting(setting);
        mSetting = setting;
    }

    @Override
    public void WeiXinInfoResult(WeiXinInfo info) {

    }

    @Override
    public void SMSInfoResult(SMSInfo info) {

    }

    @Override
    public void PrinterInfoResult(PrinterInfo print) {
        // Stored for the print paths, which read it back through
        // UserManage.getInstance().getPrint().
        UserManage.getInstance().savePrint(print);
    }

    @Override
    public void FosterPrintResult(FosterPrint print) {
        // A null result leaves the previously stored foster-print settings in place.
        if (print == null) {
            return;
        }
        LogUtils.i("print", print.foster_protocol);
        UserManage.getInstance().saveFosterPrint(print);

    }

    @Override
    public void SaveInfoResult(boolean saveResult) {

    }

    @Override
    public void SaveWeiXin(boolean saveResult) {

    }

    @Override
    public void SaveSMSInfo(boolean saveResult) {

    }

    @Override
    public void SavePrinter(boolean saveResult) {

    }

    @Override
    public void SaveFosterPrintResult(boolean saveResult) {

    }

    @Override
    public void SavePermissionsTree(Boolean aBoolean) {

    }

    @Override
    public void indexStatResult(IndexStat stat) {

    }

    @Override
    public void rendCityList(ArrayList<City> list) {

    }

    @Override
    public void rendProvinceList(ArrayList<City> list) {

    }

    @Override
    public void renderAddResult(Boolean aBoolean) {

    }

    @Override
    public void renderRegisterShopResult(Shop shop) {

    }

    @Override
    public void showAutoRemind(AutoRemind remind) {

    }

    /**
     * 热敏打印机打印订单
     *
     * @param sales
     */
    public void PrintOrder(Sales sales) {
        Log.e("print", "***************************手机订单打印**********************************: ");
        if (PrintUtil.isBondPrinter(TabMainActivity.this, BluetoothAdapter.getDefaultAdapter())) {
            Log.e("print", "PrintOrder: " + "连接打印机");
            PrinterInfo printInfo = UserManage.getInstance().getPrint();
            if (printInfo.islogo == 1) { //授权是否允许打印logo
                if (!TextUtils.isEmpty(printInfo.logo)) {//获取打印后台传过来的logo

                    Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printInfo.logo))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (resource != null) {
                                        Bitmap newBit = TabMainActivity.this.changeBitmapSize(resource);
                                        isPrintQRcode(newBit, sales);
                                    } else {
                                        isPrintQRcode(null, sales);
                                    }
                                }

                                // A failed logo load still queues the receipt, without a logo.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    isPrintQRcode(null, sales);
                                }
                            });


                } else {
                    isPrintQRcode(null, sales);
                }
            } else {
                isPrintQRcode(null, sales);
            }

        } else {
            PrintUtil.clearDefaultBluetoothDevice(this);
            Toast.makeText(this, "请到系统设置-小票打印设置-尝试连接", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Scales any bitmap to exactly 350x350, using separate x and y factors, so the aspect ratio is
     * not kept. Example: 700x350 uses factors 0.5 and 1.0 and gives 350x350. The filter flag
     * smooths the scaled pixels.
     */
    private Bitmap changeBitmapSize(Bitmap bit) {
        int width = bit.getWidth();
        int height = bit.getHeight();
        Log.e("width", "width:" + width);
        Log.e("height", "height:" + height);
        float newWidth = 350.0f;
        float newHeight = 350.0f;
        Matrix matrix = new Matrix();
        matrix.postScale(newWidth / width, newHeight / height);
        Bitmap bitmap = Bitmap.createBitmap(bit, 0, 0, width, height, matrix, true);
        int newBitWidth = bitmap.getWidth();
        int newBitHeight = bitmap.getHeight();
        Log.e("newWidth", "newWidth" + bitmap.getWidth());
        Log.e("newHeight", "newHeight" + bitmap.getHeight());

        return bitmap;
    }

    /**
     * Reads the printer config from UserManage again, and each branch queues exactly one job; the
     * QR image is null when QR printing is off, no QR URL exists or the image fails to load.
     */
    private void isPrintQRcode(Bitmap bits, Sales sales) {
        PrinterInfo printInfo = UserManage.getInstance().getPrint();
        if (printInfo.isqrcode == 1) {//授权是否允许打印二维码
            if (!TextUtils.isEmpty(printInfo.wechat_qrcode)) {//是否有微信二维码
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printInfo.wechat_qrcode))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (resource != null) {
                                    ArrayList bitmaps = (ArrayList) new PrintOrderDataMaker(TabMainActivity.this,
                                            "", 58, 255).getPrintData(58, TabMainActivity.this, sales, bits, TabMainActivity.this.changeBitmapSize(resource));
                                    PrintQueue.getQueue(getApplicationContext()).add(bitmaps);
                                } else {
                                    ArrayList bitmaps = (ArrayList) new PrintOrderDataMaker(TabMainActivity.this,
                                            "", 58, 255).getPrintData(58, TabMainActivity.this, sales, bits, null);
                                    PrintQueue.getQueue(getApplicationContext()).add(bitmaps);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                ArrayList bitmaps = (ArrayList) new PrintOrderDataMaker(TabMainActivity.this,
                                        "", 58, 255).getPrintData(58, TabMainActivity.this, sales, bits, null);
                                PrintQueue.getQueue(getApplicationContext()).add(bitmaps);
                            }
                        });
            } else {
                ArrayList bitmaps = (ArrayList) new PrintOrderDataMaker(TabMainActivity.this,
                        "", 58, 255).getPrintData(58, TabMainActivity.this, sales, bits, null);
                PrintQueue.getQueue(getApplicationContext()).add(bitmaps);
            }
        } else {
            ArrayList bitmaps = (ArrayList) new PrintOrderDataMaker(TabMainActivity.this,
                    "", 58, 255).getPrintData(58, TabMainActivity.this, sales, bits, null);
            PrintQueue.getQueue(getApplicationContext()).add(bitmaps);
        }
    }

    /**
     * Downloads version.apk_url from the download host into the app root directory. Success
     * restores the pager's look and passes the file to doFileResult, progress updates the bar, and
     * failure restores the pager, shows an error and cancels the call.
     */
    private void showProgress(@NonNull Version version) {
        Log.e("print", "showProgress: " + version.toString());
        FileApi.getInstance("http://downloads.example/Public/shopappapk/").loadFileByName(version.apk_url, new FileCallback(AppInfo.GetAppRootDir(
                getApplicationContext()), version.apk_url) {
            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                Log.e("print", "onSuccess: ");
                LogUtils.d(file.getAbsolutePath());
                mProgress.setVisibility(View.GONE);
                download_ll.setVisibility(View.GONE);
                viewPager.setAlpha(1);
                viewPager.setBackgroundColor(Color.parseColor("#ffffff"));
                doFileResult(file);
            }

            @Override
            public void progress(long progress, long total) {
                // Percent of bytes received. Example: 2,500,000 of 10,000,000 gives 25.0, passed
                // on as 25. An unknown total (0 or less) gives -1, which setLoadProgress ignores
                // because it acts only on values above 0.
                Double percent;
                if (total > 0) {
                    percent = progress * 1.0 / total * 100;
                } else {
                    percent = -1d;
                }
                LogUtils.d("16908299;" + percent);
                //更新进度条UI
                Log.e("print", "progress: 更新中");
                setLoadProgress(percent.intValue());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mProgress.setVisibility(View.GONE);
                download_ll.setVisibility(View.GONE);
                Log.e("print", "onFailure: ");
                viewPager.setAlpha(1);
                viewPager.setBackgroundColor(Color.parseColor("#ffffff"));
                doFail();
                call.cancel();
            }
        });

    }


    /**
     * Posts the alert to the UI thread so it can be called from any thread.
     */
    public void doFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UiUtils.alertShowError(TabMainActivity.this, "下载失败，请检测网络是否通畅");
            }
        });
    }

    /**
     * Copies the download into the external cache directory as images/test.apk, replacing any
     * earlier copy, and then, on the UI thread, installs it only if its signature matches the
     * installed app. On a mismatch the copy is deleted and the failure alert is shown; if the
     * source file cannot be opened, the method returns without any message.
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
        // 创建需要写入的file对象

        File parent = new File(getApplicationContext().getExternalCacheDir(), "images");
        if (!parent.exists()) {
            // mkdir creates only the last directory level; the cache directory itself must already
            // exist.
            parent.mkdir();
        }
        String strFilePath = parent.getAbsolutePath() + File.separator + "test.apk";

        File file2 = new File(strFilePath);
        try {
            file2.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileUtils.inputstreamtofile(inputStream, file2);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Makes the copy readable by all users, not only by the owner, before its
                    // signature is checked and it is handed to the installer.
                    file2.setReadable(true, false);
                    if (hasSameSignature(file2)) {
                        openAPKFile(TabMainActivity.this, file2);
                    } else {
                        file2.delete();
                        doFail();
                    }
                } catch (Exception throwable) {
                    throwable.printStackTrace();

                }

            }
        });
    }

    /**
     * Returns false when the archive cannot be parsed, has no signatures, or has a different
     * package name. Otherwise it compares the whole signature arrays of the installed app and the
     * archive, element by element and in order.
     */
    private boolean hasSameSignature(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 检测权限打开安装页面
     *
     * @param context
     * @param file
     */
    public void openAPKFile(@NonNull Activity context, File file) {
        apkFile = file;
        if (apkFile != null) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= 24) {
                    i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    i.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apkFile),
                            "application/vnd.android.package-archive");
                    if (Build.VERSION.SDK_INT >= 26) {
                        boolean b = context.getPackageManager().canRequestPackageInstalls();
                        //是否有安装未知来源应用的权限
                        if (!b) {
                            LogUtils.d("没有安装权限");
                            //  没有安装未知应用权限，添加新的Activity进行权限的获取
                            startInstallPermissionSettingActivity();
                            return;
                        }
                    }
                } else {
                    i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (context.getPackageManager().queryIntentActivities(i, 0).size() > 0) {
                    context.startActivity(i);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                LogUtils.d("没有安装权限" + e.toString());
            }
        }
    }

    /**
     * 兼容8.0安装app 未知来源
     */

    @TargetApi(Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, REQUEST_CODE6);
    }


    private void closeUpdateDialog() {
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }

    // 更新提示
    private void showUpdateConfirm(final @NonNull Version version) {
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
                        presenter3.getPermission(version); //权限获取
                    } else {
                        onRequestPermissionSuccess(version); // 开始下载
                    }
                }
            });
            updateDialog.setCancelable(true);
        }

        StringBuilder upgradePoint = new StringBuilder();

        if (!TextUtils.isEmpty(version.upgrade_point)) {
            // upgrade_point is split on the full-width "；". Each part that splits into exactly two
            // words on a space becomes a bold title and a grey description, and parts of any other
            // shape are skipped. Example: "收银 优化；打印 修复" gives two lines joined by "<br>".
            StringTokenizer stringst = new StringTokenizer(version.upgrade_point, "；");
            while (stringst.hasMoreTokens()) {
                String[] strings = stringst.nextToken().split(" ");
                if (strings.length == 2) {
                    upgradePoint.append("<strong><font color='#666666'>");
                    upgradePoint.append(strings[0]);
                    upgradePoint.append("</font></strong>");
                    upgradePoint.append("  <font color='#999999'>");
                    upgradePoint.append(strings[1]);
                    upgradePoint.append("</font>");
                }
                // A break is appended after a part while more parts remain, so no break trails the
                // last part.
                if (stringst.countTokens() > 0) {
                    upgradePoint.append("<br>");
                }
            }
        }


        // Text is filled only when the dialog is about to be shown, so an already visible dialog
        // keeps its current content.
        if (!updateDialog.isShowing()) {
            TextView tvTime = (TextView) updateDialog.findViewById(R.id.update_time);
            tvTime.setText("V" + version.version_code + "\n" + TimeUtils.getYMDFromLong(version.update_time) + " 更新");
            TextView tvContent = (TextView) updateDialog.findViewById(R.id.update_content);
            String sourceString = upgradePoint.toString();
            TextViewUtil.fromHtml(sourceString, tvContent);
            updateDialog.show();
        }
    }


    /**
     * Progress 0 or less changes nothing. Above 0, the progress panel is shown and the pager is
     * dimmed to half opacity on a grey background; showProgress's success and failure callbacks
     * undo the dimming.
     */
    public synchronized void setLoadProgress(int progress) {
        Log.e("print", "setLoadProgress: " + progress);
        if (mProgress != null) {
            if (progress > 0) {
                mProgress.setVisibility(View.VISIBLE);
                download_ll.setVisibility(View.VISIBLE);
                mProgress.setProgress(progress);
                mProgress.setAlpha(1f);
                viewPager.setAlpha(0.5f);
                viewPager.setBackgroundColor(Color.parseColor("#666666"));
            }
        }
    }


    /**
     * Four tabs, with tabNames and tabIcons aligned by index; getCount follows tabNames, so both
     * arrays must keep the same length.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private String[] tabNames = {"收银", "海报", "进货", "管理"};
        private int[] tabIcons = {R.drawable.maintab_1_selector, R.drawable.maintab_2_selector, R.drawable.maintab_3_selector, R.drawable.maintab_4_selector};
        private LayoutInflater inflater;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getApplicationContext());
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        /**
         * Reuses convertView when one is given. Tabs 1 and 2 get click subscriptions that open
         * their screens directly, while tabs 0 and 3 keep the indicator's normal page switching.
         */
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            Log.e("print", "getViewForTab: " + position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_main, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[position], 0, 0);
            textView.setCompoundDrawablePadding(5);

            // Tapping tab 2 checks authority on a fresh EnterStoreFragment. If authorised, it
            // routes by agent count as onPageSelected does; if not, it just switches the pager to
            // page 2.
            if (position == 2) {//添加店铺
                convertViewss = convertView;
                RxView.clicks(convertViewss).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Log.e("print", "call: -------------");
                        if (position == 2) {
                            // A new fragment is created on every tap only to read isAuthority, and
                            // it replaces the reference used by onPageSelected.
                            enterStoreFragment = new EnterStoreFragment();
                            if (enterStoreFragment != null) {
                                if (enterStoreFragment.isAuthority()) {
                                    Log.e("print", "call:尼玛");
                                    if (UserManage.getInstance().getAgentList() != null && UserManage.getInstance().getAgentList().size() != 0) {
                                        if (UserManage.getInstance().getAgentList() != null && UserManage.getInstance().getAgentList().size() == 1) {
                                            UserManage.getInstance().saveAgentId(UserManage.getInstance().getAgentList().get(0).getId());
                                            startActivityForResult(new Intent(TabMainActivity.this, CostStoreActivity.class), 4);
                                        } else {
                                            startActivityForResult(new Intent(TabMainActivity.this, SelectStoreActivity.class), 4);
                                        }
                                    } else {
                                        UiUtils.alertShowCommon(TabMainActivity.this, "该区域暂无代理商，具体可联系客服：12345678900");
                                    }
                                } else {
                                    indicatorViewPager.setCurrentItem(position, false);
                                    Log.e("print", "call: 权限不择----");
                                }
                            } else {
                                if (enterStoreFragment != null && enterStoreFragment.isAuthority()) {
                                    Log.e("print", "call:尼玛");
                                    if (UserManage.getInstance().getAgentList() != null && UserManage.getInstance().getAgentList().size() != 0) {
                                        if (UserManage.getInstance().getAgentList() != null && UserManage.getInstance().getAgentList().size() == 1) {
                                            UserManage.getInstance().saveAgentId(UserManage.getInstance().getAgentList().get(0).getId());
                                            startActivityForResult(new Intent(TabMainActivity.this, CostStoreActivity.class), 4);
                                        } else {
                                            startActivityForResult(new Intent(TabMainActivity.this, SelectStoreActivity.class), 4);
                                        }
                                    } else {
                                        UiUtils.alertShowCommon(TabMainActivity.this, "该区域暂无代理商，具体可联系客服：12345678900");
                                    }
                                } else {
                                    indicatorViewPager.setCurrentItem(position, false);
                                    Log.e("print", "call: 权限不择");
                                }
                                indicatorViewPager.setCurrentItem(position, false);
                                Log.e("print", "call: 暂无权限");

                            }


                        } else {
                            Log.e("print", "call: --------true-----");
                        }
                    }
                });

            }
            // Tapping tab 1 opens the poster screen with request code 4; selecting page 1 in
            // onPageSelected does the same.
            if (position == 1) {
                convertViewss = convertView;
                RxView.clicks(convertViewss).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivityForResult(new Intent(TabMainActivity.this, PosterHomeActivity.class), 4);

                    }
                });
            }


            return textView;
        }

        /**
         * Pages 0 to 3 map to home, members, store and manage fragments; any other position gets a
         * MenbersNewFragment.
         */
        @Override
        public Fragment getFragmentForPage(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    // The home and store fragments are also kept in fields so the activity
                    // can call into them; a new adapter build replaces them.
                    homeFragment = HomeFragment.newInstance(new Bundle());
                    fragment = homeFragment;
                    break;
                case 1:
                    fragment = MenbersNewFragment.newInstance();
                    break;
                case 2:
                    enterStoreFragment = new EnterStoreFragment();
                    fragment = enterStoreFragment;
                    break;
                case 3:
                    fragment = new ManageFragment();
                    break;
                default:
                    fragment = new MenbersNewFragment();
                    break;
            }
            return fragment;
        }

    }


    @Override
    public void PermissionsTreeResult1(Tree mTree) {

    }


    /**
     * 使用相机拍照
     */
    private static final int PHOTO_REQUEST_TAKEPHOTO = 8;
    /**
     * 剪切
     */
    private static final int PHOTO_REQUEST_CUT = 7;
    /**
     * Output URI for the camera photo, set in takeCamera and read when the photo result arrives,
     * where it becomes the crop input.
     */
    private Uri imageUri;
    /**
     * Set in startPhotoZoom and read by dispathCutPhoto after the crop returns.
     */
    private Uri imageCropUri;//剪切图片的路径

    /**
     * Uploads the avatar file; uploadSuccess receives its result.
     */
    ReviewPresenter presenter6;

    /**
     * Handles the device-id upload, the config data and the daily push.
     */
    PushSettingPresenter presenter5;
    /**
     * Handles the version check and the download permission request.
     */
    MainPresenter presenter3;


    /**
     * Carries a decoded bitmap and the path of its saved copy from MyAsyncTask to setImage.
     */
    public static class ImageItem implements Serializable {
        public String id;
        public String imagePath;
        public Bitmap bitmap;
    }

    /**
     * Decodes the first mMax picked images off the UI thread with the bounds 480 and 800, and
     * saves each one into the app root directory under its original file name. The first result is
     * then uploaded. mMax must not exceed paths.size(), since paths.get(i) is called for each
     * index.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, ArrayList<ImageItem
            >> {
        private ArrayList<String> paths = null;


        private int mMax;


        public MyAsyncTask(ArrayList<String> paths, int mMax) {
            this.paths = paths;

            this.mMax = mMax;


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<ImageItem> doInBackground(String... arg0) {
            ArrayList<ImageItem> urls = new ArrayList<>();
            if (paths != null) {
                for (int i = 0; i < mMax; i++) {
                    String path = paths.get(i);
                    String imageRootPath = AppInfo.GetAppRootDir(BaseApplication.GetAppContext());
                    if (!TextUtils.isEmpty(imageRootPath) && !TextUtils.isEmpty(path)) {
                        Bitmap bitmap = BitmapUtils.decodeFile(path, 480, 800);
                        ImageItem item = new ImageItem();
                        item.bitmap = bitmap;
                        // Keeps only the file name. Example: a picked file "/pics/a.jpg" is saved
                        // as the app root directory plus "/a.jpg".
                        String imagePath = imageRootPath + path.substring(path.lastIndexOf("/"));
                        LogUtils.d(imagePath);
                        ImageUtil.saveBitmap2File(imagePath, bitmap);
                        item.imagePath = imagePath;
                        urls.add(item);
                    } else {
                        LogUtils.d("没有存储空间");
                    }
                }
            }
            return urls;
        }


        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(ArrayList<ImageItem> items) {
            super.onPostExecute(items);
            // Only the first item is shown and uploaded; an empty list does nothing.
            if (items != null && items.size() > 0) {
                ImageItem item = items.get(0);
                setImage(item.imagePath, item.bitmap);
            }
        }
    }


    /**
     * Single-pick picker configuration: one image, two columns, with no in-picker camera, no crop
     * and no action bar.
     */
    private void startActivityForPick(Uri cropUri) {
        new PickConfig.Builder(this)
                .maxPickSize(1)//同时选中照片数量
                .isneedcamera(false)//是否需要在界面中显示相机入口(类似微信)
                .spanCount(2)//列表每行显示个数
                .isneedcrop(false)//单选模式下，是否裁剪
                .isneedactionbar(false)//是否需要头部actionbar
                .pickMode(PickConfig.MODE_SINGLE_PICK)//图片选择模式
                .build();
    }

    /**
     * 使用系统相机进行拍照
     */
    private void takeCamera() {
        try {
            LogUtils.d("takeCamera");
            // 用户点击了从照相机获取
            imageUri = ImageUtil.get24UrlDefault(TabMainActivity.this);
            if (imageUri != null) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    intent.putExtra("return-data", false);
                    if (Build.VERSION.SDK_INT >= 23) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);// 指定调用相机拍照后的照片存储的路径
                    intent.putExtra("camerasensortype", 0);
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", true);
                    startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
                } else {
                    Toast.makeText(TabMainActivity.this, "抱歉，打开相机失败！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(TabMainActivity.this, "抱歉，搜索相册路径失败！", Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException ex) {
            ex.printStackTrace();
            Toast.makeText(TabMainActivity.this, "请开启相机访问权限！", Toast.LENGTH_SHORT).show();
        } catch (Exception ex1) {
            ex1.printStackTrace();
            Toast.makeText(TabMainActivity.this, "请检查您的相机是否正常！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 裁剪图片方法实现
     */
    private void startPhotoZoom(Uri uri, int outputX, int outputY) {
        try {
            LogUtils.d("startPhotoZoom");
            imageCropUri = ImageUtil.get24UrlDefault(TabMainActivity.this);
            if (imageCropUri != null) {
                Intent intent = new Intent("com.android.camera.action.CROP");
                if (Build.VERSION.SDK_INT >= 23) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                intent.setDataAndType(uri, "image/*");
                // 下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
                intent.putExtra("crop", "true");
                // aspectX aspectY 是宽高的比例
                intent.putExtra("aspectX", outputX);
                intent.putExtra("aspectY", outputY);
                // outputX outputY 是裁剪图片宽高
                intent.putExtra("outputX", outputX);
                intent.putExtra("outputY", outputY);
                intent.putExtra("return-data", false);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true);
                startActivityForResult(intent, PHOTO_REQUEST_CUT);
            } else {
                Toast.makeText(TabMainActivity.this, "抱歉，搜索相册路径失败！", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(TabMainActivity.this, "抱歉，无法启动裁剪功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 保存裁剪之后的图片数据
     */
    private void dispathCutPhoto() {
        try {
            LogUtils.d("dispathCutPhoto");
            Bitmap photo;
            try (InputStream in = getContentResolver().openInputStream(
                    imageCropUri)) {
                photo = BitmapFactory.decodeStream(in);
            }
            String newPath = ImageUtil.getCameraPath() + ImageUtil.getPhotoFileName();

            ImageUtil.saveBitmap2File(newPath, photo);
            setImage(newPath, photo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示并上传头像图片
     */
    private void setImage(String newPath, Bitmap bitmap) {
        File file = new File(newPath);

        HashMap<String, File> params = new HashMap<>();
        params.put("file", file);//上传的图片

        LogUtils.d("newPath=" + newPath);
        //显示到界面上
        imgLogo.setImageBitmap(bitmap);
        presenter6.uploadFile(params);
    }


    //直播房间
    @Override
    public void showLiveingVideo(String jsonData) {
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }
        LogUtils.i("print", "正在直播" + jsonData);
        VideoInfoEntity videoInfoEntity = new Gson().fromJson(jsonData, new TypeToken<VideoInfoEntity>() {
        }.getType());

        if (videoInfoEntity.getLists() == null) {
            return;
        }
        ArrayList<VideoInfoEntity.ListsBean> liveInfoList = new ArrayList<>();
        if (videoInfoEntity.getLists().size() > 0) {

            liveInfoList.addAll(videoInfoEntity.getLists());
            XPopup.Builder builder = new XPopup.Builder(TabMainActivity.this)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            Log.e("print", "onDismiss:标记已读 ");
                        }
                    })
                    .moveUpToKeyboard(false);
            LiveGongGaoPopup liveGongGaoPopup = new LiveGongGaoPopup(TabMainActivity.this, liveInfoList);
            builder.asCustom(liveGongGaoPopup)
                    .show();
            //处理弹框事件
            liveGongGaoPopup.setGongGaoPopupLinstener(new LiveGongGaoPopup.GongGaoPopupLinstener() {
                @Override
                public void jumpLiveRoom(VideoInfoEntity.ListsBean listsBean) {
                    Intent intent = new Intent(TabMainActivity.this, LiveRoomActivity.class);
                    intent.putExtra("listsBean", listsBean);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Stores the splash-ad JSON unparsed; an empty response keeps the earlier value.
     */
    @Override
    public void showKPData(String jsonData) {
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }
        UserManage.getInstance().saveFirstAD(jsonData);
    }


    private void initPermission() {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tab_main2;
    }

    Dialog invitationTaskDialog;


    // 获取用户信息
    private void getInfoByToken() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_info_by_token");
        if (mPresenter != null) {
            mPresenter.getInfoByToken(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Parses the user as NewLoginUser first. If that throws for any reason, including a missing
     * is_lock, it parses again as LoginUser. In either shape, is_lock "1" shows the lock dialog,
     * and each such call creates a new one and overwrites mLockDialog.
     */
    @Override
    public void showgetInfoByToken(String userStr) {
        LogUtils.i("print", "showgetInfoByToken:===> " + userStr);
        if (TextUtils.isEmpty(userStr)) {
            return;
        }
        Gson gson = new Gson();
        try {
            NewLoginUser data = gson.fromJson(userStr, new TypeToken<NewLoginUser>() {
            }.getType());

            if (data.is_lock.equals("1")) {
                showLockDialog();
            }
        } catch (Exception e) {
            LoginUser data = gson.fromJson(userStr, new TypeToken<LoginUser>() {
            }.getType());
            if (data.is_lock.equals("1")) {
                showLockDialog();
            }
        }
    }


    // 显示账号锁定弹框
    public void showLockDialog() {
        mLockDialog = DialogUtil.showNewCommonConfirmOrCancel(this,
                "温馨提示", "您的账号已被锁定，请及时续费",
                new DialogUtil.ComfirmLinster() {
                    @Override
                    public void onOK() {
                        startActivity(new Intent(TabMainActivity.this, SystemVersionUpgradeActivity.class));
                    }

                    @Override
                    public void onCancel() {
                        mPresenter.logout(UserManage.getInstance().getUser().getToken());
                    }
                }, "去续费", "退出");

        mLockDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * After a confirmed logout it increments sequence, clears the push tags and stops push. The
     * stored user is replaced by one that keeps only phone and password, every app screen is
     * closed, and the login screen opens.
     */
    @Override
    public void logoutResult(Boolean r) {
        if (r) {
            sequence++;
            JPushInterface.cleanTags(BaseApp.getContext(), sequence);
            JPushInterface.stopPush(BaseApp.getContext());
            UserManage.getInstance().saveUser(new LoginUser(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    UserManage.getInstance().getUser().phone,
                    UserManage.getInstance().getUser().password,
                    "", "", null, "", ""));
            AppUtils.exit(this);
            finish();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Requests the live room list with type "2", p "1" and rollpage "100"; showLiveingVideo
     * handles the result.
     */
    public void getLiveingVideo() {
        // 获取正在直播的房间列表
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "getroomlists");
        map.put("type", "2");
        map.put("p", "1");
        map.put("rollpage", "100");
        if (mPresenter != null) {
            showLoading();
            mPresenter.getLiveingVideo(map);
        }
    }

    /**
     * showInvitationTask(String) receives the result.
     */
    public void getInvitationTask() {
        if (mPresenter != null) {

            HashMap<String, String> map = new HashMap<>();
            map.put("act", "invitation_task");
            mPresenter.getInvitationTask(AppUtils.getHashMapData(map));
        }
    }

    /**
     * ids is the comma-joined list built in showInvitationTask().
     */
    public void getInvitationTaskRead(String ids) {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "invitation_task_read");
            map.put("ids", ids);
            mPresenter.getInvitationTaskRead(AppUtils.getHashMapData(map));
        }
    }


    @Override
    public void showInvitationTask(String jsonData) {
        // An empty response leaves an empty list, and no dialog is shown.
        if (TextUtils.isEmpty(jsonData)) {
            invitationTask = new ArrayList<>();
        } else {
            LogUtils.i("print", "邀请任务列表" + jsonData);
            invitationTask = new Gson().fromJson(jsonData, new TypeToken<ArrayList<InvitationTaskBean>>() {
            }.getType());
        }
        if (invitationTask != null && invitationTask.size() > 0) {
            showInvitationTask();
        }

    }

    @Override
    public void showInvitationTaskRead(String jsonData) {
        //标记已读
        if (TextUtils.isEmpty(jsonData)) {

        }
    }

    /**
     * Joins the task names with blank lines and the task ids with commas, and marks those ids read
     * before showing the dialog. Example: tasks (4, "A") and (9, "B") give the text "A\n\nB" and
     * the ids "4,9".
     */
    public void showInvitationTask() {
        StringBuilder strbuffer = new StringBuilder();
        StringBuilder strids = new StringBuilder();
        for (int i = 0; i < invitationTask.size(); i++) {
            if (strbuffer.length() > 0) {
                strbuffer.append("\n\n");
                strids.append(",");
            }
            strbuffer.append(invitationTask.get(i).getTask_name());
            strids.append(invitationTask.get(i).getId());
        }

        if (strids.length() > 0) {
            //标记已读
            getInvitationTaskRead(strids.toString());
        }

        invitationTaskDialog = DialogUtil.showNewCommonConfirmOrCancel(this,
                "",
                strbuffer.toString(),
                new DialogUtil.ComfirmLinster() {
                    @Override
                    public void onOK() {
                        // With one task: tasktype "1" shows an upgrade message. Any other type
                        // needs an agent whose id equals the task's agentid; if one is found, its
                        // id is saved and CostStoreActivity opens, otherwise a toast says the
                        // activity is unavailable. With several tasks, InviteTaskActivity opens so
                        // the user can choose.
                        if (invitationTask.size() == 1) {
                            if (invitationTask.get(0).getTasktype().equals("1")) {
                                DialogUtil.showFail("购买系统需升级为7.0，如有疑问请联系客服 0000-0000000");
                            } else {
                                if (UserManage.getInstance().getAgentList() != null && UserManage.getInstance().getAgentList().size() > 0) {
                                    int state = -1;
                                    for (int i = 0; i < UserManage.getInstance().getAgentList().size(); i++) {
                                        if (UserManage.getInstance().getAgentList().get(i).getId().equals(invitationTask.get(0).getAgentid())) {
                                            state = i;
                                            break;
                                        }
                                    }
                                    if (state != -1) {
                                        UserManage.getInstance().saveAgentId(invitationTask.get(0).getAgentid());
                                        startActivity(new Intent(TabMainActivity.this, CostStoreActivity.class));
                                    } else {
                                        Toast.makeText(TabMainActivity.this, "您所在代理商暂无该活动", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(TabMainActivity.this, "您所在代理商暂无该活动", Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            //跳转弹框选择列表，去执行任务
                            startActivity(new Intent(TabMainActivity.this, InviteTaskActivity.class));
                        }

                        invitationTaskDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {

                    }
                }, "去完成", "");
        // The dialog closes on outside touch and its secondary tip is hidden; with more than one
        // task the text is left-aligned.
        invitationTaskDialog.setCanceledOnTouchOutside(true);
        TextView view = (TextView) invitationTaskDialog.findViewById(R.id.tv_tip);
        TextView tv_tip = (TextView) invitationTaskDialog.findViewById(R.id.dialog_tip);
        tv_tip.setVisibility(View.INVISIBLE);
        if (invitationTask.size() > 1) {
            view.setGravity(Gravity.LEFT);
        }
    }


    /**
     * Drawer label whose text is both displayed and read back as the binding state.
     */
    TextView tvGobind;
}
