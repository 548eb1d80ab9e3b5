/*
 * Manages the store's goods list in four status tabs, each backed by a MeituanGoodManagerFragment,
 * with a search box and a one-choice category filter drawer. This activity never reloads the lists
 * itself. It posts a MeituanGoodManagerEvent carrying the current keywords, tab index and applied
 * class name, and the fragments react to it. Every network call is a string map with an "act" key
 * and the user token, handed to mPresenter, whose callbacks (setGoodsTypeResult,
 * setGoodsDetailResult, getSaveBindDataResult and others) update the screen. A sticky
 * MeituanBindGoodEvent starts either a bind flow, through a bottom popup of local goods that pages
 * through refreshData, or an unbind confirmation. A successful bind then offers a stock sync,
 * which reads selectmeituangoodbean and selectLocalGoodBean, so both must stay set until that
 * request is built.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.di.component.DaggerMeituanGoodManagerComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.MeituanGoodManagerBean;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.mvp.model.entity.MeituanSynRequestBean;
import com.calmeno.clb.mvp.presenter.MeituanGoodManagerPresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanSelectGoodsAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanBindGoodEvent;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerEvent;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerRefreshEvent;
import com.calmeno.clb.mvp.ui.event.MeituanGoodRefreshEvent;
import com.calmeno.clb.mvp.ui.fragment.MeituanGoodManagerFragment;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's View; mPresenter is injected in setupActivityComponent and receives every
 * request map built below.
 */
