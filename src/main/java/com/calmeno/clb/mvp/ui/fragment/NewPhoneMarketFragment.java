/*
 * Builds a marketing tab made of four four-column icon grids, whose taps all go through navTo by a
 * string id. initData fills the two fixed grids, sends three presenter requests, and shows or
 * hides sections from the logged-in operator's flags. The presenter answers through showConfig,
 * getMeituanAuthDataResult and getElemeAuthDataResult, which store the shop config or rebuild the
 * two platform grids in an authorized or unauthorized form. navTo checks a visitor dialog, version
 * rules and permission codes before starting a screen, and several ids need the shop config to
 * have arrived first. A one-time guide overlay is posted through a Handler when the fragment
 * becomes visible to the user.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewPhoneMarketComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneMarketContract;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.ManageFragmentItem;
import com.calmeno.clb.mvp.model.entity.NewMangerShopInfo;
import com.calmeno.clb.mvp.presenter.NewPhoneMarketPresenter;
import com.calmeno.clb.mvp.ui.activity.AMapWebViewActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeBindActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeGoodManageActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderManageActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanBindActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanGoodManagerActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderManageActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanStoreSettingActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanSynManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewActivityBuyListActivity;
import com.calmeno.clb.mvp.ui.activity.NewActivityCouponActivity;
import com.calmeno.clb.mvp.ui.activity.NewActivityGiftListActivity;
import com.calmeno.clb.mvp.ui.activity.NewActivityPackageListActivity;
import com.calmeno.clb.mvp.ui.activity.NewMemberMarketActivity;
import com.calmeno.clb.mvp.ui.activity.PosterHomeActivity;
import com.calmeno.clb.mvp.ui.activity.StoreRZActivity;
import com.calmeno.clb.mvp.ui.activity.TopUpServiceActivity;
import com.calmeno.clb.mvp.ui.activity.WebViewActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.wechat.mall.act.group.GroupActivity;
import com.calmeno.clb.wechat.mall.act.special.SpecialActivity;
import com.calmeno.clb.wechat.mall.act.spike.SpikeActivity;
import com.calmeno.clb.wechat.mall.dist.DistActivity;
import com.calmeno.clb.wechat.mall.goods.GoodsManagerActivity;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.RechargeActivitiesActivity;
import com.calmeno.clb.wechat.mall.order.OrderActivity;
import com.calmeno.clb.wechat.mall.shop.ShopActivity;
import com.calmeno.clb.wechat.mall.wechat.WechatActivity;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the contract's View so the injected presenter can push the config JSON and the two
 * authorization results back into this fragment.
 */
public class NewPhoneMarketFragment extends BaseFragment<NewPhoneMarketPresenter> implements NewPhoneMarketContract.View {

    @BindView(com.calmeno.clb.R.id.recyclerview_Wmall)
    RecyclerView recyclerviewWmall;
    @BindView(com.calmeno.clb.R.id.recyclerview_market)
    RecyclerView recyclerviewMarket;
    /**
     * Reassigned by every init method, so after setup it refers to the adapter of whichever grid
     * was built last; each grid keeps its own adapter through setAdapter.
     */
    WMallFragmentItemAdapter wMallFragmentItemAdapter;
    @BindView(com.calmeno.clb.R.id.recyclerview_meituan)
    RecyclerView recyclerviewMeituan;
    /**
     * Backing lists for the grids; the two platform lists are replaced each time an authorization
     * result rebuilds their grid.
     */
    ArrayList<ManageFragmentItem> itemWmallList;
    ArrayList<ManageFragmentItem> itemMarketList;
    ArrayList<ManageFragmentItem> itemElmList;
    ArrayList<ManageFragmentItem> itemMeituanList;
    @BindView(com.calmeno.clb.R.id.recyclerview_elm)
    RecyclerView recyclerviewElm;
    /**
     * Section containers that refreshVisibleForModel shows or hides from the operator flags.
     */
    @BindView(com.calmeno.clb.R.id.ll_eleme)
    LinearLayout llEleme;
    /**
     * Overlay that onResume shows when access code 270 is not granted.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(com.calmeno.clb.R.id.ll_wxsc)
    LinearLayout llWxsc;
    @BindView(com.calmeno.clb.R.id.ll_meituan)
    LinearLayout llMeituan;
    @BindView(com.calmeno.clb.R.id.ll_mdyx)
    LinearLayout llMdyx;
    /**
     * Parsed shop config from showConfig. It stays null until a non-empty reply arrives; while it
     * is null, checkVersionLimit fails and id 4 shows a failure message.
     */
    private NewMangerShopInfo newMangerShopInfo;
    /**
     * Held so the confirm listener created in checkVersionLimit can dismiss the same dialog.
     */
    private Dialog mDialog;

