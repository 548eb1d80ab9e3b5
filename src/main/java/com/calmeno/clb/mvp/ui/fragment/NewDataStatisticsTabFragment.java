/*
 * Hosts four report pages in a ViewPager under a MagicIndicator tab strip, both built in initData
 * for each new view. The strip's titles come from sTitle, and title index i selects page i, so
 * that order must match the pages added in initFragments. On every resume and every page change,
 * the fragment posts a NewDataStatisticsTabRefreshEvent with the current page index on EventBus.
 * On resume it also shows the layoutAccess2 overlay when the permission check fails and hides it
 * otherwise.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewDataStatisticsTabComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewDataStatisticsTabContract;
import com.calmeno.clb.mvp.presenter.NewDataStatisticsTabPresenter;
import com.calmeno.clb.mvp.ui.event.NewDataStatisticsTabRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 数据统计的四个tab界面
 */
public class NewDataStatisticsTabFragment extends BaseFragment<NewDataStatisticsTabPresenter> implements NewDataStatisticsTabContract.View {
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(com.calmeno.tatavet.R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private final static String[] sTitle = {"营业报表", "销售报表", "用户报表", "店员报表"};
    /**
     * Fixed-size list view over sTitle; its order must match the pages added in initFragments,
     * because a tap on title i opens page i.
     */
    private List<String> mDataList = Arrays.asList(sTitle);
    private boolean isFirstEnter = true;

    @BindView(R.id.layout_access2)
    RelativeLayout layoutAccess2;

    public static NewDataStatisticsTabFragment newInstance() {
        NewDataStatisticsTabFragment fragment = new NewDataStatisticsTabFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewDataStatisticsTabComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_data_statistics_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initSmartTab();
    }

    @Override
    public void onResume() {
        super.onResume();
        setResume(true);
        Log.d("setUserVisibleHint", "onResume NewDataStatisticsTabFragment  " + isFirstEnter);
        // The check runs on every resume, so a change in permission shows or hides the overlay the
        // next time the fragment returns.
        if (!NewPermission.checkAccess2(getContext(), "226")) {
            layoutAccess2.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay clickable, so the overlay itself consumes taps
            // on it.
            layoutAccess2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccess2.setVisibility(View.GONE);
        }
        // Announces the current page index to subscribers on every resume, after the overlay has
        // been updated.
        EventBus.getDefault().post(new NewDataStatisticsTabRefreshEvent(mViewPager.getCurrentItem()));
    }

    @Override
    public void onPause() {
        super.onPause();
        setResume(false);
    }

    /**
     * Serves the prebuilt page list, and getItem returns the same instance for a position each
     * time instead of creating a new fragment.
     */
    class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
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

    private void initFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(new NewTabOperationReportFragment());
        list.add(new NewTabSalesReportFragment());
        list.add(new NewTabUserReportFragment());
        list.add(new NewTabSalesclerkReportFragment());

        // Uses the child fragment manager, so the pages live inside this fragment's lifecycle.
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(mAdapter);
        // A limit of 4 covers the three other pages, so each page stays alive once created and
        // none is rebuilt when swiping.
        mViewPager.setOffscreenPageLimit(4);
    }

    private void initSmartTab() {
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own width and the strip can scroll, instead of
        // splitting the bar evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public float getTitleWeight(Context context, int index) {
                Log.e("print", "getTitleWeight: " + index);
                // The weight only matters in adjust mode, which is turned off here.
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // mDataList is set when the field is declared and never reassigned, so this
                // returns 4.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                // The normal and selected colours are the same, so only the indicator line marks
                // the chosen tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title switches the pager, and the binding made below then
                        // moves the indicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                // Converts dp sizes to pixels for this context, giving a bar 4 dp high and 28 dp
                // wide with 3 dp rounded ends.
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 28));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // As the line slides between tabs, its start accelerates and its end decelerates.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Keeps the strip in step with pager scrolling and page selection.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:商品服务 " + position);
                // Posts the same event as onResume, so the newly selected page index is announced.
                EventBus.getDefault().post(new NewDataStatisticsTabRefreshEvent(mViewPager.getCurrentItem()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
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

    }
}
