/*
 * Hosts a four-tab order screen: a ViewPager of four fragments tied to a MagicIndicator tab bar,
 * plus a right-hand filter drawer with two single-choice tag groups. Each press of the nav-right
 * button rebuilds the drawer for the current tab. Tag taps store the chosen label in per-tab
 * fields, and only the tabs at indices 1 and 3 keep such state. Confirming, resetting or changing
 * tab turns those labels into integer codes with getStateFromName and getStateFromName2. It then
 * posts an ElemeOrderRefreshEvent on the default EventBus with both codes as strings and the
 * 1-based tab number.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerElemeOrderMangerComponent;
import com.calmeno.clb.mvp.contract.ElemeOrderMangerContract;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.mvp.presenter.ElemeOrderMangerPresenter;
import com.calmeno.clb.mvp.ui.event.ElemeOrderRefreshEvent;
import com.calmeno.clb.mvp.ui.fragment.ElemeOrderHistoryFragment;
import com.calmeno.clb.mvp.ui.fragment.ElemeOrderMangerFragment;
import com.calmeno.clb.mvp.ui.fragment.ElemeOrderProcessFragment;
import com.calmeno.clb.mvp.ui.fragment.ElemeOrderRemindFragment;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 饿了么订单管理页面
 */
public class ElemeOrderManageActivity extends BaseLoadActivity<ElemeOrderMangerPresenter> implements ElemeOrderMangerContract.View {

    /**
     * Tab titles in pager order. The index here equals the ViewPager position, and the switches
     * below use position + 1 to pick the tab.
     */
    private static final String[] sTitle = {"接单", "订单处理", "催单", "历史订单"};
    /**
     * First-level filter labels for the tab at index 1. getStateFromName maps them to 1 through 5
     * in this order.
     */
    private static final String[] sState = {"待配送", "配送中", "预约单", "退款单", "取消单"};//5种类型的状态
    /**
     * First-level labels for the tab at index 3. getStateFromName maps the first to -1 and the
     * second to 1.
     */
    private static final String[] sHistoryTitle = {"全部", "预订单"};
    /**
     * Second-level labels for the tab at index 3. getStateFromName2 maps them to -1, 3 and 2 in
     * this order.
     */
    private static final String[] sHistoryState = {"全部", "已取消", "已完成"};

