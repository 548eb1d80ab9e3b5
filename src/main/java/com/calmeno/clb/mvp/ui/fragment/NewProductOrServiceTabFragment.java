/*
 * Shows three child pages in a ViewPager with a MagicIndicator tab strip above it, and covers them
 * with an access overlay when a permission check fails. initData calls initSmartTab, which first
 * builds the pager adapter and then the navigator. The navigator takes its titles from mDataList,
 * and tapping a title moves the pager to the same index. ViewPagerHelper then keeps the strip and
 * the pager in step. On every resume the fragment checks the permission again and posts a refresh
 * event over EventBus with the current page index, so subscribers know which page is showing.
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
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewProductTabComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewProductTabContract;
import com.calmeno.clb.mvp.presenter.NewProductTabPresenter;
import com.calmeno.clb.mvp.ui.event.NewProductOrServiceTabRefreshEvent;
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
 * Describe:新商品或服务tab
 */
public class NewProductOrServiceTabFragment extends BaseFragment<NewProductTabPresenter> implements NewProductTabContract.View {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * Overlay that onResume shows when the permission check fails and hides when it passes.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Title order must match the fragment order in initFragments, because a title tap at index i
     * selects pager page i: 0 is the product page, 1 the service page, 2 the living page.
     */
    private static final String[] sTitle = new String[]{"商品管理", "服务管理", "活体管理"};
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Arrays.asList returns a fixed-size list backed by sTitle, so add or remove on it throws
     * UnsupportedOperationException.
     */
    private List<String> mDataList = Arrays.asList(sTitle);

    private boolean isVisibleToUser = false; //TAB页可见状态
    private boolean isFirstEnter = true;
    /**
     * Set to true by onResume through setResume.
     */
    private boolean isResume = false;

    @Override
    public boolean isResume() {
        return isResume;
    }

    @Override
    public void setResume(boolean resume) {
        isResume = resume;
    }

    public static NewProductOrServiceTabFragment newInstance() {
        NewProductOrServiceTabFragment fragment = new NewProductOrServiceTabFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewProductTabComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout comes from com.calmeno.clb.R while the bound ids use com.calmeno.tatavet.R;
        // each id must exist in the inflated layout, or binding throws.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_product_tab,container,false);
    }
    @Override
    public void onResume() {
        super.onResume();
        setResume(true);
        Log.d("setUserVisibleHint", "onResume NewProductOrServiceTabFragment  " + isFirstEnter);
        // When the check with code "207" fails, the overlay is shown and given a listener with an
        // empty body; setting a listener makes the view clickable, so it takes taps that land on
        // it.
        if (!NewPermission.checkAccess2(getActivity(),"207")){
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else {
            if (layoutAccess.getVisibility() == View.VISIBLE)
                layoutAccess.setVisibility(View.GONE);
        }
        // Posted on every resume, whether or not the overlay is showing; the payload is the pager
        // index, 0 to 2.
        EventBus.getDefault().post(new NewProductOrServiceTabRefreshEvent(mViewPager.getCurrentItem()));
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("setUserVisibleHint", "onPause NewProductOrServiceTabFragment  " + isFirstEnter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d("setUserVisibleHint", "initData" + isVisibleToUser + " NewProductOrServiceTabFragment  ");
        // Reads mViewPager and magicIndicator, so the bound views must already be set when
        // initData runs.
        initSmartTab();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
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

    /**
     * Creates new child fragments on each call and registers them with the child fragment manager,
     * so the pages are nested under this fragment's lifecycle.
     */
    private void initFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(new NewTabProductFragment());
        list.add(new NewTabServiceFragment());
        list.add(new NewTabLivingFragment());
        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(fragmentPagerAdapter);
        // A limit of 3 is more than the two neighbours a three-page pager can have, so once
        // created all pages stay attached while the user switches pages.
        mViewPager.setOffscreenPageLimit(3);
    }

    /**
     * Serves the pages from a fixed list: getItem returns the stored instance at that position,
     * and getCount is 3 here.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment for that position is
            // already attached to the manager, so the list entry is used just on the first attach.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    private void initSmartTab() {
        // Runs first so the pager has its adapter before ViewPagerHelper.bind links it to the
        // indicator.
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setRightPadding(100);
        // Adjust mode off lets each title keep its own width, and the strip scrolls instead of
        // splitting the width equally; the right padding of 100 is in pixels.
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                Log.e("print", "getTitleWeight: " + index);
                // Only logs and keeps the default weight.
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // The padding of 40 is raw pixels on each side, while the text size of 14 is
                // scaled units.
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                // The normal and selected colours are the same, so only the indicator line marks
                // the selected tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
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
                // Line size and corner radius are given in dp and converted to pixels for the
                // current screen density.
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 28));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Separate interpolators for the two ends of the line: one end accelerates, the
                // other decelerates with factor 2, so the line stretches and then shrinks as it
                // moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // setOnPageChangeListener fills ViewPager's single legacy listener slot, which is kept
        // apart from listeners added through addOnPageChangeListener; here it only logs
        // selections.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:商品服务 " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
