/*
 * Runs the store-management tab: four icon grids (business, member, store and value-added
 * services) send every tap to navTo, which matches the tapped label against fixed strings, applies
 * permission and edition checks and opens the matching screen. initData, onResume and onRefresh
 * ask the presenter for the unread count, header stats, banners and account info, and the
 * presenter answers through the show* callbacks, which update the header and the cached user and
 * settings. Settings saved by showgetInfoByToken decide the foster entry that initYewu builds on
 * the next initViews. A five-page spotlight tour, shown once per phone number, is triggered each
 * time the tab becomes visible.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.qiyukf.unicorn.api.ConsultSource;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneManageComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneManageContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.HomeBanner;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.ManageFragmentItem;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.mvp.presenter.NewPhoneManagePresenter;
import com.calmeno.clb.mvp.ui.activity.BasePrintSettingActivity;
import com.calmeno.clb.mvp.ui.activity.BookkeepingBookActivity;
import com.calmeno.clb.mvp.ui.activity.BusinessDataActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;
import com.calmeno.clb.mvp.ui.activity.InvitePresentActivity;
import com.calmeno.clb.mvp.ui.activity.LivingRecordActivity;
import com.calmeno.clb.mvp.ui.activity.MemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.MemberCiCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.MessageCentersNewActivity;
import com.calmeno.clb.mvp.ui.activity.NewCommissionListActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterHotelTypeActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewIntegralActivity;
import com.calmeno.clb.mvp.ui.activity.NewInventoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewInventoryPDActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPersonalCentersActivity;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoActivity;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplyFirstActivity;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplyStateActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPrintSettingActivity;
import com.calmeno.clb.mvp.ui.activity.NewPushSettingActivity;
import com.calmeno.clb.mvp.ui.activity.NewRecycledActivity;
import com.calmeno.clb.mvp.ui.activity.NewRemindActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabOrderActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabShopActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabSysConfigEditActivity;
import com.calmeno.clb.mvp.ui.activity.NewTransfersActivity;
import com.calmeno.clb.mvp.ui.activity.NursingReportActivity;
import com.calmeno.clb.mvp.ui.activity.PosterHomeActivity;
import com.calmeno.clb.mvp.ui.activity.RecommendActivity;
import com.calmeno.clb.mvp.ui.activity.ReservationServiceActivity;
import com.calmeno.clb.mvp.ui.activity.SMSRecordActivity;
import com.calmeno.clb.mvp.ui.activity.SalesReportActivity;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageActivity;
import com.calmeno.clb.mvp.ui.activity.StoreDiscountActivity;
import com.calmeno.clb.mvp.ui.activity.StoreLayoutManagerActivity;
import com.calmeno.clb.mvp.ui.activity.StoreManageActivity;
import com.calmeno.clb.mvp.ui.activity.StoreRZActivity;
import com.calmeno.clb.mvp.ui.activity.TopUpServiceActivity;
import com.calmeno.clb.mvp.ui.activity.UserDataActivity;
import com.calmeno.clb.mvp.ui.activity.WebViewActivity;
import com.calmeno.clb.mvp.ui.adapter.ManageFragmentItemAdapter1;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader1;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPhoneManageFragment extends BaseFragment<NewPhoneManagePresenter> implements NewPhoneManageContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code used when the header views or the reminder icon open the personal-center or
     * message-center screens.
     */
    private static final int CODE_EDIT = 2;
    /**
     * Request code for both foster screens; onActivityResult compares against the literal 3, so
     * this constant and that check must change together.
     */
    private static final int CODE_FOSTER = 3;
    private static final int REQUEST_CODE = 1;
    @BindView(R.id.recyclerview_sanfang)
    RecyclerView recyclerviewMb;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.recyclerview_dianpu)
    RecyclerView recyclerviewDp;
    @BindView(R.id.recyclerview_zengzhi)
    RecyclerView recyclerviewZengzhi;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_tixing)
    TextView ivTixing;
    @BindView(R.id.recyclerview_yewu)
    RecyclerView recyclerviewYewu;
    @BindView(R.id.tv_hyzx)
    TextView tvHyzx;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_dppz)
    TextView tvDppz;
    @BindView(R.id.iv_shop_state_red)
    ImageView ivShopStateRed;
    @BindView(R.id.tv_mine_more)
    TextView tvMineMore;
    @BindView(com.calmeno.tatavet.R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.stick_img)
    CircleImageView stickImg;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_ywgl)
    TextView tvYwgl;
    @BindView(R.id.home_scroll_view)
    NestedScrollView homeScrollView;
    @BindView(R.id.tv_zzfw)
    TextView tvZzfw;
    @BindView(R.id.tv_today_text)
    TextView tvTodayText;
    @BindView(R.id.tv_profit_text)
    TextView tvProfitText;
    @BindView(R.id.tv_balance_text)
    TextView tvBalanceText;
    @BindView(R.id.ll_today)
    LinearLayout llToday;
    @BindView(R.id.ll_profit)
    LinearLayout llProfit;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_hyzx)
    LinearLayout llHyzx;
    /**
     * Overlay that onResume shows when permission 269 is missing; the empty click listener it gets
     * there consumes taps meant for the content beneath it.
     */
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Filled by showgetInfoByToken with the remaining trial days, and cleared to empty on each
     * account refresh before the trial test.
     */
    @BindView(R.id.tv_trial)
    TextView tvTrial;
    Unbinder unbinder;

    /**
     * Backing lists for the four grids: ZZ is value-added services, Mb the member grid, Dp store
     * management and YW business management. YW and ZZ are cleared and refilled in place by
     * initYewu and initZZView, then their adapters are notified; Dp and Mb are built once in
     * initData.
     */
    ArrayList<ManageFragmentItem> itemArrayListZZ;
    ArrayList<ManageFragmentItem> itemArrayListMb;
    ArrayList<ManageFragmentItem> itemArrayListDp;
    ArrayList<ManageFragmentItem> itemArrayListYW;
    @BindView(R.id.ll_ywgl)
    LinearLayout llYwgl;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    /**
     * One adapter per grid; the SF adapter shows itemArrayListMb, the member grid.
     */
    private ManageFragmentItemAdapter1 manageFragmentItemAdapterYW;
    private ManageFragmentItemAdapter1 manageFragmentItemAdapterSF;
    private ManageFragmentItemAdapter1 manageFragmentItemAdapterDp;
    private ManageFragmentItemAdapter1 manageFragmentItemAdapterZZ;
    /**
     * Popup built by initPop; its dismiss listener resets the activity's background alpha.
     */
    PopupWindow mPopupWindowGZ;
    @BindView(com.calmeno.tatavet.R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Trial dialog kept in a field so its confirm listener, which is created before
     * showNewCommonConfirm returns the dialog, can still dismiss it.
     */
    private Dialog mDialog;
    View rootView;
    View popupView1;
    ImageView icon_arrow;

    @Override
    public void setData(@Nullable Object data) {

    }

    public static NewPhoneManageFragment newInstance() {

        return new NewPhoneManageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger puts the presenter into mPresenter with this fragment as its view; each request
        // helper checks mPresenter for null, so a request made before injection is dropped without
        // error.
        DaggerNewPhoneManageComponent.builder().appComponent(appComponent).view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with attachToRoot false so the container is left to add the view itself.
        rootView = inflater.inflate(R.layout.fragment_new_phone_manage, container, false);

        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        /** 业务管理初始化*/
        recyclerviewYewu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewYewu.setHasFixedSize(true);
        // With nested scrolling off the grid does not scroll on its own, so the outer
        // NestedScrollView moves the whole page and each grid shows all its rows.
        recyclerviewYewu.setNestedScrollingEnabled(false);
        recyclerviewYewu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        itemArrayListYW = new ArrayList<>();
        // Filled before the adapter exists, so the notify step at the end of initYewu is skipped
        // on this first call; foster_mode comes from the cached settings.
        initYewu(UserManage.getInstance().getSetting().foster_mode);
        manageFragmentItemAdapterYW = new ManageFragmentItemAdapter1(itemArrayListYW);
        recyclerviewYewu.setAdapter(manageFragmentItemAdapterYW);

        // Each grid's listener hands the tapped item's label to navTo, which chooses the target
        // screen by the label text alone.
        manageFragmentItemAdapterYW.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ManageFragmentItem item = (ManageFragmentItem) baseQuickAdapter.getItem(i);
                navTo(item.getName());
            }

        });

        /*店铺管理初始化*/
        itemArrayListDp = new ArrayList<>();
        // Ten labels, so the store grid has three rows of 4, 4 and 2. Each label must match a case
        // string in navTo exactly, or tapping it opens nothing.
        itemArrayListDp.add(new ManageFragmentItem("店铺管理", R.mipmap.new_menage_dpgl));
        itemArrayListDp.add(new ManageFragmentItem("系统设置", R.mipmap.new_menage_xtsz));
        itemArrayListDp.add(new ManageFragmentItem("小票设置", R.mipmap.new_menage_xpsz));
        itemArrayListDp.add(new ManageFragmentItem("短信记录", R.mipmap.new_menage_fsdx));
        itemArrayListDp.add(new ManageFragmentItem("店员管理", R.mipmap.new_menage_dygl));
        itemArrayListDp.add(new ManageFragmentItem("店员提成", R.mipmap.new_menage_dytc));
        itemArrayListDp.add(new ManageFragmentItem("回收站", R.mipmap.new_menage_hsz));
        itemArrayListDp.add(new ManageFragmentItem("连接管理", R.mipmap.new_menage_ljgl));
        itemArrayListDp.add(new ManageFragmentItem("推送设置", R.mipmap.new_menage_tssz));
        itemArrayListDp.add(new ManageFragmentItem("排班管理", R.mipmap.icon_pbgl));
        recyclerviewDp.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewDp.setHasFixedSize(true);
        recyclerviewDp.setNestedScrollingEnabled(false);
        manageFragmentItemAdapterDp = new ManageFragmentItemAdapter1(itemArrayListDp);
        recyclerviewDp.setAdapter(manageFragmentItemAdapterDp);
        /*店铺管理点击事件*/
        manageFragmentItemAdapterDp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ManageFragmentItem item = (ManageFragmentItem) baseQuickAdapter.getItem(i);
                navTo(item.getName());
            }

        });


        recyclerviewZengzhi.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewZengzhi.setHasFixedSize(true);
        recyclerviewZengzhi.setNestedScrollingEnabled(false);


        recyclerviewMb.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewMb.setHasFixedSize(true);
        recyclerviewMb.setNestedScrollingEnabled(false);


        itemArrayListZZ = new ArrayList<>();
        itemArrayListMb = new ArrayList<>();
        // This first version of the value-added list is rebuilt by initZZView at the end of
        // initData, which adds 在线客服 only when operator info exists.
        itemArrayListZZ.add(new ManageFragmentItem("宠付宝", R.mipmap.icon_cfb));

        itemArrayListZZ.add(new ManageFragmentItem("在线客服", R.mipmap.new_menage_zxkf));
        LoginUser loginUser = UserManage.getInstance().getUser();
        if (loginUser.getOperators_info() != null) {
            LoginUser.OperatorBean operators_info = loginUser.getOperators_info();
            // The recharge entry is added only when operator info exists and its recharge_service
            // is exactly "1"; null, empty or any other value leaves it out.
            if (!StringUtils.isEmpty(operators_info.getRecharge_service())) {
                if (operators_info.getRecharge_service().equals("1")) {
                    itemArrayListZZ.add(new ManageFragmentItem("充值服务", R.mipmap.new_menage_czfw));
                }
            }
        }
        // Four member entries fill exactly one row of the grid.
        itemArrayListMb.add(new ManageFragmentItem("会员管理", R.mipmap.new_menage_hygl));
        itemArrayListMb.add(new ManageFragmentItem("会员卡", R.mipmap.new_menage_hyk));
        itemArrayListMb.add(new ManageFragmentItem("次卡", R.mipmap.new_menage_ck));
        itemArrayListMb.add(new ManageFragmentItem("积分", R.mipmap.new_menage_jfdh));
        manageFragmentItemAdapterZZ = new ManageFragmentItemAdapter1(itemArrayListZZ);
        manageFragmentItemAdapterSF = new ManageFragmentItemAdapter1(itemArrayListMb);
        recyclerviewZengzhi.setAdapter(manageFragmentItemAdapterZZ);
        recyclerviewMb.setAdapter(manageFragmentItemAdapterSF);
        manageFragmentItemAdapterZZ.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ManageFragmentItem item = (ManageFragmentItem) baseQuickAdapter.getItem(i);
                navTo(item.getName());
            }

        });

        manageFragmentItemAdapterSF.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ManageFragmentItem item = (ManageFragmentItem) baseQuickAdapter.getItem(i);
                navTo(item.getName());
            }

        });
        manageFragmentItemAdapterZZ.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ManageFragmentItem item = (ManageFragmentItem) baseQuickAdapter.getItem(i);
                navTo(item.getName());
            }

        });

        manageFragmentItemAdapterSF.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ManageFragmentItem item = (ManageFragmentItem) baseQuickAdapter.getItem(i);
                navTo(item.getName());
            }

        });

        tvMore.setVisibility(View.GONE);
        // This fragment is the refresh listener; onRefresh reloads the data and stops the spinner
        // itself after 300 ms.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        mSwipeRefreshLayout.requestFocus();

        // The popup is built and the unread count, header stats and account info are requested
        // before initZZView rebuilds the value-added list; the banner is not requested here.
        initPop();
        getnoreadsData();
        initViews();
        getIndexstat();
        getInfoByToken();
        initZZView(false);


    }

    /**
     * Clears before refilling so the repeated calls from initData and from each initViews never
     * duplicate entries. foster_mode 1 puts 列表寄养 (NewFosterManageActivity) in the eleventh of the
     * fifteen slots; any other value puts 酒店寄养 (NewFosterHotelTypeActivity) there. The adapter is
     * notified only once it exists.
     */
    public void initYewu(int foster_mode) {
        itemArrayListYW.clear();
        itemArrayListYW.add(new ManageFragmentItem("商品管理", R.mipmap.icon_yx_spgl));
        itemArrayListYW.add(new ManageFragmentItem("服务管理", R.mipmap.new_menage_fwgl));
        itemArrayListYW.add(new ManageFragmentItem("活体管理", R.mipmap.new_menage_tjgl));
        itemArrayListYW.add(new ManageFragmentItem("库存管理", R.mipmap.new_menage_kcgl));
        itemArrayListYW.add(new ManageFragmentItem("调拨管理", R.mipmap.new_menage_dbgl));
        itemArrayListYW.add(new ManageFragmentItem("盘点管理", R.mipmap.new_menage_pdgl));
        itemArrayListYW.add(new ManageFragmentItem("自动提醒", R.mipmap.new_menage_zdtx));
        itemArrayListYW.add(new ManageFragmentItem("记账本", R.mipmap.new_menage_jzb));
        itemArrayListYW.add(new ManageFragmentItem("预约服务", R.mipmap.new_menage_yyfw));
        itemArrayListYW.add(new ManageFragmentItem("洗护报告", R.mipmap.new_menage_xhbg));
        if (foster_mode == 1) {
            itemArrayListYW.add(new ManageFragmentItem("列表寄养", R.mipmap.new_menage_lbjy));
        } else {
            itemArrayListYW.add(new ManageFragmentItem("酒店寄养", R.mipmap.new_menage_jdjy));
        }
        itemArrayListYW.add(new ManageFragmentItem("订单管理", R.mipmap.new_menage_ddgl));
        itemArrayListYW.add(new ManageFragmentItem("营业报表", R.mipmap.new_menage_smdbb));
        itemArrayListYW.add(new ManageFragmentItem("销售报表", R.mipmap.new_menage_sxfjl));
        itemArrayListYW.add(new ManageFragmentItem("用户报表", R.mipmap.new_menage_shytj));

        if (manageFragmentItemAdapterYW != null) {
            manageFragmentItemAdapterYW.notifyDataSetChanged();
        }

    }

    /**
     * Handler bound to the looper of the thread that builds the fragment; message 1 from
     * setUserVisibleHint runs isGuide only while modulevisible is true, and every other code is
     * ignored.
     */
    private Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    if (modulevisible)
                        isGuide();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Gives the tour at most once per phone number. It scans the cached guide list for the first
     * entry whose phone equals the logged-in phone; if that entry is not yet flagged, it sets the
     * flag and saves the list before showing the tour, so a later visibility event finds it
     * flagged. The loop stops at the first match either way, and a null list, an empty list or no
     * match shows nothing.
     */
    public void isGuide() {

        if (UserManage.getInstance().getGuideUserList() != null) {
            ArrayList<GuideUserEntity> userList = UserManage.getInstance().getGuideUserList();
            for (int i = 0; i < userList.size(); i++) {
                if (!TextUtils.isEmpty(userList.get(i).getPhone())) {
                    if (userList.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                        if (!userList.get(i).isGl()) {
                            userList.get(i).setGl(true);
                            UserManage.getInstance().saveGuideUserList(userList);
                            showGuide();
                        }
                        break;
                    }
                }
            }
        }

    }

    /**
     * Builds a five-page spotlight tour over the grids. The highlight rectangles are screen
     * coordinates computed once at the start, so the Next and Previous buttons scroll
     * homeScrollView to set offsets before switching pages to bring the intended grid row under
     * the fixed highlight. Every page also rings a skip area in the bottom-right fifth of the
     * screen.
     */
    private void showGuide() {
        // Collects the controller handed to each page when its layout inflates; a skip-all button
        // calls remove on every controller gathered so far.
        final List<Controller> gg = new ArrayList<>();
        // The skip area spans the fifth column inset by 10 dp on each side: on a 1080 px wide
        // screen l3_left is 216, so it runs from 864 px plus 10 dp to 1080 px minus 10 dp.
        int l3_left = ScreenUtils.getScreenWidth(getActivity()) / 5;
        int skip_left = l3_left * 4 + AppUtils.dip2px(getActivity(), 10);
        int skip_right = l3_left * 5 - AppUtils.dip2px(getActivity(), 10);

        int[] location = new int[2];
        recyclerviewMb.getLocationInWindow(location);

        // Puts the member grid's top at the top of the scroll view before tvYwgl's window position
        // is read as the row reference y1.
        homeScrollView.scrollTo(0, recyclerviewMb.getTop());

        int[] location1 = new int[2];
        tvYwgl.getLocationInWindow(location1);

        // 第一列与第二列图标的高亮区域
        int width = ScreenUtils.getScreenWidth(getActivity()) / 4;
        int left1 = AppUtils.dip2px(getActivity(), 25);
        int right1 = width - AppUtils.dip2px(getActivity(), 5);
        int y1 = location1[1];
        int bottom1 = location1[1] + AppUtils.dip2px(getActivity(), 65);
        int width2 = AppUtils.dip2px(getActivity(), 15) + width;
        int srcollHeight = width * 2 - AppUtils.dip2px(getActivity(), 10);

        int mtop;
        int mbottom;
        int y3;
        int y2;
        // The skip band and the fifth page's row (y3 to y2) depend on screen type. Full-screen
        // devices with a navigation bar measure from getScreenHeight and lift the row by the bar's
        // height; full-screen devices without one measure from getRealHeight with larger offsets;
        // other devices use getScreenHeight, with the row running from y1 to y1 plus 65 dp.
        if (ScreenUtils.isAllScreenDevice(getActivity())) {
            if (ScreenUtils.isNavigationBarExist(getActivity())) {
                int screenHeight = ScreenUtils.getScreenHeight(getActivity());
                mtop = screenHeight - AppUtils.dip2px(getActivity(), 62);
                mbottom = screenHeight - AppUtils.dip2px(getActivity(), 2);
                y3 = location1[1] + AppUtils.dip2px(getActivity(), 60) - ScreenUtils.getNavigationBarHeight(getActivity());
                y2 = location1[1] + AppUtils.dip2px(getActivity(), 128) - ScreenUtils.getNavigationBarHeight(getActivity());
            } else {
                int realHeight = ScreenUtils.getRealHeight(getActivity());
                mtop = realHeight - AppUtils.dip2px(getActivity(), 100);
                mbottom = realHeight - AppUtils.dip2px(getActivity(), 35);
                y3 = location1[1] + AppUtils.dip2px(getActivity(), 60);
                y2 = location1[1] + AppUtils.dip2px(getActivity(), 128);
                Log.i("ScreenUtils", "height" + realHeight + ">>>>>>>>>" + ScreenUtils.getScreenHeight(getActivity()));
            }
        } else {
            int screenHeight = ScreenUtils.getScreenHeight(getActivity());
            mtop = screenHeight - AppUtils.dip2px(getActivity(), 90);
            mbottom = screenHeight - AppUtils.dip2px(getActivity(), 25);
            y3 = location1[1];
            y2 = location1[1] + AppUtils.dip2px(getActivity(), 65);
        }
        // Draws a 5 px stroked ring around the skip highlight on every page, centred on it, with a
        // radius of half its width plus 5 px.
        HighlightOptions options = new HighlightOptions.Builder().setOnHighlightDrewListener(new OnHighlightDrewListener() {
            @Override
            public void onHighlightDrew(Canvas canvas, RectF rectF) {

                //画笔
                Paint paint = new Paint();
                paint.setColor(getResources().getColor(R.color.cirle));//颜色
                paint.setStyle(Paint.Style.STROKE);//空心
                paint.setStrokeWidth(5f);//线宽
                paint.setPathEffect(new PathEffect());
                //画边框
                canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2f + 5, paint);
            }
        }).build();
        // alwaysShow(true) makes the library show the tour on every call whatever it has stored
        // for the label, so the once-per-phone rule depends on isGuide alone.
        NewbieGuide.with(this).setLabel("guide_gl").alwaysShow(true)
                .addGuidePage(
                        GuidePage.newInstance().setEverywhereCancelable(false)
                                .setLayoutRes(R.layout.view_guide_manager1, R.id.tv_kown)
                                .addHighLight(new RectF(left1, y1, right1, bottom1), HighLight.Shape.CIRCLE)
                                .addHighLightWithOptions(new RectF(skip_left, mtop, skip_right, mbottom), HighLight.Shape.CIRCLE, options)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        // Pages inflate as they are reached, so gg holds
                                        // controllers only for pages already shown when a skip-all
                                        // button is pressed.
                                        gg.add(controller);

                                        view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Page indices are zero-based in the order the pages
                                                // are added, so 1 is the second page.
                                                controller.showPage(1);
                                            }
                                        });
                                        view.findViewById(R.id.tv_skip_all).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                for (Controller gl : gg) {
                                                    gl.remove();
                                                }
                                            }
                                        });
                                    }
                                })
                ).addGuidePage(
                GuidePage.newInstance().setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_manager2, R.id.tv_kown)
                        .addHighLight(new RectF(width2, y1, srcollHeight, bottom1), HighLight.Shape.CIRCLE)
                        .addHighLightWithOptions(new RectF(skip_left, mtop, skip_right, mbottom), HighLight.Shape.CIRCLE, options)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                gg.add(controller);

                                view.findViewById(R.id.tv_pre).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.showPage(0);

                                    }
                                });
                                view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.i("---------位置=", recyclerviewMb.getTop() + "   " + llYwgl.getHeight());
                                        // Before page three, scrolls past the business block (its
                                        // height plus 10 dp) so the next grid moves up into the
                                        // screen row that the first two pages highlighted.
                                        homeScrollView.scrollTo(0, recyclerviewMb.getTop() + llYwgl.getHeight() + AppUtils.dip2px(getActivity(), 10));
                                        controller.showPage(2);
                                    }
                                });
                                view.findViewById(R.id.tv_skip_all).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        for (Controller gl : gg) {
                                            gl.remove();
                                        }
                                    }
                                });
                            }
                        })
        ).addGuidePage(
                GuidePage.newInstance().setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_manager3, R.id.tv_kown)
                        .addHighLight(new RectF(left1, y1 - AppUtils.dip2px(getActivity(), 3), right1, bottom1 - AppUtils.dip2px(getActivity(), 3)), HighLight.Shape.CIRCLE)
                        .addHighLightWithOptions(new RectF(skip_left, mtop, skip_right, mbottom), HighLight.Shape.CIRCLE, options)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                gg.add(controller);

                                view.findViewById(R.id.tv_pre).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Going back restores the scroll offset used by pages one
                                        // and two, so their highlight lines up again.
                                        homeScrollView.scrollTo(0, recyclerviewMb.getTop());
                                        controller.showPage(1);


                                    }
                                });
                                view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.showPage(3);
                                    }
                                });
                                view.findViewById(R.id.tv_skip_all).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        for (Controller gl : gg) {
                                            gl.remove();
                                        }
                                    }
                                });
                            }
                        })
        ).addGuidePage(
                GuidePage.newInstance().setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_manager4, R.id.tv_kown)
                        .addHighLight(new RectF(width2, y1 - AppUtils.dip2px(getActivity(), 3), srcollHeight, bottom1 - AppUtils.dip2px(getActivity(), 3)), HighLight.Shape.CIRCLE)
                        .addHighLightWithOptions(new RectF(skip_left, mtop, skip_right, mbottom), HighLight.Shape.CIRCLE, options)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                gg.add(controller);

                                view.findViewById(R.id.tv_pre).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        homeScrollView.scrollTo(0, recyclerviewMb.getTop() + llYwgl.getHeight() + AppUtils.dip2px(getActivity(), 10));
                                        controller.showPage(2);
                                    }
                                });
                                view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Scrolls further by the member block's height plus 85 dp
                                        // so the value-added grid reaches the y3 to y2 band used
                                        // by the last page.
                                        homeScrollView.scrollTo(0, recyclerviewMb.getTop() + llYwgl.getHeight() + llHyzx.getHeight() + AppUtils.dip2px(getActivity(), 85));
                                        controller.showPage(4);
                                    }
                                });
                                view.findViewById(R.id.tv_skip_all).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        for (Controller gl : gg) {
                                            gl.remove();
                                        }
                                    }
                                });
                            }
                        })
        ).addGuidePage(
                GuidePage.newInstance().setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_manager5, R.id.tv_kown)
                        .addHighLight(new RectF(left1, y3 - AppUtils.dip2px(getActivity(), 3), right1, y2 - AppUtils.dip2px(getActivity(), 3)), HighLight.Shape.CIRCLE)
                        .addHighLightWithOptions(new RectF(skip_left, mtop, skip_right, mbottom), HighLight.Shape.CIRCLE, options)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                gg.add(controller);

                                view.findViewById(R.id.tv_pre).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The last page attaches only a Previous handler, which
                                        // restores the scroll offset of page four before showing
                                        // it.
                                        homeScrollView.scrollTo(0, recyclerviewMb.getTop() + llYwgl.getHeight() + AppUtils.dip2px(getActivity(), 10));
                                        controller.showPage(3);
                                    }
                                });

                            }
                        })
        ).show();
    }

    /**
     * Runs on every change to visible, not only the first; each call reaches isGuide through the
     * handler, and isGuide shows the tour only once per phone.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            android.os.Message msg = Message.obtain();
            msg.what = 1;
            handler.sendMessage(msg);
            Log.e("showGuide", "showGuide   >>>>1");
        }
    }

    /**
     * act names the server action; the map goes through AppUtils.getHashMapData to the presenter,
     * which answers through showIndexstat.
     */
    private void getIndexstat() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "index_stat");

        if (mPresenter != null)
            mPresenter.getIndexstat(AppUtils.getHashMapData(map));
    }

    /**
     * Banner request; the presenter answers through showBannerList. In this class it is sent only
     * from onRefresh.
     */
    private void getBannerList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "banner_list");
        map.put("type", "index");
        if (mPresenter != null)
            mPresenter.getBannerList(AppUtils.getHashMapData(map));
    }


    /**
     * 初始化用户信息
     */
    private void initViews() {
        // tvName is null before ButterKnife binds and after onDestroyView unbinds, and the header
        // fields cannot be filled at those times.
        if (tvName == null) {
            return;
        }
        tvName.setText(UserManage.getInstance().getUser().truename);
        tvStoreName.setText(UserManage.getInstance().getUser().shopname);
        if (!TextUtils.isEmpty(UserManage.getInstance().getUser().thumb)) {
            ImageUrl.setImageURL5(getContext(), stickImg, UserManage.getInstance().getUser().thumb, 0);
        } else {
            // With no thumbnail the default staff logo resource is shown instead.
            ImageUrl.setImageURLFromRes(getContext(), stickImg, UserManage.getInstance().getUser().thumb, R.mipmap.dianyuan_logo, 0);
        }
        /**判断受邀人身份*/
        if (TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin, "1") && TextUtils.equals(UserManage.getInstance().getUser().role_id, "1")) {
            tvLevel.setText("创始人");
        } else {
            tvLevel.setText(UserManage.getInstance().getUser().role_name);
        }
        // Re-reads foster_mode, so a setting saved by showgetInfoByToken changes the foster entry
        // on the next resume.
        initYewu(UserManage.getInstance().getSetting().foster_mode);
    }

    private void getnoreadsData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "getnoreads");
        if (mPresenter != null)
            mPresenter.getnoreadsData(AppUtils.getHashMapData(map));
    }

    /**
     * 页面跳转
     *
     * @param pageName
     */
    private void navTo(String pageName) {
        // A non-null dialog from checkVisitors blocks navigation completely: its confirm button
        // opens StoreRZActivity instead of the tapped page. Only a null result reaches the label
        // switch.
        Dialog dialog = DialogUtil.checkVisitors(getContext());
        if (dialog != null) {
            dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                startActivity(new Intent(getContext(), StoreRZActivity.class));
            });
        } else {
            // Dispatch is by label text, so these case strings and the labels added in initData,
            // initYewu and initZZView must stay identical. Most cases check
            // NewPermission.checkAccess against a code string, and some also check
            // checkVersionAuthority against the allowed edition codes; an early return and a
            // skipped startActivity end the same way, since nothing follows the switch. A label
            // with no case opens nothing.
            switch (pageName) {

                case "商品管理":
                    if (NewPermission.checkAccess(getActivity(), "208")) {
                        startActivity(new Intent(getContext(), NewPhoneProductManageActivity.class));
                    }
                    break;
                case "服务管理":
                    if (NewPermission.checkAccess(getActivity(), "209")) {
                        startActivity(new Intent(getContext(), ShopServiceManageActivity.class));
                    }
                    break;
                case "会员管理":
                    if (NewPermission.checkAccess(getActivity(), "220")) {
                        startActivity(new Intent(getContext(), NewMenbersListActivity.class));
                    }
                    break;
                case "宠付宝":
                    // Opens nothing yet: the pay state is requested, and showShouqianbaState
                    // chooses the screen when the answer arrives.
                    getShouqianbaState();
                    break;
                case "会员卡":
                    if (NewPermission.checkAccess(getActivity(), "222")) {
                        startActivity(new Intent(getContext(), MemberCardTemplateActivity.class));
                    }
                    break;
                case "积分":
                    if (NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"})) {
                        if (NewPermission.checkAccess(getActivity(), "224")) {
                            startActivity(new Intent(getActivity(), NewIntegralActivity.class));
                        }
                    }
                    break;
                case "次卡":

                    if (NewPermission.checkAccess(getActivity(), "223")) {
                        startActivity(new Intent(getContext(), MemberCiCardTemplateActivity.class));
                    }
                    break;
                case "预约服务":

                    if (NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"})) {
                        if (NewPermission.checkAccess(getContext(), "196")) {
                            startActivity(new Intent(getContext(), ReservationServiceActivity.class));
                        }
                    }
                    break;
                case "洗护报告":
                    if (NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"})) {
                        if (NewPermission.checkAccess(getContext(), "102")) {
                            startActivity(new Intent(getContext(), NursingReportActivity.class));
                        }
                    }
                    break;
                case "列表寄养":
                    if (NewPermission.checkAccess(getContext(), "198")) {
                        // Started for a result so onActivityResult can pass the chosen member and
                        // foster ids on to the main activity's cashier page.
                        startActivityForResult(new Intent(getContext(), NewFosterManageActivity.class), CODE_FOSTER);
                    }
                    break;
                case "酒店寄养":
                    if (NewPermission.checkAccess(getContext(), "198")) {
                        startActivityForResult(new Intent(getContext(), NewFosterHotelTypeActivity.class), CODE_FOSTER);
                    }
                    break;
                case "短信记录":
                    startActivity(new Intent(getActivity(), SMSRecordActivity.class));
                    break;
                case "小票设置":
                    startActivity(new Intent(getContext(), NewPrintSettingActivity.class));
                    break;
                case "系统设置":
                    if (!NewPermission.checkAccess(getActivity(), "186")) {
                        return;
                    }
                    startActivity(new Intent(getContext(), NewTabSysConfigEditActivity.class));
                    break;
                case "订单管理":
                    if (!NewPermission.checkAccess(getActivity(), "197")) {
                        return;
                    }
                    startActivity(new Intent(getActivity(), NewTabOrderActivity.class));
                    break;

                case "营业报表":
                    if (!NewPermission.checkAccess(getActivity(), "227")) {
                        return;
                    }
                    startActivity(new Intent(getActivity(), BusinessDataActivity.class));
                    break;
                case "销售报表":
                    if (NewPermission.checkAccess(getContext(), "228")) {
                        startActivity(new Intent(getActivity(), SalesReportActivity.class));
                    }
                    break;
                case "用户报表":
                    if (!NewPermission.checkAccess(getActivity(), "230")) {
                        return;
                    }
                    startActivity(new Intent(getActivity(), UserDataActivity.class));
                    break;
                case "店铺管理":
                    if (!NewPermission.checkAccess(getActivity(), "179")) {
                        return;
                    }
                    startActivity(new Intent(getContext(), NewTabShopActivity.class));
                    break;
                case "店员管理":
                    if (!NewPermission.checkAccess(getActivity(), "180")) {
                        return;
                    }
                    startActivity(new Intent(getContext(), NewTabManagerActivity.class));
                    break;
                case "店员提成":
                    if (NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"})) {

                        startActivity(new Intent(getContext(), NewCommissionListActivity.class));
                    }
                    break;
                case "连接管理":
                    startActivity(new Intent(getContext(), BasePrintSettingActivity.class));
                    break;
                case "推送设置":
                    startActivity(new Intent(getContext(), NewPushSettingActivity.class));
                    break;
                case "排班管理":
                    if (!NewPermission.checkAccess(getActivity(), "183")) {
                        return;
                    }
                    startActivity(new Intent(getContext(), StoreLayoutManagerActivity.class));
                    break;
                case "回收站":
                    if (NewPermission.checkVersionAuthority(getContext(), new String[]{"1", "3", "5"})) {
                        startActivity(new Intent(getContext(), NewRecycledActivity.class));
                    }
                    break;
                case "活体管理":
                    if (NewPermission.checkAccess(getContext(), "210")) {
                        startActivity(new Intent(getContext(), LivingRecordActivity.class));
                    }
                    break;
                case "库存管理":
                    if (NewPermission.checkAccess(getContext(), "211")) {
                        startActivity(new Intent(getActivity(), NewInventoryActivity.class));
                    }
                    break;
                case "调拨管理":
                    if (NewPermission.checkVersionAuthority(getContext(), new String[]{"5"})) {
                        if (NewPermission.checkAccess(getContext(), "215")) {
                            startActivity(new Intent(getActivity(), NewTransfersActivity.class));
                        }
                    }
                    break;
                case "盘点管理":
                    if (NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"})) {
                        if (NewPermission.checkAccess(getContext(), "218")) {
                            startActivity(new Intent(getContext(), NewInventoryPDActivity.class));
                        }
                    }
                    break;
                case "记账本":
                    if (NewPermission.checkAccess(getContext(), "200")) {
                        startActivity(new Intent(getContext(), BookkeepingBookActivity.class));
                    }
                    break;
                case "自动提醒":
                    if (NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"})) {
                        if (NewPermission.checkAccess(getContext(), "199")) {
                            startActivity(new Intent(getContext(), NewRemindActivity.class));
                        }
                    }
                    break;
                case "交班记录":

                    break;
                case "在线客服":
                    ConsultSource source = new ConsultSource("https://service-desk.example/login", "在线客服", "custom information string");
                    // A call is offered only when operator info exists: the dialog shows the
                    // operator's service phone, and its confirm button passes that number to
                    // setCellPhone.
                    LoginUser loginUser = UserManage.getInstance().getUser();
                    if (loginUser.getOperators_info() != null) {

                        LoginUser.OperatorBean operators_info = loginUser.getOperators_info();

                        DialogUtil.showNewCommonConfirm(getActivity(), "温馨提醒", "客服联系电话：" + operators_info.getService_phone(), view -> {
                            setCellPhone(getActivity(), operators_info.getService_phone());
                        }, "拨打", "取消");
                    }

                    break;
                case "充值服务":
                    startActivity(new Intent(getContext(), TopUpServiceActivity.class));
                    break;
                case "邀请有礼":
                    startActivity(new Intent(getContext(), InvitePresentActivity.class));
                    break;
                case "美团入驻":
                    // Opens a fixed web address in WebViewActivity, with the title and the address
                    // passed as extras.
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "美团入驻");
                    intent.putExtra("url", "https://kd.meituan.com/?source=57");
                    startActivity(intent);

                    break;
                case "宠星保":
                    break;
            }
        }

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is needed.
     */
    public void setCellPhone(Activity activity, String phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    private void initPop() {

        // Sized to wrap its content; it is configured here, and its submit button starts the
        // mini-program launch.
        mPopupWindowGZ = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout layout = new RelativeLayout(getContext());

        // With a non-null parent and no attachToRoot argument, inflate attaches the layout to the
        // new RelativeLayout and returns that wrapper, so popupView1 is the wrapper holding the
        // layout.
        popupView1 = LayoutInflater.from(getContext()).inflate(R.layout.award_layoutview_wyc, layout);//获取到弹窗设置好的布局

        mPopupWindowGZ.setContentView(popupView1);//设置view
        mPopupWindowGZ.setBackgroundDrawable(new ColorDrawable(0x00000000));//背景透明，才可以实现点击外部收回popupWindow
        mPopupWindowGZ.setOutsideTouchable(true);
        mPopupWindowGZ.setFocusable(true);//获取焦点 点击返回键才可以收回
        mPopupWindowGZ.setClippingEnabled(true);
        // Sets the activity's background alpha back to 1 on every dismissal, whether it came from
        // the close icon, an outside tap or the back key.
        mPopupWindowGZ.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(getActivity(), 1f);
            }
        });
        TextView tv_submit = popupView1.findViewById(R.id.tv_submit);
        ImageView iv_close = popupView1.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> mPopupWindowGZ.dismiss());
        tv_submit.setOnClickListener(v -> {
            // Submit does not dismiss the popup; it builds a launch request for the given
            // mini-program page and hands it to the WeChat open SDK.
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = "view/member/active";//拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = 0;// 正式版
            api.sendReq(req);

        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields to the view built by the base class; initData reads those
        // fields, so binding has to take place here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound fields to null, so callbacks that arrive later check fields such
        // as tvName, tvToday, banner and mSwipeRefreshLayout before using them.
        unbinder.unbind();
    }

    @OnClick({2131301864, 2131298112, 2131299487, 2131301377, 2131301271, 2131301356, 2131298441, 2131298299,
            2131298407, 2131300251, 2131298104})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The nickname row and the header views below all open the personal center with
            // request code 2, the value of CODE_EDIT.
            case R.id.rl_nickname:
                startActivityForResult(new Intent(getContext(), NewPersonalCentersActivity.class), 2);
                break;
            case R.id.iv_shop_state_red:
            case R.id.stick_img:
            case R.id.tv_level:
            case R.id.tv_mine_more:
            case com.calmeno.tatavet.R.id.tv_name:
                startActivityForResult(new Intent(getContext(), NewPersonalCentersActivity.class), CODE_EDIT);


                break;
            case R.id.iv_tixing:
                startActivityForResult(new Intent(getContext(), MessageCentersNewActivity.class), CODE_EDIT);
                break;
            case R.id.tv_store_name:
                // Store switching needs edition code "5"; without it the tap does nothing here.
                if (NewPermission.checkVersionAuthority(getContext(), new String[]{"5"})) {
                    Intent intent = new Intent(getContext(), StoreManageActivity.class);
                    intent.putExtra("title", "切换店铺");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void showManageApplication(String data) {
        Log.e("print", "管理页面的图标 " + data);
        ArrayList<ManageFragmentItem> manageFragmentItems = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            manageFragmentItems = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "管理页面的图标" + data);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<ManageFragmentItem>>() {
            }.getType();
            manageFragmentItems = gson.fromJson(data, type);

        }
    }

    @Override
    public void showNoreadsData(String data) {

        if (TextUtils.isEmpty(data)) {
            return;
        }

        // Sets the reminder icon: a count above zero shows the red variant, so "3" parses to 3.0
        // and turns it red, while "0", a negative count, an empty string or a JSON null (read back
        // as the text "null") give the plain icon. A missing counts key makes getString throw,
        // which is caught and leaves the icon as it was.
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getString("counts") != null) {
                String counts = jsonObject.getString("counts");
                if (!TextUtils.isEmpty(counts) && !counts.equals("null")) {
                    float v = Float.parseFloat(counts);
                    Log.e("print", "提醒数量: " + v);
                    if (v <= 0) {
                        TextViewUtil.setLeftDrawable(ivTixing, "", R.mipmap.guanli_tixing);
                    } else {
                        TextViewUtil.setLeftDrawable(ivTixing, "", R.mipmap.guanli_tixing_red);
                    }
                } else {
                    TextViewUtil.setLeftDrawable(ivTixing, "", R.mipmap.guanli_tixing);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The presenter answers through showShouqianbaState; with no presenter the tap on 宠付宝 does
     * nothing.
     */
    public void getShouqianbaState() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "get_shouqianba_state");
            mPresenter.getShouqianbaState(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showShouqianbaState(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);

            // Routes by state: "0" and "2" open the application-status page with that state passed
            // on, "1" or "4" open the main pay page, and any other value, such as "3", opens the
            // first-time application page. A missing state key throws and nothing opens.
            String state = jsonObject.getString("state");
            if (state.equals("0")) {
                Intent intent = new Intent(getContext(), NewPetFuBaoApplyStateActivity.class);
                intent.putExtra("state", "0");
                startActivity(intent);
            } else if (state.equals("2")) {
                Intent intent = new Intent(getContext(), NewPetFuBaoApplyStateActivity.class);
                intent.putExtra("state", "2");
                startActivity(intent);
            } else if (state.equals("1") || state.equals("4")) {
                startActivity(new Intent(getContext(), NewPetFuBaoActivity.class));
            } else {
                startActivity(new Intent(getContext(), NewPetFuBaoApplyFirstActivity.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 首页banner条
     */
    private void initBanner(ArrayList<HomeBanner> list) {
        // A null list or an unbound banner leaves the carousel as it is.
        if (list == null) {
            return;
        }
        if (banner == null)
            return;
        List<String> images = new ArrayList<>();
        List<String> title = new ArrayList<>();
        // Titles and images are added at the same index, so carousel position i leads back to
        // list.get(i) in the click handler.
        for (int i = 0; i < list.size(); i++) {
            title.add(list.get(i).getTitle());
            images.add(ImageUrl.getImageUrs(list.get(i).getAdvimg()));
        }
        banner.setIndicatorGravity(4);
        // Slides advance every 3000 ms once start is called.
        banner.setImages(images)
                .setBannerTitles(title)
                .setImageLoader(new GlideImageLoader1(10))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int i) {
                        if (list == null) {
                            return;
                        }
                        // jumptype selects the action: userdefined compares url with school,
                        // marketActivity or poster (the poster page also needs permission 266);
                        // app opens StoreDiscountActivity; page opens the item's url in
                        // WebViewActivity under its title. A null jumptype, notpage or any other
                        // value does nothing.
                        String jumptype = list.get(i).getJumptype();
                        if (jumptype == null) {
                            return;
                        }
                        if (jumptype.equals("userdefined")) {
                            if (list.get(i).getUrl().equals("school")) {
                                Intent intent = new Intent(getActivity(), CommerceCollegeActivity.class);
                                startActivity(intent);
                            }
                            if (list.get(i).getUrl().equals("marketActivity")) {
                                Intent intent = new Intent(getActivity(), RecommendActivity.class);
                                startActivity(intent);
                            }
                            if (list.get(i).getUrl().equals("poster")) {
                                if (NewPermission.checkAccess(getActivity(), "266")) {
                                    startActivity(new Intent(getContext(), PosterHomeActivity.class));
                                }
                            }
                        }
                        if (jumptype.equals("app")) {
                            Intent intent = new Intent(getActivity(), StoreDiscountActivity.class);
                            startActivity(intent);
                        }
                        if (jumptype.equals("notpage")) {
                        }
                        if (jumptype.equals("page")) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("title", list.get(i).getTitle());
                            intent.putExtra("url", list.get(i).getUrl());
                            startActivity(intent);
                        }
                    }
                })
                .setDelayTime(3000)
                .start();
    }

    @Override
    public void showBannerList(String data) {
        ArrayList<HomeBanner> list;
        // Empty data still reaches initBanner, with an empty list of images and titles.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "新版轮播图" + data);
            Gson gson = new Gson();
            list = gson.fromJson(data, new TypeToken<ArrayList<HomeBanner>>() {
            }.getType());
        }
        initBanner(list);
    }

    @Override
    public void showIndexstat(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        Gson gson = new Gson();
        // Parsed before the view check, so a response that arrives after the view is gone costs a
        // parse but touches no views.
        IndexStat mes = gson.fromJson(data, new TypeToken<IndexStat>() {
        }.getType());
        if (tvToday == null) {
            return;
        }
        // Owner figures are shown when isoriginaladmin is "1", or when it is "0" and role_id is
        // "1": income, profit and turnover. Everyone else gets commission and booking count
        // instead, and ll_balance becomes INVISIBLE, which keeps its space in the row.
        if (TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin, "1")
                || (TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin, "0") && TextUtils.equals(UserManage.getInstance().getUser().role_id, "1"))) {
            tvTodayText.setText("今日收入(元)");
            tvProfitText.setText("销售利润(元)");
            tvBalanceText.setText("营业额(元)");

            tvToday.setText(mes.income);
            tvProfit.setText(mes.profit);
            tvBalance.setText(mes.business_amount);

            llToday.setVisibility(View.VISIBLE);
            llBalance.setVisibility(View.VISIBLE);
            llProfit.setVisibility(View.VISIBLE);
        } else {
            llToday.setVisibility(View.VISIBLE);
            llBalance.setVisibility(View.INVISIBLE);
            llProfit.setVisibility(View.VISIBLE);

            tvTodayText.setText("今日提成(元)");

            tvBalanceText.setText("预约订单");

            tvToday.setText(mes.csn);
            tvBalance.setText(mes.booking_numbers);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2003 on request 3 (CODE_FOSTER) is handled: the data intent's menberid
        // and fosterid go to the host's cashier page, and the cast requires the host to be
        // NewPhoneMainActivity.
        if (requestCode == 3 && resultCode == 2003) {
            ((NewPhoneMainActivity) getActivity()).setPagetoCashier(data.getStringExtra("menberid"), data.getStringExtra("fosterid"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header and business grid from the cached user and settings on every
        // resume, then asks for the unread count again.
        initViews();

        getnoreadsData();

        // Without permission 269 the overlay covers the content and consumes its taps; with it the
        // overlay is removed from the layout.
        if (!NewPermission.checkAccess2(getActivity(), "269")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
        // Redraws the value-added grid from its current list on resume.
        if (manageFragmentItemAdapterZZ != null) {
            manageFragmentItemAdapterZZ.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Re-requests the unread count, banners, header stats and account info; banners are loaded
        // only on this path.
        getnoreadsData();
        getBannerList();
        getIndexstat();
        getInfoByToken();
        if (mSwipeRefreshLayout != null) {
            // The spinner stops after a fixed 300 ms, whether or not the four requests have
            // answered; the inner null check covers a view destroyed within that delay.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                }
            }, 300);
        }
    }

    private void getInfoByToken() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_info_by_token");
        if (mPresenter != null)
            mPresenter.getInfoByToken(AppUtils.getHashMapData(map));
    }

    @Override
    public void showgetInfoByToken(String data) {
        LogUtils.i("print", "showgetInfoByToken:===> " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Any parse or field error is caught and dropped; updates made before the failure stay
        // applied, for example the copied user fields when shop_status is null.
        try {
            NewLoginUser meNewLoginUser = new Gson().fromJson(data, new TypeToken<NewLoginUser>() {
            }.getType());

            // Only these three fields of the cached user are updated in place; its other fields
            // keep the values they had.
            UserManage.getInstance().getUser().isoriginaladmin = meNewLoginUser.isoriginaladmin;
            UserManage.getInstance().getUser().shop_level = meNewLoginUser.shop_level;
            UserManage.getInstance().getUser().ori_level = meNewLoginUser.ori_level;


            /**获取系统参数*/
            UserManage.getInstance().saveSetting(meNewLoginUser.sys_config);
            // shop_status "5" hides the red state dot; any other value shows it.
            if (meNewLoginUser.shop_status.equals("5") ) {
                ivShopStateRed.setVisibility(View.INVISIBLE);
            } else {
                ivShopStateRed.setVisibility(View.VISIBLE);
            }
            tvTrial.setText("");
            if (!TextUtils.isEmpty(meNewLoginUser.is_trial) &&meNewLoginUser.is_trial.equals("1")) {
                if (!TextUtils.isEmpty(meNewLoginUser.trial_time)) {
                    // trial_time is in seconds since the epoch, and currentTimeMillis is divided
                    // by 1000 to match, so the difference is the remaining seconds; that goes to
                    // TimeUtils.getDay and 1 is added to the result. A non-numeric trial_time
                    // throws and is caught below.
                    long timestamp = Long.valueOf(meNewLoginUser.trial_time) - System.currentTimeMillis() / 1000;
                    int day = TimeUtils.getDay(timestamp) + 1;
                    // shop_level "1", "3" and "5" select the basic, single-store and chain edition
                    // wording; any other value uses the free-edition text.
                    if (meNewLoginUser.shop_level.equals("1")) {
                        tvTrial.setText("基础版系统试用中，还剩" + day + "天到期！");
                    } else if (meNewLoginUser.shop_level.equals("3")) {

                        tvTrial.setText("单店版系统试用中，还剩" + day + "天到期！");
                    } else if (meNewLoginUser.shop_level.equals("5")) {
                        tvTrial.setText("连锁版系统试用中，还剩" + day + "天到期！");
                    } else {
                        tvTrial.setText("免费版系统试用中，还剩" + day + "天到期！");
                    }
                    // A non-empty trial_message also opens a dialog whose confirm button opens
                    // TopUpServiceActivity and then dismisses the dialog.
                    if (!TextUtils.isEmpty(meNewLoginUser.trial_message)) {
                        mDialog = DialogUtil.showNewCommonConfirm(getContext(), "温馨提示", meNewLoginUser.trial_message, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getContext(), TopUpServiceActivity.class));
                                mDialog.dismiss();
                            }
                        }, "去升级", "取消");
                    }

                }

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Rebuilds the value-added grid in place: 宠付宝 is always added, 在线客服 only when operator info
     * exists, and 充值服务 only when that info's recharge_service is also "1". The adapter is notified
     * once it exists.
     */
    public void initZZView(boolean flag) {
        if (itemArrayListZZ == null) {
            itemArrayListZZ = new ArrayList<>();
        }
        itemArrayListZZ.clear();
        itemArrayListZZ.add(new ManageFragmentItem("宠付宝", R.mipmap.icon_cfb));
        LoginUser loginUser = UserManage.getInstance().getUser();
        if (loginUser.getOperators_info() != null) {
            itemArrayListZZ.add(new ManageFragmentItem("在线客服", R.mipmap.new_menage_zxkf));
            LoginUser.OperatorBean operators_info = loginUser.getOperators_info();
            if (!StringUtils.isEmpty(operators_info.getRecharge_service())) {
                if (operators_info.getRecharge_service().equals("1")) {
                    itemArrayListZZ.add(new ManageFragmentItem("充值服务", R.mipmap.new_menage_czfw));
                }
            }
        }
        if (manageFragmentItemAdapterZZ != null) {
            manageFragmentItemAdapterZZ.notifyDataSetChanged();
        }
    }
}