public class MeituanGoodManagerActivity extends BaseLoadActivity<MeituanGoodManagerPresenter> implements MeituanGoodManagerContract.View {
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(com.calmeno.clb.R.id.tv_right_zhuangtai)
    TextView tvRightZhuangtai;
    @BindView(com.calmeno.clb.R.id.tv_right_flowlayout_zhuangtai)
    TagFlowLayout tvRightFlowlayoutZhuangtai;
    @BindView(com.calmeno.clb.R.id.tv_right_class)
    TextView tvRightClass;
    @BindView(com.calmeno.clb.R.id.tv_right_flowlayout_class)
    TagFlowLayout tvRightFlowlayoutClass;
    @BindView(com.calmeno.clb.R.id.tv_filt)
    TextView tvFilt;
    @BindView(com.calmeno.clb.R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(com.calmeno.clb.R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(com.calmeno.clb.R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(com.calmeno.clb.R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(com.calmeno.clb.R.id.tv_tishi)
    TextView tvTishi;
    @BindView(com.calmeno.clb.R.id.ll_tishi)
    LinearLayout llTishi;
    @BindView(com.calmeno.clb.R.id.rl_zhuangtai)
    RelativeLayout rlZhuangtai;
    @BindView(com.calmeno.clb.R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(com.calmeno.clb.R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(com.calmeno.clb.R.id.layout_access_new)
    RelativeLayout layoutAccessNew;
    @BindView(com.calmeno.clb.R.id.ll_tongbu)
    LinearLayout ll_tongbu;
    @BindView(com.calmeno.clb.R.id.ll_add_good)
    LinearLayout llAddGood;

    /**
     * Attached to the indicator in initSmartTab; the pager itself is driven through
     * ViewPagerHelper.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Tab order must match the status arguments "0" to "3" given to the fragments in
     * initFragments, because the tab position is what the refresh events carry.
     */
    private static final String[] sTitle = {"全部商品", "销售中", "已下架", "已售罄"};
    private List<String> mDataList = Arrays.asList(sTitle);
    /**
     * Shared by the search box and every posted event; starts empty, so the first
     * getGoodsDetailData call sends an empty keyword.
     */
    private String keywords = "";
    /**
     * The applied category filter; null means no filter. It changes only on confirm or reset,
     * never on a bare tag tap.
     */
    private String goodsclassname = null;
    /**
     * Index of the selected category tag, -1 for none; reapplied whenever confGoodsClassAdapter
     * rebuilds the tags.
     */
    int good_class_index = -1;//分类选择
    TagAdapter tagAdapter_class = null;//分类
    /**
     * Category list from setGoodsTypeResult; null until that callback runs, and indexed by the tag
     * position in the select listener.
     */
    List<GoodsTypeBean> beans;
    MyFragmentPagerAdapter myFragmentPagerAdapter;

    /**
     * Kept in fields so the confirm click listeners can dismiss the dialog that owns them.
     */
    Dialog dialog = null, cancelUnBinddialog = null;


    /**
     * Builds the Dagger component for this view and injects mPresenter, which must exist before
     * initData sends its first requests.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeituanGoodManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout id handed to the base class, which inflates it as the content view.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_meituan_good_manager;
    }

    /**
     * Registers with EventBus first so the sticky subscriptions get events posted before this
     * screen opened. It then wires the search box and drawer, builds the pager, and last fires the
     * category and summary requests.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("商品管理");
        navRight.setText("分类管理");
        navRight.setVisibility(View.VISIBLE);

        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(com.calmeno.clb.R.color.white)
                .fitsSystemWindows(true)
                .init();
        // Registering delivers any sticky MeituanBindGoodEvent or refresh event already posted, so
        // the subscribers below can run during initData.
        EventBus.getDefault().register(this);
        initSearchListener();

        initDrawLayout();
        initSmartTab();
        requestGoodsTypeData();
        getGoodsDetailData();
    }

    /**
     * Fragments and the pager adapter are created first so the indicator has pages to bind to.
     */
    private void initSmartTab() {
        initFragments();

        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles evenly across the bar instead of scrolling.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // Title count follows mDataList, keeping titles and the four fragment pages in
                // step.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                //设置字体大小
                simplePagerTitleView.setTextSize(14);
                // Normal and selected colours are identical, so only the indicator line shows
                // which tab is active.
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Switching the page here also fires onPageSelected below, which posts the
                        // reload event.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 28dp width set next, not the width of
                // the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 28));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Keeps the indicator following swipes as well as taps on the titles.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tells the page at the new position to reload with the current keywords and
                // applied category, so a tab entered after a search shows filtered data.
                EventBus.getDefault().post(new MeituanGoodManagerEvent(keywords, position, goodsclassname));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 创建各状态的商品列表页
     */
    public void initFragments() {
        // Each fragment gets its status as a string argument, "0" to "3", in the same order as
        // sTitle.
        List<Fragment> list = new ArrayList<>();
        list.add(MeituanGoodManagerFragment.newInstance("0"));
        list.add(MeituanGoodManagerFragment.newInstance("1"));
        list.add(MeituanGoodManagerFragment.newInstance("2"));
        list.add(MeituanGoodManagerFragment.newInstance("3"));

        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(myFragmentPagerAdapter);
        // A limit of 4 with only four pages keeps every fragment alive, so pages are not rebuilt
        // when switching and each keeps its loaded list.
        viewPager.setOffscreenPageLimit(4);

    }

    /**
     * Requests the category list ("catList"); the answer arrives in setGoodsTypeResult, which
     * builds the filter tags.
     */
    public void requestGoodsTypeData() {

        HashMap<String, String> maps = new HashMap<>();
        maps.put("act", "catList");
        maps.put("token", UserManage.getInstance().getUser().getToken());
        mPresenter.requestGoodsTypeData(maps);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 搜索框监听
     */
    public void initSearchListener() {

        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // Every edit posts at once with no delay, so typing two characters sends two
                // reload events for the current tab.
                keywords = editable.toString();
                //触发某个指定的Fragment 监听
                EventBus.getDefault().post(new MeituanGoodManagerEvent(keywords, viewPager.getCurrentItem(), goodsclassname));

            }
        });

    }

    /**
     * Locked closed so a swipe cannot open the drawer; it opens only through tv_filt and unlocks
     * while open so a swipe can shut it.
     */
    private void initDrawLayout() {
        //抽屉“默认打开”或者“默认关闭”状态下，对手势滑动的屏蔽
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //为抽屉的状态添加监听事件
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {//抽屉被完全打开时才解除手势控制滑动
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // Making the drawer clickable stops taps on its empty areas from reaching the list
                // underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {//抽屉被关闭出现时复位手势控制滑动
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler of this activity to its views.
        ButterKnife.bind(this);
    }

    /**
     * Stores the remote good the event refers to, then opens the local goods popup to bind it, or
     * asks for confirmation to unbind it. The stored good is read later by the bind, unbind and
     * sync requests.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onListener(MeituanBindGoodEvent event) {

        selectmeituangoodbean = event.getMeituangood();
        if (event.isbind)//绑定逻辑
            showDialogSeleteLocalGoodPop();
        else {

            // The confirm listener dismisses through the field, so the field must hold this dialog
            // when the button is pressed.
            cancelUnBinddialog = DialogUtil.showNewCommonConfirm(this, "取消绑定确认", "即将取消美团商品【" + selectmeituangoodbean.getName() + "】的绑定操作，是否继续？", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("print", "即将取消美团商品");
                    cancelUnBinddialog.dismiss();
                    requestUnBindGood();
                }
            }, "确定", "取消");
        }

    }

    /**
     * Removing the sticky event stops it replaying on the next registration. Then the current tab
     * is reloaded and the unbound-count summary is requested again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanGoodManagerRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        EventBus.getDefault().post(new MeituanGoodManagerEvent(keywords, viewPager.getCurrentItem(), goodsclassname));
        getGoodsDetailData();

    }

    /**
     * Only the summary is refreshed here, not the tab lists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanGoodRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        getGoodsDetailData();
    }

    /**
     * Sends "unbundling_food" for selectmeituangoodbean. Its skus field is a JSON string; only the
     * first entry's sku_id is sent, and with no skus or an empty array the sku_id key is left out.
     */
    public void requestUnBindGood() {
        //unbundling_food
        HashMap<String, String> maps = new HashMap<>();
        maps.put("act", "unbundling_food");
        maps.put("token", UserManage.getInstance().getUser().token);
        if (selectmeituangoodbean.getSkus() != null) {
            List<MeituanGoodManagerSkusBean> beans_ = new Gson().fromJson(selectmeituangoodbean.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
            }.getType());
            if (beans_ != null && beans_.size() > 0)
                maps.put("sku_id", beans_.get(0).getSku_id());
        }
        // The remote good's food code identifies which binding to remove; the result comes back in
        // getUnBindGoodData.
        maps.put("app_food_code_origin", selectmeituangoodbean.getApp_food_code());

        mPresenter.requestUnBindGood(maps);
    }

    //region 跳转属性

    MeituanGoodManagerBean bean;
    /**
     * Pending category chosen in the drawer; copied into goodsclassname only when tv_confirm_end
     * is pressed.
     */
    String goodclass;
    /**
     * pageNum is the popup list's page, reset to 1 by the popup constructor and set by setPageNum.
     * pageNumber is the page size, sent as "rollpage".
     */
    private int pageNum = 1, pageNumber = 10;

    /**
     * One handler for all bound clicks; the view id picks the action.
     */
    @OnClick({com.calmeno.clb.R.id.ll_tongbu, com.calmeno.clb.R.id.ll_add_good, R.id.nav_back, com.calmeno.clb.R.id.nav_right, R.id.tv_fenlei, com.calmeno.clb.R.id.tv_filt, com.calmeno.clb.R.id.tv_confirm_end, com.calmeno.clb.R.id.tv_reset_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.ll_tongbu:
                startActivity(new Intent(this, MeituanSynGoodMangerActivity.class));
                break;
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.nav_right:
                startActivity(new Intent(this, MeituanfenleiActivity.class));
                break;
            case com.calmeno.clb.R.id.ll_add_good:
                startActivity(new Intent(this, MeituanSelectGoodsActivity.class));

                break;
            case com.calmeno.clb.R.id.tv_confirm_end:
                drawerLayout.closeDrawer(drawerContent);
                // Applies the pending choice. With nothing selected goodclass is "" rather than
                // null, so the event then carries an empty class name.
                goodsclassname = goodclass;
                EventBus.getDefault().post(new MeituanGoodManagerEvent(keywords, viewPager.getCurrentItem(), goodsclassname));
                break;
            case R.id.tv_fenlei:
                startActivity(new Intent(this, MeituanfenleiActivity.class));
                break;
            case com.calmeno.clb.R.id.tv_filt:
                // tv_filt toggles the drawer, because the swipe gesture is locked while it is
                // closed.
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case com.calmeno.clb.R.id.tv_reset_end:
                // Reset both closes the drawer and reloads the tab without a category.
                drawerLayout.closeDrawer(drawerContent);
                resetDrawData();
                break;
            default:
                break;
        }
    }

    /**
     * 配置商品分类筛选适配器
     */
    private void confGoodsClassAdapter() {

        // With a maximum of one, selectPosSet in the listener holds at most one position.
        tvRightFlowlayoutClass.setMaxSelectCount(1);//最大选择的个数
        // The adapter wraps the current beans list and is rebuilt each time the category list
        // arrives; tagAdapter_class is kept for reset and for restoring the selection.
        tvRightFlowlayoutClass.setAdapter(tagAdapter_class = new TagAdapter<GoodsTypeBean>(beans) {

            @Override
            public View getView(FlowLayout parent, int position, GoodsTypeBean value) {
                TextView tv = (TextView) LayoutInflater.from(MeituanGoodManagerActivity.this).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                //setText数据的设置
                tv.setText(value.getName());
                return tv;
            }

        });
        tvRightFlowlayoutClass.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty set means the user deselected the tag, which clears the pending choice
                // to "" and -1.
                Object[] array = selectPosSet.toArray();
                if (array.length > 0) {
                    //点击事件当前点击的索引
                    int un = (Integer) array[0];
                    good_class_index = un;
                    // The tag position indexes beans directly, as the adapter was built over that
                    // same list.
                    goodclass = beans.get(un).getName();


                } else {
                    goodclass = "";
                    good_class_index = -1;

                }

            }
        });
        // Reselects the earlier choice when categories are reloaded, so the drawer still shows the
        // filter in use.
        if (good_class_index != -1) {

            tagAdapter_class.setSelectedList(good_class_index);

        }

    }

    /**
     * Clears both the pending and the applied category, empties the tag selection and reloads the
     * current tab unfiltered. The tag selection is emptied only once setGoodsTypeResult has built
     * tagAdapter_class.
     */
    public void resetDrawData() {
        goodclass = "";
        good_class_index = -1;


        goodsclassname = null;
        if (tagAdapter_class != null)
            tagAdapter_class.setSelectedList(new HashSet<Integer>());
        EventBus.getDefault().post(new MeituanGoodManagerEvent(keywords, viewPager.getCurrentItem(), goodsclassname));
    }

    //endregion

    /*******************************显示逻辑********************************/
    //region 显示逻辑

    @Override
    public int setPageNum(int num) {
        // Lets the presenter set the popup list's page, which initLoadMore sends next; the value
        // is returned unchanged.
        pageNum = num;
        return pageNum;
    }

    @Override
    public void setGoodsDetailResult(MeituanGoodManagerBean bean_, boolean refresh) {
        // Stores the summary and redraws the unbound-goods notice from it.
        bean = bean_;
        initViewData();//刷新统计信息

    }

    @Override
    public void setGoodStateResult(boolean flag) {

    }

    @Override
    public void setGoodsTypeResult(List<GoodsTypeBean> beans_) {
        // Keeps the new category list and rebuilds the filter tags over it.
        this.beans = beans_;
        confGoodsClassAdapter();
    }


    public void initViewData() {
        // Builds HTML for the notice; for example, an unbind_num of 3 renders a bold coloured "3件"
        // followed by the rest of the sentence with the app name from resources.
        StringBuffer sb = new StringBuffer();
        sb.append("您有").append("<strong><font color='#FE293F'>" + bean.getUnbind_num() + "件</font></strong>")
                .append("美团商品未绑定库存，绑定后可与" + getResources().getString(com.calmeno.clb.R.string.app_name_words) + "同步库存 ");
        tvTishi.setText(Html.fromHtml(sb.toString()));

        // Replaced on every summary update; tapping the notice opens MeituanSynManagerActivity.
        llTishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MeituanGoodManagerActivity.this, MeituanSynManagerActivity.class));
            }
        });
    }

    /**
     * Bottom popup listing local goods to bind to the chosen remote good. Loads go through the
     * outer refreshData, and results return through the activity's getLocalGoodsListData,
     * finishRefresh and finishLoadMore, which forward here. Its own clearSerach field is separate
     * from the activity's search box.
     */
    class DialogSeleteLocalGoods extends BottomPopupView {
        @BindView(R.id.clear_serach)
        NewClearEditText clearSerach;
        @BindView(com.calmeno.clb.R.id.icon_close)
        ImageView iconClose;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.refreshLayout)
        SmartRefreshLayout refreshLayout;

        MeituanSelectGoodsAdapter mAdapter;

        OnSelectClickListener onSelectClickListener;

        public DialogSeleteLocalGoods(@NonNull Context context, OnSelectClickListener onSelectClickListener) {
            super(context);
            // Resets the outer localkeywords and pageNum so each new popup starts at page 1 with
            // no search text.
            localkeywords = "";
            pageNum = 1;
            this.onSelectClickListener = onSelectClickListener;

        }

        public void setNewData(List<MeituanSelectGoodsBean> list, boolean isRefresh) {
            Log.d("setNewData", "setNewData");
            // A refresh replaces the rows; addData below appends a following page.
            mAdapter.setNewData(list);

        }

        public void addData(List<MeituanSelectGoodsBean> list, boolean isRefresh) {
            Log.d("setNewData", "addData");
            mAdapter.addData(list);

        }

        public MeituanSelectGoodsBean getSelectLocalGoodsByPosition(int pos) {
            // pos is a row index in the adapter's current data, as passed by the child click
            // listener.
            return mAdapter.getData().get(pos);
        }

        public void finishRefresh() {
            refreshLayout.finishRefresh();
        }

        public void finishLoadMore() {
            refreshLayout.finishLoadMore();
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Binds this popup's fields through the generated ViewBinding class.
            ButterKnife.bind(this);
            // The refresh listener must be set before initRecyclerView, whose autoRefresh call
            // triggers onRefresh.
            initRefreshListener();
            initRecyclerView();
            initSearchListener();

            iconClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        private void initRecyclerView() {
            recyclerview.setLayoutManager(new LinearLayoutManager(MeituanGoodManagerActivity.this));
            List<MeituanSelectGoodsBean> list = new ArrayList<>();
            recyclerview.setAdapter(mAdapter = new MeituanSelectGoodsAdapter(list));
            setEmptyView();
            // Reacts to clicks on a row's child views, not the whole row, and passes the row
            // position to the activity's listener, which starts the bind.
            mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                onSelectClickListener.onselectlistener(i);

            });
            // Starts the first load: autoRefresh fires onRefresh, which calls initRefresh.
            refreshLayout.autoRefresh();

        }

        public void setEmptyView() {

            View commonEmpty = LayoutInflater.from(MeituanGoodManagerActivity.this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
            commonEmpty.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
            // Tapping the empty view retries the load.
            commonEmpty.setOnClickListener(v -> refreshLayout.autoRefresh());
            mAdapter.setEmptyView(commonEmpty);

        }

        public void initRefreshListener() {
            refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
            refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    Log.d("initRefreshListener", "onLoadMore");
                    initLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    Log.d("initRefreshListener", "onRefresh");
                    initRefresh();
                }
            });


        }

        public void initSearchListener() {

            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Log.d("afterTextChanged", "" + editable.toString());

                    // Each edit reloads from page 1 with the new search text.
                    localkeywords = editable.toString();
                    initRefresh();
                }
            });

        }

        @Override
        protected int getImplLayoutId() {
            // Layout inflated by XPopup as the popup's content.
            return com.calmeno.clb.R.layout.dialog_select_local_goods;
        }
    }


    //endregion

    MeituanSelectGoodsBean selectLocalGoodBean;
    /**
     * The remote good named by the last MeituanBindGoodEvent; read by the unbind, bind, success
     * dialog and sync requests.
     */
    MeituanGoodManagerListBean selectmeituangoodbean;

    /**
     * Callback from the popup to the activity carrying the clicked row position.
     */
    public interface OnSelectClickListener {
        void onselectlistener(int position);
    }

    /*****************************绑定,解绑等数据网络请求******************************/
    //region 数据请求
    public void showDialogSeleteLocalGoodPop() {

        // A new popup is built each time. The field is assigned before any row click can run, so
        // the listener can read dialogSeleteLocalGoods safely.
        dialogSeleteLocalGoods = new DialogSeleteLocalGoods(this, new OnSelectClickListener() {
            @Override
            public void onselectlistener(int position) {
                selectLocalGoodBean = dialogSeleteLocalGoods.getSelectLocalGoodsByPosition(position);
                requestMeituanBindLocalData(selectLocalGoodBean, selectmeituangoodbean);
            }
        });
        // Dragging is disabled; the returned popup view is kept for dismissing and for the isShow
        // checks on incoming list data.
        selectLocalGoodbasePopupView = new XPopup.Builder(MeituanGoodManagerActivity.this).enableDrag(false).asCustom(dialogSeleteLocalGoods).show();

    }

    DialogSeleteLocalGoods dialogSeleteLocalGoods;

    /**
     * Sends "update_food_code" to link the remote good's name, code, category and first sku id to
     * the local product id. The second parameter shadows the field of the same name.
     */
    public void requestMeituanBindLocalData(MeituanSelectGoodsBean bean, MeituanGoodManagerListBean selectmeituangoodbean) {

        HashMap<String, String> maps = new HashMap<>();
        maps.put("act", "update_food_code");
        maps.put("name", selectmeituangoodbean.getName());
        maps.put("app_food_code", selectmeituangoodbean.getApp_food_code());
        maps.put("category_name", selectmeituangoodbean.getCategory_name());
        maps.put("productid", bean.getId());

        // Gson returns null for a null JSON string, which the null check covers; no sku_id is sent
        // when there are no skus.
        List<MeituanGoodManagerSkusBean> beans = new Gson().fromJson(selectmeituangoodbean.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
        }.getType());
        if (beans != null && beans.size() > 0)
            maps.put("sku_id", beans.get(0).getSku_id());

        maps.put("token", UserManage.getInstance().getUser().token);
        mPresenter.requestSaveBindData(maps);
    }

    BasePopupView selectLocalGoodbasePopupView;

    /**
     * Clearing the reference also makes getLocalGoodsListData ignore results that arrive after the
     * popup closed.
     */
    public void closeSeleteLocalGoodPop() {
        if (selectLocalGoodbasePopupView != null) {
            selectLocalGoodbasePopupView.dismiss();
            selectLocalGoodbasePopupView = null;

        }
    }

    /**
     * Replaces rows on refresh and appends on load more; both are skipped unless the popup is
     * showing.
     */
    @Override
    public void getLocalGoodsListData(List<MeituanSelectGoodsBean> list, boolean isRefresh) {
        if (isRefresh) {
            if (selectLocalGoodbasePopupView != null && selectLocalGoodbasePopupView.isShow())
                dialogSeleteLocalGoods.setNewData(list, isRefresh);
        } else {
            if (selectLocalGoodbasePopupView != null && selectLocalGoodbasePopupView.isShow())
                dialogSeleteLocalGoods.addData(list, isRefresh);
        }

    }

    private String localkeywords;


    /**
     * On success, reloads the current tab, closes the popup and offers a stock sync. The message
     * reads selectLocalGoodBean, which the row click set before the bind request.
     */
    @Override
    public void getSaveBindDataResult(Boolean aBoolean) {
        if (aBoolean) {
            EventBus.getDefault().post(new MeituanGoodManagerEvent(keywords, viewPager.getCurrentItem(), goodsclassname));
            closeSeleteLocalGoodPop();
            dialog = DialogUtil.showNewCommonConfirm(this, "库存同步确认", "美团商品【" + selectmeituangoodbean.getName() + "】与" + getResources().getString(com.calmeno.clb.R.string.app_name_words) + "商品【" + selectLocalGoodBean.getName() + "】绑定成功，是否要同步库存？", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.e("print", "库存同步确认");
                    dialog.dismiss();
                    requestSynStockData();

                }
            }, "确定", "取消");


        } else {
            ToastUtils.s(this, "绑定失败！");
        }
    }

    @Override
    public void finishRefresh() {
        // Null check covers calls that come before any popup was opened.
        if (dialogSeleteLocalGoods != null)
            dialogSeleteLocalGoods.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        if (dialogSeleteLocalGoods != null)
            dialogSeleteLocalGoods.finishLoadMore();

    }

    /**
     * Reports the stock sync result and reloads the current tab on success.
     */
    @Override
    public void getSynData(Boolean aBoolean) {
        if (aBoolean) {
            ToastUtils.s(this, "操作成功");
            EventBus.getDefault().post(new MeituanGoodManagerEvent(keywords, viewPager.getCurrentItem(), goodsclassname));

        } else {
            ToastUtils.s(this, "操作失败");
        }

    }

    /**
     * Reports the unbind result; on success reloads the current tab with the current search and
     * filter.
     */
    @Override
    public void getUnBindGoodData(Boolean aBoolean) {
        if (aBoolean) {
            ToastUtils.s(this, "操作成功");
            EventBus.getDefault().post(new MeituanGoodManagerEvent(keywords, viewPager.getCurrentItem(), goodsclassname));
        } else {
            ToastUtils.s(this, "操作失败");
        }
    }

    @Override
    public void getDeleteGoodsByCode(boolean aBoolean) {

    }

    /**
     * 绑定后触发同步库存
     */
    public void requestSynStockData() {
        HashMap<String, String> maps = new HashMap<>();
        MeituanSynRequestBean synRequestBean = new MeituanSynRequestBean();
        List<MeituanSynRequestBean> list = new ArrayList<>();
        synRequestBean.setApp_food_code(selectLocalGoodBean.getId());
        List<MeituanSynRequestBean.SkusBean> skus = new ArrayList<>();
        if (selectmeituangoodbean.getSkus() != null) {
            List<MeituanGoodManagerSkusBean> beans_ = new Gson().fromJson(selectmeituangoodbean.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
            }.getType());
            if (beans_ != null && beans_.size() > 0) {
                MeituanSynRequestBean.SkusBean bean = new MeituanSynRequestBean.SkusBean(selectLocalGoodBean.getId(), selectLocalGoodBean.getNumbers());
                skus.add(bean);
            }
        }
        synRequestBean.setSkus(skus);
        list.add(synRequestBean);
        maps.put("food_data", new Gson().toJson(list));
        maps.put("act", "update_stock");
        maps.put("token", UserManage.getInstance().getUser().token);
        mPresenter.requestSynStockData(maps);
    }

    //endregion
    public void getGoodsDetailData() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("act", "product_list_app");
        maps.put("token", UserManage.getInstance().getUser().getToken());
        maps.put("keyword", keywords);
        maps.put("is_sold_out", "0");
        maps.put("p", "1");
        maps.put("rollpage", pageNumber + "");
        mPresenter.getGoodsDetailData(maps);
    }

    /*****************************头部刷新逻辑******************************/
    public void initRefresh() {
        // pageNum is passed along, but refreshData sends "p" as 1 for a refresh anyway.
        refreshData(true, pageNum, localkeywords);

    }

    public void initLoadMore() {
        // Sends the stored pageNum unchanged; only setPageNum and the popup constructor change it
        // in this class.
        refreshData(false, pageNum, localkeywords);


    }

    /**
     * Sends "local_list_app" for the popup's local goods list; the presenter gets isRefresh so
     * results can be routed to setNewData or addData.
     */
    public void refreshData(boolean isRefresh, int pageNum, String keyword) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("act", "local_list_app");
        maps.put("token", UserManage.getInstance().getUser().getToken());
        maps.put("keyword", keyword);
        if (isRefresh)
            maps.put("p", "1");
        else
            maps.put("p", pageNum + "");
        maps.put("rollpage", pageNumber + "");

        mPresenter.requestLocalGoodsListData(maps, isRefresh, pageNum);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);

    }


    /**
     * Serves the fixed fragment list from initFragments. FragmentPagerAdapter keeps created
     * fragments, so getItem is only asked for positions the manager does not already hold.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.list = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

    }

}
