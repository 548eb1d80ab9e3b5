/*
 * Shows a store dashboard with shop details, a banner carousel, today-versus-yesterday counts, a
 * low-stock list, a passenger line chart and a two-tab pager. Loading waits until the fragment has
 * its views (initData) and is visible (setUserVisibleHint), runs once, and is repeated only by
 * pull-to-refresh. Each getX method sends the presenter a request map whose "act" key names the
 * data wanted, and the matching showX callback parses the returned JSON with Gson and fills the
 * bound views. The chart's marker and the pager adapter are inner classes that read the lists and
 * fragments those methods build.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabStoreProfileComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStoreProfileContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.StoreBasicBannerEntity;
import com.calmeno.clb.mvp.model.entity.StoreBasicInventoryEntity;
import com.calmeno.clb.mvp.model.entity.StoreBasicPassengerAnalysisEntity;
import com.calmeno.clb.mvp.model.entity.StoreBasicShopInfo;
import com.calmeno.clb.mvp.model.entity.StoreBasicStatEntity;
import com.calmeno.clb.mvp.presenter.NewTabStoreProfilePresenter;
import com.calmeno.clb.mvp.ui.activity.NewInventoryLowRemindActivity;
import com.calmeno.clb.mvp.ui.adapter.NewTabStoreLowStocksAdapter;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader1;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LineChartUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Implements the contract's View side: the presenter is injected by Dagger in
 * setupFragmentComponent, and the show* overrides are the callbacks that receive each JSON
 * response.
 */