    public static NewPhoneMarketFragment newInstance() {
        NewPhoneMarketFragment fragment = new NewPhoneMarketFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this view so mPresenter can be injected; getConfig and the two
        // auth requests do nothing while it is still null.
        DaggerNewPhoneMarketComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_phone_market, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, so a permission change takes effect when the user comes
        // back. The empty click listener makes the overlay clickable, so taps on it are consumed
        // rather than passed on.
        if (!NewPermission.checkAccess2(getActivity(), "270")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener((view) -> {
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The two fixed grids are built first. The platform grids stay empty until the presenter
        // answers the two auth requests, and navTo ids that need the shop config only work after
        // showConfig has run.
        initWMall();
        initMarket();
        getConfig();
        getMeituanAuthData();
        getElemeAuthData();
        refreshVisibleForModel();
    }

    public void refreshVisibleForModel() {
        // getUser() must return non-null here. Only the exact value "1" shows a section and any
        // other non-empty value hides it; an empty flag leaves the layout's own visibility
        // untouched. new_retail drives both platform sections together.
        LoginUser user = UserManage.getInstance().getUser();
        if (user.getOperators_info() != null) {
            LoginUser.OperatorBean operators_info = user.getOperators_info();
            if (!StringUtils.isEmpty(operators_info.getWechat_mall())) {
                if (operators_info.getWechat_mall().equals("1")) {
                    llWxsc.setVisibility(View.VISIBLE);
                } else {
                    llWxsc.setVisibility(View.GONE);
                }
            }
            if (!StringUtils.isEmpty(operators_info.getNew_retail())) {
                if (operators_info.getNew_retail().equals("1")) {
                    llMeituan.setVisibility(View.VISIBLE);
                    llEleme.setVisibility(View.VISIBLE);
                } else {
                    llMeituan.setVisibility(View.GONE);
                    llEleme.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Message 1 defers the guide check to a later pass of the handler's message queue. The guide
     * only runs if modulevisible is set at the moment the message is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    if (modulevisible)
                        isGuide();
                    break;
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the change to visible posts the guide message. Becoming hidden sends nothing, and
        // the handler checks visibility again when the message runs.
        if (isVisibleToUser) {
            Message message = Message.obtain();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * Looks for the first stored guide record whose phone matches the current user, skipping
     * records with empty phones. If that record's isYx is false, it is flipped and saved before
     * showGuide, so the guide appears once per phone even if the app stops afterwards. A matching
     * record that is already flagged ends the scan with no guide. A null list or no match does
     * nothing.
     */
    public void isGuide() {
        if (UserManage.getInstance().getGuideUserList() != null) {
            ArrayList<GuideUserEntity> guideUserEntityList = UserManage.getInstance().getGuideUserList();
            for (int i = 0; i < guideUserEntityList.size(); i++) {
                if (!TextUtils.isEmpty(guideUserEntityList.get(i).getPhone())) {
                    if (guideUserEntityList.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                        if (!guideUserEntityList.get(i).isYx()) {
                            guideUserEntityList.get(i).setYx(true);
                            UserManage.getInstance().saveGuideUserList(guideUserEntityList);
                            showGuide();
                        }
                        return;
                    }
                }
            }
        }
    }

    private void showGuide() {
        // The highlight box covers the second fifth of the screen width, inset 20 px on each side.
        // For a 1080 px wide screen: 1080 / 5 = 216, so left = 236 and right = 412.
        int screeenWidth = ScreenUtils.getScreenWidth(getActivity()) / 5;
        int left = screeenWidth + 20;
        int right = (screeenWidth * 2 - 20);
        int top;
        int bottom;

        // The vertical bounds are measured up from the bottom edge, with dp offsets that depend on
        // the device. Full-screen devices with a navigation bar use 62 and 2 dp, those without one
        // use the real height minus 100 and 35 dp, and others use 90 and 25 dp. For example, a
        // 1920 px height with 90 dp as 270 px and 25 dp as 75 px gives top 1650 and bottom 1845.
        if (ScreenUtils.isAllScreenDevice(getActivity())) {
            if (ScreenUtils.isNavigationBarExist(getActivity())) {
                top = ScreenUtils.getScreenHeight(getActivity()) - AppUtils.dip2px(getActivity(), 62);
                bottom = ScreenUtils.getScreenHeight(getActivity()) - AppUtils.dip2px(getActivity(), 2);
            } else {
                top = ScreenUtils.getRealHeight(getActivity()) - AppUtils.dip2px(getActivity(), 100);
                bottom = ScreenUtils.getRealHeight(getActivity()) - AppUtils.dip2px(getActivity(), 35);
            }
        } else {
            top = ScreenUtils.getScreenHeight(getActivity()) - AppUtils.dip2px(getActivity(), 90);
            bottom = ScreenUtils.getScreenHeight(getActivity()) - AppUtils.dip2px(getActivity(), 25);
        }


        // Draws a 5 px outlined ring around the highlight, with a radius of half the box width
        // plus 5. For the 176 px wide box above, the ring radius is 93 px.
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnHighlightDrewListener((Canvas canvas, RectF rectF) -> {
                    Paint paint = new Paint();
                    paint.setColor(getResources().getColor(com.calmeno.clb.R.color.cirle));
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(5f);
                    paint.setPathEffect(new PathEffect());
                    canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2 + 5, paint);
                })
                .build();
        // alwaysShow(true) lets the guide display every time it is called, so the once-only rule
        // rests entirely on the isYx flag in isGuide. The page cannot be closed by tapping
        // elsewhere; only tv_kown in the guide layout closes it.
        NewbieGuide
                .with(getActivity())
                .setLabel("guide_yx")
                .alwaysShow(true)
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLightWithOptions(new RectF(left, top, right, bottom), HighLight.Shape.CIRCLE,
                                        options)
                                .setEverywhereCancelable(false)
                                .setLayoutRes(com.calmeno.clb.R.layout.view_guide_yingxiao, com.calmeno.clb.R.id.tv_kown)
                ).show();
    }

    public void initWMall() {
        // Four columns, with nested scrolling turned off so the grid does not scroll on its own
        // inside its scrolling parent.
        recyclerviewWmall.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewWmall.setHasFixedSize(true);
        recyclerviewWmall.setNestedScrollingEnabled(false);

        itemWmallList = new ArrayList<ManageFragmentItem>();
        ManageFragmentItem itemSPGL = new ManageFragmentItem("商品管理", com.calmeno.clb.R.mipmap.icon_yx_spgl);
        // Each id is the key that navTo switches on. Ids must stay unique across all four grids,
        // because one switch serves them all.
        itemSPGL.setId("1");
        itemWmallList.add(itemSPGL);
        ManageFragmentItem itemXSDD = new ManageFragmentItem("线上订单", com.calmeno.clb.R.mipmap.icon_yx_xsdd);
        itemXSDD.setId("2");
        itemWmallList.add(itemXSDD);

        ManageFragmentItem itemSCPZ = new ManageFragmentItem("商城配置", com.calmeno.clb.R.mipmap.icon_yx_scpz);
        itemSCPZ.setId("4");
        itemWmallList.add(itemSCPZ);

        ManageFragmentItem itemGZH = new ManageFragmentItem("公众号", com.calmeno.clb.R.mipmap.icon_yx_gzh);
        itemGZH.setId("5");
        itemWmallList.add(itemGZH);

        ManageFragmentItem itemMJMS = new ManageFragmentItem("满减满送", com.calmeno.clb.R.mipmap.icon_yx_mjms);
        itemMJMS.setId("6");
        itemWmallList.add(itemMJMS);

        ManageFragmentItem itemPDTG = new ManageFragmentItem("拼单团购", com.calmeno.clb.R.mipmap.icon_yx_pdtg);
        itemPDTG.setId("7");
        itemWmallList.add(itemPDTG);

        ManageFragmentItem itemXSMS = new ManageFragmentItem("限时秒杀", com.calmeno.clb.R.mipmap.icon_yx_xsms);
        itemXSMS.setId("8");
        itemWmallList.add(itemXSMS);

        wMallFragmentItemAdapter = new WMallFragmentItemAdapter(itemWmallList);
        recyclerviewWmall.setAdapter(wMallFragmentItemAdapter);

        // Id 28 goes straight to the recharge activities screen in navTo, with no permission or
        // version check.
        ManageFragmentItem itemBB = new ManageFragmentItem("充值活动", com.calmeno.clb.R.mipmap.icon_czhd);
        itemBB.setId("28");
        itemWmallList.add(itemBB);
        // Reads the tapped item through the adapter passed to the listener, not through the shared
        // field, so the list of the tapped grid is the one used.
        wMallFragmentItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = ((ManageFragmentItem) adapter.getItem(position)).getId();
            navTo(id);
        });
    }

    /**
     * Marketing-tool grid with ids 9 to 14. Most of these require checkVersionAuthority in navTo
     * before their access code is checked.
     */
    public void initMarket() {
        recyclerviewMarket.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewMarket.setHasFixedSize(true);
        recyclerviewMarket.setNestedScrollingEnabled(false);

        itemMarketList = new ArrayList<ManageFragmentItem>();
        ManageFragmentItem itemYHJ = new ManageFragmentItem("优惠券", com.calmeno.clb.R.mipmap.icon_yx_yhj);
        itemYHJ.setId("9");
        itemMarketList.add(itemYHJ);

        ManageFragmentItem itemYHMZ = new ManageFragmentItem("优惠满赠", com.calmeno.clb.R.mipmap.icon_yx_yhmz);
        itemYHMZ.setId("10");
        itemMarketList.add(itemYHMZ);

        ManageFragmentItem itemYHHG = new ManageFragmentItem("优惠换购", com.calmeno.clb.R.mipmap.icon_yx_yhhg);
        itemYHHG.setId("11");
        itemMarketList.add(itemYHHG);

        ManageFragmentItem itemTCZH = new ManageFragmentItem("套餐组合", com.calmeno.clb.R.mipmap.icon_yx_tczh);
        itemTCZH.setId("12");
        itemMarketList.add(itemTCZH);

        ManageFragmentItem itemHbzs = new ManageFragmentItem("海报助手", com.calmeno.clb.R.mipmap.icon_yx_hbzs);
        itemHbzs.setId("13");
        itemMarketList.add(itemHbzs);

        ManageFragmentItem itemHY = new ManageFragmentItem("会员营销", com.calmeno.clb.R.mipmap.icon_yx_hyyx);
        itemHY.setId("14");
        itemMarketList.add(itemHY);

        wMallFragmentItemAdapter = new WMallFragmentItemAdapter(itemMarketList);
        recyclerviewMarket.setAdapter(wMallFragmentItemAdapter);
        wMallFragmentItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = ((ManageFragmentItem) adapter.getItem(position)).getId();
            navTo(id);
        });
    }

    /**
     * Rebuilt from scratch on each auth result. An authorized shop gets ids 20 to 23, for its
     * order, goods, binding and store-setting screens. Otherwise ids 24 and 25 offer creating a
     * store in a web view or binding an existing one.
     */
    public void initMeituan(boolean isAuth) {
        recyclerviewMeituan.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewMeituan.setHasFixedSize(true);
        recyclerviewMeituan.setNestedScrollingEnabled(false);
        if (isAuth) {
            itemMeituanList = new ArrayList<ManageFragmentItem>();
            ManageFragmentItem itemXSDD = new ManageFragmentItem("订单管理", com.calmeno.clb.R.mipmap.new_menage_ddgl);
            itemXSDD.setId("20");
            itemMeituanList.add(itemXSDD);

            ManageFragmentItem itemSCPZ = new ManageFragmentItem("商品管理", com.calmeno.clb.R.mipmap.icon_yx_spgl);
            itemSCPZ.setId("21");
            itemMeituanList.add(itemSCPZ);

            ManageFragmentItem itemDPGL = new ManageFragmentItem("绑定管理", com.calmeno.clb.R.mipmap.icon_mdgl);
            itemDPGL.setId("22");
            itemMeituanList.add(itemDPGL);

            ManageFragmentItem itemGLDP = new ManageFragmentItem("门店设置", com.calmeno.clb.R.mipmap.new_menage_dpgl);
            itemGLDP.setId("23");
            itemMeituanList.add(itemGLDP);

        } else {
            itemMeituanList = new ArrayList<ManageFragmentItem>();
            ManageFragmentItem itemCJDP = new ManageFragmentItem("创建新店", com.calmeno.clb.R.mipmap.icon_cjdp_tab);
            itemCJDP.setId("24");
            itemMeituanList.add(itemCJDP);

            ManageFragmentItem itemDPSQ = new ManageFragmentItem("店铺授权", com.calmeno.clb.R.mipmap.icon_dpsq_tab);
            itemDPSQ.setId("25");
            itemMeituanList.add(itemDPSQ);
        }
        wMallFragmentItemAdapter = new WMallFragmentItemAdapter(itemMeituanList);
        recyclerviewMeituan.setAdapter(wMallFragmentItemAdapter);
        wMallFragmentItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = ((ManageFragmentItem) adapter.getItem(position)).getId();
            navTo(id);
        });
    }

