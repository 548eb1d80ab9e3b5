/*
 * Hosts the store business screen: a horizontally scrolling title strip over a non-swipe pager of
 * nine child pages, one page per entry in the title array. initData registers this fragment on the
 * simple event bus, reads the foster mode from the user settings, registers a broadcast receiver
 * and then builds pages and titles in initSmartTab. A foster mode broadcast whose value differs
 * from the stored one re-reads the settings and rebuilds everything, swapping the page at index 4.
 * Tagged bus events and the public methods all switch to page 0 and hand their data to the cashier
 * page.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.calmeno.clb.di.component.DaggerNewStoreBusinessTabComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStoreBusinessTabContract;
import com.calmeno.clb.mvp.model.entity.ReservationMsgEvent;
import com.calmeno.clb.mvp.presenter.NewStoreBusinessTabPresenter;
import com.calmeno.clb.mvp.ui.event.NewStoreBusinessTabRefreshEvent;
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
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class NewStoreBusinessTabFragment extends BaseFragment<NewStoreBusinessTabPresenter> implements NewStoreBusinessTabContract.View {


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Nine tab titles. The title strip takes its count and its labels from this array, so its
     * order must match the order of pages added in initFragments.
     */
    private static final String[] sTitle = new String[]{"收银台", "订单管理", "店面概况", "预约服务", "寄养", "提醒", "记账本", "门店营销", "宠付宝"};
    /**
     * Fixed-size list view over sTitle, read by the navigator adapter for its count and its
     * labels.
     */
    private List<String> mDataList = Arrays.asList(sTitle);

    private boolean isFirstEnter = true;
    /**
     * Tags for the simple event bus. A posted event reaches only the subscriber method whose tag
     * and parameter type both match.
     */
    public static final String NEWSTOREBUSINESS_PAD = "NEWSTOREBUSINESS_PAD";
    public static final String RESERVATIONMSGEVENT_PAD = "RESERVATIONMSGEVENT_PAD";

    public static NewStoreBusinessTabFragment newInstance() {
        NewStoreBusinessTabFragment fragment = new NewStoreBusinessTabFragment();

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewStoreBusinessTabComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Set in initReceiver and unregistered in onDestroyView; stays null until initData has run.
     */
    FosterModeReceiver fosterModeReceiver;
    /**
     * Kept so that bus events and the public methods can reach the cashier page; every
     * initFragments call replaces it with a fresh instance.
     */
    NewTabCashierFragment newTabCashierFragment;

    /**
     * Serves prebuilt fragment instances by index, so position 0 is always the first fragment
     * added in initFragments.
     */
    class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            list = fragmentList;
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("setUserVisibleHint", "onResume NewStoreBusinessTabFragment  " + isFirstEnter);
        // Checked on every resume, so a permission change takes effect the next time the screen
        // comes back. The overlay's empty click listener makes it clickable, so it consumes taps
        // instead of letting them reach the pages under it.
        if (!NewPermission.checkAccess2(getActivity(), "202")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if (layoutAccess.getVisibility() == View.VISIBLE) {
            layoutAccess.setVisibility(View.GONE);
        }
        // Posts the current page index on the greenrobot default bus, which is a different bus
        // from the simple event bus this fragment subscribes on.
        EventBus.getDefault().post(new NewStoreBusinessTabRefreshEvent(mViewPager.getCurrentItem()));
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_store_business_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: mFoster_mode must be read before initSmartTab, because initFragments
        // uses it to pick the page at index 4.
        org.simple.eventbus.EventBus.getDefault().register(this);
        mFoster_mode = UserManage.getInstance().getSetting().foster_mode;
        initReceiver();
        initSmartTab();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData; the receiver, by contrast, is released in
        // onDestroyView.
        org.simple.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * The string payload is ignored. The event only brings the cashier page to the front and
     * reloads it by calling its initData with no saved state.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = NEWSTOREBUSINESS_PAD)
    public void resultData(String str) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(0);
            if (newTabCashierFragment != null) {
                newTabCashierFragment.initData(null);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = RESERVATIONMSGEVENT_PAD)
    public void resultReservationMsgEvent(ReservationMsgEvent resultReservationMsgEvent) {
        String mid = resultReservationMsgEvent.mid;
        // Passes the event's mid and ids to stopService without checking them.
        stopService(mid ,resultReservationMsgEvent.ids);
    }

    /**
     * Selects page 0 first and then passes mid and ids to the cashier page's addServiceOrder. Each
     * step is skipped if its target does not exist yet.
     */
    public void stopService(String mid , String ids) {
        if (mViewPager != null){
            mViewPager.setCurrentItem(0);
        }
        if (newTabCashierFragment != null){
            newTabCashierFragment.addServiceOrder(mid , ids);
        }


    }

    /**
     * Same flow as stopService but calls fosterOver. mViewPager is used without a null check, so
     * this must only be called while the view is bound.
     */
    public void setPagetoCashier(String str, String ids) {

        mViewPager.setCurrentItem(0);
        if (newTabCashierFragment != null) {
            newTabCashierFragment.fosterOver(str, ids);
        }
    }


    /**
     * Foster mode that selects the page at index 4: 2 gives the hotel-type page and any other
     * value gives the list-type page. The default of 1 holds only until initData reads the
     * settings.
     */
    int mFoster_mode = 1;

    /**
     * Creates nine new page instances on each call, so a rebuild from the receiver discards the
     * state of every page. Example: with mode 2 the list is cashier, order, profile, reservation,
     * hotel foster, remind, bookkeeping, marketing and the last page.
     */
    private void initFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        newTabCashierFragment = new NewTabCashierFragment();
        fragmentList.add(newTabCashierFragment);
        fragmentList.add(new NewTabOrderFragment());
        fragmentList.add(new NewTabStoreProfileFragment());
        fragmentList.add(new NewTabReservationServiceFragment());
        if (mFoster_mode == 2) {
            fragmentList.add(new NewTabFosterHotelTypeFragment());
        } else {
            fragmentList.add(new NewTabFosterListTypeFragment());
        }
        fragmentList.add(new NewTabRemindFragment());
        fragmentList.add(new NewBookkeepingBookFragment());
        fragmentList.add(new NewStoreMarketingFragment());
        fragmentList.add(new NewTabPetFuBaoFragment());
        // Uses the child fragment manager because the pages are nested inside this fragment.
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(mAdapter);
        // A limit of 17 is larger than the nine pages, so once a page has been created it stays
        // attached when the user moves away from it.
        mViewPager.setOffscreenPageLimit(17);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Must run after initFragments has set the adapter, because ViewPagerHelper.bind connects the
     * indicator to that pager. It is called again from FosterModeReceiver, which replaces both the
     * adapter and the navigator.
     */
    private void initSmartTab() {
        initFragments();


        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, the titles keep their natural width and the strip scrolls instead
        // of stretching nine titles to fit the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Padding values are raw pixels, unlike the indicator sizes below, which are
                // converted from dp.
                simplePagerTitleView.setPadding(35, 0, 35, 0);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                // index is final, so each title's listener jumps to its own page.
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
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                // Sizes are given in dp and converted to pixels for the current screen density.
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 28));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Forwards the pager's scroll and selection changes to the indicator, so the underline
        // follows the selected page.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // This listener only logs the selected index and has no effect on paging.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("print", "onPageSelected:商品服务 " + i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that is destroyed before initData has registered the
        // receiver.
        if (null != fosterModeReceiver) getContext().unregisterReceiver(fosterModeReceiver);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Compares the broadcast value with mFoster_mode, but then stores the value from the user
     * settings, not the one from the intent. Example: with the stored mode 1, a broadcast of 2
     * re-reads the settings and rebuilds the tabs. A broadcast without the extra counts as 1 and
     * changes nothing while the mode is 1.
     */
    public class FosterModeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int foster_mode = intent.getIntExtra("foster_mode", 1);
            if (foster_mode != mFoster_mode) {
                mFoster_mode = UserManage.getInstance().getSetting().foster_mode;
                initSmartTab();
            }
        }
    }

    /**
     * Each call creates a new receiver and overwrites the field, so only the latest one is
     * unregistered in onDestroyView.
     */
    public void initReceiver() {
        fosterModeReceiver = new FosterModeReceiver();
        IntentFilter intentFilter = new IntentFilter("Update_Setting_Foster_Mode");
        this.getContext().registerReceiver(fosterModeReceiver, intentFilter);
    }

}
