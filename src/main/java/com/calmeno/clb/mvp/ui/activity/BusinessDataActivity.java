/*
 * Hosts three report pages (income, assets and profit) in a tabbed pager with a back button.
 * setupActivityComponent injects the presenter, onCreate binds the annotated views, and initData
 * styles the status bar, wires the back button and builds the pager. initData and initSmartTab
 * read bound views, so binding must be finished before they run. The loading callbacks do nothing,
 * and messages and launches are passed to ArmsUtils.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerBusinessDataComponent;
import com.calmeno.clb.mvp.contract.BusinessDataContract;
import com.calmeno.clb.mvp.presenter.BusinessDataPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneAssetsFragment;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneIncomeFragment;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneProfitFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class BusinessDataActivity extends BaseActivity<BusinessDataPresenter> implements BusinessDataContract.View {

    /**
     * Tab titles by position; indexes 0, 1 and 2 must stay in step with the income, assets and
     * profit fragments added in initSmartTab.
     */
    private static final String[] sTitle = {"收入概况", "资产报告", "利润报告"};
    /**
     * Built once in initSmartTab and shared by the pager and the tab strip.
     */
    FragmentPagerItemAdapter adapter;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.clb.R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide graph and this view, then injects; through
        // BusinessDataActivity_MembersInjector this fills the base class's presenter field from
        // its provider.
        DaggerBusinessDataComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_business_data;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        initSmartTab();
    }

    private void initSmartTab() {
        // Each add pairs a title with a fragment class, and the adapter creates the fragment
        // instances itself, so the order of these calls is the tab and page order.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this).add(sTitle[0], NewPhoneIncomeFragment.class)
                        .add(sTitle[1], NewPhoneAssetsFragment.class)
                        .add(sTitle[2], NewPhoneProfitFragment.class)
                        .create());
        viewPager.setAdapter(adapter);
        viewPager.setNoScroll(false);
        // With only three pages, a limit of 4 covers every page, so all three fragments are kept
        // instead of being destroyed when the user moves away from them.
        viewPager.setOffscreenPageLimit(4);
        // The tab strip takes its titles from the pager's adapter, so this call has to come after
        // setAdapter.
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
        // A null message is rejected with an exception before any snackbar is shown.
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
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call returns.
        ButterKnife.bind(this);
    }
}
