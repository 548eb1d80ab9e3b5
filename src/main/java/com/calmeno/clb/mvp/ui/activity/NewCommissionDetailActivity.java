/*
 * Shows one staff member's commission breakdown in four tabs with two totals above them. After
 * setupActivityComponent injects the presenter, initData reads a "managerid" string and a
 * serialized StatCommissionEntity from the launching intent. initSmartTab then builds four
 * NewCommissionProductFragment pages with codes "1" to "4", a MagicIndicator tab strip bound to
 * the pager, and a page listener. Tab index, title in sTitle, fragment code minus one and case in
 * setSellDeductTotal all line up, so selecting page n shows the nth pair of totals. The totals are
 * filled only when the entity extra was present.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chinalwb.are.android.inner.Html;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewCommissionDetailComponent;
import com.calmeno.clb.mvp.contract.NewCommissionDetailContract;
import com.calmeno.clb.mvp.model.entity.StatCommissionEntity;
import com.calmeno.clb.mvp.presenter.NewCommissionDetailPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewCommissionProductFragment;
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

/**
 * 店员提成详情
 */
public class NewCommissionDetailActivity extends BaseActivity<NewCommissionDetailPresenter> implements NewCommissionDetailContract.View {

    /**
     * These fields are filled by ButterKnife; the generated binding also requires tv_sell_total
     * and tv_deduct_total in the layout.
     */
    @BindView(R.id.nav_back)
    ImageView navBack; //返回键
    @BindView(R.id.nav_title)
    TextView navTitle; //标题
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * Overwritten in initData by the "managerid" extra, which becomes null when the intent lacks
     * it.
     */
    public String managerid = "";//人员id
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Fixed-size list over sTitle. The static array is initialised when the class loads, before
     * this instance field, so the list always holds four titles.
     */
    private List<String> mDataList = Arrays.asList(sTitle);
    /**
     * Order matters: index i here is tab i, fragment code i+1 and case i of setSellDeductTotal.
     */
    private static final String[] sTitle = new String[]{
            "商品销售", "服务销售", "寄养销售", "活体销售"
    };
    @BindView(com.calmeno.clb.R.id.tv_sell_total)
    TextView tvSellTotal;
    @BindView(com.calmeno.clb.R.id.tv_deduct_total)
    TextView tvDeductTotal;
    /**
     * Null when the intent has no "StatCommissionEntity" extra. Every use checks for null first,
     * leaving the two total views with their layout text.
     */
    StatCommissionEntity statCommissionEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the per-screen component from the app-wide one plus this view, then injects the
        // presenter into this activity.
        DaggerNewCommissionDetailComponent.builder()
                .appComponent(appComponent).view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource handed back to the base class; its ids must cover every @BindView field.
        return com.calmeno.clb.R.layout.activity_new_commission_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
//   设置键盘弹出模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Colors the status bar with the newnav_white resource through the Eyes helper in light
        // mode.
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("店员提成详情");
        navBack.setOnClickListener(v -> finish());
        managerid = this.getIntent().getStringExtra("managerid");
        // Null if absent. A present value of another Serializable type makes this cast throw
        // ClassCastException.
        statCommissionEntity = (StatCommissionEntity) this.getIntent().getSerializableExtra("StatCommissionEntity");
        // Both extras must be read before this call, because it shows the totals for page 0
        // straight away.
        initSmartTab();
    }

    /**
     * Each page position equals its fragment code minus one; for example, page 2 holds code "3".
     */
    private void initFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new NewCommissionProductFragment("1"));
        fragmentList.add(new NewCommissionProductFragment("2"));
        fragmentList.add(new NewCommissionProductFragment("3"));
        fragmentList.add(new NewCommissionProductFragment("4"));
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 4 covers all three non-visible pages, so switching tabs does
        // not rebuild a fragment's view.
        mViewPager.setOffscreenPageLimit(4);
    }


    private void initSmartTab() {
        // The adapter has to be on the pager before ViewPagerHelper.bind and the tab clicks that
        // call setCurrentItem.
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles across the indicator's full width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // mDataList is assigned at construction, so this gives 4.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new SimplePagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#272727"));
                // Normal and selected colors are equal, so only the sliding line marks the current
                // tab.
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Changing the page fires onPageSelected below, which refreshes the
                        // totals.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 28));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The accelerating start and decelerating end shape how the line's two edges move
                // between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Forwards the pager's scroll and selection events to the indicator, so the line follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // This legacy setter holds a single listener, kept apart from listeners added through
        // addOnPageChangeListener.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:商品服务 " + position);
                if (statCommissionEntity != null) {
                    setSellDeductTotal(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected does not fire for the starting page, so the page 0 totals are set here
        // once.
        if (statCommissionEntity != null) {
            setSellDeductTotal(0);
        }

    }

    /**
     * Picks the entity's pair of amounts for the tab by getter prefix: 0 pro_, 1 ser_, 2 foster_,
     * 3 living_. For example, position 1 reads getSer_csn and getSer_sell_amount. Any other
     * position falls back to a fixed 0.01 in both lines. Callers check statCommissionEntity for
     * null first, since every case but default dereferences it.
     */
    private void setSellDeductTotal(int position) {
        String text_deduct;
        String text_sell;
        switch (position) {
            case 0:
                text_deduct = "提成金额合计： <font color='#F75454'>" + statCommissionEntity.getPro_csn() + "</font> 元";
                text_sell = "销售金额合计： <font color='#F75454'>" + statCommissionEntity.getPro_sell_amount() + "</font> 元";
                break;
            case 1:
                text_deduct = "提成金额合计： <font color='#F75454'>" + statCommissionEntity.getSer_csn() + "</font> 元";
                text_sell = "销售金额合计： <font color='#F75454'>" + statCommissionEntity.getSer_sell_amount() + "</font> 元";
                break;
            case 2:
                text_deduct = "提成金额合计： <font color='#F75454'>" + statCommissionEntity.getFoster_csn() + "</font> 元";
                text_sell = "销售金额合计： <font color='#F75454'>" + statCommissionEntity.getFoster_sell_amount() + "</font> 元";
                break;
            case 3:
                text_deduct = "提成金额合计： <font color='#F75454'>" + statCommissionEntity.getLiving_csn() + "</font> 元";
                text_sell = "销售金额合计： <font color='#F75454'>" + statCommissionEntity.getLiving_sell_amount() + "</font> 元";
                break;
            default:
                text_deduct = "提成金额合计： <font color='#F75454'>0.01</font> 元";
                text_sell = "销售金额合计： <font color='#F75454'>0.01</font> 元";
                break;
        }
        // Html.fromHtml turns the font tag into a colored span around the amount.
        tvSellTotal.setText(Html.fromHtml(text_deduct));
        tvDeductTotal.setText(Html.fromHtml(text_sell));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base onCreate has finished.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before passing it to the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before starting it through the framework helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen.
        finish();
    }

    /**
     * Serves the four pre-built fragments by position. getCount follows the list size while the
     * tab strip counts mDataList, so a new fragment needs a matching title in sTitle.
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
}
