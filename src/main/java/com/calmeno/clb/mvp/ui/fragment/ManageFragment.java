/*
 * Builds the management dashboard: a banner carousel, today's income and count tiles, and three
 * grids of feature icons, all gated by the signed-in user's permission tree. Data comes from the
 * Dagger-injected ManagePresenter and from three presenters built by hand in
 * setupActivityComponent. Their results come back through this fragment's View callbacks, such as
 * showHomeBannerData, getTongJiResult, indexStatResult, showManageApplication and showDatass.
 * onResume recomputes the permission flags that the tiles and click handlers read, so those checks
 * use the auth list as of the last resume. Taps on any of the icon grids go through navTo, which
 * maps an icon id or name to a screen.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerManageComponent;
import com.calmeno.clb.di.module.ManageModule;
import com.calmeno.clb.manage.DataManage;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterVedioRequestContract;
import com.calmeno.clb.mvp.contract.HomeContract;
import com.calmeno.clb.mvp.contract.ManageApplicationContract;
import com.calmeno.clb.mvp.contract.ManageContract;
import com.calmeno.clb.mvp.model.FosterVedioRequestModel;
import com.calmeno.clb.mvp.model.HomeModel;
import com.calmeno.clb.mvp.model.ManageApplicationModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AppNotice;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.FosterVedioRequest;
import com.calmeno.clb.mvp.model.entity.HomeBanner;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.JinRiTongJi;
import com.calmeno.clb.mvp.model.entity.ManageFragmentItem;
import com.calmeno.clb.mvp.model.entity.MessageCenters;
import com.calmeno.clb.mvp.model.entity.Notrecharge;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.Remind;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.FosterVedioRequestPresenter;
import com.calmeno.clb.mvp.presenter.HomePresenter;
import com.calmeno.clb.mvp.presenter.ManageApplicationPresenter;
import com.calmeno.clb.mvp.presenter.ManagePresenter;
import com.calmeno.clb.mvp.ui.activity.AboutActivity;
import com.calmeno.clb.mvp.ui.activity.AddEditFosterActivity;
import com.calmeno.clb.mvp.ui.activity.AddEditHuoTiActivity;
import com.calmeno.clb.mvp.ui.activity.AutomaticReminderActivity;
import com.calmeno.clb.mvp.ui.activity.BookingManageActivity;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity;
import com.calmeno.clb.mvp.ui.activity.ClerkAddActivity;
import com.calmeno.clb.mvp.ui.activity.ClerkManageActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;
import com.calmeno.clb.mvp.ui.activity.InventoryActivity;
import com.calmeno.clb.mvp.ui.activity.ManageApplicationActivity;
import com.calmeno.clb.mvp.ui.activity.MembershipCardsActivity;
import com.calmeno.clb.mvp.ui.activity.MenbersNewActivity;
import com.calmeno.clb.mvp.ui.activity.MessageActivity;
import com.calmeno.clb.mvp.ui.activity.MessageCentersActivity;
import com.calmeno.clb.mvp.ui.activity.MessageServiceActivity;
import com.calmeno.clb.mvp.ui.activity.NewDataStatisticsActivity;
import com.calmeno.clb.mvp.ui.activity.NewProductActivity;
import com.calmeno.clb.mvp.ui.activity.PetFuBaoActivity;
import com.calmeno.clb.mvp.ui.activity.ProductAddEditActivity;
import com.calmeno.clb.mvp.ui.activity.RecommendActivity;
import com.calmeno.clb.mvp.ui.activity.SalesQueryActivity;
import com.calmeno.clb.mvp.ui.activity.SalesStatisticsActivity2Activity;
import com.calmeno.clb.mvp.ui.activity.SalesclerkActivity;
import com.calmeno.clb.mvp.ui.activity.ServiceActivity;
import com.calmeno.clb.mvp.ui.activity.SettingActivity;
import com.calmeno.clb.mvp.ui.activity.StoreDiscountActivity;
import com.calmeno.clb.mvp.ui.activity.StoreManageActivity;
import com.calmeno.clb.mvp.ui.activity.SystemVersionUpgradeActivity;
import com.calmeno.clb.mvp.ui.activity.WebViewActivity;
import com.calmeno.clb.mvp.ui.activity.XpenseTrackerActivity;
import com.calmeno.clb.mvp.ui.adapter.ManageFragmentItemAdapter;
import com.calmeno.clb.mvp.ui.adapter.ManageFragmentItemAdapter1;
import com.calmeno.clb.mvp.ui.tablet.SetMainFragment;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader1;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManageFragment extends BaseFragment<ManagePresenter>
        implements ManageContract.View, SwipeRefreshLayout.OnRefreshListener, HomeContract.View,
        OnBannerListener,
        FosterVedioRequestContract.View ,
        ManageApplicationContract.View {
    /**
     * Carousel filled by initBanner; its click callback comes back to OnBannerClick on this
     * fragment.
     */
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Request codes for screens started for a result; onActivityResult acts only on REQUEST_CODE1,
     * reloading the icon list when that request returns.
     */
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE1 = 1;
    private static final int REQUEST_CODE2 = 2;
    private static final int REQUEST_CODE3 = 3;
    private static final int REQUEST_CODE4 = 4;
    private static final int REQUEST_CODE5 = 5;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_shouru2)
    TextView tvShouru2;
    @BindView(R.id.tv_xiaoxi)
    TextView tvXiaoxi;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.tv_jiyang)
    TextView tvJiyang;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview_yewu)
    RecyclerView recyclerviewYewu;
    /**
     * Banners from the last showHomeBannerData call, kept so OnBannerClick can index them by
     * carousel position; null until the first response.
     */
    ArrayList<HomeBanner> arrayList;

    @BindView(R.id.tv_shouru1)
    TextView tvShouru1;
    @BindView(R.id.tv_shouru3)
    TextView tvShouru3;
    @BindView(R.id.recyclerview_zengzhi)
    RecyclerView recyclerviewZengzhi;
    @BindView(R.id.recyclerview_sanfang)
    RecyclerView recyclerviewSanfang;
    @BindView(R.id.tv_books)
    TextView tvBooks;
    @BindView(R.id.ll_yuyue)
    LinearLayout llYuyue;
    @BindView(R.id.ll_xiaoxi)
    LinearLayout llXiaoxi;
    @BindView(R.id.ll_jiyang)
    LinearLayout llJiyang;
    /**
     * Overlay shown over the page when the user lacks the permission checked in onResume.
     */
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(com.calmeno.tatavet.R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Adapter for the server-driven grid, replaced with a new instance on every
     * showManageApplication call.
     */
    private ManageFragmentItemAdapter manageFragmentItemAdapter;
    /**
     * Auth tree read from UserManage in onResume and used only to set the permission flags below.
     */
    private Tree mTree;
    /**
     * Permission flags, all false until the first onResume; initIndex, initJinRi and onViewClicked
     * read them to decide whether to show real values or open screens.
     */
    private boolean Jin_Ri_SHOU_RU = false;
    private boolean Ding_Dan = false;
    private boolean Xiao_Xi = false;
    private boolean Yu_Yue_Fu_Wu = false;
    private boolean Jin_Ri_Ji_Zhang = false;
    private boolean Ji_Yang = false;
    /**
     * Back the two locally built grids: ZZ gets two fixed entries in initRecyclerview, SF starts
     * empty.
     */
    ArrayList<ManageFragmentItem> itemArrayListZZ;
    ArrayList<ManageFragmentItem> itemArrayListSF;
    private ManageFragmentItemAdapter1 manageFragmentItemAdapterZZ;
    private ManageFragmentItemAdapter1 manageFragmentItemAdapterSF;
    /**
     * Created in setupActivityComponent, not by injection, so they are null until initData has
     * run.
     */
    HomePresenter presenter2;
    ManageApplicationPresenter mPresenter4;
    FosterVedioRequestPresenter mPresenter3;
    Unbinder unbinder;
    /**
     * Popup opened by navTo for one of the named menu entries, built once in initRecyclerview.
     */
    PopupWindow mPopupWindowGZ;
    View popupView1;
    /**
     * Icon list parsed from the server in showManageApplication; stays null until the first
     * response, and the "more" button checks for that.
     */
    ArrayList<ManageFragmentItem> itemArrayList;
    /**
     * Static factory; takes no arguments, so the fragment gets no Bundle.
     */
    public static ManageFragment newInstance() {
        return new ManageFragment();
    }
    /**
     * Builds the Dagger component with this fragment as the ManageContract view and injects
     * mPresenter, which getLiveData later uses.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerManageComponent
                .builder()
                .appComponent(appComponent)
                .manageModule(new ManageModule(this))
                .build()
                .inject(this);
    }

    /**
     * Builds three presenters by hand, each with its own model and a new Gson, sharing the
     * app-wide repository manager, error handler, image loader and app manager. This fragment is
     * passed as the view to all three, which is why it implements their contracts.
     */
    public void setupActivityComponent() {
        presenter2 = new HomePresenter(new HomeModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
        mPresenter3 = new FosterVedioRequestPresenter(new FosterVedioRequestModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
        mPresenter4 = new ManageApplicationPresenter(new ManageApplicationModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    public void getLiveData(){//mPresenter 是父类中获取的，不需要重新定义，因为我们 setupFragmentComponent 方法里进行了赋值
        // Guard in case injection has not yet happened when onResume or initData runs.
        if (mPresenter != null) {
            mPresenter.getDatas();
        }
    }
    /**
     * Inflates the layout only; view binding happens in onCreateView after this returns through
     * the base class.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_manage1, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the ManagePresenter data on every return to the screen, in addition to the call
        // in initData.
        getLiveData();
        mTree = UserManage.getInstance().getAuthList();
        // Without the permission the overlay covers the page; its empty click listener consumes
        // taps so they do not reach the views beneath it.
        if (!Permission.hasAuth(mTree, "6")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 仅拦截点击
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
        // Flags are recomputed on each resume, so permission changes made elsewhere take effect
        // here without recreating the fragment.
        Jin_Ri_SHOU_RU = Permission.hasAuth(mTree, "8");
        Jin_Ri_Ji_Zhang = Permission.hasAuth(mTree, "126");
        Ding_Dan = Permission.hasAuth(mTree, "10");
        Xiao_Xi = Permission.hasAuth(mTree, "11");
        Yu_Yue_Fu_Wu = Permission.hasAuth(mTree, "12");
        Ji_Yang = Permission.hasAuth(mTree, "13");
        // Null until initRecyclerview has run, so it is skipped if onResume arrives first.
        if(manageFragmentItemAdapterZZ!=null)                                                                                                                                                                                             {
            manageFragmentItemAdapterZZ.notifyDataSetChanged();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Startup order matters: setupActivityComponent must run first because the presenter2 calls
     * below and getManageData need the presenters it builds.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setupActivityComponent();
        getLiveData();
        TextViewUtil.setLeftDrawable(navRight, "", R.mipmap.guanli_tixing);
        navRight.setVisibility(View.VISIBLE);
        // Starts the banner, today's totals and index counts requests; their results arrive in
        // showHomeBannerData, getTongJiResult and indexStatResult.
        presenter2.getHomeBannerData("");
        presenter2.getJinRiTongJi(UserManage.getInstance().getUser().token);
        presenter2.indexStat(UserManage.getInstance().getUser().token);
        tvTitle.setText("管理");
        AppUtils.setTypeface(getContext(), tvYuyue);
        AppUtils.setTypeface(getContext(), tvXiaoxi);
        AppUtils.setTypeface(getContext(), tvJiyang);
        AppUtils.setTypeface(getContext(), tvShouru2);
        // Builds the grids and popup before getManageData so recyclerviewYewu has its layout
        // manager when the icon list arrives.
        initRecyclerview();
        getManageData();
        // This fragment is the refresh listener, so a pull gesture calls onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // Requesting focus on the refresh layout keeps focus off child views when the page first
        // shows.
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        mSwipeRefreshLayout.requestFocus();

    }

    /**
     * Requests the user's icon list with the current token; the result comes back in
     * showManageApplication. Called at startup, on refresh and when ManageApplicationActivity
     * returns.
     */
    private void getManageData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "userIconList");
        map.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter4 != null) {
            mPresenter4.getManageApplication(map);
        }
    }

    /**
     * Sets up the popup, the three four-column grids and the "more" button. The ZZ and SF grids
     * route taps by item name, while the server grid built later routes by item id.
     */
    private void initRecyclerview() {
        mPopupWindowGZ = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout layoutParent = new RelativeLayout(getContext());
        popupView1 = LayoutInflater.from(getContext()).inflate(R.layout.award_layoutview_wyc, layoutParent);
        mPopupWindowGZ.setContentView(popupView1);
        // A transparent background drawable lets outside touches dismiss the popup along with
        // setOutsideTouchable.
        mPopupWindowGZ.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindowGZ.setOutsideTouchable(true);
        mPopupWindowGZ.setFocusable(true);
        mPopupWindowGZ.setClippingEnabled(true);

        // navTo dims the window to 0.8 alpha when showing the popup; this listener restores full
        // alpha however it closes.
        mPopupWindowGZ.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(getActivity(), 1.0f);
            }
        });
        TextView tvSubmit = popupView1.findViewById(R.id.tv_submit);
        ImageView imageView = popupView1.findViewById(R.id.iv_close);
        imageView.setOnClickListener(v -> mPopupWindowGZ.dismiss());
        // The submit button launches the release build of a mini program at a fixed member page
        // through the WeChat open SDK, using the app id and program id set here.
        tvSubmit.setOnClickListener(v -> {
            //应用授权码(appid)
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
            //小程序原始id
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.path = "view/member/active";
            //打开正式版
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        });
        // Nested scrolling is disabled on each grid so the grid does not scroll on its own inside
        // the page.
        recyclerviewYewu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewYewu.setHasFixedSize(true);
        recyclerviewYewu.setNestedScrollingEnabled(false);
        recyclerviewZengzhi.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewZengzhi.setHasFixedSize(true);
        recyclerviewZengzhi.setNestedScrollingEnabled(false);
        recyclerviewSanfang.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewSanfang.setHasFixedSize(true);
        recyclerviewSanfang.setNestedScrollingEnabled(false);

        itemArrayListZZ = new ArrayList<>();
        itemArrayListSF = new ArrayList<>();
        // Names here must match the name cases in navTo, because this adapter's click handler
        // passes getName, not getId.
        itemArrayListZZ.add(new ManageFragmentItem("宠付宝", R.mipmap.icon_sqb));
        itemArrayListZZ.add(new ManageFragmentItem("在线客服", R.mipmap.new_menage_zxkf));
        manageFragmentItemAdapterZZ = new ManageFragmentItemAdapter1(itemArrayListZZ);
        manageFragmentItemAdapterSF = new ManageFragmentItemAdapter1(itemArrayListSF);
        recyclerviewZengzhi.setAdapter(manageFragmentItemAdapterZZ);
        recyclerviewSanfang.setAdapter(manageFragmentItemAdapterSF);
        manageFragmentItemAdapterZZ.setOnItemClickListener((adapter, view, position) -> {
            String name = ((ManageFragmentItem) adapter.getItem(position)).getName();
            navTo(name);
        });
        manageFragmentItemAdapterSF.setOnItemClickListener((adapter, view, position) -> {
            String name = ((ManageFragmentItem) adapter.getItem(position)).getName();
            navTo(name);
        });
        // The list is passed as a Serializable extra; before the first icon response it is null
        // and the user gets a "loading" toast instead.
        tvMore.setOnClickListener(v -> {
            if (itemArrayList != null) {
                Intent intent = new Intent(getContext(), ManageApplicationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", itemArrayList);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE1);
            } else {
                Toast.makeText(getContext(), "数据正在载入", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Any return for REQUEST_CODE1 reloads the icon list, whatever the resultCode, so changes made
     * in ManageApplicationActivity show up here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: "+requestCode);
        Log.e("print", "resultCode: "+resultCode);
        if (requestCode == REQUEST_CODE1) {
            getManageData();
        }
    }

    /**
     * Kept as a field so the dialog's own button listeners can dismiss it; a local variable could
     * not be referenced inside its own initializer.
     */
    private Dialog dialog1;

    /**
     * Two-step call flow: a confirm dialog showing the number, then a CALL_PHONE permission
     * request. Only on grant does it open the dialer with a tel: URI; cancel just dismisses.
     */
    private void initDialog(String phone) {


        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                //申请拨打电话权限
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // RxPermissions emits true only when the permission is granted; a denial emits
                // false and nothing opens.
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    //用户已同意拨打电话
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    // NEW_TASK makes the dialer open as its own task.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }


    /**
     * Switches to the main thread through Observable.just so presenters may call this from a
     * background thread.
     */
    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
        }
    }

    /**
     * Unlike showLoading this touches the view directly, so it assumes a main-thread caller. The
     * null check covers a view already unbound by ButterKnife.
     */
    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Null messages fail fast through Preconditions before any alert is shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.alertShowError(getContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void renderRemind(Remind remind) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }


    /**
     * Re-issues the totals, counts, remind, icon-list and banner requests. The spinner is cleared
     * after a fixed delay rather than when the responses arrive.
     */
    @Override
    public void onRefresh() {
        presenter2.getJinRiTongJi(UserManage.getInstance().getUser().getToken());
        presenter2.indexStat(UserManage.getInstance().getUser().getToken());
        presenter2.getRemind(UserManage.getInstance().getUser().getToken());
        getManageData();
        presenter2.getHomeBannerData("");
        if (mSwipeRefreshLayout != null) {
            // After 3000 ms the spinner stops regardless of request state; the inner null check
            // covers the view being destroyed and unbound during the wait.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            }, 3000);
        }

    }
    /**
     * Builds titles and image URLs in parallel lists in the same order as objects, so carousel
     * position i maps to arrayList.get(i) in OnBannerClick. A null list leaves the previous
     * banners and arrayList in place.
     */
    private void initBanner(ArrayList<HomeBanner> objects) {//banner
        if (objects == null) return;
        arrayList = objects;
        List<String> tittles;
        List<String> imageUrls;
        imageUrls = new ArrayList<>();
        tittles = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            tittles.add(objects.get(i).getTitle());
            // ImageUrl turns each stored image path into a loadable URL before it reaches the
            // Glide loader.
            imageUrls.add(ImageUrl.getImageUrs(objects.get(i).getAdvimg()));
        }
        banner.setIndicatorGravity(4);
        // Each slide shows for 3000 ms; calling start again on refresh reloads the carousel with
        // the new lists.
        banner.setImages(imageUrls)
                .setBannerTitles(tittles)
                .setImageLoader(new GlideImageLoader1(10))
                .setOnBannerListener(this)
                .setDelayTime(3000)
                .start();

    }
    /**
     * Null results are dropped, so the income tiles keep their previous text.
     */
    @Override
    public void getTongJiResult(JinRiTongJi jinRiTongJi) {
        if (jinRiTongJi != null) {
            initJinRi(jinRiTongJi);
        }
    }

    /**
     * Null results are dropped; otherwise initIndex applies the permission flags to each count.
     */
    @Override
    public void indexStatResult(IndexStat indexStat) {
        if (indexStat != null) {
            initIndex(indexStat);
        }

    }

    @Override
    public void showHomeBannerData(ArrayList<HomeBanner> homeBanners) {
        initBanner(homeBanners);
    }

    /**
     * Binds ButterKnife on the view the base class created; views bound by annotation are usable
     * only after this.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super lets ButterKnife clear the bound view fields, which is what the
        // null checks in the loading and refresh code guard against.
        unbinder.unbind();
    }

    /**
     * Each count shows only when its permission flag is set and the value is non-empty; otherwise
     * "0". For example, bespeakCount "5" with Yu_Yue_Fu_Wu false shows "0".
     */
    private void initIndex(IndexStat indexStat) {
        if (Yu_Yue_Fu_Wu && !TextUtils.isEmpty(indexStat.bespeakCount)) {
            tvYuyue.setText(indexStat.bespeakCount);
        } else {
            tvYuyue.setText("0");
        }
        if (Xiao_Xi && !TextUtils.isEmpty(indexStat.remainCount)) {
            tvXiaoxi.setText(indexStat.remainCount);
        } else {
            tvXiaoxi.setText("0");
        }
        if (Ji_Yang && !TextUtils.isEmpty(indexStat.fosterCount)) {
            tvJiyang.setText(indexStat.fosterCount);
        } else {
            tvJiyang.setText("0");
        }
    }

    /**
     * Shows and caches today's totals only when income is non-empty and Jin_Ri_SHOU_RU is set;
     * otherwise both tiles show zero and nothing is saved.
     */
    private void initJinRi(JinRiTongJi jinRiTongJi) {
        if (jinRiTongJi != null && !TextUtils.isEmpty(jinRiTongJi.income) && Jin_Ri_SHOU_RU) {
            DataManage.getInstance().saveJinRiTongJi(jinRiTongJi);
            tvShouru2.setText("￥ " + jinRiTongJi.income);
            // A missing cash figure falls back to "0". For example, income "120.50" with
            // cashincome null shows "￥ 120.50" and "现金￥0".
            String a = TextUtils.isEmpty(jinRiTongJi.cashincome) ? "0" : jinRiTongJi.cashincome;
            tvShouru3.setText("现金￥" + a);
        } else {
            tvShouru2.setText("￥ " + "0.00");
            tvShouru3.setText("现金￥" + " 0.00");
        }
    }

    /**
     * Routes a banner tap by its jump type. Null or "notpage" does nothing. "userdefined" opens a
     * screen only for the url values "school" or "marketActivity". "app" opens the store discount
     * screen, and "page" opens a web view with the banner's title and url.
     */
    @Override
    public void OnBannerClick(int position) {
        if (arrayList != null) {
            String jumptype = arrayList.get(position).getJumptype();
            if (jumptype == null) {
                return;
            }
            if (jumptype.equals("userdefined")) {
                if (arrayList.get(position).getUrl().equals("school")) {
                    startActivity(new Intent(getActivity(), CommerceCollegeActivity.class));
                }
                if (arrayList.get(position).getUrl().equals("marketActivity")) {
                    startActivity(new Intent(getActivity(), RecommendActivity.class));
                }

            }
            if (jumptype.equals("app")) {
                startActivity(new Intent(getActivity(), StoreDiscountActivity.class));
            }
            if (jumptype.equals("notpage")) {

            }
            if (jumptype.equals("page")) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", arrayList.get(position).getTitle());
                intent.putExtra("url", arrayList.get(position).getUrl());
                startActivity(intent);
            }
        }
    }

    /**
     * Tiles check the flags set in onResume, not the live auth list. A missing permission shows an
     * alert instead of opening the screen.
     */
    @OnClick({R.id.ll_jiyang, R.id.ll_yuyue, R.id.ll_xiaoxi, R.id.nav_right, R.id.tv_shouru1, R.id.tv_shouru3, R.id.tv_shouru2, R.id.tv_books})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jiyang:
                if (Ji_Yang) {
                    Intent intent = new Intent(getActivity(), NewProductActivity.class);
                    intent.putExtra("position", "3");
                    launchActivity(intent);
                } else {
                    UiUtils.alertShowCommon(getActivity(), "无寄养权限");
                }
                break;
            // Message and booking screens are started with REQUEST_CODE4, which onActivityResult
            // does not act on.
            case R.id.ll_xiaoxi:
                if (Xiao_Xi) {
                    startActivityForResult(new Intent(getContext(), MessageActivity.class), REQUEST_CODE4);
                } else {
                    UiUtils.alertShowCommon(getActivity(), "无查看消息权限");
                }
                break;
            case R.id.ll_yuyue:
                if (Yu_Yue_Fu_Wu) {
                    // Shops at level Constants.LevelZY get a contact dialog with a copyable number
                    // instead of the booking screen; choosing to call leads into initDialog.
                    if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                        DialogUtil.showCopyTis(getActivity(), "12345678901", new DialogUtil.CopyDialogListener() {
                            @Override
                            public void callPhone(String phone) {
                                initDialog(phone);
                            }
                        });
                    } else {
                        startActivityForResult(new Intent(getContext(), BookingManageActivity.class), REQUEST_CODE4);
                    }
                } else {
                    UiUtils.alertShowCommon(getActivity(), "无查看预约权限");
                }
                break;
            case R.id.nav_right:
                startActivity(new Intent(getActivity(), MessageCentersActivity.class));
                break;
            case R.id.tv_books:
                if (Jin_Ri_Ji_Zhang) {
                    startActivity(new Intent(getActivity(), ChargeAccountActivity.class));
                } else {
                    UiUtils.alertShowCommon(getActivity(), "未开启记账权限");
                }
                break;

            // All three income views open the same sales query screen.
            case R.id.tv_shouru1:
            case R.id.tv_shouru2:
            case R.id.tv_shouru3:
                if (Jin_Ri_SHOU_RU){
                    startActivity(new Intent(getActivity(), SalesQueryActivity.class));
                }else {
                    UiUtils.alertShowCommon(getActivity(), "无销售查询权限");
                }
                break;

        }
    }


    /**
     * Left empty, so these presenter results change nothing on this screen.
     */
    @Override
    public void showBaseIconList(String data) {

    }

    /**
     * An empty response gives an empty list. Otherwise Gson parses a JSON array into
     * ManageFragmentItem objects. A new adapter replaces the old one each time, so the grid always
     * shows the latest list.
     */
    @Override
    public void showManageApplication(String mobileSalesStatement) {
        Log.e("print", "管理页面的图标 " + mobileSalesStatement);
        ArrayList<ManageFragmentItem> list;
        if (TextUtils.isEmpty(mobileSalesStatement)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:管理页面的图标" + mobileSalesStatement);
            Gson gson = new Gson();
            list = gson.fromJson(mobileSalesStatement, new TypeToken<ArrayList<ManageFragmentItem>>() {
            }.getType());
        }
        // Stored for the "more" button, which passes this same list to ManageApplicationActivity.
        itemArrayList = list;
        Log.e("print", "管理页面的图标大小: "+itemArrayList.size());

        manageFragmentItemAdapter = new ManageFragmentItemAdapter(itemArrayList);
        recyclerviewYewu.setAdapter(manageFragmentItemAdapter);
        // This grid sends the item id to navTo, unlike the two local grids, which send the display
        // name.
        manageFragmentItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            String name = ((ManageFragmentItem) adapter.getItem(position)).getId();
            navTo(name);
        });
    }

    @Override
    public void showManageApplicationState(Boolean state) {

    }

    /**
     * Maps either a server icon id or a local item name to an action; values with no case do
     * nothing. Most id cases call Permission.checkAccess against the auth list read fresh from
     * UserManage, not the flags from onResume.
     */
    private void navTo(String name) {
        Log.e("print", "navTo: "+name);
        switch (name) {
            case "10":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "17")) {
                    startActivity(new Intent(getActivity(), InventoryActivity.class));
                }
                break;
            case "9":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "19")) {
                    startActivity(new Intent(getActivity(), NewProductActivity.class));
                }
                break;
            // For professional accounts this case does nothing; otherwise it needs its own
            // permission before opening the reminder screen.
            case "3":
                if (Permission.isProfessional(getActivity())) {
                } else {
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "91")) {
                        startActivity(new Intent(getActivity(), AutomaticReminderActivity.class));
                    }
                }
                break;
            case "2":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "133")) {
                    startActivity(new Intent(getActivity(), XpenseTrackerActivity.class));
                }
                break;
            case "1":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "132")) {
                    startActivity(new Intent(getActivity(), SalesQueryActivity.class));
                }
                break;
            // Professional accounts get nothing. Otherwise, with permission, LevelZY shops get the
            // contact dialog and other shops open sales statistics.
            case "24":
                if (Permission.isProfessional(getActivity())) {
                } else {
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "15")) {
                        if(TextUtils.equals(UserManage.getInstance().getUser().shop_level,Constants.LevelZY)){
                            DialogUtil.showCopyTis(getActivity(), "12345678901", new DialogUtil.CopyDialogListener() {
                                @Override
                                public void callPhone(String phone) {
                                    initDialog(phone);
                                }
                            });
                        }else {
                            startActivity(new Intent(getActivity(), SalesStatisticsActivity2Activity.class));
                        }

                    }
                }
                break;
                // Name cases come from the local ZZ grid, whose handler passes getName; they open
                // without a permission check.
                case "宠付宝":
                 startActivity(new Intent(getContext(), PetFuBaoActivity.class));
                break;
            case "4":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "167")) {
                    startActivity(new Intent(getActivity(), NewDataStatisticsActivity.class));
                }
                break;
            case "20":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "75")) {
                    Intent intent = new Intent(getActivity(), StoreManageActivity.class);
                    intent.putExtra("title", "店铺管理");
                    startActivity(intent);
                }
                break;
            case "19":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "18")) {
                    startActivity(new Intent(getActivity(), SalesclerkActivity.class));
                }
                break;
            case "18":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "76")) {
                    startActivity(new Intent(getActivity(), ClerkManageActivity.class));
                }
                break;
            case "17":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "84")) {
                    Intent intent = new Intent(getContext(), ClerkAddActivity.class);
                    intent.putExtra("navto", "1");
                    startActivity(intent);
                }
                break;
            case "5":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "156")) {
                    Intent intent = new Intent(getContext(), ProductAddEditActivity.class);
                    intent.putExtra("navto", "0");
                    startActivity(intent);
                }
                break;
            case "6":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "159")) {
                    Intent intent = new Intent(getContext(), ServiceActivity.class);
                    intent.putExtra("navto", "1");
                    startActivity(intent);
                }
                break;
            case "8":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "162")) {
                    Intent intent = new Intent(getContext(), AddEditHuoTiActivity.class);
                    intent.putExtra("navto", "2");
                    startActivity(intent);
                }
                break;
            case "7":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "123")) {
                    Intent intent = new Intent(getContext(), AddEditFosterActivity.class);
                    intent.putExtra("navto", "3");
                    startActivity(intent);
                }
                break;
            case "13":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "134")) {
                    startActivity(new Intent(getActivity(), MembershipCardsActivity.class));
                }
                break;
            case "25":
                startActivity(new Intent(getContext(),MenbersNewActivity.class));
                break;
            case "15":
                startActivity(new Intent(getContext(), SystemVersionUpgradeActivity.class));
                break;
            case "22":
                startActivity(new Intent(getContext(), RecommendActivity.class));
                break;
            // On tablets the settings entry opens SetMainFragment directly without checking
            // access; on phones it needs the settings permission.
            case "12":
                if (AppUtils.isPad(getContext())) {
                    startActivity(new Intent(getActivity(), SetMainFragment.class));
                } else {
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "86")) {
                        startActivity(new Intent(getActivity(), SettingActivity.class));
                    }
                }
                break;
            case "21":
                startActivity(new Intent(getContext(),AboutActivity.class));
                break;
            case "11":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "126")) {
                    startActivity(new Intent(getActivity(), ChargeAccountActivity.class));//日常记账
                }
                break;
            case "14":
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "89")) {
                    startActivity(new Intent(getActivity(), MessageServiceActivity.class));
                }
                break;
            // Neither id opens a screen; the alert text depends on whether the shop level is
            // LevelZY.
            case "16":
            case "23":
                if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                    UiUtils.alertShowCommon(getActivity(), "免费版无权限访问该功能");
                } else {
                    UiUtils.alertShowCommon(getActivity(), "请移步到电脑端查看");
                }
                break;
                case "在线客服":
                // Opens the Unicorn customer-service chat titled "在线客服", tagged with this consult
                // source.
                ConsultSource source = new ConsultSource("https://support.example/login", "在线客服", "custom information string");
                Unicorn.openServiceActivity(getActivity(), "在线客服",source/* 会话来源，可以为空 */);
                    break;
                case "哇伊宠":
                //弹窗
                if (mPopupWindowGZ != null && !mPopupWindowGZ.isShowing()) {
                    mPopupWindowGZ.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    ViewUtils.backgroundAlpha(getActivity(), 0.8f);
                }
                break;
        }
    }

    /**
     * Left empty, so these callbacks from the other presenters change nothing on this screen.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void showData(ArrayList<FosterVedioRequest> list) {

    }
    @Override
    public void showDataNew(ArrayList<FosterVedioRequest> list) {

    }
    @Override
    public void showhandData(Boolean ishandle) {
    }
    @Override
    public void showhandDataNew(Boolean ishandle) {
    }

    @Override
    public void onRequestPermissionSuccess(String permission) {

    }

    /**
     * Each of the four checks overwrites the previous icon. The last check looks at all four
     * counts, so the icon is red whenever any count is non-zero.
     */
    @Override
    public void showDatass(MessageCenters messageCenters) {
        // A null result leaves the icon as initData set it.
        if (messageCenters != null) {
            if (messageCenters.getActive_message() == 0) {
                TextViewUtil.setLeftDrawable(navRight, "", R.mipmap.guanli_tixing);
            } else {
                TextViewUtil.setLeftDrawable(navRight, "", R.mipmap.guanli_tixing_red);
            }
            if (messageCenters.getFoster_message() == 0) {
                TextViewUtil.setLeftDrawable(navRight, "", R.mipmap.guanli_tixing);
            } else {
                TextViewUtil.setLeftDrawable(navRight, "", R.mipmap.guanli_tixing_red);
            }
            if (messageCenters.getSys_message() == 0) {
                TextViewUtil.setLeftDrawable(navRight, "", R.mipmap.guanli_tixing);
            } else {
                TextViewUtil.setLeftDrawable(navRight, "", R.mipmap.guanli_tixing_red);
            }
            if (messageCenters.getActive_message() == 0 && messageCenters.getFoster_message() == 0
                    && messageCenters.getSys_message() == 0 && messageCenters.getVideo_message() == 0) {
                TextViewUtil.setLeftDrawable(navRight, "", R.mipmap.guanli_tixing);
            } else {
                TextViewUtil.setLeftDrawable(navRight, "", R.mipmap.guanli_tixing_red);
            }
        }
    }

    @Override
    public void logoutResult(Boolean b) {

    }

    @Override
    public void showAppNotice(AppNotice appNotice) {

    }

    @Override
    public void showRechargeData(Recharge recharge) {

    }

    @Override
    public void showNotrechargeData(Notrecharge notrecharge) {

    }

    @Override
    public void showCheckrechargeData(Checkrecharge checkrecharge) {

    }
}