    @BindView(com.calmeno.tatavet.R.id.nav_title) TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.magic_indicator) MagicIndicator magicIndicator;
    @BindView(com.calmeno.tatavet.R.id.view_pager) NoScrollViewPager viewPager;
    @BindView(R.id.nav_right) TextView navRight;
    @BindView(R.id.tv_right_type) TextView tv_right_type;//一级类型
    @BindView(R.id.tv_right_state) TextView tv_right_state;//二级类型
    @BindView(R.id.tv_right_flowlayout_class1) TagFlowLayout tvRightFlowlayoutClass1;
    @BindView(R.id.tv_right_flowlayout_class2) TagFlowLayout tvRightFlowlayoutClass2;
    @BindView(R.id.tv_reset_end) TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end) TextView tvConfirmEnd;
    @BindView(R.id.ll_content) LinearLayout llContent;
    @BindView(R.id.drawerContent) RelativeLayout drawerContent;
    @BindView(R.id.drawerLayout) CustomDrawerLayout drawerLayout;

    /**
     * Attached to the indicator in initSmartTab; the actual page linkage comes from
     * ViewPagerHelper.bind.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Fixed-size list backed by sTitle that gives the navigator its title count and texts.
     */
    private List<String> mDataList = Arrays.asList(sTitle);
    MyFragmentPagerAdapter myFragmentPagerAdapter;

    /**
     * Labels picked in the drawer for the tab at index 1. Null means nothing was picked yet, and
     * it converts to -1 just like an unlisted label.
     */
    private String order_process_state1 = null;//订单处理一级目录
    private String order_process_state2 = null;//订单处理二级目录
    /**
     * Kept apart from the process fields, so each filterable tab restores and sends its own
     * choice.
     */
    private String order_history_state1;//历史订单一级目录
    private String order_history_state2;//历史订单二级目录

    /**
     * Replaced on every confOrderStateAdapter call, so they always hold the lists of the tab that
     * last configured the drawer.
     */
    private TagAdapter<String> tagAdapter_class1;
    private TagAdapter<String> tagAdapter_class2;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component and injects this activity, which fills the presenter through the
        // generated members injector.
        DaggerElemeOrderMangerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Light status bar on a white color; the returned layout id is set as content by the base
        // class.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_eleme_order_manger; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pans the window rather than resizing it when the soft keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("订单管理");
        navRight.setText("筛选");
        // Sets up the fragments and pager adapter before the indicator binds to the pager.
        // initDrawLayout then locks the drawer shut.
        initSmartTab();
        initDrawLayout();
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.nav_right, R.id.tv_reset_end, R.id.tv_confirm_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                // Rebuilds both tag groups for the visible tab before toggling, so the drawer
                // never shows another tab's options and it re-selects the earlier choice.
                confOrderStateAdapter(viewPager.getCurrentItem());//进入筛选侧滑界面,配置一级、二级适配器数据
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case R.id.tv_confirm_end://确认筛选条件
                drawerLayout.closeDrawer(drawerContent);
                String state1 = null;
                String state2 = null;

                // Only tabs 2 and 4 (1-based) read stored labels. Other tabs leave both values
                // null, which always sends "-1".
                switch (viewPager.getCurrentItem() + 1) {
                    case 1://接单
                        break;
                    case 2://订单处理
                        state1 = order_process_state1;
                        state2 = order_process_state2;
                        break;
                    case 3://催单
                        break;
                    case 4://历史订单
                        state1 = order_history_state1;
                        state2 = order_history_state2;
                        break;
                }
                // Concatenating with "" turns the codes into strings. For example, the history tab
                // with 预订单 and 已完成 chosen posts ("1", "2", 4).
                EventBus.getDefault().post(new ElemeOrderRefreshEvent("" + getStateFromName(state1), "" + getStateFromName2(state2), viewPager.getCurrentItem() + 1));
                break;
            case R.id.tv_reset_end:
                drawerLayout.closeDrawer(drawerContent);
                // Closing first and then resetting means the drawer shows no selection the next
                // time it opens.
                resetDrawData();
                break;
        }
    }

    /**
     * 重置筛选数据
     */
    public void resetDrawData() {
        // Clears the filters of both tabs, not just the visible one. A later switch to the other
        // tab therefore also sends -1 codes.
        order_history_state1 = null;
        order_history_state2 = null;
        order_process_state1 = null;
        order_process_state2 = null;

        tagAdapter_class1.setSelectedList(new HashSet<Integer>());
        tagAdapter_class2.setSelectedList(new HashSet<Integer>());
        // Posts -1 for both levels with the current 1-based tab so that tab reloads without a
        // filter.
        EventBus.getDefault().post(new ElemeOrderRefreshEvent("" + getStateFromName(null), "" + getStateFromName2(null), viewPager.getCurrentItem() + 1));
    }

    /**
     * 通过名称获取转义标识符
     *
     * @param name
     * @return
     */
    public int getStateFromName(String name) {
        // Null, 全部 and any label not listed return -1. Note that 待配送 and 预订单 both give 1, so only
        // the event's page number tells which tab the code belongs to.
        if (name == null) {
            return -1;
        }
        // The initial 1 never survives: every case sets flag and the default returns early.
        int flag = 1;
        switch (name) {
            case "待配送":
                flag = 1;
                break;
            case "配送中":
                flag = 2;
                break;
            case "预约单":
                flag = 3;
                break;
            case "退款单":
                flag = 4;
                break;
            case "取消单":
                flag = 5;
                break;
            case "预订单":
                flag = 1;
                break;
            case "全部":
                flag = -1;
                break;
            default:
                return -1;
        }
        return flag;
    }

    /**
     * Maps the sHistoryState labels: 已取消 to 3, 已完成 to 2, and 全部, null or anything else to -1.
     */
    public int getStateFromName2(String name) {
        if (name == null) {
            return -1;
        }
        int flag = 1;
        switch (name) {
            case "已取消":
                flag = 3;
                break;
            case "已完成":
                flag = 2;
                break;
            case "全部":
                flag = -1;
                break;
            default:
                return -1;
        }
        return flag;
    }

    /**
     * 初始化侧滑栏
     */
    private void initDrawLayout() {
        // Locked closed so an edge swipe can't open it; only openDrawer from the nav-right button
        // can. The listener unlocks it while open so it can be swiped shut, then relocks it on
        // close.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float v) {

            }

            @Override
            public void onDrawerOpened(@NonNull View view) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // A clickable drawer consumes taps on its empty areas, so they don't reach the
                // content beneath it.
                view.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View view) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
    }

    private void initSmartTab() {

        initFragments();//初始化4个界面
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles evenly across the bar width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public float getTitleWeight(Context context, int index) {
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                // Selected and normal colors are the same, so only the indicator line marks the
                // current tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Changing the page this way also fires onPageSelected, which posts the
                        // refresh event for the new tab.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                // The line is 3dp high, 28dp wide and has 3dp rounded ends, converted to pixels
                // for this context.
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
        // Keeps the indicator and the ViewPager in step in both directions, for swipes as well as
        // title taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);//指示器与ViewPager联动

    }

    /**
     * 初始化4个界面
     */
    public void initFragments() {

        // Order must match sTitle, because titles and fragments share the same index.
        List<Fragment> fragment = new ArrayList<>();
        fragment.add(ElemeOrderMangerFragment.newInstance());
        fragment.add(ElemeOrderProcessFragment.newInstance());
        fragment.add(ElemeOrderRemindFragment.newInstance());
        fragment.add(ElemeOrderHistoryFragment.newInstance());
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragment);
        viewPager.setAdapter(myFragmentPagerAdapter);

        // A limit of 4 is more than the three other pages, so all fragments stay alive and are not
        // recreated when switching tabs.
        viewPager.setOffscreenPageLimit(4);//预加载个数
    }

    @OnPageChange(value = com.calmeno.tatavet.R.id.view_pager, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        String state1 = null;
        String state2 = null;
        switch (viewPager.getCurrentItem() + 1) {
            case 1://接单
                break;
            case 2://订单处理
                state1 = order_process_state1;
                state2 = order_process_state2;
                break;
            case 3://催单
                break;
            case 4://历史订单
                state1 = order_history_state1;
                state2 = order_history_state2;
                break;
        }
        EventBus.getDefault().post(new ElemeOrderRefreshEvent("" + getStateFromName(state1), "" + getStateFromName2(state2), position + 1));
        // Shows the filter button only on positions 1 and 3, the tabs that have drawer options.
        if (position != 0 && position != 2) {
            navRight.setVisibility(View.VISIBLE);//只有订单处理和历史订单页显示筛选
        } else {
            navRight.setVisibility(View.GONE);
        }
    }

    private void confOrderStateAdapter(int position) {

        List<String> classList1 = null;
        List<String> classList2 = null;
        switch (position) {
            case 0://接单
                classList1 = new ArrayList<>();
                classList2 = new ArrayList<>();
                tv_right_type.setVisibility(View.GONE);
                tv_right_state.setVisibility(View.GONE);
                break;
            case 1://订单处理
                classList1 = Arrays.asList(sState);
                classList2 = new ArrayList<>();
                tv_right_type.setVisibility(View.VISIBLE);
                tv_right_type.setText("订单状态");
                tv_right_state.setVisibility(View.GONE);
                break;
            case 2://催单
                classList1 = new ArrayList<>();
                classList2 = new ArrayList<>();
                tv_right_type.setVisibility(View.GONE);
                tv_right_state.setVisibility(View.GONE);
                break;
            case 3://历史订单
                classList1 = Arrays.asList(sHistoryTitle);
                classList2 = Arrays.asList(sHistoryState);
                tv_right_type.setText("订单类型");
                tv_right_state.setText("订单状态");
                tv_right_type.setVisibility(View.VISIBLE);
                tv_right_state.setVisibility(View.VISIBLE);
                break;
        }

        // Final copies let the anonymous listeners index into the lists that were current when the
        // drawer was built.
        final List finalClassList1 = classList1;
        final List finalClassList2 = classList2;

        // With at most one selectable tag, selectPosSet holds zero or one index, so objects[0] is
        // the whole choice.
        tvRightFlowlayoutClass1.setMaxSelectCount(1);//设置最多选择的个数
        tvRightFlowlayoutClass1.setAdapter(tagAdapter_class1 = new TagAdapter<String>(classList1) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {

                TextView tv = (TextView) LayoutInflater.from(ElemeOrderManageActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        });

        tvRightFlowlayoutClass1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty set means the user deselected the only chosen tag.
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    Integer i = (Integer) objects[0];
                    switch (viewPager.getCurrentItem() + 1) {
                        case 1://接单
                            break;
                        case 2://订单处理
                            // Stores the label text, not its index. Conversion to a code happens
                            // only when an event is posted.
                            order_process_state1 = (String) finalClassList1.get(i);
                            break;
                        case 3://催单
                            break;
                        case 4://历史订单
                            order_history_state1 = (String) finalClassList1.get(i);
                            break;
                    }
                    Log.e("print", "活体品种: ==>");
                } else {
                    switch (viewPager.getCurrentItem() + 1) {
                        case 1://接单
                            break;
                        case 2://订单处理
                            // Deselecting stores an empty label, which matches no case in
                            // getStateFromName, so it is sent as -1.
                            order_process_state1 = "";
                            break;
                        case 3://催单
                            break;
                        case 4://历史订单
                            order_history_state1 = "";
                            break;
                    }
                    Log.e("print", "onSelected:尚未 活体品种");
                }
            }
        });

        // The second level follows the same single-choice rules and stores into the state2 fields.
        tvRightFlowlayoutClass2.setMaxSelectCount(1);
        tvRightFlowlayoutClass2.setAdapter(tagAdapter_class2 = new TagAdapter<String>(classList2) {
            @Override
            public View getView(FlowLayout parent, int position, String prop) {
                TextView tv = (TextView) LayoutInflater.from(ElemeOrderManageActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(prop);
                return tv;
            }
        });
        tvRightFlowlayoutClass2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    Integer i = (Integer) objects[0];
                    switch (viewPager.getCurrentItem() + 1) {
                        case 1://接单
                            break;
                        case 2://订单处理
                            order_process_state2 = (String) finalClassList2.get(i);
                            break;
                        case 3://催单
                            break;
                        case 4://历史订单
                            order_history_state2 = (String) finalClassList2.get(i);
                            break;
                    }
                } else {
                    switch (viewPager.getCurrentItem() + 1) {
                        case 1://接单
                            break;
                        case 2://订单处理
                            // As on the first level, an empty label stands for no selection and
                            // converts to -1.
                            order_process_state2 = "";
                            break;
                        case 3://催单
                            break;
                        case 4://历史订单
                            order_history_state2 = "";
                            break;
                    }
                }
            }
        });

        //恢复已选中的筛选项
        switch (viewPager.getCurrentItem() + 1) {
            case 1://接单
                break;
            case 2://订单处理
                // Finds the stored label by equality and selects its index. If no label is stored,
                // the first tag is shown as selected.
                if (!StringUtils.isEmpty(order_process_state1)) {
                    for (int i = 0; i < tagAdapter_class1.getCount(); i++) {
                        if (tagAdapter_class1.getItem(i).equals(order_process_state1)) {
                            tagAdapter_class1.setSelectedList(i);
                            break;
                        }
                    }
                } else {
                    tagAdapter_class1.setSelectedList(0);
                    order_process_state1 = tagAdapter_class1.getItem(0);
                }
                // Same restore for the second level, this time matched against the second list's
                // items.
                if (!StringUtils.isEmpty(order_process_state2)) {
                    for (int i = 0; i < tagAdapter_class2.getCount(); i++) {
                        if (tagAdapter_class2.getItem(i).equals(order_process_state2)) {
                            tagAdapter_class2.setSelectedList(i);
                            break;
                        }
                    }
                } else {
                    tagAdapter_class2.setSelectedList(0);
                }
                break;
            case 3://催单
                break;
            case 4://历史订单
                // Restores the history tab, whose first tags are both 全部, so a default pick maps
                // to -1.
                if (!StringUtils.isEmpty(order_history_state1)) {
                    for (int i = 0; i < tagAdapter_class1.getCount(); i++) {
                        if (tagAdapter_class1.getItem(i).equals(order_history_state1)) {
                            tagAdapter_class1.setSelectedList(i);
                            break;
                        }
                    }
                } else {
                    tagAdapter_class1.setSelectedList(0);
                }
                if (!StringUtils.isEmpty(order_history_state2)) {
                    for (int i = 0; i < tagAdapter_class2.getCount(); i++) {
                        if (tagAdapter_class2.getItem(i).equals(order_history_state2)) {
                            tagAdapter_class2.setSelectedList(i);
                            break;
                        }
                    }
                } else {
                    tagAdapter_class2.setSelectedList(0);
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Binds the @BindView fields and the @OnClick and @OnPageChange handlers to this activity.
        ButterKnife.bind(this);
    }

    @Override
    public int setPageNum(int currentPageNum) {
        // Always returns 0 whatever page number is passed.
        return 0;
    }

    @Override
    public void getOrderListDataResult(List<ElemeOrderManageBean> newData, boolean isRefresh) {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void onResultForCommitOrder(boolean success) {

    }

    @Override
    public void requestReceivingOrderResult(Boolean aBoolean) {

    }

    @Override
    public void requestCancelOrderResult(Boolean aBoolean) {

    }

    /**
     * Serves a fixed list of fragments. getItem returns the same instances made in initFragments
     * and never builds new ones.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> list) {
            super(fragmentManager);
            this.list = list;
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
