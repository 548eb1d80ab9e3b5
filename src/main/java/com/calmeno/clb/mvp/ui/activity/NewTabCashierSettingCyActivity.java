/*
 * Shows a two-tab settings screen: a pager holds a product fragment and a service fragment, and a
 * tab strip above it shows the titles from mDataList. initData builds the pager first and the tab
 * strip second. Tapping title i selects page i, so the titles and the fragment list must keep the
 * same order and length. On tablets the window is turned into a panel on the right edge. The
 * presenter arrives through DaggerNewTabCashierSettingCyComponent in setupActivityComponent, and
 * ButterKnife fills the view fields in onCreate.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabCashierSettingCyComponent;
import com.calmeno.clb.mvp.contract.NewTabCashierSettingCyContract;
import com.calmeno.clb.mvp.presenter.NewTabCashierSettingCyPresenter;
import com.calmeno.clb.mvp.ui.fragment.ChshierSettingTabProductFragment;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabSetServiceFragment;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.AutoSize;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NewTabCashierSettingCyActivity extends BaseActivity<NewTabCashierSettingCyPresenter> implements NewTabCashierSettingCyContract.View {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(com.calmeno.clb.R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Created in initFragments. It holds the two fragment instances for the whole life of the
     * activity.
     */
    MyFragmentPagerAdapter mExamplePagerAdapter;
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Tab titles in display order. Title i labels the fragment added at position i in
     * initFragments.
     */
    private static final String[] sTitle = new String[]{"商品", "服务"};

    /**
     * Arrays.asList gives a fixed-size list backed by sTitle, so titles can be replaced in place
     * but never added or removed through mDataList.
     */
    private List<String> mDataList = Arrays.asList(sTitle);
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects this
        // activity, which sets mPresenter.
        DaggerNewTabCashierSettingCyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void setScreenBgLight() {

        // Only on pads: AutoSize scaling is turned off for this activity and the window is
        // reshaped into a right-aligned panel. Phones keep the default window.
        if(ArmsUtils.isPad(this)){
            //关闭布局适配
            AutoSize.cancelAdapt(this);
            getWindow().getAttributes().gravity = Gravity.RIGHT;
            // The width is half the screen plus 200 px. For example, a 2000 px wide screen gives
            // 1000 + 200 = 1200 px.
            getWindow().getAttributes().width = ArmsUtils.getWidthPx() / 2 + 200;
            getWindow().getAttributes().height = ArmsUtils.getheightPx();
            // The attributes are fetched again and passed back through setAttributes. That call
            // applies the changed gravity, size, alpha and dim amount to the window.
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.alpha = 1.0f;
            layoutParams.dimAmount = 0.1f;
            getWindow().setAttributes(layoutParams);
        }


    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initSmartTab builds the pager before the tab strip, because the strip is bound to the
        // pager's adapter.
        initSmartTab();
    }

    private void initFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ChshierSettingTabProductFragment());
        fragments.add(new ChshierTabSetServiceFragment());
        mExamplePagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mExamplePagerAdapter);
        // A limit of 10 is above the page count of 2, so both fragments stay created and keep
        // their state while the user switches tabs.
        mViewPager.setOffscreenPageLimit(10);
    }

    private void initSmartTab() {
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, each title takes its own width instead of the strip being split
        // into equal parts.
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
                // The padding is in pixels, not dp, so the spacing between titles changes with
                // screen density.
                simplePagerTitleView.setPadding(40, 0, 40, 0);

                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                // The normal and selected colors are the same, so only the line indicator shows
                // which tab is active.
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured as final, so each title always selects the page at its
                        // own position.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator linePagerIndicator = new HXLinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                // Line height, width and corner radius are converted from dp to pixels for the
                // current density.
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


        // Forwards the pager's scroll and selection events to the indicator, so the strip follows
        // both swipes and title taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_tab_cashier_setting_cy;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any UI work, so the failure surfaces at the caller.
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
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs after super.onCreate. The binding searches the decor view and throws if a
        // required id is absent, so the layout must already be set by then.
        super.onCreate(savedInstanceState);
        //初始化绑定
        ButterKnife.bind(this);
    }

    /**
     * Serves the prebuilt fragment list to the pager. It does not create fragments on demand.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance. The pager requests a position only when it has no
            // fragment for it yet, so each instance is attached at most once.
            return list.get(position);
        }
    }
}
