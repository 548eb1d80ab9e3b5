/*
 * Hosts eight settings pages in a ViewPager, with a horizontally scrolling title strip above it.
 * initData runs initSmartTab, which first builds the pages through initFragments and then builds
 * the strip, whose titles come from sTitle by index, so title i labels page i. Tapping a title
 * moves the pager, and ViewPagerHelper.bind keeps the strip's indicator in step as the pager
 * moves. Every time the fragment resumes, the index of the page on screen is posted on the default
 * EventBus. The presenter is injected by the Dagger component that setupFragmentComponent builds.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewManagerCenterTabComponent;
import com.calmeno.clb.mvp.contract.NewManagerCenterTabContract;
import com.calmeno.clb.mvp.presenter.NewManagerCenterTabPresenter;
import com.calmeno.clb.mvp.ui.event.NewManagerCenterTabRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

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
 * Serves as the contract's view: the loading, closing and data callbacks do nothing, messages go
 * to a snackbar, and intents are started through ArmsUtils.
 */
public class NewManagerCenterTabFragment extends BaseFragment<NewManagerCenterTabPresenter> implements NewManagerCenterTabContract.View
{
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    /**
     * Maps pager positions straight onto indexes of a fixed fragment list. FragmentPagerAdapter
     * asks getItem for a position only when the fragment manager holds no fragment for it yet, and
     * reuses that instance afterwards.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter
    {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list)
        {
            super(fm);
            this.list = list;

        }

        @Override
        public Fragment getItem(int position)
        {
            // Throws IndexOutOfBoundsException for a position outside the list. The pager only
            // asks for positions below getCount, so this does not happen in normal use.
            return list.get(position);
        }

        @Override
        public int getCount()
        {
            return list.size();
        }
    }

    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Entries are read by index as tab labels, so their order must match the order of the pages
     * added in initFragments. There are eight entries and eight pages.
     */
    private final static String[] sTitle = {"系统设置", "店铺管理", "店员管理", "打印设置","副屏设置", "推送设置", "短信记录","排班管理"};
    /**
     * Arrays.asList gives a fixed-size list backed by sTitle. The navigator adapter reads its size
     * and its items.
     */
    private List<String> mDataList = Arrays.asList(sTitle);

    private boolean isFirstEnter = true;

    public static NewManagerCenterTabFragment newInstance()
    {
        NewManagerCenterTabFragment fragment = new NewManagerCenterTabFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent)
    {
        // The built component receives the app component and this fragment as the view. inject
        // then sets mPresenter through NewManagerCenterTabFragment_MembersInjector.
        DaggerNewManagerCenterTabComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_manager_center_tab, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        initSmartTab();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Sends the index of the current page, for example 0 on the first resume, so subscribers
        // to NewManagerCenterTabRefreshEvent can reload the page the user is looking at.
        EventBus.getDefault().post(new NewManagerCenterTabRefreshEvent(mViewPager.getCurrentItem()));
    }

    /**
     * Creates one fresh instance of each page, in tab order, and installs them in the pager. It
     * must run before ViewPagerHelper.bind so the pager already has an adapter.
     */
    private void initFragments()
    {
        List<Fragment> fragmentList = new ArrayList<>();

        //设置界面
        Fragment fragmentSystem = new NewTabSysConfigEditFragment();
        fragmentList.add(fragmentSystem);

        //店铺管理
        Fragment fragmentStore = new NewTabShopFragment();
        fragmentList.add(fragmentStore);

        //店员管理
        Fragment fragmentStaff = new NewTabManagerFragment();
        fragmentList.add(fragmentStaff);


        //打印设置
        Fragment fragmentPrint = new NewTabPrintSettingFragment();
        fragmentList.add(fragmentPrint);

        //副屏设置
        Fragment fragmentShowOrderInfo = new NewTabFuPinSettingFragment();
        fragmentList.add(fragmentShowOrderInfo);

        //推送设置
        Fragment fragmentActivity = new NewPushSettingFragment();
        fragmentList.add(fragmentActivity);

        Fragment mSMSRecordToFragment = new SMSRecordToFragment();
        fragmentList.add(mSMSRecordToFragment);

        // 门店布局管理
        Fragment fragmentStoreLayoutManager = new NewTabStoreLayoutManagerFragment();
        fragmentList.add(fragmentStoreLayoutManager);

        // The child fragment manager nests the pages under this fragment, so they follow this
        // fragment's lifecycle instead of the activity's.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(myFragmentPagerAdapter);

        // The limit counts pages kept on each side of the current one. With eight pages, a limit
        // of 8 keeps every page that has been created alive, so switching tabs does not rebuild
        // their views.
        mViewPager.setOffscreenPageLimit(8);
    }

    private void initSmartTab()
    {
        initFragments();

        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their natural width and the strip scrolls when they
        // overflow, instead of being stretched to fill the width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter()
        {
            @Override
            public float getTitleWeight(Context context, int index)
            {

                // Only logs the index. The weight returned is the library default.
                Log.e("print", "getTitleWeight: " + index);

                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount()
            {
                // The null check protects against a missing list. Here mDataList is always the
                // eight titles, so the count is 8.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index)
            {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Padding is given in raw pixels: 40 on the left and the right, none on top or
                // bottom.
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                // The normal and selected colours are the same, so the text looks identical in
                // both states and only the indicator line shows which tab is selected.
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // index is final, so each listener keeps the position of its own title and
                        // jumps the pager to that page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context)
            {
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
        // The container helper is attached but is never used to switch pages in this class. Page
        // switching is driven by the pager binding below.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);

        ViewPagerHelper.bind(magicIndicator, mViewPager);

        // setOnPageChangeListener fills ViewPager's single legacy listener slot. That slot is
        // separate from the listener list used by ViewPagerHelper.bind, so the indicator still
        // receives events. The listener only logs page selections.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                Log.e("print", "onPageSelected:商品服务 " + position);

            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }
        });
    }

    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showMessage(@NonNull String message)
    {
        // A null message throws NullPointerException here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        // Fails fast on a null intent; otherwise the intent is started through ArmsUtils rather
        // than this fragment's own context.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself()
    {

    }

    @Override
    public void setData(@Nullable Object data)
    {

    }

}
