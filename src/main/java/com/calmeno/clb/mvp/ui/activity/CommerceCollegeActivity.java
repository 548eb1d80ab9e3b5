/*
 * Builds and runs a college home screen with a banner carousel, a horizontal hot-course strip,
 * category tabs backed by fragments and a card for the latest live room. Each get* method puts the
 * user token and an "act" name into a map and passes it to the presenter, and the presenter
 * answers through the matching show* callback with a JSON string. Gson parses that string before
 * the views change. The videoInfoEntity field is shared by the live card and the anchor room flow,
 * so it holds whichever room response arrived last. The index field tracks the selected tab, and
 * pull-to-refresh uses it to reload only that tab's fragment. A single loading dialog is shared by
 * all requests and is closed by a 20-second timer or by hideLoading.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCommerceCollegeComponent;
import com.calmeno.clb.di.module.CommerceCollegeModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CommerceCollegeContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.CommerceBanner;
import com.calmeno.clb.mvp.model.entity.CommerceCollege;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeList;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.LiveAnchorEntity;
import com.calmeno.clb.mvp.model.entity.MessageNumData;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.presenter.CommerceCollegePresenter;
import com.calmeno.clb.mvp.ui.adapter.CommerceCollegeIsHotAdater;
import com.calmeno.clb.mvp.ui.dialog.LiveRoomIdPopu;
import com.calmeno.clb.mvp.ui.fragment.CommerceCollegeFragment;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CollegePopupWindow;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader1;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

public class CommerceCollegeActivity extends BaseActivity<CommerceCollegePresenter> implements CommerceCollegeContract.View, OnBannerListener {
    @BindView(R.id.iv)
    SelectableRoundedImageView iv;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * This view ID and several below come from the com.calmeno.tatavet R class rather than
     * com.calmeno.clb.R, so a layout change has to keep both resource sets in step.
     */
    @BindView(com.calmeno.tatavet.R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.ll_more_live)
    LinearLayout ll_more_live;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.rl_iv)
    RelativeLayout rl_iv;
    @BindView(R.id.live_view)
    RelativeLayout live_view;

    @BindView(R.id.dragfloatactionbutton)
    DragFloatActionButton dragfloatactionbutton;

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.recyclerView_hot)
    RecyclerView recyclerViewHot;
    /**
     * 房间数据列表
     */
    private List<VideoInfoEntity.ListsBean> dataRoomId = new ArrayList<>();
    /**
     * Last parsed room response, written by showLiveingView and by showRoomIdView and read by the
     * live card click handler; null until the first room response arrives.
     */
    VideoInfoEntity videoInfoEntity = null;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.search_et_input)
    ClearEditText searchEtInput;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Category list from the last tab response; onPageSelected indexes it by page position, so it
     * must match the pages built in setDatas.
     */
    ArrayList<CommerceCollege> mobileSales_tab;
    /**
     * Null until the first tab response is handled, which is why the refresh handler checks it
     * before reloading the current tab.
     */
    FragmentPagerItemAdapter adapter;
    /**
     * Banner items in carousel order; OnBannerClick maps a clicked position straight into this
     * list.
     */
    ArrayList<CommerceBanner> mobileSales;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Created lazily on the first showLoading call and reused afterwards; onDestroy sets it back
     * to null.
     */
    private Dialog loadingDialog;
    /**
     * Main-thread handler that only carries the loading timeout; onDestroy clears everything it
     * has queued.
     */
    private Handler mHandler = new Handler();
    Dialog dialog;
    /**
     * Timeout task that showLoading posts so the spinner closes after 20 seconds even if no
     * hideLoading call arrives.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Position of the selected tab, starting at 0 and updated in onPageSelected; pull-to-refresh
     * uses it to find which fragment to reload.
     */
    private int index = 0;

    /**
     * Builds the Dagger component with a module holding this activity as the view and injects
     * mPresenter, which every request method below calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommerceCollegeComponent
                .builder()
                .appComponent(appComponent)
                .commerceCollegeModule(new CommerceCollegeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Builds an exit confirmation dialog: the first button dismisses it and finishes the activity,
     * the second only dismisses it. The listeners can read the dialog field because they run only
     * after the assignment has completed.
     */
    private void initDialog() {
        dialog = DialogUtil.showCommerceCollegeConfirm(CommerceCollegeActivity.this, "是否退出商学院？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                finish();
            }
        }, "退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        }, "暂不");
    }

    /**
     * Supplies the layout resource for the base activity to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commerce_college;
    }

    /**
     * Requests the message counts again whenever the screen returns to the foreground, so the
     * counts saved in UserManage follow changes made on other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMessageData();
    }

    /**
     * Wires all listeners and starts the first set of requests. The banner, tabs with message
     * counts, hot list and live card are requested independently, and each one renders in its own
     * callback in whatever order the responses arrive.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("商学院");

        // The popup is created once here and reused on every button tap; rlGroup is the parent it
        // attaches to.
        CollegePopupWindow collegePopupWindow = new CollegePopupWindow(dragfloatactionbutton, this, rlGroup);
        dragfloatactionbutton.setOnClickListener(v -> {
            // The drag side reported by the button is passed along so the popup can open toward
            // the correct edge.
            collegePopupWindow.showPopupLive(dragfloatactionbutton.getDragLeftOrRight(), new CollegePopupWindow.Callback() {
                @Override
                public void onCallback() {
                    // The anchor lookup keys on the current user's id as shop_manager_id;
                    // showAnchorInfo handles the answer and decides between the apply screen and
                    // the room list.
                    showLoading();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", UserManage.getInstance().getUser().token);
                    map.put("act", "getauthorinfo");
                    map.put("shop_manager_id", UserManage.getInstance().getUser().id);
                    mPresenter.getAnchorInfo(map);
                }
            });
        });
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // The loading dialog is shown after the first requests are sent; its 20-second timer
        // closes it if nothing else does.
        getBanner();
        getData();
        showLoading();
        // The horizontal layout manager is set here once, because
        // showVideoCommerceCollegeIsHotData only swaps in a new adapter on each response.
        recyclerViewHot.setLayoutManager(new LinearLayoutManager(CommerceCollegeActivity.this, LinearLayoutManager.HORIZONTAL, false));
        getHotData();
        RefreshLayout refreshLayout = (RefreshLayout) findViewById(com.calmeno.tatavet.R.id.refreshLayout);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh header is closed after 500 ms whether or not the reloads below have
                // finished; their results update the views when they arrive.
                refreshlayout.finishRefresh(500);
                getBanner();
                getHotData();
                // Empty id and flag ask for the newest room in card mode, so only the card is
                // redrawn and no screen is opened.
                getLiveingView("", "");
                // getPage returns null for a fragment that has not been created yet; in that case
                // only the activity-level sections reload.
                if (adapter != null && adapter.getPage(index) != null) {
                    CommerceCollegeFragment commerceCollegeFragment = (CommerceCollegeFragment) adapter.getPage(index);
                    commerceCollegeFragment.getFragmentData();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.e("print", "onLoadMore: ");
            }
        });
        searchEtInput.setOnClickListener(v -> {
            startActivity(new Intent(CommerceCollegeActivity.this, CommerceCollegeSearchActivity.class));
        });
        // Fills the live card on first load, using the same card-mode request as pull-to-refresh.
        getLiveingView("", "");
        ll_more_live.setOnClickListener(v -> {
            Intent intent = new Intent(CommerceCollegeActivity.this, LiveMoreActivityActivity.class);
            startActivity(intent);
        });

        // The tap uses whatever videoInfoEntity holds now. A null list hides the card, an empty
        // list shows the no-replay state, and otherwise the first room's id is requested again so
        // showLiveingView takes its open-a-screen branch.
        live_view.setOnClickListener(v -> {
            if (videoInfoEntity != null) {
                if (videoInfoEntity.getLists() == null) {
                    live_view.setVisibility(View.GONE);
                    return;
                }

                if (videoInfoEntity.getLists().size() == 0) {
                    tv_status.setText("不可回放");
                    DialogUtil.showFail("本视频不支持回放");
                    return;
                }
                // Passing the room id with an empty flag makes the reply go through the click
                // branch of showLiveingView, which picks a trailer, live, replay or preview screen
                // from the room type.
                getLiveingView(videoInfoEntity.getLists().get(0).getId(), "");
            }


        });

        // The first-use guide is only considered when the base class's modulevisible flag is true.
        if (modulevisible) {
            isGuide();
        }
    }

    /**
     * Shows the guide at most once per phone number. It finds the first stored guide entry whose
     * phone equals the logged-in phone and skips entries with an empty phone. If that entry's sxy
     * flag is false, it sets the flag and saves the whole list before showing the guide, so a
     * crash during the guide still counts as shown. The method returns at the first matching entry
     * whether or not the guide was shown, and a missing list or no match shows nothing.
     */
    public void isGuide() {
        if (UserManage.getInstance().getGuideUserList() != null) {
            List<GuideUserEntity> guideUserEntities = UserManage.getInstance().getGuideUserList();
            for (int i = 0; i < guideUserEntities.size(); i++) {
                if (!TextUtils.isEmpty(guideUserEntities.get(i).getPhone())) {
                    if (guideUserEntities.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                        if (!guideUserEntities.get(i).isSxy()) {
                            guideUserEntities.get(i).setSxy(true);
                            UserManage.getInstance().saveGuideUserList((ArrayList<GuideUserEntity>) guideUserEntities);
                            showGuide();
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * alwaysShow(true) stops the guide library from limiting repeats by itself; isGuide does the
     * once-only check instead. tv_kown dismisses the single page, and tv_exit in the guide layout
     * closes the whole activity.
     */
    private void showGuide() {
        NewbieGuide.with(this)
                .setLabel("guide_sxy")//设置引导层标示区分多个引导层，不设置无法使用sp
                .alwaysShow(true)//总是显示
                .addGuidePage(GuidePage.newInstance()

                        .setEverywhereCancelable(false)//是否点击任意区域跳转下一页
                        .setLayoutRes(R.layout.view_guide_sxy, R.id.tv_kown)//引导页布局，点击跳转下一页的控件id
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                });
                            }
                        })
                ).show();
    }

    /**
     * Asks for the first page of courses flagged as hot; the reply goes to
     * showVideoCommerceCollegeIsHotData, which shows or hides the hot strip.
     */
    private void getHotData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "lists");
        map.put("p", "1");
        map.put("is_hot", "1");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getVideoCommerceCollegeIsHotData(map);
    }

    /**
     * Stores the list first so click positions resolve against the same items that were turned
     * into images. The image URLs are built in list order, so carousel position n always maps to
     * lists.get(n), and each slide changes after 4000 ms.
     */
    private void initBanner(ArrayList<CommerceBanner> lists) {
        mobileSales = lists;
        List<Object> imgUrlList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            imgUrlList.add(ImageUrl.getImageUrs(lists.get(i).getThumb()));
        }

