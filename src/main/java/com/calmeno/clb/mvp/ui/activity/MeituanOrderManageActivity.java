/*
 * Hosts five Meituan order tabs, each a MeituanOrderManageFragment, in a ViewPager under a
 * MagicIndicator tab strip, with a right-side drawer that holds a single-choice status filter. Its
 * order-result callbacks from the contract are empty. Whenever the page changes, the filter is
 * confirmed or reset, or a sticky MeituanOrderRefreshEvent arrives, it posts a
 * MeituanOrderManagerEvent on the EventBus with the chosen status code and the 1-based tab number.
 * The first tab keeps its filter in state1, while tabs two to five share state.
 * confOrderStateAdapter has to run before a reset, because it creates tagAdapter_class.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanOrderManageComponent;
import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.mvp.presenter.MeituanOrderManagePresenter;
import com.calmeno.clb.mvp.ui.event.MeituanOrderManagerEvent;
import com.calmeno.clb.mvp.ui.event.MeituanOrderRefreshEvent;
import com.calmeno.clb.mvp.ui.fragment.MeituanOrderManageFragment;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 美团订单管理
 * </pre>
 */
public class MeituanOrderManageActivity extends BaseLoadActivity<MeituanOrderManagePresenter> implements MeituanOrderManageContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.tatavet.R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(R.id.layout_access_new)
    RelativeLayout layoutAccessNew;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(com.calmeno.tatavet.R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    //状态
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Tab titles in display order; position i matches fragment argument i+1 and the tab number i+1
     * carried in posted events.
     */
    private static final String[] sTitle = new String[]{"接单", "预订单", "催单", "退单", "历史订单"};
    /**
     * Fixed-size list view over sTitle that serves as the navigator's data, so its size sets the
     * number of tabs.
     */
    private List<String> mDataList = Arrays.asList(sTitle);

    //筛选
    @BindView(R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R.id.tv_right_class)
    TextView tvRightClass;
    @BindView(R.id.tv_right_flowlayout_class)
    TagFlowLayout tvRightFlowlayoutClass;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    /**
     * Stays null until the first drawer open, and confOrderStateAdapter replaces it on every open
     * after that; resetDrawData relies on it already existing.
     */
    private TagAdapter<String> tagAdapter_class;
    //状态
    private static final String[] sState1 = new String[]{"新订单", "已处理"};
    private static final String[] sState = new String[]{"待处理", "已处理"};

    /**
     * Turns a filter label into the status code sent in events: either first-entry label gives 1
     * and "已处理" gives 2. Null, the empty string or any other text gives -1. For example, state1 =
     * "新订单" yields 1, which is posted as the string "1".
     */
    public int getStateFromName(String state) {
        if (null == state) {
            return -1;
        }
        int type;
        switch (state) {
            case "新订单":
            case "待处理":
                type = 1;
                break;
            case "已处理":
                type = 2;
                break;
            default:
                type = -1;
                break;
        }
        return type;
    }

    /**
     * Returns 0 whatever page is passed in.
     */
    @Override
    public int setPageNum(int page) {
        return 0;
    }

    /**
     * Because it is sticky, a refresh event posted before this activity registers is still
     * delivered once it registers, on the main thread. It re-posts the current tab's filter:
     * position 0 uses state1, any other position uses state, and the tab number is position + 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanOrderRefreshEvent refreshEvent) {
        if (viewPager.getCurrentItem() == 0) {
            EventBus.getDefault().post(new MeituanOrderManagerEvent("" + getStateFromName(state1), viewPager.getCurrentItem() + 1));
        } else {
            EventBus.getDefault().post(new MeituanOrderManagerEvent("" + getStateFromName(state), viewPager.getCurrentItem() + 1));
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeituanOrderManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meituan_order_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Sticky refresh events first reach onRefreshListener from this registration on.
        EventBus.getDefault().register(this);
        navTitle.setText(R.string.meituan_order_manage);
        navRight.setText("筛选");
        navRight.setVisibility(View.VISIBLE);
        initSmartTab();

        initDrawLayout();

    }

    /**
     * The drawer is locked closed except while it is open. Users cannot swipe it out, so it
     * appears only through the filter button. Once open it is unlocked so it can be swiped shut,
     * and closing it locks it again.
     */
    private void initDrawLayout() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // A clickable drawer consumes touches on its empty areas, so they do not fall
                // through to the pager behind it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Creates the fragments and pager adapter first, then a tab strip whose titles and indicator
     * come from the navigator adapter below. Finally it ties the strip to the pager so that the
     * indicator follows the selected page.
     */
    private void initSmartTab() {
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their own widths and the strip scrolls horizontally
        // instead of stretching them to fill its width.
        commonNavigator.setAdjustMode(false);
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
                simplePagerTitleView.setPadding(60, 0, 60, 0);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                // Normal and selected colours are the same, so only the indicator line shows which
                // tab is selected.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title only moves the pager; the page change listener below
                        // then posts the filter event for that tab.
                        viewPager.setCurrentItem(index);

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);

                indicator.setMode(2);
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
        // Forwards the pager's scroll and selection to the indicator so that its line follows the
        // page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every selection posts the new tab's current filter. Because tabs two to five
                // share state, a filter chosen on one of them is sent again on moving to another:
                // with state = "已处理", selecting position 3 posts ("2", 4).
                if (position == 0) {
                    EventBus.getDefault().post(new MeituanOrderManagerEvent("" + getStateFromName(state1), position + 1));
                } else {
                    EventBus.getDefault().post(new MeituanOrderManagerEvent("" + getStateFromName(state), position + 1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each fragment receives its tab number as a string, "1" to "5", which is the same number
     * later sent as the event's second value.
     */
    public void initFragments() {
        List<Fragment> viewArray = new ArrayList<>();
        viewArray.add(MeituanOrderManageFragment.newInstance("1"));
        viewArray.add(MeituanOrderManageFragment.newInstance("2"));
        viewArray.add(MeituanOrderManageFragment.newInstance("3"));
        viewArray.add(MeituanOrderManageFragment.newInstance("4"));
        viewArray.add(MeituanOrderManageFragment.newInstance("5"));
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), viewArray);
        viewPager.setAdapter(myFragmentPagerAdapter);
        // A limit of 5 covers all four neighbouring pages, so no fragment's view is destroyed as
        // the user moves between tabs.
        viewPager.setOffscreenPageLimit(5);
    }

    /**
     * Current filter labels: state1 for the first tab and state for all the others. They start
     * empty, are set from drawer selections, and resetDrawData sets them to null. Both empty and
     * null map to code -1.
     */
    private String state1 = "";
    private String state = "";

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.nav_right, R.id.tv_reset_end, R.id.tv_confirm_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                // The drawer's tag list is rebuilt for the current tab before it opens, so its
                // options and preselected tag match that tab.
                confOrderStateAdapter(viewPager.getCurrentItem() + 1);
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case R.id.tv_reset_end:
                drawerLayout.closeDrawer(drawerContent);
                resetDrawData();
                break;
            case R.id.tv_confirm_end:
                drawerLayout.closeDrawer(drawerContent);

                // Confirm only publishes the filter, because the label was already stored when the
                // tag was tapped. Example: on the first tab with state1 = "已处理", this posts ("2",
                // 1).
                if (viewPager.getCurrentItem() == 0) {
                    EventBus.getDefault().post(new MeituanOrderManagerEvent("" + getStateFromName(state1), viewPager.getCurrentItem() + 1));
                } else {
                    EventBus.getDefault().post(new MeituanOrderManagerEvent("" + getStateFromName(state), viewPager.getCurrentItem() + 1));
                }
                break;
        }
    }

    /**
     * Clears only the current tab's filter: state1 for the first tab, otherwise the shared state,
     * so a reset on any of tabs two to five clears it for all four. It empties the tag selection
     * and posts code -1 with the tab number, for example ("-1", 3) on the third tab.
     */
    public void resetDrawData() {
        if (viewPager.getCurrentItem() == 0) {
            state1 = null;
            tagAdapter_class.setSelectedList(new HashSet());
            EventBus.getDefault().post(new MeituanOrderManagerEvent("" + getStateFromName(state1), viewPager.getCurrentItem() + 1));
        } else {
            state = null;
            tagAdapter_class.setSelectedList(new HashSet());
            EventBus.getDefault().post(new MeituanOrderManagerEvent("" + getStateFromName(state), viewPager.getCurrentItem() + 1));
        }
    }

    MyFragmentPagerAdapter myFragmentPagerAdapter;

    /**
     * Serves the fragments built in initFragments by position; that list is not changed
     * afterwards, so getCount returns 5.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> mList) {
            super(fm);
            this.list = mList;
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


    @Override
    public void getOrdersDetailDataResult(List<MeituanOrderListEntity> list, boolean isLoadMore) {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void getOrderDetailResult(MeituanOrderDetail meituanOrderDetail, boolean isOnlyHtml) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public void getRemindReply(boolean isSuccess) {

    }

    @Override
    public void getCommitOrder(boolean isSuccess) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields and its @OnClick handler to the views in its
        // content.
        ButterKnife.bind(this);
    }


    /**
     * tabPos is the 1-based tab number: tab 1 offers sState1 and tabs 2 to 5 offer sState. A new
     * single-select adapter is installed on each call. Its selection listener stores the tapped
     * label into state1 or state, or the empty string when the tag is deselected.
     */
    private void confOrderStateAdapter(int tabPos) {

        List<String> stringList = null;
        switch (tabPos) {
            case 5:
                stringList = Arrays.asList(sState);

                break;
            case 4:
                stringList = Arrays.asList(sState);
                break;
            case 3:
                stringList = Arrays.asList(sState);
                break;
            case 2:
                stringList = Arrays.asList(sState);
                break;
            case 1:
                stringList = Arrays.asList(sState1);

                break;
        }
        // With a maximum of one, tapping another tag replaces the current selection, so the
        // listener sees at most one position.
        this.tvRightFlowlayoutClass.setMaxSelectCount(1);
        tvRightFlowlayoutClass.setAdapter(tagAdapter_class = new TagAdapter<String>(stringList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(MeituanOrderManageActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                textView.setText(s);
                return textView;
            }
        });
        // Effectively final copy, so that the anonymous listener can read the list chosen by the
        // switch.
        List<String> finalStringList = stringList;
        tvRightFlowlayoutClass.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {


                Object[] pos = selectPosSet.toArray();
                if (pos.length > 0) {
                    // Only the first element is read, because at most one tag can be selected.
                    Integer selectPos = (Integer) pos[0];

                    if (tabPos == 1) {
                        state1 = finalStringList.get(selectPos);
                    } else {
                        state = finalStringList.get(selectPos);
                    }

                } else {
                    if (tabPos == 1) {
                        state1 = "";
                    } else {
                        state = "";
                    }

                }
            }
        });

        // Restores the highlighted tag from the stored label, and a matching label selects its
        // index. With no stored label, index 0 is highlighted. For example, reopening the first
        // tab with state1 = "已处理" highlights index 1.
        if (tabPos == 1) {
            if (!StringUtils.isEmpty(state1)) {
                for (int i = 0; i < tagAdapter_class.getCount(); i++) {
                    if (tagAdapter_class.getItem(i).equals(state1)) {
                        tagAdapter_class.setSelectedList(i);
                        break;
                    }
                }

            } else {
                tagAdapter_class.setSelectedList(0);
                state1 = tagAdapter_class.getItem(0);
            }
        } else {
            if (!StringUtils.isEmpty(state)) {
                for (int i = 0; i < tagAdapter_class.getCount(); i++) {
                    if (tagAdapter_class.getItem(i).equals(state)) {
                        tagAdapter_class.setSelectedList(i);
                        break;
                    }
                }

            } else {
                // Here the count is checked before index 0 is selected, while the first tab's
                // branch above selects index 0 directly.
                if (tagAdapter_class.getCount() != 0) {
                    tagAdapter_class.setSelectedList(0);
                    state = tagAdapter_class.getItem(0);
                }
            }

        }
    }

}