public class NewTabStoreProfileFragment extends BaseFragment<NewTabStoreProfilePresenter> implements NewTabStoreProfileContract.View {

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_xcx_wait_pay_num)
    TextView tvXcxWaitPayNum;
    @BindView(R.id.tv_xcx_wait_send_num)
    TextView tvXcxWaitSendNum;
    @BindView(R.id.tv_xcx_wait_refund_num)
    TextView tvXcxWaitRefundNum;
    @BindView(R.id.tv_xcx_wait_handle_num)
    TextView tvXcxWaitHandleNum;


    @BindView(R.id.tv_today_order_num)
    TextView tvTodayOrderNum;
    @BindView(R.id.tv_today_member_num)
    TextView tvTodayMemberNum;
    @BindView(R.id.tv_today_remind_num)
    TextView tvTodayRemindNum;
    @BindView(R.id.tv_today_appointment_num)
    TextView tvTodayAppointmentNum;
    @BindView(R.id.tv_last_order_num)
    TextView tvLastOrderNum;
    @BindView(R.id.tv_last_member_num)
    TextView tvLastMemberNum;
    @BindView(R.id.tv_last_remind_num)
    TextView tvLastRemindNum;
    @BindView(R.id.tv_last_appointment_num)
    TextView tvLastAppointmentNum;
    @BindView(R.id.recyclerview_stock)
    RecyclerView recyclerviewStock;
    @BindView(R.id.chart_passenger_analysis)
    LineChart chartPassengerAnalysis;
    @BindView(R.id.tv_analysis_title)
    TextView tvAnalysisTitle;
    @BindView(R.id.tv_shop_status)
    TextView tvShopStatus;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Attached to the tab indicator in initSmartTab, next to the ViewPager binding.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Tab titles by position: index 0 belongs to the notice fragment and index 1 to the news
     * fragment added in initFragments, so the order here must match that list.
     */
    private static final String[] sTitle = {"公告通知", "行业资讯"};
    /**
     * Fixed-size list view over sTitle that gives the navigator its title count and text.
     */
    private List<String> mDataList = Arrays.asList(sTitle);


    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_valid_time)
    TextView tvValidTime;
    @BindView(R.id.tv_sms_amout)
    TextView tvSmsAmout;
    @BindView(R.id.tv_branch_shop)
    TextView tvBranchShop;
    /**
     * Replaced by a new adapter on every inventory response, so it only ever points at the adapter
     * currently set on recyclerviewStock.
     */
    NewTabStoreLowStocksAdapter mLowStocksAdapter;

    /**
     * Creates the fragment with no arguments bundle; everything it shows is fetched after it
     * becomes visible.
     */
    public static NewTabStoreProfileFragment newInstance() {
        NewTabStoreProfileFragment fragment = new NewTabStoreProfileFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view, and injection sets
     * mPresenter; until then every getX request method does nothing, because each one checks for a
     * null presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabStoreProfileComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_store_profile, container, false);
    }

    /**
     * Together these three flags gate init: isPrepared says the views exist, isVisibleToUser
     * tracks the pager's visibility hint, and isFirstEnter makes the first load happen only once.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;

    /**
     * The visibility hint can arrive before the view is created, so this only records it and lets
     * init decide whether both conditions now hold.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    /**
     * Runs once the layout is inflated and bound, marks the views as usable, and tries init again
     * in case the fragment was already visible.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isPrepared = true;
        init();
    }

    /**
     * Whichever of setUserVisibleHint or initData comes second starts the load; for example, hint
     * true before initData skips here, then initData finds both flags set and loads. Clearing
     * isFirstEnter first stops later hint changes from reloading or registering the refresh
     * listener again.
     */
    public void init() {
        if (isFirstEnter && isPrepared && isVisibleToUser) {
            isFirstEnter = false;
            // The shop name comes from the stored user rather than from the shop_info response.
            tvShopName.setText(UserManage.getInstance().getUser().shopname);
            // The tabs are built before any request so the pager exists independently of network
            // results.
            initSmartTab();
            getShopInfo();
            getBannerList();
            getStat();
            getInventoryRemindList();
            getPassengerAnalysis();
            // Registered inside the first-enter block, so there is one refresh listener that
            // repeats the same five requests.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // Closes the refresh header after 300 ms no matter when the requests answer;
                    // results arrive later through the show* callbacks.
                    refreshlayout.finishRefresh(300);
                    getShopInfo();
                    getBannerList();
                    getStat();
                    getInventoryRemindList();
                    getPassengerAnalysis();
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                }
            });


            // A status string of "5" shows the 已认证 label and any other value the 绑定认证 label; this
            // is set only on the first load, not on refresh.
            if (UserManage.getInstance().getShopStatus().equals("5")) {
                tvShopStatus.setText("已认证");
            } else {
                tvShopStatus.setText("绑定认证");
            }
        }
    }

    /**
     * Uses the child fragment manager because the pages are nested inside this fragment.
     */
    private void initFragments() {
        final List<Fragment> list = new ArrayList<>();
        list.add(new NewTabStoreNoticeFragment());
        list.add(new NewTabStoreNewsFragment());
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // Keeps up to two pages on each side alive, so both tab fragments stay created when
        // switching.
        mViewPager.setOffscreenPageLimit(2);

    }


    /**
     * The pager adapter is set first so that ViewPagerHelper.bind at the end links the indicator
     * to a pager that already has pages.
     */
    private void initSmartTab() {
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the indicator's full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        mViewPager.setNoScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                // Only logs the index; the weight itself is the library default.
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // Null check gives zero tabs; with the fixed title array this yields 2.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Padding is in raw pixels, not dp, so its visual size varies with screen density.
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                // Normal and selected colors are the same, so the selected tab is marked only by
                // the bold typeface set in onPageSelected and by the line indicator.
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                // The captured index makes a tap on a title jump straight to that page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Line indicator is 28 dp wide, 4 dp high with 3 dp rounded corners; accelerating
                // start and decelerating end give the line its stretch as it moves between tabs.
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 28));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Both the container helper and ViewPagerHelper are wired to the same indicator; the bind
        // call is what keeps indicator and pager position in sync.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Resets the titles at indices below the pager's child view count to normal
                // weight, then bolds the one at the selected position.
                for (int i = 0; i < mViewPager.getChildCount(); i++) {
                    SimplePagerTitleView view = (SimplePagerTitleView) commonNavigator.getPagerTitleView(i);
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                SimplePagerTitleView viewCurr = (SimplePagerTitleView) commonNavigator.getPagerTitleView(pos);
                viewCurr.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the fragment instances built in initFragments by position; the count is the list
     * size, 2 here.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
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

    /**
     * The map is passed through AppUtils.getHashMapData before reaching the presenter, and the
     * matching response is handled by showShopInfo.
     */
    public void getShopInfo() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("act", "shop_info");
            mPresenter.getShopInfo(AppUtils.getHashMapData(map));
        }
    }


    /**
     * An empty response leaves the previous texts in place; a null parse result does the same.
     */
    @Override
    public void showShopInfo(String jsonData) {
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:店铺信息" + jsonData);
        StoreBasicShopInfo basicShopInfo = new Gson().fromJson(jsonData, new TypeToken<StoreBasicShopInfo>() {
        }.getType());
        if (basicShopInfo != null) {
            tvPhone.setText("绑定号码：" + basicShopInfo.getPhone());
            if (!TextUtils.isEmpty(basicShopInfo.getValid_time())) {
                // valid_time must be a numeric string for Long.valueOf, which throws
                // NumberFormatException otherwise; an empty value shows "/" instead of a date.
                tvValidTime.setText("到期时间：" + TimeUtils.getTimeStrDate2(Long.valueOf(basicShopInfo.getValid_time())));
            } else {
                tvValidTime.setText("到期时间：/");
            }
            tvSmsAmout.setText("短信余量：" + basicShopInfo.getSms_amout());
            tvBranchShop.setText("分店数量：" + basicShopInfo.getBranch_shop());
        }
    }


    public void getStat() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("act", "stat");
            mPresenter.getStat(AppUtils.getHashMapData(map));
        }
    }


    /**
     * Expects the cashier, mini-program order, store member, mini-program member, remind and
     * appointment blocks all present, each holding a this-day and last-day count.
     */
    @Override
    public void showStat(String jsonData) {
        if (TextUtils.isEmpty(jsonData)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:数量统计" + jsonData);
        StoreBasicStatEntity basicStatEntity = new Gson().fromJson(jsonData, new TypeToken<StoreBasicStatEntity>() {
        }.getType());
        if (basicStatEntity != null) {
            // Order and member totals add the two channels before comparing days; for example
            // cashier 3 plus mini-program 2 today gives 5, against 4 plus 4 yesterday gives 8, so
            // the label reads 较昨日：-3, while a difference of 0 reads 较昨日：+0.
            int this_day_order = basicStatEntity.getCashier_num().getThis_day() + basicStatEntity.getXcx_order().getThis_day();
            int last_day_order = basicStatEntity.getCashier_num().getLast_day() + basicStatEntity.getXcx_order().getLast_day();
            int order_diff = this_day_order - last_day_order;
            tvTodayOrderNum.setText(this_day_order + "");
            if (order_diff >= 0) {
                tvLastOrderNum.setText("较昨日：+" + order_diff);
            } else {
                tvLastOrderNum.setText("较昨日：" + order_diff);
            }

            int this_day_member = basicStatEntity.getStore_member().getThis_day() + basicStatEntity.getXcx_member().getThis_day();
            int last_day_member = basicStatEntity.getStore_member().getLast_day() + basicStatEntity.getXcx_member().getLast_day();
            int member_diff = this_day_member - last_day_member;
            tvTodayMemberNum.setText(this_day_member + "");
            if (member_diff >= 0) {
                tvLastMemberNum.setText("较昨日：+" + member_diff);
            } else {
                tvLastMemberNum.setText("较昨日：" + member_diff);
            }

            // Remind and appointment counts have a single source, so the difference is taken
            // directly between the two days with the same sign rule as above.
            int remind_diff = basicStatEntity.getRemind_num().getThis_day() - basicStatEntity.getRemind_num().getLast_day();
            tvTodayRemindNum.setText(basicStatEntity.getRemind_num().getThis_day() + "");
            if (remind_diff >= 0) {
                tvLastRemindNum.setText("较昨日：+" + remind_diff);
            } else {
                tvLastRemindNum.setText("较昨日：" + remind_diff);
            }

            int appointment_diff = basicStatEntity.getAppointment_num().getThis_day() - basicStatEntity.getAppointment_num().getLast_day();
            tvTodayAppointmentNum.setText(basicStatEntity.getAppointment_num().getThis_day() + "");
            if (appointment_diff >= 0) {
                tvLastAppointmentNum.setText("较昨日：+" + appointment_diff);
            } else {
                tvLastAppointmentNum.setText("较昨日：" + appointment_diff);
            }

            // The four pending counters are shown as-is with no comparison to yesterday.
            tvXcxWaitPayNum.setText(basicStatEntity.getXcx_pay_order() + "");
            tvXcxWaitSendNum.setText(basicStatEntity.getXcx_send_order() + "");
            tvXcxWaitRefundNum.setText(basicStatEntity.getXcx_refund_order() + "");
            tvXcxWaitHandleNum.setText(basicStatEntity.getAppointment_handle_num() + "");
        }
    }


    public void getInventoryRemindList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("act", "inventory_remind_list");
            mPresenter.getInventoryRemindList(AppUtils.getHashMapData(map));
        }
    }


    /**
     * An empty response is turned into an empty list so the adapter still gets set and its empty
     * view is shown in place of stale rows.
     */
    @Override
    public void showInventoryRemindList(String jsonData) {
        ArrayList<StoreBasicInventoryEntity> basicInventoryEntities;
        if (TextUtils.isEmpty(jsonData)) {
            basicInventoryEntities = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:库存预警" + jsonData);
            basicInventoryEntities = new Gson().fromJson(jsonData, new TypeToken<ArrayList<StoreBasicInventoryEntity>>() {
            }.getType());
        }
        // Guards against Gson returning null for a body such as a JSON null.
        if (basicInventoryEntities != null) {
            // Layout manager and adapter are rebuilt on each response, so a refresh fully replaces
            // the previous rows.
            recyclerviewStock.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerviewStock.setAdapter(mLowStocksAdapter = new NewTabStoreLowStocksAdapter(basicInventoryEntities));
            // only add the divider once, otherwise every refresh stacks another one
            if (recyclerviewStock.getItemDecorationCount() == 0) {
                recyclerviewStock.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1f), R.color.new_rv_line_color));
            }
            // A fresh empty-state layout, with its layout_empty child forced visible, is inflated
            // and handed to the new adapter on every call.
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
            View layoutEmpty = emptyView.findViewById(R.id.layout_empty);
            layoutEmpty.setVisibility(View.VISIBLE);
            emptyView.setOnClickListener(v -> {

            });
            mLowStocksAdapter.setEmptyView(emptyView);
        }
    }


    public void getPassengerAnalysis() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("act", "passenger_analysis");
            mPresenter.getPassengerAnalysis(AppUtils.getHashMapData(map));
        }
    }


    /**
     * Color resources by series: index 0 for members, 1 for walk-in visitors, 2 for totals,
     * matching the order the data sets are added.
     */
    private int[] colorArray = new int[]{R.color.line_1, R.color.line_2, R.color.line_3};


    /**
     * Each entity is one x-axis point holding a time label plus member, visitor and total counts;
     * those three counts become three lines.
     */
    @Override
    public void showPassengerAnalysis(String jsonData) {
        ArrayList<StoreBasicPassengerAnalysisEntity> basicPassengerAnalysisEntities;
        if (TextUtils.isEmpty(jsonData)) {
            basicPassengerAnalysisEntities = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:客流分析" + jsonData);
            basicPassengerAnalysisEntities = new Gson().fromJson(jsonData, new TypeToken<ArrayList<StoreBasicPassengerAnalysisEntity>>() {
            }.getType());
        }

        // Only a non-empty list redraws; an empty response leaves the title and chart from the
        // previous load.
        if (basicPassengerAnalysisEntities.size() > 0) {
            // Title spans the first day of the current month to today; the chart is cleared next
            // so a refresh replaces the old lines instead of adding to them.
            tvAnalysisTitle.setText(TimeUtils.getCurrentMonthFirstDay() + "至" + TimeUtils.getCurrentDate() + "客流分析");
            //折线图
            chartPassengerAnalysis.clear();
            LineChartUtils lineChartUtils = new LineChartUtils(chartPassengerAnalysis);
            List<String> list1_x = new ArrayList<>();
            List<Float> list1_y = new ArrayList<>();
            List<String> list2_x = new ArrayList<>();
            List<Float> list2_y = new ArrayList<>();
            List<String> list3_x = new ArrayList<>();
            List<Float> list3_y = new ArrayList<>();
            // All three series share the same x labels in list order; the y counts go through
            // Float.valueOf, so each must be a numeric string.
            for (int i = 0; i < basicPassengerAnalysisEntities.size(); i++) {
                list1_x.add(basicPassengerAnalysisEntities.get(i).getStram());//x轴标签
                list2_x.add(basicPassengerAnalysisEntities.get(i).getStram());//x轴标签
                list3_x.add(basicPassengerAnalysisEntities.get(i).getStram());//x轴标签
                list1_y.add(Float.valueOf(basicPassengerAnalysisEntities.get(i).getMember()));//y轴数据
                list2_y.add(Float.valueOf(basicPassengerAnalysisEntities.get(i).getVisitor()));//y轴数据
                list3_y.add(Float.valueOf(basicPassengerAnalysisEntities.get(i).getTotal()));//y轴数据
            }
            // Data sets are added in member, visitor, total order, matching colorArray and the
            // marker's text rows.
            ArrayList<ILineDataSet> iLineDataSets = new ArrayList<ILineDataSet>();
            iLineDataSets.add(lineChartUtils.setChartData(getContext(), list1_x, list1_y, "会员", colorArray[0]));//添加折线
            iLineDataSets.add(lineChartUtils.setChartData(getContext(), list2_x, list2_y, "散客", colorArray[1]));//添加折线
            iLineDataSets.add(lineChartUtils.setChartData(getContext(), list3_x, list3_y, "总计", colorArray[2]));//添加折线
            LineData lineData = new LineData(iLineDataSets);
            chartPassengerAnalysis.setData(lineData);

            // The marker gets the same entity list so it can look up the full record for a tapped
            // point.
            MyMarkerViews myMarkerViews = new MyMarkerViews(getContext(), R.layout.custom_marker_client_view1, basicPassengerAnalysisEntities);
            myMarkerViews.setChartView(chartPassengerAnalysis);
            chartPassengerAnalysis.setMarker(myMarkerViews);
        }


    }


    /**
     * Tooltip drawn over the highlighted chart point, showing the time and all three counts for
     * that x position.
     */
    class MyMarkerViews extends MarkerView {
        /**
         * Field initializers run after the MarkerView constructor has inflated the layout
         * resource, which is why findViewById can resolve these children here.
         */
        TextView tvName1 = findViewById(R.id.tv_name1);
        TextView tvName2 = findViewById(R.id.tv_name2);
        TextView tvName3 = findViewById(R.id.tv_name3);
        TextView tvName4 = findViewById(R.id.tv_name4);
        TextView tvName5 = findViewById(R.id.tv_name5);
        TextView tvName6 = findViewById(R.id.tv_name6);

        private ArrayList<StoreBasicPassengerAnalysisEntity> mXList;

        /**
         * Constructor. Sets up the MarkerView with a custom layout resource.
         *
         * @param context        加载的上下文
         * @param layoutResource 本地加载的资源文件
         */
        public MyMarkerViews(Context context, int layoutResource, ArrayList<StoreBasicPassengerAnalysisEntity> mXList) {
            super(context, layoutResource);
            this.mXList = mXList;
        }

        /**
         * Treats the entry's x value as a position in mXList, so it only lines up when the chart's
         * x values are the list indices 0, 1, 2 and so on.
         */
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            int entryIndex = (int) e.getX();
            StoreBasicPassengerAnalysisEntity entity = mXList.get(entryIndex);
            tvName1.setText("时间:" + getFormatTime(entity.getStram()));
            tvName2.setText("会员:" + entity.getMember());
            tvName3.setText("散客:" + entity.getVisitor());
            tvName4.setText("总计:" + entity.getTotal());
            // The layout has six text rows but this chart needs four, so the last two are hidden.
            tvName5.setVisibility(View.GONE);
            tvName6.setVisibility(View.GONE);

            // Called after the texts are set so the library measures and lays out the marker with
            // the new content.
            super.refreshContent(e, highlight);
        }

        /**
         * Shifts the marker left by half its width and up by its full height so it sits centered
         * above the point; a 200 by 80 px marker gets offset (-100, -80).
         */
        @Override
        public MPPointF getOffset() {
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }

    }

    /**
     * Converts a compact yyyyMMdd label to the dashed yyyy-MM-dd form; a string that does not
     * parse prints its stack trace and yields an empty string.
     */
    private String getFormatTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");//原来的格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//现在的格式
        Date d = null;//d为String类型时间格式化成date类型的变量
        try {
            d = format.parse(time);
            return sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * The matching response is handled by showBannerList.
     */
    public void getBannerList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("act", "banner_list");
            mPresenter.getBannerList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Builds image URLs from the banner entities and restarts the carousel; an empty or missing
     * list leaves the banner as it was.
     */
    @Override
    public void showBannerList(String jsonData) {
        List<StoreBasicBannerEntity> basicBannerEntityList = new ArrayList<>();
        if (TextUtils.isEmpty(jsonData)) {
            // The list is already new and empty here, so clearing it only keeps the size check
            // below false.
            basicBannerEntityList.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:轮播图" + jsonData);
            basicBannerEntityList = new Gson().fromJson(jsonData, new TypeToken<ArrayList<StoreBasicBannerEntity>>() {
            }.getType());
        }


        if (basicBannerEntityList.size() > 0) {
            List<String> images = new ArrayList<>();
            for (int i = 0; i < basicBannerEntityList.size(); i++) {
                // Entries without an image path are skipped, so carousel positions can differ from
                // indices in basicBannerEntityList.
                if (!TextUtils.isEmpty(basicBannerEntityList.get(i).getAdvimg())) {
                    images.add(ImageUrl.getImageUrs(basicBannerEntityList.get(i).getAdvimg()));
                }
            }
            //设置banner样式
            banner.setIndicatorGravity(4);
            // Rounds the banner's corners with a 10 px radius sized from the view's current width
            // and height.
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
                }
            });
            // The outline only shapes the drawing once clipping is on; the chain that follows sets
            // the images and loader, rotates every 4000 ms and starts the carousel.
            banner.setClipToOutline(true);
            //设置图片加载器
            banner.setImages(images)
                    .setImageLoader(new GlideImageLoader1(3))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                        }
                    })
                    .setDelayTime(4000)
                    .start();

        }
    }

    public void getPassengerFlow() {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message, then shows it as a snackbar through ArmsUtils.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent, then starts the activity through ArmsUtils instead of the fragment's
     * own startActivity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * One handler for the "more" link and six help labels, dispatched by view id.
     */
    @OnClick({R.id.tv_more, R.id.tv_today_member, R.id.tv_today_order, R.id.tv_today_appointment, R.id.tv_today_remind, R.id.tv_wx_store, R.id.tv_passenger_analysis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // Opens the full low-stock reminder screen from the short list shown here.
                startActivity(new Intent(getContext(), NewInventoryLowRemindActivity.class));
                break;
            case R.id.tv_today_member:
                // Each help label shows its explanation text in a popup anchored to the tapped
                // view.
                DialogUtil.showTextRemind(getContext(), view, "实时统计今日新增的会员数量。" +
                        "门店新增指的是通过店家自主添加的会员，小程序新增指的是通过小程序注册的会员。", 0.1f);
                break;
            case R.id.tv_today_order:
                DialogUtil.showTextRemind(getContext(), view, "实时统计今日成交的订单数量。" +
                        "门店订单指的是通过收银台结账完成的订单；" +
                        "小程序订单指的是通过小程序付款成功的订单。", 0.1f);
                break;
            case R.id.tv_today_appointment:
                DialogUtil.showTextRemind(getContext(), view, "实时统计预约时间为今日的预约订单数。", 0.1f);
                break;
            case R.id.tv_today_remind:
                DialogUtil.showTextRemind(getContext(), view, "实时统计今日需要处理的复购提醒。", 0.1f);
                break;
            case R.id.tv_wx_store:
                DialogUtil.showTextRemind(getContext(), view, "实时统计微信商城各状态的订单数量。", 0.1f);
                break;
            case R.id.tv_passenger_analysis:
                DialogUtil.showTextRemind(getContext(), view, "默认统计本月的客流分析情况，统计每天客流量中会员与散客各自的数量。", 0.1f);
                break;
            default:
                break;
        }
    }
}