//设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(4);

//设置图片集合
        banner.setImages(imgUrlList)
                .setImageLoader(new GlideImageLoader1(3))
                .setOnBannerListener(this)
                .setDelayTime(4000)
                .start();
    }

    /**
     * Only banners whose type is "1" react. They log a banner_click analytics event with shop,
     * name, banner title and time, then open the course detail screen with the banner's course_id
     * passed as "id". Banners of any other type do nothing when clicked.
     */
    @Override
    public void OnBannerClick(int position) {
        CommerceBanner item = mobileSales.get(position);
        if (item.getType().equals("1")) {
            //banner点击统计事件
            Map<String, String> maps = new HashMap<>();
            maps.put("shopname", UserManage.getInstance().getUser().shopname);
            maps.put("truename", UserManage.getInstance().getUser().truename);
            maps.put("type", "用户banner点击数量");
            maps.put("page", item.getTitle());
            maps.put("time", TimeUtils.getCurrentDateAll());
            MobclickAgent.onEvent(this, "banner_click", maps);
            Log.e("print", "商学院点击的Banner: " + item.getTitle());
            Intent intent = new Intent(CommerceCollegeActivity.this, CommerceCollegeMyCourseDetailActivity.class);
            intent.putExtra("id", item.getCourse_id());
            startActivity(intent);
        }


    }

    /**
     * The reply goes to showMessageNumData, which saves the course, message and order counts in
     * UserManage for other screens to read.
     */
    public void getMessageData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "messageCount");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getMessageNumData(map);
    }

    /**
     * Asks for the first page of categories with up to 100 entries, so every category normally
     * arrives in one response and becomes one tab. It also refreshes the message counts.
     */
    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "catList");
        map.put("p", "1");
        map.put("rollpage", "100");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getVideoCommerceCollegeData(map);

        getMessageData();
    }

    /**
     * The reply goes to showBannerDataData, which rebuilds the carousel; an empty reply leaves the
     * current banner in place.
     */
    public void getBanner() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "bannerList");
        map.put("token", UserManage.getInstance().getUser().token);

        mPresenter.getBannerData(map);
    }

    /**
     * Closes the spinner and cancels its pending timeout. Nothing happens when the dialog was
     * never created or is already hidden. Exceptions such as a dismiss after the window is gone
     * are printed and swallowed.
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
     * Dismisses a visible spinner and drops the dialog reference. It then clears every queued
     * handler message so the 20-second timeout cannot run after the activity is destroyed.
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
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The dialog is built only on the first call: a 60 dp square ImageView showing the loading
     * GIF, which the user can cancel by tapping outside or pressing back. Later calls reuse it. If
     * the GIF resource fails to load, the exception is caught before the dialog is assigned, so no
     * spinner appears and the next call tries again.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = null;
                gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);

                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(this, 60f), AppUtils.dip2px(this, 60f));
                imageView.setImageDrawable(gifFromResource);

                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            // A dialog that is already visible is not shown twice, but every call still queues
            // another 20-second timeout after this check.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // 加载框最多显示20秒
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called by the timeout task; same checks as hideLoading, and it also removes any other queued
     * copies of the timeout.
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
     * Only checks for null; the message is never shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Only checks for null; the intent is not started here.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    /**
     * Lets the presenter close the screen.
     */
    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * An empty reply leaves the current tabs unchanged. The parsed list is stored in
     * mobileSales_tab before setDatas builds the pages from it, because onPageSelected reads
     * titles from that field.
     */
    @Override
    public void showVideoCommerceCollegeData(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        LogUtils.i("print", "showMobileSalesStatement:SAB商学院首页标签" + content);

        ArrayList<CommerceCollege> mobileSalesData = new Gson().fromJson(content, new TypeToken<ArrayList<CommerceCollege>>() {
        }.getType());
        mobileSales_tab = mobileSalesData;
        setDatas(mobileSales_tab);
    }

    /**
     * Any non-empty reply replaces the whole carousel through initBanner.
     */
    @Override
    public void showBannerDataData(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        LogUtils.i("print", "showMobileSalesStatement:商学院首页Banner" + content);

        ArrayList<CommerceBanner> mobileSalesData = new Gson().fromJson(content, new TypeToken<ArrayList<CommerceBanner>>() {
        }.getType());
        initBanner(mobileSalesData);
    }

    /**
     * Each count is saved as text. A null or empty count is saved as an empty string instead of
     * being skipped, so an old value never stays after the server stops sending it.
     */
    @Override
    public void showMessageNumData(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        LogUtils.i("print", "showMobileSalesStatement:SAB商学院首页消息" + content);

        MessageNumData mobileSalesData = new Gson().fromJson(content, new TypeToken<MessageNumData>() {
        }.getType());
        String course_sum = mobileSalesData.getCourse_sum();
        String msg_sum = mobileSalesData.getMsg_sum();
        String order_sum = mobileSalesData.getOrder_sum();

        if (!TextUtils.isEmpty(course_sum)) {
            UserManage.getInstance().saveCommerceCollegeCourse(course_sum);
        } else {
            UserManage.getInstance().saveCommerceCollegeCourse("");
        }
        if (!TextUtils.isEmpty(msg_sum)) {
            UserManage.getInstance().saveCommerceCollegeMsg(msg_sum);
        } else {
            UserManage.getInstance().saveCommerceCollegeMsg("");
        }
        if (!TextUtils.isEmpty(order_sum)) {
            UserManage.getInstance().saveCommerceCollegeorder(order_sum);
        } else {
            UserManage.getInstance().saveCommerceCollegeorder("");
        }
        UserManage.getInstance().saveCommerceCollegePhone("13000000000");
    }

    /**
     * Treats an empty reply as an empty list, which hides the whole hot section. A non-empty list
     * gets a new adapter on every response, and tapping an item opens the course detail with that
     * item's id passed as "id".
     */
    @Override
    public void showVideoCommerceCollegeIsHotData(String content) {
        Log.e("print", "商学院热门首页列表数据: " + content);
        List<CommerceCollegeList> mobileSalesData;
        if (TextUtils.isEmpty(content)) {
            mobileSalesData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:商学院热门首页列表数据" + content);
            mobileSalesData = new Gson().fromJson(content, new TypeToken<ArrayList<CommerceCollegeList>>() {
            }.getType());
        }

        if (mobileSalesData.size() > 0) {
            llHot.setVisibility(View.VISIBLE);
            CommerceCollegeIsHotAdater commerceCollegeIsHotAdater = new CommerceCollegeIsHotAdater(mobileSalesData);
            recyclerViewHot.setAdapter(commerceCollegeIsHotAdater);
            commerceCollegeIsHotAdater.setOnItemClickListener((adapter, view, position) -> {
                CommerceCollegeList commerceCollege = (CommerceCollegeList) adapter.getItem(position);
                Intent intent = new Intent(CommerceCollegeActivity.this, CommerceCollegeMyCourseDetailActivity.class);
                intent.putExtra("id", commerceCollege.getId());
                startActivity(intent);
            });
        } else {
            llHot.setVisibility(View.GONE);
        }
    }

    /**
     * Succeeds only when Result is "0" and Data is present and is not the literal text "null".
     * Data is Base64 text that is decoded with the platform default charset and then parsed as
     * anchor details. Every failure along the way shows the server's Message.
     */
    @Override
    public void showAnchorInfo(ReceiveData.BaseResponse data) {
        LogUtils.i("print", "主播信息2" + data);
        if (data.Result.equals("0")) {
            if (!TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                String anchorData = new String(Base64.decode(data.Data, Base64.DEFAULT));
                if (!TextUtils.isEmpty(anchorData)) {
                    LogUtils.i("print", "主播信息" + anchorData);
                    LiveAnchorEntity.DataBean dataBean = new Gson().fromJson(anchorData, new TypeToken<LiveAnchorEntity.DataBean>() {
                    }.getType());
                    // Camera and microphone permission is asked for before any live screen can
                    // open. When it is denied the subscriber does nothing, so no screen opens and
                    // no message is shown.
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions
                            .request(Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Boolean granted) {
                                    if (granted) { // Always true pre-M
                                        // Gson returns null when the decoded text is the JSON
                                        // value null, and this branch catches that case by showing
                                        // the server message.
                                        if (dataBean != null) {
                                            // A missing isanchor means the user has never applied,
                                            // so the apply screen opens with the anchor data. Only
                                            // isanchor "1" together with status "1" counts as an
                                            // approved anchor; for example isanchor "1" with
                                            // status "0" also lands on the apply screen.
                                            if (dataBean.getIsanchor() == null) {
                                                Intent intent = new Intent(CommerceCollegeActivity.this, LiveApplyActivityActivity.class);
                                                intent.putExtra("DataBean", dataBean);
                                                startActivity(intent);
                                            } else if (dataBean.getIsanchor().equals("1") && dataBean.getStatus() != null) {
                                                if (dataBean.getStatus().equals("1")) {
                                                    // Asks for up to 100 of this anchor's rooms with
                                                    // status "1"; showRoomIdView then opens one room
                                                    // directly or offers a list to choose from.
                                                    HashMap<String, String> map = new HashMap<>();
                                                    map.put("token", UserManage.getInstance().getUser().token);
                                                    map.put("act", "getroomlists");
                                                    map.put("authorid", dataBean.getId());
                                                    map.put("status", "1");
                                                    map.put("type", "4");
                                                    map.put("p", "1");
                                                    map.put("rollpage", "100");
                                                    if (mPresenter != null) {
                                                        mPresenter.getAuthorRoomId(map);
                                                    }
                                                } else {
                                                    Intent intent = new Intent(CommerceCollegeActivity.this, LiveApplyActivityActivity.class);
                                                    intent.putExtra("DataBean", dataBean);
                                                    startActivity(intent);
                                                }
                                            } else {
                                                Intent intent = new Intent(CommerceCollegeActivity.this, LiveApplyActivityActivity.class);
                                                intent.putExtra("DataBean", dataBean);
                                                startActivity(intent);
                                            }
                                        } else {
                                            DialogUtil.showFail(data.Message);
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


                } else {
                    DialogUtil.showFail(data.Message);
                }
            } else {
                DialogUtil.showFail(data.Message);
            }
        } else {
            DialogUtil.showFail(data.Message);
        }

    }

    /**
     * Runs in one of two modes. With an empty id it only refreshes the live card from the first
     * room. With an id it answers a card tap and opens a screen chosen by the room type. A null
     * room list hides the card in both modes, and the parsed response always replaces
     * videoInfoEntity.
     */
    @Override
    public void showLiveingView(String content, String id, String is_back) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        LogUtils.i("print", "视频列表" + content);

        videoInfoEntity = new Gson().fromJson(content, new TypeToken<VideoInfoEntity>() {
        }.getType());
        if (videoInfoEntity.getLists() == null) {
            live_view.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(id)) {
            if (videoInfoEntity.getLists().size() == 0) {
                tv_status.setText("不可回放");
                DialogUtil.showFail("本视频不支持回放");
                return;
            }
            // In the tap branch only the first room is used, because a request that carries an id
            // is expected to return that single room.
            VideoInfoEntity.ListsBean listsBean = videoInfoEntity.getLists().get(0);
            if (listsBean.getType() == 1) {
                // For types 1, 2 and 4 the room's own anchor, matched by shop_manager_id against
                // the current user id, always goes to the preview screen; other viewers get the
                // trailer, the live room or a "stepped away" message.
                if (listsBean.getShop_manager_id().equals(UserManage.getInstance().getUser().id)) {
                    startLivePreviewActivity(listsBean);
                } else {
                    tv_status.setText("直播预告");
                    Intent intent = new Intent(this, LiveTrailerActivity.class);
                    intent.putExtra("listsBean", videoInfoEntity.getLists().get(0));
                    startActivity(intent);
                }
            } else if (listsBean.getType() == 2) {
                if (listsBean.getShop_manager_id().equals(UserManage.getInstance().getUser().id)) {
                    startLivePreviewActivity(listsBean);
                } else {
                    tv_status.setText("直播中");
                    Intent intent = new Intent(this, LiveRoomActivity.class);
                    intent.putExtra("listsBean", videoInfoEntity.getLists().get(0));
                    startActivity(intent);
                }
            } else if (listsBean.getType() == 3) {
                // A replay takes two round trips. The first tap arrives with an empty is_back and
                // re-requests the same id with flag "isBack", which adds is_share and the user's
                // id. That second reply arrives with is_back set and opens the local video player
                // with the replay address. For example, tapping a type 3 room with isback "1" and
                // a non-empty again ends in LiveLocalVideoActivity on the second reply.
                if (listsBean.getIsback().equals("1")) {
                    if (!TextUtils.isEmpty(listsBean.getAgain())) {
                        if (TextUtils.isEmpty(is_back)) {
                            getLiveingView(id, "isBack");
                        } else {
                            Intent intent = new Intent(this, LiveLocalVideoActivity.class);
                            intent.putExtra("again", listsBean.getAgain());
                            startActivity(intent);
                        }
                    } else {
                        DialogUtil.showFail("视频回放地址为空");
                    }
                    tv_status.setText("可回放");
                } else {
                    tv_status.setText("不可回放");
                    DialogUtil.showFail("本视频不支持回放");
                }
            } else if (listsBean.getType() == 4) {
                if (listsBean.getShop_manager_id().equals(UserManage.getInstance().getUser().id)) {
                    startLivePreviewActivity(listsBean);
                } else {
                    tv_status.setText("暂时离开");
                    live_view.setVisibility(View.VISIBLE);
                    DialogUtil.showFail("主播暂时离开，马上就回来");
                }
            }
        } else {
            // Card mode: an empty room list returns without changing the card. Otherwise the
            // thumbnail, theme and start time come from the first room, and the status label
            // follows its type; only type 3 without replay hides the card.
            if (videoInfoEntity != null && videoInfoEntity.getLists() != null) {
                if (videoInfoEntity.getLists().size() == 0) {
                    return;
                }
                VideoInfoEntity.ListsBean listsBean = videoInfoEntity.getLists().get(0);
                ImageUrl.setImageURL(CommerceCollegeActivity.this, iv, listsBean.getThumb(), 0);
                tv_title.setText(videoInfoEntity.getLists().get(0).getTheme());
                tv_starttime.setText(videoInfoEntity.getLists().get(0).getStarttime());
                if (listsBean.getType() == 1) {
                    tv_status.setText("直播预告");
                    live_view.setVisibility(View.VISIBLE);
                } else if (listsBean.getType() == 2) {
                    tv_status.setText("直播中");
                    live_view.setVisibility(View.VISIBLE);
                } else if (listsBean.getType() == 3) {
                    if (listsBean.getIsback().equals("1")) {
                        tv_status.setText("可回放");
                        live_view.setVisibility(View.VISIBLE);
                    } else {
                        tv_status.setText("不可回放");
                        live_view.setVisibility(View.GONE);
                    }
                } else if (listsBean.getType() == 4) {
                    tv_status.setText("暂时离开");
                    live_view.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * The cached room list is cleared before any check, so a null or empty reply never leaves old
     * rooms for the picker.
     */
    @Override
    public void showRoomIdView(String content) {
        dataRoomId.clear();
        if (TextUtils.isEmpty(content)) {
            return;
        }

        LogUtils.i("print", "视频列表" + content);

        videoInfoEntity = new Gson().fromJson(content, new TypeToken<VideoInfoEntity>() {
        }.getType());
        // A null list means the anchor has no room to host, and a toast says so.
        if (videoInfoEntity.getLists() == null) {
            DialogUtil.showFail("暂无可直播场次");
            return;
        }
        // With exactly one room the picker is skipped: a room of type 3 is refused, and any other
        // type opens the preview screen directly.
        if (videoInfoEntity.getLists().size() == 1) {
            if (videoInfoEntity.getLists().get(0).getType() != 3) {
                Log.i("_---是主播跳转预览页-主播id=", "dd");
                Intent intent = new Intent(CommerceCollegeActivity.this, com.calmeno.clb.mvp.ui.activity.LivePreviewActivity.class);
                intent.putExtra("roominfo", videoInfoEntity.getLists().get(0));
                startActivity(intent);
            } else {
                DialogUtil.showFail("暂无可直播场次");
            }
            return;
        }
        dataRoomId.addAll(videoInfoEntity.getLists());
        // With several rooms the popup lets the anchor choose one; a chosen room of type 3 is
        // refused with a toast, and any other opens the preview screen.
        LiveRoomIdPopu.getInstance().showRoomIdPopu(CommerceCollegeActivity.this, rlGroup, dataRoomId, new LiveRoomIdPopu.Callback() {
            @Override
            public void onCallback(VideoInfoEntity.ListsBean listsBean) {
                if (listsBean.getType() == 3) {
                    DialogUtil.showFail("暂不可播放");
                } else {
                    Log.i("_---是主播跳转预览页2-主播id=", listsBean.getId());
                    Intent intent = new Intent(CommerceCollegeActivity.this, com.calmeno.clb.mvp.ui.activity.LivePreviewActivity.class);
                    intent.putExtra("roominfo", listsBean);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Opens the anchor preview screen with the room stored under "roominfo", the same key
     * showRoomIdView uses, so the preview screen gets the same extra from both paths.
     */
    public void startLivePreviewActivity(VideoInfoEntity.ListsBean listsbean) {
        Intent intent = new Intent(CommerceCollegeActivity.this, com.calmeno.clb.mvp.ui.activity.LivePreviewActivity.class);
        intent.putExtra("roominfo", listsbean);
        startActivity(intent);
    }

    /**
     * Always asks for page 1 of type-4 rooms with rollpage "1", so the reply holds at most the
     * newest room. A non-empty id narrows the query to that room. A non-empty flag adds is_share
     * "1" and the user's shop_manager_id, which is how the second replay request differs from the
     * first. The request is dropped when mPresenter is not yet injected.
     */
    public void getLiveingView(String id, String flag) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "getroomlists");
        map.put("p", "1");
        map.put("rollpage", "1");
        map.put("type", "4");
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        if (!TextUtils.isEmpty(flag)) {
            map.put("is_share", "1");
            map.put("shop_manager_id", UserManage.getInstance().getUser().id);
        }
        if (mPresenter != null) {
            mPresenter.getLiveingView(map, id, flag);
        }
    }

    /**
     * Builds one CommerceCollegeFragment per category, each given its whole category object under
     * "data", with the category title as the tab label. The tab list and pages come from the same
     * list, so page n always matches mobileSales_tab entry n.
     */
    private void setDatas(ArrayList<CommerceCollege> mobileSalesData) {
        FragmentPagerItems pages = new FragmentPagerItems(this);
        for (int i = 0; i < mobileSalesData.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mobileSalesData.get(i));
            pages.add(FragmentPagerItem.of(mobileSalesData.get(i).getTitle(), CommerceCollegeFragment.class, bundle));
        }

        //页面点击首次统计
        if (mobileSalesData.size() > 0) {
            Map<String, String> maps = new HashMap<>();
            maps.put("shopname", UserManage.getInstance().getUser().shopname);
            maps.put("truename", UserManage.getInstance().getUser().truename);
            maps.put("type", "不同一级栏目用户点击进入数量");
            maps.put("page", mobileSalesData.get(0).getTitle());
            Log.e("print", "页面: " + mobileSalesData.get(0).getTitle());
            maps.put("time", TimeUtils.getCurrentDateAll());
            MobclickAgent.onEvent(this, "college_page_click", maps);
        }

        // A new adapter replaces any earlier one on every tab response, and the refresh handler
        // then looks up fragments in this new adapter.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        // Keeps up to 8 pages on each side of the current one alive. With 9 categories or fewer,
        // every visited fragment stays available to adapter.getPage when the screen is refreshed.
        viewPager.setOffscreenPageLimit(8);
        tabLayout.setViewPager(viewPager);

        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the selected tab for pull-to-refresh before logging the tab-switch
                // event, which reads the tab title from mobileSales_tab at the same position.
                index = position;
                //页面切换统计
                Map<String, String> maps = new HashMap<>();
                maps.put("shopname", UserManage.getInstance().getUser().shopname);
                maps.put("truename", UserManage.getInstance().getUser().truename);
                maps.put("type", "不同一级栏目用户点击进入数量");
                maps.put("page", mobileSales_tab.get(position).getTitle());
                Log.e("print", "页面: " + mobileSales_tab.get(position).getTitle());
                maps.put("time", TimeUtils.getCurrentDateAll());
                MobclickAgent.onEvent(CommerceCollegeActivity.this, "college_page_click", maps);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
