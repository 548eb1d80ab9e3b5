/*
 * Hosts six child fragments in a NoScrollViewPager under a MagicIndicator tab strip, and on each
 * resume shows or hides an access overlay. initData calls initSmartTab, which first builds the
 * pages and pager adapter, then the tab navigator whose titles come from sTitle, and finally links
 * the indicator with the pager. Clicking a tab selects its page, and the pager's own listener only
 * logs.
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
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMainWechatComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.MainWechatContract;
import com.calmeno.clb.mvp.presenter.MainWechatPresenter;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.wechat.mall.act.market.MarketToolFragment;
import com.calmeno.clb.wechat.mall.dist.DistFragment;
import com.calmeno.clb.wechat.mall.goods.ManagerFragment;
import com.calmeno.clb.wechat.mall.order.OrderFragment;
import com.calmeno.clb.wechat.mall.shop.ShopFragment;
import com.calmeno.clb.wechat.mall.wechat.pad.WechatFragment;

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

public class MainWechatFragment extends BaseFragment<MainWechatPresenter> implements MainWechatContract.View {
    /**
     * Shown when the user lacks access "232" and hidden otherwise; onResume sets it.
     */
    @BindView(R.id.layout_access2)
    RelativeLayout layoutAccess2;

    public static MainWechatFragment newInstance() {
        return new MainWechatFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainWechatComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_wechat, container, false);
    }

    @BindView(com.calmeno.tatavet.R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * Attached to the indicator in initSmartTab, alongside ViewPagerHelper.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    /**
     * Title i must match page i in initFragments, because a tab click calls setCurrentItem with
     * its title's index.
     */
    private static final String[] sTitle = new String[]{
            "商品管理", "线上订单", "商城配置", "一件代发", "营销工具", "公众号"
    };

    private boolean isVisibleToUser;
    /**
     * A fixed-size list over sTitle, read by the navigator adapter's getCount and getTitleView.
     */
    private List<String> mDataList = Arrays.asList(sTitle);

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initSmartTab();
    }

    private void initFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(new ManagerFragment());
        list.add(new OrderFragment());
        list.add(new ShopFragment());
        list.add(new DistFragment());
        list.add(new MarketToolFragment());
        list.add(new WechatFragment());
        // getChildFragmentManager makes the pages children of this fragment, so they follow its
        // lifecycle.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count (6), so the pager keeps every page rather than
        // destroying ones far off screen.
        mViewPager.setOffscreenPageLimit(list.size());
        mViewPager.setNoScroll(true);
    }

    /**
     * Serves fixed fragment instances from the list, one per position; the count is the list size.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }

    }

    private void initSmartTab() {
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, tabs are not spread evenly across the strip's width.
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                // Only logs the index; the weight is the library default.
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // Returns 0 for a null list; here the list always holds the six titles.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Padding of 40 on each side is in raw pixels, not dp.
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                // The normal and selected colours are the same, so only the line indicator marks
                // the selected tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each listener keeps its own tab position.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator linePagerIndicator = new HXLinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                // The line is 4 dp high and 28 dp wide with 3 dp corners, converted to pixels for
                // the current density; its start edge accelerates and its end edge decelerates
                // with factor 2.0.
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 28));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Forwards the pager's scroll and selection events to the indicator so the line follows
        // page changes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

        // setOnPageChangeListener sets ViewPager's single legacy listener, which does not replace
        // listeners registered through addOnPageChangeListener.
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
        // Shows the message as a snackbar through ArmsUtils.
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
    public void onResume() {
        super.onResume();
        Log.d("setUserVisibleHint", "onResume MainWechatFragment  " + isFirstEnter);
        setResume(true);
        // Rechecked on every resume, so the overlay follows permission changes made while the
        // fragment was paused.
        if(NewPermission.checkAccess2(getContext(), "232")){
            layoutAccess2.setVisibility(View.GONE);
        }else {
            layoutAccess2.setVisibility(View.VISIBLE);
        }
    }

    private boolean isFirstEnter = true;

    @Override
    public void onPause() {
        super.onPause();

    }
}
