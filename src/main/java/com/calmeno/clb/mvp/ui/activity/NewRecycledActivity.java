/*
 * Shows eight fragments in a pager, with a scrollable title strip above it. initSmartTab first
 * builds the fragments and the adapter. It then builds a CommonNavigator whose adapter draws one
 * title per entry of sTitle, and links the strip to the pager so swipes move the indicator and
 * title taps switch pages. Titles and fragments are matched only by position, so both lists must
 * keep the same order and length. Dagger supplies the presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewRecycledComponent;
import com.calmeno.clb.mvp.contract.NewRecycledContract;
import com.calmeno.clb.mvp.presenter.NewRecycledPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleFosterFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleLivingFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleManagerFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleMemberFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRecyclePetFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleServeFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRecycleSupplierFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRecycledProductFragment;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewRecycledActivity extends BaseActivity<NewRecycledPresenter> implements NewRecycledContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    /**
     * Attached to magicIndicator in initSmartTab.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private static final String[] sTitle = new String[]{
            "商品", "服务", "活体", "供应商", "会员", "宠物", "店员", "寄养"
    };
    /**
     * Arrays.asList gives a fixed-size list over sTitle, so add or remove throws
     * UnsupportedOperationException; its size of 8 sets the title count.
     */
    private List<String> mDataList = Arrays.asList(sTitle);
    /**
     * Assigned in initFragments; stays null until initData has run.
     */
    MyFragmentPagerAdapter mExamplePagerAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_recycled;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ADJUST_PAN pans the window instead of resizing the layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("回收站");
        navBack.setOnClickListener(v->finish());
        // Builds the pages and the title strip together, after the title text and back action are
        // set.
        initSmartTab();
    }


    /**
     * Fragment i appears under title sTitle[i]; for example, index 0 pairs the first title with
     * NewRecycledProductFragment.
     */
    private void initFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new NewRecycledProductFragment());
        fragmentList.add(new NewRecycleServeFragment());
        fragmentList.add(new NewRecycleLivingFragment());
        fragmentList.add(new NewRecycleSupplierFragment());
        fragmentList.add(new NewRecycleMemberFragment());
        fragmentList.add(new NewRecyclePetFragment());
        fragmentList.add(new NewRecycleManagerFragment());
        fragmentList.add(new NewRecycleFosterFragment());
        mExamplePagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(mExamplePagerAdapter);
        // With 8 pages, any page has at most 7 others, so a limit of 8 keeps every fragment alive
        // once created instead of destroying pages that fall out of range.
        viewPager.setOffscreenPageLimit(8);
    }

    /**
     * Serves a fixed list of pre-built fragments; FragmentPagerAdapter calls getItem only when a
     * page's fragment is not already in the FragmentManager.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Throws IndexOutOfBoundsException for a position outside 0 to size-1.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    private void initSmartTab() {
        // The pager and its adapter are set up before the strip is bound to the pager below.
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their own width and the strip can scroll, rather than
        // splitting the screen width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // Returns 8 for the fixed title list, one title per page.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                // The normal and selected colors are equal, so the selected tab is shown only by
                // the indicator line, not by its text color.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final, so each title's listener keeps its own position; tapping
                        // the fourth title shows page 3.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, not at the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                // dip2px converts dp to pixels by screen density; for example, 28dp at density 3.0
                // gives 84px.
                indicator.setLineWidth(UIUtil.dip2px(context, 28));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The two interpolators move the line's edges at different rates during a swipe,
                // so the line stretches between tabs before it settles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Forwards the pager's scroll and selection events to the strip, so the indicator follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // ViewPager keeps this single listener apart from those registered with
        // addOnPageChangeListener, so setting it does not replace them.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:商品服务 " + position);
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this view; inject then sets the
        // presenter through NewRecycledActivity_MembersInjector.
        DaggerNewRecycledComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through NewRecycledActivity_ViewBinding after super.onCreate
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
