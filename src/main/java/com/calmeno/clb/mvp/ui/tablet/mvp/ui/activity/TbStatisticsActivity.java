/*
 * Hosts a tablet statistics screen with five tabbed pages, each a fragment, under a back button
 * and a title. Dagger builds the presenter through the injection component, ButterKnife binds the
 * four views, and initData wires the tab strip, the pager and the title together. sTitle is shared
 * state: its order must match the order in which pages are added to the adapter, because the page
 * listener picks both the title text and the fragment cast by the same position index.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerTbStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbStatisticsPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.InventoryStatisticsFragment;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.MarketStatisticsFragment;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.MemberStatisticsFragment;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.ShopStatementFragment;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.ShopStatisticsFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

public class TbStatisticsActivity extends BaseActivity<TbStatisticsPresenter> implements TbStatisticsContract.View {
    /**
     * Tab labels, where index i is both the title shown for page i and the label of the fragment
     * added at position i.
     */
    private static final String[] sTitle = {"门店报表", "销售统计", "库存统计", "会员统计", "店员统计"};

    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    private FragmentPagerItemAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity, so the contract View given to the presenter is this
        // instance; inject then fills the presenter field.
        DaggerTbStatisticsComponent.builder()
                .appComponent(appComponent)
                .tbStatisticsModule(new TbStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout id comes from com.calmeno.clb.R, while the view ids used for binding come
        // from the imported com.calmeno.tatavet.R.
        return com.calmeno.clb.R.layout.activity_tb_statistics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initSmartTab();
    }

    private void initSmartTab() {
        navBack.setOnClickListener(view -> finish());
        // Set directly because the page listener is attached only further down, so nothing updates
        // the title for the first page.
        navTitle.setText(sTitle[0]);
        // Pages are registered as classes, so the adapter creates each fragment itself, and
        // getPage later returns those instances by position.
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(sTitle[0], ShopStatementFragment.class)
                        .add(sTitle[1], MarketStatisticsFragment.class)
                        .add(sTitle[2], InventoryStatisticsFragment.class)
                        .add(sTitle[3], MemberStatisticsFragment.class)
                        .add(sTitle[4], ShopStatisticsFragment.class)
                        .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 10 exceeds the five pages, so the pager keeps every created page instead of
        // destroying those that are off screen.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setNoScroll(true);
        // The tab strip takes its labels and tab count from the pager's adapter, so this call must
        // come after setAdapter.
        tabLayout.setViewPager(viewPager);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:---> " + position);
                // On each selection the title follows the tab, and then the matching fragment is
                // asked to load its data.
                navTitle.setText(sTitle[position]);
                // Each cast relies on which fragment class was added at that position; for
                // example, selecting tab 2 casts page 2 to InventoryStatisticsFragment and calls
                // getData. Reordering the adapter without updating these branches would throw
                // ClassCastException.
                if (position == 0) {
                    ((ShopStatementFragment) adapter.getPage(position)).getData();
                }
                if (position == 1) {
                    ((MarketStatisticsFragment) adapter.getPage(position)).getData();
                }
                if (position == 2) {
                    ((InventoryStatisticsFragment) adapter.getPage(position)).getData();
                }
                if (position == 3) {
                    ((MemberStatisticsFragment) adapter.getPage(position)).getData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // The start is routed through UiUtils rather than through this activity's own
        // startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the four @BindView fields through TbStatisticsActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
