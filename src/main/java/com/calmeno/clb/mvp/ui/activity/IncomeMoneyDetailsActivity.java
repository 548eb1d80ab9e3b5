/*
 * Shows an income-details screen with four tabs, each a CashiersFragment that gets its tab number
 * as a string under KEY in its arguments. Dagger injection runs in setupActivityComponent, the
 * framework then takes the layout id from initView, and initData wires the back button, title and
 * tab pager once views are bound. On tablets the window is anchored to the right edge and given a
 * minimum height. The contract methods for loading and messages show nothing, while launchActivity
 * and killMyself start another screen or close this one.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerIncomeMoneyDetailsComponent;
import com.calmeno.clb.di.module.IncomeMoneyDetailsModule;
import com.calmeno.clb.mvp.contract.IncomeMoneyDetailsContract;
import com.calmeno.clb.mvp.presenter.IncomeMoneyDetailsPresenter;
import com.calmeno.clb.mvp.ui.fragment.CashiersFragment;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

public class IncomeMoneyDetailsActivity extends BaseActivity<IncomeMoneyDetailsPresenter> implements IncomeMoneyDetailsContract.View {
    @BindView(R.id.nav_back)
    ImageView navIvBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Argument key under which each tab's fragment receives its tab number, "1" to "4" in the
     * order of sTitle.
     */
    public static final String KEY="key";
    private FragmentPagerItemAdapter adapter;
    /**
     * Tab titles; their order fixes page positions, so title index i is paired with key value i+1
     * in initSmartTab.
     */
    private static final String[] sTitle = new String[] {"会员","收银台","记账本","寄养预存"};
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIncomeMoneyDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .incomeMoneyDetailsModule(new IncomeMoneyDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only tablets change gravity; phones keep the default window placement.
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return com.calmeno.clb.R.layout.activity_income_money_details; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //适配平板
        if (AppUtils.isPad(this)) {
            // Keeps the right-anchored tablet window at least as tall as the height
            // AppUtils.getheightPx reports.
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        // killMyself only calls finish, so back closes this screen without returning a result.
        navIvBack.setOnClickListener(v -> killMyself());
        navTitle.setText("收入详情");
        initSmartTab();
    }

    /**
     * Builds one argument bundle per tab so that all four pages can share the same fragment class
     * yet know which tab they are.
     */
    private void initSmartTab() {
        Bundle btBundle=new Bundle();
        Bundle btBundle2=new Bundle();
        Bundle btBundle3=new Bundle();
        Bundle btBundle4=new Bundle();
        btBundle.putString(KEY,"1");
        btBundle2.putString(KEY,"2");
        btBundle3.putString(KEY,"3");
        btBundle4.putString(KEY,"4");
        // FragmentPagerItems pairs each title with the fragment class and its bundle, and the
        // adapter creates those fragments from that list.
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0],CashiersFragment.class,btBundle)
                .add(sTitle[1],CashiersFragment.class,btBundle2)
                .add(sTitle[2],CashiersFragment.class,btBundle3)
                .add(sTitle[3],CashiersFragment.class,btBundle4)
                .create());

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With four pages, a limit of 3 keeps every page alive once it is created, so switching
        // tabs does not rebuild a fragment.
        viewPager.setOffscreenPageLimit(3);
        // The tab strip reads its titles from the pager's adapter, so the adapter must be set
        // before this call.
        tabLayout.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // A null intent is rejected before UiUtils is asked to start it.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