    /**
     * Same pattern as initMeituan. An authorized shop gets ids 18 and 19, for order and goods
     * screens; otherwise it gets id 26, a sign-up page in AMapWebViewActivity, and id 27, binding.
     */
    public void initElm(boolean isAuth) {
        recyclerviewElm.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewElm.setHasFixedSize(true);
        recyclerviewElm.setNestedScrollingEnabled(false);
        if (isAuth) {
            itemElmList = new ArrayList<ManageFragmentItem>();
            ManageFragmentItem itemXSDD = new ManageFragmentItem("订单管理", com.calmeno.clb.R.mipmap.new_menage_ddgl);
            itemXSDD.setId("18");
            itemElmList.add(itemXSDD);

            ManageFragmentItem itemSCPZ = new ManageFragmentItem("商品管理", com.calmeno.clb.R.mipmap.icon_yx_spgl);
            itemSCPZ.setId("19");
            itemElmList.add(itemSCPZ);

        } else {
            itemElmList = new ArrayList<ManageFragmentItem>();
            ManageFragmentItem itemCJDP = new ManageFragmentItem("创建新店", com.calmeno.clb.R.mipmap.icon_cjdp_tab);
            itemCJDP.setId("26");
            itemElmList.add(itemCJDP);

            ManageFragmentItem itemDPSQ = new ManageFragmentItem("店铺授权", com.calmeno.clb.R.mipmap.icon_dpsq_tab);
            itemDPSQ.setId("27");
            itemElmList.add(itemDPSQ);
        }
        wMallFragmentItemAdapter = new WMallFragmentItemAdapter(itemElmList);
        recyclerviewElm.setAdapter(wMallFragmentItemAdapter);
        wMallFragmentItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = ((ManageFragmentItem) adapter.getItem(position)).getId();
            navTo(id);
        });
    }

    private void navTo(String type) {
        // When DialogUtil.checkVisitors returns a dialog, every id is blocked, and that dialog's
        // confirm button leads to StoreRZActivity instead.
        Dialog dialog = DialogUtil.checkVisitors(getContext());
        if (dialog != null) {
            dialog.findViewById(com.calmeno.clb.R.id.tv_confirm).setOnClickListener(v -> {
                startActivity(new Intent(getContext(), StoreRZActivity.class));
            });
            return;
        }
        // Checks differ by id. Ids 1, 2 and 13 check only an access code. Ids 3 and 5 to 8 also
        // need checkVersionLimit to pass first. Ids 9 to 12 and 14 first need
        // checkVersionAuthority with "3" or "5". Ids 15 to 28 open their screens with no check. A
        // failed check just returns.
        switch (type) {
            case "1":
                if (NewPermission.checkAccess(requireContext(), "233")) {
                    startActivity(new Intent(getContext(), GoodsManagerActivity.class));
                }
                break;
            case "2":
                if (NewPermission.checkAccess(requireContext(), "152")) {
                    startActivity(new Intent(getContext(), OrderActivity.class));
                }
                break;
            case "3":
                if (!checkVersionLimit()) {
                    return;
                }
                if (NewPermission.checkAccess(requireContext(), "236")) {
                    startActivity(new Intent(getContext(), DistActivity.class));
                }
                break;
            case "4":
                // Unlike ids 3 and 5 to 8, a missing config shows a failure message here. The
                // shop's competence value is passed to ShopActivity as the VersionLimit extra.
                if (newMangerShopInfo == null) {
                    DialogUtil.showFail("获取信息失败，请稍后退出重试");
                    return;
                }
                if (NewPermission.checkAccess(requireContext(), "237")) {
                    startActivity(new Intent(getContext(), ShopActivity.class).putExtra("VersionLimit", newMangerShopInfo.getCompetence()));
                }
                break;
            case "5":
                if (!checkVersionLimit()) {
                    return;
                }
                if (NewPermission.checkAccess(requireContext(), "238")) {
                    startActivity(new Intent(getContext(), WechatActivity.class));
                }
                break;
            case "6":
                if (!checkVersionLimit()) {
                    return;
                }
                if (NewPermission.checkAccess(requireContext(), "157")) {
                    startActivity(new Intent(getContext(), SpecialActivity.class));
                }
                break;
            case "7":
                if (!checkVersionLimit()) {
                    return;
                }
                if (NewPermission.checkAccess(requireContext(), "158")) {
                    startActivity(new Intent(getContext(), GroupActivity.class));
                }
                break;
            case "8":
                if (!checkVersionLimit()) {
                    return;
                }
                if (NewPermission.checkAccess(requireContext(), "159")) {
                    startActivity(new Intent(getContext(), SpikeActivity.class));
                }
                break;
            case "9":
                // The version check comes before the access check, so the access code is only
                // checked for shops that pass it.
                if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"})) {
                    return;
                }
                if (!NewPermission.checkAccess(getContext(), "203")) {
                    return;
                }
                startActivity(new Intent(getContext(), NewActivityCouponActivity.class));
                break;
            case "10":
                if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"})) {
                    return;
                }
                if (!NewPermission.checkAccess(getContext(), "204")) {
                    return;
                }
                startActivity(new Intent(getContext(), NewActivityGiftListActivity.class));
                break;
            case "11":
                if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"})) {
                    return;
                }
                if (!NewPermission.checkAccess(getContext(), "205")) {
                    return;
                }
                startActivity(new Intent(getContext(), NewActivityBuyListActivity.class));
                break;
            case "12":
                if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"})) {
                    return;
                }
                if (!NewPermission.checkAccess(getContext(), "206")) {
                    return;
                }
                startActivity(new Intent(getContext(), NewActivityPackageListActivity.class));
                break;
            case "13":
                if (NewPermission.checkAccess(getActivity(), "266")) {
                    startActivity(new Intent(getContext(), PosterHomeActivity.class));
                }
                break;
            case "14":
                if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"})) {
                    return;
                }
                if (NewPermission.checkAccess(getActivity(), "225")) {
                    startActivity(new Intent(getContext(), NewMemberMarketActivity.class));
                }
                break;
            case "15":
                startActivity(new Intent(getContext(), MeituanOrderManageActivity.class));
                break;
            case "16":
                startActivity(new Intent(getContext(), MeituanGoodManagerActivity.class));
                break;
            case "17":
                break;
            case "18":
                startActivity(new Intent(getContext(), ElemeOrderManageActivity.class));
                break;
            case "19":
                startActivity(new Intent(getContext(), ElemeGoodManageActivity.class));
                break;
            case "20":
                startActivity(new Intent(getContext(), MeituanOrderManageActivity.class));
                break;
            case "21":
                startActivity(new Intent(getContext(), MeituanGoodManagerActivity.class));
                break;
            case "22":
                startActivity(new Intent(getContext(), MeituanSynManagerActivity.class));
                break;
            case "23":
                startActivity(new Intent(getContext(), MeituanStoreSettingActivity.class));
                break;
            case "24":
                // The screen title and the page address travel to the web view as extras.
                Intent intentMT = new Intent(getContext(), WebViewActivity.class);
                intentMT.putExtra("title", "美团");
                intentMT.putExtra("url", "https://kd.meituan.com/?source=57");
                startActivity(intentMT);
                break;
            case "25":
                startActivity(new Intent(getContext(), MeituanBindActivity.class));
                break;
            case "26":
                Intent intentElm = new Intent(getContext(), AMapWebViewActivity.class);
                intentElm.putExtra("title", "饿了么");
                intentElm.putExtra("url", "https://napos-auth.faas.ele.me/signup?return_params=origin%3Dcommon");
                startActivity(intentElm);
                break;
            case "27":
                startActivity(new Intent(getContext(), ElemeBindActivity.class));
                break;
            case "28":
                startActivity(new Intent(getContext(), RechargeActivitiesActivity.class));
                break;
            default:

        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before any launch is tried.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Shared by all four grids. Each cell uses managefragmentitem_item and shows only the item's
     * name and image resource; the click listeners read the id when a cell is tapped.
     */
    public class WMallFragmentItemAdapter extends BaseQuickAdapter<ManageFragmentItem, BaseViewHolder> {
        public WMallFragmentItemAdapter(List<ManageFragmentItem> data) {
            super(com.calmeno.clb.R.layout.managefragmentitem_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ManageFragmentItem item) {
            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            TextView tv = helper.getView(com.calmeno.clb.R.id.tv_title);
            tv.setText(item.getName());
            iv.setImageResource(item.getImgId());
        }
    }

    private void getConfig() {
        // Skipped while mPresenter is null. The reply comes back through showConfig, and its
        // parameters are wrapped by AppUtils.getHashMapData.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "getconfig");
            mPresenter.getConfig(AppUtils.getHashMapData(map));
        }
    }

    public void getMeituanAuthData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // Unlike getConfig, the map is sent as is, carrying the user's token, so getUser()
            // must be non-null. The presenter answers through getMeituanAuthDataResult.
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act", "detail");
            mPresenter.requestMeituanAuth(map);
        }
    }

    public void getElemeAuthData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // Same token-bearing request with act shop_status, answered through
            // getElemeAuthDataResult.
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act", "shop_status");
            mPresenter.getElemeAuthData(map);
        }
    }

    @Override
    public void showConfig(String data) {
        // An empty reply keeps any earlier config. So if the first load fails, newMangerShopInfo
        // stays null and ids 3 to 8 stay blocked until a later reply.
        if(TextUtils.isEmpty(data)){
            return;
        }
        LogUtils.i("print","showMobileSalesStatement:微信商城获取基本信息"+data);
        // Gson throws on malformed JSON, and that exception is not caught here.
        newMangerShopInfo = new Gson().fromJson(data, new TypeToken<NewMangerShopInfo>() {
        }.getType());
    }

    @Override
    public void getMeituanAuthDataResult(boolean result) {
        // Each result rebuilds the grid. A repeated request therefore replaces both the list and
        // the adapter instead of adding to them.
        if (!result) {
            initMeituan(false);
        } else {
            initMeituan(true);
        }
    }

    @Override
    public void getElemeAuthDataResult(boolean result) {
        // true builds the order and goods items (ids 18 and 19); false builds the sign-up and
        // binding items (ids 26 and 27).
        if (result) {
            initElm(true);
        } else {
            initElm(false);
        }
    }

    /**
     * Returns true only when the config has loaded and its competence is not "0". For example,
     * competence "1" lets the caller go on to its access check. A null config returns false with
     * no message.
     */
    public boolean checkVersionLimit() {
        if (newMangerShopInfo == null) {
            return false;
        }
        // Competence "0" opens a confirm dialog and returns false at once. Its positive button
        // opens TopUpServiceActivity and dismisses the dialog through mDialog.
        if (newMangerShopInfo.getCompetence().equals("0")) {
            mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "该功能需开通小程序企业版才可使用，请前往【充值服务】了解更多，是否前往？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), TopUpServiceActivity.class));
                    mDialog.dismiss();
                }
            }, "确定", "取消");
            return false;
        } else {
            return true;
        }
    }
}
